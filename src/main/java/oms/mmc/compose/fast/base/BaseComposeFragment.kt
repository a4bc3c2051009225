package oms.mmc.compose.fast.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Base of the Compose fragments: the view is a ComposeView showing InitView().
 * onCreate reads the arguments (loadArguments, readArguments, restoreArguments); onViewCreated
 * runs initData, setData, loadData. The first show runs onFirstVisible; every show runs
 * onPageEnter and onFragmentVisible; every resume runs refreshOnResume. Back goes to
 * onBackPressed (true = handled), also outside a SupportActivity host.
 */
abstract class BaseComposeFragment : SupportFragment() {

    /** The activity this fragment is attached to (only while attached). */
    val hostActivity: FragmentActivity
        get() = requireActivity()

    val mActivity: FragmentActivity
        get() = hostActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments()
        readArguments()
        restoreArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { InitView() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A SupportActivity asks its fragments through onBackPressedSupport itself.
        if (activity !is SupportActivity) {
            val dispatcher = requireActivity().onBackPressedDispatcher
            dispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isSupportVisible && onBackPressedSupport()) return
                    isEnabled = false
                    dispatcher.onBackPressed()
                    isEnabled = true
                }
            })
        }
        initData()
        setData()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onLazyInitView() {
        super.onLazyInitView()
        onFirstVisible()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        onPageEnter()
        onFragmentVisible()
    }

    override fun onBackPressedSupport(): Boolean = onBackPressed()

    /** The fragment's content. Subclasses override this or initView. */
    @Composable
    open fun InitView() {
        initView()
    }

    @Composable
    open fun initView() {
    }

    open fun loadArguments() {}

    open fun readArguments() {}

    open fun restoreArguments() {}

    open fun initData() {}

    open fun setData() {}

    open fun loadData() {}

    open fun onFirstVisible() {}

    open fun onPageEnter() {}

    open fun onFragmentVisible() {}

    open fun refreshOnResume() {}

    /** @return true when the fragment handled the back press */
    open fun onBackPressed(): Boolean = false
}
