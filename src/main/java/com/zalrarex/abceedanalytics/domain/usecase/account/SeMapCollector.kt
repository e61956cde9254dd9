/*
 * Turns each upstream Preferences snapshot into one Boolean and emits it to the wrapped collector,
 * once per upstream value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SeMapCollector<T>(
    private val unsafeFlow: FlowCollector<Boolean>,
    private val impl: LearningSettingsUseCaseImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casts throw if value isn't Preferences or the entry isn't a String; only exact "true" or
        // "false" parse, so "TRUE" falls through.
        val raw = (value as Preferences)[LearningSettingsUseCaseImpl.PREF_KEY_SE] as String?
        // Fall back to the migrated value, then to enabled
        val result = raw?.toBooleanStrictOrNull()
            ?: (impl.migration(LearningSettingsUseCaseImpl.PREF_KEY_SE) as? Boolean)
            ?: true
        unsafeFlow.emit(result)
    }
}
