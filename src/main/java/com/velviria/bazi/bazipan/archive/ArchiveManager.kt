/*
 * Keeps one process-wide, in-memory copy of the user's contact records, the selected record, the
 * group list and an authorize code, all backed by PayHttpApi. Every write call (add, update,
 * birthday, remark, delete) sends a request, and its callback patches the local list or selection,
 * shows a toast on failure, and calls the caller's callback. loadArchives rebuilds the whole list
 * from the server. It restores the selection from the id saved in BaZiPanStorage. Refresh
 * listeners hear about rebuilds and additions. Selection listeners hear only about changes made
 * through setCurrentArchive. Creating the instance loads the built-in groups and starts the
 * authorize-code request.
 */
package com.velviria.bazi.bazipan.archive

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity

import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordGroupModel
import com.talvavan.pay.model.RecordModel
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.util.BaZiPanStorage

import environment.AppEnvironment as ContextProvider

import helper.RecordValidator
import resource.ResourceHelper

import oms.mmc.bcpage.R as BcPageR
import oms.mmc.util.LogUtil
import com.velviria.base.util.DeviceUtil as DeviceUtils

import analytics.EventTracker

import paycore.PayResultDispatcher
import toast.ToastUtil

import app.login.LoginManager

/**
 * 档案管理器
 *
 */
class ArchiveManager private constructor() {

  /**
   * Listeners stay held until they are removed. The add and remove methods ignore duplicates and
   * missing entries.
   */
  private val refreshListeners = ArrayList<RefreshListener>()
  private val selectionListeners = ArrayList<SelectionListener>()
  /**
   * Holds the sorted server records followed by the example archive, unless the user deleted it.
   * addRecord inserts new records at the front, or second when the first entry is an example.
   */
  @get:JvmName("archiveList") val archives = ArrayList<BaZiArchive>()
  /**
   * The JvmName annotations keep this property's accessors from clashing with the explicit
   * getCurrentArchive and setCurrentArchive methods below.
   */
  @get:JvmName("currentArchiveValue") @set:JvmName("assignCurrentArchive") var currentArchive: BaZiArchive? = null
    private set
  /**
   * Seeded from the embedded JSON in init. fetchGroups replaces it whole only when the server
   * returns data.
   */
  private val groupInfos = ArrayList<RecordGroupModel.GroupInfo>()
  /**
   * Stays empty until the asynchronous reply in fetchAuthorizeCode arrives. It is reset to empty
   * if that reply carries no code.
   */
  private var authorizeCode: String = ""

  // 单例
  companion object {
    /**
     * The default lazy initializer is synchronized, so the first access from any thread creates
     * the single instance. getInstance gives Java-style access to it.
     */
    @get:JvmName("instance")
    val instance: ArchiveManager by lazy { ArchiveManager() }
    fun getInstance() = instance
  }

  /**
   * The groups are parsed from embedded JSON so that getGroupName works before any network call.
   * The authorize-code request starts here, so getAuthorizeCode returns empty for a while after
   * the first access.
   */
  init {
    // 默认的本地分组列表
    val resultModel = GsonUtils.fromJson(
      """{"data":[{"id":1,"name":"全部"},{"id":2,"name":"自己"},{"id":3,"name":"恋人"},{"id":4,"name":"伴侣"},{"id":5,"name":"孩子"},{"id":6,"name":"父母"},{"id":7,"name":"家人"},{"id":8,"name":"亲友"},{"id":9,"name":"朋友"},{"id":10,"name":"同事"},{"id":11,"name":"领导"},{"id":12,"name":"客户"},{"id":13,"name":"名人"},{"id":14,"name":"其他"}],"msg":"Success","code":200}""",
      RecordGroupModel::class.java
    )
    if (resultModel?.data != null) {
      groupInfos.clear()
      groupInfos.addAll(resultModel.data!!)
    }
    fetchAuthorizeCode()
  }

  /**
   * 创建示例档案
   *
   */
  private fun createExampleArchive(): BaZiArchive? {
    // deleteArchives sets this flag. Once it is set, rebuilt lists never contain the example
    // again.
    val isExampleEnter = BaZiPanStorage.instance.isDeletedExampleArchive
    if (isExampleEnter) return null

    return BaZiArchive(
      name = "张三",
      birthday = 631166400000L,
      gender = 1,
    ).apply {
      // deleteArchives uses recordId "-1" to keep the example out of the server delete request.
      this.recordId = "-1"
      this.isExample = true
    }
  }

