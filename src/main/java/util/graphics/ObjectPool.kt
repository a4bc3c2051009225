/*
 * Fixed-capacity last-in, first-out pool backed by an array. size counts the filled slots, and
 * slots at size and above are kept null.
 */
package util.graphics

/**
 * 对象回收池
 *
 * 缓存需要重复被创建和销毁的对象
 */
open class ObjectPool<T>(maxSize: Int) {

    private val items: Array<Any?>
    private var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxSize)
    }

    /**
     * 取得对象池中是否已存在相同对象
     */
    private fun contains(instance: T): Boolean {
        // Compares by identity, so an equal but distinct object is not a duplicate; the scan is
        // linear in the pool size.
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * 从对象池中获取对象
     */
    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex]
            items[lastPooledIndex] = null
            size--
            return instance as T
        }
        return null
    }

    /**
     * 将对象放回对象池
     */
    open fun release(instance: T): Boolean {
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // A full pool rejects the object and returns false, and the caller decides what to do with
        // it.
        return false
    }
}
