package paycore

/**
 * One answer of a pay request: the parsed model, or null when the request failed.
 */
fun interface ResultCallback<T> {
    fun onResult(model: T?)
}
