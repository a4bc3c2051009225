/*
 * Queues highlight views and shows them one at a time. add sets each view's mask color and appends
 * it to the queue. showNext takes the head of the queue, attaches a dismiss listener and shows it.
 * Dismissing a view shows the next one, or runs finishCallback once the queue is empty.
 */
package com.velviria.base.util

import highlight.OnHighLightListener
import oms.mmc.lib_highlight.HighLightView

class HighLightChain {

    private val highLightViews = ArrayList<HighLightView>()

    fun add(highLightView: HighLightView): HighLightChain {
        highLightView.setMaskColor(Int.MIN_VALUE)
        highLightViews.add(highLightView)
        return this
    }

    fun getHighLightViews() = highLightViews

    // Shows the views one after another, calling finishCallback after the last one
    fun showNext(finishCallback: (() -> Unit)? = null) {
        // Calling this on an empty queue does nothing, so finishCallback is not run either.
        if (highLightViews.isEmpty()) return

        // The view is removed before it is shown, so each view is shown once and the next showNext
        // starts from the following view.
        highLightViews.removeAt(0).apply {
            setOnHighLightListener(object : OnHighLightListener {
                override fun onDismiss(highLightView: HighLightView?) {
                    if (getHighLightViews().isEmpty()){
                        finishCallback?.invoke()
                    } else {
                        showNext(finishCallback)
                    }
                }

                override fun onShow(highLightView: HighLightView?) {}
            })
        }.show()
    }
}
