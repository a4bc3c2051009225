/*
 * Builds the shared Compose layouts for the chart screens: a fixed-size dialog card, a full-page
 * container with a top bar, and two headers that show a person's archive. The two containers draw
 * the frame, then call the caller's content lambda inside a weighted column, so the content gets
 * whatever height the header leaves. Both archive headers treat a `currentArchiveShowBirthday` of
 * 0L as "use the archive's stored strings". Any other value is read as epoch millis, and the text
 * is derived from it. The archive headers only read `BaZiArchive`; they keep no state of their
 * own.
 */
package com.velviria.bazi.bazipan.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.ext.formatCalendarMillis
import com.velviria.base.ext.lunarDateString
import com.velviria.base.ext.scaleTextUnit
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.util.PanDataParseUtil

import oms.mmc.compose.fast.ext.fastClickable

import resource.ResourceHelper

/**
 * Applies the caller's modifier first and then forces a 315x500dp white card with 8dp corners. The
 * 40dp header takes its share, so the content column gets the remaining 460dp. Content is not
 * scrolled here; the caller must add scrolling if it needs it.
 */
@Composable
fun commonDialogContainer(
    modifier: Modifier,
    title: String,
    clickCloseCallback: () -> Unit,
    contentScope: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .size(width = 315.dp, height = 500.dp)
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the top corners are rounded, so the dark header matches the card's 8dp corners and
        // meets the body with a straight edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                title,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // Modifier order matters here. The 15dp end padding sits outside the 20dp box, then
            // the tap area is added, and only then is the 3dp inner padding applied. So the icon
            // draws at 14dp while the whole 20dp square stays tappable.
            Image(
                painter = painterResource(R.drawable.pan_info_analysis_dialog_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp)
                    .size(20.dp)
                    .fastClickable {
                        clickCloseCallback.invoke()
                    }
                    .padding(3.dp),
            )
        }
        // `weight(1F)` makes this column take all height left under the header. The lambda has no
        // ColumnScope receiver, so the content cannot use ColumnScope modifiers such as weight
        // directly.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            contentScope.invoke()
        }
    }
}

/**
 * Full-screen page frame. A null `backIconClickHandler` is passed to `ComposeTopBar` unchanged. A
 * null right-menu lambda still leaves an empty overlay box on the bar.
 */
@Composable
fun commonFragmentContainer(
    title: String,
    backIconClickHandler: (() -> Unit)? = null,
    topBarRightMenuScope: (@Composable BoxScope.() -> Unit)? = null,
    needScroll: Boolean = true,
    contentScope: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.bazi_page_bg_color),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            ComposeTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                backIconClickHandler = backIconClickHandler
            )
            // This box overlays the top bar at its bottom-end corner, inset 15dp from the end and
            // 5dp from the bottom. Passing `this` gives the menu lambda this inner box's BoxScope,
            // so it can align itself within it.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 15.dp, bottom = 5.dp)
            ) {
                topBarRightMenuScope?.invoke(this)
            }
        }
        // The 15dp padding is applied before `verticalScroll`, so the padding stays fixed and only
        // the inner content scrolls. When `needScroll` is false, the plain `Modifier` adds nothing
        // and the content is laid out without scrolling.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .padding(15.dp)
                .then(
                    if (needScroll) {
                        Modifier.verticalScroll(rememberScrollState())
                    } else {
                        Modifier
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            contentScope.invoke()
        }
    }
}

