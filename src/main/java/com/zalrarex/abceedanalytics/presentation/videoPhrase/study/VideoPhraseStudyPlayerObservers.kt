/*
 * Starts two coroutines in scope that render every state and handle every effect until their flows
 * end or the scope is cancelled.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun VideoPhraseStudyPlayerFragment.observeStudy(scope: CoroutineScope) {
  scope.launch {
    studyVm.state.collect(this@observeStudy::render)
  }
  scope.launch {
    studyVm.effect.collect(this@observeStudy::handle)
  }
}
