/*
 * Applies a speed picked in the selection sheet to the fragment's media control panel, then closes
 * the dialog.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.app.Dialog
import com.zalrarex.abceedanalytics.data.repository.SpeedRate

internal class SpeedRateSelectionAction(
    private val fragment: FreeWritingCorrectionResultFragment,
) : (Int, String, Dialog) -> Unit {

    override fun invoke(position: Int, label: String, dialog: Dialog) {
        val speedRate = SpeedRate.get(position)
        // Only the position is used, and the label is ignored.
        fragment.binding.freeWritingCorrectionMediaCtlPnl.speedRate = speedRate
        dialog.dismiss()
    }
}
