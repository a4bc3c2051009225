package ad

import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 广告位内容监听接口
 */
interface AdBlockListener {
    /**
     * 广告内容回调
     *
     * @param block    广告位
     * @param position 广告位置
     * @param content  广告内容
     */
    fun onContentLoaded(block: AdBlockModel?, position: Int, content: AdContentModel?)
}
