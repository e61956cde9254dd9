/*
 * Holds the fixed composable content blocks used by the free-input create screen as fields of one
 * object, so each block is built once and the same instance is reused on every recomposition. Each
 * field wraps its block with composableLambdaInstance, keyed by the number that also appears in
 * the field name, with tracking turned off. Two blocks draw 20dp vertical spacers, two draw the
 * bottom sheet drag handle, and two draw bold 14sp button labels for the camera and library
 * choices. None of the blocks reads caller state, so one shared instance serves every use.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

object `ComposableSingletons$AiCorrectionQuestionFreeInputCreateScreenKt` {
    /**
     * A Function2 over Composer and Int is the composable form of a block with no parameters; the
     * Int carries the change flags.
     */
    internal val `lambda$_1890026841`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1890026841,
            false,
            @Composable {
                // Fixed 20dp gap. The next field holds an identical spacer under its own key, so
                // the two uses stay separate instances.
                Spacer(Modifier.height(20.dp))
            },
        )

    internal val `lambda$_375028328`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -375028328,
            false,
            @Composable {
                Spacer(Modifier.height(20.dp))
            },
        )

    internal val `lambda$_1053964121`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1053964121,
            false,
            @Composable {
                // Drag handle shown at the top of a bottom sheet. The same call appears again in
                // the last field under a different key.
                BottomSheetDragHandle()
            },
        )

    // OutlinedButton content (RowScope receiver)
    internal val `lambda$_1295967758`: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(
            -1295967758,
            false,
            @Composable { _: RowScope ->
                Text(
                    text = stringResource(R.string.ai_correction_selection_btn_camera),
                    fontSize = 14.sp,
                    style =
                        TextStyle(
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                )
            },
        )

    // OutlinedButton content (RowScope receiver)
    internal val `lambda$_1753665637`: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(
            -1753665637,
            false,
            @Composable { _: RowScope ->
                Text(
                    text = stringResource(R.string.ai_correction_selection_btn_library),
                    fontSize = 14.sp,
                    style =
                        TextStyle(
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                )
            },
        )

    internal val `lambda$_1519018230`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1519018230,
            false,
            @Composable {
                // Second drag handle, identical in content to the earlier one but stored as its
                // own instance.
                BottomSheetDragHandle()
            },
        )
}
