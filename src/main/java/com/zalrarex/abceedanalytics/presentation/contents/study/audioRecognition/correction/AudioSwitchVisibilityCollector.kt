package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import android.view.View
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.FlowCollector

/** Shows or hides the audio-switch ComposeView from the emitted values. */
internal class AudioSwitchVisibilityCollector(
    private val host: ComposeView,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        host.visibility = if (value) View.VISIBLE else View.GONE
    }
}
