/*
 * Sets up a RenderScript blur strategy. The constructor creates a RenderScript context and an
 * intrinsic blur script for 8-bit, four-channel pixels, and keeps a bitmap-filtering Paint and a
 * cached width and height.
 */
package blur;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 通过RenderScript进行模糊处理
 * 当前已经废弃
 */
@Deprecated
public class RenderScriptBlur implements BlurStrategy {

    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur blurScript;
    /**
     * FILTER_BITMAP_FLAG turns on bilinear filtering when a bitmap is drawn scaled, which softens
     * scaled-up blur output.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * Both start at -1, which no real bitmap size can equal, so the first size always counts as a
     * change.
     */
    private int cachedWidth = -1, cachedHeight = -1;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public RenderScriptBlur(@NonNull Context context) {
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }
}
