/*
 * Settings screen for chart preferences: sort orders, colour and display switches, and the nominal
 * or actual age style, with a live sample chart below them. Every change is written to the
 * PanSettingManager singleton at once. Changes that affect the chart also call refreshPanData,
 * which rebuilds a fixed sample from month 7 and bumps a timestamp that the Compose preview
 * observes. initView fills the controls from the stored settings before it attaches any listener.
 * Any change made through the screen, including a reset, sets the modified flag.
 */
package com.velviria.bazi.bazipan.ui.fragment

import analytics.EventTracker
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineZangGanShenShaData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.velviria.bazi.bazipan.databinding.FragmentPanSettingCommonBinding
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.util.BaziSampleListFactory
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import com.velviria.bazi.bazipan.view.CommonSwitchCompat
import com.velviria.bazi.bazipan.view.vellavex.showXiPanTable
import extensions.getResStringArray
import viewext.setSafeClickListener
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.fast.base.BaseFastFragment
import vellavex.bazi.service.ServiceManager
import toast.ToastUtil

class PanSettingCommonSettingFragment : BaseFastFragment<FragmentPanSettingCommonBinding>(), View.OnClickListener,
    CommonSwitchCompat.UserCheckedChangeListener {

    /**
     * Set to true after any click, switch change, age-style change or reset; nothing in this class
     * sets it back to false.
     */
    private var modified = false

    /**
     * Rows for the preview chart, replaced as a whole on each refresh. The composable reads the
     * value directly and does not observe it.
     */
    private val panLines = MutableLiveData<List<VellaVexSingleLineData>>()
    /**
     * Holds the time of the last refresh. Only its change matters, because it is what forces the
     * preview to recompose.
     */
    private val refreshTime = MutableLiveData<Long>()

    @Composable
    private fun SettingVellaVexView(modifier: Modifier) {
        // Subscribing to the refresh time makes every refresh recompose the preview
        refreshTime.observeAsValue()
        // Before the first refreshPanData the value is null, so nothing is drawn. refreshPanData
        // sets the rows before the timestamp, so each recomposition sees the new list.
        val lines = panLines.value ?: return
        Column(
            modifier = modifier
                .padding(start = 2.dp, end = 2.dp)
                .border(1.dp, colorResource(com.velviria.base.R.color.base_color_ccc), RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            showXiPanTable(Modifier.fillMaxWidth(), lines)
        }
    }

    /**
     * The text for the active order is disabled and the other is enabled. For example,
     * MONTH_YEAR_DAYUN disables the month text and leaves the da yun text clickable. The preview
     * is then rebuilt with the new order.
     */
    private fun updateLiuNianSortViews(sortValue: Int) {
        if (sortValue == PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value) {
            viewBinding.liuNianMonthLeftText.isEnabled = false
            viewBinding.liuNianDaYunLeftText.isEnabled = true
        } else {
            viewBinding.liuNianMonthLeftText.isEnabled = true
            viewBinding.liuNianDaYunLeftText.isEnabled = false
        }
        refreshPanData()
    }

    /**
     * The two left texts and the two right texts act as pairs. LIU_NIAN_SI_ZHU enables the left
     * pair, which selects SI_ZHU_LIU_NIAN in onClick, and disables the right pair. Any other value
     * does the reverse.
     */
    private fun updatePanMianSortViews(sortValue: Int) {
        if (sortValue == PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU.value) {
            viewBinding.siZhuLeftText.isEnabled = true
            viewBinding.liuYunLeftText.isEnabled = true
            viewBinding.siZhuRightText.isEnabled = false
            viewBinding.liuYunRightText.isEnabled = false
        } else {
            viewBinding.siZhuLeftText.isEnabled = false
            viewBinding.liuYunLeftText.isEnabled = false
            viewBinding.siZhuRightText.isEnabled = true
            viewBinding.liuYunRightText.isEnabled = true
        }
        refreshPanData()
    }

    /**
     * Any value other than H_D_M_Y is treated as Y_M_D_H. The text for the active order is
     * disabled.
     */
    private fun updateSiZhuSortViews(sortValue: Int) {
        if (sortValue == PanSettingSiZhuSortEnum.H_D_M_Y.value) {
            viewBinding.siZhuHdmyText.isEnabled = false
            viewBinding.siZhuYmdhText.isEnabled = true
        } else {
            viewBinding.siZhuHdmyText.isEnabled = true
            viewBinding.siZhuYmdhText.isEnabled = false
        }
        refreshPanData()
    }

    /**
     * Builds five rows of sample data for the given month: title, main star, heavenly stem,
     * earthly branch and hidden stem. The stem and branch rows use 20sp text and the hidden-stem
     * row uses 11sp.
     */
    private fun buildVellaVexLines(month: Int): List<VellaVexSingleLineData> {
        val lines = ArrayList<VellaVexSingleLineData>()
        val titles = getResStringArray(R.array.xipan_title_array).toMutableList()
        lines += VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_TITLE, titles)
        lines += VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_ZHU_XING, BaziSampleListFactory.buildZhengGuanList(month))
        val tianGanLine = VellaVexSingleLineGanZhiLineData(VellaVexLineInfoEnum.LINE_TIAN_GAN, BaziSampleListFactory.buildTianGanList(month))
        val diZhiLine = VellaVexSingleLineGanZhiLineData(VellaVexLineInfoEnum.LINE_DI_ZHI, BaziSampleListFactory.buildDiZhiList(month))
        tianGanLine.valueTextSize = 20.sp
        diZhiLine.valueTextSize = 20.sp
        lines += tianGanLine
        lines += diZhiLine
        val zangGanLine = VellaVexSingleLineZangGanShenShaData(VellaVexLineInfoEnum.LINE_ZANG_GAN, BaziSampleListFactory.buildShiShenList(month))
        zangGanLine.valueTextSize = 11.sp
        lines += zangGanLine
        // Colours are assigned by position (0 to 4) before the stored sort settings are applied,
        // so they follow the build order, not the sorted order.
        lines.forEachIndexed { index, line ->
            line.isInXiPan = true
            line.setColorByIndex(index)
        }
        // Sorting and then normalising run on the finished list, so the preview reflects the
        // current PanSettingManager values. Each setting must be stored before this method is
        // called.
        PanDataParseUtil.applySortSettings(lines)
        PanDataParseUtil.normalizeLineData(lines)
        return lines
    }

    /**
     * Only the xu sui radio stores true. Any other id stores false, including the -1 the group
     * reports when it is cleared. The preview is not rebuilt for this setting.
     */
    private fun onVellaVexStyleChecked(group: RadioGroup, checkedId: Int) {
        val isXuSuiChecked = checkedId == viewBinding.xuSuiRadio.id
        PanSettingManager.getInstance().setAgeSuSui(isXuSuiChecked)
        modified = true
    }

    /**
     * Copies every stored setting into the controls. Each of the three sort updates calls
     * refreshPanData, so one call rebuilds the preview three times.
     */
    private fun refreshSettingViews() {
        val manager = PanSettingManager.getInstance()
        val panMianSort = manager.getPanMianSort()
        val siZhuSort = manager.getSiZhuSort()
        val liuNianSort = manager.getLiuNianSort()

        updatePanMianSortViews(panMianSort)
        updateSiZhuSortViews(siZhuSort)
        updateLiuNianSortViews(liuNianSort)

        viewBinding.siZhuSwitch.isChecked = manager.isShowSiZhuColor()
        viewBinding.zangGanSwitch.isChecked = manager.isShowZangGanColor()
        viewBinding.liuNianSwitch.isChecked = manager.isShowDayunLiunianColor()
        viewBinding.yangGanYinGanSwitch.isChecked = manager.isYinGanItalic()
        viewBinding.goXiPanDirectlySwitch.isChecked = manager.isGoXiPanDirectly()
        viewBinding.wanZiSwitch.isChecked = manager.isWanZiNextDay()
        viewBinding.xiaoZhiShiSwitch.isChecked = manager.isShowClickDialog()
        viewBinding.xiaoYunSwitch.isChecked = manager.isDayunPanGanzhiColor()
        viewBinding.daYunLiuNianSwitch.isChecked = manager.isLiunianPanGanzhiColor()
        // Once listeners are attached, as on reset, checking a radio here fires
        // onVellaVexStyleChecked. That writes the same value back and sets modified.
        if (manager.isAgeSuSui()) {
            viewBinding.xuSuiRadio.isChecked = true
        } else {
            viewBinding.shiSuiRadio.isChecked = true
        }
    }

    /**
     * The preview always uses the fixed sample month 7, whatever chart the user has open.
     */
    private fun refreshPanData() {
        panLines.value = buildVellaVexLines(7)
        refreshTime.value = System.currentTimeMillis()
    }

    /**
     * Only the switches that change how the sample chart looks rebuild the preview. The da yun/liu
     * nian colour, go-to-chart, wan zi and click-dialog switches only store their value.
     */
    override fun onCheckedChangedByUser(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            viewBinding.siZhuSwitch -> {
                PanSettingManager.getInstance().setShowSiZhuColor(isChecked)
                refreshPanData()
            }

            viewBinding.zangGanSwitch -> {
                PanSettingManager.getInstance().setShowZangGanColor(isChecked)
                refreshPanData()
            }

            viewBinding.liuNianSwitch -> PanSettingManager.getInstance().setShowDayunLiunianColor(isChecked)

            viewBinding.yangGanYinGanSwitch -> {
                PanSettingManager.getInstance().setYinGanItalic(isChecked)
                refreshPanData()
            }

            viewBinding.goXiPanDirectlySwitch -> PanSettingManager.getInstance().setGoXiPanDirectly(isChecked)

            viewBinding.wanZiSwitch -> PanSettingManager.getInstance().setWanZiNextDay(isChecked)

            viewBinding.xiaoZhiShiSwitch -> PanSettingManager.getInstance().setShowClickDialog(isChecked)

            viewBinding.xiaoYunSwitch -> {
                PanSettingManager.getInstance().setDayunPanGanzhiColor(isChecked)
                refreshPanData()
            }

            viewBinding.daYunLiuNianSwitch -> {
                PanSettingManager.getInstance().setLiunianPanGanzhiColor(isChecked)
                refreshPanData()
            }
        }
        // Runs for every button this listener receives, including ones that match no branch.
        modified = true
    }

    override fun initView() {
        // Runs before the listeners are attached, so loading the initial state neither stores
        // settings again nor sets modified. It also fills panLines before the preview is added.
        refreshSettingViews()
        viewBinding.panContainer.addView(
            ComposeView(_mActivity).apply {
                setContent {
                    SettingVellaVexView(Modifier.fillMaxWidth())
                }
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )

        viewBinding.fontSizeLayout.setOnClickListener(this)
        viewBinding.siZhuLeftText.setOnClickListener(this)
        viewBinding.siZhuRightText.setOnClickListener(this)
        viewBinding.liuYunLeftText.setOnClickListener(this)
        viewBinding.liuYunRightText.setOnClickListener(this)
        viewBinding.siZhuHdmyText.setOnClickListener(this)
        viewBinding.siZhuYmdhText.setOnClickListener(this)
        viewBinding.liuNianMonthLeftText.setOnClickListener(this)
        viewBinding.liuNianDaYunLeftText.setOnClickListener(this)
        viewBinding.siZhuSwitch.setOnCheckedChangeListener(this)
        viewBinding.zangGanSwitch.setOnCheckedChangeListener(this)
        viewBinding.liuNianSwitch.setOnCheckedChangeListener(this)
        viewBinding.yangGanYinGanSwitch.setOnCheckedChangeListener(this)
        viewBinding.goXiPanDirectlySwitch.setOnCheckedChangeListener(this)
        viewBinding.wanZiSwitch.setOnCheckedChangeListener(this)
        viewBinding.xiaoZhiShiSwitch.setOnCheckedChangeListener(this)
        viewBinding.xiaoYunSwitch.setOnCheckedChangeListener(this)
        viewBinding.daYunLiuNianSwitch.setOnCheckedChangeListener(this)
        // Attached last, after the radios already show the stored value, so the initial check does
        // not reach onVellaVexStyleChecked.
        viewBinding.ageShowGroup.setOnCheckedChangeListener { group, checkedId -> onVellaVexStyleChecked(group, checkedId) }

        viewBinding.resetLayout.setSafeClickListener {
            // Clears the stored settings first so that refreshSettingViews reads the defaults. The
            // extra refreshPanData repeats the rebuilds that refreshSettingViews has already done.
            PanSettingManager.getInstance().resetToDefault()
            refreshSettingViews()
            refreshPanData()
            modified = true
            ToastUtil.show(_mActivity, R.string.pan_setting_reset_success)
        }
    }

    override fun onPageShow() {
        super.onPageShow()
        EventTracker.onEvent("V106_vellavex_pianhao_setting_enter|偏好设置")
        // Rebuilds the preview each time the page is shown, so it picks up settings that were
        // changed elsewhere.
        refreshPanData()
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.fontSizeLayout -> {
                // Opens the settings screen through the home service. When no home service is
                // registered, the click does nothing but still sets modified and sends the change
                // event below.
                val service = ServiceManager.getLazyInstance().getHomeService()
                if (service != null) {
                    service.openSettings(_mActivity)
                }
            }

            // Either left text selects SI_ZHU_LIU_NIAN. Each sort branch stores the value before
            // updating the views, because the rebuild reads the value back from PanSettingManager.
            viewBinding.siZhuLeftText, viewBinding.liuYunLeftText -> {
                PanSettingManager.getInstance().setPanMianSort(PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value)
                updatePanMianSortViews(PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value)
            }

            viewBinding.siZhuRightText, viewBinding.liuYunRightText -> {
                PanSettingManager.getInstance().setPanMianSort(PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU.value)
                updatePanMianSortViews(PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU.value)
            }

            viewBinding.siZhuHdmyText -> {
                val sortValue = PanSettingSiZhuSortEnum.H_D_M_Y.value
                PanSettingManager.getInstance().setSiZhuSort(sortValue)
                updateSiZhuSortViews(sortValue)
            }

            viewBinding.siZhuYmdhText -> {
                val sortValue = PanSettingSiZhuSortEnum.Y_M_D_H.value
                PanSettingManager.getInstance().setSiZhuSort(sortValue)
                updateSiZhuSortViews(sortValue)
            }

            viewBinding.liuNianMonthLeftText -> {
                val sortValue = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value
                PanSettingManager.getInstance().setLiuNianSort(sortValue)
                updateLiuNianSortViews(sortValue)
            }

            viewBinding.liuNianDaYunLeftText -> {
                val sortValue = PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH.value
                PanSettingManager.getInstance().setLiuNianSort(sortValue)
                updateLiuNianSortViews(sortValue)
            }
        }
        // Set and reported for every click, including the font-size entry, which changes no
        // setting here.
        modified = true
        EventTracker.onEvent("V106_pianhao_setting_change|偏好设置_改动")
    }

    /**
     * Inflated from the fragment's layoutInflater and not attached to a parent. BaseFastFragment
     * supplies the container.
     */
    override fun createViewBinding(): FragmentPanSettingCommonBinding =
        FragmentPanSettingCommonBinding.inflate(layoutInflater)

}
