/*
 * Stores the vibration flag as the text "true" or "false" under its key.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveVibrationSetting(prefs: MutablePreferences, isVibration: Boolean) {
    prefs.set(LearningSettingsUseCaseImpl.PREF_KEY_VIBRATION, isVibration.toString())
}
