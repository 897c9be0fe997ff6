/*
 * Fixed-capacity stack of reusable objects behind Pools.Pool. release pushes onto the top, and
 * acquire pops the most recently released instance or returns null when the pool is empty. Both
 * modes size the array the same way. Non-zero modes also scan the stored items by identity and
 * throw IllegalStateException when an instance is released twice.
 */
package pool

import androidx.core.util.Pools

/**
 * Pool with a fixed capacity. In mode 0 released instances are stored as they
 * come; any other mode refuses an instance that is already in the pool.
 */
public open class ObjectPool(
    maxSize: Int,
    private val internalMode: Int,
) : Pools.Pool<Any> {

    /**
     * Both branches require maxSize > 0, so zero or a negative size throws
     * IllegalArgumentException at construction.
     */
    private val storage = arrayOfNulls<Any>(
        when (internalMode) {
            0 -> {
                require(maxSize > 0) { "The max pool size must be > 0" }

                maxSize
            }
            else -> {
                require(maxSize > 0) { "The max pool size must be > 0" }

                maxSize
            }
        },
    )

    /**
     * Number of stored items. Slots 0 until usedSize hold them and the rest are null.
     */
    private var usedSize: Int = 0

    public override fun acquire(): Any? =
        when (internalMode) {
            0 -> {
                if (usedSize > 0) {
                    usedSize--
                    val instance = storage[usedSize]

                    // Clearing the slot drops the pool's reference, so a popped object is held
                    // only by its caller.
                    storage[usedSize] = null
                    instance
                } else {
                    null
                }
            }
            else -> {
                if (usedSize > 0) {
                    val instance = storage[usedSize - 1]

                    storage[usedSize - 1] = null

                    usedSize--
                    instance
                } else {
                    null
                }
            }
        }

    public override fun release(instance: Any): Boolean {
        when (internalMode) {
            0 -> {
                // A full pool keeps nothing and returns false. For example, with maxSize 2 and two
                // items stored, a third release returns false.
                return if (usedSize < storage.size) {
                    storage[usedSize] = instance
                    usedSize++
                    true
                } else {
                    false
                }
            }
            else -> {
                /**
                 * Refuses an instance that is already pooled.
                 */

                var alreadyInPool = false

                // Uses identity (===), so equal but distinct objects are both accepted. The cost
                // grows linearly with usedSize.
                for (index: Int in 0 until usedSize) {
                    if (storage[index] === instance) {
                        alreadyInPool = true

                        break
                    }
                }

                // A duplicate throws instead of returning false.
                check(!alreadyInPool) {
                    "Already in the pool!"
                }

                if (usedSize < storage.size) {
                    storage[usedSize] = instance
                    usedSize++
                    return true
                } else {
                    return false
                }
            }
        }
    }
}