@Composable
fun panDetailTopArchiveStickyView(
    modifier: Modifier,
    archive: BaZiArchive,
    currentArchiveShowBirthday: Long
) {
    Box(
        modifier = modifier
            .then(
                Modifier
                    .height(40.dp)
                    .padding(start = 15.dp, end = 15.dp)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = archive.getShowNameWithJudgeLength(),
                modifier = Modifier,
                color = colorResource(id = R.color.bazi_text_color_333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            // 性别
            Text(
                text = archive.genderShowStr,
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(id = R.color.bazi_text_color_666),
                fontSize = 13.sp,
            )
        }
        // 八字
        val baziStr = if (currentArchiveShowBirthday == 0L) {
            // 0L selects the archive's precomputed pillars string. Any other value is formatted
            // from those millis by `PanDataParseUtil`.
            archive.archiveBaZiGanZhi
        } else {
            PanDataParseUtil.formatCyclicalGanZhi(currentArchiveShowBirthday)
        }
        // An empty pillars string draws nothing on the right side; the name row still shows.
        if (baziStr.isNotEmpty()) {
            // Newlines are dropped and commas turn into spaces, so "AB,CD\n" becomes "AB CD". Then
            // each non-space character is wrapped in its own color span from `getWuXingColor`.
            // `colorResource` can be called here because `buildAnnotatedString` and `forEach` are
            // inline, so the lambda still runs inside the composable.
            val textAnnotatedString = buildAnnotatedString {
                baziStr
                    .replace("\n", "")
                    .replace(",", " ")
                    .forEach {
                        // Only the plain space character is left unstyled. Every other character,
                        // including other whitespace, is looked up for a color.
                        if (it.toString() != " ") {
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(
                                        id = PanDataParseUtil.getWuXingColor(
                                            it.toString()
                                        )
                                    ),
                                )
                            ) {
                                append(it.toString())
                            }
                        } else {
                            append(it.toString())
                        }
                    }
            }
            // Span colors override this base color, so the 666 gray only reaches the unstyled
            // spaces.
            Text(
                text = textAnnotatedString,
                modifier = Modifier.align(alignment = Alignment.CenterEnd),
                color = colorResource(id = R.color.bazi_text_color_666),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Full archive header: avatar, name, lunar and solar birth lines, and either a change-archive
 * button or a same-width spacer.
 */
@Composable
fun panDetailTopArchiveView(
    modifier: Modifier,
    archive: BaZiArchive,
    currentArchiveShowBirthday: Long,
    isShowChangeArchiveBtn: Boolean = false,
    clickChangeArchiveCallback: (() -> Unit)? = null,
) {
    // At a large font scale the fixed 70dp height is dropped for 10dp vertical padding, so the row
    // grows with the text. All text sizes here also pass through `scaleTextUnit`.
    val isLargeFontScale = FontScaleUtil.isLargeFontScale()
    val heightModifier = if (isLargeFontScale) {
        Modifier.padding(top = 10.dp, bottom = 10.dp)
    } else {
        Modifier.height(70.dp)
    }
    Row(
        modifier = modifier.then(heightModifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = if (archive.isMale) {
                painterResource(id = R.drawable.pan_common_archive_avatar_male)
            } else {
                painterResource(id = R.drawable.pan_common_archive_avatar_female)
            },
            contentDescription = "",
            modifier = Modifier.size(60.dp)
        )
        // `SpaceBetween` spreads the three text lines over the fixed 70dp height. In large-font
        // mode the height wraps the content, so there is no extra space to spread.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is read through `ResourceHelper` rather than `stringResource`. It fills
            // the second argument of the lunar tip string, after the lunar date.
            val gender =
                if (archive.isMale) {
                    ResourceHelper.getString(R.string.pan_user_info_qianzao)
                } else {
                    ResourceHelper.getString(R.string.pan_user_info_kunzao)
                }
            Text(
                text = archive.getShowNameWithJudgeLength(),
                modifier = Modifier,
                color = colorResource(id = R.color.bazi_text_color_333),
                fontSize = 15.sp.scaleTextUnit(),
                fontWeight = FontWeight.Bold,
            )
            // This follows the same 0L rule as the sticky view. Stored strings are used for 0L,
            // and otherwise both dates are derived from the millis by `lunarDateString` and
            // `formatCalendarMillis`.
            val lunarBirthStr = if (currentArchiveShowBirthday == 0L) {
                archive.lunarBirthStr
            } else {
                lunarDateString(currentArchiveShowBirthday)
            }
            val solarBirthStr = if (currentArchiveShowBirthday == 0L) {
                archive.solarBirthStr
            } else {
                formatCalendarMillis(currentArchiveShowBirthday)
            }
            Text(
                text = stringResource(R.string.pan_user_info_lunar_tip, lunarBirthStr, gender),
                modifier = Modifier,
                color = colorResource(id = R.color.bazi_text_color_999),
                fontSize = 12.sp.scaleTextUnit()
            )
            Text(
                text = stringResource(R.string.pan_user_info_solar_tip, solarBirthStr),
                modifier = Modifier,
                color = colorResource(id = R.color.bazi_text_color_999),
                fontSize = 12.sp.scaleTextUnit()
            )
        }
        // When the button is hidden, the Spacer below takes the same 63dp width plus 15dp end
        // padding. This keeps the text column's width the same in both cases.
        if (isShowChangeArchiveBtn) {
            // The padding comes before the background and the tap handler, so the 15dp end gap is
            // neither colored nor tappable. The 13dp radius on a 25dp-tall box gives fully rounded
            // ends. A null callback makes the tap do nothing.
            Box(
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(width = 63.dp, height = 25.dp)
                    .background(
                        color = colorResource(id = R.color.bazi_theme_color),
                        shape = RoundedCornerShape(13.dp),
                    )
                    .fastClickable {
                        clickChangeArchiveCallback?.invoke()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    stringResource(R.string.pan_total_change_archive),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 12.sp.scaleTextUnit(),
                )
            }
        } else {
            Spacer(
                modifier = Modifier
                    .padding(end = 15.dp)
                    .width(63.dp)
            )
        }
    }
}
