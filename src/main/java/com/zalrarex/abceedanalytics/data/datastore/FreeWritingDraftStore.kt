/*
 * Storage contract for free-writing drafts addressed by task id and question key, implemented by
 * FreeWritingDraftDataStore.
 */
package com.zalrarex.abceedanalytics.data.datastore

import com.zalrarex.abceedanalytics.domain.entity.local.FreeWritingDraft

interface FreeWritingDraftStore {
    suspend fun find(idTask: String, questionKey: String): FreeWritingDraft?
    suspend fun save(draft: FreeWritingDraft)
    suspend fun delete(idTask: String, questionKey: String)
    suspend fun clear()
}
