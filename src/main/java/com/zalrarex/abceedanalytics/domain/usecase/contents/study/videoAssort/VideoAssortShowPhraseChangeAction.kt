/*
 * An action whose single field, showPhrase, is the flag it carries.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoAssortShowPhraseChangeAction(
    val showPhrase: Boolean
)  : FluxAction
