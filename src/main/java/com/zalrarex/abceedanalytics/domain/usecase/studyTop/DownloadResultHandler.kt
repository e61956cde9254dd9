/*
 * Handles one DownloadResult per call. A successful result's key is parsed into an idTest/numPart
 * owner, and only owners in acceptedZipOwners are published into that idTest's contents directory
 * and marked prepared in the store. Rejected owners, failed results that carry an exception, and
 * errors thrown while publishing all set hasFailure, which the caller supplies and can read
 * afterwards. The generation is checked again at each step, so a handler that stops being current
 * makes no further store changes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.ContentsZipOwner
import com.zalrarex.abceedanalytics.utils.DownloadLogUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.ZipUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Publishes each downloaded archive of an accepted owner and marks its contents as prepared. */
internal class DownloadResultHandler(
    private val acceptedZipOwners: Set<ContentsZipOwner>,
    private val hasFailure: AtomicBoolean,
    private val impl: StudyTopFlatListUseCaseImpl,
    private val headingIdTest: String,
    private val hasNotifiedResidualArchive: AtomicBoolean,
    private val generation: Long,
    private val contentList: List<ContentsStatusViewModel>
) : (DownloadResult) -> Unit {

    override fun invoke(result: DownloadResult) {
        if (!isCurrentGeneration(impl, generation)) return
        try {
            if (result.status.isSuccess) {
                val parsedKeys = ContentsQuestionStatus.pursePrimaryKey(result.request.key)
                val resultOwner = parsedKeys?.let { ContentsZipOwner(it.idTest, it.numPart) }
                // A failed parse also leaves resultOwner null, which is never in the non-null set,
                // so both cases only flag failure and log; nothing is thrown.
                if (parsedKeys == null || resultOwner !in acceptedZipOwners) {
                    hasFailure.set(true)
                    impl.logWarn(
                        "DL.study_top_unexpected_download_owner: id_test=$headingIdTest, " +
                            "parsed=${parsedKeys != null}, acceptedOwnerCount=${acceptedZipOwners.size}"
                    )
                } else {
                    // The generation is checked again inside the lock because it can change while
                    // this thread waits; the early return releases the lock.
                    synchronized(impl.resourceMutationLock) {
                        if (!isCurrentGeneration(impl, generation)) return
                        impl.onResourceMutationGuardEnteredForTest?.invoke()
                        impl.zipPublisher.publish(
                            result.status.destFile,
                            File(SoundUtils.getAbsoluteContentsFileBasePath(impl.context, parsedKeys.idTest)),
                            setOf(ContentsZipOwner(parsedKeys.idTest, parsedKeys.numPart))
                        )
                        if (isCurrentGeneration(impl, generation) && impl.store.isDownloaded.value == true) {
                            // Example: for entries (T1,1), (T1,2), (T1,2) and owner T1/2, the two
                            // matching uniqueIds map to true, since isSuccess is always true in
                            // this branch. The new entries are merged over the existing map, so
                            // ids already present are overwritten.
                            val ownerEntries = contentList
                                .filter { it.id_test == parsedKeys.idTest && it.num_part == parsedKeys.numPart }
                                .associate { it.uniqueId to result.status.isSuccess }
                            impl.store.commitIdToResourcePrepared((impl.store.idToResourcePrepared.value.orEmpty() + ownerEntries).toMutableMap())
                        }
                    }
                }
            } else {
                // A failure with no exception returns without setting hasFailure; otherwise the
                // exception is rethrown into the catch below.
                throw result.status.exception ?: return
            }
        } catch (e: Exception) {
            if (!isCurrentGeneration(impl, generation)) return
            hasFailure.set(true)
            impl.logError("unzip: ${result.status.key}, code=${DownloadLogUtils.downloadErrorCodeForLog(e)}")
            // compareAndSet lets only the first ResidualArchiveException, among handlers sharing
            // this flag, commit a failure.
            if (e is ZipUtils.ResidualArchiveException && hasNotifiedResidualArchive.compareAndSet(false, true)) {
                publishIfCurrentOwner(impl, generation) {
                    impl.store.commitFailure(e)
                }
            }
        }
    }
}
