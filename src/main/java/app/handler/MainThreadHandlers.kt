/*
 * Builds Handlers bound to a given Looper that are asked to deliver messages asynchronously,
 * choosing the creation route by SDK level. At API 28 and above the static createAsync factory is
 * used; below that the three-argument constructor is looked up, with a plain Handler as the last
 * resort.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Failures while creating the main-looper dispatcher are swallowed.
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Creates an asynchronous Handler through reflection, falling back to a plain Handler.
    fun createMainHandler(looper: Looper): Handler {
        // Handler.createAsync is looked up by name and invoked with a null receiver because it is
        // a static method.
        return if (Build.VERSION.SDK_INT >= 28) {
            val handler = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper)
            handler as Handler
        } else {
            // Passing true as the boolean argument of the (Looper, Callback, boolean) constructor
            // requests asynchronous messages.
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor
                .newInstance(looper, null, true)
        }
    }
}