  /**
   * Main-looper handler, used only for the one-second retry delay in syncBindAccount.
   */
  private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

  /**
   * 重新加载档案列表
   *
   */
  private fun reloadArchives() {
    loadArchives()
  }

  /**
   * 判断recordId是否已经存在列表中
   *
   * @param recordId 需要查找的档案编号
   * @return true 存在，false 不存在
   */
  private fun containsRecordId(recordId: String): Boolean {
    // Linear scan. addRecord uses it to avoid inserting a record the list already holds.
    return archives.map { it.recordId }.contains(recordId)
  }

  /**
   * 加载档案列表
   *
   * @param onAnalysed 加载完成后的回调
   */
  fun loadArchives(onAnalysed: (() -> Unit)? = null) {
    // Only one page, of up to 2000 contact records for the "bazi" product, is requested.
    val context = ContextProvider.getInstance().context
    val appIdentifier = DeviceUtils.getUniqueId(context)
    val identifier = appIdentifier
    val session = getSessionToken()
    val pageIndex = 1
    val pageSize = 2000

    val categoryId = "contact"
    val productSlug = "bazi"

    PayHttpApi.requestRecordList(
      context,
      ArchiveManager::class.java.simpleName,
      identifier,
      session,
      productSlug,
      categoryId,
      pageIndex,
      pageSize
    ) {
      // Cleared inside the response callback. A null response keeps the current list and selection.
      if (it == null) {
        onAnalysed?.invoke()
        return@requestRecordList
      }
      // The rebuild clears the list, converts, sorts, appends the example and then resolves the
      // selection. Example: if the stored id "b" is in the reply, that new archive becomes current
      // and storage is not written. If the stored id is absent and the list is [a, b], a becomes
      // current and its id is stored. currentArchive is assigned directly, so selection listeners
      // are not notified; only refresh listeners run.
      archives.clear()

      val lastRecordId = BaZiPanStorage.instance.currentSelectedArchiveId
      var isFound = false

      // 转换档案列表
      it.list?.forEach { record ->
        val archive =
          RecordArchiveConverter.createArchive(record)
        if (lastRecordId == archive.recordId) {
          isFound = true
          currentArchive = archive
        }
        archives.add(archive)
      }

      // 排序
      archives.sort()

      // 添加示例档案
      val exampleArchive = createExampleArchive()
      // The example is added after sorting, so it sits last in a freshly loaded list.
      exampleArchive?.let { archives.add(exampleArchive) }

      if (!isFound) {
        // 如果设置的被选中唯一id并没有找到，则从列表中第一个作为默认选中
        if (archives.isNotEmpty()) {
          currentArchive = archives[0]
          BaZiPanStorage.instance.currentSelectedArchiveId = currentArchive?.recordId ?: ""
        } else {
          currentArchive = null
          BaZiPanStorage.instance.currentSelectedArchiveId = ""
        }
      }

      // 通知档案列表已刷新
      refreshListeners.forEach { r -> r.onRefresh() }

      // 加载完成
      onAnalysed?.invoke()
    }
  }

  /**
   * 移除刷新监听
   *
   */
  fun removeRefreshListener(listener: RefreshListener) {
    if (refreshListeners.contains(listener)) {
      refreshListeners.remove(listener)
    }
  }

  /**
   * 移除选择监听
   *
   */
  fun removeSelectionListener(listener: SelectionListener) {
    if (selectionListeners.contains(listener)) {
      selectionListeners.remove(listener)
    }
  }

  /**
   * 获取授权码
   *
   */
  fun fetchAuthorizeCode() {
    val context = ContextProvider.getInstance().context
    val identifier = DeviceUtils.getUniqueId(context)

    // The reply arrives asynchronously, so getAuthorizeCode can still return the old or empty
    // value right after this call.
    PayHttpApi.requestAuthorizeCode(context, ArchiveManager::class.java.simpleName, identifier) {
      authorizeCode = it?.data?.authorizeCode ?: ""
    }
  }

  /**
   * 授权码
   *
   */
  fun getAuthorizeCode(): String {
    return authorizeCode
  }

  /**
   * 是否为当前选中档案
   *
   */
  fun isCurrentArchive(item: BaZiArchive): Boolean {
    // Compares by recordId, so a rebuilt copy of the same record still counts as current. When
    // nothing is selected, only an item with a null recordId matches.
    return item.recordId == currentArchive?.recordId
  }

