package com.zalrarex.abceedanalytics.utils.extension

import java.util.Collections
import java.util.Random
import kotlin.math.ceil

/** Returns this list as a List<T> if all elements are of type [T], otherwise null. */
inline fun <reified T> List<*>.cast(): List<T>? {
    // An empty list holds no element of the wrong type, so it is returned as is.
    return if (isEmpty())
        this as List<T>
    else
        takeIf { all { it is T } } as List<T>?
}

/**
 * Return the rounded-up average value of a list.
 */
fun List<Int>.ceiledAverage() = ceil(average()).toInt()

/**
 * Allows six-way destructuring; a list with fewer than six elements throws
 * IndexOutOfBoundsException.
 */
operator fun <T> List<T>.component6(): T = get(5)

/**
 * Returns [unique list] so that each element does not repeat.
 */
fun <T> List<T>.unique(): List<T> = fold(mutableListOf<T>()) { acc, t ->
    if (!acc.contains(t)) {
        // Keeps the first occurrence of each element in its original order; contains makes this
        // quadratic in size.
        acc.add(t)
    }
    acc
}.toList()

/** Shuffles elements in the list. */
inline fun <reified T> Iterable<T>.shuffle(seed: Long? = null): List<T> =
    toMutableList().apply {
        // The same seed always gives the same order; the receiver itself is never reordered.
        if (seed != null) {
            Collections.shuffle(this, Random(seed))
        } else {
            Collections.shuffle(this, Random())
        }
    }

/** Returns a copy without the last element whose [selector] value is the greatest. */
fun <T, R : Comparable<R>> List<T>.dropMaxOf(selector: (T) -> R): List<T> {
    var indexOfMax: Int? = null
    forEachIndexed { index, value ->
        val maxSrc = selector(value)
        val maxDst = indexOfMax?.let { getOrNull(it) }?.let(selector)
        // The >= check moves ties to the later index, so the last maximum goes: [3, 5, 5] becomes
        // [3, 5].
        if (maxDst == null || maxSrc >= maxDst) {
            indexOfMax = index
        }
    }
    // An empty list leaves indexOfMax null and is returned unchanged.
    return indexOfMax?.let {
        toMutableList().apply { removeAt(it) }
    } ?: this
}

/** Replaces the first element matching [selector] with [element]. */
inline fun <T> MutableList<T>.setIntoFound(element: T, selector: (T) -> Boolean) {
    // No match leaves the list untouched.
    val index = indexOfFirst(selector).takeIf { it >= 0 } ?: return
    this[index] = element
}
