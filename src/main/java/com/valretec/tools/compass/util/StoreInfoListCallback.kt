/*
 * Wraps a list callback so that each delivered info list is first stored on the parser and then
 * passed on unchanged.
 */
package com.valretec.tools.compass.util

import com.valretec.tools.compass.dto.SmartCompassInfo

class StoreInfoListCallback(
    private val parser: SmartCompassInfoParser,
    private val callback: (List<SmartCompassInfo>) -> Unit
) : Function1<List<SmartCompassInfo>, Unit> {
    override fun invoke(infoList: List<SmartCompassInfo>) {
        parser.infoList = infoList
        callback.invoke(infoList)
    }
}
