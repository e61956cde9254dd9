/*
 * Stores the sound effect volume as decimal text under the shared volume key.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveSeVolume(prefs: MutablePreferences, volume: Int) {
    prefs.set(LearningSettingsUseCaseImpl.PREF_KEY_SE_VOLUME, volume.toString())
}
