/*
 * Makes a bottom sheet dialog fragment open fully expanded and keep it there. When the dialog is
 * shown, the extension finds the Material design_bottom_sheet frame, expands its behavior and adds
 * a callback that pushes any collapsed or half-expanded state back to expanded, while other states
 * pass through.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * BottomSheetDialogFragment を全画面表示に対応させる。
 */
fun BottomSheetDialogFragment.setupFullBottomSheet() {
    // Returns without effect if the fragment's dialog does not exist yet, so it must be called
    // after the dialog is created.
    val bottomSheetDialog = dialog ?: return

    // Replaces any show listener already set on the dialog.
    bottomSheetDialog.setOnShowListener { dialog ->
        val bottomSheetFrameLayout =
            (dialog as? BottomSheetDialog)?.findViewById<View>(
                R.id.design_bottom_sheet,
            ) as? FrameLayout ?: return@setOnShowListener
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFrameLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {}

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED ->
                        bottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }
}
