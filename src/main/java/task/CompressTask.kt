package task

/**
 * A compression job: compress does the work and reports through onStart, then onSuccess with the
 * result or onError with the failure, to the listener set on it.
 */
abstract class CompressTask<T> {

    interface Listener<T> {
        fun onStart() {}
        fun onSuccess(result: T) {}
        fun onError(error: Throwable) {}
    }

    var listener: Listener<T>? = null

    abstract fun compress(): T?

    protected open fun onStart() {
        listener?.onStart()
    }

    protected open fun onSuccess(result: T) {
        listener?.onSuccess(result)
    }

    protected open fun onError(error: Throwable) {
        listener?.onError(error)
    }
}
