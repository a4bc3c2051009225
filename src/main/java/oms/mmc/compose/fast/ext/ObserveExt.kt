package oms.mmc.compose.fast.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState as liveDataState
import androidx.lifecycle.LiveData

/**
 * The one LiveData observation of this package: a State holding the LiveData's value (or
 * [initial] while it has none), updated while the composition's lifecycle owner is started, so a
 * change recomposes the readers.
 */
@Composable
fun <R, T : R> LiveData<T>.observedState(initial: R): State<R> = liveDataState(initial)

/* The current value (null while there is none), observed. */

@Composable
fun <T> LiveData<T>.observeValue(): T? = observedState<T?, T>(null).value

@Composable
fun <T> LiveData<T>.observeAsValue(): T? = observeValue()

@Composable
fun <T> LiveData<T>.observeAsState(): T? = observeValue()

@Composable
fun <T> LiveData<T>.observeState(): T? = observeValue()

@Composable
fun <T> LiveData<T>.observeLiveData(): T? = observeValue()

@Composable
fun <T> LiveData<T>.collectValue(): T? = observeValue()

@Composable
fun <T> LiveData<T>.collectAsStateValue(): T? = observeValue()

@JvmName("observeValueOf")
@Composable
fun <T> observeValue(liveData: LiveData<out T?>): T? = liveData.observeValue()

@Composable
fun <T> rememberOb(liveData: LiveData<T>): T? = liveData.observeValue()

@Composable
fun <T> observeValueOrNull(liveData: LiveData<T>): T? = liveData.observeValue()

/** A list LiveData's list, observed. */
@Composable
fun <T> LiveData<out List<T>>.getList(): List<T>? = observeValue()

val <T> LiveData<T>.compose: T?
    @Composable get() = observeValue()

/* The current value ([initial] while there is none), observed. */

@Composable
fun <T> LiveData<T>.byObserveAsState(initial: T): T = observedState(initial).value

@Composable
fun <T> collectAsStateValue(liveData: LiveData<T>, initial: T): T = liveData.byObserveAsState(initial)

/** The LiveData's value, observed; [default] while it has none or holds null. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> observeValue(liveData: LiveData<out T?>, default: T): T =
    (liveData as LiveData<T?>).observedState(default).value ?: default
