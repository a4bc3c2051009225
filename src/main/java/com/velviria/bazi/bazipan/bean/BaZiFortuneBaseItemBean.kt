/*
 * It is open so item classes can extend it and share a mutable isPaid flag that starts false.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

open class BaZiFortuneBaseItemBean : Serializable {

    /**
     * 是否已支付
     */
    var isPaid = false
}
