/*
 * Runs writes of the chosen character and English difficulty in the background, one after another,
 * and lets a caller pause them while a block runs. Each save launches a job that waits for the
 * previous job, and the order is kept by pendingSaveLock. withSavesSuspended sets a flag so that
 * save ignores new requests. It then cancels and joins the running saves, runs the block and
 * clears the flag.
 */
package com.zalrarex.abceedanalytics.data.datastore

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class TalkCafeCharacterSelectionSaveGate(
    private val dataStore: TalkCafeDataStore,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * SupervisorJob keeps one failed save from cancelling the scope or the saves after it.
     */
    private val saveScope = CoroutineScope(SupervisorJob() + ioDispatcher)
    private val pendingSaveLock = Any()
    /**
     * Only one suspended block runs at a time; a second caller waits until the first has finished
     * and turned saves back on.
     */
    private val suspendLock = Mutex()
    private var pendingSave: Job? = null
    private var savesSuspended = false

    suspend fun withSavesSuspended(block: suspend () -> Unit) {
        suspendLock.withLock {
            synchronized(pendingSaveLock) {
                savesSuspended = true
                // Clearing this means the first save after resuming does not chain onto a job that
                // was just cancelled.
                pendingSave = null
            }
            try {
                // Cancel any in-flight saves and wait for them to finish before running the block.
                val saveJob = saveScope.coroutineContext.job
                saveJob.cancelChildren()
                for (child in saveJob.children.toList()) {
                    child.join()
                }
                block()
            } finally {
                // This runs in finally so that saves resume even if the block throws or is
                // cancelled.
                synchronized(pendingSaveLock) { savesSuspended = false }
            }
        }
    }

    fun save(characterId: Int, englishDifficulty: String) {
        synchronized(pendingSaveLock) {
            // Requests made while saves are suspended are dropped, not queued for later.
            if (savesSuspended) return
            val priorSave = pendingSave
            // Each save waits for the previous one so writes are applied in order.
            pendingSave = saveScope.launch {
                // join returns once the prior job is done, whether it succeeded, failed or was
                // cancelled, so the chain keeps going.
                priorSave?.join()
                try {
                    Result.success(dataStore.setSelections(characterId, englishDifficulty))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
            }
        }
    }
}
