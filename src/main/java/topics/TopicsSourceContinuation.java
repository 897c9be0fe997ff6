/*
 * Keeps the state of a suspended TopicsSource.getTopics call. When resumed, p stores the incoming
 * result and calls getTopics again with this object, so the call goes on from the saved state.
 */
package topics;

public final class TopicsSourceContinuation extends ug.c_2 {
    public TopicsSource currentSource;
    public Object result;
    public int state;
    public final TopicsSource outerSource;

    public TopicsSourceContinuation(TopicsSource topicsSource, sg.d_2 continuation) {
        super(continuation);
        this.outerSource = topicsSource;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Flags the call as resumed from this continuation.
        this.state |= 0x80000000;
        return TopicsSource.getTopics(this.outerSource, null, this);
    }
}
