/*
 * Shared do-nothing callback for any parameter expecting a () -> Unit.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
