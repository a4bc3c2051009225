/*
 * Provides a blur strategy for API 31 and later, holding a RenderNode and a blur scale that starts
 * at 1.
 */
package blur;

import android.graphics.RenderNode;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.S)
public class RenderNodeBlur implements BlurStrategy {

    private final RenderNode renderNode = new RenderNode("BlurViewNode");
    private float blurScale = 1f;

}
