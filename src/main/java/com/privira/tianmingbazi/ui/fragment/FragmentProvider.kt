/*
 * Wraps a fixed Fragment as a function that returns it.
 */
package com.privira.tianmingbazi.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
