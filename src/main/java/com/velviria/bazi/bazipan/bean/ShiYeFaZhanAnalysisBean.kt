/*
 * Nests an empty serializable ShiYeFaZhanBean in a serializable holder class.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

/**
 * 事业发展（十神详解所需数据）
 */
class ShiYeFaZhanAnalysisBean : Serializable {

    /**
     * Has no fields, so its instances carry no data.
     */
    class ShiYeFaZhanBean : Serializable
}
