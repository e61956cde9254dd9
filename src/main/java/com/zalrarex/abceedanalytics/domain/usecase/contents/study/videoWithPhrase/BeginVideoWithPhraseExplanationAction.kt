/*
 * Payload-free action whose handler restores the saved video speed rate.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginVideoWithPhraseExplanationAction : FluxAction