  /**
   * 更新档案
   *
   * @param recordModel 档案信息
   * @param onUpdated   更新完成后回调，失败时传入null
   */
  fun updateRecord(recordModel: RecordModel, onUpdated: ((BaZiArchive?) -> Unit)?) {
    // 校验有效性
    if (recordModel.id.isNullOrEmpty()) {
      // A record without an id cannot be addressed on the server, so no request is made and the
      // callback gets null.
      onUpdated?.invoke(null)
      return
    }

    // 更新档案
    val context = ContextProvider.getInstance().context
    // The whole model is sent as JSON. Its group id, remark and region id are also passed
    // separately, each defaulting to an empty string when absent.
    val json = GsonUtils.toJson(recordModel)
    val groupId = recordModel.groupInfo?.groupId ?: ""

    val remark: String? = recordModel.extension?.remarks ?: ""
    val placeId = recordModel.extension?.appRegionId ?: ""

    PayHttpApi.updateRecord(
      context,
      ArchiveManager::class.java.simpleName,
      getDeviceUniqueId(),
      getSessionToken(),
      recordModel.id,
      json,
      remark,
      groupId,
      placeId
    ){ listModelCallbackDataWithErrorMsg ->
      if (RecordValidator.isValid(listModelCallbackDataWithErrorMsg?.data)) {
        // 更新记录
        val archive =
          RecordArchiveConverter.createArchive(listModelCallbackDataWithErrorMsg?.data!!)
        // The selection is replaced only when the updated record is the selected one.
        if (currentArchive?.recordId == recordModel.id) {
          currentArchive = archive
          setCurrentArchive(archive)
        }

        // loadArchives is asynchronous, so onUpdated gets the converted archive before the
        // refreshed list arrives.
        loadArchives()
        onUpdated?.invoke(archive)
      } else {
        // 更新失败
        onUpdated?.invoke(null)
        ToastUtil.showToast(
          context,
          if (listModelCallbackDataWithErrorMsg?.errorMsg != null) listModelCallbackDataWithErrorMsg.errorMsg else ResourceHelper.getString(
            R.string.archive_input_update_failed
          )
        )
      }
    }
  }

  /**
   * 更新出生时间
   *
   * @param archive  档案
   * @param datetime 出生时间
   */
  fun updateBirthday(archive: BaZiArchive, datetime: Long, callback: (() -> Unit)?) {
    // 设置出生时间
    val previousBirthday = archive.birthday
    // The birthday is changed before the request is sent. The failure branch restores
    // previousBirthday, so the local archive falls back to the value before the call.
    archive.birthday = datetime

    // 更新档案
    val context = ContextProvider.getInstance().context
    // A new RecordModel is built with only the identity and birth fields. It always sends a solar
    // calendar date, defaultHour "no" and the dispatcher's time zone.
    val recordModel = RecordModel()
    archive.recordId?.let { recordModel.id = it }
    recordModel.name = archive.name
    recordModel.gender = archive.apiRequestGenderStr
    recordModel.birthday = archive.professionalPanApiRequestBirthdayStr

    recordModel.timezone = PayResultDispatcher.getTimeZone()
    recordModel.defaultHour = "no"
    recordModel.calendarType = "solar"
    PayHttpApi.updateRecordInfo(
      context,
      ArchiveManager::class.java.simpleName,
      getDeviceUniqueId(),
      getSessionToken(),
      archive.recordId,
      GsonUtils.toJson(recordModel)
    ) {
      if (RecordValidator.isValid(it?.data)) {
        // 更新记录
        val modelRecord =
          RecordArchiveConverter.createArchive(it?.data!!)
        // Only appRealTimeValue is copied back from the reply, and only when it is non-empty.
        // Other fields keep their local values.
        if (!modelRecord.appRealTimeValue.isNullOrEmpty())
          archive.appRealTimeValue = modelRecord.appRealTimeValue
        // 更新成功后回调
        callback?.invoke()
      } else {
        // 更新失败
        archive.birthday = previousBirthday
        ToastUtil.showToast(
          ContextProvider.getInstance().context,
          if (it?.errorMsg != null) it.errorMsg else ResourceHelper.getString(R.string.archive_input_update_failed)
        )
      }
    }
  }

