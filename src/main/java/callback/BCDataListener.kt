/*
 * Callback contract for add, update and remove events on BCData.
 */
package callback

import oms.mmc.repository.dto.model.BCData

interface BCDataListener {
    fun onAdd(data: BCData)

    fun onUpdate(data: BCData)

    fun onRemove(data: BCData)
}
