package tips

import android.content.Context
import toast.ToastUtil

/** Shows short tips to the user, as toasts. */
class TipHelper private constructor() {

    fun show(context: Context?, resId: Int) = ToastUtil.show(context, resId)

    companion object {
        private val instance = TipHelper()

        @JvmStatic
        fun getInstance(): TipHelper = instance
    }
}
