/*
 * Compose fragment base that gives subclasses a loading popup and an empty-list placeholder.
 * showLoading builds a fresh popup from the builder on each call, keeps only the latest one in
 * loadingView, and marks it to be destroyed on dismiss. dismissLoading acts on that stored popup.
 * EmptyListView is a composable that subclasses place where a list has no rows.
 */
package com.velviria.base.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.base.R

import oms.mmc.compose.fast.base.BaseComposeFragment

import popup.PopupFactory as Popups

abstract class BaseLoadingComposeFragment : BaseComposeFragment() {

    private var loadingView: LoadingPopupView? = null

    fun showLoading() {
        // getString below needs an attached fragment, so without a context the call does nothing.
        if (context != null) {
            // Each call dismisses any earlier popup before building a new one, so dismissLoading
            // reaches the one on screen.
            loadingView?.dismiss()
            loadingView =
                Popups.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asLoading(getString(oms.mmc.bcpage.R.string.fast_list_loading))
            loadingView?.showNow()
        }
    }

    /**
     * loadingView keeps its reference after dismissal, and it is only replaced by the next
     * showLoading.
     */
    fun dismissLoading() {
        loadingView?.dismiss()
    }


    @Composable
    protected fun EmptyListView(modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(oms.mmc.bcpage.R.drawable.fast_list_status_view_img_empty),
                contentDescription = "",
                modifier = Modifier.width(200.dp).aspectRatio(1.904f),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = stringResource(oms.mmc.fastlist.R.string.fast_list_empty_data),
                modifier = Modifier.padding(top = 5.dp),
                color = colorResource(R.color.base_text_color_666),
                fontSize = 14.sp
            )
        }
    }

}
