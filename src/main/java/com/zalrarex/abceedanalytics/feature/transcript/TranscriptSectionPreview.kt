/*
 * Renders the same two-phrase sample section as the defaults preview, but passes phrase 2 as
 * selectedPhraseId. Phrase 1 keeps currentPhrase = true, so TranscriptSection receives a current
 * phrase and a selected phrase that are different items. Both previews share the padded box, the
 * English language setting and the stubbed callbacks.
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

@Preview(showBackground = true, backgroundColor = 0xFFF3F6FF)
@Composable
fun TranscriptSectionPreview() {
    Box(modifier = Modifier.padding(16.dp)) {
        // The sample phrases cover 0 to 3 and 3 to 6, so their timings are contiguous, and each
        // pairs English content with a Japanese translation.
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
        // Only ids 1 and 2 exist in this section, so a selectedPhraseId outside that pair would
        // match no phrase.
        val sampleSection = VideoTranscriptSection(id = 1, phrases = samplePhrases)

        // The value 2 matches the id of the second sample phrase, not the first one that is
        // flagged as current.
        TranscriptSection(
            section = sampleSection,
            language = TranscriptLanguage.English,
            onPhraseSelected = {},
            onTextSelected = { _, _, _ -> },
            onDismissTextSelection = {},
            bindTextView = { },
            selectedPhraseId = 2
        )
    }
}
