/*
 * Supplies the recommended section header for the video select screen by passing a localized title
 * string to the shared SectionHeader.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun RecommendedSectionHeader() {
    // The 8 dp top padding matches the level-check header, so both sections are spaced alike.
    SectionHeader(
        title = stringResource(R.string.video_phrase_pin_section_recommended),
        modifier = Modifier.padding(top = 8.dp),
    )
}
