/*
 * Gathers many small callbacks into one class whose kind, fixed at construction, selects the
 * behaviour of a, h and toString. The other overrides act the same for every kind. The secondary
 * constructors fix the kind: none gives 16, any single object gives 2, and a name gives 18. The
 * companion builds a fixed retry policy, looks up a session generator, and checks list indices and
 * growth sizes.
 */
package fc

import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.ads.ln
import com.google.android.gms.internal.ads.mq
import com.google.android.gms.internal.measurement.o4_2
import com.google.firebase.components.ComponentRegistrar
import prefs.o0_2
import prefs.s_2
import org.json.JSONObject
import rb.g_2
import s9.i_2
import s9.p_2
import w0.q_2
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour.
 */
class d_2(@JvmField var kind: Int) : s9.a_2, hc.a_2, kc.c_2, pc.c_2, dc.f_2, td.m_2, bg.a_2, bg.c_2 {

    constructor() : this(16)

    // Kinds outside the supported set fall back to 5.
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            6, 7, 8, 9, 10, 17, 24, 25, 26, 27, 28, 29 -> kind
            else -> 5
        }
    )

    constructor(value: Any?) : this(2)

    /**
     * A null name throws a NullPointerException naming the parameter; a non-null name is not
     * stored.
     */
    constructor(name: String?) : this(18) {
        if (name == null) {
            throw NullPointerException("name")
        }
    }

    /**
     * Awaits the token first and then the installation id, each through o4_2.b. A failure in
     * either step is logged and that part falls back to the empty string, so one failing step does
     * not stop the other.
     */
    suspend fun fetchInstallationId(installations: cd.d_2): s_2 {
        var token: String
        try {
            val task: p_2 = (installations as cd.c_2).d()
            token = (o4_2.b(task) as cd.a_2).a
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            token = ""
        }
        var fid = ""
        try {
            val task: p_2 = (installations as cd.c_2).c()
            fid = o4_2.b(task) as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return s_2(fid, token)
    }

    override fun e(clock: gc.b_2, json: JSONObject): pc.a_2 {
        return createRetryPolicy(clock)
    }

    override fun f(event: Bundle) {
        val ln2 = ln.M
        ln2.N("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }

    override fun g(previousSessionId: String, firstNewSessionId: Long): Unit = Unit

    /**
     * Reports an unsuccessful task through ln.M and returns null in every case.
     */
    override fun n(task: i_2): Any? {
        if (!task.k()) {
            val tag = "Error fetching settings."
            val exception = task.g()
            val ln2 = ln.M
            ln2.O(tag, exception)
        }
        return null
    }

    /**
     * Kind 19 drops the value, kind 20 passes the throwable straight to r.k_2.B, and every other
     * kind wraps it in ag.c_2 first.
     */
    override fun a(value: Any?) {
        when (kind) {
            19 -> {}
            20 -> r.k_2.B(value as Throwable?)
            else -> r.k_2.B(ag.c_2(value as Throwable?))
        }
    }

    override fun apply(value: Any?): Any? {
        return value
    }

    /**
     * Each named component is rebuilt with id.d_2 holding the original component and name in the
     * factory position. Unnamed components pass through unchanged, and the order is kept.
     */
    override fun c(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        for (component in registrar.components as List<dc.b_2>) {
            var current = component
            val name = current.a
            if (name != null) {
                val factory = id.d_2(1, current, name)
                current = dc.b_2(name, current.b, current.c, current.d, current.e, factory, current.g)
            }
            list.add(current)
        }
        return list
    }

    override fun d(): String? {
        return null
    }

    /**
     * Each call returns a new empty collection: kind 12 an insertion-ordered set, 13 a list, 14 a
     * concurrent map, and any other kind an insertion-ordered map.
     */
    override fun h(): Any {
        return when (kind) {
            12 -> LinkedHashSet<Any?>()
            13 -> ArrayList<Any?>()
            14 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    override fun b(): Unit = Unit

    override fun toString(): String {
        return when (kind) {
            19 -> "EmptyConsumer"
            21 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: d_2? = null

        @JvmStatic
        fun createRetryPolicy(clock: gc.b_2): pc.a_2 {
            val limits = q_2(8, 4, 6)
            val flags = mq(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000L
            val policy = pc.a_2(expiresAt, limits, flags, 10.0, 1.2, 60)
            return policy
        }

        @JvmStatic
        fun getSessionGenerator(): o0_2 {
            val sessionGenerator = g_2.c().b(o0_2::class.java)
            return sessionGenerator as o0_2
        }

        /**
         * Grows by half, raised to minCapacity when that is larger: 10 with minCapacity 12 gives
         * 15, and with 20 gives 20. Results above 2147483639 are capped there, or at Int.MAX_VALUE
         * when minCapacity itself is larger.
         */
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            if (newCapacity - minCapacity < 0) {
                newCapacity = minCapacity
            }
            if (newCapacity - 2147483639 > 0) {
                val i = 2147483647
                newCapacity = if (minCapacity > 2147483639) i else 2147483639
            }
            return newCapacity
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                val message = "index: $index, size: $size"
                val indexOutOfBoundsException = IndexOutOfBoundsException(message)
                throw indexOutOfBoundsException
            }
        }

        @JvmStatic
        fun checkSubListBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                val message = "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
                val indexOutOfBoundsException = IndexOutOfBoundsException(message)
                throw indexOutOfBoundsException
            }
            if (fromIndex > toIndex) {
                val message = "fromIndex: $fromIndex > toIndex: $toIndex"
                val illegalArgumentException = IllegalArgumentException(message)
                throw illegalArgumentException
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message = "index: $index, size: $size"
                val indexOutOfBoundsException = IndexOutOfBoundsException(message)
                throw indexOutOfBoundsException
            }
        }

        @Volatile
        @JvmField
        var sharedInstance: d_2? = null
    }
}
