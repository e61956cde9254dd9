/*
 * Pure list operations on drafts, keyed by task id and question key, that the DataStore applies
 * without touching storage itself.
 */
package com.zalrarex.abceedanalytics.data.datastore

import com.zalrarex.abceedanalytics.domain.entity.local.FreeWritingDraft

internal object FreeWritingDraftEntries {
    const val MAX_ENTRIES = 20

    fun find(
        entries: List<FreeWritingDraft>,
        idTask: String,
        questionKey: String,
    ): FreeWritingDraft? {
        // If several entries match, the one with the newest updatedAt wins. With no match, the
        // result is null.
        return entries
            .filter { it.isSameKey(idTask, questionKey) }
            .maxByOrNull { it.updatedAt }
    }

    fun upsert(
        entries: List<FreeWritingDraft>,
        draft: FreeWritingDraft,
        maxEntries: Int = MAX_ENTRIES,
    ): List<FreeWritingDraft> {
        // The new draft replaces any entry matching isSameKey. The list is then sorted newest
        // first and trimmed. For example, with 20 stored drafts and a new key there are 21
        // candidates, and take(20) drops the one with the oldest updatedAt, which can be the new
        // draft itself.
        return (listOf(draft) + entries.filterNot { it.isSameKey(draft.idTask, draft.questionKey) })
            .sortedByDescending { it.updatedAt }
            .distinctBy { it.idTask to it.questionKey }
            .take(maxEntries)
    }

    fun remove(
        entries: List<FreeWritingDraft>,
        idTask: String,
        questionKey: String,
    ): List<FreeWritingDraft> {
        return entries.filterNot { it.isSameKey(idTask, questionKey) }
    }
}
