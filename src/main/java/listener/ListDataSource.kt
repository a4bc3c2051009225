package listener

import oms.mmc.fast.multitype.RAdapter

/**
 * Registers a list's item binders on its adapter.
 */
class ListDataSource(private val register: (RAdapter) -> Unit) {
    fun onItemRegister(adapter: RAdapter) = register(adapter)
}
