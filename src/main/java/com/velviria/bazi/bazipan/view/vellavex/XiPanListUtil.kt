/*
 * Shared helpers for the pan views: a colored Box with no content, so only the caller's modifier
 * sizes it, and an in-place list replacement.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.velviria.bazi.bazipan.R

@Composable
private fun CommonLine(modifier: Modifier) {
    Box(
        modifier = Modifier
            .then(modifier)
            .background(colorResource(R.color.bazi_color_ccc))
    )
}

/**
 * 用第二个list的数据替换第一个list的数据
 */
internal fun replaceList(list1: ArrayList<String>, list2: List<String>?) {
    // A null list2 leaves list1 untouched rather than cleared.
    list2?.let {
        // An empty but non-null list2 still clears list1.
        list1.clear()
        list1.addAll(list2)
    }

}
