/*
 * Renders one transcript section as a lazy list item. The item at the given index is cast to a
 * section, tagged for tests by its id, and handed to TranscriptSection with the current language,
 * playing phrase id, highlighted word and the counter's present value. Timestamp clicks, phrase
 * preview show and hide, and selection view changes are passed through unchanged, so they reach
 * whatever built this item. A new instance is needed for new language, phrase or word values,
 * while the counter is read live on each composition.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptSection

private class TranscriptSectionItem(
    private val items: List<Any?>,
    private val currentLanguage: TranscriptLanguage,
    private val onTimestampClick: Function1<Int, Unit>,
    private val onShowPhrasePreview: Function3<TranscriptPhrase, String, Offset, Unit>,
    private val onHidePhrasePreview: Function0<Unit>,
    private val onActiveSelectionViewChanged: Function1<View?, Unit>,
    private val currentPlayingPhraseId: Int?,
    private val highlightedWord: String?,
    private val scrollResetCounter: MutableIntState,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the item at this index is not a
        // VideoTranscriptSection, so items must hold only sections.
        val section = items[index] as VideoTranscriptSection
        val modifier = Modifier.testTag(transcriptSectionTestTag(section.id))
        val rememberedTranscriptSection = section
        val rememberedCurrentLanguage = currentLanguage
        val rememberedOnTimestampClick = onTimestampClick
        val rememberedOnShowPhrasePreview = onShowPhrasePreview
        val rememberedOnHidePhrasePreview = onHidePhrasePreview
        val rememberedOnActiveSelectionViewChanged = onActiveSelectionViewChanged
        val rememberedCurrentPlayingPhraseId = currentPlayingPhraseId
        val rememberedHighlightedWord = highlightedWord
        // Reading intValue during composition subscribes this item to the counter, so each
        // increment recomposes it and passes the new number down.
        val rememberedScrollResetCounter = scrollResetCounter.intValue
        TranscriptSection(
            section = rememberedTranscriptSection,
            currentLanguage = rememberedCurrentLanguage,
            onTimestampClick = rememberedOnTimestampClick,
            onShowPhrasePreview = rememberedOnShowPhrasePreview,
            onHidePhrasePreview = rememberedOnHidePhrasePreview,
            onActiveSelectionViewChanged = rememberedOnActiveSelectionViewChanged,
            modifier = modifier,
            currentPlayingPhraseId = rememberedCurrentPlayingPhraseId,
            highlightedWord = rememberedHighlightedWord,
            scrollResetCounter = rememberedScrollResetCounter,
        )
    }
}
