/*
 * Downloads audio and contents zip files for study screens and reports the outcome through
 * CallBack and ContentPartCallBack. Each public entry point first decides which files are missing
 * and may swap in signed URLs from a use case, then hands the list to startDownload. startDownload
 * admits one batch at a time under activeBatchLock; later requests wait in pendingFollowUpRequests
 * and run in order after the active batch succeeds, while a failed batch discards them all.
 * beginDownload merges files by URL path and drives the shared DownloadHelper, whose listener
 * either unzips or copies files into place on an IO coroutine and then reports on the main thread.
 * inject must run before any entry point, and batch ids, a stop counter and a callback snapshot
 * keep stopDownload and callback swaps from receiving stale events.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSection
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadHelper
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadRejectedException
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadRequest
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadResult
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadStatus
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.ContentsZipOwner
import com.zalrarex.abceedanalytics.utils.ContentsZipPublisher
import com.zalrarex.abceedanalytics.utils.DownloadLogUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.scope
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val MAX_PLACE_FAILED_LOG_ENTRIES = 5

/**
 * All collaborators arrive through the constructor; the two callbacks do not, and are set later
 * through inject.
 */
class DownloadablePresenter(
    val mContext: Context,
    val manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
    val mUnZipSoundFileUseCase: UnZipSoundFileUseCase,
    val mGetAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
    val mGetContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
    val mGetContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Holds the callbacks that were current when a batch began. dispatchFailureTerminal compares
     * callBack by identity with the live mCallBack, and the success paths in beginDownload call
     * through this snapshot rather than the live fields.
     */
    internal class TerminalOwner(
        val callBack: CallBack,
        val partCallBack: ContentPartCallBack?
    )

    /**
     * One instance per batch. onDownloadFailed and notifyFailureTerminal can both try to report
     * the same failure, and this state lets each kind of terminal (error or continuation, and part
     * failure) go out at most once.
     */
    internal class FailureTerminalState {
        /**
         * Only claimCallBackTerminal changes this flag, so the first claim wins and every later
         * claim fails.
         */
        private val callBackTerminalClaimed = AtomicBoolean(false)
        /**
         * notifyFailureTerminal flips this with compareAndSet before it sends
         * finishContentPartDownload(false), so the part failure is sent at most once per batch.
         */
        val partFailureTerminalSent = AtomicBoolean(false)

        /**
         * compareAndSet is atomic, so when listener threads race, exactly one caller gets true.
         */
        fun claimCallBackTerminal(): Boolean {
            return callBackTerminalClaimed.compareAndSet(false, true)
        }
    }

    /**
     * batchId comes from the pre-incremented nextBatchId, so the first batch is 1.
     * stopSequenceAtAdmission records stopSequence at admission, so any stopDownload after that
     * point makes the failure terminals of this batch be skipped, even if the batch was no longer
     * active when the stop happened.
     */
    internal data class BatchToken(
        val batchId: Long,
        val stopSequenceAtAdmission: Long
    )

    /**
     * Stores the arguments of one startDownload call so that settleActiveBatch can replay it
     * later. beginDownload also builds one to describe the running batch, which failure reporting
     * then uses.
     */
    internal data class PendingDownloadRequest(
        val useDownloadFiles: List<DownloadFile>,
        val needUnZip: Boolean,
        val ignoreCallBack: Boolean,
        val usePartCallBack: Boolean,
        val allowStudyContinuationOnFailure: Boolean,
        val studyStartRequestToken: Long? = null
    )

    /**
     * The per-status result of placeDownloadedContentsFiles. isPlaced is false when the status has
     * no matching file, did not succeed, or its copy or move threw.
     */
    data class FilePlacementResult(
        val status: DownloadStatus,
        val isPlaced: Boolean
    )

    /**
     * Set by inject. Reading it before inject throws UninitializedPropertyAccessException.
     * Progress events and the entry points read this live field, whereas the terminal callbacks of
     * a running batch go through its TerminalOwner.
     */
    internal lateinit var mCallBack: CallBack
    /**
     * Null means that part progress and part finish events are dropped without notice.
     */
    internal var mPartCallBack: ContentPartCallBack? = null

    /**
     * A single helper serves every batch. beginDownload replaces its listener under the lock each
     * time a batch starts.
     */
    private val dlHelper = DownloadHelper()

    /**
     * A var so that tests can swap in their own publisher. Only contents zips that carry owners go
     * through it.
     */
    @VisibleForTesting
    internal var contentsZipPublisher: ContentsZipPublisher = ContentsZipPublisher(mContext)

    /**
     * Guards every batch field below, and also guards starting and stopping dlHelper, so that a
     * stop cannot land halfway through a start.
     */
    private val activeBatchLock = Any()
    /**
     * FIFO of requests that arrived while a batch was active. It is cleared by stopDownload and by
     * any failed settle.
     */
    private val pendingFollowUpRequests = ArrayDeque<PendingDownloadRequest>()
    private var nextBatchId = 0L
    /**
     * Null means no batch is running and the next startDownload begins at once. When non-null, new
     * requests are queued instead.
     */
    private var activeBatchId: Long? = null
    /**
     * The id of the batch that was active at the most recent stopDownload. isBatchInvalidated and
     * dispatchFailureTerminal treat that batch as dead.
     */
    private var lastStoppedBatchId: Long? = null
    /**
     * Counts stopDownload calls. Comparing it with a token's admission value detects a stop that
     * happened at any time after the token was admitted.
     */
    private var stopSequence = 0L

    /**
     * Runs in beginDownload just before the locked block that starts the helper, so a test can
     * slip a stopDownload in between admission and start.
     */
    @VisibleForTesting
    internal var onBeforeHelperStartForTest: (() -> Unit)? = null

    /**
     * Runs after a failed settle has released the batch but before notifyFailureTerminal posts
     * anything.
     */
    @VisibleForTesting
    internal var onAfterSettleBeforeFailureTerminalPostForTest: (() -> Unit)? = null

    /**
     * Runs right after a failure terminal coroutine is posted and before it is likely to run on
     * the main thread.
     */
    @VisibleForTesting
    internal var onBeforeFailureTerminalDispatchForTest: (() -> Unit)? = null

    /**
     * Replacing callBack while a batch runs causes that batch's failure terminals to be skipped,
     * because of the identity check. Its success terminal still goes to the old callback through
     * the TerminalOwner snapshot.
     */
    fun inject(
        callBack: CallBack,
        partCallBack: ContentPartCallBack? = null,
    ) {
        mCallBack = callBack
        mPartCallBack = partCallBack
    }

    /**
     * Deletes the whole private sound directory for this book and test. It does nothing if the
     * directory is missing, and it uses the context passed in rather than mContext.
     */
    fun deleteMarkSheetFiles(
        idBook: String,
        idTest: String,
        context: Context
    ) {
        val path = SoundUtils.getPrivateAbsoluteSoundFileBasePath(context, idBook, idTest)
        val markSheetDir = File(path)
        if (markSheetDir.exists()) {
            CommonUtils.deleteDirectory(markSheetDir)
        }
    }

    /**
     * Removes both the absolute and the cache contents directories for the test, skipping any that
     * do not exist.
     */
    fun deleteContentsFiles(
        idTest: String,
        context: Context
    ) {
        listOf(
            SoundUtils.getAbsoluteContentsFileBasePath(context, idTest),
            SoundUtils.getCacheContentsFileBasePath(context, idTest)
        ).forEach {
            val file = File(it)
            if (file.exists()) CommonUtils.deleteDirectory(file)
        }
    }

    fun downloadMarkSheetAudioIfRequired(
        context: Context,
        idBook: String,
        idTest: String,
        solveType: Int,
        sections: List<ExamSection>,
        studyStartRequestToken: Long? = null,
    ) {
        // The callback is told a new request has started before any decision is made, including
        // when nothing needs downloading.
        notifyNewDownloadRequest(false)
        // The section sound URLs are persisted before the download files are derived from the same
        // sections.
        manageDownloadFileUseCase.saveSoundUrls(
            id_book = idBook,
            id_test = idTest,
            solve_type = solveType,
            sections = sections
        )

        val markSheetDlFiles = manageDownloadFileUseCase.getMarkSheetDownloadFilesFromSection(
            context = context,
            id_book = idBook,
            id_test = idTest,
            sections = sections
        )
        // No candidate files means no sound is available, so the call finishes with soundExists =
        // false and no dialog is shown.
        if (markSheetDlFiles.isEmpty()) {
            mCallBack.finishDownload(soundExists = false, studyStartRequestToken = studyStartRequestToken)
            return
        }

        // Looks for any question that has a sound file name but no valid local URI. The break only
        // leaves the question loop, but once shouldDownload is true it never goes back to false,
        // so the result is unchanged.
        var shouldDownload = false
        for (section in sections) {
            for (part in section.part_list) {
                for (question in part.question_list) {
                    if (question.sound_file_name.isNullOrEmpty()) continue
                    val audioUri = AudioModel(
                        context = context,
                        id_book = idBook,
                        id_test = idTest,
                        question = question
                    ).getValidUriIfExist(mContext, null, false)
                    if (!audioUri.isNullOrEmpty()) continue
                    shouldDownload = true
                    break
                }
            }
        }

        // All referenced audio is already on disk, so the call finishes with soundExists = true
        // and starts no download.
        if (!shouldDownload) {
            mCallBack.finishDownload(soundExists = true, studyStartRequestToken = studyStartRequestToken)
            return
        }

        mCallBack.showDownloadingDialog()
        // allowStudyContinuationOnFailure lets a failed download ask the callback, with this
        // token, whether study can continue instead of showing the error dialog.
        startDownload(
            useDownloadFiles = markSheetDlFiles,
            allowStudyContinuationOnFailure = true,
            studyStartRequestToken = studyStartRequestToken,
        )
    }

    /**
     * Does the same as downloadMarkSheetAudioIfRequired but for a list of parts. It uses the
     * token-less finishDownload and never enables study continuation.
     */
    fun downloadMarkSheetPartAudioIfRequired(
        context: Context,
        idBook: String,
        idTest: String,
        solveType: Int,
        partList: List<ExamSectionPart>
    ) {

        notifyNewDownloadRequest(false)
        manageDownloadFileUseCase.savePartSoundUrls(
            id_book = idBook,
            id_test = idTest,
            solve_type = solveType,
            part_list = partList
        )


        val markSheetDlFiles = manageDownloadFileUseCase.getMarkSheetDownloadFilesFromPart(
            context = context,
            id_book = idBook,
            id_test = idTest,
            part_list = partList
        )

        if (markSheetDlFiles.isEmpty()) {
            // An empty list reports soundExists = false, which matches the section-based variant.
            mCallBack.finishDownload(false)
            return
        }

        var shouldDownload = false
        for (part in partList) {
            for (question in part.question_list) {
                if (question.sound_file_name.isNullOrEmpty()) continue
                val audioUri = AudioModel(
                    context = context,
                    id_book = idBook,
                    id_test = idTest,
                    question = question
                ).getValidUriIfExist(mContext, null, false)
                if (!audioUri.isNullOrEmpty()) continue
                shouldDownload = true
                // This exits only the inner loop. The flag stays true, so the outer loop finishing
                // its scan does not change the outcome.
                break
            }
        }

        if (!shouldDownload) {
            mCallBack.finishDownload(true)
            return
        }

        mCallBack.showDownloadingDialog()
        startDownload(
            useDownloadFiles = markSheetDlFiles
        )
    }

    /**
     * Downloads the album files that are missing. Free sound (paidSound == 0) uses the URLs as
     * given; any other value first fetches a signed zip URL.
     */
    fun downloadAudioIfRequired(
        context: Context,
        idBook: String,
        idTest: String,
        paidSound: Int,
        album: BookDetailAlbum,
        albumDetail: AlbumDetailResponse,
        studyStartRequestToken: Long? = null,
    ) {
        notifyNewDownloadRequest(false)
        // This is a var because the signed-URL callback replaces each entry with its signed
        // counterpart.
        var dlFiles: List<DownloadFile> = manageDownloadFileUseCase.getAlbumRequiredDownloadFiles(
            context = context,
            id_book = idBook,
            id_test = idTest,
            album = album,
            albumDetail = albumDetail
        )

        // An empty list means every required file is present, so it reports soundExists = true.
        if (dlFiles.isEmpty()) {
            mCallBack.finishDownload(soundExists = true, studyStartRequestToken = studyStartRequestToken)
            return
        }

        mCallBack.showDownloadingDialog()

        if (paidSound == 0) {
            startDownload(
                useDownloadFiles = dlFiles,
                allowStudyContinuationOnFailure = true,
                studyStartRequestToken = studyStartRequestToken
            )
        } else {

            val param = GetAudioSignedUrlUseCase.RequestValues(
                id_test = idTest,
                id_album = album.id_album
            )
            mUseCaseHandler.execute(
                useCase = mGetAudioSignedUrlUseCase,
                values = param,
                callback = object : UseCase.UseCaseCallback<GetAudioSignedUrlUseCase.ResponseValue> {
                    override fun onSuccess(response: GetAudioSignedUrlUseCase.ResponseValue) {
                        val signedDownloadUrl = response.res

                        // The map has a single entry, from the last path segment of the signed URL
                        // to the full signed URL. For example, a signed URL whose path ends in
                        // a.zip is stored under the key "a.zip".
                        val signedUrlHashMap = mapOf(Uri.parse(signedDownloadUrl.zip_file_url_signed).pathSegments.lastOrNull() to signedDownloadUrl.zip_file_url_signed)
                        // Each file is matched by the last path segment of its own URL. A file
                        // with no match gets an empty URL but keeps its destination.
                        dlFiles = dlFiles.map { dlFile ->
                            val zipName = Uri.parse(dlFile.url).pathSegments.last()
                            val signedUrl = signedUrlHashMap[zipName].orEmpty()
                            return@map DownloadFile(signedUrl, dlFile.absolutePath)
                        }

                        if (dlFiles.isEmpty()) {
                            mCallBack.finishDownload(
                                soundExists = false,
                                studyStartRequestToken = studyStartRequestToken
                            )
                        } else {
                            startDownload(
                                useDownloadFiles = dlFiles,
                                allowStudyContinuationOnFailure = true,
                                studyStartRequestToken = studyStartRequestToken
                            )
                        }
                    }

                    // A failure to get the signed URL shows the error dialog only. No
                    // finishDownload is sent and no batch is admitted.
                    override fun onError(errorType: UseCaseErrorType) {
                        logWarn(
                            "DL.audio_signed_url_failed: errorType=$errorType, id_test=$idTest, id_book=$idBook, id_album=${album.id_album}",
                            isSendReport = false
                        )
                        mCallBack.showDownloadErrorDialog(errorType)
                    }
                }
            )
        }
    }

    /**
     * Downloads a single sound URL into the album's private sound directory, signing the URL first
     * when paidSound is not 0.
     */
    fun downloadAudio(
        context: Context,
        idBook: String,
        idTest: String,
        paidSound: Int,
        idAlbum: String,
        soundUrl: String
    ) {
        notifyNewDownloadRequest(false)
        var dlFiles = arrayListOf<DownloadFile>()
        val dlFile = DownloadFile(
            url = soundUrl,
            absolutePath = SoundUtils.getPrivateAbsoluteSoundFileBasePath(
                context = context,
                id_book = idBook,
                id_test = idTest,
                id_album = idAlbum
            )
        )
        dlFiles.add(dlFile)

        if (dlFiles.size == 0) {
            mCallBack.finishDownload(true)
            return
        }

        mCallBack.showDownloadingDialog()

        // The free path keeps the default needUnZip = true. The paid path below passes needUnZip =
        // false, so its file is copied into place instead of being unzipped.
        if (paidSound == 0) {
            startDownload(
                useDownloadFiles = dlFiles,
            )
        } else {
            val param = GetAudioSignedUrlUseCase.RequestValues(
                id_test = idTest,
                id_album = idAlbum
            )
            mUseCaseHandler.execute(
                useCase = mGetAudioSignedUrlUseCase,
                values = param,
                callback = object : UseCase.UseCaseCallback<GetAudioSignedUrlUseCase.ResponseValue> {
                    override fun onSuccess(response: GetAudioSignedUrlUseCase.ResponseValue) {
                        val signedDownloadUrl = response.res
                        val signedUrlHashMap = mapOf(Uri.parse(signedDownloadUrl.zip_file_url_signed).pathSegments.lastOrNull() to signedDownloadUrl.zip_file_url_signed)
                        // mapTo collects the results into a new ArrayList, so dlFiles keeps its
                        // ArrayList type.
                        dlFiles = dlFiles.mapTo(arrayListOf()) { dlFile ->
                            val zipName = Uri.parse(dlFile.url).pathSegments.last()
                            val signedUrl = signedUrlHashMap[zipName].orEmpty()
                            return@mapTo DownloadFile(signedUrl, dlFile.absolutePath)
                        }

                        if (dlFiles.isEmpty()) {
                            mCallBack.finishDownload(false)
                        } else {
                            startDownload(
                                useDownloadFiles = dlFiles,
                                needUnZip = false,
                            )
                        }
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        logWarn(
                            "DL.audio_signed_url_failed: errorType=$errorType, id_test=$idTest, id_book=$idBook, id_album=$idAlbum",
                            isSendReport = false
                        )
                        mCallBack.showDownloadErrorDialog(errorType)
                    }
                }
            )
        }
    }

    /**
     * Downloads the mark-sheet audio for a stored result. An empty list finishes with false, and
     * it finishes with true when every file's directory already exists.
     */
    fun downloadResultAudioIfRequired(
        context: Context,
        result: TestResultDB
    ) {
        notifyNewDownloadRequest(false)
        val dlFiles = manageDownloadFileUseCase.getMarkSheetDownloadFilesFromResult(
            context = context,
            result = result
        )
        if (dlFiles.isEmpty()) {
            mCallBack.finishDownload(false)
            return
        }

        // The download starts if any single file's directory is missing. Files that are already
        // present are still passed along with the rest.
        dlFiles.map {
            it.isDirectoryExisted()
        }.let {
            if (it.any { !it }) {
                mCallBack.showDownloadingDialog()
                startDownload(
                    useDownloadFiles = dlFiles,
                )
                return
            }
        }

        mCallBack.finishDownload(true)
    }

    /**
     * Marks the running batch as stopped, bumps stopSequence so that every token admitted earlier
     * stops dispatching failure terminals, frees the slot so the next startDownload begins
     * immediately, drops the queue, and stops the helper. All of this happens in one locked block.
     * No callback is invoked.
     */
    fun stopDownload() {
        synchronized(activeBatchLock) {
            activeBatchId?.let { lastStoppedBatchId = it }
            stopSequence += 1L
            activeBatchId = null
            pendingFollowUpRequests.clear()
            dlHelper.stopDownload()
        }
    }

    /**
     * With ignoreCallBack set, the caller receives no onNewDownloadRequest.
     */
    internal fun notifyNewDownloadRequest(ignoreCallBack: Boolean) {
        if (ignoreCallBack) return
        mCallBack.onNewDownloadRequest()
    }

    /**
     * With ignoreCallBack set, no downloading dialog is shown.
     */
    internal fun notifyDownloadStarted(ignoreCallBack: Boolean) {
        if (ignoreCallBack) return
        mCallBack.showDownloadingDialog()
    }

    /**
     * Sends the final failure events for a settled batch. failedRequests lists the failing request
     * first, then any discarded pending requests.
     */
    private fun notifyFailureTerminal(
        batchToken: BatchToken,
        failedRequests: List<PendingDownloadRequest>,
        failureState: FailureTerminalState,
        terminalOwner: TerminalOwner,
        enqueueRejected: Boolean,
    ) {
        // Requests that ignore callbacks never produce terminals. If every request ignores them,
        // the method only logs.
        val visibleRequests = failedRequests.filterNot { it.ignoreCallBack }
        val firstVisibleRequest = visibleRequests.firstOrNull()
        // Only the first visible request decides whether study may continue. It must allow
        // continuation and must not be a part request, and the enqueue must not have been
        // rejected. For example, if the failing request ignores callbacks and the first pending
        // one allows continuation, that pending request decides.
        val continuationEligible = !enqueueRejected
            && firstVisibleRequest?.allowStudyContinuationOnFailure == true
            && firstVisibleRequest.usePartCallBack == false
        val continuationToken = firstVisibleRequest?.studyStartRequestToken
        logWarn(
            msg = "DL.failure_terminal: visibleRequestCount=${visibleRequests.size}, " +
                "continuationEligible=$continuationEligible, enqueueRejected=$enqueueRejected, " +
                "partTerminal=${visibleRequests.any { it.usePartCallBack }}",
            isSendReport = false,
        )
        // This fails if onDownloadFailed already claimed the terminal and showed the error dialog,
        // so the user never sees two dialogs.
        if (visibleRequests.isNotEmpty() && failureState.claimCallBackTerminal()) {
            dispatchFailureTerminal(
                batchToken = batchToken,
                terminalOwner = terminalOwner,
            ) { owner ->
                if (!continuationEligible || !owner.callBack.continueStudyOnDownloadFailure(continuationToken)) {
                    owner.callBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
                }
            }
        }
        if (visibleRequests.isEmpty()) return
        // This is sent in addition to the dialog terminal when any visible request used the part
        // callback, so part listeners always hear about the failure once.
        visibleRequests.firstOrNull { it.usePartCallBack }?.let {
            if (failureState.partFailureTerminalSent.compareAndSet(false, true)) {
                dispatchFailureTerminal(
                    batchToken = batchToken,
                    terminalOwner = terminalOwner,
                ) { owner ->
                    owner.partCallBack?.finishContentPartDownload(false)
                }
            }
        }
    }

    // Skips the terminal callback if the batch was stopped, a stop happened since admission, or the callback was replaced.
    private fun dispatchFailureTerminal(
        batchToken: BatchToken,
        terminalOwner: TerminalOwner,
        block: (TerminalOwner) -> Unit,
    ) {
        // The skip check runs inside the coroutine on the main thread. A stop or callback swap
        // that happens after posting but before the coroutine runs still suppresses the terminal.
        MainScope().launch {
            val shouldSkip = synchronized(activeBatchLock) {
                lastStoppedBatchId == batchToken.batchId
                    || stopSequence != batchToken.stopSequenceAtAdmission
                    || mCallBack !== terminalOwner.callBack
            }
            if (shouldSkip) return@launch
            block(terminalOwner)
        }
        onBeforeFailureTerminalDispatchForTest?.invoke()
    }

    /**
     * True when this batch was stopped or a different batch is now active. False when no batch is
     * active and this one was not the stopped one, for example after this batch settled
     * successfully with an empty queue.
     */
    internal fun isBatchInvalidated(batchId: Long): Boolean {
        return synchronized(activeBatchLock) {
            lastStoppedBatchId == batchId || activeBatchId?.let { current ->
                current != batchId
            } ?: false
        }
    }

    /**
     * Stricter than isBatchInvalidated: this is false as soon as the batch settles or is stopped.
     * Listener callbacks use it to ignore events from an old batch.
     */
    internal fun isCurrentBatch(batchId: Long): Boolean {
        return synchronized(activeBatchLock) { activeBatchId == batchId }
    }

    // Releases the active batch: on success the next pending request starts, on failure all pending requests are dropped and the failure is reported.
    internal fun settleActiveBatch(
        batchToken: BatchToken,
        finishedSuccessfully: Boolean,
        failingRequest: PendingDownloadRequest,
        failureState: FailureTerminalState,
        terminalOwner: TerminalOwner,
        enqueueRejected: Boolean = false,
    ) {
        // Both the release and the admission of the next request happen under one lock, so a
        // concurrent startDownload cannot jump ahead of a queued request. The result pairs an
        // optional (request, token) with the list of discarded requests.
        val nextAction = synchronized(activeBatchLock) {
            // A batch that is no longer active has already settled or been stopped, so a second
            // settle does nothing and sends no terminal.
            if (activeBatchId != batchToken.batchId) return
            activeBatchId = null
            if (!finishedSuccessfully) {
                val failedPendingRequests = if (pendingFollowUpRequests.isNotEmpty()) {
                    pendingFollowUpRequests.toList().also { pendingFollowUpRequests.clear() }
                } else {
                    emptyList()
                }
                null to failedPendingRequests
            } else {
                // Success with an empty queue returns at this point and leaves no batch active.
                val nextRequest = pendingFollowUpRequests.removeFirstOrNull() ?: return
                val nextBatchToken = BatchToken(
                    batchId = ++nextBatchId,
                    stopSequenceAtAdmission = stopSequence,
                )
                activeBatchId = nextBatchToken.batchId
                (nextRequest to nextBatchToken) to emptyList()
            }
        }
        val followUpAction = nextAction.first
        val failedPendingRequests = nextAction.second
        if (!finishedSuccessfully) {
            if (failedPendingRequests.isNotEmpty()) {
                logWarn(
                    msg = "DownloadablePresenter: active batch failed, discarding " +
                        "${failedPendingRequests.size} pending follow-up request(s).",
                )
            }
            onAfterSettleBeforeFailureTerminalPostForTest?.invoke()
            // The failing request goes first, so its flags decide continuation whenever it is
            // visible.
            notifyFailureTerminal(
                batchToken = batchToken,
                failedRequests = listOf(failingRequest) + failedPendingRequests,
                failureState = failureState,
                terminalOwner = terminalOwner,
                enqueueRejected = enqueueRejected,
            )
            return
        }
        // The next batch is begun outside the lock. Its failure or success later settles through
        // this same method.
        followUpAction?.let { (request, nextBatchToken) ->
            beginDownload(
                useDownloadFiles = request.useDownloadFiles,
                needUnZip = request.needUnZip,
                ignoreCallBack = request.ignoreCallBack,
                usePartCallBack = request.usePartCallBack,
                batchToken = nextBatchToken,
                allowStudyContinuationOnFailure = request.allowStudyContinuationOnFailure,
                studyStartRequestToken = request.studyStartRequestToken,
            )
        }
    }

    internal fun startDownload(
        useDownloadFiles: List<DownloadFile>,
        needUnZip: Boolean = true,
        ignoreCallBack: Boolean = false,
        usePartCallBack: Boolean = false,
        allowStudyContinuationOnFailure: Boolean = false,
        studyStartRequestToken: Long? = null,
    ) {
        // 觸發點當下資料的結構快照，之後呼叫端改了 list 內容也不會影響已排入 pending 的那筆
        val requestSnapshot = useDownloadFiles.map { file ->
            DownloadFile(
                url = file.url,
                absolutePath = file.absolutePath,
                contentsZipOwner = file.contentsZipOwner,
            )
        }
        // If a batch is already active, the snapshot is queued and null is returned. Otherwise a
        // fresh token is admitted and marked active.
        val batchToken = synchronized(activeBatchLock) {
            if (activeBatchId != null) {
                pendingFollowUpRequests.addLast(
                    PendingDownloadRequest(
                        useDownloadFiles = requestSnapshot,
                        needUnZip = needUnZip,
                        ignoreCallBack = ignoreCallBack,
                        usePartCallBack = usePartCallBack,
                        allowStudyContinuationOnFailure = allowStudyContinuationOnFailure,
                        studyStartRequestToken = studyStartRequestToken,
                    ),
                )
                null
            } else {
                BatchToken(
                    batchId = ++nextBatchId,
                    stopSequenceAtAdmission = stopSequence,
                ).also { token -> activeBatchId = token.batchId }
            }
        }
        // A queued request starts later from settleActiveBatch, not from here.
        batchToken?.let {
            beginDownload(
                useDownloadFiles = requestSnapshot,
                needUnZip = needUnZip,
                ignoreCallBack = ignoreCallBack,
                usePartCallBack = usePartCallBack,
                batchToken = it,
                allowStudyContinuationOnFailure = allowStudyContinuationOnFailure,
                studyStartRequestToken = studyStartRequestToken,
            )
        }
    }

    /**
     * Builds the listener for one admitted batch and starts the helper, or fails the batch
     * immediately when the file list is ambiguous.
     */
    private fun beginDownload(
        useDownloadFiles: List<DownloadFile>,
        needUnZip: Boolean,
        ignoreCallBack: Boolean,
        usePartCallBack: Boolean,
        batchToken: BatchToken,
        allowStudyContinuationOnFailure: Boolean = false,
        studyStartRequestToken: Long? = null,
    ) {
        val batchId = batchToken.batchId
        // Describes this batch when it fails, so that notifyFailureTerminal can read its
        // visibility, part and continuation flags.
        val failingRequest = PendingDownloadRequest(
            useDownloadFiles = useDownloadFiles,
            needUnZip = needUnZip,
            ignoreCallBack = ignoreCallBack,
            usePartCallBack = usePartCallBack,
            allowStudyContinuationOnFailure = allowStudyContinuationOnFailure,
            studyStartRequestToken = studyStartRequestToken,
        )
        // Study may only continue after a failure for visible, non-part requests.
        val studyContinuationAllowed = allowStudyContinuationOnFailure && !ignoreCallBack && !usePartCallBack
        val groupedByUrlPath = useDownloadFiles.groupBy {
            Uri.parse(it.url).path.orEmpty()
        }
        // Files sharing a URL path are downloaded once; when contents zip owners are involved,
        // all of them must agree on URL and destination.
        val hasAmbiguousZipOwnerAlias = groupedByUrlPath.any { (_, files) ->
            files.any { it.contentsZipOwner != null } &&
                files.distinctBy { it.url to canonicalDestKey(it.absolutePath) }.size > 1
        }
        // One download per URL path, placed at the first file's destination.
        val pathToDlFile = groupedByUrlPath.mapValues { (_, files) ->
            val file = files.first()
            // The merged file carries no owner. Owners for each path are collected separately in
            // pathToOwners.
            DownloadFile(file.url, file.absolutePath)
        }
        val pathToOwners = groupedByUrlPath.mapValues { (_, files) ->
            files.mapNotNull { it.contentsZipOwner }.toSet()
        }
        val failureState = FailureTerminalState()
        // Snapshot the callbacks so a terminal callback never reaches a callback swapped in after this batch started.
        val terminalOwner = TerminalOwner(
            callBack = mCallBack,
            partCallBack = mPartCallBack,
        )
        // An ambiguous batch never starts the helper. Settling it as failed also discards the
        // pending requests and reports the failure.
        if (hasAmbiguousZipOwnerAlias) {
            logWarn(
                msg = "DL.contents_zip_owner_ambiguous_alias: pathCount=${groupedByUrlPath.size}, " +
                    "fileCount=${useDownloadFiles.size}, usePartCallBack=$usePartCallBack",
            )
            settleActiveBatch(
                batchToken = batchToken,
                finishedSuccessfully = false,
                failingRequest = failingRequest,
                failureState = failureState,
                terminalOwner = terminalOwner,
            )
            return
        }

        val listener = object : DownloadHelper.Listener {
            // Results for each file are ignored here. The outcome is taken only from onFinished.
            override fun onDownloaded(result: DownloadResult) {}

            override fun onProgress(percent: Float) {
                // The batch is checked once before posting and again on the main thread, since it
                // can be stopped in between. Progress uses the live callbacks, not the snapshot.
                if (!isCurrentBatch(batchId) || ignoreCallBack) return

                MainScope().launch {
                    if (!isCurrentBatch(batchId)) return@launch
                    if (usePartCallBack) {
                        mPartCallBack?.progressContentPartDownload(percent)
                    } else {
                        mCallBack.progressDownload(percent)
                    }
                }
            }

            // This only logs and may show the error dialog. The batch is not settled here and
            // waits for onFinished.
            override fun onDownloadFailed(request: DownloadRequest, e: Exception) {
                if (!isCurrentBatch(batchId)) return
                logWarn(
                    "DL.download_failed: key=${DownloadLogUtils.keyForLog(request.key)}, " +
                        "url=${DownloadLogUtils.sanitizeUrlForLog(request.url)}, " +
                        "code=${DownloadLogUtils.downloadErrorCodeForLog(e)}",
                )
                // Showing the dialog now claims the terminal, so the later notifyFailureTerminal
                // for the same batch will not show it again. Requests that allow study
                // continuation skip this step, so the continuation choice is made at settle time.
                if (!ignoreCallBack && !studyContinuationAllowed && failureState.claimCallBackTerminal()) {
                    dispatchFailureTerminal(batchToken, terminalOwner) { owner ->
                        owner.callBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
                    }
                }
            }

            override fun onFinished(statusList: List<DownloadStatus>) {
                if (!isCurrentBatch(batchId)) return
                if (statusList.isEmpty()) {
                    logWarn(
                        "DL.finished_empty_status: needUnZip=$needUnZip, usePartCallBack=$usePartCallBack, " +
                            "ignoreCallBack=$ignoreCallBack, requestCount=${useDownloadFiles.size}",
                    )
                }
                // An empty status list counts as a failure, so a batch where nothing was
                // downloaded never reports success.
                val isAllFinished = statusList.isNotEmpty() && statusList.all { it.isSuccess }

                // On the unzip path, the files are unpacked before success is reported.
                if (needUnZip) {
                    if (!isAllFinished) {
                        // The failure is settled on the main thread.
                        MainScope().launch {
                            settleActiveBatch(
                                batchToken = batchToken,
                                finishedSuccessfully = false,
                                failingRequest = failingRequest,
                                failureState = failureState,
                                terminalOwner = terminalOwner,
                            )
                        }
                        return
                    }

                    MainScope().launch {
                        if (ignoreCallBack || !isCurrentBatch(batchId)) return@launch
                        mCallBack.showUnZippingDialog()
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        var isAllUnZipped = true
                        for (status in statusList) {
                            // A status whose key matches no requested path is skipped and does not
                            // count as a failure.
                            val dlFile = pathToDlFile[status.key] ?: continue
                            val owners = pathToOwners[status.key].orEmpty()
                            val isUnZipped = try {
                                // Contents zips are unpacked by the publisher, which tracks their owners.
                                if (owners.isNotEmpty()) {
                                    contentsZipPublisher.publish(status.destFile, File(dlFile.absolutePath), owners)
                                } else {
                                    mUnZipSoundFileUseCase.executeSync(
                                        UnZipSoundFileUseCase.RequestValues(zipFile = status.destFile, info = dlFile)
                                    )
                                }
                                true
                            } catch (e: Exception) {
                                logError(e)
                                false
                            }
                            // The downloaded zip is deleted whether or not it was unpacked.
                            status.destFile.delete()
                            if (!isUnZipped) {
                                isAllUnZipped = false
                                // Unpacking stops at the first failure, and any remaining statuses
                                // are not processed.
                                break
                            }
                        }
                        // A batch that was stopped or replaced during the IO work ends without a
                        // settle or any callback.
                        if (isBatchInvalidated(batchId)) return@launch
                        if (!isAllUnZipped) {
                            settleActiveBatch(
                                batchToken = batchToken,
                                finishedSuccessfully = false,
                                failingRequest = failingRequest,
                                failureState = failureState,
                                terminalOwner = terminalOwner,
                            )
                            return@launch
                        }
                        // The success terminal is delivered on the main thread before the settle,
                        // so the next queued batch starts only after the caller has been told.
                        withContext(Dispatchers.Main) {
                            if (!ignoreCallBack) {
                                if (usePartCallBack) {
                                    terminalOwner.partCallBack?.finishContentPartDownload(true)
                                } else {
                                    terminalOwner.callBack.finishDownload(true, studyStartRequestToken)
                                }
                            }
                        }
                        settleActiveBatch(
                            batchToken = batchToken,
                            finishedSuccessfully = true,
                            failingRequest = failingRequest,
                            failureState = failureState,
                            terminalOwner = terminalOwner,
                        )
                    }
                    return
                }

                // Without unzip, each downloaded file is copied into its destination directory.
                CoroutineScope(Dispatchers.IO).launch {
                    val placementResults = placeDownloadedContentsFiles(
                        statusList = statusList,
                        pathToDlFile = pathToDlFile,
                    )
                    // Placement only runs for successful statuses, but isAllFinished is still
                    // required so that an empty or partly failed status list fails the batch.
                    val isAllPlaced = isAllFinished && placementResults.all { it.isPlaced }
                    if (isBatchInvalidated(batchId)) return@launch
                    if (!isAllPlaced) {
                        settleActiveBatch(
                            batchToken = batchToken,
                            finishedSuccessfully = false,
                            failingRequest = failingRequest,
                            failureState = failureState,
                            terminalOwner = terminalOwner,
                        )
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        if (!ignoreCallBack) {
                            if (usePartCallBack) {
                                terminalOwner.partCallBack?.finishContentPartDownload(true)
                            } else {
                                terminalOwner.callBack.finishDownload(true, studyStartRequestToken)
                            }
                        }
                    }
                    settleActiveBatch(
                        batchToken = batchToken,
                        finishedSuccessfully = true,
                        failingRequest = failingRequest,
                        failureState = failureState,
                        terminalOwner = terminalOwner,
                    )
                }
            }

            // The batch is settled as failed. A DownloadRejectedException marks the enqueue as
            // rejected, which turns off study continuation, so the error dialog is shown.
            override fun onEnqueueFailed(e: Exception) {
                if (!isCurrentBatch(batchId)) return
                logWarn(
                    "DownloadablePresenter: active batch enqueue/start failed. " +
                        "exceptionType=${e::class.java.simpleName}, " +
                        "code=${DownloadLogUtils.downloadErrorCodeForLog(e)}",
                )
                settleActiveBatch(
                    batchToken = batchToken,
                    finishedSuccessfully = false,
                    failingRequest = failingRequest,
                    failureState = failureState,
                    terminalOwner = terminalOwner,
                    enqueueRejected = e is DownloadRejectedException,
                )
            }
        }

        // Keys are the URL paths, which lets status.key in onFinished map back to pathToDlFile and
        // pathToOwners.
        val downloadRequests = pathToDlFile.map { entry ->
            DownloadRequest(key = entry.key, url = entry.value.url)
        }
        onBeforeHelperStartForTest?.invoke()
        // If stopDownload ran after admission, activeBatchId no longer matches and the helper is
        // never started. The listener is installed before the start so that the helper's events
        // reach this batch.
        synchronized(activeBatchLock) {
            if (activeBatchId != batchId) return
            dlHelper.listener = listener
            dlHelper.startDownload(downloadRequests)
        }
    }

    /**
     * canonicalPath resolves ".." and symbolic links but can throw IOException, so the absolute
     * path is used as a fallback.
     */
    private fun canonicalDestKey(absolutePath: String): String {
        return try {
            File(absolutePath).canonicalPath
        } catch (e: Exception) {
            File(absolutePath).absolutePath
        }
    }

    /**
     * Copies the file to a sibling .tmp file and then moves it over the destination, so the
     * destination never holds a partly copied file. For example, a destination of /d/a.mp3 uses
     * /d/a.mp3.tmp. The source is deleted only on success. On failure the temp file is removed,
     * the source is kept, and false is returned, which also happens when the destination has no
     * parent directory.
     */
    private fun placeSingleDownloadedFile(srcFile: File, destFile: File): Boolean {
        val destDir = destFile.parentFile ?: return false
        val tmpFile = File(destDir, destFile.name + ".tmp")
        return try {
            destDir.mkdirs()
            Files.copy(
                srcFile.toPath(), tmpFile.toPath(),
                StandardCopyOption.REPLACE_EXISTING
            )
            Files.move(
                tmpFile.toPath(), destFile.toPath(),
                StandardCopyOption.REPLACE_EXISTING
            )
            srcFile.delete()
            true
        } catch (e: Exception) {
            logError(e)
            tmpFile.delete()
            false
        }
    }

    /**
     * The required files are computed on IO in the context's scope, and the notifications and
     * admission happen on the main thread. An empty result finishes with true and the token,
     * unless callbacks are ignored.
     */
    fun downloadContentsFileIfRequired(
        downloadList: List<BooksContentsDownloadFile>,
        ignoreCallBack: Boolean = false,
        studyStartRequestToken: Long? = null,
    ) {
        mContext.scope().launch(Dispatchers.IO) {
            val dlFiles = manageDownloadFileUseCase.getContentsFileRequiredDownloadFiles(mContext, downloadList)
            withContext(Dispatchers.Main) {
                notifyNewDownloadRequest(ignoreCallBack)
                if (dlFiles.isEmpty()) {
                    if (!ignoreCallBack) {
                        mCallBack.finishDownload(true, studyStartRequestToken)
                    }
                    return@withContext
                }
                notifyDownloadStarted(ignoreCallBack)
                startDownload(
                    useDownloadFiles = dlFiles,
                    ignoreCallBack = ignoreCallBack,
                    allowStudyContinuationOnFailure = true,
                    studyStartRequestToken = studyStartRequestToken,
                )
            }
        }
    }

    /**
     * Checks on IO whether the single part needs files. If nothing is needed, it reports part
     * success; otherwise it shows the dialog and fetches a signed URL through the private
     * downloadContentsPart, which sends onNewDownloadRequest.
     */
    fun downloadContentsPartIfRequired(
        idTest: String,
        targetPart: BooksContentsPart,
        ignoreCallBack: Boolean = false
    ) {
        mContext.scope().launch(Dispatchers.IO) {
            val downloadFileMap = manageDownloadFileUseCase.getContentsRequiredDownloadFileMap(
                mContext,
                idTest,
                listOf(targetPart)
            )
            withContext(Dispatchers.Main) {
                if (downloadFileMap.isEmpty()) {
                    if (!ignoreCallBack) {
                        mPartCallBack?.finishContentPartDownload(true)
                    }
                    return@withContext
                }
                notifyDownloadStarted(ignoreCallBack)
                downloadContentsPart(idTest, targetPart, ignoreCallBack)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and signs every needed part with one use case
     * call. A response that cannot be matched shows the error dialog and reports part failure.
     */
    fun downloadContentsPartsIfRequired(
        idTest: String,
        targetParts: List<BooksContentsPart>,
    ) {
        notifyNewDownloadRequest(false)
        val downloadFileMap = manageDownloadFileUseCase.getContentsRequiredDownloadFileMap(
            mContext,
            idTest,
            targetParts,
        )
        if (downloadFileMap.isEmpty()) {
            mPartCallBack?.finishContentPartDownload(true)
        } else {
            mCallBack.showDownloadingDialog()

            val param = GetContentsPartsSignedUrlUseCase.RequestValues(
                id_test = idTest,
                num_parts = targetParts.map { it.num_part }.toList()
            )

            mUseCaseHandler.execute(mGetContentsPartSignedUrlUseCase, param, object :
                UseCase.UseCaseCallback<GetContentsPartsSignedUrlUseCase.ResponseValue> {
                override fun onSuccess(response: GetContentsPartsSignedUrlUseCase.ResponseValue) {
                    val newDownloadFiles = resolveSignedDownloadFiles(
                        requiredFileMap = downloadFileMap,
                        responseParts = response.solveType.part_list
                    )

                    if (newDownloadFiles == null) {
                        logWarn(
                            "DL.contents_parts_signed_url_empty: id_test=$idTest, " +
                                "num_parts=${targetParts.map { it.num_part }}, requiredMapSize=${downloadFileMap.size}, " +
                                "responsePartCount=${response.solveType.part_list.size}"
                        )
                        mCallBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)

                        // The part listener receives false in addition to the dialog, so it does
                        // not wait for a batch that never started.
                        mPartCallBack?.finishContentPartDownload(false)
                    } else {
                        startDownload(
                            newDownloadFiles,
                            usePartCallBack = true
                        )
                    }
                }

                override fun onError(errorType: UseCaseErrorType) {
                    logWarn(
                        "DL.contents_parts_signed_url_failed: errorType=$errorType, id_test=$idTest, " +
                            "num_parts=${targetParts.map { it.num_part }}"
                    )
                    mCallBack.showDownloadErrorDialog(errorType)
                    mPartCallBack?.finishContentPartDownload(false)
                }
            })
        }
    }

    /**
     * A cold flow that emits a single Boolean, computed on IO each time it is collected.
     */
    fun asyncCheckHasAllContentsFile(
        contents: List<ContentsStatusViewModel>,
        allowRemote: Boolean
    ): Flow<Boolean> = flow {
        emit(
            checkHasAllContentsFile(
                contents = contents,
                allowRemote = allowRemote
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Returns false at the first content that is missing files, is temporary, or is an original
     * phrase, and true for an empty list. One Date is shared so that every check uses the same
     * moment.
     */
    private fun checkHasAllContentsFile(
        contents: List<ContentsStatusViewModel>,
        allowRemote: Boolean
    ): Boolean {
        val date = Date()

        contents.forEach {
            val hasContentsFile = it.isAllFilesExist(
                mContext,
                manageDownloadFileUseCase,
                date,
                allowRemote
            )
            if (!hasContentsFile) return false
            if (it.detail.is_tmp) return false
            if (it.isOriginalPhrase()) return false
        }

        return true
    }

    /**
     * The overloads that take a token call the token-less forms by default, so an implementation
     * only needs to override the token versions when it uses the token.
     */
    interface CallBack {
        fun finishDownload(soundExists: Boolean)
        fun finishDownload(soundExists: Boolean, studyStartRequestToken: Long?) {
            finishDownload(soundExists)
        }

        /**
         * The default of false means continuation is declined, so notifyFailureTerminal falls back
         * to the error dialog.
         */
        fun continueStudyOnDownloadFailure(): Boolean = false

        fun continueStudyOnDownloadFailure(studyStartRequestToken: Long?): Boolean {
            return continueStudyOnDownloadFailure()
        }

        fun onNewDownloadRequest() {}
        fun progressDownload(progress: Float)
        fun showDownloadErrorDialog(errorType: UseCaseErrorType)
        fun showDownloadingDialog()
        fun showUnZippingDialog()
    }

    interface ContentPartCallBack {
        fun finishContentPartDownload(success: Boolean)
        fun progressContentPartDownload(progress: Float)
    }

    internal fun placeDownloadedContentsFiles(
        statusList: List<DownloadStatus>,
        pathToDlFile: Map<String, DownloadFile>
    ): List<FilePlacementResult> {
        return statusList.map { status ->
            val dlFile = pathToDlFile[status.key]
            val isPlaced = if (dlFile != null && status.isSuccess) {
                val lastSegment = Uri.parse(dlFile.url).lastPathSegment.orEmpty()
                val finalDestFile = File(dlFile.absolutePath, lastSegment)
                placeSingleDownloadedFile(srcFile = status.destFile, destFile = finalDestFile)
            } else {
                false
            }
            FilePlacementResult(
                status = status,
                isPlaced = isPlaced,
            )
        }
    }

    /**
     * Returns true at the first question that has a sound file name but no valid local audio.
     * Questions without sound names are ignored, and a part with no questions gives false.
     */
    fun isPartZipDownloadNeeded(
        idBook: String,
        idTest: String,
        part: ExamSectionPart,
        context: Context
    ): Boolean {
        for (question in part.question_list) {
            val soundFileName = question.sound_file_name
            if (soundFileName.isNullOrEmpty()) continue
            val audioModel = AudioModel(
                context = context,
                id_book = idBook,
                id_test = idTest,
                question = question
            )
            val audioUri = audioModel.getValidUriIfExist(mContext, null, false)
            // 快取命中：該題音檔本機已存在，無需再為其發起下載
            if (!audioUri.isNullOrEmpty()) continue
            return true
        }
        return false
    }

    // 回傳 signed 下載清單；任一對應的 zip 未回傳非空 link、parts 並存衝突或缺少 part 則回 null
    internal fun resolveSignedDownloadFiles(
        requiredFileMap: Map<Int, DownloadFile>,
        responseParts: List<BooksContentsPart>
    ): List<DownloadFile>? {
        // Only response parts that the required map asks for are collected. A part that appears
        // twice is accepted only if both entries carry the same URL.
        val urlsByPart = LinkedHashMap<Int, String>()
        responseParts.forEach {
            if (requiredFileMap.containsKey(it.num_part)) {
                val signedUrl = it.zip_file_url_signed
                if (signedUrl.isBlank()) return null
                val previous = urlsByPart.put(it.num_part, signedUrl)
                if (previous != null && previous != signedUrl) return null
            }
        }
        // The key sets must match exactly. For example, if {1, 2} are required and the response
        // covers only part 1, the result is null.
        if (urlsByPart.keys != requiredFileMap.keys) return null
        // The order and destinations follow requiredFileMap, and only the URL comes from the
        // response.
        return requiredFileMap.map { (partNum, dl) ->
            DownloadFile(
                url = urlsByPart.getValue(partNum),
                absolutePath = dl.absolutePath,
                contentsZipOwner = dl.contentsZipOwner,
            )
        }
    }

    fun downloadContentsPart(
        idTest: String,
        part: BooksContentsPart,
    ) {
        // The public form always reports to the callbacks.
        downloadContentsPart(idTest, part, ignoreCallBack = false)
    }

    private fun downloadContentsPart(
        idTest: String,
        part: BooksContentsPart,
        ignoreCallBack: Boolean,
    ) {
        notifyNewDownloadRequest(ignoreCallBack)
        // The owner holds the test id and part number, so beginDownload unpacks this zip through
        // contentsZipPublisher instead of the sound unzip use case.
        val dlFile = DownloadFile(
            url = part.zip_file_url,
            absolutePath = SoundUtils.getAbsoluteContentsFileBasePath(
                context = mContext,
                id_test = idTest
            ),
            contentsZipOwner = ContentsZipOwner(idTest, part.num_part),
        )

        val param = GetContentsSignedUrlUseCase.RequestValues(
            id_test = idTest,
            solve_type = null,
            num_part = part.num_part
        )
        mUseCaseHandler.execute(
            mGetContentsSignedUrlUseCase,
            param,
            object : UseCase.UseCaseCallback<GetContentsSignedUrlUseCase.ResponseValue> {
                override fun onSuccess(response: GetContentsSignedUrlUseCase.ResponseValue) {
                    // The signed entry is found by comparing its unsigned zip_file_url with the
                    // part's URL.
                    val newDownloadFile = response.solveType.part_list.firstOrNull { signedFile ->
                        signedFile.zip_file_url == part.zip_file_url
                    }?.let {
                        DownloadFile(
                            url = it.zip_file_url_signed,
                            absolutePath = dlFile.absolutePath,
                            contentsZipOwner = dlFile.contentsZipOwner,
                        )
                    } ?: kotlin.run {
                        // With no match, the error dialog is shown unless callbacks are ignored,
                        // and onSuccess returns without admitting a batch or sending any part
                        // finish.
                        if (!ignoreCallBack) mCallBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
                        return
                    }

                    // needUnZip keeps its default of true and the file carries an owner, so the
                    // batch is unpacked through the publisher and reports through the part
                    // callback.
                    startDownload(
                        useDownloadFiles = listOf(newDownloadFile),
                        ignoreCallBack = ignoreCallBack,
                        usePartCallBack = true
                    )
                }

                override fun onError(errorType: UseCaseErrorType) {
                    logWarn(
                        "DL.contents_part_signed_url_failed: errorType=$errorType, id_test=$idTest, num_part=${part.num_part}",
                        isSendReport = false
                    )
                    if (!ignoreCallBack) mCallBack.showDownloadErrorDialog(errorType)
                }
            }
        )
    }
}
