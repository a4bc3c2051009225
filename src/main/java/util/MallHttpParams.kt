/*
 * Adds channel, user_id and user_type from the MallManager config to OkGo request params, and
 * returns the same object so calls can be chained.
 */
package util

import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.MallManager

fun HttpParams.addCommonParams(): HttpParams {
    put("channel", MallManager.getInstance().mallConfig.channel)
    put("user_id", MallManager.getInstance().mallConfig.userId)
    put("user_type", MallManager.getInstance().mallConfig.userType)
    return this
}

object MallHttpParams {
    /**
     * Static entry point so Java callers can use the extension.
     */
    @JvmStatic
    fun addCommonParams(params: HttpParams): HttpParams = params.addCommonParams()
}
