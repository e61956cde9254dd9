package com.zalrarex.abceedanalytics.feature.transcript

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptSection
import com.zalrarex.abceedanalytics.feature.transcript.navigation.TranscriptNavigator
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService
import com.zalrarex.abceedanalytics.service.FontSizeService
import com.zalrarex.abceedanalytics.service.PhrasePreviewService
import com.zalrarex.abceedanalytics.utils.MediaProgressListener
import com.zalrarex.abceedanalytics.utils.addProgressListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the transcript screen and owns at most one ExoPlayer, created when the first audio URL
 * arrives and released in onDestroy. Phrase times from the state are in seconds; ExoPlayer
 * positions are in milliseconds.
 */
@AndroidEntryPoint
class TranscriptActivity : Hilt_TranscriptActivity(), PhrasePreviewService.PhrasePreviewListener {
    private val viewModel: TranscriptViewModel by viewModels()

    // Derive transcriptId from Intent once
    private val transcriptId by lazy {
        // getIntExtra returns -1 when the extra is absent. Any id of zero or below is treated as
        // missing, so callers see null and bail out.
        val id = intent.getIntExtra(EXTRA_TRANSCRIPT_ID, -1)
        if (id > 0) id else null
    }

    @Inject
    lateinit var fontSizeService: FontSizeService

    @Inject
    lateinit var phrasePreviewService: PhrasePreviewService

    @Inject
    lateinit var transcriptNavigator: TranscriptNavigator

    @Inject
    lateinit var consecutiveLearningViewService: ConsecutiveLearningViewService

    /**
     * Stays null until a Success state supplies an audio URL, and again after onDestroy. Every use
     * goes through ?. so callbacks before setup or after release do nothing.
     */
    private var exoPlayer: ExoPlayer? = null
    private var autoStopJob: Job? = null
    private var autoStopListener: Player.Listener? = null // Keep a direct reference

    /**
     * Searches all sections in order and returns the first phrase containing the time. Returns
     * null in gaps between phrases, before the first one, and after the last.
     */
    private fun findCurrentPhraseId(
        sections: List<VideoTranscriptSection>,
        currentSeconds: Float
    ): Int? {
        // Use a flattened list for easier searching across sections
        val allPhrases = sections.flatMap { it.phrases }

        // Find the phrase that contains the current time.
        val currentPhrase = allPhrases.find {
            // The interval is half-open. At exactly 5.0 s, a phrase spanning 3.0–5.0 does not
            // match, but one starting at 5.0 does.
            currentSeconds >= it.startPosition && currentSeconds < it.endPosition
        }
        return currentPhrase?.id
    }

