/*
 * Carries no data and asks whether the phrase preview tutorial should show.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class StartPhrasePreviewTutorialAction : FluxAction
