/*
 * Stores the BGM flag as the text "true" or "false", which BgmSettingCollector parses strictly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.MutablePreferences

internal fun saveBgmSetting(prefs: MutablePreferences, isBgm: Boolean) {
    prefs.set(LearningSettingsUseCaseImpl.PREF_KEY_BGM, isBgm.toString())
}
