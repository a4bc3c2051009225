package com.privira.tianmingbazi.ui.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.wanzong.bazi.gm.R
import resource.ResourceHelper

/**
 * Applies the default avatar as placeholder to an image request.
 */
private object AvatarPlaceholderTransform : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // Sets only the placeholder shown while loading; all other request options stay as the
        // caller set them.
        return it.placeholder(ResourceHelper.getDrawable(R.drawable.common_avatar_default))
    }
}
