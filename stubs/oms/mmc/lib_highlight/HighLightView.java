// Stand-in for the highlight guide view (oms.mmc.lib_highlight, not served by the registry), written
// from the app's callers: covers the activity with a mask colour, leaves a clear hole over the target
// view, puts the tip view above (TOP) or below (BOTTOM) the target moved by the offset, kept within
// the window, and is dismissed by a tap anywhere.
package oms.mmc.lib_highlight;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import highlight.OnHighLightListener;

public class HighLightView extends FrameLayout {
    public enum LOCATIONTYPE {
        TOP, BOTTOM
    }

    private final Activity activity;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect hole = new Rect();
    private View targetView;
    private View tipView;
    private LOCATIONTYPE locationType = LOCATIONTYPE.BOTTOM;
    private int offset;
    private int maskColor = 0x80000000;
    private OnHighLightListener listener;

    public HighLightView(Activity activity) {
        super(activity);
        this.activity = activity;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> dismiss());
    }

    public HighLightView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public HighLightView setTipView(View tipView) {
        this.tipView = tipView;
        return this;
    }

    public HighLightView setLocationType(LOCATIONTYPE locationType) {
        this.locationType = locationType;
        return this;
    }

    public HighLightView setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HighLightView setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public HighLightView setOnHighLightListener(OnHighLightListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (tipView != null && tipView.getParent() == null) {
            addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onShow(this);
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onDismiss(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        hole.setEmpty();
        if (targetView == null) return;
        int[] at = new int[2];
        int[] me = new int[2];
        targetView.getLocationInWindow(at);
        getLocationInWindow(me);
        hole.set(at[0] - me[0], at[1] - me[1], at[0] - me[0] + targetView.getWidth(),
                at[1] - me[1] + targetView.getHeight());
        if (tipView != null) {
            int w = tipView.getMeasuredWidth();
            int h = tipView.getMeasuredHeight();
            int x = Math.max(0, Math.min(hole.centerX() - w / 2, getWidth() - w));
            int y = locationType == LOCATIONTYPE.TOP ? hole.top - h - offset : hole.bottom + offset;
            y = Math.max(0, Math.min(y, getHeight() - h));
            tipView.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColor);
        if (!hole.isEmpty()) canvas.drawRect(hole, clearPaint);
    }
}
