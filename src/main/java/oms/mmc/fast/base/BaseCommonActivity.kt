/*
 * Keeps the container's id across recreation through the saved state, so a fragment the fragment
 * manager restores finds its container again. A new fragment is created only when none sits in
 * that container.
 */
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

    private var containerId = View.NO_ID

    /**
     * Must name a Fragment class that the fragment factory can build, or onCreate throws.
     */
    abstract fun getFragmentClass(): Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initStatusBar()
        // A generated id can differ after recreation; reusing the saved id lets the restored
        // fragment reattach to the new FrameLayout.
        val savedId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        val container = FrameLayout(this).apply {
            id = if (savedId != View.NO_ID) savedId else View.generateViewId()
        }
        containerId = container.id
        setContentView(container)
        // After recreation the restored fragment already occupies this id, and adding another
        // would stack two copies.
        if (supportFragmentManager.findFragmentById(container.id) == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, getFragmentClass().name)
            fragment.arguments = intent.extras
            // commitNow, so the fragment exists before setupActivity, initView and setupView run.
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
        setupActivity()
        initView()
        setupView()
    }

    open fun setupWindow() {}

    open fun initStatusBar() {}

    open fun setupActivity() {}

    open fun initView() {}

    open fun setupView() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    private companion object {
        const val KEY_CONTAINER_ID = "base_common_container_id"
    }
}
