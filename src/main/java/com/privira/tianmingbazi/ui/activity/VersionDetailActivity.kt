/*
 * Shows one version's update notes as a Compose screen: a top bar with the detail title above a
 * single text block on the page background. The notes arrive only through the description intent
 * extra.
 */
package com.privira.tianmingbazi.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.ui.component.ComposeTopBar
import com.wanzong.bazi.gm.R

import oms.mmc.compose.fast.base.BaseComposeActivity

class VersionDetailActivity : BaseComposeActivity() {

    @Composable
    override fun InitView() {
        // When the extra is absent, getStringExtra returns null and the built-in placeholder text
        // is shown instead.
        val description = intent.getStringExtra("description") ?: "暂无更新说明"

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.base_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.version_detail_title)
            )

            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 12.dp, end = 15.dp),
                color = colorResource(id = R.color.base_text_color_333),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}
