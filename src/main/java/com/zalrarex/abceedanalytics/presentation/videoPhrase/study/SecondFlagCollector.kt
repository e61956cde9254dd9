/*
 * Each Boolean the flow emits is copied into the view model's state as isSecondItemChecked,
 * leaving other fields unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.FlowCollector

class SecondFlagCollector(private val viewModel: VideoPhraseStudyViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._state.value = viewModel._state.value.copy(isSecondItemChecked = value)
    }
}
