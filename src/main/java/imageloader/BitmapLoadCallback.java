package imageloader;

import android.graphics.Bitmap;

/**
 * ImageLoader2.loadBitmap 的结果回调。
 */
public interface BitmapLoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
