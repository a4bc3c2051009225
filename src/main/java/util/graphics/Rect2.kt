/*
 * Immutable rectangle of four Double edges; only right and bottom are public.
 */
package util.graphics

class Rect2(private val left: Double, private val top: Double, val right: Double, val bottom: Double)
