/*
 * Serializable result wrapper pairing optional data with an optional failure; success means no
 * throwable.
 */
package oms.mmc.fast.vm.model

import java.io.Serializable

class Response<T>(data: T?, throwable: Throwable?) : Serializable {
    var data = data
    var throwable = throwable
    var core = 0
    var msg = ""

    fun isSuccessful(): Boolean {
        return throwable == null
    }

}
