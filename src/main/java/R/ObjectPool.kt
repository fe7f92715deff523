/*
 * Keeps released objects in a fixed-size array used as a stack. `release` pushes at index `size`
 * and `acquire` pops from `size - 1`, so the object released most recently is handed out first.
 * `size` counts stored items and also marks the next free slot.
 */
package R

import pooling.PoolableItem

open class ObjectPool @JvmOverloads constructor(maxSize: Int = 256) :
    Pool {
    @JvmField
    var size = 0
    @JvmField
    val items: Array<Any?>

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    override fun acquire(): Any? {
        return when (size) {
            0 -> {
                null
            }
            else -> {
                val item = items[size - 1] as Any
                items[size - 1] = null
                size--
                item
            }
        }
    }

    override fun release(instance: Any): Boolean {
        // The identity scan covers the whole array; null slots never match a non-null instance.
        if (items.any { it === instance }) {
            throw IllegalStateException("Already in the pool!")
        }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            // A full pool rejects the object instead of growing.
            false
        }
    }

    // Adds the item without checking whether it is already pooled.
    fun putUnchecked(item: PoolableItem?) {
        if (size < items.size) {
            items[size] = item
            size++
        }
    }
}
