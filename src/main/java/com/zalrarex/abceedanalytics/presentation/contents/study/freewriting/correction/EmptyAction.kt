/*
 * Shared no-op callable for places that need an action doing nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
