/*
 * Builds an intent that opens the system app-details settings screen for the package named in the
 * URI.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {
    fun settingAppIntent(): Intent {
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.zalrarex.abceedanalytics")
        )
    }
}
