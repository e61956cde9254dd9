/*
 * Turns each one-shot effect from the free-writing screen into a platform action. These are the
 * result and back navigation callbacks, a short Toast, or starting the image-reading activity
 * through the supplied camera launcher. Only the result navigation suspends, and the caller's
 * coroutine resumes after its pause.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import kotlinx.coroutines.delay

internal suspend fun handleAiCorrectionFreeWritingEffect(
    effect: Effect,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onNavigateToResult: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    context: Context,
    cameraLauncher: ActivityResultLauncher<Intent>,
) {
    when (effect) {
        is Effect.NavigateToResult -> {
            focusManager.clearFocus()
            // The controller may be null, in which case only the focus is cleared.
            keyboardController?.hide()
            //키보드를 닫은 후 잠시 대기한 뒤 화면 전환
            delay(100)
            // The answer id carried by the effect is passed unchanged to the navigation callback.
            onNavigateToResult(effect.answerId)
        }

        is Effect.NavigateBack -> onNavigateBack()

        is Effect.ShowToast ->
            Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()

        is Effect.LaunchCamera ->
            cameraLauncher.launch(
                AiCorrectionReadFromImageActivity.createIntent(context)
            )
    }
}
