/*
 * An abstract screen where the user picks two birth archives, one per slot, to start a pairing,
 * and which also lists saved pairing records drawn with Compose inside the view layout. initView
 * wires the slot, start and manage-mode clicks and mounts the Compose list, and setData sets the
 * view model's mode from getPanType and loads the records behind a loading indicator. Picking an
 * archive stores it in maleArchive or femaleArchive after a gender check; starting saves the pair
 * through the view model and then opens the subclass's result intent. The managing flag is shared
 * by click handlers and composables, and every write to updateTimeLiveData makes the list redraw.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.ext.debouncedClickable
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.archive.RecordArchiveConverter
import com.velviria.bazi.bazipan.databinding.FragmentHepanInputBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.ui.dialog.ArchiveDeleteConfirmDialog
import com.velviria.bazi.bazipan.ui.dialog.HePanGenderErrorTipDialog
import com.velviria.bazi.bazipan.viewmodel.HePanStartViewModel
import resource.ResourceHelper
import viewutils.ViewClickHelper
import analytics.EventTracker
import app.util.nullcheck.safeLet
import oms.mmc.compose.fast.ext.observeAsValue
import toast.ToastUtil

/**
 * Subclasses supply the texts, the pan type and the result intent; pan type 0 means a male/female
 * pairing with gender checks and the isHeHun flag set, while type 1 skips gender checks and
 * converts records with createPairArchives.
 */
abstract class HePanStartBaseFragment : BaseBaZiPanFragment<FragmentHepanInputBinding>() {

    companion object

    private val viewModel by viewModels<HePanStartViewModel>()
    /**
     * The two slot selections stay null until an archive is picked and both must be set before a
     * pairing can start; under pan type 1 either slot may hold either gender.
     */
    private var maleArchive: BaZiArchive? = null
    private var femaleArchive: BaZiArchive? = null

    /**
     * This is a plain field, not Compose state, so the composables that read it only redraw after
     * updateTimeLiveData is written.
     */
    private var managing: Boolean = false

    override fun createBinding(): FragmentHepanInputBinding {
        return FragmentHepanInputBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Defaults to true both when there are no arguments and when the key is absent, so the top
        // bar is hidden only when the caller passes false.
        val isNeedTopBar = arguments?.getBoolean("isNeedTopBar", true) ?: true
        if (!isNeedTopBar) {
            viewBinding.topBar.visibility = View.GONE
        }
        setupInputInfoView()
        // The ComposeView matches the container's width and wraps its height, so the list takes
        // only as much space as its rows need.
        viewBinding.archiveListContainer.addView(
            ComposeView(_mActivity).apply {
                setContent {
                    hePanArchiveListView()
                }
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        ViewClickHelper.setOnClick(viewBinding.topBar.rightContainer) {
            if (managing) {
                exitManageMode()
            } else {
                enterManageMode()
            }
        }
        viewBinding.manageDeleteText.setOnClickListener {
            handleDeleteSelectedArchive()
        }
        viewBinding.manageCancelText.setOnClickListener {
            cancelManageMode()
        }
        // exitManageMode sets isChecked to false in code, which also fires this listener when the
        // box was checked and so calls clearSelection once more.
        viewBinding.allSelectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.restoreSelection()
            } else {
                viewModel.clearSelection()
            }
        }
    }

