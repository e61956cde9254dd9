/*
 * Wraps a close function so calling this object simply runs it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal class CloseConfirmedAction(private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() = onClose.invoke()
}
