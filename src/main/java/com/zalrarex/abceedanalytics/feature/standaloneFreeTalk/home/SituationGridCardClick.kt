/*
 * Click handler for one situation card. Invoking it sends OnClickCard carrying the situationId of
 * the card fixed at construction, so each card needs its own instance.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract

internal class SituationGridCardClick(
    private val onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
    private val card: StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel,
) : () -> Unit {
    override fun invoke() {
        onIntent(
            StandaloneFreeTalkSituationListContract.Intent.OnClickCard(
                card.situationId,
            ),
        )
    }
}
