/*
 * Copies ANR diagnostic key/value pairs into Crashlytics custom keys.
 */
package com.zalrarex.abceedanalytics.data.anr

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsAnrDiagnosticSink : AnrDiagnosticSink {
    override fun write(customKeys: Map<String, String>) {
        // All entries go through one builder and are applied in a single setCustomKeys call.
        FirebaseCrashlytics.getInstance().setCustomKeys(
            CustomKeysAndValues.Builder().apply {
                customKeys.forEach { (key, value) ->
                    putString(key, value)
                }
            }.build(),
        )
    }
}
