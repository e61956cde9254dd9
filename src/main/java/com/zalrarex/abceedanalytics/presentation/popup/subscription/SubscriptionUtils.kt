/*
 * Builds the alert shown when the current plan does not include a feature, with a fixed message
 * and a single OK button.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription

import android.content.Context
import androidx.appcompat.app.AlertDialog

object SubscriptionUtils {
    fun getNoPurchasePermissionDialog(context:Context): AlertDialog{
        return AlertDialog.Builder(context)
            .setMessage("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
            .setPositiveButton("OK") { _, _ ->}
            .create()
    }

}
