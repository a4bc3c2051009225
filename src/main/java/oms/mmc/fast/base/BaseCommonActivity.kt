package oms.mmc.fast.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen that only hosts one fragment, the one getFragmentClass names; the fragment gets the
 * launch intent's extras as its arguments. onCreate runs setupWindow, initStatusBar, the
 * container and fragment, setupActivity, initView, setupView.
 */
abstract class BaseCommonActivity : AppCompatActivity() {

    abstract fun getFragmentClass(): Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initStatusBar()
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val fragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, getFragmentClass().name)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        setupActivity()
        initView()
        setupView()
    }

    open fun setupWindow() {}

    open fun initStatusBar() {}

    open fun setupActivity() {}

    open fun initView() {}

    open fun setupView() {}
}
