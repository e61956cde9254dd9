/*
 * Wraps the app-wide media3 DownloadManager and cache for movie content. It builds download
 * requests keyed by a caller-chosen download id, sends add and remove commands to
 * DownloadMovieService, answers cache-state queries from the download index, and lazily builds an
 * ExoPlayer that reads through the app's cache. Companion helpers keep a Wi-Fi-only flag and a
 * JSON map of pending download metadata in one SharedPreferences file. setDownloadListener
 * registers a DownloadManager.Listener that folds Download events into idToProgress, one Progress
 * list per download id, and reports totals to a ProgressListener, while a coroutine polls every
 * 500 ms whenever downloads exist. The owner's lifecycle attaches that listener on resume and
 * detaches it on pause, and release detaches it and frees the player if one was built.
 */
package com.zalrarex.abceedanalytics.utils

import androidx.media3.exoplayer.upstream.ParsingLoadable
import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.service.downloadmovie.DownloadMovieService
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import com.zalrarex.abceedanalytics.ui.media.exo.AbceedMediaSourceFactory
import com.zalrarex.abceedanalytics.ui.media.exo.cacheIsOnReady
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory

/**
 * The owner's lifecycle decides when the download listener is attached, and enablePlayToCache
 * decides whether bytes fetched during playback are also written into the cache.
 */
