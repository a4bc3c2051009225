/*
 * Base of the app's module router: subclasses open modules from JSON data and open web pages,
 * while openInternal turns a URI into a RouterHelper.navigate call.
 */
package router

import android.content.Context
import android.net.Uri

/**
 * 模块路由的基类：应用的实现（impl/ModuleRouter）决定如何打开模块和网页。
 */
abstract class BaseModuleRouter {

    /** 按 JSON 数据打开模块 */
    abstract fun startModule(context: Context, data: String)

    /** 打开网页 */
    abstract fun openWebPage(context: Context, uri: String)

    /**
     * 打开应用内页面：uri 的路径即路由路径（如 "/tools/compass"），查询参数作为字符串参数传入。
     */
    open fun openInternal(context: Context, uri: String) {
        val parsed = Uri.parse(uri)
        // A URI with no path gives no route, so nothing is opened.
        val path = parsed.path ?: return
        val bundle = android.os.Bundle()
        // queryParameterNames holds each name once, and getQueryParameter returns the first value,
        // so a repeated name keeps only its first value.
        for (name in parsed.queryParameterNames) {
            bundle.putString(name, parsed.getQueryParameter(name))
        }
        RouterHelper.navigate(path, bundle)
    }
}
