/*
 * Gives every BCDataListener callback an empty body, so a subclass overrides only the events it
 * needs.
 */
package callback

import oms.mmc.repository.dto.model.BCData

/**
 * 该类作用就是为了避免实现接口的人，重写很多方法。
 */
open class BCDataListenerAdapter : BCDataListener {
    override fun onAdd(data: BCData) {
    }

    override fun onUpdate(data: BCData) {
    }

    override fun onRemove(data: BCData) {
    }
}
