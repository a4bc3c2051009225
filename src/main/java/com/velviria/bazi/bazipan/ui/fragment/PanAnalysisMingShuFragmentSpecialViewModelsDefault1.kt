/*
 * Wraps a fixed Fragment as a no-argument function, so each call returns that same fragment.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.fragment.app.Fragment

class PanAnalysisMingShuFragmentSpecialViewModelsDefault1(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
