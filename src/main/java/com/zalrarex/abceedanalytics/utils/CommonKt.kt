@file:JvmName("CommonKt")

package com.zalrarex.abceedanalytics.utils

/**
 * Run the closure if all of the elements are not null.
 *
 * @param closure The closure to run when all the elements aren't null.
 * @return `true` when all of the elements aren't null, `false` otherwise.
 */
inline fun <T> ifNotNull(
    vararg elements: T?,
    closure: (elements: List<T>) -> Unit
): Boolean {
    // Counts the null elements; a single null skips the closure.
    val capacity: Int = elements.filter { element ->
        element == null
    }.size
    // With no elements at all, the closure runs with an empty list and the result is true.
    if (capacity == 0) {
        // With no nulls present, filterNotNull only narrows the type and keeps order and length.
        closure(
            elements.filterNotNull()
        )
        return true
    }
    return false
}

/**
 * Run the closure if any of the elements is null.
 *
 * @param closure The closure to run when an element is null; it must not return.
 * @return The elements, when none of them is null.
 */
@Suppress("UNUSED_EXPRESSION")
inline fun <T> ifNull(
    vararg elements: T?,
    closure: () -> Nothing
): List<T> {
    val capacity: Int = elements.filter { element ->
        element == null
    }.size
    if (capacity == 0) {
        return elements.filterNotNull()
    } else {
        // The closure returns Nothing, so this branch needs no list.
        closure()
    }
}
