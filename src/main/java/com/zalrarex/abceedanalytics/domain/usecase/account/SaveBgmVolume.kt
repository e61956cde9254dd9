/*
 * Stores the BGM volume as decimal text, so 40 is saved as "40".
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveBgmVolume(prefs: MutablePreferences, volume: Int) {
    prefs.set(LearningSettingsUseCaseImpl.PREF_KEY_BGM_VOLUME, volume.toString())
}
