/*
 * Holds six composable lambdas as fields of a single object, so each is created once when the
 * object loads and the same instance is reused wherever it is passed. Two draw an empty 20 dp Box,
 * two draw BottomSheetDragHandle, and two are RowScope content that shows a 14 sp, normal-weight
 * label for the camera and library choices. Each body follows the same order: decide whether to
 * skip, open a trace section if tracing is on, draw, then close the trace section. When skipping,
 * it calls composer.skipToGroupEnd() instead of drawing.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle
import androidx.compose.foundation.layout.RowScope

/**
 * Each lambda is built once through composableLambdaInstance with a numeric key that also appears in its name and in
 * its traceEventStart call. Change all three together so they stay in step.
 */
object `ComposableSingletons$AiCorrectionQuestionFreeInputCreateScreenKt` {
    /**
     * Draws an empty Box fixed at 20 dp on both sides. The body runs unless the low two bits of
     * changed equal 2 and the composer reports skipping. For example, changed = 2 while skipping
     * goes to skipToGroupEnd, while changed = 0 always draws.
     */
    internal val `lambda$-1890026841`: (Composer, Int) -> Any? = composableLambdaInstance(-1890026841, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Both traceEventStart and the closing traceEventEnd are guarded by the same isTraceInProgress() check, so they
                // run as a pair around the body.
                traceEventStart(-1890026841, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1890026841.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1120)")
            }
            Box(Modifier.size(20.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }

    /**
     * Same empty 20 dp Box and skip rule as lambda$-1890026841, but with its own key, so changing
     * the size here leaves the other instance untouched.
     */
    internal val `lambda$-375028328`: (Composer, Int) -> Any? = composableLambdaInstance(-375028328, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-375028328, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-375028328.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1204)")
            }
            Box(Modifier.size(20.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }

    /**
     * Shows only BottomSheetDragHandle, with 0 passed as its changed flags.
     */
    internal val `lambda$-1053964121`: (Composer, Int) -> Any? = composableLambdaInstance(-1053964121, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1053964121, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1053964121.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1542)")
            }
            BottomSheetDragHandle(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }

    /**
     * Content for a RowScope slot that shows the camera label; the RowScope parameter is never
     * read. Here the skip test masks changed with 17, which is bits 0 and 4. It skips only when
     * the result is 16 and the composer is skipping: changed = 16 skips, while changed = 17 runs.
     */
    internal val `lambda$-1295967758`: (RowScope, Composer, Int) -> Any? = composableLambdaInstance(-1295967758, false) { OutlinedButton: RowScope, composer: Composer, changed: Int ->
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1295967758, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1295967758.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1582)")
            }
            // The label is set to 14 sp, and its style sets normal weight and
            // PlatformTextStyle(false), which turns off font padding. The library label in
            // lambda$-1753665637 uses exactly the same size and style, so change both together to
            // keep the two buttons matching.
            Text(
                stringResource(R.string.ai_correction_selection_btn_camera, composer, 0),
                null,
                0L,
                null,
                14.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyle(0L, 0L, FontWeight.Normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                    0, 0L, null, PlatformTextStyle(false), null, 0, 0, null, 16252923, null),
                composer, 24576, 0, 131054
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }

    /**
     * A second drag handle instance under its own key; its body and skip rule match
     * lambda$-1053964121.
     */
    internal val `lambda$-1519018230`: (Composer, Int) -> Any? = composableLambdaInstance(-1519018230, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1519018230, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1519018230.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1636)")
            }
            BottomSheetDragHandle(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }

    /**
     * RowScope content for the library label, using the same 17-mask, 16-compare skip rule as the
     * camera label.
     */
    internal val `lambda$-1753665637`: (RowScope, Composer, Int) -> Any? = composableLambdaInstance(-1753665637, false) { OutlinedButton: RowScope, composer: Composer, changed: Int ->
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1753665637, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1753665637.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1606)")
            }
            // Only the string resource differs from the camera label; every size, style and flag
            // argument is identical.
            Text(
                stringResource(R.string.ai_correction_selection_btn_library, composer, 0),
                null,
                0L,
                null,
                14.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyle(0L, 0L, FontWeight.Normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                    0, 0L, null, PlatformTextStyle(false), null, 0, 0, null, 16252923, null),
                composer, 24576, 0, 131054
            )
            // Closes the trace section opened before the Text call, guarded by the same
            // isTraceInProgress check so start and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
