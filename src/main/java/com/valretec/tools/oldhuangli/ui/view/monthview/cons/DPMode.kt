package com.valretec.tools.oldhuangli.ui.view.monthview.cons

/** How the month grid picks: one day, several days, or none. */
enum class DPMode {
    SINGLE, MULTIPLE, NONE
}
