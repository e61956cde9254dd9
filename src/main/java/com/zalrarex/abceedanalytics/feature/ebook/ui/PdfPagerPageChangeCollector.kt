/*
 * Clears the zoom flag on each emitted page change and ignores the page number, so every newly
 * shown page starts unzoomed.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PdfPagerPageChangeCollector(
    private val isZoomed: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        isZoomed.value = false
    }
}
