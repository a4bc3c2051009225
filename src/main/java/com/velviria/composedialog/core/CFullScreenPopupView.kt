package com.velviria.composedialog.core

import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Full-screen popup whose body is supplied by Content().
 */
abstract class CFullScreenPopupView : FullScreenPopupView(), ComposeExtend {
    override fun addInnerContent() {
        // Hosts the Compose content inside fullPopupContainer.
        addComposeView(fullPopupContainer)
    }

    override fun showNow() {
        showComposePopup()
    }
}
