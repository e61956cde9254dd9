package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one flag for every Preferences snapshot; equal values are emitted again.
 */
internal class BgmSettingCollector(
    private val downstream: FlowCollector<Boolean>,
    private val useCase: LearningSettingsUseCaseImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Expects a String or nothing here. Strict parsing accepts only exact "true" or "false",
        // so "TRUE" falls back.
        val wad = value.get(LearningSettingsUseCaseImpl.PREF_KEY_BGM) as String?

        // Falls back to the migrated value, then to true, when no valid stored value exists
        val bgm = wad?.toBooleanStrictOrNull()
            ?: (useCase.migration(LearningSettingsUseCaseImpl.PREF_KEY_BGM) as? Boolean ?: true)

        downstream.emit(bgm)
    }
}
