/*
 * Gives the app one lazily created instance that holds a pluggable loader set by register;
 * displayImage, load and loadThumb all route through loadImage to that loader, and nothing happens
 * until one is registered. Round images and Bitmap fetches skip the registered loader and go
 * straight to Glide, so they work even before register is called.
 */
package imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载入口：保存注册的 ImageLoader（register），把显示类调用转交给它；
 * 圆形图和取 Bitmap 由这里直接用 Glide 完成。
 */
public class ImageLoaderManager {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile ImageLoaderManager instance;

    private ImageLoader imageLoader;

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new ImageLoaderManager();
                }
            }
        }
        return instance;
    }

    /** 注册图片加载器实现，后注册的替换先注册的 */
    public void register(ImageLoader loader) {
        imageLoader = loader;
    }

    /** 已注册的加载器，未注册时为 null */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void displayImage(Activity activity, Object model, ImageView view, int defaultImage) {
        loadImage(activity, model, view, defaultImage);
    }

    public void load(Activity activity, Object model, ImageView view, int defaultImage) {
        loadImage(activity, model, view, defaultImage);
    }

    public void loadThumb(Activity activity, Object model, ImageView view, int defaultImage) {
        loadImage(activity, model, view, defaultImage);
    }

    /** 未注册加载器时不加载 */
    public void loadImage(Activity activity, Object model, ImageView view, int defaultImage) {
        if (imageLoader != null) {
            imageLoader.loadImage(activity, model, view, defaultImage);
        }
    }

    /** 加载为圆形图片 */
    public void loadRoundImage(Context context, String url, ImageView view, int defaultImage) {
        // The circle crop comes from Glide; defaultImage serves as both the placeholder and the
        // error image, so a failed load leaves the default shown.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(defaultImage).error(defaultImage))
                .into(view);
    }

    /** 取图片的 Bitmap，成功回调 onSuccess，失败回调 onFail */
    public void loadBitmap(Activity activity, String url, final BitmapLoadCallback callback) {
        // Glide.with(activity) ties the request to the activity's lifecycle, so the request is
        // cleared when the activity is destroyed and neither callback method may then run.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onFail();
                    }

                    // Nothing to release here, because this target passes the Bitmap to the
                    // callback and keeps no reference to it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
