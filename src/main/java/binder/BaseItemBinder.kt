package binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * An item binder that inflates the layout getLayoutId names into an RViewHolder. A row is bound
 * by onBindViewHolder, or by the convert or bind hook it passes to.
 */
abstract class BaseItemBinder<T> : ItemViewDelegate<T, RViewHolder>() {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        return RViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: T) = convert(holder, item)

    open fun convert(holder: RViewHolder, item: T) = bind(holder, item)

    open fun bind(adapterViewHolder: RViewHolder, item: T) {}
}
