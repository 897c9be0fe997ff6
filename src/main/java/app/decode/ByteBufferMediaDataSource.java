/*
 * Exposes an in-memory ByteBuffer to the media framework as a MediaDataSource, reporting the
 * buffer's limit as the size and serving each read by repositioning that one buffer.
 */
package app.decode;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        // Reads at or past the limit return -1, which marks end of data.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        byteBuffer.position((int) position);
        // Near the end a read comes up short: with limit 100, position 90 and size 32, only 10
        // bytes are copied and 10 is returned.
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(buffer, offset, min);
        return min;
    }
}
