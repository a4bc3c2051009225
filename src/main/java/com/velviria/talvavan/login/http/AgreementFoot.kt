/*
 * Serializable agreement footer holding a title, a description and a url.
 */
package com.velviria.talvavan.login.http

import java.io.Serializable

data class AgreementFoot(
    val title: String,
    val desc: String,
    val url: String,
) : Serializable