  /**
   * 更新备注
   *
   * @param remarkContent 备注内容
   * @param onUpdated     更新结果回调
   */
  fun updateRemark(recordId: String, remarkContent: String, onUpdated: ((Boolean) -> Unit)?) {
    val context = ContextProvider.getInstance().context
    PayHttpApi.updateRecordRemark(
      context,
      ArchiveManager::class.java.simpleName,
      getDeviceUniqueId(),
      getSessionToken(),
      recordId,
      remarkContent
    ) {
      // The callback passes a string. "success" means the remark was saved. Any other non-null
      // string is shown as the error text, and null falls back to the generic network error
      // message.
      if ("success" == it) {
        applyRemark(recordId, remarkContent)
        onUpdated?.invoke(true)
      } else {
        ToastUtil.showToast(
          context,
          if (it != null) it else ResourceHelper.getString(BcPageR.string.fast_list_network_error)
        )
        onUpdated?.invoke(false)
      }
    }
  }

  /**
   * 更新备注
   *
   * @param recordId  档案id
   * @param remarkStr 更新内容
   *
   */
  private fun applyRemark(recordId: String, remarkStr: String) {
    // Updates every entry with a matching id, in memory only. Refresh listeners are not notified.
    for (i in archives.indices) {
      if (recordId == archives[i].recordId) {
        archives[i].remarks = remarkStr
      }
    }
  }

  /**
   * 获取档案分组
   *
   */
  val groups: ArrayList<RecordGroupModel.GroupInfo>
    get() = groupInfos

  /**
   * Linear lookup by id; an unknown id returns an empty string.
   */
  fun getGroupName(groupId: String): String {
    for (groupInfo in groupInfos) {
      if (groupInfo.id == groupId) {
        return groupInfo.name
      }
    }
    return ""
  }

  /**
   * 添加一条记录
   *
   * @param onAdded 添加结果回调
   */
  fun addRecord(recordModel: RecordModel, onAdded: ((Boolean) -> Unit)?) {
    // 向服务器添加
    val context = ContextProvider.getInstance().context
    val identifier = getDeviceUniqueId()
    val session = getSessionToken()

    PayHttpApi.addRecord(
      context,
      ArchiveManager::class.java.simpleName,
      identifier,
      session,
      "contact",
      recordModel
    ) {
      // On success the server id is written into the caller's recordModel. The server's sunTime
      // replaces the local one only when it is non-empty.
      if (RecordValidator.isValid(it)) {
        EventTracker.onEvent("V106_user_files_success|成功创建档案")
        // 返回成功，创建本地记录
        recordModel.id = it.id
        val extension = recordModel.extension
        val remoteExt = it.extension
        if (remoteExt != null && it.extension.sunTime.isNotEmpty()) {
          extension.sunTime = it.extension.sunTime
          recordModel.extension = extension
        }
        val archive =
          RecordArchiveConverter.createArchive(recordModel)

        val recordId = it.id
        // The archive is added only when its id is not already listed, for example after a reload
        // raced this callback.
        if (!containsRecordId(recordId)) {
          // 判断当前是否有示例档案，如有，则插入到第二条位置上面
          if (archives.isNotEmpty() && archives[0].isExample) archives.add(1, archive) else
            archives.add(0, archive)
        }

        // 设置选中状态
        setCurrentArchive(archive)
        // No reload happens here: the list is patched locally and the new record selected. onAdded
        // then runs before the refresh listeners.
        onAdded?.invoke(true)
        refreshListeners.forEach { r -> r.onRefresh() }
      } else {
        onAdded?.invoke(false)
        // 创建失败
        ToastUtil.showToastRes(context, R.string.archive_input_add_failed)
      }
    }
  }

  /**
   * 添加刷新监听
   *
   */
  fun addRefreshListener(listener: RefreshListener) {
    if (!refreshListeners.contains(listener)) {
      refreshListeners.add(listener)
    }
  }

  /**
   * 添加选择监听
   *
   */
  fun addSelectionListener(listener: SelectionListener) {
    if (!selectionListeners.contains(listener)) {
      selectionListeners.add(listener)
    }
  }

  /**
   * Counts consecutive failed bind attempts. Only a successful bind resets it.
   */
  private var bindRetryCount = 0

  /**
   * 同步订单信息
   *
   * @param fragmentActivity activity
   * @param onAnalysed       查询完成后回调
   */
  fun syncBindAccount(
    fragmentActivity: FragmentActivity?,
    syncOrderNumber: String?,
    onAnalysed: (() -> Unit)?
  ) {
    // activity为空时不处理
    if (fragmentActivity == null) {
      return
    }
    // 重新获取授权码
    fetchAuthorizeCode()
    // 最大重试次数为3
    if (bindRetryCount < 3) {
      LogUtil.debug("开始同步订单，重试次数=$bindRetryCount")

      /* 最大3次等待 */
      PayHttpApi.bindAccount(
        fragmentActivity,
        "BindAccount",
        syncOrderNumber
      ){ bindSuccess ->
        onAnalysed?.invoke()
        // onAnalysed runs for every attempt's reply, before the success check, so with retries it
        // can fire up to three times.
        if (bindSuccess) {
          LogUtil.debug("同步订单成功，重试次数=$bindRetryCount")
          bindRetryCount = 0
          // 重新加载档案列表
          loadArchives()
        } else {
          bindRetryCount++
          handler.postDelayed({ syncBindAccount(fragmentActivity, syncOrderNumber, onAnalysed) },
            1000
          ) // 延迟1秒
        }
      }
    }
  }