    override fun setData() {
        super.setData()
        EventTracker.trackPage("")
        // The mode is set before the fetch starts, and the loading indicator stays up until the
        // fetch's callback runs.
        viewModel.setMode(getPanType())
        showLoading()
        viewModel.fetchRecords {
            dismissLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.trackPage("")
    }

    private fun addHePanArchive() {
        // Runs only when both archives have been chosen
        safeLet(maleArchive, femaleArchive) { archive1, archive2 ->
            viewModel.addArchivePair(archive1, archive2) { isSuccess ->
                if (isSuccess) {
                    goToHePanResult(archive1, archive2)
                }
            }
        }
    }

    private fun enterManageMode() {
        managing = true
        viewBinding.topBar.findViewById<TextView>(R.id.ArchivePagerTvManager).text =
            ResourceHelper.getString(R.string.archive_list_manager_done)
        viewBinding.manageLayout.visibility = View.VISIBLE
        // Writing the current time is what makes hePanArchiveListView recompose, so the selection
        // icons appear on each row.
        viewModel.updateTimeLiveData.value = System.currentTimeMillis()
    }

    private fun exitManageMode() {
        // The checkbox is reset and the selection cleared before the timestamp is written last, so
        // the redraw shows rows without selection icons.
        viewBinding.allSelectCheckBox.isChecked = false
        managing = false
        viewModel.clearSelection()
        viewBinding.topBar.findViewById<TextView>(R.id.ArchivePagerTvManager).text =
            ResourceHelper.getString(R.string.archive_list_manager)
        viewBinding.manageLayout.visibility = View.GONE
        viewModel.updateTimeLiveData.value = System.currentTimeMillis()
    }

    private fun tryStartHePan() {
        // Either empty slot blocks the start with a toast; addHePanArchive checks both slots again
        // through safeLet.
        if (maleArchive == null || femaleArchive == null) {
            ToastUtil.show(_mActivity, R.string.hepan_input_empty_archive)
            return
        }

        addHePanArchive()
    }

    private fun goToHePanResult(maleArchive: BaZiArchive, femaleArchive: BaZiArchive?) {
        val bundle = Bundle()
        // The result screen reads the keys isHeHun, maleInfo and femaleInfo; femaleInfo may be
        // null because the parameter is nullable.
        bundle.putBoolean("isHeHun", getPanType() == 0)
        bundle.putSerializable("maleInfo", maleArchive)
        bundle.putSerializable("femaleInfo", femaleArchive)
        val intent = createResultIntent()
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens the archive add/list flow tagged "hepan" and handles the archive it returns; a null
     * result intent or a missing archive extra changes nothing.
     */
    private fun goSelectArchiveInfo(isMale: Boolean) {
        ActivityManager.goAddArchiveAndList(
            _mActivity,
            "hepan",
        ) { intent ->
            val archive =
                intent?.getSerializableExtra("archive") as BaZiArchive?
            if (null != archive) {
                // A gender mismatch leaves the slot's previous archive and avatar untouched.
                if (!validateGender(isMale, archive)) {
                    return@goAddArchiveAndList
                }

                if (isMale) {
                    maleArchive = archive
                    viewBinding.hePanInputArchiveViewMale.showAvatar().setArchiveInfo(archive)
                } else {
                    femaleArchive = archive
                    viewBinding.hePanInputArchiveViewFemale.showAvatar().setArchiveInfo(archive)
                }
            }
        }
    }

    private fun cancelManageMode() {
        viewModel.clearSelection()
        exitManageMode()
    }

    /**
     * Outside manage mode, a saved record is turned back into two archives and opened directly,
     * without saving a new pair.
     */
    private fun onRecordClick(recordModel: RecordModel) {
        if (managing) {
            viewModel.toggleSelection(recordModel)
        } else {
            // Pan type 0 splits the record into male and female archives; any other type uses the
            // pair converter, matching hePanArchiveInfo so the result shows what the row shows.
            val (maleArchive, femaleArchive) = getPanType().let {
                if (it == 0) {
                    RecordArchiveConverter.instance.createMaleFemaleArchives(recordModel)
                } else {
                    RecordArchiveConverter.instance.createPairArchives(recordModel)
                }
            }
            goToHePanResult(maleArchive, femaleArchive)
        }
    }

    /**
     * With something selected, a confirm dialog runs the delete; once it completes, the loading
     * indicator is dismissed and exitManageMode clears the selection and redraws the list.
     */
    private fun handleDeleteSelectedArchive() {
        if (viewModel.selectedRecords.isEmpty()) {
            copyToClipboard(ResourceHelper.getString(R.string.archive_list_delete_empty_tip))
        } else {
            ArchiveDeleteConfirmDialog(_mActivity) {
                showLoading()
                viewModel.deleteSelected {
                    dismissLoading()
                    exitManageMode()
                }
            }.showNow()
        }
    }

    /**
     * The check reduces to isMale differing from archive.isMale; for example, under pan type 0 a
     * female archive chosen for the male slot shows the tip dialog and returns false.
     */
    private fun validateGender(isMale: Boolean, archive: BaZiArchive): Boolean {
        if (getPanType() == 1) {
            return true
        }
        if ((isMale && !archive.isMale) || (!isMale && archive.isMale)) {
            HePanGenderErrorTipDialog(_mActivity).showNow()
            return false
        }
        return true
    }

    private fun setupInputInfoView() {
        ViewClickHelper.setOnClick(viewBinding.hePanInputArchiveViewMale) {
            goSelectArchiveInfo(true)
        }
        ViewClickHelper.setOnClick(viewBinding.hePanInputArchiveViewFemale) {
            goSelectArchiveInfo(false)
        }
        ViewClickHelper.setOnClick(viewBinding.HePanInputTvStart) {
            tryStartHePan()
        }
        viewBinding.topBar.setTitle(getTitleText())
        viewBinding.HePanInputTvStart.text = getStartButtonText()
    }

    /**
     * The background image and the bold title are both centered in one Box, so the text sits over
     * the image; the image height goes through scaleDp.
     */
    @Composable
    private fun ColumnScope.archiveListTitle() {
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.hepan_start_record_list_title_bg),
                contentDescription = "",
                modifier = Modifier
                    .size(width = 196.dp, height = scaleDp(13.dp))
                    .align(Alignment.Center),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = stringResource(id = R.string.hepan_input_record_list_title),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.bazi_text_color_333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * Each row converts its record again on every composition and sends clicks through
     * debouncedClickable to onRecordClick; the selection icon at the top-left is drawn only in
     * manage mode and reflects viewModel.isSelected.
     */
    @Composable
    private fun ColumnScope.hePanArchiveInfo(recordModel: RecordModel) {
        val (maleArchive, femaleArchive) = getPanType().let {
            if (it == 0) {
                RecordArchiveConverter.instance.createMaleFemaleArchives(recordModel)
            } else {
                RecordArchiveConverter.instance.createPairArchives(recordModel)
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .background(color = Color.White, shape = RoundedCornerShape(5.dp))
                .padding(5.dp)
                .debouncedClickable {
                    onRecordClick(recordModel)
                },
        ) {
            if (managing) {
                Image(
                    painter = if (viewModel.isSelected(recordModel)) {
                        painterResource(id = R.drawable.archive_list_manager_selected)
                    } else {
                        painterResource(id = R.drawable.archive_list_manager_normal)
                    },
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 10.dp, top = 35.dp)
                        .size(20.dp),
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    hePanSingleArchiveInfo(
                        archive = maleArchive,
                    )
                    hePanSingleArchiveInfo(
                        archive = femaleArchive,
                    )
                }
                // A round badge, sized with scaleDp and centered at the top, overlays the boundary
                // between the two equal-width archive halves.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 30.dp)
                        .size(scaleDp(24.dp))
                        .background(
                            Color(0xFFEEEEEE),
                            shape = RoundedCornerShape(24.dp),
                        ),
                ) {
                    Text(
                        text = "",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFFCE994F),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    @Composable
    private fun hePanArchiveListView() {
        // Observed so the list recomposes whenever the update time changes
        viewModel.updateTimeLiveData.observeAsValue()

        // recordsLiveData is read through value rather than observed, so this composable does not
        // subscribe to it and recomposes through the update-time observation above; a null or
        // empty list draws nothing, not even the title.
        val records = viewModel.recordsLiveData.value
        if (records.isNullOrEmpty()) {
            return
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 30.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            archiveListTitle()
            records.forEach {
                hePanArchiveInfo(it)
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    @Composable
    private fun RowScope.hePanSingleArchiveInfo(
        archive: BaZiArchive,
    ) {
        // A weight of 1f in each of the two calls splits the row's width evenly between the two
        // archives.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(
                    id = if (archive.isMale) {
                        R.drawable.pan_common_archive_avatar_male
                    } else {
                        R.drawable.pan_common_archive_avatar_female
                    },
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(60.dp),
            )
            Text(
                text = archive.getShowNameWithJudgeLength(),
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(id = R.color.black),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            // The solar birth text is formatted into the pan_user_info_solar_tip string resource.
            Text(
                text = stringResource(
                    id = R.string.pan_user_info_solar_tip,
                    archive.solarBirthStr,
                ),
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
                color = colorResource(id = R.color.bazi_text_color_666),
                fontSize = 12.sp,
            )
        }
    }

    abstract fun getStartButtonText(): String

    abstract fun getTitleText(): String

    /**
     * Shown code branches on 0 and 1: 0 sets isHeHun, turns on gender checks and picks the
     * male/female converter; 1 skips gender checks and uses the pair converter.
     */
    abstract fun getPanType(): Int

    /**
     * A new intent is requested for each navigation, and the pair's extras are added before it is
     * started.
     */
    abstract fun createResultIntent(): Intent
}
