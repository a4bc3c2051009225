// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by the registry): an
// ImageView that plays its SVGADrawable. With no decoded frames, starting the animation ends it at
// once and tells the callback it finished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    /** Times to play; 0 or less plays forever. */
    private int loops;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        if (callback != null) callback.onFinished();
    }
}
