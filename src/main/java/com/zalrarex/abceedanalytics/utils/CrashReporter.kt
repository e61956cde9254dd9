/*
 * Forwards crash-reporting calls to Firebase Crashlytics while keeping any Exception from reaching
 * the caller. Each public method looks up the Crashlytics instance through getReporter, calls it
 * only when that lookup is non-null, and passes any Exception thrown along the way to logWarn
 * instead of rethrowing it; Errors are not caught. Methods that return a value return null when
 * the instance is missing or the call failed, so callers must read null as "unknown". No state is
 * held here; Crashlytics keeps the keys, logs and user id set through this object.
 */
package com.zalrarex.abceedanalytics.utils

import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {

    /**
     * Key names under which custom values are attached to reports; setContentId writes its value
     * under the first one.
     */
    const val CRASHLYTICS_KEY_CONTENT_ID = "key_content_id"
    const val CRASHLYTICS_KEY_CLASS = "key_class"
    const val CRASHLYTICS_KEY_LEARNING_FIELD = "key_learning_field"
    const val CRASHLYTICS_KEY_CONTACT = "key_contact"
    const val CRASHLYTICS_KEY_REGISTER = "key_register"

    /**
     * The six setCustomKey overloads differ only in value type, so overload resolution picks the
     * matching Crashlytics setter; setting the same key again replaces the earlier value.
     */
    fun setCustomKey(key: String, value: Long) {
        try {
            val crashlytics = getReporter()
            crashlytics?.setCustomKey(key, value)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setCustomKey(key: String, value: String) {
        try {
            val crashlytics = getReporter()
            crashlytics?.setCustomKey(key, value)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setCustomKey(key: String, value: Int) {
        try {
            val crashlytics = getReporter()
            crashlytics?.setCustomKey(key, value)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setCustomKey(key: String, value: Boolean) {
        try {
            val crashlytics = getReporter()
            crashlytics?.setCustomKey(key, value)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setCustomKey(key: String, value: Float) {
        try {
            val crashlytics = getReporter()
            crashlytics?.setCustomKey(key, value)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setCustomKey(key: String, value: Double) {
        try {
            val crashlytics = getReporter()
            crashlytics?.setCustomKey(key, value)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    /**
     * The instance is looked up again on every call, not cached; if getInstance throws, the
     * failure is logged and null is returned, which makes the caller's call do nothing.
     */
    private fun getReporter(): FirebaseCrashlytics? {
        return try {
            val reporter: FirebaseCrashlytics? = FirebaseCrashlytics.getInstance()
            reporter
        } catch (e: Exception) {
            logWarn(e, false)
            null
        }
    }

    //FirebaseCrashlytics

    fun checkForUnsentReports(): Task<Boolean>? {
        // The Crashlytics Task is returned as is so the caller can await it; null means there was
        // no instance or an Exception was thrown, not that no reports exist.
        return try {
            getReporter()?.checkForUnsentReports()
        } catch (e: Exception) {
            logWarn(e, false)
            null
        }
    }

    fun deleteUnsentReports() {
        try {
            getReporter()?.deleteUnsentReports()
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    /**
     * There are three outcomes: true, false, or null when the answer could not be obtained.
     */
    fun didCrashOnPreviousExecution(): Boolean? {
        return try {
            getReporter()?.didCrashOnPreviousExecution()
        } catch (e: Exception) {
            logWarn(e, false)
            null
        }
    }
    fun log(message: String) {
        try {
            getReporter()?.log(message)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }


    fun recordException(throwable: Throwable) {
        try {
            getReporter()?.recordException(throwable)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun sendUnsentReports() {
        try {
            getReporter()?.sendUnsentReports()
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setContentId(value: String) {
        try {
            getReporter()?.setCustomKey(CRASHLYTICS_KEY_CONTENT_ID, value)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        try {
            getReporter()?.setCrashlyticsCollectionEnabled(enabled)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }

    fun setUserId(identifier: String) {
        try {
            getReporter()?.setUserId(identifier)
        } catch (e: Exception) {
            logWarn(e, false)
        }
    }
}
