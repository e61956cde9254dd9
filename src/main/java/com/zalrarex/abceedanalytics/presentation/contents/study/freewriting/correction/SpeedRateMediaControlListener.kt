/*
 * Reacts to the speed control in the media panel by opening a bottom sheet that lists every
 * SpeedRate value as display text, with the choice handled by SpeedRateSelectionAction.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.IMediaControlView

internal class SpeedRateMediaControlListener(
    private val fragment: FreeWritingCorrectionResultFragment,
) : IMediaControlView.ControlListener {

    override fun onClickSpeedRate() {
        // context is null when the fragment is not attached, and then no dialog is shown.
        fragment.context?.let {
            SimpleSelectionBottomSheetDialog.Builder(it)
                .setSelection(SpeedRate.values().map { it.toDisplayString() })
                .setListener(SpeedRateSelectionAction(fragment))
                .build()
                .show()
        }
    }
}
