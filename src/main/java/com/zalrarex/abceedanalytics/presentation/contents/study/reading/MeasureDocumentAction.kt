/*
 * A function object that, when invoked, asks the given ReadingContainerView to measure its
 * document with the stored height request.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

private class MeasureDocumentAction(
    private val view: ReadingContainerView,
    private val request: ReadingContainerView.HeightMeasurement
) : () -> Unit {
    override fun invoke() {
        view.measureDocument(request)
    }
}
