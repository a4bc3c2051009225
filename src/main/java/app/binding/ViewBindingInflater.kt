/*
 * Creates a view binding for a popup by reading the binding class from the popup's generic
 * superclass and calling that class's static inflate method through reflection, returning null
 * when the lookup or the call fails.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.ParameterizedType

/**
 * @receiver 弹窗视图
 * @param  layoutInflater 弹窗布局解析器
 * @param  parent 弹窗的根视图
 */
fun <VB : ViewBinding> BasePopupView.inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): VB? {
    //获取弹窗的泛型参数类型
    val type = javaClass.genericSuperclass as ParameterizedType
    // The popup's direct superclass must be parameterised with the binding as its first type
    // argument; otherwise this cast throws outside the try block.
    val c = type.actualTypeArguments[0] as Class<VB>

    var binding: VB? = null
    try {
        //泛型实例调用inflate方法
        val m = c.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The binding is inflated with attach set to false, so the view is not added to parent
        // here.
        binding = (m.invoke(null, layoutInflater, parent, false) as VB)

    } catch (e: Exception) {
        e.printStackTrace()
    }

    return binding
}
