/*
 * Stores the sound effect flag as "true" or "false" under the shared SE key.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveSeSetting(prefs: MutablePreferences, isSe: Boolean) {
    prefs.set(LearningSettingsUseCaseImpl.PREF_KEY_SE, isSe.toString())
}
