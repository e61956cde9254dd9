package com.zalrarex.abceedanalytics.utils

import android.app.Activity
import android.app.AlertDialog
import com.zalrarex.abceedanalytics.R

/** Shows the system error message and finishes the activity once it is closed. */
fun Activity.showSystemErrorAndFinish() {
    AlertDialog.Builder(this)
        .setMessage(R.string.alert_system_error)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { finish() }
        .show()
}
