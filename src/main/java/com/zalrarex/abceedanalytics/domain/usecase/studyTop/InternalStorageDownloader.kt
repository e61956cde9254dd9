/*
 * Downloads a list of requests one after another with OkHttp into files under the app's internal
 * storage and reports each result, the combined progress and the final per-key statuses to a
 * listener on the main thread. startDownload seeds a PENDING status for every request in two
 * insertion-ordered maps, then launches a coroutine that walks the requests and hands each to
 * downloadSingleFile, which routes its outcome to the success or failure handler. stopDownload
 * clears the isRunning flag that both the request loop and the byte-copy loop poll. A lock guards
 * the cached client, the in-flight call and the released flag, and release is terminal: any later
 * obtainClient or registerActiveCall throws.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.util.Log
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.DownloadLogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The client factory is only invoked lazily on the first request, so tests can inject a client
 * without touching the network at construction.
 */
class InternalStorageDownloader(
    private val context: Context,
    private val clientFactory: () -> OkHttpClient = { createDefaultClient() }
) {

    // SupervisorJob keeps one failed child from cancelling the scope, so a later startDownload can
    // still launch until release cancels it.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var downloadJob: Job? = null

    var isRunning = false
        private set

    // Incremented on every start and captured by the launched job, so a job that was stopped and
    // then superseded by a newer run does not reset isRunning or report finished statuses for the
    // newer run.
    private var runGeneration = 0

    // These four fields are read and written only under clientLock.
    private var okHttpClient: OkHttpClient? = null
    private var activeCall: Call? = null
    private val clientLock = Any()
    private var isReleased = false

    // Linked maps keep request order, so downloads run and final statuses are listed in the order
    // given; with duplicate keys associateBy keeps the last request.
    private val keyToRequest = linkedMapOf<String, DownloadRequest>()
    private val keyToStatus = linkedMapOf<String, InternalDownloadStatus>()

    // Default OkHttpClient with connect, read and write timeouts
    companion object {
        private const val TAG = "InternalStorageDownloader"
        private const val PROGRESS_UPDATE_INTERVAL = 100L
        private const val BUFFER_SIZE = 8192

        private fun createDefaultClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    // Double-checked creation: the factory runs outside the lock, and if another thread stored a
    // client first, that stored one is returned and the new one's pool is evicted.
    private fun obtainClient(): OkHttpClient {
        synchronized(clientLock) {
            if (isReleased) throw IOException("Downloader released")
            okHttpClient?.let { return it }
        }
        val newClient = clientFactory()
        val assigned = synchronized(clientLock) {
            if (isReleased) return@synchronized null
            okHttpClient ?: newClient.also { okHttpClient = it }
        }
        // Another client was stored meanwhile, or the downloader was released
        if (assigned !== newClient) newClient.connectionPool.evictAll()
        if (assigned != null) return assigned
        throw IOException("Downloader released")
    }

    // Cancelling the call here when already released means no request executes after release has
    // taken its snapshot.
    @Throws(IOException::class)
    private fun registerActiveCall(call: Call) {
        synchronized(clientLock) {
            if (isReleased) {
                call.cancel()
                throw IOException("Downloader released")
            }
            activeCall = call
        }
    }

    // The identity check ensures a finishing call only clears itself, never a call registered
    // later.
    private fun clearActiveCall(call: Call) {
        synchronized(clientLock) {
            if (activeCall === call) activeCall = null
        }
    }

    private fun updateStatus(key: String, newStatus: InternalDownloadStatus) {
        keyToStatus[key] = newStatus
    }

    // stopDownload runs first so the loops stop; the client and call are taken under the lock but
    // cancelled outside it, so a blocking execute can be interrupted without holding clientLock.
    fun release() {
        stopDownload()
        val (clientToShutdown, callToCancel) = synchronized(clientLock) {
            isReleased = true
            val cachedClient = okHttpClient
            val call = activeCall
            activeCall = null
            cachedClient to call
        }
        try {
            callToCancel?.cancel()
            clientToShutdown?.dispatcher?.cancelAll()
            clientToShutdown?.connectionPool?.evictAll()
        } catch (e: Exception) {
            logError(e)
        }
        scope.cancel()
    }

    interface Listener {
        fun onDownloaded(result: DownloadResult)
        fun onFinished(statusList: List<DownloadStatus>)
        fun onProgress(percent: Float)
        fun onDownloadFailed(request: DownloadRequest, e: Exception)
    }

    var listener: Listener? = null

    // Files are stored in the app's internal directory
    private fun getInternalDownloadFile(url: String): File {
        // 1. Try extracting name from lastPathSegment.
        // 2. If null, take text after '/' from path.
        // 3. If still null, assign "download".
        val segment = Uri.parse(url)
        val fileName = segment.lastPathSegment
            ?: segment.path?.substringAfterLast('/')
            ?: "download"

        // 4. Target folder: app files dir + "downloads" + the URL's folder, encoded as one name,
        // so two URLs that end in the same segment in different folders get different files.
        val downloadDir = File(File(context.filesDir, "downloads"),
            Uri.encode(segment.path.orEmpty().substringBeforeLast('/', "")))
        // mkdirs result is ignored; a directory that cannot be created surfaces later as a write
        // failure.
        downloadDir.mkdirs()

        return File(downloadDir, fileName)
    }

    // Builds every destination file, and so creates its directory, on the calling thread before
    // the coroutine starts.
    fun startDownload(requestList: List<DownloadRequest>) {
        if (isRunning) {
            Log.w(TAG, "Download already running")
            return
        }
        isRunning = true
        val generation = ++runGeneration

        keyToRequest.clear()
        keyToStatus.clear()
        keyToRequest.putAll(requestList.associateBy { it.key })

        requestList.forEach { req ->
            keyToStatus[req.key] = InternalDownloadStatus(
                req.key,
                req.url,
                getInternalDownloadFile(req.url),
                0,
                0,
                InternalDownloadState.PENDING
            )
        }

        // Per-file errors are handled inside downloadAllFiles, so this catch only logs what
        // escapes that loop.
        downloadJob = scope.launch {
            try {
                downloadAllFiles()
            } catch (e: Exception) {
                logWarn(
                    "DL.internal_top_level_failed: " +
                        "code=${DownloadLogUtils.downloadErrorCodeForLog(e)}"
                )
            } finally {
                // Only the latest run clears the flag and reports the final statuses
                if (generation == runGeneration) {
                    isRunning = false
                    notifyFinished()
                }
            }
        }
    }

    // Does not cancel the in-flight OkHttp call; the running download stops at its next read
    // check.
    fun stopDownload() {
        downloadJob?.cancel()
        downloadJob = null
        isRunning = false
    }

    // Iterates a copy of the requests, and one file's failure is recorded and the loop moves on to
    // the next.
    private suspend fun downloadAllFiles() {
        for (request in keyToRequest.values.toList()) {
            if (!isRunning) break
            try {
                downloadSingleFile(request)
            } catch (e: Exception) {
                handleDownloadFailed(request, e)
            }
        }
    }

    private suspend fun downloadSingleFile(request: DownloadRequest) {
        val status = keyToStatus[request.key] ?: return
        val file = status.destFile

        // Reuse a file that already exists and has content
        if (file.exists() && file.length() > 0) {
            handleDownloadSuccess(request, file)
            return
        }

        updateStatus(request.key, status.copy(status = InternalDownloadState.RUNNING))

        withContext(Dispatchers.IO) {
            val client = this@InternalStorageDownloader.obtainClient()
            val call = client.newCall(Request.Builder().url(request.url).build())
            registerActiveCall(call)

            // The call is deregistered as soon as headers arrive, so release can cancel it only
            // while execute is blocking, not while the body is read.
            val response = try {
                call.execute()
            } finally {
                clearActiveCall(call)
            }
            response.use {
                if (!response.isSuccessful) {
                    throw DownloadLogUtils.HttpStatusException(response.code)
                }

                val body = response.body ?: throw IOException("Empty response body")
                // contentLength is -1 when the server sends no length; notifyProgress then counts
                // this file as 0 progress.
                val totalLength = body.contentLength()
                updateStatus(
                    request.key,
                    status.copy(
                        totalSize = totalLength,
                        status = InternalDownloadState.RUNNING
                    )
                )

                file.parentFile?.mkdirs()
                // Writing to a sibling .part file and renaming at the end means destFile appears
                // only when complete.
                val partFile = File(file.path + ".part")
                body.byteStream().use { inputStream ->
                    FileOutputStream(partFile).use { outputStream ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var bytesRead: Int
                        var totalBytes = 0L
                        var lastUpdateMs = 0L

                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            // Cancel check
                            if (!isRunning) throw InterruptedException("Download cancelled")

                            outputStream.write(buffer, 0, bytesRead)
                            totalBytes += bytesRead

                            val now = System.currentTimeMillis()
                            // lastUpdateMs starts at 0, so the first chunk always publishes; after
                            // that, updates come at most every 100 ms.
                            if (now - lastUpdateMs >= PROGRESS_UPDATE_INTERVAL) {
                                updateStatus(
                                    request.key,
                                    status.copy(
                                        downloadedSize = totalBytes,
                                        totalSize = totalLength
                                    )
                                )
                                lastUpdateMs = now
                                notifyProgress()
                            }
                        }

                        outputStream.flush()
                        // A failed rename becomes an IOException and is handled like any other
                        // download failure.
                        if (!partFile.renameTo(file)) throw IOException("Rename failed")
                        handleDownloadSuccess(request, file)
                    }
                }
            }
        }
    }

    private suspend fun handleDownloadFailed(request: DownloadRequest, exception: Exception) {
        val errorCode = DownloadLogUtils.downloadErrorCodeForLog(exception)
        val status = keyToStatus[request.key] ?: return
        val failedStatus = status.copy(
            status = InternalDownloadState.FAILED,
            error = errorCode
        )
        // Existence and length are read before deletion so the crash log reports the state at the
        // moment of failure.
        val fileExists = failedStatus.destFile.exists()
        val fileLen = if (fileExists) failedStatus.destFile.length() else 0L
        updateStatus(request.key, failedStatus)
        if (fileExists) {
            failedStatus.destFile.delete() // Clean up partial file
        }
        val key = DownloadLogUtils.keyForLog(request.key)
        Log.e(TAG, "Download failed: $key, code=$errorCode")
        CrashReporter.log(
            "DL.internal_failed: key=$key, code=$errorCode, " +
                "fileExists=$fileExists, fileLength=$fileLen"
        )

        withContext(Dispatchers.Main) {
            // The listener gets a DownloadException built from the error code, not the original
            // exception.
            listener?.onDownloadFailed(request, DownloadException(errorCode))
        }
    }

    // The reported size is the file's length on disk, which also covers reused files that never
    // went through a request.
    private suspend fun handleDownloadSuccess(request: DownloadRequest, file: File) {
        val status = keyToStatus[request.key] ?: return
        val finalStatus = status.copy(
            status = InternalDownloadState.SUCCESS,
            downloadedSize = file.length()
        )
        updateStatus(request.key, finalStatus)
        withContext(Dispatchers.Main) {
            // dlId is 0 and DownloadManager status constants are used so results fit the same
            // DownloadStatus shape as system downloads.
            listener?.onDownloaded(
                DownloadResult(
                    request,
                    DownloadStatus(
                        dlId = 0,
                        key = request.key,
                        origUri = Uri.parse(request.url),
                        destFile = file,
                        downloadedSize = finalStatus.downloadedSize,
                        totalSize = finalStatus.totalSize,
                        status = DownloadManager.STATUS_SUCCESSFUL,
                        null
                    )
                )
            )
        }
    }

    private suspend fun notifyFinished() {
        val list = keyToStatus.values.map {
            DownloadStatus(
                dlId = 0,
                key = it.key,
                origUri = Uri.parse(it.url),
                destFile = it.destFile,
                downloadedSize = it.downloadedSize,
                totalSize = it.totalSize,
                status = when (it.status) {
                    // Both PENDING and RUNNING map to STATUS_PENDING, so a file cut off by
                    // stopDownload is reported as pending, not failed.
                    InternalDownloadState.SUCCESS -> DownloadManager.STATUS_SUCCESSFUL
                    InternalDownloadState.FAILED -> DownloadManager.STATUS_FAILED
                    else -> DownloadManager.STATUS_PENDING
                },
                null
            )
        }
        withContext(Dispatchers.Main) {
            listener?.onFinished(list)
        }
    }

    private suspend fun notifyProgress() {
        val statuses = keyToStatus.values
        if (statuses.isEmpty()) return

        // Averages each file's fraction, not total bytes: with 50/100, 200/200 and an unknown
        // size, the result is (0.5 + 1 + 0) / 3 = 0.5.
        val averageProgress = statuses.sumOf {
            if (it.totalSize > 0) it.downloadedSize.toDouble() / it.totalSize else 0.0
        } / statuses.size

        withContext(Dispatchers.Main) {
            listener?.onProgress(averageProgress.toFloat())
        }
    }
}
