package binder

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * An item binder whose rows are data-binding layouts: each bind hands over the row's binding
 * (null when the layout is not a data-binding layout), the item and the holder.
 */
abstract class BaseBindingItemBinder<T, B : ViewDataBinding> : BaseItemBinder<T>() {

    abstract fun onBindViewHolder(mBinding: B?, item: T, holder: RViewHolder)

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView) ?: DataBindingUtil.bind<B>(holder.itemView)
        onBindViewHolder(binding, item, holder)
        binding?.executePendingBindings()
    }
}
