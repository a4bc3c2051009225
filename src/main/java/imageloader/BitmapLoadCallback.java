/*
 * The two outcomes of a bitmap load: onSuccess carries the Bitmap, and onFail carries no cause.
 */
package imageloader;

import android.graphics.Bitmap;

/**
 * ImageLoaderManager.loadBitmap 的结果回调。
 */
public interface BitmapLoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
