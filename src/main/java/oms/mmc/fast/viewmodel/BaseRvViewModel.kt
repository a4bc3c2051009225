/*
 * Adds a private item list and adapter diff callback to the coroutine view-model, resetting both
 * on clear.
 */
package oms.mmc.fast.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel

open class BaseRvViewModel : BaseViewModel() {
    private val itemsLiveData = MutableLiveData<List<Any>>()
    private val diffCallback = ObservableField<RAdapter.DiffCallback>()

    override fun onCleared() {
        super.onCleared()
        // postValue queues the empty list for the main thread.
        itemsLiveData.postValue(emptyList())
        diffCallback.set(null)
    }

}
