/*
 * Holds one shared composable lambda per sample render, created once through
 * composableLambdaInstance and grouped in a nested object per component. The samples cover the
 * empty view, the header, two history items and three learning status chips. Every lambda runs in
 * the same order: a skip check, a guarded trace start, one component call with fixed inputs, then
 * a guarded trace end. The header and item lambdas also remember a no-op callback inside a replace
 * group before the call, so the callback passed on keeps its identity across recompositions.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract

/**
 * Holds only nested objects whose vals are initialized once, when each nested object is first
 * accessed, so every caller shares the same lambda instance.
 */
internal object ComposableSingletons {
    /**
     * Holds the single lambda that renders the empty view.
     */
    internal object OriginalSituationHistoryEmptyViewKt {
        /**
         * The first argument, the id passed to traceEventStart below and the property name's suffix are the
         * same number. Change all three together.
         */
        internal val `lambda$-46491614`: (Composer, Int) -> Any? = composableLambdaInstance(-46491614, false, fun(composer: Composer, changed: Int) {
            // When the low two bits of changed equal 2 and composer.skipping holds, composer.skipToGroupEnd() runs
            // and the body is skipped, so nothing below executes on that pass.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The traceEventStart and traceEventEnd calls are each guarded by isTraceInProgress(). Keep both guards matched so
            // an opened trace section is always closed.
            if (isTraceInProgress()) {
                traceEventStart(-46491614, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.ComposableSingletons\$OriginalSituationHistoryEmptyViewKt.lambda\$-46491614.<anonymous> (OriginalSituationHistoryEmptyView.kt:50)")
            }
            // Passes null as the first argument and hands the current composer on, so the call
            // becomes part of this lambda's group.
            OriginalSituationHistoryEmptyView(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })
    }

    /**
     * Holds the header sample, the only one here whose callback takes no argument.
     */
    internal object OriginalSituationHistoryHeaderKt {
        /**
         * Follows the same key rule and skip and trace order as the empty view lambda.
         */
        internal val `lambda$99893240`: (Composer, Int) -> Any? = composableLambdaInstance(99893240, false, fun(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(99893240, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.ComposableSingletons\$OriginalSituationHistoryHeaderKt.lambda\$99893240.<anonymous> (OriginalSituationHistoryHeader.kt:74)")
            }
            // Remembered no-op callback, created only on first composition
            composer.startReplaceGroup(1849434622)
            var remembered: Any? = composer.rememberedValue()
            // A new lambda is stored only when the slot holds the Composer.Empty sentinel. Later passes
            // reuse the stored instance, so the callback passed on keeps the same identity.
            if (remembered == Composer.Empty) {
                // The stored value has type () -> Unit, which is the type the cast below expects.
                remembered = {}
                composer.updateRememberedValue(remembered)
            }
            // This slot only ever receives the lambda created just above, so the unchecked cast
            // holds on every pass.
            @Suppress("UNCHECKED_CAST")
            val action = remembered as () -> Unit
            // Closes the group opened before rememberedValue. Dropping either call, or moving the
            // remember step outside them, would leave the groups unbalanced for the component call
            // that follows.
            composer.endReplaceGroup()
            // Receives the remembered action, so the header sees the same function object on each
            // recomposition.
            OriginalSituationHistoryHeader(action, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })
    }

    /**
     * Holds two item samples that differ only in their model; their callback and call arguments
     * match.
     */
    internal object OriginalSituationHistoryItemKt {
        internal val `lambda$1104996413`: (Composer, Int) -> Any? = composableLambdaInstance(1104996413, false, fun(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(1104996413, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.ComposableSingletons\$OriginalSituationHistoryItemKt.lambda\$1104996413.<anonymous> (OriginalSituationHistoryItem.kt:84)")
            }
            // Builds a fresh model on every pass with id 1, an empty fourth argument and the
            // shared NotStarted status.
            val model = StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(1, "2024/08/15 00:05", "コーヒーを注文する", "", StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.NotStarted)
            // Remembered no-op click callback, created only on first composition
            composer.startReplaceGroup(1849434622)
            // The same replace group key is used in all three lambdas that remember a callback,
            // and each sits inside its own lambda's group.
            var remembered: Any? = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // The callback takes an Int and ignores it, so a click on the sample item does
                // nothing.
                remembered = { _: Int -> }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as (Int) -> Unit
            composer.endReplaceGroup()
            // Passes the model rebuilt on this pass together with the remembered callback, so only
            // the callback keeps its identity between passes.
            OriginalSituationHistoryItem(model, onClick, null, composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })

        /**
         * Has the same structure as the item lambda above. Its key, trace id and name suffix are a
         * separate number that must also stay in step.
         */
        internal val `lambda$1911360738`: (Composer, Int) -> Any? = composableLambdaInstance(1911360738, false, fun(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(1911360738, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.ComposableSingletons\$OriginalSituationHistoryItemKt.lambda\$1911360738.<anonymous> (OriginalSituationHistoryItem.kt:101)")
            }
            // Uses id 2 and a status of Evaluated("A"). Its third argument repeats one phrase
            // three times, making it the longest text in this file.
            val model = StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(2, "2024/08/14 12:30", "プレゼン資料の打ち合わせプレゼン資料の打ち合わせプレゼン資料の打ち合わせ", "", StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated("A"))
            // Remembered no-op click callback, created only on first composition
            composer.startReplaceGroup(1849434622)
            // Reads this lambda's own slot, not the one in the first item lambda, because the slot
            // belongs to the enclosing group.
            var remembered: Any? = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = { _: Int -> }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as (Int) -> Unit
            composer.endReplaceGroup()
            // Uses the same trailing arguments as the first item call, so the two item samples
            // differ only in the model they pass.
            OriginalSituationHistoryItem(model, onClick, null, composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })
    }

    /**
     * Holds three chip samples: one NotStarted and two Evaluated("A").
     */
    internal object OriginalSituationLearningStatusChipKt {
        /**
         * Unlike the header and item lambdas, the chip lambdas remember nothing, so they open no
         * replace group.
         */
        internal val `lambda$2061517391`: (Composer, Int) -> Any? = composableLambdaInstance(2061517391, false, fun(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(2061517391, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.ComposableSingletons\$OriginalSituationLearningStatusChipKt.lambda\$2061517391.<anonymous> (OriginalSituationLearningStatusChip.kt:90)")
            }
            // NotStarted is a shared object, while the calls below build a new Evaluated
            // each time.
            OriginalSituationLearningStatusChip(StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.NotStarted, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })

        internal val `lambda$-1635373976`: (Composer, Int) -> Any? = composableLambdaInstance(-1635373976, false, fun(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(-1635373976, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.ComposableSingletons\$OriginalSituationLearningStatusChipKt.lambda\$-1635373976.<anonymous> (OriginalSituationLearningStatusChip.kt:98)")
            }
            // Passes 0 rather than the 6 used for NotStarted as the third argument, alongside a
            // status object built on this pass.
            OriginalSituationLearningStatusChip(StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated("A"), null, composer, 0, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })

        /**
         * Renders the same Evaluated("A") chip as the lambda above. It still needs its own
         * distinct key, trace id and name suffix.
         */
        internal val `lambda$1606517473`: (Composer, Int) -> Any? = composableLambdaInstance(1606517473, false, fun(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(1606517473, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.ComposableSingletons\$OriginalSituationLearningStatusChipKt.lambda\$1606517473.<anonymous> (OriginalSituationLearningStatusChip.kt:109)")
            }
            // Is the same call as in the previous lambda, so any change to one of these chip
            // samples has to be made in both.
            OriginalSituationLearningStatusChip(StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated("A"), null, composer, 0, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        })
    }
}
