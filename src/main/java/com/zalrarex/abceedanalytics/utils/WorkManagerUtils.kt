/*
 * Returns the WorkManager, or null when the runtime library lacks getInstance(Context), so each
 * caller must handle null.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Context
import androidx.work.WorkManager
import com.zalrarex.abceedanalytics.utils.extension.logWarn

internal object WorkManagerUtils {

    // WorkManager.getInstance(Context) が NoSuchMethodError をスローした場合は null を返す。
    fun getWorkManagerOrNull(context: Context): WorkManager? = try {
        WorkManager.getInstance(context)
    } catch (error: NoSuchMethodError) {
        logWarn(error)
        null
    }
}
