/*
 * Holds one composable lambda that draws OriginalSituationDetailCard with fixed sample texts, the
 * Standard difficulty and a callback that does nothing. The callback is stored in the composer
 * inside a replace group, so the card gets the same function instance on every recomposition. The
 * shown difficulty cannot change: it is a local constant and the callback ignores its argument.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

object `ComposableSingletons$OriginalSituationDetailCardKt` {
    internal val `lambda$-713165977`: Function2<Composer, Int, Any?> = composableLambdaInstance(-713165977, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-713165977, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$OriginalSituationDetailCardKt.lambda\$-713165977.<anonymous> (OriginalSituationDetailCard.kt:197)")
            val difficulty = FreeTalkEnglishDifficulty.Standard
            // Remembers a no-op difficulty callback
            composer.startReplaceGroup(1849434622)
            var rememberedOnDifficultyChange = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet. So the lambda is created and saved only
            // on the first composition, and later passes reuse it.
            if (rememberedOnDifficultyChange === Composer.Empty) {
                rememberedOnDifficultyChange = { _: FreeTalkEnglishDifficulty -> }
                composer.updateRememberedValue(rememberedOnDifficultyChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onDifficultyChange = rememberedOnDifficultyChange as (FreeTalkEnglishDifficulty) -> Unit
            composer.endReplaceGroup()
            OriginalSituationDetailCard("カフェでのオーダー", "カフェでコーヒーを注文するシチュエーションです。", "", "", "コーヒーを注文する客", "バリスタ", difficulty, onDifficultyChange, null, "Mike", composer, 819686838, 256)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
