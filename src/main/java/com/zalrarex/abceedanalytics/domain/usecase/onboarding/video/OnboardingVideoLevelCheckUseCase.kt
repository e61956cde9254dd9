/*
 * Serves the onboarding video level check by registering one handler per action on the dispatcher,
 * and publishing results and errors to two stores. videoLevelCheckStore receives the check content
 * (with gaps in each scene's phrase timeline filled), the folder of downloaded character files,
 * the graded result and errors. videoLevelCheckWatchStore receives the watch-log key, test id,
 * DASH media item and playback errors. GetVideoLevelCheckAction must run before
 * LevelCheckVideoInitialize, which finds its scene in the stored content and obtains the watch-log
 * key that progress updates refresh and termination clears. Rx subscriptions are collected in
 * disposables, while downloads and level saving run in separate coroutine scopes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import io.reactivex.rxjava3.kotlin.addTo
import retrofit2.HttpException
import android.content.Context
import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningSceneResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResult
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLogData
import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLogDetailVideoLevelCheck
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every handler is registered at construction, so the dispatcher can reach this instance from then
 * on.
 */
class OnboardingVideoLevelCheckUseCase(
    dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val movieRep: MovieRepository,
    private val videosRep: VideoLevelCheckRepository,
    private val actionLogRep: ActionLogRepository,
    private val videoLevelCheckStore: OnboardingVideoLevelCheckStore,
    private val videoLevelCheckWatchStore: OnboardingVideoLevelCheckWatchStore,
    private val onboardRepository: OnboardRepository,
    private val context: Context
) {

    /**
     * Holds the subscriptions from deleteOldestKey, getVideosLevelCheck, sendActionLog and
     * sendVideosLevelCheckResult. The coroutines launched by saveResultLevels and startDownload
     * are not tracked here.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    init {
        dispatcher.register(GetVideoLevelCheckAction::class) { getVideosLevelCheck() }
        dispatcher.register(SendVideoLevelCheckResultAction::class) {
            sendVideosLevelCheckResult(
                it.requestId,
                it.wordResults,
                it.phraseResults
            )
        }
        dispatcher.register(LevelCheckVideoUpdateProgressAction::class) { updateMovieWatchLog() }
        dispatcher.register(LevelCheckVideoTerminateAction::class) { finishMovie() }
        dispatcher.register(LevelCheckVideoInitialize::class) { initializeVideo(it.sceneId) }
        dispatcher.register(LevelCheckVideoDeleteOldKeyAction::class) { deleteOldestKey() }
        dispatcher.register(LevelCheckVideoWordGradingActionLog::class) {
            sendActionLog(UserActionType.ViewVideoLevelCheckWordGrading,it.questionId,it.isCorrect)
        }
        dispatcher.register(LevelCheckVideoPhraseGradingActionLog::class) {
            sendActionLog(UserActionType.ViewVideoLevelCheckPhraseGrading,it.questionId,it.isCorrect)
        }
    }

    /**
     * Fills the gaps in every scene and keeps all other response fields through copy.
     */
    private fun VideoLevelCheckResponse.withFilledPhraseGaps(): VideoLevelCheckResponse {
        return copy(
            scenes = scenes.map { scene -> scene.withFilledPhraseGaps() }
        )
    }

    // Inserts empty placeholder phrases for the time ranges of the scene that no phrase covers
    private fun VideoLearningSceneResource.withFilledPhraseGaps(): VideoLearningSceneResource {
        // An empty phrase list is returned unchanged, because first() and last() below would throw
        // on it.
        if (phrases.isEmpty()) return this

        val interpolatedPhrases = mutableListOf<VideoLearningPhraseResource>()

        val firstPhrase = phrases.first()
        // Example: a scene spanning 0–10000 with phrases 1000–3000 and 5000–9000 becomes [0–1000
        // gap, 1000–3000, 3000–5000 gap, 5000–9000, 9000–10000 gap].
        if (start_position < firstPhrase.start_position) {
            interpolatedPhrases.add(
                VideoLearningPhraseResource(
                    id = INTERPOLATE_GAP_ID,
                    start_position = start_position,
                    end_position = firstPhrase.start_position,
                    english_text = String.empty,
                    japanese_text = String.empty,
                    question = null,
                )
            )
        }

        // Assumes the phrases are ordered by start position. When the next phrase starts at or
        // before the current one's end (touching or overlapping), no gap is inserted.
        phrases.forEachIndexed { index, phrase ->
            interpolatedPhrases.add(phrase)

            if (index != phrases.lastIndex) {
                val nextPhrase = phrases[index + 1]
                if (nextPhrase.start_position > phrase.end_position) {
                    interpolatedPhrases.add(
                        VideoLearningPhraseResource(
                            id = INTERPOLATE_GAP_ID,
                            start_position = phrase.end_position,
                            end_position = nextPhrase.start_position,
                            english_text = String.empty,
                            japanese_text = String.empty,
                            question = null,
                        )
                    )
                }
            }
        }

        val lastPhrase = phrases.last()
        // Covers the tail between the last phrase's end and the scene's end.
        if (end_position > lastPhrase.end_position) {
            interpolatedPhrases.add(
                VideoLearningPhraseResource(
                    id = INTERPOLATE_GAP_ID,
                    start_position = lastPhrase.end_position,
                    end_position = end_position,
                    english_text = String.empty,
                    japanese_text = String.empty,
                    question = null,
                )
            )
        }

        // Placeholders carry INTERPOLATE_GAP_ID, empty texts and a null question, which sets them
        // apart from real phrases.
        return copy(phrases = interpolatedPhrases)
    }

    private fun deleteOldestKey() {
        // Only success sets the store flag. A failure is logged and leaves the flag as it was. No
        // scheduler is chosen here.
        movieRep.deleteOldestVideoWatchLogs()
            .subscribe({
                videoLevelCheckWatchStore.commitHasDeletedOldestKey(true)
            }, {
                logError(it)
            }).addTo(disposables)
    }

    /**
     * Returns true once the stream has been copied into the file, overwriting any existing file.
     * Any exception is logged and yields false. The callers ignore the result, so one failed file
     * does not stop the others.
     */
    private fun download(url: URL, outputFileName: File): Boolean {
        return try {
            url.openStream().use { input ->
                Channels.newChannel(input).use { rbc ->
                    FileOutputStream(outputFileName).use { fos ->
                        fos.channel.transferFrom(rbc, 0, Long.MAX_VALUE)
                    }
                }
            }
            true
        } catch (e: Exception) {
            logError(e)
            false
        }
    }

    private fun downloadFaceFiles(res: List<VideoLineResource>): String {
        // Files go under the app's internal files directory and are shared across calls, so later
        // runs overwrite earlier downloads.
        val path = File(context.filesDir, "conversations/characters")
        if (!path.exists()) {
            path.mkdirs()
        }

        // Lines that share a character id trigger only one set of downloads for that character.
        val uniqueCharacters = res.distinctBy { it.character.id }
        uniqueCharacters.forEach {
            // For each character, three PNGs go to <id>/normal and seven Lottie JSON files go to
            // <id>/lottie, keeping the remote file names.
            val defaultUrl = it.character.image_folder_url + "/normal/"
            val lottieUrl = it.character.image_folder_url + "/lottie/"
            val normal = File(path, "${it.character.id}/normal/")
            val lottie = File(path, "${it.character.id}/lottie/")
            if (!normal.exists()) {
                normal.mkdirs()
            }
            if (!lottie.exists()) {
                lottie.mkdirs()
            }

            // The URL constructor runs outside download's try, so a malformed folder URL throws
            // out of this method and aborts the remaining characters.
            download(URL(defaultUrl + "default.png"), File(normal, "default.png"))
            download(URL(defaultUrl + "lip_shapes.png"), File(normal, "lip_shapes.png"))
            download(URL(defaultUrl + "blink.png"), File(normal, "blink.png"))
            download(URL(lottieUrl + "correct.json"), File(lottie, "correct.json"))
            download(URL(lottieUrl + "incorrect.json"), File(lottie, "incorrect.json"))
            download(URL(lottieUrl + "perfect.json"), File(lottie, "perfect.json"))
            download(URL(lottieUrl + "fantastic.json"), File(lottie, "fantastic.json"))
            download(URL(lottieUrl + "goodjob.json"), File(lottie, "goodjob.json"))
            download(URL(lottieUrl + "notbad.json"), File(lottie, "notbad.json"))
            download(URL(lottieUrl + "nicetry.json"), File(lottie, "nicetry.json"))
        }

        // Returns the root characters folder, not a per-character one, so readers must append the
        // character id themselves.
        return path.path
    }

    private fun finishMovie() {
        // A null key means there is nothing to do. An already empty key is left alone. Clearing
        // makes a later updateMovieWatchLog request a fresh key by test id instead of refreshing.
        // No server call is made here.
        val key = videoLevelCheckWatchStore.watchLogKey.value ?: return
        if (key.isNotEmpty()) {
            videoLevelCheckWatchStore.commitWatchLogKey("")
        }
    }

    private fun getVideosLevelCheck() {
        // Fetching and gap filling run on the IO scheduler. A failure is wrapped in
        // VideoLevelCheckGetInfoException with a null request id.
        videosRep.getVideoLevelCheck()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .map { res ->
                res.withFilledPhraseGaps()
            }
            .subscribe({ res ->
                videoLevelCheckStore.commitVideoLevelCheckInfo(res)
                // The content is committed before downloading starts, so the download folder
                // arrives later as a separate store update.
                startDownload(res)
            }, {
                logError(it)
                videoLevelCheckStore.commitError(null, VideoLevelCheckGetInfoException(it))
            }).addTo(disposables)
    }

    /**
     * In update mode, refreshes the given key. Otherwise, writes a new watch log for idTest.
     * Returns null when the argument that mode needs is null, or when a success body lacks the
     * key. The Retrofit call is synchronous and runs on the caller's thread.
     */
    private fun getWatchLogKey(
        idTest: String?,
        watchLogKey: String?,
        update: Boolean = false
    ): String? {
        val response = if (update) {
            if (watchLogKey == null) return null
            movieRep.updateWatchLogKey(watchLogKey)
        } else {
            if (idTest == null) return null
            movieRep.writeVideoWatchLogs(idTest)
        }

        return if (response.isSuccessful) {
            response.body()?.watch_log_key
        } else {
            // Every failure status except 403 is rethrown as HttpException.
            if (response.code() != 403) {
                throw HttpException(response)
            }

            // A 403 body tells why watching is refused
            response.errorBody()?.let { body ->
                JsonReader.of(body.source().buffer).use { r ->
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Matches substrings of the 403 message: "Unavailable environment" gives
                    // CommunicationEnvironmentException, "Watching limit reached" gives
                    // WatchingLimitReachedException, and any other or missing message gives
                    // KickedOutException. A 403 with a body therefore always throws.
                    val jsonAdapter = moshi.adapter(VideoWatchLogsErrorResponse::class.java)
                    val res = jsonAdapter.fromJson(r)
                    throw when {
                        res?.message?.contains("Unavailable environment") == true -> CommunicationEnvironmentException()
                        res?.message?.contains("Watching limit reached") == true -> WatchingLimitReachedException()
                        else -> null
                    } ?: KickedOutException()
                }
            }

            // Reached only for a 403 without an error body.
            null
        }
    }

    private fun initializeVideo(sceneId: Int) {
        // Returns silently when the user, the user id, the loaded content or the requested scene
        // is missing.
        val user = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = user.id_user ?: return

        val scenes = videoLevelCheckStore.videoLevelCheckInfo.value?.scenes ?: return
        val scene = scenes.firstOrNull { it.id == sceneId } ?: return

        try {
            // A null key becomes an exception, so the catch block reports it. The test id and key
            // are committed before the media item, and the same key is passed into the DASH item.
            val response = getWatchLogKey(scene.id_test, null) ?: throw NullPointerException("response body is null.")
            videoLevelCheckWatchStore.commitTestId(scene.id_test)
            videoLevelCheckWatchStore.commitWatchLogKey(response)

            val uri = Uri.parse(scene.video.mpd_url)
            val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(idUser, uri, response, scene.video.videoQuality)
            videoLevelCheckWatchStore.commitMediaItem(sceneId, mediaItem)
        } catch (e: Exception) {
            logError(e)
            videoLevelCheckWatchStore.commitError(e)
        }
    }

    private fun saveResultLevels(level: Int, recommendLevel: Int) {
        // A fire-and-forget coroutine in a new scope. It is not cancelled together with
        // disposables.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            onboardRepository.setVideoLevelCheckLevels(
                level = level,
                recommendLevel = recommendLevel
            )
        }
    }

    /**
     * The user id may be null. Each log gets a fresh random UUID, and a send failure is only
     * logged.
     */
    private fun sendActionLog(actionType: UserActionType,questionId: Int,isCorrect: Boolean?) {
        val userId = accountRep.readSharedUserBasicResponse()?.id_user
        val deviceId = accountRep.getDeviceId()
        actionLogRep.sendActionLog(
            deviceId,
            listOf(ActionLogData(
                uuid = UUID.randomUUID().toString(),
                action_type = actionType.rawValue,
                id_user = userId,
                detail = ActionLogDetailVideoLevelCheck(questionId, isCorrect)
            ))
        )
        .subscribe(
            {},
            {
                logError(it)
            }
        ).addTo(disposables)
    }

    private fun sendVideosLevelCheckResult(
        requestId: UUID,
        wordResults: List<VideoLevelCheckResult>,
        phraseResults: List<VideoLevelCheckResult>
    ) {
        videosRep.sendVideoLevelCheckResult(wordResults, phraseResults)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { res ->
                    videoLevelCheckStore.commitRegisterResult(
                        requestId = requestId,
                        englishSkills = res
                    )
                    // The level after the check is saved as level, and the level before it as
                    // recommendLevel. For example, before 3 and after 5 saves level 5 and
                    // recommendLevel 3.
                    saveResultLevels(
                        level = res.english_skill.after.level,
                        recommendLevel = res.english_skill.before.level
                    )
                },
                {
                    logError(it)
                    // The request id is passed along so the caller can match this error to its own
                    // request.
                    videoLevelCheckStore.commitError(
                        requestId = requestId,
                        error = VideoLevelCheckRegisterException(it)
                    )
                }
            ).addTo(disposables)
    }

    private fun startDownload(res: VideoLevelCheckResponse) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // Gathers the top-level before and after lines, each word question's line, and
                // each scene's before and after lines where present. Duplicate characters are
                // removed later.
                val faceLines = mutableListOf<VideoLineResource>().apply {
                    add(res.before_line)
                    add(res.after_line)
                    addAll(res.word_questions.map { it.line })
                    addAll(res.scenes.mapNotNull { it.before_line })
                    addAll(res.scenes.mapNotNull { it.after_line })
                }
                val downloadFolder = downloadFaceFiles(faceLines)
                videoLevelCheckStore.commitDownloadFolder(downloadFolder)
            } catch (e: Exception) {
                logError(e)
                // Catches directory or URL failures under a null request id. Failures of
                // individual files inside download never reach this point.
                videoLevelCheckStore.commitError(null, VideoLevelCheckCharacterDownloadException(e))
            }
        }
    }

    /**
     * A null key does nothing. A non-empty key is refreshed. An empty key requests a new one for
     * targetIdTest, if one is set. Null results and server errors are reported through
     * commitError.
     */
    private fun updateMovieWatchLog() {
        val key = videoLevelCheckWatchStore.watchLogKey.value
        key?.let {
            try {
                if (it.isNotEmpty()) {
                    val res = (getWatchLogKey(null, it, true) ?: throw NullPointerException("response body is null."))
                    videoLevelCheckWatchStore.commitWatchLogKey(res)
                } else {
                    videoLevelCheckWatchStore.targetIdTest.value?.let { idTest ->
                        val watchLogKeyByTarget = getWatchLogKey(idTest, null) ?: throw NullPointerException("response body is null.")
                        videoLevelCheckWatchStore.commitWatchLogKey(watchLogKeyByTarget)
                    }
                }
            } catch (e: Exception) {
                logError(e)
                videoLevelCheckWatchStore.commitError(e)
            }
        }
    }

    companion object {
        /**
         * Marks the placeholder gap phrases built by withFilledPhraseGaps.
         */
        private const val INTERPOLATE_GAP_ID = -1
    }
}
