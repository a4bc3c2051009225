// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by the registry), written from the
// app's callers. A popup is a full-window FrameLayout added over the activity's decor view: it dims
// what is under it (unless hasShadowBg is off), holds a container with the getImplLayoutId() layout,
// calls onCreate() once, then onShow()/doAfterShow() on each show and onDismiss() when removed. Back
// and touches outside the content dismiss it unless the builder turned that off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean created;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressedInPopup();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** The layout shown inside the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container the implementation layout goes into; set up by each kind of popup. */
    protected abstract ViewGroup getPopupContentView();

    /** Inflates the implementation layout into the popup's container. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            ViewGroup container = getPopupContentView();
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(impl);
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The inflated implementation view (the container's first child), or null before creation. */
    public View getPopupImplView() {
        ViewGroup container = getPopupContentView();
        return container != null && container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    /** Popups are views over the activity, not dialogs: there is no Dialog behind them. */
    public Dialog getDialog() {
        return null;
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    public boolean isShow() {
        return popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    public int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) return this;
        PopupInfo info = info();
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        popupStatus = PopupStatus.Showing;
        setBackgroundColor(info.hasShadowBg ? SHADOW_COLOR : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = info.topOffset;
        decor.addView(this, lp);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedInPopup();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        requestFocus();
        onShow();
        if (info.autoOpenSoftInput) {
            EditText editText = findEditText(getPopupContentView());
            if (editText != null) KeyboardUtils.showSoftInput(editText);
        }
        popupStatus = PopupStatus.Show;
        doAfterShow();
        return this;
    }

    public void showNow() {
        show();
    }

    public void dismiss() {
        if (!isShow()) return;
        popupStatus = PopupStatus.Dismissing;
        KeyboardUtils.hideSoftInput(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) onDestroy();
    }

    private void onBackPressedInPopup() {
        if (info().isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view of the popup took: outside the content they dismiss the popup; they
        // never reach the screen under the popup.
        if (event.getAction() == MotionEvent.ACTION_UP && info().isDismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content == null || !content.getGlobalVisibleRect(rect)
                    || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A FrameLayout that keeps within the popup's maxWidth / maxHeight and popupWidth / popupHeight; a
     * match_parent content makes it as wide as they allow.
     */
    protected class PopupContainer extends FrameLayout {
        public PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSpec = limit(widthMeasureSpec, getPopupWidth(), getMaxWidth());
            // A content laid out match_parent fills the width the popup allows, not its own wrap.
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (content != null && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                    && MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
                widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthSpec, limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int fixed, int max) {
            if (fixed > 0) return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(fixed, max) : fixed, MeasureSpec.EXACTLY);
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
