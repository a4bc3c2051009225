package component

/**
 * 组件拦截器的类型，ComponentManager.addInterceptor 收下它的实现。
 */
interface ComponentInterceptor
