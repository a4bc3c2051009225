/*
 * A BcCallback whose show and click events do nothing; subclasses override only what they need.
 */
package com.velviria.base.util

import oms.mmc.repository.dto.model.BCData
import bc.BcCallback

open class EmptyBcCallback : BcCallback {

    override fun onShow(data: BCData) = Unit

    override fun onClick(data: BCData) = Unit
}
