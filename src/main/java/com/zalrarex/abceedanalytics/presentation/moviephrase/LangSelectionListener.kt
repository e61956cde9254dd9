/*
 * Maps the tapped bottom-sheet row to a LangType by its position and hands that value to the
 * fragment.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.app.Dialog
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog

class LangSelectionListener(private val fragment: MovieScenePlayerFragment) :
    SimpleSelectionBottomSheetDialog.Listener {
    override fun onClickItem(position: Int, text: String, dialog: Dialog) {
        // A position outside the LangType values gives null and changes nothing.
        MovieScenePlayerFragment.LangType.values().getOrNull(position)?.let { fragment.changeLangButton(it) }
        // The dialog is dismissed in every case.
        dialog.dismiss()
    }
}
