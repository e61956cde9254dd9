/*
 * Draws the trailing actions of the correction top bar from the current State. A camera button is
 * hidden while recording, and a WPM speed selector appears only in normal reading mode. A
 * debounced font-size button is always shown. Every button follows state.isActionsEnabled, and
 * each click becomes an Intent passed to onIntent. Because state is a constructor value, a new
 * instance is needed to show a new State.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Intent
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State

internal class AiCorrectionTopBarActions(
    private val state: State,
    private val colors: AppV4ColorScheme,
    private val onIntent: (Intent) -> Unit,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The tint is chosen once and shared by the camera and font-size icons. When
        // isActionsEnabled is false, both disabled buttons draw in monotone4 instead of monotone1.
        val actionIconTint =
            if (state.isActionsEnabled) {
                colors.monotone1
            } else {
                colors.monotone4
            }

        // While recording, the camera button is removed from the row rather than shown disabled.
        if (!state.isRecordingScreen) {
            val isActionsEnabled: Boolean = state.isActionsEnabled
            val modifier: Modifier =
                Modifier.testTag("correctionInput:cameraButton")
            // Unlike the close and font-size buttons, this click is not wrapped in
            // rememberDebouncedClick, so quick repeated taps can send OnClickCamera more than
            // once.
            val cameraOnClick =
                remember(onIntent) {
                    {
                        onIntent(Intent.OnClickCamera)
                    }
                }
            IconButton(
                onClick = cameraOnClick,
                modifier = modifier,
                enabled = isActionsEnabled,
            ) {
                Icon(
                    painter =
                        painterResource(
                            R.drawable.camera_v4
                        ),
                    contentDescription =
                        stringResource(
                            R.string
                                .ai_correction_selection_btn_picture
                        ),
                    modifier = Modifier.size(24.dp),
                    tint = actionIconTint,
                )
            }
        }

        // The speed selector is composed only in normal reading mode. In other modes, the row
        // holds just the camera and font-size buttons.
        if (state.isNormalReadingMode) {
            val wpmSpeed = state.wpmSpeed
            val isActionsEnabled = state.isActionsEnabled
            // The remembered lambda wraps each value chosen in WpmSpeedButton into
            // OnWpmSpeedChanged. For example, choosing 150 sends OnWpmSpeedChanged(150).
            val onWpmSpeedChanged =
                remember(onIntent) {
                    { value: Int ->
                        onIntent(Intent.OnWpmSpeedChanged(value))
                    }
                }
            WpmSpeedButton(
                wpmSpeed,
                isActionsEnabled,
                onWpmSpeedChanged,
            )
        }

        val fontSizeOnClick =
            remember(onIntent) {
                {
                    onIntent(Intent.OnClickFontSize)
                }
            }
        // Debouncing keeps rapid taps from sending several OnClickFontSize intents in a row.
        val fontSizeClick =
            rememberDebouncedClick(onClick = fontSizeOnClick)
        val isActionsEnabled = state.isActionsEnabled
        val fontSizeModifier =
            Modifier.testTag("correctionInput:fontSizeButton")
        IconButton(
            onClick = fontSizeClick,
            modifier = fontSizeModifier,
            enabled = isActionsEnabled,
        ) {
            // With a null content description, accessibility services do not announce this icon.
            Icon(
                painter =
                    painterResource(
                        R.drawable.textsize_up_v4
                    ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = actionIconTint,
            )
        }
    }
}
