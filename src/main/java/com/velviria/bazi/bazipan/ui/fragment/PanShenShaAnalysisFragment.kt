/*
 * Shows one list from the shared shen-sha analysis as a three-column grid of tappable title tiles,
 * and opens a detail dialog for the tapped entry. The "isShiShen" argument is read in onCreate and
 * chooses whether the grid shows the shiShen or the shenSha entries. The data comes from live data
 * on a view model scoped to the activity, so the grid recomposes whenever that live data emits.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.velviria.base.R
import com.velviria.bazi.bazipan.bean.VellaVexShenShaAnalysisSingleBean
import com.velviria.bazi.bazipan.ui.dialog.PanInfoAnalysisDialog
import com.velviria.bazi.bazipan.viewmodel.PanGanZhiRelationViewModel
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.compose.fast.ext.onClick

class PanShenShaAnalysisFragment : BaseComposeFragment() {

    /**
     * Scoped to the host activity, so every fragment in the same activity reads the same analysis
     * data; this fragment only observes it.
     */
    private val viewModel: PanGanZhiRelationViewModel by activityViewModels()
    private var isShiShen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to true when there are no arguments or the key is missing, so a bare instance
        // shows shiShen entries.
        isShiShen = arguments?.getBoolean("isShiShen") ?: true
    }

    @Composable
    override fun InitView() {

        Box (
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_page_bg_color))
                .padding(start = 6.dp, top = 12.dp, end = 6.dp, bottom = 12.dp),
            contentAlignment = Alignment.TopStart
        ){
            // Only the page background is shown until the analysis data arrives
            val data = viewModel.getShenShaAnalysisLiveData().observeAsValue() ?: return

            // For example, a fragment created with isShiShen = false lists data.shenSha.
            val items = if (isShiShen) {
                data.shiShen
            } else {
                data.shenSha
            }

            // With three fixed columns, seven entries fill three rows, and the last row holds a
            // single tile.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ){
                // Padding comes before height, so each tile is 52dp tall in total: a 40dp white
                // card plus 12dp of bottom spacing outside it.
                items(items){ bean ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp, end = 5.dp, bottom = 12.dp)
                            .height(40.dp)
                            .background(
                                colorResource(com.velviria.bazi.bazipan.R.color.white),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .onClick {
                                showAnalysisDialog(bean)
                            },
                        contentAlignment = Alignment.Center,
                    ){
                        Text(text = bean.title, modifier = Modifier, color = colorResource(R.color.black), fontSize = 15.sp)
                    }
                }
            }
        }
    }

    private fun showAnalysisDialog(bean: VellaVexShenShaAnalysisSingleBean) {
        // A new dialog is built on every tap, and it receives only the tapped entry as a
        // one-element list.
        PanInfoAnalysisDialog(_mActivity, listOf(bean)).showAnalysisPopup()
    }
}
