// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served by the registry): a
// full-window black popup holding a zoomable image (PhotoView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.photoview.PhotoView;

/**
 * One empty PhotoView with no loader or paging here, unlike XPopup's viewer, which loads and pages
 * images.
 */
public class ImageViewerPopupView extends BasePopupView {
    protected FrameLayout imageContainer;
    protected PhotoView photoView;

    public ImageViewerPopupView(Context context) {
        super(context);
        imageContainer = new FrameLayout(context);
        imageContainer.setBackgroundColor(Color.BLACK);
        photoView = new PhotoView(context);
        imageContainer.addView(photoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(imageContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return imageContainer;
    }
}
