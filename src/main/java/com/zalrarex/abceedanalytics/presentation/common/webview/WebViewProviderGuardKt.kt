/*
 * Returns the last throwable in a cause chain; in a cyclic chain it stops at the first throwable
 * seen twice.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

internal fun rootCauseOf(throwable: Throwable): Throwable {
    val visited = mutableSetOf<Throwable>()
    var current = throwable
    while (visited.add(current)) current = current.cause ?: return current
    return current
}
