/*
 * A parameterless composable that always adds a full-width spacer of fixed height.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 每日运势列表末尾的留白，避免最后一项贴底
 */
@Composable
fun fortuneDailySpacerView() {
    // The height stays 30dp whatever the list length.
    Spacer(modifier = Modifier.fillMaxWidth().height(30.dp))
}
