package oms.mmc.fast.base

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import config.ViewModelConfig

/**
 * Base of the ViewBinding screens. onCreate runs, in order: setupWindow, initStatusBar, the
 * binding (createViewBinding) as content view, the view model config, setupActivity, initView,
 * setupView, initComponents, setupListeners, initListener, initData, loadData.
 * Back presses go to handleBackPressed, whose default is onBack, which finishes.
 */
abstract class BaseFastActivity<T : ViewBinding> : AppCompatActivity() {

    private var _binding: T? = null

    val viewBinding: T
        @JvmName("viewBindingValue") get() = _binding!!

    fun getViewBinding(): T = viewBinding

    fun requireBinding(): T = viewBinding

    fun getActivityContext(): Activity = this

    val binding: T
        get() = viewBinding

    val activity: Activity
        get() = this

    /** The binding of the screen's layout. Subclasses override this or one of its other names. */
    open fun createViewBinding(): T = createBinding()

    open fun createBinding(): T = inflateBinding()

    open fun inflateBinding(): T = inflateViewBinding()

    open fun inflateViewBinding(): T =
        throw IllegalStateException("${javaClass.name} gives no view binding")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initStatusBar()
        _binding = createViewBinding()
        setContentView(viewBinding.root)
        getViewModelConfig()?.let { config ->
            config.viewModel.context = this
            (viewBinding as? ViewDataBinding)?.apply { lifecycleOwner = this@BaseFastActivity }?.setVariable(config.variableId, config.viewModel)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
        setupActivity()
        initView()
        setupView()
        initComponents()
        setupListeners()
        initListener()
        initData()
        loadData()
    }

    open fun getViewModelConfig(): ViewModelConfig? = null

    open fun setupWindow() {}

    open fun initStatusBar() {}

    open fun setupActivity() {}

    open fun initView() {}

    open fun setupView() {}

    open fun initComponents() {}

    open fun setupListeners() {}

    open fun initListener() {}

    open fun initData() {}

    open fun loadData() {}

    open fun handleBackPressed() {
        onBack()
    }

    open fun onBack() {
        finish()
    }
}
