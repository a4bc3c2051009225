package message

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * App-wide string message bus. A listener registered with an owner receives messages until the
 * owner is destroyed.
 */
class MessageBus private constructor() {

    private val listeners = mutableListOf<(String) -> Unit>()

    fun register(owner: LifecycleOwner, listener: (String) -> Unit) {
        listeners.add(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(listener)
            }
        })
    }

    companion object {
        private val holder by lazy { MessageBus() }

        @JvmStatic
        fun getInstance(): MessageBus = holder
    }
}
