/*
 * Holds one sample rendering of the original-situation detail card.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object OriginalSituationDetailCardComposableSingletons {

    /**
     * background and firstOpponent are empty strings, while the title, summary, role and name
     * fields carry sample text.
     */
    internal val lambda_713165977: @Composable () -> Unit = {
        OriginalSituationDetailCard(
            title = "カフェでのオーダー",
            summary = "カフェでコーヒーを注文するシチュエーションです。",
            background = "",
            firstOpponent = "",
            roleName = "コーヒーを注文する客",
            opponentName = "バリスタ",
            userRoleName = "Mike"
        )
    }
}
