package oms.mmc.compose.fast.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable

/**
 * Base of the Compose screens: the content is InitView(). onCreate runs, in order: initStatusBar
 * (its default runs initImmersionBar), initFromIntent (its default runs loadIntentData), the
 * Compose content, initData, setData, loadData, onEnterPage.
 */
abstract class BaseComposeActivity : AppCompatActivity() {

    fun getActivity(): Activity = this

    fun getContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initFromIntent()
        setContent { InitView() }
        initData()
        setData()
        loadData()
        onEnterPage()
    }

    /** The screen's content. Subclasses override this or initView. */
    @Composable
    open fun InitView() {
        initView()
    }

    @Composable
    open fun initView() {
    }

    open fun initStatusBar() {
        initImmersionBar()
    }

    open fun initImmersionBar() {}

    open fun initFromIntent() {
        loadIntentData()
    }

    open fun loadIntentData() {}

    open fun initData() {}

    open fun setData() {}

    open fun loadData() {}

    open fun onEnterPage() {}
}
