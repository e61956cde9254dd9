/*
 * Holds seven composable lambdas, each drawing one piece of the original-situation create screen
 * with fixed arguments. One takes a RowScope and shows a semibold text. The other six take only a
 * Composer and an Int and call OriginalSituationCreateHeader, AiCharacterCard,
 * OriginalSituationInputField twice or GenerateExampleButton twice. Each of those six bodies runs
 * in the same order: a skip check, a guarded trace start, no-op callbacks remembered inside
 * replace groups, the component call, and a trace end under the same guard. Nothing mutable is
 * kept in the object itself; the callbacks live in the composer through rememberedValue and
 * updateRememberedValue.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.zalrarex.abceedanalytics.feature.R as FeatureResources

import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.RowScope

/**
 * Being a Kotlin object, its fields are set up once when the object is first used, and every
 * caller then gets the same lambda instances.
 */
internal object `ComposableSingletons$OriginalSituationCreateComponentsKt` {
    /**
     * Each value is built once by composableLambdaInstance, keyed by the same number that the trace call inside it
     * passes.
     */
    internal val `lambda$_1694108431`: (RowScope, Composer, Int) -> Any? = composableLambdaInstance(-1694108431, false) { it: RowScope, composer: Composer, i: Int ->
        if ((i and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        else {
            // Tracing starts only when isTraceInProgress() is true. The same check guards
            // traceEventEnd() at the end, so the two calls stay paired.
            if (isTraceInProgress()) traceEventStart(-1694108431, i, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.ComposableSingletons\$OriginalSituationCreateComponentsKt.lambda$-1694108431.<anonymous> (OriginalSituationCreateComponents.kt:106)")
            // The text comes from the standalone_free_talk_create_history resource, sized through
            // 16.sp.
            Text(stringResource(FeatureResources.string.standalone_free_talk_create_history, composer, 0), null, 0L, null, 16.sp, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Draws OriginalSituationCreateHeader with two no-op callbacks. When i masked with 3 equals 2
     * and composer.skipping is true, the whole body is skipped through skipToGroupEnd, so no
     * replace group is opened and no trace event starts.
     */
    internal val `lambda$192258057`: (Composer, Int) -> Any? = composableLambdaInstance(192258057, false) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(192258057, i, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.ComposableSingletons\$OriginalSituationCreateComponentsKt.lambda$192258057.<anonymous> (OriginalSituationCreateComponents.kt:303)")
            // callback is declared before the group and assigned inside it, so it still holds the
            // remembered lambda after the group closes.
            val callback: () -> Unit
            val composer2 = composer
            // Each startReplaceGroup(1849434622) is closed by composer.endReplaceGroup() before the next one. Keep that
            // pairing and order when adding or removing a stored value.
            composer2.startReplaceGroup(1849434622)
            // A new empty lambda is made and passed to updateRememberedValue only when rememberedValue()
            // returns the very object Composer.Empty. Otherwise the stored one is reused, so later passes hand the
            // header the same instance.
            val rememberedValue = composer2.rememberedValue()
            var obj: Any?
            if (rememberedValue === Composer.Empty) {
                obj = {}
                // Storing the new lambda is what lets later passes take the else branch; without
                // it, a fresh lambda would be built on every pass and the header would get a new
                // instance each time.
                composer2.updateRememberedValue(obj)
            } else {
                obj = rememberedValue
            }
            // This cast holds because the only value this slot ever gets from
            // updateRememberedValue is the no-op lambda built just above.
            callback = obj as () -> Unit
            // composer and composer2 are the same object, so ending the group on composer closes
            // the group opened on composer2.
            composer.endReplaceGroup()
            val callback2: () -> Unit
            // This second group reuses key 1849434622. It still keeps its own remembered slot
            // because it opens only after the first group has closed.
            composer2.startReplaceGroup(1849434622)
            val rememberedValue2 = composer2.rememberedValue()
            var obj2: Any?
            if (rememberedValue2 === Composer.Empty) {
                obj2 = {}
                composer2.updateRememberedValue(obj2)
            } else {
                obj2 = rememberedValue2
            }
            callback2 = obj2 as () -> Unit
            composer.endReplaceGroup()
            // Both remembered callbacks go to the header as its first two arguments; the null and
            // the two Int arguments after them are passed as they stand.
            OriginalSituationCreateHeader(callback, callback2, null, composer, 0x36, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Draws AiCharacterCard with one remembered no-op callback, in the same skip, trace and
     * remember order as the header lambda above.
     */
    internal val `lambda$_1617748338`: (Composer, Int) -> Any? = composableLambdaInstance(-1617748338, false) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1617748338, i, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.ComposableSingletons\$OriginalSituationCreateComponentsKt.lambda$-1617748338.<anonymous> (OriginalSituationCreateComponents.kt:311)")
            }
            val composer2 = composer
            composer2.startReplaceGroup(1849434622)
            val rememberedValue = composer2.rememberedValue()
            var obj: Any?
            if (rememberedValue === Composer.Empty) {
                obj = {}
                composer2.updateRememberedValue(obj)
            } else {
                obj = rememberedValue
            }
            // choice is read from obj on every pass: it is the new lambda on the first pass and
            // the stored one afterwards.
            val choice: () -> Unit = obj as () -> Unit
            composer.endReplaceGroup()
            // The remembered callback is the card's second argument; the first and third arguments
            // are null.
            AiCharacterCard(null, choice, null, composer, 0x36, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Draws OriginalSituationInputField with a label string, an empty second string, an example
     * string, the remembered callback and true as the fifth argument.
     */
    internal val `lambda$_1358846714`: (Composer, Int) -> Any? = composableLambdaInstance(-1358846714, false) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(-1358846714, i, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.ComposableSingletons\$OriginalSituationCreateComponentsKt.lambda$-1358846714.<anonymous> (OriginalSituationCreateComponents.kt:319)")
            val onValueChange: (String) -> Unit
            val composer2 = composer
            composer2.startReplaceGroup(1849434622)
            val rememberedValue = composer2.rememberedValue()
            var obj: Any?
            if (rememberedValue === Composer.Empty) {
                // The stored callback accepts a String and drops it. Nothing here feeds the value
                // back, so the field's text arguments stay the same on every pass.
                obj = { _: String -> }
                composer2.updateRememberedValue(obj)
            } else {
                obj = rememberedValue
            }
            onValueChange = obj as (String) -> Unit
            composer.endReplaceGroup()
            // The three strings are literals rather than resources, unlike the Text in the first
            // lambda, which reads its text through stringResource.
            OriginalSituationInputField("自分の役", "", "例) コーヒーを注文する客", onValueChange, true, null, composer, 0x6db6, 0x20)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Same body as the lambda above, except that the second string is not empty and the fifth
     * argument is false. Between them, the two lambdas draw the field with both values of that
     * flag.
     */
    internal val `lambda$1989665635`: (Composer, Int) -> Any? = composableLambdaInstance(1989665635, false) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(1989665635, i, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.ComposableSingletons\$OriginalSituationCreateComponentsKt.lambda$1989665635.<anonymous> (OriginalSituationCreateComponents.kt:333)")
            val onValueChange: (String) -> Unit
            val composer2 = composer
            composer2.startReplaceGroup(1849434622)
            val rememberedValue = composer2.rememberedValue()
            var obj: Any?
            if (rememberedValue === Composer.Empty) {
                obj = { _: String -> }
                composer2.updateRememberedValue(obj)
            } else {
                obj = rememberedValue
            }
            onValueChange = obj as (String) -> Unit
            composer.endReplaceGroup()
            // The remembered callback again ignores its input, so the non-empty second string
            // stays fixed no matter what the field passes to onValueChange.
            OriginalSituationInputField("シチュエーションの説明", "初出社で自己紹介する", "例) おすすめのコーヒーを尋ねる", onValueChange, false, null, composer, 0x6db6, 0x20)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Draws GenerateExampleButton with true as its first argument. The lambda keyed 1010833404
     * below draws the same button with false.
     */
    internal val `lambda$_894962920`: (Composer, Int) -> Any? = composableLambdaInstance(-894962920, false) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(-894962920, i, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.ComposableSingletons\$OriginalSituationCreateComponentsKt.lambda$-894962920.<anonymous> (OriginalSituationCreateComponents.kt:347)")
            val callback: () -> Unit
            val composer2 = composer
            composer2.startReplaceGroup(1849434622)
            val rememberedValue = composer2.rememberedValue()
            var obj: Any?
            if (rememberedValue === Composer.Empty) {
                obj = {}
                composer2.updateRememberedValue(obj)
            } else {
                obj = rememberedValue
            }
            callback = obj as () -> Unit
            composer.endReplaceGroup()
            // The button receives the remembered no-op callback, so calling it does nothing and
            // causes no recomposition from this lambda.
            GenerateExampleButton(true, callback, null, composer, 0x36, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
    /**
     * Same skip, trace and remember steps as the lambda above; only the first argument at the
     * button call differs.
     */
    internal val `lambda$1010833404`: (Composer, Int) -> Any? = composableLambdaInstance(1010833404, false) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(1010833404, i, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.component.ComposableSingletons\$OriginalSituationCreateComponentsKt.lambda$1010833404.<anonymous> (OriginalSituationCreateComponents.kt:355)")
            val callback: () -> Unit
            val composer2 = composer
            composer2.startReplaceGroup(1849434622)
            val rememberedValue = composer2.rememberedValue()
            var obj: Any?
            if (rememberedValue === Composer.Empty) {
                obj = {}
                composer2.updateRememberedValue(obj)
            } else {
                obj = rememberedValue
            }
            callback = obj as () -> Unit
            composer.endReplaceGroup()
            // false here against true above is the only difference between the two button lambdas,
            // so any other change to the button call has to be made in both.
            GenerateExampleButton(false, callback, null, composer, 0x36, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
