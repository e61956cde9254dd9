/*
 * Dialog helpers that find the sheet container in a material bottom sheet dialog and apply a
 * WindowMode to a dialog's window.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.app.Dialog
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.findBottomSheetView(): FrameLayout? =
    findViewById(com.google.android.material.R.id.design_bottom_sheet)

/**
 * Returns null when the dialog has no window.
 */
fun Dialog.setWindowMode(mode: WindowMode) = window?.setWindowMode(mode)
