package service

/**
 * 业务支持的持有者，MMCApplication 在各模块初始化之后创建。
 */
class ServiceHolder
