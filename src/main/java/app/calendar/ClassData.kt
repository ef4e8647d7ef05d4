/*
 * Holds a class card's height and top offset, both as Double.
 */
package app.calendar

data class ClassData(val cardHeight: Double, val topSpace: Double)
