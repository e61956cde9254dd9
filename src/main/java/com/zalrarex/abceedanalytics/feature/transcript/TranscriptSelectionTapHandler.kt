/*
 * Pointer input handler that, on each tap, calls clearSelectionAndHide with the hide-preview
 * callback and the shared selection view state.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.view.View
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class TranscriptSelectionTapHandler(
    private val onHidePhrasePreview: Function0<Unit>,
    private val activeSelectionView: MutableState<View?>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // A tap anywhere clears the current selection and hides the preview.
        detectTapGestures(
            onTap = {
                clearSelectionAndHide(
                    onHidePhrasePreview,
                    activeSelectionView,
                )
            },
        )
    }
}
