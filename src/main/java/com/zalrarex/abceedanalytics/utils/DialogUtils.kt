/*
 * Builds, but does not show, an alert with the purchase-stopped message. The OK button dismisses
 * it, and that dismissal, like any other, runs the optional onDismiss listener.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.R

object DialogUtils {

    fun purchaseStoppedDialog(context: Context, onDismiss: DialogInterface.OnDismissListener? = null): AlertDialog {
        return AlertDialog.Builder(context)
            .setMessage(R.string.dialog_purchase_stopped_message)
            .setPositiveButton(R.string.common_ok) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .setOnDismissListener(onDismiss)
            .create()
    }
}
