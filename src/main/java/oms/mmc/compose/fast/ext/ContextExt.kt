package oms.mmc.compose.fast.ext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The Context of the composition (the hosting activity). */
@Composable
fun currentContext(): Context = LocalContext.current
