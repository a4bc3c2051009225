/*
 * A Serializable holder of one Int, deleted, which can be reassigned because it is a var.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class Delete(
    var deleted: Int
):Serializable