    /**
     * Handles play requests for specific phrase IDs with automatic player stopping at the phrase end time.
     *
     * When a phrase is played via this handler, the player will automatically stop when reaching
     * the phrase's end timestamp.
     *
     * @param phraseId The ID of the phrase to play
     */
    private fun handlePlayPhraseRequest(phraseId: Int) {
        // Get current state and find the phrase
        val currentState = viewModel.state.value
        // Returns before touching the previous auto-stop, so a running one keeps going when the
        // state is not Success.
        if (currentState !is TranscriptState.Success) {
            return
        }

        // Cancel any existing auto-stop job and remove its listener
        autoStopJob?.cancel()
        // Must run before the new listener is added. Otherwise the old listener would also fire
        // and pause at the earlier phrase's end.
        tryRemoveAutoStopListener() // Remove previous auto-stop listener first

        // Find the phrase by ID across all sections
        val allPhrases = currentState.sections.flatMap { it.phrases }
        val phraseToPlay = allPhrases.find { it.id == phraseId }

        // An unknown id leaves the player untouched, but any earlier auto-stop has already been
        // cancelled above.
        if (phraseToPlay != null) {
            // If the player has not been created yet, the request is dropped.
            exoPlayer?.let { player ->
                // Seek to the phrase start time (convert seconds to milliseconds)
                val startTimeMs = (phraseToPlay.startPosition * 1000).toLong()
                // The start time is converted from seconds, e.g. 3.25 s becomes 3250 ms.
                player.seekTo(startTimeMs)

                val listener = object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // Each change in playing state restarts or stops the polling, so at most
                        // one polling job runs at a time.
                        autoStopJob?.cancel() // Cancel any previous job
                        if (isPlaying) {
                            autoStopJob = lifecycleScope.launch {
                                // The end is checked by polling every 100 ms, so playback can run
                                // up to about 100 ms past the phrase end before pausing.
                                delay(100)
                                while (true) {
                                    // Converts milliseconds to seconds, e.g. 12345 ms becomes
                                    // 12.345 s, to compare with endPosition.
                                    val currentPosition = player.currentPosition / 1000.0f
                                    if (currentPosition >= phraseToPlay.endPosition) {
                                        // This pause also triggers onIsPlayingChanged(false),
                                        // which calls the removal a second time.
                                        player.pause()
                                        tryRemoveAutoStopListener()
                                        break // Exit the loop once paused
                                    }
                                    delay(100) // Check every 100ms
                                }
                            }
                        } else if (!player.playWhenReady) {
                            // A pause, including one by the user, drops the auto-stop. Resuming
                            // later plays past the phrase end. A buffering stall keeps it.
                            tryRemoveAutoStopListener()
                        }
                    }
                }
                // Add listener and play
                player.addListener(listener)
                player.play()
                // Already playing means no playing-state change arrives, so polling starts here.
                if (player.isPlaying) listener.onIsPlayingChanged(true)
                // The field is kept so the listener can be removed later. Removal does not clear
                // the field.
                autoStopListener = listener
            }
        }
    }

    /**
     * Releases the ExoPlayer instance.
     * Called from onDestroy to ensure no memory leaks.
     */
    private fun releaseExoPlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Creates and prepares ExoPlayer for the given audio URL if it doesn't exist yet.
     */
    private fun setupExoPlayer(
        audioUrl: String,
        playbackSpeed: Float,
        onProgressUpdate: (currentPosition: Long, duration: Long, isPlaying: Boolean) -> Unit
    ) {
        // Only the first call builds a player. A later URL or speed passed here is ignored while a
        // player exists.
        if (exoPlayer == null) {
            ExoPlayer.Builder(this).build().also { newPlayer ->
                // Create a MediaItem from the audio URL
                val mediaItem = MediaItem.fromUri(Uri.parse(audioUrl))

                // Set the MediaItem and prepare the player
                newPlayer.setMediaItem(mediaItem)
                newPlayer.prepare()

                // Add progress listener using the utility function
                newPlayer.addProgressListener(object : MediaProgressListener {
                    override fun onProgress(
                        currentPosition: Long,
                        duration: Long,
                        isPlaying: Boolean
                    ) {
                        onProgressUpdate(
                            currentPosition,
                            duration,
                            isPlaying
                        )
                    }
                })

                newPlayer.setRepeatMode(0)

                // Use playback speed from state
                newPlayer.setPlaybackSpeed(playbackSpeed)

                // Published only after the media item, listener and speed are set, so other code
                // never sees a half-configured player.
                exoPlayer = newPlayer
            }
        }
    }

    /**
     * Sets up the FragmentResultListener to handle AI explanation play phrase requests.
     */
    private fun setupFragmentResultListener() {
        // Tied to this activity's lifecycle. Results are delivered only while it is at least
        // STARTED and are dropped after it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_PLAY_PHRASE,
            this
        ) { _, bundle ->
            val phraseId = bundle.getInt(BUNDLE_KEY_PHRASE_ID)
            // getInt yields 0 when the key is absent.
            handlePlayPhraseRequest(phraseId)
        }
    }

    /**
     * Tries to remove the auto-stop listener safely with null check.
     */
    private fun tryRemoveAutoStopListener() {
        autoStopListener?.let { exoPlayer?.removeListener(it) }
    }

    /**
     * Callback from PhrasePreviewService when "Add MyWord" button is clicked.
     */
    override fun onAddMyWordClick(word: String, sentence: String) {
        // Check if transcriptId is valid
        val currentTranscriptId = transcriptId
        // Without a valid transcript id there is no refId to save the word against, so the sheet
        // is not opened.
        if (currentTranscriptId == null) {
            Log.w(
                TAG,
                "Transcript ID is missing. Cannot open AddMyWord sheet."
            )
            return
        }

        // Get necessary info from ViewModel
        val state = viewModel.state.value as? TranscriptState.Success

        // Falls back to an empty title when the state is not Success.
        val textbook = state?.titleJa ?: ""

        // Call the AddMyWord sheet with existing constants
        phrasePreviewService.showAddMyWordSheet(
            activity = this,
            word = word,
            refTestId = REF_TEST_ID_VIDEO_TRANSCRIPT,
            refNumPart = REF_NUM_PART,
            refNumQuestion = currentTranscriptId, // Use transcriptId as refId
            refName = textbook,
            refPhrase = sentence.takeIf { it.isNotBlank() } ?: word // Default to the word if sentence is null or blank
        )
    }

    /**
     * Callback from PhrasePreviewService when the AddMyWord flow is finished.
     */
    override fun onAddMyWordFinished() {
        // Dismiss bottom sheets if AddMyWord flow is finished
        phrasePreviewService.dismissBottomSheets(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener and fragment-result setup run on every onCreate, including after
        // recreation.
        super.onCreate(savedInstanceState)
        // Enable edge-to-edge display
        enableEdgeToEdge()

        // Setup FragmentResultListener for AI explanation play phrase requests
        setupFragmentResultListener()

        // Initialize font size class
        fontSizeService.getFontSizeClass(this)

        // Get optional extras from intent
        val idBook = intent.getStringExtra(EXTRA_ID_BOOK)

        // Sent on every onCreate. StudyTimeFinishStudy is sent in onDestroy, so each activity
        // instance starts and ends one session.
        viewModel.handleIntent(TranscriptIntent.StudyTimeInit(idBook))

        setContent {
            AppV4Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                var playerState by remember { mutableStateOf(PlayerState()) }

                // Extract playbackSpeed from Success state for LaunchedEffect dependency
                val successState = state as? TranscriptState.Success
                // Defaults to 1.0 until the state is Success.
                val playbackSpeed = successState?.playbackSpeed ?: 1.0f
                // Keeps only the UI state in sync. The player's own speed is set at creation and
                // in onSpeedSelected.
                LaunchedEffect(playbackSpeed) {
                    // Update player state when playback speed changes from ViewModel
                    if (playerState.playbackSpeed != playbackSpeed) {
                        playerState = playerState.copy(playbackSpeed = playbackSpeed)
                    }
                }

                // Setup ExoPlayer when audioUrl is available
                val audioUrl = successState?.audioUrl
                LaunchedEffect(audioUrl) {
                    // The null check means a later audio URL does not replace the existing player.
                    if (audioUrl != null && exoPlayer == null) {
                        // Uses the playback speed known at this moment. A speed loaded later does
                        // not reach the player through this path.
                        setupExoPlayer(
                            audioUrl = audioUrl,
                            playbackSpeed = playbackSpeed,
                            onProgressUpdate = { currentPos, duration, isPlaying ->
                                // Update player state (including playback speed from ExoPlayer)
                                val currentPositionInSeconds = currentPos / 1000.0f
                                playerState = PlayerState(
                                    isPlaying = isPlaying,
                                    currentPosition = currentPos,
                                    duration = duration,
                                    playbackSpeed = exoPlayer?.playbackParameters?.speed ?: 1.0f
                                )

                                // Update current playing phrase based on playback progress
                                val currentState = viewModel.state.value
                                if (currentState is TranscriptState.Success) {
                                    // Runs on every progress tick. A null result inside a gap
                                    // clears the current phrase.
                                    val newCurrentPhraseId =
                                        findCurrentPhraseId(
                                            currentState.sections,
                                            currentPositionInSeconds
                                        )
                                    // Update only if the ID has changed
                                    if (newCurrentPhraseId != currentState.currentPlayingPhraseId) {
                                        viewModel.handleIntent(
                                            TranscriptIntent.UpdateCurrentPlayingPhrase(
                                                newCurrentPhraseId
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    }
                }

                // Extract parameters from intent
                val focusedWord = intent.getStringExtra(EXTRA_FOCUSED_WORD)
                // Both extras are read on every recomposition. The highlight below needs both the
                // word and the phrase.
                val phraseText = intent.getStringExtra(EXTRA_PHRASE_TEXT)

                // Flag to control initial scrolling behavior
                var hasScrolledToPhrase by remember { mutableStateOf(false) }

                // Handle focused word highlighting and scrolling from external navigation
                LaunchedEffect(state) {
                    // Only trigger scroll once, after content is loaded
                    if (state is TranscriptState.Success &&
                        !hasScrolledToPhrase &&
                        focusedWord != null &&
                        phraseText != null
                    ) {
                        // Sent at most once per remembered flag, on the first Success state.
                        viewModel.handleIntent(
                            TranscriptIntent.HighlightWordAndScroll(
                                focusedWord = focusedWord,
                                scrollToPhrase = phraseText
                            )
                        )

                        // Mark as scrolled to prevent repeated scrolling
                        hasScrolledToPhrase = true
                    }
                }

                // Remembered with no keys, so the same callbacks live for the whole composition.
                // They read exoPlayer and viewModel.state.value at call time, so they never act on
                // a stale player or stale state.
                val playerCallbacks = remember {
                    object : PlayerCallbacks {
                        override fun onPlayPauseClick() {
                            exoPlayer?.let { player ->
                                if (player.isPlaying) player.pause() else player.play()
                            }
                        }

                        override fun onForwardClick() {
                            val currentState = viewModel.state.value
                            if (currentState is TranscriptState.Success) {
                                val allPhrases = currentState.sections.flatMap { it.phrases }
                                // Guards the index arithmetic below against an empty transcript.
                                if (allPhrases.isEmpty()) return
                                val currentPosition =
                                    ((exoPlayer?.currentPosition ?: 0L) / 1000.0f)
                                val currentPhraseId =
                                    findCurrentPhraseId(
                                        currentState.sections,
                                        currentPosition
                                    )
                                // Inside the last phrase, the index plus one equals size,
                                // getOrNull returns null, and nothing happens.
                                val nextPhrase = if (currentPhraseId != null) {
                                    allPhrases.getOrNull(allPhrases.indexOfFirst { it.id == currentPhraseId } + 1)
                                } else {
                                    // If no current phrase, find the next one after current position
                                    allPhrases.firstOrNull { it.startPosition > currentPosition }
                                }
                                // Navigation goes through the ViewModel rather than seeking
                                // directly.
                                nextPhrase?.let {
                                    viewModel.handleIntent(
                                        TranscriptIntent.OnTimestampClick(
                                            it
                                        )
                                    )
                                }
                            }
                        }

                        override fun onRewindClick() {
                            val currentState = viewModel.state.value
                            if (currentState is TranscriptState.Success) {
                                val allPhrases = currentState.sections.flatMap { it.phrases }
                                // Guards the last() call and the indexing below.
                                if (allPhrases.isEmpty()) return
                                val currentTimeInSeconds =
                                    (exoPlayer?.currentPosition ?: 0L) / 1000.0f

                                // Don't rewind before the beginning
                                if (currentTimeInSeconds <= 0f) return

                                // Find current phrase ID based on playback position
                                val currentPhraseId = findCurrentPhraseId(
                                    currentState.sections,
                                    currentTimeInSeconds
                                )

                                // Find the previous phrase
                                val indexToGo = when {
                                    // Past the last phrase's end, indexToGo is size, so the
                                    // previous index selects the last phrase.
                                    currentTimeInSeconds >= allPhrases.last().endPosition ->
                                        allPhrases.size

                                    // In a gap, this finds the first phrase starting after the
                                    // position, so the phrase before the gap is chosen. Before the
                                    // first phrase, the index is 0 and the first phrase is chosen.
                                    currentPhraseId == null -> {
                                        // If no current phrase, find the phrase before current position
                                        allPhrases.indexOfFirst { it.startPosition > currentTimeInSeconds }
                                    }

                                    else -> {
                                        // Try to find by ID
                                        allPhrases.indexOfFirst { it.id == currentPhraseId }
                                    }
                                }
                                // Only logged. With -1, the coercion below selects the first
                                // phrase.
                                if (indexToGo == -1) {
                                    Log.w(
                                        this@TranscriptActivity::class.java.simpleName,
                                        "Failed to find previous phrase"
                                    )
                                }
                                // Go to previous phrase index
                                val prevPhraseIndex = (indexToGo - 1).coerceAtLeast(0)
                                // Inside a phrase, this goes to the preceding phrase, not the
                                // start of the current one. Inside the first phrase, it stays on
                                // index 0.
                                val prevPhrase = allPhrases[prevPhraseIndex]
                                viewModel.handleIntent(TranscriptIntent.OnTimestampClick(prevPhrase))
                            }
                        }

                        /**
                         * The progress value is a fraction of the duration. For example, duration
                         * 120000 ms and progress 0.25 give 30000 ms, which is 30.0 s.
                         */
                        override fun onProgressChange(progress: Float) {
                            exoPlayer?.let { player ->
                                val duration = player.duration
                                // Skips seeking while the duration is unknown, since ExoPlayer
                                // reports it as a negative value.
                                if (duration > 0) {
                                    val newPosition = (duration * progress).toLong()
                                    player.seekTo(newPosition)

                                    // Update current playing phrase and scroll to it after seeking
                                    // Convert milliseconds to seconds for state management
                                    val newPositionInSeconds = newPosition / 1000f
                                    val currentState = viewModel.state.value
                                    if (currentState is TranscriptState.Success) {
                                        val newCurrentPhraseId = findCurrentPhraseId(
                                            currentState.sections,
                                            newPositionInSeconds
                                        )
                                        // Only a scroll is requested. The playing-phrase highlight
                                        // is updated by the progress handler. Landing in a gap
                                        // requests nothing.
                                        newCurrentPhraseId?.let {
                                            viewModel.handleIntent(
                                                TranscriptIntent.ScrollToPhrase(
                                                    it
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        /**
                         * Applies the speed in three places: the player, the UI state and the
                         * saved setting.
                         */
                        override fun onSpeedSelected(speed: AudioSpeed) {
                            // Apply playback speed to ExoPlayer immediately
                            exoPlayer?.setPlaybackSpeed(speed.speed)
                            // Update state to keep UI in sync
                            playerState = playerState.copy(playbackSpeed = speed.speed)
                            viewModel.handleIntent(TranscriptIntent.SaveAudioSpeed(speed.speed))
                        }
                    }
                }

                // Retrieve consecutive learning view service from Hilt
                val consecutiveLearningViewService = this.consecutiveLearningViewService

                // TranscriptScreen with all required parameters
                TranscriptScreen(
                    playerState = playerState,
                    playerCallbacks = playerCallbacks,
                    service = consecutiveLearningViewService,
                    onSeekToPosition = { timeStampMs, isPlay ->
                        // Seek to new position and start playback if requested
                        exoPlayer?.let { player ->
                            player.seekTo(timeStampMs)
                            // Seeks always happen, but play is only called when requested and not
                            // already playing.
                            if (isPlay && !player.isPlaying) {
                                player.play()
                            }
                        }
                    },
                    onNavigateBack = { finish() },
                    onOpenAIChat = onAiExplanationClick@{ phraseId, aiPhraseText, anchorPoint ->
                        // Check if transcriptId is valid
                        val currentTranscriptId = transcriptId
                        if (currentTranscriptId == null) {
                            Log.w(
                                TAG,
                                "Transcript ID is missing. Cannot open AI explanation."
                            )
                            return@onAiExplanationClick
                        }
                        // Show the AI explanation using TranscriptNavigator
                        transcriptNavigator.showAiExplanationDialog(
                            activity = this@TranscriptActivity,
                            transcriptId = currentTranscriptId,
                            phraseId = phraseId,
                            phraseText = aiPhraseText,
                            anchorPoint = anchorPoint
                        )
                    },
                    onShowFontSizeSetting = {
                        // Show font size setting sheet
                        fontSizeService.showFontSizeSettingSheet(
                            context = this@TranscriptActivity,
                            fragmentManager = supportFragmentManager
                        )
                    },
                    onShowPhrasePreview = { selectedText, sentence, onSlideCallback ->
                        // Show phrase preview
                        phrasePreviewService.showPhrasePreview(
                            this@TranscriptActivity,
                            selectedText,
                            sentence.orEmpty(),
                            onSlideCallback
                        )
                    },
                    onHidePhrasePreview = {
                        // Handle phrase preview dismiss
                        phrasePreviewService.hidePhrasePreview(this@TranscriptActivity)
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    /**
     * Called when the activity is about to be destroyed.
     * Releases ExoPlayer resources and clears references to prevent memory leaks.
     */
    override fun onDestroy() {
        // Cleanup order matters. The job is cancelled before the listener is removed, and the
        // listener is removed before the player is released and nulled.
        super.onDestroy()
        // Clean up auto-stop job
        autoStopJob?.cancel()
        // Clean up the listener reference
        tryRemoveAutoStopListener()
        // Release the player resources
        releaseExoPlayer()
        // Clean up service reference
        phrasePreviewService.release()
        // Ends the study-time session after playback resources are freed.
        viewModel.handleIntent(TranscriptIntent.StudyTimeFinishStudy)
    }

    companion object {
        private const val TAG: String = "TranscriptActivity"
        const val EXTRA_TRANSCRIPT_ID = "extra_transcript_id"

        // Optional extras for navigation context
        const val EXTRA_ID_BOOK = "extra_id_book"

        // Extras for focused word functionality
        const val EXTRA_FOCUSED_WORD = "extra_focused_word"
        const val EXTRA_PHRASE_TEXT = "extra_phrase_text"

        /**
         * Creates an Intent to start the TranscriptActivity.
         * Centralizes Intent creation and extra key definitions.
         *
         * @param context The context from which to start the activity.
         * @param transcriptId The essential ID for the transcript.
         * @param idBook Optional ID for the book, defaults to null.
         * @param focusedWord Optional word to highlight when the activity opens.
         * @param phraseText Optional phrase text for showing explanations after focusing.
         * @return An Intent configured to start TranscriptActivity.
         */
        fun createIntent(
            context: Context,
            transcriptId: Int,
            idBook: String? = null,
            focusedWord: String? = null,
            phraseText: String? = null
        ): Intent {
            return Intent(context, TranscriptActivity::class.java).apply {
                // Always written. A non-positive id is read back as null.
                putExtra(EXTRA_TRANSCRIPT_ID, transcriptId)
                // Optional extras are written only when non-null, so getStringExtra returns null
                // for them.
                idBook?.let { putExtra(EXTRA_ID_BOOK, it) }
                phraseText?.let { putExtra(EXTRA_PHRASE_TEXT, it) }
                focusedWord?.let { putExtra(EXTRA_FOCUSED_WORD, it) }
            }
        }

        // FragmentResult request key and bundle key
        private const val REQUEST_KEY_PLAY_PHRASE = "REQUEST_KEY_AI_EXPLANATION_PLAY_PHRASE"
        private const val BUNDLE_KEY_PHRASE_ID = "PHRASE_ID"

        // For AddMyWord
        private const val REF_TEST_ID_VIDEO_TRANSCRIPT = "video_transcript"
        private const val REF_NUM_PART = 1
    }

    /**
     * Playback is paused when leaving the foreground. onResume does not restart it.
     */
    override fun onPause() {
        super.onPause()
        // Pause the player if it's playing
        exoPlayer?.pause()
        viewModel.handleIntent(TranscriptIntent.StudyTimePauseStudy)
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleIntent(TranscriptIntent.StudyTimeResumeStudy)
    }

    override fun onDictionaryResultClick(resultData: Any) {
        phrasePreviewService.showDictionarySheet(this, resultData)
    }

    override fun onDictionaryClose() {
        phrasePreviewService.dismissBottomSheets(this)
    }

    override fun onFindMoreClick(keyword: String, idBook: String, uniqueKey: String) {
        phrasePreviewService.showDictionarySearchSheet(
            activity = this,
            keyword = keyword,
            idBook = idBook,
            uniqueKey = uniqueKey
        )
    }
}
