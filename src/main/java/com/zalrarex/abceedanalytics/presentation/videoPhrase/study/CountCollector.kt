/*
 * Each Int the flow emits is copied into the view model's state as countForFlag, leaving every
 * other state field as it was.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.FlowCollector

class CountCollector(private val viewModel: VideoPhraseStudyViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel._state.value = viewModel._state.value.copy(countForFlag = value)
    }
}
