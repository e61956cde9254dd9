/*
 * Holds one read of both saved choices; a field is null when it was never saved or has been
 * cleared.
 */
package com.zalrarex.abceedanalytics.data.datastore

data class TalkCafeStoredEntrySelection(
    val characterId: Int?,
    val englishDifficulty: String?,
)
