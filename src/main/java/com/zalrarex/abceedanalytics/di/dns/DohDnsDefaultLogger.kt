/*
 * Sends DohDns's default failure callbacks to the app's logError and logWarn helpers.
 */
package com.zalrarex.abceedanalytics.di.dns

import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn

internal object DohDnsDefaultLogger {
    fun error(msg: String) {
        logError(msg)
    }

    fun warn(msg: String) {
        logWarn(msg)
    }
}
