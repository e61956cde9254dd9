/*
 * Turns each upstream Preferences snapshot into one Int and emits it to the wrapped collector,
 * once per upstream value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SeVolumeMapCollector<T>(
    private val unsafeFlow: FlowCollector<Int>,
    private val impl: LearningSettingsUseCaseImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casts throw if value isn't Preferences or the entry isn't a String; "80" gives 80, while
        // an empty string or "x" falls through.
        val raw = (value as Preferences)[LearningSettingsUseCaseImpl.PREF_KEY_SE_VOLUME] as String?
        // Fall back to the migrated value, then to the default volume
        val result = raw?.toIntOrNull()
            ?: (impl.migration(LearningSettingsUseCaseImpl.PREF_KEY_SE_VOLUME) as? Int)
            ?: 50
        unsafeFlow.emit(result)
    }
}
