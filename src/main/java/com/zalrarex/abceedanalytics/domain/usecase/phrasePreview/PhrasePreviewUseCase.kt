/*
 * Member-less interface naming the phrase preview use case contract.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

interface PhrasePreviewUseCase
