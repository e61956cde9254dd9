/*
 * Draws a section's name as a bold, 18sp, full-width heading in a lazy grid, coloured with
 * monotone1 from the current app colour set.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

@Composable
internal fun LazyGridItemScope.SituationGridSectionHeader(
    section: StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel,
    sectionIndex: Int,
) {
    val colors = localAppV4Colors.current

    // The first section (sectionIndex 0) gets no top padding, so the grid starts without a gap.
    // Any later section, say index 2, gets 16dp to separate it from the content above.
    Text(
        text = section.name,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = if (sectionIndex == 0) 0.dp else 16.dp),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        color = colors.monotone1,
    )
}
