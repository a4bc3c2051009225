/*
 * Serializable agreement body: a list of content strings and one AgreementFoot footer.
 */
package com.velviria.talvavan.login.http

import java.io.Serializable

data class AgreementInfo(
    val content: List<String>,
    val foot: AgreementFoot
) : Serializable
