/*
 * Runs one batch of downloads at a time through Android's DownloadManager and reports progress and
 * results to a Listener. If external storage can't be used, the batch falls back to an
 * internal-storage downloader. startDownload claims a batch token, then starts a bootstrap
 * coroutine. That coroutine reuses earlier DownloadManager rows, removes stale failed ones,
 * enqueues the rest and reports files already present, then launches a watcher that polls
 * runProgress until every row has ended. The maps, the token, isRunning and the fallback fields
 * are shared under mapLock, and each async step rechecks its token so that work from a stopped or
 * replaced batch returns without callbacks. stopDownload resets the shared state, cancels the
 * jobs, and either removes the enqueued ids or releases the internal downloader.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.annotation.VisibleForTesting
import androidx.core.net.toFile
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.DownloadLogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * bootstrapDispatcher is the context of the bootstrap coroutine started by startDownload; by
 * default it is Dispatchers.Default with the coroutine name DownloadWatcher, and it can be
 * replaced through the constructor.
 */
open class DownloadHelper(
    internal val bootstrapDispatcher: CoroutineContext = DOWNLOAD_PROGRESS_WATCHER_CONTEXT,
) {
    companion object {
        private const val TAG = "Download"
        /**
         * Caps how many keys logEnqueueRejected prints: for 12 rejected requests the log shows
         * requestCount=12 but only the first 5 keys.
         */
        private const val MAX_REJECTED_KEY_LOG_ENTRIES = 5
        private val DOWNLOAD_PROGRESS_WATCHER_CONTEXT: CoroutineContext =
            Dispatchers.Default + CoroutineName("DownloadWatcher")
    }

    /**
     * Holds the coroutine returned by startDownload; the watcher job is launched inside it, so
     * cancelling this in stopDownload cancels the watcher as well.
     */
    private var bootstrapJob: Job? = null
    /**
     * The lazily started watcher of the current batch; its completion handler clears this field
     * only if it still points to that same job, so a newer batch's job is not wiped.
     */
    internal var job: Job? = null

    /**
     * True while the watcher or the internal fallback is working; runProgress stops polling as
     * soon as it reads false here, and stopDownload sets it to false.
     */
    var isRunning: Boolean = false
        private set
    /**
     * startDownload reads this once into owner, so replacing the listener while a batch runs does
     * not redirect that batch's callbacks.
     */
    var listener: Listener? = null

    /**
     * The ForTest hooks run at fixed points where another thread may race, so tests can call
     * stopDownload or start a batch there; they default to null, which makes each ?.invoke a
     * no-op.
     */
    @VisibleForTesting
    internal var onBeforeStaleRowRemoveForTest: ((List<Long>) -> Unit)? = null

    @VisibleForTesting
    internal var onBeforeExternalEnqueueForTest: ((DownloadRequest) -> Unit)? = null

    @VisibleForTesting
    internal var onExternalEnqueueRegisteredForTest: ((Long) -> Unit)? = null

    @VisibleForTesting
    internal var onWatcherQueryReturnedForTest: (() -> Unit)? = null

    @VisibleForTesting
    internal var onInternalFallbackAdmittedForTest: (() -> Unit)? = null

    /**
     * Non-null while a batch owns the shared maps; every async step compares its own token with
     * this value and stops when they differ.
     */
    internal var activeBatchToken: Long? = null
    /**
     * Only ever increased, so a restarted batch gets a new number: if batch 1 is stopped and batch
     * 2 starts, leftover work of batch 1 sees 2 != 1 and gives up.
     */
    private var nextBatchToken: Long = 0L
    /**
     * Set together with internalDownloader under mapLock when the fallback is admitted;
     * stopDownload reads both to choose its cleanup path.
     */
    private var useInternalStorage: Boolean = false
    private var internalDownloader: InternalStorageDownloader? = null

    /**
     * Guards the three collections, activeBatchToken, isRunning, useInternalStorage and
     * internalDownloader.
     */
    internal val mapLock = Any()
    /**
     * Request per key for the active batch; runProgress uses it to turn a terminated status row
     * back into the request it reports.
     */
    internal val keyToRequest = mutableMapOf<String, DownloadRequest>()
    /**
     * Last known status per key; its dlIds become the watcher's query filter, and its values are
     * the list passed to onFinished.
     */
    internal val keyToStatus = mutableMapOf<String, DownloadStatus>()
    /**
     * Holds only the ids this batch enqueued itself, which are the ones stopDownload removes; rows
     * reused from earlier runs are never added.
     */
    internal val enqueuedDlIdList = mutableSetOf<Long>()

    // enqueueとdlIdの登録を、stopDownloadと並行しないよう一体で行うためのロック
    private val enqueueGate = Any()

    // activeBatchTokenと同じ番号かを判定する。同じならtrue
    private fun isCurrentBatch(batchToken: Long): Boolean {
        // Locks so that a token written on another thread is seen here.
        synchronized(mapLock) {
            return activeBatchToken == batchToken
        }
    }

    /**
     * Keys go through DownloadLogUtils.keyForLog before being logged.
     */
    private fun logEnqueueRejected(reason: String, requestList: List<DownloadRequest>) {
        val rejected = requestList.take(MAX_REJECTED_KEY_LOG_ENTRIES).map { req ->
            DownloadLogUtils.keyForLog(req.key)
        }
        logWarn("DL.enqueue_rejected: reason=$reason, requestCount=${requestList.size}, keys=$rejected")
    }

    /** 元URLのパスから外部ストレージ上の保存先を求める */
    private fun origUrlToDestFile(context: Context, uri: Uri): File? {
        // Builds the same subpath that setDestinationInExternalFilesDir receives at enqueue, so
        // the predicted file matches where DownloadManager writes; gives null when the external
        // files dir is unavailable.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let { dir ->
            File(dir, uri.path.orEmpty())
        }
    }

    /**
     * A new instance is created per batch and shared by the bootstrap and the watcher, so each
     * successful dlId reaches onDownloaded only once even if both paths see it.
     */
    internal class DeliveredSuccessLedger {
        private val lock = Any()

        private val deliveredDlIdSet = mutableSetOf<Long>()

        /**
         * Set.add returns true only the first time a given dlId is added; later calls for the same
         * id return false.
         */
        fun markDelivered(dlId: Long): Boolean = synchronized(lock) {
            deliveredDlIdSet.add(dlId)
        }
    }

    /**
     * onEnqueueFailed has an empty default body, so implementers may leave it out.
     */
    interface Listener {
        /** 進捗の更新通知
         * 全ファイルDL完了ではない。各ファイルDLの途中経過で何回か呼ばれる。 */
        fun onProgress(percent: Float)

        /**受け取り時点 */
        fun onDownloaded(result: DownloadResult)

        fun onDownloadFailed(request: DownloadRequest, e: Exception)

        /**全ファイルのDL完了通知 */
        fun onFinished(statusList: List<DownloadStatus>)

        /** DLリクエストのenqueueが拒否・失敗した場合に呼ばれる */
        fun onEnqueueFailed(e: Exception) {}
    }

    /** 外部ストレージが利用可能な場合のみPairの第1がtrue */
    open fun canUseExternalDownloads(context: Context): Pair<Boolean, String> {
        // The checks run in order and the first failing one returns false with its reason, e.g. an
        // unmounted volume gives "state=<state>"; startDownload only logs the reason string.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: return false to "dir=null"

        val state = Environment.getExternalStorageState(dir)
        if (state != Environment.MEDIA_MOUNTED) {
            return false to "state=$state"
        }

        if (!ensureDirectoryExists(dir)) {
            return false to "mkdirs failed: $dir"
        }

        if (!isDirectoryWritable(dir)) {
            return false to "not writable: $dir"
        }

        // Any positive free space passes; the request sizes are not compared against it.
        if (dir.usableSpace <= 0L) {
            return false to "no free space: $dir"
        }

        return true to "ok"
    }

    /**
     * Open so tests can simulate a directory that cannot be created.
     */
    @VisibleForTesting
    open fun ensureDirectoryExists(dir: File): Boolean {
        return dir.exists() || dir.mkdirs()
    }

    @VisibleForTesting
    open fun isDirectoryWritable(dir: File): Boolean {
        return dir.canWrite()
    }

    /** Context#getSystemServiceから取得 */
    open fun downloadManager(context: Context): DownloadManager? {
        // getSystemService returns null when the service is not available, and callers treat null
        // as a reason to stop.
        return context.getSystemService(DownloadManager::class.java)
    }

    /** 外部ストレージがマウント等で使えない時に代替で使うDLロジック */
    @VisibleForTesting
    open fun createInternalStorageDownloader(context: Context): InternalStorageDownloader {
        return InternalStorageDownloader(context)
    }

    /** Context取得 */
    open fun applicationContext(): Context? {
        return ToeicApplication.getsInstance()
    }

    /**
     * Gives up the token only if this batch still holds it, without touching the maps; used on
     * early exits before the batch has written anything.
     */
    private fun releaseBatch(batchToken: Long) {
        synchronized(mapLock) {
            if (activeBatchToken == batchToken) {
                activeBatchToken = null
            }
        }
    }

    /**
     * Clears the maps only while still holding the token, so a failing stale batch cannot wipe the
     * state of a newer batch.
     */
    private fun releaseBatchAndClearMaps(batchToken: Long) {
        synchronized(mapLock) {
            if (activeBatchToken != batchToken) return
            activeBatchToken = null
            keyToRequest.clear()
            keyToStatus.clear()
            enqueuedDlIdList.clear()
        }
    }

    /**
     * 内部実装。
     * DownloadManagerへのステータスクエリを繰り返し、進捗と完了を通知する。
     **/
    internal suspend fun runProgress(
        owner: Listener?,
        batchToken: Long,
        deliveredSuccess: DeliveredSuccessLedger,
    ) {
        // Without a context or manager it returns at once; the caller then still finishes the
        // batch with the statuses it already has.
        val context = applicationContext() ?: return
        val manager = downloadManager(context) ?: return

        // The ids are captured once; this is complete because every enqueue has finished before
        // the watcher starts.
        val ids: LongArray = synchronized(mapLock) {
            if (activeBatchToken == null || activeBatchToken != batchToken) return
            keyToStatus.values.map { it.dlId }.toLongArray()
        }
        // SystemDownloaderにクエリを行う
        val query = DownloadManager.Query().setFilterById(*ids)
        // 最初のクエリは少し遅らせる
        delay(16L)

        while (true) {
            // A query failure ends the polling; the caller still clears the batch and calls
            // onFinished with the last known statuses.
            val cursor = try {
                manager.query(query)
            } catch (e: Exception) {
                logWarn("DL.query_failed: code=${DownloadLogUtils.downloadErrorCodeForLog(e)}")
                return
            }
            // The finally block closes the cursor even when parsing throws.
            val currentList: List<DownloadStatus> = try {
                cursor.toDownloadStatusList()
            } finally {
                cursor.close()
            }

            onWatcherQueryReturnedForTest?.invoke()

            // A single lock covers finding transitions against the previous values, overwriting
            // them, and averaging, so the three steps see one consistent state.
            val v: Pair<List<DownloadStatus>, Float>? =
                synchronized(mapLock) {
                    if (activeBatchToken != batchToken) return@synchronized null

                    val transitionList = mutableListOf<DownloadStatus>()
                    for (status in currentList) {
                        // Keys not yet tracked are ignored. Any change that DownloadStatus
                        // equality detects counts as a transition, and only terminated ones are
                        // acted on below; a row already finished at the first poll differs from
                        // the status=0 placeholder written at enqueue, so it is reported.
                        val prevStatus = keyToStatus[status.key]
                        if (prevStatus != null && prevStatus != status) {
                            transitionList.add(status)
                        }
                    }

                    for (status in currentList) {
                        keyToStatus[status.key] = status
                    }

                    // Sums the percent of the returned rows and divides by the number of tracked
                    // keys, e.g. 3 keys at 100, 50 and 0 give 50; a key missing from the result
                    // adds 0.
                    var averagePercent = 0f
                    if (keyToStatus.isNotEmpty()) {
                        for (status in currentList) {
                            averagePercent += status.percent
                        }
                        averagePercent /= keyToStatus.size.toFloat()
                    }
                    transitionList to averagePercent
                }

            // Null means the batch changed during the query, so nothing is reported.
            if (v == null) return

            val (transitionList, averagePercent) = v
            owner?.onProgress(averagePercent)

            // 各ダウンロードリクエストのクエリ結果が完了していた場合
            // 必ずFailedかSuccessfulのどちらかしかない
            for (status in transitionList) {
                // Only terminated transitions produce callbacks; a key with no request in
                // keyToRequest is skipped.
                if (status.isTerminated) {
                    val request = synchronized(mapLock) {
                        if (activeBatchToken != batchToken) return
                        keyToRequest[status.key]
                    } ?: continue

                    // The ledger keeps a success from being reported again if the bootstrap
                    // already delivered it.
                    if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
                        if (deliveredSuccess.markDelivered(status.dlId)) {
                            owner?.onDownloaded(DownloadResult(request, status))
                        }
                    } else if (status.status == DownloadManager.STATUS_FAILED) {
                        // When the status carries no exception, a DownloadException stands in; the
                        // failure details are logged through the DownloadLogUtils sanitizers
                        // before the listener is told.
                        val ex =
                            status.exception ?: DownloadException("NO_COURSE")
                        val failedRequest = request
                        CrashReporter.log(
                            "DL.failed: " +
                                "key=${DownloadLogUtils.keyForLog(status.key)}, " +
                                "url=${DownloadLogUtils.sanitizeUrlForLog(status.origUri.toString())}, " +
                                "status=${status.statusString}, " +
                                "reason=${status.reasonString}(${status.reason}), " +
                                "downloadedSize=${status.downloadedSize}, " +
                                "totalSize=${status.totalSize}, " +
                                "destFileName=${DownloadLogUtils.sanitizeFileNameForLog(status.destFile.name)}, " +
                                "destFileExists=${status.destFile.exists()}, " +
                                "destFileLength=${status.destFile.length()}",
                        )
                        owner?.onDownloadFailed(failedRequest, ex)
                    }
                }
            }

            // An empty result, such as when every row was removed, ends the polling.
            if (currentList.isEmpty()) return

            // Once every row has ended the loop stops, and the caller then sends onFinished.
            if (currentList.all { it.isTerminated }) return

            // batchTokenチェック +isRunningチェック
            val stillActive = synchronized(mapLock) {
                // isRunning is checked too, because stopDownload sets it to false in the same lock
                // that clears the token.
                activeBatchToken == batchToken && isRunning
            }
            if (!stillActive) return

            delay(16L)
        }
    }

    /**
     * Picks a success row whose file exists, else the first row still in progress, else the last
     * row; e.g. [failed, running] gives running, and [failed A, failed B] gives B.
     */
    private fun selectUsableRow(rows: List<DownloadStatus>): DownloadStatus? {
        val successRow = rows.firstOrNull { it.isSuccess && it.destFile.isFile }
        if (successRow != null) return successRow
        return rows.firstOrNull { !it.isTerminated }
            ?: rows.lastOrNull()
    }

    /** DownloadManagerのクエリ結果をDownloadStatusのリストに変換する */
    private fun Cursor.toDownloadStatusList(): List<DownloadStatus> {
        // Column indexes are looked up for each row. Rows without an id or status are skipped, and
        // missing optional columns become sizes of 0, an empty title and a null reason.
        val list = mutableListOf<DownloadStatus>()
        if (moveToFirst()) {
            do {
                val idIndex = getColumnIndex(DownloadManager.COLUMN_ID)
                val dlId = if (idIndex < 0) null else getLong(idIndex)
                if (dlId != null) {
                    val statusIndex = getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = if (statusIndex < 0) null else getInt(statusIndex)
                    if (status != null) {
                        val reasonIndex = getColumnIndex(DownloadManager.COLUMN_REASON)
                        val reason = if (reasonIndex < 0) null else getInt(reasonIndex)
                        val downloadedIndex = getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        val downloadedSize = (if (downloadedIndex < 0) null else getLong(downloadedIndex)) ?: 0L
                        val totalIndex = getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        val totalSize = (if (totalIndex < 0) null else getLong(totalIndex)) ?: 0L
                        val titleIndex = getColumnIndex(DownloadManager.COLUMN_TITLE)
                        val title = (if (titleIndex < 0) null else getString(titleIndex)) ?: ""
                        val uriIndex = getColumnIndex(DownloadManager.COLUMN_URI)
                        val uriString = if (uriIndex < 0) null else getString(uriIndex)
                        val localUriIndex = getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                        val localUriString = if (localUriIndex < 0) null else getString(localUriIndex)
                        val origUri = Uri.parse(uriString)
                        // Uri.toFile requires a file: scheme and throws for any other scheme.
                        val destFile = localUriString?.let { Uri.parse(it).toFile() } ?: File("")
                        list.add(
                            DownloadStatus(
                                dlId,
                                title,
                                origUri,
                                destFile,
                                downloadedSize,
                                totalSize,
                                status,
                                reason,
                            ),
                        )
                    }
                }
            } while (moveToNext())
        }
        return list
    }

    /**
     * DownloadManagerを初期化し、DownloadRequestをファイルに保存する。
     */
    open fun startDownload(requestList: List<DownloadRequest>): Job {
        // owner and the ledger are captured once per call and shared by all later steps of this
        // batch.
        val owner = listener
        val deliveredSuccess = DeliveredSuccessLedger()
        // An empty list is rejected synchronously, and an already-cancelled Job is returned so
        // callers always get a Job back.
        if (requestList.isEmpty()) {
            logEnqueueRejected("EMPTY_DOWNLOAD_REQUEST", requestList)
            owner?.onEnqueueFailed(DownloadRejectedException("EMPTY_DOWNLOAD_REQUEST"))
            return Job().apply { cancel() }
        }

        // The token is claimed atomically; if another batch holds one, the request is rejected.
        // For example, with nextBatchToken at 3 this batch gets 4.
        val batchToken = synchronized(mapLock) {
            if (activeBatchToken != null) return@synchronized null
            nextBatchToken += 1L
            activeBatchToken = nextBatchToken
            nextBatchToken
        } ?: return run {
            logEnqueueRejected("DOWNLOAD_BATCH_ALREADY_ACTIVE", requestList)
            owner?.onEnqueueFailed(DownloadRejectedException("DOWNLOAD_BATCH_ALREADY_ACTIVE"))
            Job().apply { cancel() }
        }

        // The coroutine runs in a fresh scope that is not tied to any caller lifecycle, so only
        // stopDownload cancels it.
        val startedJob = CoroutineScope(bootstrapDispatcher).launch {
            // Stops here if stopDownload cancelled the job before it started running.
            ensureActive()

            val context = applicationContext()
            if (context == null) {
                releaseBatch(batchToken)
                logEnqueueRejected("APPLICATION_UNAVAILABLE", requestList)
                owner?.onEnqueueFailed(DownloadException("APPLICATION_UNAVAILABLE"))
                return@launch
            }

            val manager = downloadManager(context)
            if (manager == null) {
                releaseBatch(batchToken)
                logEnqueueRejected("DOWNLOAD_MANAGER_UNAVAILABLE", requestList)
                owner?.onEnqueueFailed(DownloadException("DOWNLOAD_MANAGER_UNAVAILABLE"))
                return@launch
            }

            // Duplicate keys collapse, so the last request with a key wins while the key keeps its
            // first position.
            val currentRequestByKey = LinkedHashMap<String, DownloadRequest>()
            for (request in requestList) {
                currentRequestByKey[request.key] = request
            }

            synchronized(mapLock) {
                if (activeBatchToken != batchToken) return@launch
                keyToRequest.putAll(currentRequestByKey)
            }

            // Queries every DownloadManager row, with no filter, to find rows of earlier runs for
            // these keys; if the query fails, nothing is reused and every request is enqueued
            // again.
            val existingRows: List<DownloadStatus> = try {
                val cursor = manager.query(DownloadManager.Query())
                cursor.use { queryResult ->
                    queryResult.toDownloadStatusList()
                }.filter { currentRequestByKey[it.key] != null }
            } catch (e: Exception) {
                emptyList()
            }

            // A key can have several rows, so one row per key is chosen.
            val rowsByKey = existingRows.groupBy { it.key }
            val selectedByKey = rowsByKey.mapNotNull { (key, rows) ->
                selectUsableRow(rows)?.let { key to it }
            }.toMap()

            // Built from requestList, so a duplicated key appears twice here, but the ledger
            // delivers its dlId only once.
            val alreadySuccessRequests = requestList.filter { request ->
                val status = selectedByKey[request.key]
                status != null && status.isSuccess && status.destFile.isFile
            }

            // A request is rerun when it has no row, or when its row has ended without a usable
            // file. A row still in progress is neither rerun nor treated as done: it stays in
            // keyToStatus and the watcher waits on it.
            val rerunRequests = currentRequestByKey.values.filter { request ->
                val status = selectedByKey[request.key]
                status == null ||
                    (
                        status.isTerminated &&
                            (!status.isSuccess || !status.destFile.isFile)
                        )
            }
            val rerunKeys = rerunRequests.map { it.key }.toHashSet()

            // Rerun keys are left out because enqueueing writes fresh placeholder statuses for
            // them.
            synchronized(mapLock) {
                if (activeBatchToken != batchToken) return@launch
                keyToStatus.putAll(
                    selectedByKey.filterKeys { key -> key !in rerunKeys },
                )
            }

            // 立ち上がり時点では、失敗・キャンセル等の「rerunKeys に含まれる terminated 行」のみ削除する
            // （完了・途中経過の行は残し、後続の選択ロジックに委ねる）
            val staleTerminatedDlIds = existingRows
                .filter { it.key in rerunKeys && it.isTerminated }
                .map { it.dlId }

            // The token is rechecked right before removal so a stopped batch does not touch
            // DownloadManager; a partial or failed removal is only logged and does not stop the
            // batch.
            if (staleTerminatedDlIds.isNotEmpty()) {
                onBeforeStaleRowRemoveForTest?.invoke(staleTerminatedDlIds)
                if (isCurrentBatch(batchToken)) {
                    val removeResult = runCatching {
                        manager.remove(*staleTerminatedDlIds.toLongArray())
                    }
                    removeResult.fold(
                        onSuccess = { removed: Int ->
                            if (removed < staleTerminatedDlIds.size) {
                                logWarn(
                                    "DL.stale_row_remove_partial: targetCount=${staleTerminatedDlIds.size}, removedCount=$removed",
                                )
                            }
                        },
                        onFailure = { throwable: Throwable ->
                            logWarn(
                                "DL.stale_row_remove_failed: targetCount=${staleTerminatedDlIds.size}, code=${DownloadLogUtils.downloadErrorCodeForLog(throwable)}",
                            )
                        },
                    )
                }
            }

            // 再DLが必要なリクエストが存在する場合のみ外部ストレージ可否を確認する
            if (rerunRequests.isNotEmpty()) {
                // The fallback receives the full requestList, including requests already finished,
                // and keeps this batch's token.
                val (usable, why) = canUseExternalDownloads(context)
                if (!usable) {
                    logWarn("External storage unavailable. why=$why. Falling back to internal storage.")
                    startInternalStorageDownload(context, requestList, owner, batchToken)
                    return@launch
                }
            }

            // enqueue済みのkeyとdlIdの対応
            val requestDlIdMap = mutableMapOf<String, Long>()
            try {
                for (request in rerunRequests) {
                    onBeforeExternalEnqueueForTest?.invoke(request)
                    // enqueueGate is held across the enqueue and the dlId registration.
                    // stopDownload takes the same gate, so it either finds the id in
                    // enqueuedDlIdList or clears the token first, making this loop return before
                    // enqueueing; both places lock enqueueGate before mapLock.
                    val dlId = synchronized(enqueueGate) {
                        if (!synchronized(mapLock) { activeBatchToken == batchToken }) return@launch
                        val uri = Uri.parse(request.url)
                        val sys = DownloadManager.Request(uri)
                            .setTitle(request.key)
                            .setDescription(request.key)
                            // 通知を表示しない
                            .setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_HIDDEN,
                            )
                            // 保存先を外部ストレージに
                            .setDestinationInExternalFilesDir(
                                context,
                                /* dirType = */
                                Environment.DIRECTORY_DOWNLOADS,
                                // サブパスにはURLのパスを使う
                                uri.path,
                            )
                        // The placeholder with status 0 stays until the first poll, and the
                        // watcher then reports the real row as a transition.
                        val dlId = manager.enqueue(
                            sys
                        )
                        synchronized(mapLock) {
                            val destFile = origUrlToDestFile(context, uri) ?: File("")
                            keyToStatus[request.key] = DownloadStatus(
                                dlId = dlId,
                                key = request.key,
                                origUri = uri,
                                destFile = destFile,
                                status = 0,
                            )
                            enqueuedDlIdList.add(dlId)
                        }
                        dlId
                    }
                    requestDlIdMap[request.key] = dlId
                    onExternalEnqueueRegisteredForTest?.invoke(dlId)
                }
            } catch (e: Exception) {
                // Rows are removed only while this batch still holds the token; otherwise
                // stopDownload has already removed the ids it saw.
                val stillActive = synchronized(mapLock) { activeBatchToken == batchToken }
                releaseBatchAndClearMaps(batchToken)
                if (stillActive) {
                    for (dlId in requestDlIdMap.values) {
                        runCatching { manager.remove(dlId) }
                    }
                }
                // This is the same type as the kotlinx.coroutines CancellationException, so
                // coroutine cancellation is rethrown after cleanup instead of being reported.
                if (e is CancellationException) throw e
                CrashReporter.log("DL.enqueue_failed: code=${DownloadLogUtils.downloadErrorCodeForLog(e)}, count=${rerunRequests.size}")
                // Each rerun request gets onDownloadFailed, followed by a single onEnqueueFailed.
                if (stillActive) {
                    rerunRequests.forEach { request ->
                        owner?.onDownloadFailed(
                            request,
                            DownloadLogUtils.safeErrorCodeException(e),
                        )
                    }
                    owner?.onEnqueueFailed(e)
                }
                return@launch
            }

            val alreadySuccessPairs = synchronized(mapLock) {
                if (activeBatchToken != batchToken) return@launch
                alreadySuccessRequests.mapNotNull { request ->
                    keyToStatus[request.key]?.let { status -> status to request }
                }
            }

            for ((status, request) in alreadySuccessPairs) {
                // Only rows with STATUS_SUCCESSFUL are delivered; for any other row, its
                // exception, if present, is reported as a failure.
                if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
                    if (deliveredSuccess.markDelivered(status.dlId)) {
                        owner?.onDownloaded(
                            DownloadResult(
                                request = request,
                                status = status,
                            ),
                        )
                    }
                } else {
                    status.exception?.let { ex ->
                        owner?.onDownloadFailed(request, ex)
                    }
                }
            }

            ensureActive()
            synchronized(mapLock) {
                if (activeBatchToken != batchToken) return@launch
            }
            // 正しく enqueue が完了してから DL待機を開始する
            val newJob = this@launch.launch(start = CoroutineStart.LAZY) {
                synchronized(mapLock) {
                    if (activeBatchToken != batchToken) return@launch
                    isRunning = true
                }
                runProgress(owner, batchToken, deliveredSuccess)

                // The snapshot and the clearing happen in two separate locks; if stopDownload runs
                // between them, the second block returns and onFinished is not sent.
                val finalStatusList = synchronized(mapLock) {
                    if (activeBatchToken != batchToken) return@launch
                    keyToStatus.values.toList()
                }

                val stillActive = synchronized(mapLock) {
                    if (activeBatchToken != batchToken) return@launch
                    isRunning = false
                    activeBatchToken = null
                    keyToRequest.clear()
                    keyToStatus.clear()
                    enqueuedDlIdList.clear()
                    true
                }
                if (!stillActive) return@launch

                owner?.onFinished(finalStatusList)
            }
            job = newJob
            // Clears job only if it still refers to this watcher.
            newJob.invokeOnCompletion {
                synchronized(mapLock) {
                    if (job === newJob) {
                        job = null
                    }
                }
            }
            newJob.start()
        }
        // The returned bootstrap Job completes only after its child watcher has completed.
        bootstrapJob = startedJob
        return startedJob
    }

    internal fun startInternalStorageDownload(
        context: Context,
        requestList: List<DownloadRequest>,
        owner: Listener?,
        batchToken: Long,
    ) {
        val downloader = createInternalStorageDownloader(context)
        // Admission happens under mapLock: the fallback takes over only while this batch still
        // holds its token.
        val admitted = synchronized(mapLock) {
            if (activeBatchToken == null || activeBatchToken != batchToken) {
                return@synchronized false
            }
            useInternalStorage = true
            internalDownloader = downloader
            isRunning = true
            true
        }

        // A downloader that was not admitted is released at once, since nothing else refers to it.
        if (!admitted) {
            downloader.release()
            return
        }

        onInternalFallbackAdmittedForTest?.invoke()

        // Rechecked because stopDownload may clear the fallback state after admission and before
        // the listener is attached.
        val activeStillCurrent = synchronized(mapLock) {
            activeBatchToken == batchToken &&
                useInternalStorage &&
                internalDownloader === downloader
        }
        if (!activeStillCurrent) return

        // Each callback is forwarded only while this batch is still current.
        downloader.listener =
            object : InternalStorageDownloader.Listener {
                override fun onDownloaded(result: DownloadResult) {
                    if (isCurrentBatch(batchToken)) {
                        owner?.onDownloaded(result)
                    }
                }

                override fun onProgress(percent: Float) {
                    if (isCurrentBatch(batchToken)) {
                        owner?.onProgress(percent)
                    }
                }

                override fun onDownloadFailed(request: DownloadRequest, e: Exception) {
                    if (isCurrentBatch(batchToken)) {
                        owner?.onDownloadFailed(request, e)
                    }
                }

                // Only the call that finds the token still current clears the batch and sends
                // onFinished; the downloader is released in every case.
                override fun onFinished(statusList: List<DownloadStatus>) {
                    val shouldNotify = synchronized(mapLock) {
                        if (activeBatchToken != batchToken) {
                            false
                        } else {
                            activeBatchToken = null
                            keyToRequest.clear()
                            keyToStatus.clear()
                            enqueuedDlIdList.clear()
                            useInternalStorage = false
                            if (internalDownloader === downloader) {
                                internalDownloader = null
                            }
                            isRunning = false
                            true
                        }
                    }
                    downloader.release()
                    if (shouldNotify) {
                        owner?.onFinished(statusList)
                    }
                }
            }
        // The internal downloader gets the full list, not only the requests that needed a rerun.
        downloader.startDownload(requestList)
    }

    /**
     * DownloadManagerからダウンロードをまとめてキャンセルする。
     */
    open fun stopDownload() {
        // enqueueGate is taken before mapLock, in the same order as the enqueue loop. The state is
        // reset whether or not a batch is active, and a snapshot is kept for the cleanup below.
        val (internalStorageWasUsed, localDownloader, targetDlIdList) = synchronized(enqueueGate) {
            synchronized(mapLock) {
                val snapshot = Triple(
                    useInternalStorage,
                    internalDownloader,
                    enqueuedDlIdList.toList(),
                )
                activeBatchToken = null
                keyToRequest.clear()
                keyToStatus.clear()
                enqueuedDlIdList.clear()
                useInternalStorage = false
                internalDownloader = null
                isRunning = false
                snapshot
            }
        }

        // Cancelling the bootstrap job also cancels the watcher, its child.
        bootstrapJob?.cancel()
        bootstrapJob = null
        job?.cancel()
        job = null

        // Only one cleanup path runs: the fallback downloader is released, or the ids this batch
        // enqueued are removed; rows reused from earlier runs stay in DownloadManager.
        if (internalStorageWasUsed) {
            localDownloader?.release()
        } else {
            applicationContext()?.let { ctx ->
                val manager = downloadManager(ctx)
                if (manager != null) {
                    targetDlIdList.forEach { dlId ->
                        manager.remove(dlId)
                    }
                }
            }
        }
    }
}
