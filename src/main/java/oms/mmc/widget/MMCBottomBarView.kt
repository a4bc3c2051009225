package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The bar under a page's content, where a page puts its bottom buttons.
 */
class MMCBottomBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
