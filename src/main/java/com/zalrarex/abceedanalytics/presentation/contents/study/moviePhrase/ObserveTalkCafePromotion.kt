package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Forwards the promotion view model's state and one-shot effects to the fragment.
internal suspend fun CoroutineScope.observeTalkCafePromotion(fragment: MoviePhraseFullScreenFragment) {
    // Each collect suspends until the flow completes, so each needs its own coroutine; run in
    // sequence, effects would wait on state.
    launch { fragment.talkCafePromotionVm.state.collect { fragment.applyTalkCafePromotionState(it) } }
    launch { fragment.talkCafePromotionVm.effect.collect { fragment.handleTalkCafePromotionEffect(it) } }
}
