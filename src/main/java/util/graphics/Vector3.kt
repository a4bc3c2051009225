package util.graphics

/**
 * 向量
 */
class Vector3(val x: Float, val y: Float, private val z: Float)
