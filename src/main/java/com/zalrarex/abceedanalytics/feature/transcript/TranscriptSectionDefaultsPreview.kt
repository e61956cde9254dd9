/*
 * Builds a two-phrase transcript section in memory and renders it through TranscriptSection inside
 * a padded box, with English as the language and every callback stubbed out. The layout can then
 * be inspected without a player or network data. Each phrase carries English content and a
 * Japanese translation, and only the first is flagged as current. No phrase is passed as selected.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPhraseParagraph
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptSection

/**
 * backgroundColor is an ARGB value, and the leading FF makes it fully opaque.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF3F6FF)
@Composable
fun TranscriptSectionDefaultsPreview() {
    Box(modifier = Modifier.padding(16.dp)) {
        // Phrase 1 ends at 3.0 and phrase 2 starts at 3.0, so the sample timings run from 0 to 6
        // with no gap or overlap.
        val samplePhrases = listOf(
            VideoTranscriptPhrase(
                id = 1,
                startAt = 0.0f,
                endAt = 3.0f,
                paragraph = VideoPhraseParagraph(
                    content = "Hello, welcome to this video.",
                    translation = "こんにちは、このビデオへようこそ。"
                ),
                currentPhrase = true
            ),
            VideoTranscriptPhrase(
                id = 2,
                startAt = 3.0f,
                endAt = 6.0f,
                paragraph = VideoPhraseParagraph(
                    content = "Today we will learn something new.",
                    translation = "今日は何か新しいことを学びます。"
                ),
                currentPhrase = false
            )
        )
        val sampleSection = VideoTranscriptSection(id = 1, phrases = samplePhrases)

        // selectedPhraseId is null here, while the sibling preview passes 2.
        TranscriptSection(
            section = sampleSection,
            language = TranscriptLanguage.English,
            onPhraseSelected = {},
            onTextSelected = { _, _, _ -> },
            onDismissTextSelection = {},
            bindTextView = { },
            selectedPhraseId = null
        )
    }
}
