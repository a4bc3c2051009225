/*
 * Draws a summary card: a white panel with rounded corners, holding the bean's title and then one
 * block per entry in its dec list. Each entry shows its subtitle when it has one. After that,
 * isCanShowContent decides what follows: the entry's joined text, or a locked placeholder.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.MingPanZhenDuanBean

@Composable
internal fun MingShuZhenDuanZongJieView(
    modifier: Modifier,
    data: MingPanZhenDuanBean,
    isCanShowContent: Boolean,
) {
    Column(
        modifier = modifier
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        renderTitle(
            modifier = Modifier.fillMaxWidth(),
            title = data.title,
        )

        data.dec.forEach{ bean->
            val title = bean.title
            // An entry with a null title gets no subtitle, but its content or placeholder still
            // renders.
            title?.let {
                renderSubTitle(modifier = Modifier.fillMaxWidth(),title)
            }
            if(isCanShowContent){
                val decText = bean.dec.joinLines()
                // An entry whose joined text is empty draws nothing below its subtitle.
                if(decText.isNotEmpty()){
                    renderContentText(
                        modifier = Modifier.fillMaxWidth(),
                        content = decText,
                        title = bean.title,
                    )
                }
            }else{
                // Locked content: show the guide overlay instead of the text
                renderZalvaVoShadow(
                    modifier = Modifier.fillMaxWidth(),
                )
            }

        }

    }

}
