/*
 * Loads the ad blocks for a recommend page and passes them to the base page. onLoadData launches a
 * task that awaits requestAdData. requestAdData turns the callback-based AdApi.getAdData into a
 * suspend call, using values from pageConfig. The returned blocks are then filtered against the
 * recommend switch in BaZiStorage and handed to loadDataFinish.
 */
package com.privira.tianmingbazi.viewmodel

import app.ad.AdApi
import com.privira.tianmingbazi.util.BaZiStorage
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.login.LoginManager
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import recycler.FastRecyclerView as RecyclerViewWrapper

class HomeIndexRecommendViewModel : BaseBCPageViewModel() {

    private val cardFlag: String = "tianming_shouye_card_1"

    override fun onLoadData(recyclerView: RecyclerViewWrapper, maxNum: Int) {
        launchTask {
            // The login state is queried here, but its result is not used
            LoginManager.getInstance().isValidLogin()

            val deferAdData: Deferred<AdDataModel?> = async { requestAdData() }
            val adDataModel = deferAdData.await()

            val block: List<AdBlockModel>? = adDataModel?.getData()
            // Keeps every block except the one flagged cardFlag while isOpenRecommend() is false.
            // For example, with recommend off, a block flagged "tianming_shouye_card_1" is dropped
            // and all others stay.
            val adBlockFiltered = block?.filter { adBlock ->
                !(adBlock.getFlag() == cardFlag && !BaZiStorage.instance.isOpenRecommend())
            }

            // When the ad data or its list is null, this stays empty, and loadDataFinish is still
            // called with no blocks.
            val blockList = ArrayList<AdBlockModel>()
            adBlockFiltered?.forEach { blockList.add(it) }

            loadDataFinish(blockList)
        }
    }

    private suspend fun requestAdData(): AdDataModel? {
        // Suspends until the AdApi callback resumes it with the result, which may be null. If the
        // callback never fires, the coroutine stays suspended until it is cancelled.
        return suspendCancellableCoroutine { continuation ->
            val config = this.pageConfig
            val host = BCPageConfig.isDebug
            val path = config.path
            val headers = config.headersProvider?.invoke()
            val extra = config.extra
            val exParams = config.exParams

            AdApi.getAdData(
                host,
                path,
                headers,
                extra,
                exParams,
            ) { resultData ->
                continuation.resume(resultData)
            }
        }
    }

}
