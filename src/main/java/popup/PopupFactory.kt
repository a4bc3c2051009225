package popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * The app's popup builder: collects the options of one popup and hands them to the popup view
 * given to asCustom (or to a new loading popup). Also imported as PopupHelper, PopupDialogs,
 * PopupLauncher and Popups.
 */
class PopupFactory {

    // Nullable because callers pass a fragment's context; a popup needs an activity context to show.
    class Builder(private val context: Context?) {
        private val popupInfo = PopupInfo()

        fun atView(view: View) = apply { popupInfo.atView = view }

        fun popupPosition(position: PopupPosition) = apply { popupInfo.popupPosition = position }

        fun popupAnimation(animation: PopupAnimation) = apply { popupInfo.popupAnimation = animation }

        fun offsetX(offsetX: Int) = apply { popupInfo.offsetX = offsetX }

        fun offsetY(offsetY: Int) = apply { popupInfo.offsetY = offsetY }

        /** Leaves this much space free above the popup (e.g. the status bar). */
        fun topOffset(topOffset: Int) = apply { popupInfo.topOffset = topOffset }

        fun maxWidth(maxWidth: Int) = apply { popupInfo.maxWidth = maxWidth }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { popupInfo.isDismissOnBackPressed = dismiss }

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { popupInfo.isDismissOnTouchOutside = dismiss }

        fun hasShadowBg(hasShadowBg: Boolean) = apply { popupInfo.hasShadowBg = hasShadowBg }

        fun hasStatusBarShadow(hasShadow: Boolean) = apply { popupInfo.hasStatusBarShadow = hasShadow }

        fun hasNavigationBar(hasNavigationBar: Boolean) = apply { popupInfo.hasNavigationBar = hasNavigationBar }

        fun autoOpenSoftInput(open: Boolean) = apply { popupInfo.autoOpenSoftInput = open }

        /** Popups are always views over the activity here. */
        fun isViewMode(viewMode: Boolean) = apply { popupInfo.isViewMode = viewMode }

        /** Calls the popup's onDestroy() when it is dismissed. */
        fun isDestroyOnDismiss(destroy: Boolean) = apply { popupInfo.isDestroyOnDismiss = destroy }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }

        fun asLoading(title: CharSequence? = null): LoadingPopupView {
            val loading = LoadingPopupView(context, 0).setTitle(title)
            loading.popupInfo = popupInfo
            return loading
        }
    }
}
