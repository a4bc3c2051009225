package oms.mmc.fast.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.yokeyword.fragmentation.SupportFragment

/**
 * Base of the ViewBinding fragments. The view is the binding's root (createViewBinding or one of
 * its other names). onViewCreated runs initView, setupViews, bindListeners, onViewReady, then
 * setData, initData, loadData. The first show runs onLazyLoad (with onLazyInitView); every show
 * runs onVisible, onPageShow and onResumeSync (with onSupportVisible).
 */
abstract class BaseFastFragment<T : ViewBinding> : SupportFragment() {

    private var _binding: T? = null

    val viewBinding: T
        @JvmName("viewBindingValue") get() = _binding!!

    fun getViewBinding(): T = viewBinding

    val binding: T
        get() = viewBinding

    /** The activity this fragment is attached to. */
    val hostActivity: Activity?
        get() = activity

    open fun createViewBinding(): T = createBinding()

    open fun createBinding(): T = inflateBinding()

    open fun inflateBinding(): T = inflateViewBinding()

    open fun inflateViewBinding(): T = setupViewBinding()

    open fun setupViewBinding(): T =
        throw IllegalStateException("${javaClass.name} gives no view binding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createViewBinding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupViews()
        bindListeners()
        onViewReady()
        setData()
        initData()
        loadData()
    }

    override fun onLazyInitView() {
        super.onLazyInitView()
        onLazyLoad()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        onVisible()
        onPageShow()
        onResumeSync()
    }

    open fun initView() {}

    open fun setupViews() {}

    open fun bindListeners() {}

    open fun onViewReady() {}

    open fun setData() {}

    open fun initData() {}

    open fun loadData() {}

    open fun onLazyLoad() {}

    open fun onVisible() {}

    open fun onPageShow() {}

    open fun onResumeSync() {}

    open fun onBackPressed() {}
}
