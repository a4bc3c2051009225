/*
 * Builds its content in code instead of inflating a layout: one padded text view inside a scroll
 * view, so long text scrolls between the bars.
 */
package com.velviria.talvavan.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment

/** The login module's privacy text. */
class PrivacyFragment : BaseLoginFragment() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val scroll = ScrollView(inflater.context)
        val text = TextView(inflater.context)
        text.id = R.id.talvavan_privacy_tv
        text.setText(R.string.talvavan_privacy_txt)
        // Padding is in raw pixels, so it looks narrower on denser screens.
        text.setPadding(32, 32, 32, 32)
        scroll.addView(text)
        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, so the base's top bar already exists.
        getTopBar().setTitle(R.string.talvavan_privacy_tip_txt)
    }
}
