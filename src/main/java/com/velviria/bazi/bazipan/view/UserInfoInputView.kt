/*
 * Collects a person's name, gender, birth date and time, group, optional remark and optional birth
 * region, and turns them into a RecordModel. Picker popups and dialogs write their choices into
 * private fields (birthCalendar, calendarType, defaultHour, groupId, regionId, gender) and update
 * the matching labels. buildRecordModel then reads those fields and the two text inputs, checks
 * them in a fixed order and, on the first failure, shows a toast and returns null.
 * setEditModeAndSetArchiveInfo and setOriginBirthday fill the same fields from an existing archive
 * or a timestamp. reset returns them to their starting defaults.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvavan.pay.model.RecordModel
import com.lxj.xpopup.util.KeyboardUtils
import com.velviria.base.ext.formatCalendarMillis
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.archive.TimeRegionManager
import com.velviria.bazi.bazipan.databinding.ViewUserInfoInputBinding
import com.velviria.bazi.bazipan.ui.dialog.ArchiveRealtimeRegionSelectDialog
import com.velviria.bazi.bazipan.ui.dialog.ArchiveSelectGroupDialog
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import oms.mmc.widget.DateTimePickerPopup
import oms.mmc.widget.LunarDateTimeView
import analytics.EventTracker
import paycore.PayResultDispatcher
import toast.ToastUtil

class UserInfoInputView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(
        context,
        attributeSet
    ) {

    //用于编辑的时候标记
    private var recordId: String? = null

    private lateinit var binding: ViewUserInfoInputBinding

    //用于输入日期的picker
    private var lunarDateTimePicker: DateTimePickerPopup? = null
    /**
     * Null until a date is picked or filled in; buildRecordModel will not build a record while it
     * is null.
     */
    private var birthCalendar: Calendar? = null
    private var regionSelectDialog: ArchiveRealtimeRegionSelectDialog? = null
    /**
     * Defaults to "1", the same value that reset and setEditModeAndSetArchiveInfo fall back to.
     */
    private var groupId: String = "1"
    private var gender: String = "male"
    private var calendarType: String = "solar"  //出生类型
    private var defaultHour: String = "yes"  //时辰字段
    /**
     * "-1" means no region has been chosen, and every region check compares against it.
     */
    private var regionId: String = "-1"


    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_info_input, this, true).apply {
            binding = ViewUserInfoInputBinding.bind(this)
            // The disabled gender button marks the current choice, so male starts out selected to
            // match gender = "male".
            binding.UserInfoInputTvMale.isEnabled = false
            binding.userInfoInputSwitchRealTime.setOnCheckedChangeListener(object :
                CommonSwitchCompat.UserCheckedChangeListener {
                override fun onCheckedChangedByUser(buttonView: CompoundButton, isChecked: Boolean) {
                    // The birth-city label and value show only while the real-time switch is on;
                    // buildRecordModel then requires a region.
                    if (isChecked) {
                        EventTracker.logEvent("V106_zhentaiyang_files_open|开启真太阳时")
                        binding.UserInfoInputTvBirthCity.visibility = View.VISIBLE
                        binding.UserInfoInputTvBirthCityValue.visibility = View.VISIBLE
                    } else {
                        binding.UserInfoInputTvBirthCity.visibility = View.GONE
                        binding.UserInfoInputTvBirthCityValue.visibility = View.GONE
                    }
                }
            })

            // Each picker first hides the soft keyboard opened from the name field, then shows its
            // popup.
            binding.UserInfoInputTvBirthValue.setOnClickListener { view ->
                KeyboardUtils.hideSoftInput(binding.UserInfoInputEtName)
                showBirthPicker()
            }
            binding.UserInfoInputTvGroupValue.setOnClickListener { view ->
                KeyboardUtils.hideSoftInput(binding.UserInfoInputEtName)
                showGroupPicker()
            }
            binding.UserInfoInputTvBirthCityValue.setOnClickListener { view ->
                KeyboardUtils.hideSoftInput(binding.UserInfoInputEtName)
                showRegionPicker()
            }


            bindClickListeners()

            // The group label starts as the name of the default group.
            val groupName = ArchiveManager.getInstance().getGroupName(groupId)
            binding.UserInfoInputTvGroupValue.text = (groupName)
        }
    }

    private fun bindClickListeners() {
        binding.UserInfoInputTvMale.setOnClickListener {
            setGender(true)
        }

        binding.UserInfoInputTvFemale.setOnClickListener {
            setGender(false)
        }
    }

    /**
     * A disabled view gets no clicks, so only the other gender can be tapped. For example,
     * setGender(false) stores "female", disables the female button and enables the male one.
     */
    private fun setGender(isMale: Boolean) {
        this.gender = if (isMale) "male" else "female"
        this.binding.UserInfoInputTvFemale.isEnabled = isMale
        this.binding.UserInfoInputTvMale.isEnabled = !isMale
    }

    private fun showRegionPicker() {
        // The dialog is created once and reused; its callback stores the chosen id and shows the
        // address text.
        val rsd = regionSelectDialog
        if (rsd == null) {
            regionSelectDialog = ArchiveRealtimeRegionSelectDialog(this.context).also {
                it.selectCallback = fn@{ id, addressStr ->
                    regionId = id
                    binding.UserInfoInputTvBirthCityValue.text = addressStr
                }
            }
        }
        // A region chosen earlier is passed back, so the dialog opens with it selected.
        if (regionId.isNotEmpty() && regionId != "-1") {
            regionSelectDialog?.setOriginSelectedData(regionId)
        }
        regionSelectDialog?.showNow()
    }

    private fun showBirthPicker() {
        // The popup is built on first use and kept, so later calls reopen the same instance.
        if (lunarDateTimePicker == null) {
            lunarDateTimePicker = DateTimePickerPopup(context, object : LunarDateTimeView.OnDateSetListener {
                override fun onDateSet(
                    dateTimeView: LunarDateTimeView?,
                    calendarTp: Int,
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    minute: Int,
                    str: String?,
                    isNoDefaultHour: Boolean
                ) {
                    // calendarTp 1 is stored as solar; any other value is stored as lunar.
                    calendarType = if (calendarTp == 1) "solar" else "lunar"
                    defaultHour = if (isNoDefaultHour) "no" else "yes"
                    birthCalendar = Calendar.getInstance().also {
                        it[Calendar.YEAR] = year
                        // The picker's month starts at 1, but Calendar.MONTH starts at 0, so month
                        // 3 becomes 2, which is March.
                        it[Calendar.MONTH] = month - 1
                        it[Calendar.DATE] = day
                        it[Calendar.HOUR_OF_DAY] = hour
                        it[Calendar.MINUTE] = minute
                        // Seconds and milliseconds are cleared, so the stored time is exact to the
                        // minute and formats with "00" seconds.
                        it[Calendar.SECOND] = 0
                        it[Calendar.MILLISECOND] = 0
                    }

                    binding.UserInfoInputTvBirthValue.text = str
                }
            })
            lunarDateTimePicker?.getDateTimeView()?.setDefaultDateTime(0, 1990, 1, 1, 0, 0)
            lunarDateTimePicker?.setDisplayFlags(1048575)
            lunarDateTimePicker?.setHourOptional(true)
        }

        lunarDateTimePicker?.show(binding.root.rootView, Gravity.BOTTOM, 0, 0)
    }


    private fun showGroupPicker() {
        // A new dialog is made each time and opens on the current groupId; confirming updates both
        // groupId and the label.
        val dialog = ArchiveSelectGroupDialog(context, groupId)
        dialog.selectedConfirmCallback = {
            groupId = it
            val groupName = ArchiveManager.getInstance().getGroupName(it)
            binding.UserInfoInputTvGroupValue.text = groupName
        }
        dialog.showNow()
    }

    fun hideRemarkView() {
        this.binding.UserInfoInputEtExtra.visibility = View.GONE
    }

    /**
     * Restores the defaults the fields start with; recordId and the real-time switch are left as
     * they are.
     */
    fun reset() {
        birthCalendar = null
        binding.UserInfoInputTvBirthValue.text = ""
        binding.UserInfoInputEtName.setText("")
        binding.UserInfoInputEtExtra.setText("")
        binding.UserInfoInputTvBirthCityValue.text = ""
        calendarType = "solar"
        defaultHour = "yes"
        groupId = "1"
        binding.UserInfoInputTvGroupValue.text = ArchiveManager.getInstance().getGroupName(groupId)
        regionId = "-1"
        setGender(true)
    }

    /**
     * Checks run in this order: empty name, name length, missing birth, birth too late, remark
     * length, name characters, remark symbols, missing region. Only the first failure is reported.
     */
    fun buildRecordModel(): RecordModel? {
        val name = binding.UserInfoInputEtName.text.toString()
        // A name made only of spaces counts as empty.
        if (name.isNullOrEmpty() || name.trim().isEmpty()) {
            ToastUtil.show(context, R.string.archive_input_name_empty)
            return null
        }
        // length counts UTF-16 code units, so the limit of 20 is in code units, not visible
        // characters.
        if (name.length > 20) {
            ToastUtil.show(context, R.string.archive_input_name_length)
            return null
        }
        if (birthCalendar == null) {
            ToastUtil.show(context, R.string.archive_input_hint_birth)
            return null
        }
        // The cutoff is the current time moved one day ahead, with HOUR, minute and second set to
        // zero; any birth later than that is rejected.
        val calendar = Calendar.getInstance().also {
            it[Calendar.HOUR] = 0
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 0
            it.add(Calendar.DAY_OF_YEAR, 1)
        }
        val canMaxTimeMillis: Long
        // birthCalendar was already checked for null above, so the 0L fallback is not reached
        // here.
        val calendarTimeInMillis = birthCalendar?.timeInMillis ?: 0L
        canMaxTimeMillis = calendar.timeInMillis
        if (calendarTimeInMillis > canMaxTimeMillis) {
            ToastUtil.show(context, R.string.archive_input_birth_error)
            return null
        }

        val remarkContent = binding.UserInfoInputEtExtra.text.toString()
        if (remarkContent.length > 100) {
            ToastUtil.show(context, R.string.archive_update_remark_length)
            return null
        }

        // Only ASCII letters, digits and ideographs in U+4E00–U+9FA5 are allowed. "Li Ming" fails
        // because of the space, while "LiMing2" passes.
        val patternName = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$")
        if (!patternName.matcher(name).matches()) {
            ToastUtil.show(context, R.string.archive_input_name_error)
            return null
        }

        // Rejects a remark that contains an emoji character (symbol, other: the JVM regex has no Emoji property).
        val patternEmoji = Pattern.compile("^.*\\p{So}.*$", Pattern.DOTALL)
        if (patternEmoji.matcher(remarkContent).matches()) {
            ToastUtil.show(context, R.string.archive_input_remark_error)
            return null
        }

        // A region is required only while the real-time switch is on.
        if (binding.userInfoInputSwitchRealTime.isChecked) {
            //检测修正地址的逻辑
            if (regionId == "-1") {
                ToastUtil.show(context, R.string.archive_input_region_empty)
                return null
            }
        }

        // The birthday is sent as a 14-digit local-time string, so 1990-01-01 08:30 becomes
        // "19900101083000".
        val dateFormat: Format = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        return RecordModel().also {
            // id is set only when setEditModeAndSetArchiveInfo has stored a recordId.
            recordId?.let { id ->
                it.id = id
            }
            it.name = name
            it.gender = gender
            it.birthday = dateFormat.format(birthCalendar!!.timeInMillis)
            it.timezone = PayResultDispatcher.getTimezone()
            it.defaultHour = defaultHour
            it.calendarType = calendarType  //出生类型，公历为solar，农历为lunar
            val extensionBean = RecordModel.RecordExtensionBean()
            if (!TextUtils.isEmpty(remarkContent)) {
                extensionBean.remarks = remarkContent
            }
            // The region is attached whenever one was chosen, whatever the switch's current state.
            if (regionId.isNotEmpty() && regionId != "-1") {
                extensionBean.appRegionId = regionId
            }
            it.extension = extensionBean

            // Group info is attached only for a non-empty groupId.
            if (groupId.isNotEmpty()) {
                val groupInfo = RecordModel.RecordGroupInfo()
                groupInfo.groupId = groupId
                it.groupInfo = groupInfo
            }
        }
    }


    /**
     * Fills every input from an archive and reads birthday as epoch milliseconds; calendarType and
     * defaultHour keep their current values.
     */
    fun setEditModeAndSetArchiveInfo(baZiArchive: BaZiArchive) {
        recordId = baZiArchive.recordId
        groupId = baZiArchive.groupId ?: "1"

        birthCalendar = Calendar.getInstance().also {
            it.timeInMillis = baZiArchive.birthday
        }
        binding.UserInfoInputEtName.setText(baZiArchive.name)
        binding.UserInfoInputTvBirthValue.text = baZiArchive.solarBirthStr
        binding.UserInfoInputEtExtra.setText(baZiArchive.remarks)

        setGender(baZiArchive.isMale)

        val groupName = ArchiveManager.getInstance().getGroupName(groupId)
        binding.UserInfoInputTvGroupValue.text = groupName

        // Only a non-empty real-time region id turns the switch on, stores regionId and shows the
        // address name looked up by that county id.
        baZiArchive.appRealTimeRegionId
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                regionId = it
                binding.userInfoInputSwitchRealTime.setCheckedNotify(true)
                val regionNameStr =
                    TimeRegionManager.getInstanceLazy().getAddressNameByCountyId(it)
                binding.UserInfoInputTvBirthCityValue.text = regionNameStr
            }
    }

    /**
     * Sets the birth time from epoch milliseconds and shows it through formatCalendarMillis;
     * calendarType and defaultHour are unchanged.
     */
    fun setOriginBirthday(birthday: Long) {
        birthCalendar = Calendar.getInstance().also {
            it.timeInMillis = birthday
        }
        binding.UserInfoInputTvBirthValue.text = formatCalendarMillis(birthday)
    }
}
