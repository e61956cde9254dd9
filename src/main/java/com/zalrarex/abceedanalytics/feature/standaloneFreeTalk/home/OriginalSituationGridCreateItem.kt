/*
 * Renders the create-situation card as a lazy grid item. Tapping it sends OnClickCreate through
 * onIntent, and the fixed test tag lets UI tests find the card.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkCreateSituationCard

@Composable
internal fun LazyGridItemScope.OriginalSituationGridCreateItem(
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
) {
    // The LazyGridItemScope receiver only allows this to be called from grid item content.
    FreeTalkCreateSituationCard(
        onClick = { onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickCreate) },
        modifier = Modifier.testTag("free_talk_home_create_situation_card"),
    )
}
