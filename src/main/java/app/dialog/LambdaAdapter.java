/*
 * Bridges Kotlin Function1 objects to RxJava 3 callbacks. One object can serve as a Consumer,
 * whose accept drops the result, or as a Function, whose apply returns the result cast to String
 * or Boolean depending on id. In the shown code, BaseActivity uses ids 0 and 1 and BaseFragment
 * uses id 2, all through accept.
 */
package app.dialog;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

// Forwards to the wrapped function; id tells the call sites apart.
public final class LambdaAdapter implements Consumer, Function {
    /**
     * The id matters only on the apply path. apply casts results to String for ids 21 and 22 and
     * to Boolean for every other id, so an adapter used as a Function around a String-returning
     * function needs id 21 or 22.
     */
    public final int id;
    public final Function1 function;

    public LambdaAdapter(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        Function1 function = this.function;
        // Every branch, default included, makes the same call, so accept behaves the same for any
        // id; the value returned by invoke is discarded.
        switch (id) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 14:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 18:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            case 23:
                function.invoke(obj);
                return;
            case 27:
                function.invoke(obj);
                return;
            case 28:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int id = this.id;
        Function1 function = this.function;
        // The cast throws ClassCastException when the function returns a value of the other type;
        // a null result passes either cast.
        switch (id) {
            case 21:
                return (String) function.invoke(obj);
            case 22:
                return (String) function.invoke(obj);
            case 24:
                return (Boolean) function.invoke(obj);
            case 25:
                return (Boolean) function.invoke(obj);
            default:
                return (Boolean) function.invoke(obj);
        }
    }
}
