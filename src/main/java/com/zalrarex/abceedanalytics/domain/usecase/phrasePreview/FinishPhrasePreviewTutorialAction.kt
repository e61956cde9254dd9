/*
 * Field-less flux action signalling that the phrase preview tutorial finished.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class FinishPhrasePreviewTutorialAction : FluxAction
