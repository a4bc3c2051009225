package com.velviria.talvavan.login.fragment

import com.velviria.talvavan.login.R

/** Forgotten password by email: ForgetFragment with the email form. */
open class EmailForgetFragment : ForgetFragment() {
    override val layoutId: Int get() = R.layout.talvavan_forget_email_frag
}
