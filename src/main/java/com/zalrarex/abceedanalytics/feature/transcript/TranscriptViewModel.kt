/*
 * Holds the state and one-shot events for a transcript screen that shows a video transcript loaded
 * by id. The screen sends every input to handleIntent, which hands it to a handler. Handlers
 * change the StateFlow either directly or through small reducer objects, send effects such as
 * seeks, scrolls, navigation or chat dialogs over a buffered channel, or pass study-time calls
 * straight to the study time use case. Most changes to the screen need a loaded Success state, and
 * several handlers read the current state before writing a new one.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.FetchVideoTranscriptUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.TedTalkUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptResponse
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Reads "extra_transcript_id" (Int) and the optional "extra_id_book" (String) from
 * savedStateHandle, both when it is created and on retry.
 */
class TranscriptViewModel(
    private val fetchVideoTranscriptUseCase: FetchVideoTranscriptUseCase,
    private val studyTimeUseCase: IStudyTimeUseCase,
    private val tedTalkUseCase: TedTalkUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        private const val TAG = "TranscriptViewModel"
    }

    /**
     * Starts as Loading; init below replaces it with Error when no transcript id is present,
     * otherwise loading begins at once.
     */
    private val _state = MutableStateFlow<TranscriptState>(TranscriptState.Loading)
    val state: StateFlow<TranscriptState> = _state.asStateFlow()

    /**
     * BUFFERED lets send hold effects until the screen collects them; receiveAsFlow hands each
     * effect to one collector only, so an effect is consumed once and not replayed.
     */
    private val _effect = Channel<TranscriptEffect>(Channel.BUFFERED)
    val effect: Flow<TranscriptEffect> = _effect.receiveAsFlow()

    /**
     * Each intent maps to exactly one handler; state-only handlers run on the caller's thread,
     * while effect and loading handlers launch coroutines in viewModelScope.
     */
    fun handleIntent(intent: TranscriptIntent) {
        when (intent) {
            is TranscriptIntent.LoadTranscript -> loadTranscript(intent.transcriptId)
            is TranscriptIntent.Retry -> retry()
            is TranscriptIntent.ToggleLanguage -> toggleLanguage()
            is TranscriptIntent.OnTimestampClick -> onTimestampClick(intent.phrase)
            is TranscriptIntent.OpenAIChat -> openAIChat(intent.anchorPoint)
            is TranscriptIntent.NavigateBack -> navigateBack()
            is TranscriptIntent.UpdateCurrentPlayingPhrase -> updateCurrentPlayingPhrase(intent.phraseId)
            is TranscriptIntent.ScrollToPhrase -> scrollToPhrase(intent.phraseId)
            is TranscriptIntent.HighlightWordAndScroll -> highlightWordAndScroll(intent.focusedWord, intent.scrollToPhrase)
            is TranscriptIntent.StudyTimeInit -> initStudyTime(intent.idBook)
            is TranscriptIntent.StudyTimeResumeStudy -> resumeStudyTime()
            is TranscriptIntent.StudyTimePauseStudy -> pauseStudyTime()
            is TranscriptIntent.StudyTimeFinishStudy -> finishStudyTime()
            is TranscriptIntent.SaveAudioSpeed -> saveAudioSpeed(intent.speed)
        }
    }

    /** Load transcript reducer - builds the new state with the saved audio speed */
    private fun createLoadTranscriptReducer(savedSpeed: Float): Reducer<Result<VideoTranscriptResponse>, TranscriptState, TranscriptEffect> = object : Reducer<Result<VideoTranscriptResponse>, TranscriptState, TranscriptEffect> {
        // The speed is captured when the reducer is built, so a successful load always starts with
        // the speed read just before the fetch.
        override fun reduce(action: Result<VideoTranscriptResponse>, state: TranscriptState?): ReduceResult<TranscriptState, TranscriptEffect> {
            // Handle success
            if (action.isSuccess) {
                // A success that carries a null response is shown as Error rather than an empty
                // transcript.
                val response = action.getOrNull() ?: return TranscriptState.Error.toReduceResult()
                return TranscriptState.Success(
                    titleJa = response.titleJa,
                    audioUrl = response.audioUrl,
                    sections = response.sections,
                    playbackSpeed = savedSpeed
                ).toReduceResult()
            }
            // Handle error
            if (action.isFailure) {
                android.util.Log.e(TAG, "Failed to load transcript", action.exceptionOrNull())
                return TranscriptState.Error.toReduceResult()
            }
            return TranscriptState.Loading.toReduceResult()
        }
    }

    /** Toggle language reducer logic */
    val toggleLanguageReducer = object : Reducer<Unit, TranscriptState, TranscriptEffect> {
        override fun reduce(action: Unit, state: TranscriptState?): ReduceResult<TranscriptState, TranscriptEffect> {
            // Toggling while Loading or Error moves the screen to Error; the language changes only
            // on a loaded transcript.
            if (state !is TranscriptState.Success) {
                return TranscriptState.Error.toReduceResult()
            }
            // English becomes Japanese and Japanese becomes English; the other Success fields stay
            // unchanged through copy.
            val newLanguage = when (state.currentLanguage) {
                TranscriptLanguage.English -> TranscriptLanguage.Japanese
                TranscriptLanguage.Japanese -> TranscriptLanguage.English
            }
            return state.copy(currentLanguage = newLanguage).toReduceResult()
        }
    }

    /** Update current playing phrase reducer - also clears highlighted word */
    val updateCurrentPlayingPhraseReducer = object : Reducer<Int?, TranscriptState, TranscriptEffect> {
        // Setting phrase 12 while "grow" is highlighted gives currentPlayingPhraseId 12 and no
        // highlight; passing null clears the playing phrase but keeps "grow".
        override fun reduce(action: Int?, state: TranscriptState?): ReduceResult<TranscriptState, TranscriptEffect> {
            if (state !is TranscriptState.Success) {
                return TranscriptState.Error.toReduceResult()
            }
            // Clear highlighted word whenever a playing phrase is set
            return state.copy(currentPlayingPhraseId = action, highlightedWord = if (action != null) null else state.highlightedWord)
                .toReduceResult()
        }
    }

    /** Highlight word reducer */
    private val highlightWordReducer = object : Reducer<String, TranscriptState, TranscriptEffect> {
        override fun reduce(action: String, state: TranscriptState?): ReduceResult<TranscriptState, TranscriptEffect> {
            // Like the other reducers, a non-Success state becomes Error instead of being ignored.
            if (state !is TranscriptState.Success) {
                return TranscriptState.Error.toReduceResult()
            }
            return state.copy(highlightedWord = action).toReduceResult()
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so _state, _effect and the
     * reducers above already exist when this block dispatches the first load.
     */
    init {
        val transcriptId = savedStateHandle.get<Int>("extra_transcript_id")
        if (transcriptId != null) {
            handleIntent(TranscriptIntent.LoadTranscript(transcriptId))
        } else {
            // With no id there is nothing to fetch, and retry will also do nothing, so the screen
            // stays on Error.
            _state.value = TranscriptState.Error
        }
    }

    private fun loadTranscript(transcriptId: Int) {
        viewModelScope.launch {
            // Resetting to Loading lets a retry from Error show progress again before the fetch
            // finishes.
            _state.value = TranscriptState.Loading

            // Any failure while reading or converting the saved speed is logged, and playback
            // falls back to 1.0f so the load itself still goes ahead.
            val savedSpeed = runCatching {
                tedTalkUseCase.getAudioSpeed().toFloat()
            }.onFailure { error ->
                Log.w(TAG, "Failed to load saved audio speed. Fallback to 1.0x", error)
            }.getOrElse { 1.0f }

            // Execute use case and reduce its result with the saved speed
            val transcriptResult = fetchVideoTranscriptUseCase.invoke(transcriptId)
            // The current state (Loading at this point) is passed in, but the load reducer builds
            // its result only from the fetch result and the speed.
            val transcriptResult2 = createLoadTranscriptReducer(savedSpeed).execReduce(transcriptResult, _state.value)
            _state.value = transcriptResult2.state
            transcriptResult2.effect?.let { _effect.send(it) }
            // The book record is written only after a successful fetch and only when the
            // "extra_id_book" extra is present.
            if (transcriptResult.isSuccess) {
                savedStateHandle.get<String>("extra_id_book")?.let {
                    tedTalkUseCase.writeRecordBook(it)
                }
            }
        }
    }

    /**
     * Persisting runs in a coroutine while the on-screen speed changes at once; outside Success
     * the speed is still saved, and the next load picks it up.
     */
    private fun saveAudioSpeed(speed: Float) {
        viewModelScope.launch {
            tedTalkUseCase.saveAudioSpeed(speed)
        }
        val current = _state.value
        if (current is TranscriptState.Success) {
            _state.value = current.copy(playbackSpeed = speed)
        }
    }

    private fun retry() {
        // Uses the same saved id as init, so a retry refetches the same transcript and does
        // nothing if the id was never given.
        val transcriptId = savedStateHandle.get<Int>("extra_transcript_id")
        if (transcriptId != null) {
            loadTranscript(transcriptId)
        }
    }

    private fun toggleLanguage() {
        val toggleResult = toggleLanguageReducer.execReduce(Unit, _state.value)
        _state.value = toggleResult.state
        // No effect needed for toggle
    }

    private fun onTimestampClick(phrase: VideoTranscriptPhrase) {
        viewModelScope.launch {
            // The phrase start is multiplied by 1000 and turned into a Long for the seek effect,
            // for example 3 becomes 3000.
            _effect.send(TranscriptEffect.SeekToPosition((phrase.startPosition * 1000).toLong()))
        }
    }


    private fun openAIChat(anchorPoint: Point) {
        val currentState = _state.value
        // No dialog opens unless a transcript is loaded and at least one phrase is flagged for AI
        // explanation.
        if (currentState !is TranscriptState.Success) return

        // Find the phrase that triggered AI explanation
        val triggeredPhrase = findAiExplanationPhrase(currentState) ?: return

        viewModelScope.launch {
            // The dialog gets the phrase id, the English paragraph or the Japanese one when the
            // English text is blank, and the anchor point passed in.
            _effect.send(
                TranscriptEffect.ShowAIChatDialog(
                    triggeredPhrase.id,
                    triggeredPhrase.paragraph.en.ifBlank { triggeredPhrase.paragraph.ja },
                    anchorPoint
                )
            )
        }
    }

    private fun findAiExplanationPhrase(state: TranscriptState.Success): VideoTranscriptPhrase? {
        // Phrases from all sections are flattened in section order, so the fallback below is the
        // first flagged phrase in the transcript.
        val showAiPhrases = state.sections.flatMap { it.phrases }.filter { it.showAiExplanation }

        // Try to find by currentPlayingPhraseId first
        val currentPlayingPhraseId = state.currentPlayingPhraseId?.toInt()
        // If phrase 7 is playing and flagged, it wins; if it is playing but not flagged, or
        // nothing is playing, the first flagged phrase is used.
        val byCurrentPlaying = currentPlayingPhraseId?.let { phraseId ->
            showAiPhrases.find { it.id == phraseId }
        }
        if (byCurrentPlaying != null) return byCurrentPlaying

        // Fallback: any phrase with showAiExplanation=true
        return showAiPhrases.firstOrNull()
    }

    private fun navigateBack() {
        viewModelScope.launch {
            _effect.send(TranscriptEffect.NavigateBack)
        }
    }

    private fun updateCurrentPlayingPhrase(phraseId: Int?) {
        val updatedState = updateCurrentPlayingPhraseReducer.execReduce(phraseId, _state.value)
        _state.value = updatedState.state
    }

    private fun scrollToPhrase(phraseId: Int) {
        viewModelScope.launch {
            _effect.send(TranscriptEffect.ScrollToPhrase(phraseId))
        }
    }

    /**
     * Highlights a word and scrolls to the phrase containing it.
     */
    private fun highlightWordAndScroll(focusedWord: String, phraseText: String) {
        // The highlight is stored first; if the state was not Success the reducer turns it into
        // Error and the early return below skips scrolling.
        val result = highlightWordReducer.execReduce(focusedWord, _state.value)
        _state.value = result.state
        val currentState = _state.value

        if (currentState !is TranscriptState.Success) return

        // Find the phrase to scroll to
        val targetPhrase = currentState.sections
            .flatMap { it.phrases }
            .find { it.paragraph.en.contains(phraseText) }

        // When no phrase matches, only the highlight changes and no effect is sent.
        targetPhrase?.let { phrase ->
            viewModelScope.launch {
                // Both effects are sent from one coroutine, so the collector always receives the
                // seek before the scroll to the same phrase.
                _effect.send(TranscriptEffect.SeekToPosition((phrase.startPosition * 1000).toLong(), false))
                _effect.send(TranscriptEffect.ScrollToPhrase(phrase.id))
            }
        }
    }

    // ========== Study Time Tracking Handlers ==========

    private fun initStudyTime(idBook: String?) {
        // A null book id skips study-time setup, and no session is started.
        idBook?.let {
            studyTimeUseCase.initStudy(it, null)
        }
    }

    /**
     * Resume, pause and finish are passed straight to the study time use case and do not touch
     * screen state or effects.
     */
    private fun resumeStudyTime() {
        studyTimeUseCase.resumeSeeing()
    }

    private fun pauseStudyTime() {
        studyTimeUseCase.pauseSeeing()
    }

    private fun finishStudyTime() {
        studyTimeUseCase.finishStudy()
    }
}
