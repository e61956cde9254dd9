/*
 * Relays DownloadHelper callbacks for one download generation. Each finished file is pushed into
 * emitter, each per-file failure sets the shared hasFailure flag, and onFinished or
 * onEnqueueFailed completes the emitter. At the end, hasFailure and the status list together
 * decide whether the repository records headingIdTest as downloaded. Store writes are wrapped in
 * publishIfCurrentOwner, and the failure and result callbacks first check isCurrentGeneration.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import io.reactivex.rxjava3.core.ObservableEmitter
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.DownloadLogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Forwards download callbacks to the study top store, ignoring callbacks of a superseded download generation. */
class StudyTopDownloadListener(
    private val impl: StudyTopFlatListUseCaseImpl,
    private val generation: Long,
    private val emitter: ObservableEmitter<DownloadResult>,
    private val headingIdTest: String,
    private val dlContentList: Ref.ObjectRef<List<ContentsStatusViewModel>>,
    private val hasFailure: AtomicBoolean
) : DownloadHelper.Listener {

    override fun onProgress(percent: Float) {
        publishIfCurrentOwner(impl, generation) {
            impl.store.commitDownloadedPercent(percent)
        }
    }

    override fun onDownloadFailed(request: DownloadRequest, e: Exception) {
        if (!isCurrentGeneration(impl, generation)) return
        // Only the flag is set and a warning logged; nothing is emitted, and the URL is sanitised
        // before it is logged.
        hasFailure.set(true)
        logWarn("contents DL failed. key=${request.key}, url=${DownloadLogUtils.sanitizeUrlForLog(request.url)}, reason=${DownloadLogUtils.downloadErrorCodeForLog(e)}")
    }

    override fun onDownloaded(result: DownloadResult) {
        if (!isCurrentGeneration(impl, generation)) return
        emitter.onNext(result)
    }

    override fun onEnqueueFailed(e: Exception) {
        // A stale generation still completes the emitter so the stream ends, but it skips the
        // logging and the store changes.
        if (!isCurrentGeneration(impl, generation)) {
            emitter.onComplete()
            return
        }
        logWarn(
            "DL.study_top_enqueue_failed: id_test=$headingIdTest, " +
                "code=${DownloadLogUtils.downloadErrorCodeForLog(e)}, wasDownloaded=${impl.store.isDownloaded.value == true}"
        )
        publishIfCurrentOwner(impl, generation) {
            if (impl.store.isDownloaded.value == true) {
                impl.bookRep.setContentsDownloaded(headingIdTest, false)
                impl.store.commitIsDownloaded(false)
            }
        }
        emitter.onComplete()
    }

    override fun onFinished(statusList: List<DownloadStatus>) {
        publishIfCurrentOwner(impl, generation) {
            impl.store.commitDownloadedPercent(1.0f)
            if (impl.store.isDownloaded.value == true) {
                if (statusList.isEmpty()) {
                    logWarn(
                        "DL.study_top_finished_empty_status: id_test=$headingIdTest, " +
                            "requiredContentCount=${dlContentList.element.size}"
                    )
                }
                // Example: hasFailure false with statuses [success, success] gives true. An empty
                // list, any failed status, or a failure flagged earlier gives false.
                val isAllSuccessWithoutFailure = !hasFailure.get() &&
                    statusList.isNotEmpty() &&
                    statusList.all { it.isSuccess }
                // The repository gets the result either way, but the store flag is lowered only on
                // failure; on success it stays true.
                impl.bookRep.setContentsDownloaded(headingIdTest, isAllSuccessWithoutFailure)
                if (!isAllSuccessWithoutFailure) {
                    impl.store.commitIsDownloaded(false)
                }
            }
        }
        // Completes the emitter whether or not this listener is still the current owner.
        emitter.onComplete()
    }
}
