/*
 * Holds one composable lambda that draws SituationKeyPhrasesSection with a two-item list of
 * KeyPhraseUiModel. Each item has a number, an English sentence with placeholder marks and a
 * Japanese sentence. The lambda is built once on first access, skips when the composer allows, and
 * is traced only while tracing is active.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract

object `ComposableSingletons$SituationKeyPhrasesSectionKt` {
    internal val `lambda$283348247`: Function2<Composer, Int, Any?> = composableLambdaInstance(283348247, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(283348247, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$SituationKeyPhrasesSectionKt.lambda\$283348247.<anonymous> (SituationKeyPhrasesSection.kt:110)")
            // The list is built inside the body, so a new list is created on every pass that is
            // not skipped, not once per object. The items are numbered 1 and 2, in list order.
            SituationKeyPhrasesSection(listOf(StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(1, "Nice to meet you. I'm 〇〇.", "はじめまして。私は〇〇です。"), StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(2, "I work as a 〇〇 at □□.", "私は□□で〇〇として働いています。")), null, composer, 0, 2)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