  /**
   * 档案列表
   *
   */
  fun getArchives(): ArrayList<BaZiArchive> {
    return archives
  }

  /**
   * 选中档案
   *
   */
  fun getCurrentArchive(): BaZiArchive? {
    return currentArchive
  }

  /**
   * 设置当前档案
   *
   */
  fun setCurrentArchive(item: BaZiArchive) {
    // Uses equals, so assigning an archive equal to the current one neither stores its id nor
    // notifies listeners.
    if (currentArchive != item) {
      currentArchive = item
      // Saving the id lets the next loadArchives restore this selection. A null recordId is saved
      // as an empty string.
      currentArchive?.let { BaZiPanStorage.instance.currentSelectedArchiveId = it.recordId ?: "" }

      // 通知选中变化
      selectionListeners.forEach { s -> s.onSelectionChanged() }
    }
  }

  /**
   * 清除当前选中的档案（仅内存，不改存储的选中id）
   */
  fun clearCurrentArchive() {
    // The stored id is left as it is, so the next loadArchives can select the same record again.
    currentArchive = null
  }

  /**
   * 重新加载档案列表
   */
  fun refreshArchives() {
    reloadArchives()
  }

  /**
   * 删除档案
   *
   * @param archiveList 待删除的档案列表
   */
  fun deleteArchives(archiveList: List<BaZiArchive>, callback: (() -> Unit)?) {
    val context = ContextProvider.getInstance().context
    // Example: deleting the example plus records "7" and "9" sets the dismissed flag and sends
    // only "7" and "9". Deleting only the example skips the request and just reloads.
    val recordIds = ArrayList(archiveList.map { it.recordId ?: "" })

    // 示例档案只在本地标记为已删除
    if (recordIds.contains("-1")) {
      BaZiPanStorage.instance.isDeletedExampleArchive = true
      recordIds.remove("-1")
    }

    if (recordIds.isEmpty()) {
      reloadArchives()
      callback?.invoke()
      return
    }

    PayHttpApi.deleteRecords(
      context,
      ArchiveManager::class.java.simpleName,
      recordIds,
      getDeviceUniqueId(),
      getSessionToken()
    ) {
      // On success the callback runs before the reload starts. On failure the list stays as it
      // was, a toast is shown, and the callback still runs.
      if (it) {
        // 删除完成，刷新档案列表
        callback?.invoke()
        reloadArchives()
      } else {
        ToastUtil.showToastRes(context, BcPageR.string.fast_list_network_error)
        callback?.invoke()
      }
    }
  }

  /**
   * 查找指定id的档案
   *
   */
  fun findArchiveById(archiveId: String): BaZiArchive? {
    // Searches the in-memory list only and returns the first match.
    return archives.firstOrNull { item -> item.recordId == archiveId }
  }

  private fun getDeviceUniqueId(): String {
    val context = ContextProvider.getInstance().context
    return DeviceUtils.getUniqueId(context)
  }

  private fun getSessionToken(): String {
    // The logged-in user id is sent as the session value, or an empty string when it is null.
    return LoginManager.getInstance().userId ?: ""
  }

  fun fetchGroups() {
    val ctx = ContextProvider.getInstance().context
    // A null reply or null data keeps the current groups, including the built-in defaults.
    PayHttpApi.requestRecordGroups(
      ctx,
      ArchiveManager::class.java.simpleName
    ){
      // 更新分组列表
      it?.data?.let { dataList ->
        groupInfos.clear()
        groupInfos.addAll(dataList)
      }
    }
  }

  /**
   * 刷新监听器
   */
  interface RefreshListener {
    /**
     * Called after loadArchives rebuilds the list and after addRecord inserts or selects a record.
     */
    fun onRefresh()
  }

  /**
   * 选择监听器
   */
  interface SelectionListener {
    /**
     * Called only from setCurrentArchive, and only when the new archive differs from the current
     * one.
     */
    fun onSelectionChanged()
  }
}
