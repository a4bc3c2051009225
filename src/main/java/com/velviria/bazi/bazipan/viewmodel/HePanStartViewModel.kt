/*
 * Holds the list of saved pair records and the user's selection among them for a start screen, and
 * keeps both in step with a remote record service. The mode set by setMode picks the record type:
 * 1 means "hepan_contact" and any other value means "couple_contact". Fetch and save read the mode
 * on every call, so setMode must run before them. Server replies land in onListLoaded, onAddResult
 * and onDeleteResult, which rewrite recordsLiveData. Every selection change or list load stamps
 * updateTimeLiveData with the current time so observers redraw.
 */
package com.velviria.bazi.bazipan.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.login.LoginManager
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.archive.RecordArchiveConverter
import helper.RecordValidator
import environment.AppEnvironment
import oms.mmc.fast.vm.BaseViewModel
import com.velviria.base.util.DeviceUtil
import toast.ToastUtil

class HePanStartViewModel : BaseViewModel() {

    /**
     * Has no value until the first load, add or delete reply sets one.
     */
    val recordsLiveData = MutableLiveData<List<RecordModel>>()
    /**
     * Works as a change tick: each write carries the current millis, so observers re-render even
     * when the list itself did not change.
     */
    val updateTimeLiveData = MutableLiveData<Long>()

    /**
     * 选中的档案
     */
    val selectedRecords = ArrayList<RecordModel>()
    private var mode = 1

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * 切换选中状态
     */
    fun toggleSelection(recordModel: RecordModel) {
        if (isSelected(recordModel)) {
            removeFromSelection(recordModel)
        } else {
            addToSelection(recordModel)
        }
    }


    fun isSelected(recordModel: RecordModel): Boolean {
        // Membership uses the model's equals, so two equal records count as one selection.
        return selectedRecords.contains(recordModel)
    }

    fun clearSelection() {
        selectedRecords.clear()
        refreshUpdateTime()
    }

    /**
     * 选中当前列表中的全部档案
     */
    fun restoreSelection() {
        selectedRecords.clear()
        // If no list has loaded yet, the selection simply stays empty.
        recordsLiveData.value?.let { selectedRecords.addAll(it) }
        refreshUpdateTime()
    }


    // 选中管理

    private fun addToSelection(recordModel: RecordModel) {
        // This guard keeps each record in the list at most once, so the single remove in
        // removeFromSelection, which drops only the first match, fully deselects it.
        if (!isSelected(recordModel)) {
            selectedRecords.add(recordModel)
            refreshUpdateTime()
        }
    }

    private fun removeFromSelection(recordModel: RecordModel) {
        selectedRecords.remove(recordModel)
        refreshUpdateTime()
    }

    private fun refreshUpdateTime() {
        updateTimeLiveData.value = System.currentTimeMillis()
    }


    fun fetchRecords(callback: (() -> Unit)?) {
        val type = if (mode == 1) "hepan_contact" else "couple_contact"
        val appContext = AppEnvironment.holder.context
        // Only the type argument varies with mode; the "hepan" literal before it is the same for
        // both modes.
        PayHttpApi.fetchRecordList(
            appContext,
            HePanStartViewModel::class.java.simpleName,
            DeviceUtil.getUuid(appContext),
            LoginManager.getInstance().userId,
            "hepan",
            type,
            1,
            200
        ) { resultModel -> onListLoaded(callback, resultModel) }

    }


    /**
     * A null result or a null list keeps the current list, yet the tick and the callback still
     * fire so the caller can stop waiting.
     */
    private fun onListLoaded(callback: (() -> Unit)?, result: ResultModel<RecordModel>?) {
        result?.list?.let {
            recordsLiveData.value = it
        }
        updateTimeLiveData.value = System.currentTimeMillis()
        callback?.invoke()

    }

    fun addArchivePair(
        archive1: BaZiArchive,
        archive2: BaZiArchive,
        callback: ((Boolean) -> Unit)?
    ) {
        val recordModel: RecordModel
        val modelType: String
        // The mode picks both the converter and the type string, so the shape of the saved record
        // always matches its stored type.
        if (mode == 1) {
            recordModel = RecordArchiveConverter.buildPairRecord(archive1, archive2)
            modelType = "hepan_contact"
        } else {
            recordModel = RecordArchiveConverter.buildMaleFemaleRecord(archive1, archive2)
            modelType = "couple_contact"
        }
        val appContext = AppEnvironment.holder.context
        PayHttpApi.saveRecord(
            appContext,
            HePanStartViewModel::class.java.simpleName,
            DeviceUtil.getUuid(appContext),
            LoginManager.getInstance().userId,
            modelType,
            recordModel
        ) { recordId -> onAddResult(recordModel, appContext, callback, recordId) }
    }

    fun deleteSelected(callback: ((Boolean) -> Unit)?) {
        val appContext = AppEnvironment.holder.context
        val uuid = DeviceUtil.getUuid(appContext)
        val userId = LoginManager.getInstance().userId
        // Ids are taken from the selection now, while the reply handler later removes whatever
        // selectedRecords holds when the reply arrives.
        val ids = selectedRecords.map { it.id }
        PayHttpApi.deleteRecords(
            appContext,
            HePanStartViewModel::class.java.simpleName,
            ids,
            uuid,
            userId
        ) { success -> onDeleteResult(callback, success) }
    }

    private fun onAddResult(
        recordModel: RecordModel,
        appContext: Context,
        callback: ((Boolean) -> Unit)?,
        result: RecordModel?
    ) {
        // On a valid reply the server's id is copied into the locally built model, which is then
        // shown without a refetch.
        if (RecordValidator.isValid(result)) {
            recordModel.id = result?.id
            val currentList = recordsLiveData.value
            if (currentList.isNullOrEmpty()) {
                recordsLiveData.value = arrayListOf(recordModel)
            } else {
                // 新增的档案放在列表最前面
                val list = currentList.toMutableList()
                if (list.size > 0) {
                    list.add(0, recordModel)
                } else {
                    list.add(recordModel)
                }
                recordsLiveData.value = list
            }
            refreshUpdateTime()
        } else {
            ToastUtil.show(appContext, R.string.archive_input_add_failed)
        }
        // The callback gets the same validity verdict, so it receives false after the failure
        // toast.
        callback?.invoke(RecordValidator.isValid(result))
    }

    private fun onDeleteResult(callback: ((Boolean) -> Unit)?, success: Boolean) {
        if (success) {
            // Falls back to an empty list if nothing had loaded, so after a successful delete the
            // published value is never null.
            val list = recordsLiveData.value?.toMutableList() ?: ArrayList()
            // Removal runs only when success is true; the caller clears the selection.
            selectedRecords.forEach { item -> list.remove(item) }
            recordsLiveData.value = list
        }
        // The callback fires whether or not the delete succeeded; on failure the list is left
        // untouched.
        callback?.invoke(success)
    }
}
