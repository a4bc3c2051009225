package interceptor

import component.ComponentInterceptor

/**
 * 默认拦截器。
 */
class DefaultInterceptor : ComponentInterceptor