class MovieContentHelper constructor(
    private val application: ToeicApplication,
    owner: LifecycleOwner,
    enablePlayToCache: Boolean = false
) {
    /**
     * Static helpers take a Context, so they can be used without building a helper instance.
     */
    companion object {
        private const val PREF_KEY_DOWNLOAD = "PREF_KEY_DOWNLOAD"
        private const val KEY_DOWNLOAD_IS_ONLY_WIFI =
            "KEY_DOWNLOAD_IS_ONLY_WIFI_20230222"
        private const val KEY_DOWNLOADING_LIST = "KEY_DOWNLOADING_LIST_20230222"
        /**
         * ignoreUnknownKeys lets stored JSON with extra fields still decode into DownloadingData
         * instead of throwing, which would otherwise make getDownloadingData fall back to an empty
         * map.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        /**
         * Stores the Wi-Fi-only flag with an asynchronous apply; any exception is logged instead
         * of thrown.
         */
        fun setDownloadOnlyWifi(context: Context, isDownloadOnly: Boolean): Any {
            return try {
                val sp = context.getSharedPreferences(PREF_KEY_DOWNLOAD, Context.MODE_PRIVATE)
                sp.edit {
                    putBoolean(KEY_DOWNLOAD_IS_ONLY_WIFI, isDownloadOnly)
                    apply()
                }
            } catch (e: Exception) {
                logWarn(e)
                true
            }
        }

        /**
         * Defaults to true both when the key was never written and when reading fails, so
         * downloads count as Wi-Fi-only unless the flag was explicitly set to false.
         */
        fun getDownloadOnlyWifi(context: Context): Boolean {
            return try {
                val sp = context.getSharedPreferences(PREF_KEY_DOWNLOAD, Context.MODE_PRIVATE)
                sp.getBoolean(
                    KEY_DOWNLOAD_IS_ONLY_WIFI, true
                )
            } catch (e: Exception) {
                logWarn(e)
                true
            }
        }

        /**
         * Decodes the whole map of download id to DownloadingData from one JSON string. A missing
         * key gives an empty map, and so does any read or decode failure, so a corrupted entry
         * looks the same as having no pending downloads.
         */
        fun getDownloadingData(context: Context): Map<String, DownloadingData> {
            return try {
                val sp = context.getSharedPreferences(PREF_KEY_DOWNLOAD, Context.MODE_PRIVATE)
                val result = sp.getString(
                    KEY_DOWNLOADING_LIST, null
                )
                if (result != null) {
                    return json.decodeFromString(
                        MapSerializer(String.serializer(), DownloadingData.serializer()),
                        result
                    )
                }
                mapOf()
            } catch (e: Exception) {
                logWarn(e)
                mapOf()
            }
        }

        /**
         * Read-modify-write of the whole map: decode, put the entry, re-encode, store. An existing
         * id is overwritten. Because a decode failure reads as an empty map, writing after one
         * replaces the stored map with just this entry.
         */
        fun setDownloadingData(
            context: Context,
            downloadId: String,
            idBook: String,
            contentType: ContentType,
            message: String?
        ) {
            try {
                val sp = context.getSharedPreferences(PREF_KEY_DOWNLOAD, Context.MODE_PRIVATE)
                val newMap = getDownloadingData(context).toMutableMap()
                newMap[downloadId] = DownloadingData(downloadId, idBook, contentType, message)
                sp.edit {
                    putString(
                        KEY_DOWNLOADING_LIST, json.encodeToString(
                            MapSerializer(String.serializer(), DownloadingData.serializer()),
                            newMap
                        )
                    )
                    apply()
                }
            } catch (e: Exception) {
                logWarn(e)
            }
        }

        /**
         * Same read-modify-write as setDownloadingData; removing an id that is absent still
         * rewrites the map unchanged.
         */
        fun removeDownloadingData(context: Context, downloadId: String) {
            try {
                val sp = context.getSharedPreferences(PREF_KEY_DOWNLOAD, Context.MODE_PRIVATE)
                val map = getDownloadingData(context).toMutableMap()
                map.remove(downloadId)
                sp.edit {
                    putString(
                        KEY_DOWNLOADING_LIST, json.encodeToString(
                            MapSerializer(String.serializer(), DownloadingData.serializer()),
                            map
                        )
                    )
                    apply()
                }
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * Consumer for aggregated progress; the wrapper listener reads this field at each callback, so
     * changing it redirects later reports.
     */
    private var listener: ProgressListener? = null

    /**
     * Snapshot of one Download (one URL) within the group that shares a download id.
     */
    internal data class Progress(
        val bytesDownloaded: Long,
        val percentDownloaded: Float,
        val url: Uri,
        val state: Int
    ) {
        /**
         * Equality uses only the URL, so list.remove(newProgress) in the listener drops the
         * earlier snapshot for that URL whatever its bytes or state, and the following add keeps
         * at most one entry per URL.
         */
        override fun equals(other: Any?): Boolean =
            other is Progress && this.url == other.url
    }

    /**
     * Returns stock HlsPlaylistParser instances, both the plain one and the one given multivariant
     * and previous media playlist context.
     */
    class AbceedHlsPlaylistParserFactory : HlsPlaylistParserFactory {
        override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
            return HlsPlaylistParser()
        }

        override fun createPlaylistParser(
            multivariantPlaylist: HlsMultivariantPlaylist, previousMediaPlaylist: HlsMediaPlaylist?
        ): ParsingLoadable.Parser<HlsPlaylist> {
            return HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist)
        }
    }

    /**
     * Lazy so the player is only built when player is first read, and release can check
     * isInitialized instead of creating a player just to free it.
     */
    private val lazyPlayer = lazy {
        // Reads go to application.exoCache first and fall back to a DefaultDataSource for data
        // that is not cached.
        val exoCache = CacheDataSource.Factory().let {
            it.setCache(application.exoCache)
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(application))
        }.apply {
            // A null write sink makes playback read-only against the cache: downloaded content can
            // be served from it, but streamed bytes are not stored.
            if (!enablePlayToCache) {
                this.setCacheWriteDataSinkFactory(null)
            }
        }
        val mediaSourceFactory = AbceedMediaSourceFactory(exoCache)
        // Seek-back and seek-forward commands move 5000 ms, i.e. 5 seconds, per press.
        ExoPlayer.Builder(application)
            .setMediaSourceFactory(mediaSourceFactory)
            .setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(5000)
            .build()
    }

    /**
     * Download id to the latest Progress per URL. Written by onDownloadChanged and by the watcher,
     * which switches to Dispatchers.Main before touching it; release clears it.
     */
    internal val idToProgress = mutableMapOf<String, List<Progress>>()

    init {
        // Reads application.exoDownloadManager once on an IO thread and discards the value, so
        // whatever work that access performs happens off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            application.exoDownloadManager
        }

        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // origListener stays null until setDownloadListener runs, so resuming before then
                // does nothing; onInitialized is called by hand after registering so the watcher
                // restarts if downloads are current.
                origListener?.let {
                    application.exoDownloadManager.addListener(it)
                    it.onInitialized(application.exoDownloadManager)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                // Unregisters and then calls onIdle, which cancels the watcher so no polling or
                // reporting happens while the owner is paused.
                origListener?.let {
                    application.exoDownloadManager.removeListener(it)
                    it.onIdle(application.exoDownloadManager)
                }
            }
        })
    }

    /**
     * Exposes DownloadRequest.id under the name the listener code uses; as a member extension it
     * is only visible inside this class.
     */
    val DownloadRequest.downloadId: String
        get() = id

    /**
     * Looks the id up in the persisted download index; null means no download with that id is
     * known.
     */
    fun getDownload(downloadId: String): Download? {
        return application.exoDownloadManager.downloadIndex.getDownload(downloadId)
    }

    /**
     * Only a completed download counts here; one still downloading gives false, unlike hasCache.
     */
    fun cacheIsOnReady(downloadId: String): Boolean =
        getDownload(downloadId)?.state == Download.STATE_COMPLETED

    val player: ExoPlayer
        get() = lazyPlayer.value

    /**
     * onIdle runs before removeListener so the watcher is cancelled; the player is stopped and
     * released only if the lazy value was ever built.
     */
    fun release() {
        origListener?.let {
            it.onIdle(application.exoDownloadManager)
            application.exoDownloadManager.removeListener(it)
        }
        origListener = null
        listener = null
        idToProgress.clear()
        if (lazyPlayer.isInitialized()) {
            lazyPlayer.value.apply {
                stop()
                release()
            }
        }
    }

    /**
     * The download id doubles as the request id, so the same string finds the download in the
     * index and targets it in remove commands; mimeType defaults to null.
     */
    fun getDownloadRequest(
        downloadId: String, url: Uri, mimeType: String? = null
    ): DownloadRequest {
        return DownloadRequest.Builder(downloadId, url)
            .setMimeType(mimeType)
            .build()
    }

    /**
     * Returns a MediaItem built from the stored download request when a download exists for the id
     * and the imported Download.cacheIsOnReady extension returns true, carrying over the DRM
     * configuration of the given item. A null id, an unknown id or a false check returns mediaItem
     * unchanged.
     */
    fun getMediaItemWithCache(mediaItem: MediaItem, downloadId: String?): MediaItem {
        return downloadId?.let {
            val download = getDownload(it) ?: return@let null
            when (download.cacheIsOnReady()) {
                true -> download.request.toMediaItem().buildUpon().setDrmConfiguration(
                    mediaItem.localConfiguration?.drmConfiguration
                ).build()
                false -> null
            }
        } ?: mediaItem
    }

    /**
     * Forwards to the list overload with one URL, so unlike the overload with idBook no
     * DownloadingData is stored.
     */
    fun startDownload(
        downloadId: String, url: Uri
    ) {
        startDownload(downloadId, listOf(url))
    }

    @Deprecated("")
    fun cancelDownload(downloadId: String, url: Uri) {
        cancelDownload(downloadId)
    }

    @Deprecated("")
    fun hasCache(downloadId: String, url: Uri): Boolean =
        hasCache(downloadId, listOf(url))

    @Deprecated("")
    fun removeCache(downloadId: String, url: Uri) {
        removeCache(downloadId, listOf(url))
    }

    /**
     * Metadata is persisted before the service is asked to add the download; the last argument
     * false asks DownloadService not to start in the foreground.
     */
    fun startDownload(
        downloadId: String,
        url: Uri,
        idBook: String,
        contentType: ContentType,
        message: String?
    ) {
        val request = getDownloadRequest(downloadId, url)
        setDownloadingData(application, downloadId, idBook, contentType, message)
        DownloadService.sendAddDownload(
            application,
            DownloadMovieService::class.java,
            request,
            false
        )
    }

    /**
     * Sends a remove command for the id only; the stored DownloadingData entry is left in place.
     */
    fun cancelDownload(downloadId: String) {
        DownloadService.sendRemoveDownload(
            application, DownloadMovieService::class.java, downloadId, false
        )
    }

    @Deprecated("")
    fun cancelDownload(downloadId: String, urlList: List<Uri>) {
        cancelDownload(downloadId)
    }

    /**
     * True for a download that is completed or downloading; queued, stopped, failed, removing or
     * unknown ids give false.
     */
    fun hasCache(downloadId: String): Boolean {
        val download = getDownload(downloadId) ?: return false
        val state = download.state
        return state == Download.STATE_COMPLETED || state == Download.STATE_DOWNLOADING
    }

    /**
     * Sends the same remove command as cancelDownload(downloadId).
     */
    fun removeCache(downloadId: String) {
        DownloadService.sendRemoveDownload(
            application, DownloadMovieService::class.java, downloadId, false
        )
    }

    /**
     * Every URL builds a request with the same id, so each iteration looks up the same download;
     * the first completed or downloading match returns true and an empty list returns false.
     */
    @Deprecated("")
    fun hasCache(downloadId: String, urlList: List<Uri>): Boolean {
        if (urlList.isEmpty()) return false
        urlList.forEach { url ->
            getDownloadRequest(downloadId, url)?.let {
                getDownload(it.downloadId)?.state?.let { state ->
                    if (state == Download.STATE_COMPLETED || state == Download.STATE_DOWNLOADING) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @Deprecated("")
    fun removeCache(downloadId: String, urlList: List<Uri>) {
        // Sends one remove command per URL, all carrying the same download id.
        urlList.forEach { url ->
            getDownloadRequest(downloadId, url)?.let {
                DownloadService.sendRemoveDownload(
                    application, DownloadMovieService::class.java, it.downloadId, false
                )
            }
        }
    }

    @Deprecated("")
    fun startDownload(downloadId: String, urlList: List<Uri>) {
        // Sends one add command per URL, each request using the same download id with a different
        // URL.
        urlList.forEach { url ->
            getDownloadRequest(downloadId, url)?.let {
                DownloadService.sendAddDownload(
                    application, DownloadMovieService::class.java, it, false
                )
            }
        }
    }

    /**
     * Callbacks get per-id aggregates: bytes summed and percent averaged over the URLs tracked for
     * that id, plus those URLs.
     */
    interface ProgressListener {
        fun onProgress(
            downloadId: String,
            bytesDownloaded: Long,
            percentDownloaded: Float,
            urlList: List<Uri>
        )

        fun onCompleted(
            downloadId: String,
            bytesDownloaded: Long,
            percentDownloaded: Float,
            urlList: List<Uri>
        )

        fun onRemoved(
            downloadId: String,
            urlList: List<Uri>
        )

        fun onError(
            downloadId: String,
            e: Exception
        )
    }

    /**
     * Wrapper registered with the DownloadManager; it is rebuilt by each setDownloadListener call
     * and cleared by release.
     */
    private var origListener: DownloadManager.Listener? = null

    /**
     * Any previous wrapper is idled and unregistered first. A new wrapper is built and registered
     * even when listener is null, so idToProgress and the watcher keep running with no one to
     * notify.
     */
    fun setDownloadListener(listener: ProgressListener?) {
        origListener?.let {
            it.onIdle(application.exoDownloadManager)
            application.exoDownloadManager.removeListener(it)
        }
        this@MovieContentHelper.listener = listener

        origListener =
            object : DownloadManager.Listener {
                // Starts polling if the manager already has current downloads when it finishes
                // initializing.
                override fun onInitialized(downloadManager: DownloadManager) {
                    resumeWatcher(downloadManager)
                }

                override fun onIdle(downloadManager: DownloadManager) {
                    stopWatcher()
                }

                // Every change restarts the watcher first; then an error is handled before any
                // state branch, so a failed download never reaches the state cases below.
                override fun onDownloadChanged(
                    downloadManager: DownloadManager, download: Download, finalException: Exception?
                ) {
                    resumeWatcher(downloadManager)
                    when {
                        // Reports the error, then resets the id's list to empty. With a non-empty
                        // list and a non-terminal download the loop returns at once and the list
                        // is kept; a terminal failure clears it.
                        finalException != null -> {
                            val downloadId = download.request.downloadId
                            if (downloadId != null) {
                                listener?.onError(
                                    downloadId, finalException
                                )
                                val list =
                                    (idToProgress[downloadId] ?: listOf())
                                if (list.isNotEmpty()) {
                                    for (progress in list) {
                                        if (!download.isTerminalState) {
                                            return
                                        }
                                    }
                                }
                                idToProgress[downloadId] = listOf()
                            }
                        }
                        // A queued download is not terminal, so a non-empty list is kept; only an
                        // id with no snapshots gets an empty list stored.
                        download.state == Download.STATE_QUEUED -> {
                            val downloadId = download.request.downloadId
                            if (downloadId != null) {
                                val list =
                                    (idToProgress[downloadId] ?: listOf())
                                if (list.isNotEmpty()) {
                                    for (progress in list) {
                                        if (!download.isTerminalState) {
                                            return
                                        }
                                    }
                                }
                                idToProgress[downloadId] = listOf()
                            }
                        }
                        // Drops this URL's snapshot. Example: an id with URLs A and B both
                        // downloading; A turns removing, B remains downloading, so onProgress is
                        // reported for B alone and the id stays. When nothing else remains, the id
                        // is dropped and notifyProgress on the empty list reports onRemoved.
                        download.state == Download.STATE_REMOVING -> {
                            val downloadId = download.request.downloadId
                            if (downloadId != null) {
                                val arrayList =
                                    idToProgress[downloadId]?.toMutableList() ?: mutableListOf()
                                arrayList.remove(
                                    Progress(
                                        download.bytesDownloaded,
                                        download.percentDownloaded,
                                        download.request.uri,
                                        download.state
                                    )
                                )
                                idToProgress[downloadId] = arrayList
                                if (arrayList.isNotEmpty()) {
                                    val isAllRemoving = arrayList.all {
                                        it.state == Download.STATE_REMOVING
                                    }
                                    if (!isAllRemoving) {
                                        notifyProgress(downloadId, arrayList)
                                        return
                                    }
                                }
                                idToProgress.remove(downloadId)
                                notifyProgress(downloadId, arrayList)
                            }
                        }
                        // Replaces this URL's snapshot with the new bytes and state and reports
                        // the id's totals at once, without waiting for the next poll.
                        download.state == Download.STATE_DOWNLOADING -> {
                            val downloadId = download.request.downloadId
                            if (downloadId != null) {
                                val arrayList =
                                    idToProgress[downloadId]?.toMutableList() ?: mutableListOf()
                                val newProgress = Progress(
                                    download.bytesDownloaded,
                                    download.percentDownloaded,
                                    download.request.uri,
                                    download.state
                                )
                                arrayList.remove(newProgress)
                                arrayList.add(newProgress)
                                idToProgress[downloadId] = arrayList
                                notifyProgress(downloadId, arrayList)
                            }
                        }
                        // Replaces this URL's snapshot; once every URL of the id is completed the
                        // id leaves the map and the report becomes onCompleted. Example: A
                        // completed at 100, B downloading at 40 gives percent (100 + 40) / 2 = 70
                        // through onProgress.
                        download.state == Download.STATE_COMPLETED -> {
                            val downloadId = download.request.downloadId
                            if (downloadId != null) {
                                val arrayList =
                                    idToProgress[downloadId]?.toMutableList() ?: mutableListOf()
                                val newProgress = Progress(
                                    download.bytesDownloaded,
                                    download.percentDownloaded,
                                    download.request.uri,
                                    download.state
                                )
                                arrayList.remove(newProgress)
                                arrayList.add(newProgress)
                                idToProgress[downloadId] = arrayList
                                if (arrayList.isNotEmpty()) {
                                    val isAllCompleted = arrayList.all {
                                        it.state == Download.STATE_COMPLETED
                                    }
                                    if (!isAllCompleted) {
                                        notifyProgress(downloadId, arrayList)
                                        return
                                    }
                                }
                                idToProgress.remove(downloadId)
                                notifyProgress(downloadId, arrayList)
                            }
                        }
                    }
                }

                // Polling stops once the manager reports no current downloads.
                override fun onDownloadRemoved(
                    downloadManager: DownloadManager, download: Download
                ) {
                    val list = downloadManager.currentDownloads
                    if (list.isEmpty()) {
                        stopWatcher()
                    }
                }

                // Polls the current downloads every 500 ms and reports their progress on the main thread.
                private fun generateDownloadWatcher(): Job {
                    // Each watcher gets its own scope on Dispatchers.Default and waits 500 ms
                    // before the first cycle; the loop only ends by cancellation, which takes
                    // effect at delay or withContext. All map work and callbacks run inside
                    // withContext(Dispatchers.Main).
                    return (CoroutineScope(Dispatchers.Default) + CoroutineName("DownloadWatcher")).launch {
                        delay(500)
                        while (true) {
                            withContext(Dispatchers.Main) {
                                mergeIntoIdToProgress(idToProgress, application.exoDownloadManager.currentDownloads)
                                for ((downloadId, progresses) in idToProgress) {
                                    notifyProgress(downloadId, progresses)
                                }
                            }
                            delay(500)
                        }
                    }
                }

                // Upserts the current snapshot of each download, one per URL under its id; ids
                // whose downloads are no longer current are left in the map and keep being
                // reported.
                fun mergeIntoIdToProgress(
                    idToProgress: MutableMap<String, List<Progress>>,
                    dlList: List<Download>
                ) {
                    dlList.forEach { dl ->
                        val downloadId = dl.request.downloadId
                        val arrayList = idToProgress[downloadId]?.toMutableList() ?: mutableListOf()
                        val newProgress = Progress(
                            dl.bytesDownloaded,
                            dl.percentDownloaded,
                            dl.request.uri,
                            dl.state,
                        )
                        arrayList.remove(newProgress)
                        arrayList.add(newProgress)
                        idToProgress[downloadId] = arrayList
                    }
                }

                // Cancels any running watcher before possibly starting another, so one wrapper
                // never has two watchers running; with no current downloads nothing restarts.
                fun resumeWatcher(downloadManager: DownloadManager) {
                    watcher?.cancel()
                    if (downloadManager.currentDownloads.isNotEmpty()) {
                        watcher = generateDownloadWatcher()
                    }
                }

                private var watcher: Job? = null

                fun stopWatcher() {
                    watcher?.cancel()
                }

                // Sums bytes and averages percent across URLs; coerceAtLeast(1) keeps an empty
                // list from dividing by zero, leaving percent 0. Example: 30 and 50 give 40. An
                // empty or all-removing list reports onRemoved, an all-completed list onCompleted,
                // anything else onProgress.
                fun notifyProgress(downloadId: String, progressList: List<Progress>) {
                    var bytesDownloaded = 0L
                    var percentDownloaded = 0f
                    for (p in progressList) {
                        bytesDownloaded += p.bytesDownloaded
                        percentDownloaded += p.percentDownloaded
                    }
                    percentDownloaded /= progressList.size.coerceAtLeast(1)
                    if (progressList.isNotEmpty() && !progressList.all { it.state == Download.STATE_REMOVING }) {
                        if (progressList.isNotEmpty() && !progressList.all { it.state == Download.STATE_COMPLETED }) {
                            listener?.onProgress(
                                downloadId,
                                bytesDownloaded,
                                percentDownloaded,
                                progressList.map { it.url })
                        } else {
                            listener?.onCompleted(
                                downloadId,
                                bytesDownloaded,
                                percentDownloaded,
                                progressList.map { it.url })
                        }
                    } else {
                        listener?.onRemoved(downloadId, progressList.map { it.url })
                    }
                }
            }
        // origListener was assigned just above, so it is non-null here; the wrapper starts
        // receiving events immediately, not only after the next resume.
        application.exoDownloadManager.addListener(origListener!!)
    }
}
