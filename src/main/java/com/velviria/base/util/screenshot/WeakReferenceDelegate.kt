/*
 * Property delegate that keeps its value in a WeakReference, so reads return null once the value
 * is collected; each write replaces the reference.
 */
package com.velviria.base.util.screenshot

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(initializer: () -> T? = { null }) {
    private var reference: WeakReference<T?> = WeakReference(initializer())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}
