/*
 * Shows compass readout text for a heading, using azimuths from a compass sensor manager. Each
 * heading goes through the shared SmartCompassInfoParser singleton, which turns it into a combined
 * position string for one text view and the first item's formatted value for the other. Readings
 * flow from the manager's orientation listener into setDegree unless lock or needHandleRotateEvent
 * is set. The parser's digest flag is shared state: it makes setDegree drop calls while an earlier
 * call, or an asynchronous list fetch, is still in progress.
 */
package com.valretec.tools.compass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.valretec.tools.R
import com.valretec.tools.compass.dto.SmartCompassInfoBean
import com.valretec.tools.compass.util.BaseCompassSensorManager
import com.valretec.tools.compass.util.CompassSensorManager
import com.valretec.tools.compass.util.SmartCompassInfoParser
import com.valretec.tools.compass.util.CompassInfoLoader

class SmartCompassInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var activity: FragmentActivity? = null
    private var sensorManager: BaseCompassSensorManager? = null

    private val posView: TextView
    private val baGuaView: TextView

    /**
     * When true, sensor updates stop reaching setDegree; explicit calls to setDegree still apply.
     */
    private var needHandleRotateEvent = false
    /**
     * Same effect as needHandleRotateEvent: either flag alone blocks sensor-driven updates.
     */
    private var lock = false
    /**
     * Latest heading given to setDegree, stored even when the call is then dropped because the
     * parser is busy.
     */
    private var degree: Float = 0f
    /**
     * Last combined text written to posView, kept so callers can read what is currently displayed.
     */
    var lastPos: String = ""
    var lastLoc: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.view_smart_compass_info, this, true)
        posView = findViewById(R.id.vCompassInfoPos)
        baGuaView = findViewById(R.id.vCompassInfoBaGua)
        initViews()
    }

    private fun initViews() {
    }

    /**
     * Does nothing without an activity. A null manager is replaced by a new CompassSensorManager
     * that is added as a lifecycle observer; androidx replays lifecycle events up to the current
     * state, so binding after onResume still initialises and registers sensors. A manager passed
     * in is not added as an observer here. Each call adds one more listener to the manager.
     */
    fun bindSensorManager(activity: FragmentActivity?, sensorManager: BaseCompassSensorManager?) {
        if (activity == null) return
        this.activity = activity
        this.sensorManager = sensorManager
        if (sensorManager == null) {
            this.sensorManager = CompassSensorManager(activity).also {
                activity.lifecycle.addObserver(it)
            }
        }
        this.sensorManager?.addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
            override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
                if (!lock && !needHandleRotateEvent) {
                    setDegree(azimuth)
                }
            }
        })
    }

    /**
     * The parser's digest flag acts as a busy marker: it is set before any work and cleared only
     * after the views are written, either below or inside the fetch callback. While the item list
     * is being fetched, every call returns early. The callback formats with the degree captured by
     * the call that started the fetch, not the latest one.
     */
    fun setDegree(degree: Float) {
        this.degree = degree
        val parser = SmartCompassInfoParser.getInstance()
        if (parser.digest) return
        parser.digest = true

        val list: List<SmartCompassInfoBean>? = if (parser.infoList != null) {
            val infoList = parser.infoList!!
            // Only indices 0 to 3 produce beans, so at most four are built or refreshed. Beans are
            // cached in beanMap by identifier and updated in place on later calls; only the first
            // one is displayed.
            infoList.mapIndexedNotNull { index, item ->
                if (index > 3) return@mapIndexedNotNull null
                var vo = parser.beanMap[item.identifier]
                val title = item.title
                val itemPos = parser.formatItem(degree, item)
                // The second string is formatted for the opposite direction: 200 gives 20, 90
                // gives 270, and exactly 180 gives 360, since only values above 180 are reduced.
                val itemLoc = parser.formatItem(when (degree > 180) {
                    true -> {
                        degree - 180
                    }
                    else -> {
                        //-180就改为180+
                        degree + 180
                    }
                }, item)
                if (vo == null) {
                    vo = SmartCompassInfoBean(title, itemPos, itemLoc, false)
                    parser.beanMap[item.identifier] = vo
                } else {
                    vo.title = title
                    vo.itemPos = itemPos
                    vo.itemLoc = itemLoc
                    vo.showVipFlag = false
                }
                vo
            }
        } else {
            // 列表未加载时异步获取，获取后再刷新显示
            CompassInfoLoader.fetchCompassInfo {
                parser.infoList = it
                val list: List<SmartCompassInfoBean> = it.mapIndexedNotNull { index, item ->
                    if (index > 3) return@mapIndexedNotNull null
                    var vo = parser.beanMap[item.identifier]
                    val title = item.title
                    val itemPos = parser.formatItem(degree, item)
                    val itemLoc = parser.formatItem(when (degree > 180) {
                        true -> {
                            degree - 180
                        }
                        else -> {
                            //-180就改为180+
                            degree + 180
                        }
                    }, item)
                    if (vo == null) {
                        vo = SmartCompassInfoBean(title, itemPos, itemLoc, false)
                        parser.beanMap[item.identifier] = vo
                    } else {
                        vo.title = title
                        vo.itemPos = itemPos
                        vo.itemLoc = itemLoc
                        vo.showVipFlag = false
                    }
                    vo
                }
                list.firstOrNull()?.let {
                    lastPos = SmartCompassInfoParser.getInstance().formatItemWithDegree(degree, it.itemPos + it.itemLoc)
                    posView.text = lastPos
                }
                list.firstOrNull()?.let {
                    baGuaView.text = it.itemPos
                }

                // Clearing the flag here, not in the outer call, keeps sensor updates blocked
                // until the fetched list has been shown.
                parser.digest = false
            }
            null
        }

        if (list == null) return
        list.firstOrNull()?.let {
            // posView gets the first item's two strings joined and formatted with the degree;
            // baGuaView gets only its position string.
            lastPos = SmartCompassInfoParser.getInstance().formatItemWithDegree(degree, it.itemPos + it.itemLoc)
            posView.text = lastPos
        }
        list.firstOrNull()?.let {
            baGuaView.text = it.itemPos
        }

        parser.digest = false
    }

    fun setLock(lock: Boolean) {
        this.lock = lock
    }

    fun setNeedHandleRotateEvent(needHandleRotateEvent: Boolean) {
        this.needHandleRotateEvent = needHandleRotateEvent
    }
}
