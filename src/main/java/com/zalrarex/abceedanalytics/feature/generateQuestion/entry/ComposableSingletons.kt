/*
 * Holds ready-made composable lambdas for button labels and a bottom-sheet drag handle, each
 * created once as an object property so callers pass the same instance on every recomposition.
 * Label lambdas take a RowScope receiver, matching slots such as Material3 Button content, and
 * each draws one Text from a string resource with font padding excluded.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

object ComposableSingletons {
    /**
     * The list, cancel and OK labels use 16sp at weight 700, while the camera and library labels
     * use 14sp at weight 500.
     */
    internal val listButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.ai_correction_selection_btn_list), fontSize = 16.sp, style = TextStyle(fontWeight = FontWeight(700), platformStyle = PlatformTextStyle(includeFontPadding = false)))
    }

    internal val dragHandleLambda: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }

    /**
     * The camera and library labels share this smaller, lighter style.
     */
    internal val cameraButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.ai_correction_selection_btn_camera), fontSize = 14.sp, style = TextStyle(fontWeight = FontWeight(500), platformStyle = PlatformTextStyle(includeFontPadding = false)))
    }

    internal val libraryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.ai_correction_selection_btn_library), fontSize = 14.sp, style = TextStyle(fontWeight = FontWeight(500), platformStyle = PlatformTextStyle(includeFontPadding = false)))
    }

    internal val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.common_cancel), fontSize = 16.sp, style = TextStyle(fontWeight = FontWeight(700), platformStyle = PlatformTextStyle(includeFontPadding = false)))
    }

    internal val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.common_ok), fontSize = 16.sp, style = TextStyle(fontWeight = FontWeight(700), platformStyle = PlatformTextStyle(includeFontPadding = false)))
    }
}
