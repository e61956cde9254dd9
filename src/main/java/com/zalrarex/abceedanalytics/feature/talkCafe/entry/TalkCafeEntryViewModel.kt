/*
 * Drives an entry screen for one talk content: it loads that content's store info, builds an entry
 * model, types the greeting messages one character at a time, lets the user pick a character and
 * English difficulty with an audio preview, and then creates a conversation. Screen state goes out
 * through a StateFlow changed only by reducer objects, and one-shot navigation and start-gate
 * requests go through a buffered effect channel. The flow runs in order: OnClickStartConversation
 * sends RequestStartGate, the screen answers with OnStartGatePassed or OnStartGateCancelled, and a
 * pass leads to createConversation and then NavigateToConversation. The pending start selection, a
 * created conversation and greeting progress are kept in SavedStateHandle, so a recreated instance
 * can restore them and ask for the start gate again after loading.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.conversationAudio.playback.CharacterSampleAudioPlayer
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeCharacter
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeStoreInfo
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeCharacterSelectionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.CharacterUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.ConversationCreation
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.EntryUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.GreetingMessageUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.Intent
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.TalkContentUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.CharacterPreviewPlayback
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.CharacterPreviewPlaybackReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.CharacterSelectReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.ConversationCreateFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.ConversationCreateIdleReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.ConversationCreateStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.EnglishDifficultySelectReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.EntryFreeRemainingCountReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.EntryLoadFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.EntryLoadStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.EntryLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.GreetingAdvanceReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer.GreetingTypedCharCountReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Every state change goes through _uiState.updateNonNull with one of the reducer fields, and every
 * coroutine runs in viewModelScope, so all work is cancelled when the ViewModel is cleared.
 */
class TalkCafeEntryViewModel(
    private val storeEntryUseCase: TalkCafeStoreEntryUseCase,
    private val characterSelectionUseCase: TalkCafeCharacterSelectionUseCase,
    private val characterPreviewPlayer: CharacterSampleAudioPlayer,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // --- 入口引数 ---
    private val args = TalkCafeEntryArgs.from(savedStateHandle)
        ?: throw IllegalArgumentException("TalkCafeEntryArgs is required")
    private val talkContentType: TalkCafeTalkContentType = args.talkContentType
    private val talkContentId: String = args.talkContentId
    /**
     * Mutable because a successful load replaces it with the store info's dramaKey, which can also
     * set it to null.
     */
    private var dramaKey: String? = args.dramaKey
    private val _uiState = MutableStateFlow(State())
    val state: StateFlow<State> = _uiState.asStateFlow()
    /**
     * The buffered channel lets sends from launched coroutines complete while no collector is
     * active, up to the buffer size; receiveAsFlow hands each effect to only one collector.
     */
    private val _uiEffect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _uiEffect.receiveAsFlow()
    private val entryLoadStartReducer = EntryLoadStartReducer()
    private val entryLoadSuccessReducer = EntryLoadSuccessReducer()
    private val entryLoadFailureReducer = EntryLoadFailureReducer()
    private val entryFreeRemainingCountReducer = EntryFreeRemainingCountReducer()
    private val greetingTypedCharCountReducer = GreetingTypedCharCountReducer()
    private val greetingAdvanceReducer = GreetingAdvanceReducer()
    private val characterSelectReducer = CharacterSelectReducer()
    private val englishDifficultySelectReducer = EnglishDifficultySelectReducer()
    private val characterPreviewPlaybackReducer = CharacterPreviewPlaybackReducer()
    private val conversationCreateStartReducer = ConversationCreateStartReducer()
    private val conversationCreateFailureReducer = ConversationCreateFailureReducer()
    private val conversationCreateIdleReducer = ConversationCreateIdleReducer()
    /**
     * Loading, typing and refresh jobs are cancelled at the start of each load so results from an
     * older request cannot overwrite a newer one.
     */
    private var loadJob: Job? = null
    private var typingJob: Job? = null
    private var freeRemainingCountRefreshJob: Job? = null
    /**
     * Checked in createConversation so only one creation request runs at a time.
     */
    private var createJob: Job? = null

    // 古い再生コールバックを無視するための世代番号
    private var previewGeneration: Long = 0

    init {
        // Keeps the pending start and created conversation from SavedStateHandle, so a recreated
        // screen can ask for the start gate again once loading succeeds.
        load(discardsPendingStart = false)
    }

    fun handleIntent(intent: Intent) {
        // Handled before the in-progress check so audio stops even while a conversation is being
        // created.
        if (intent == Intent.OnScreenStopped) {
            stopPreview()
            return
        }
        // While creation is in progress every other intent is dropped, including retry, close and
        // gate results.
        if (_uiState.value.conversationCreation is ConversationCreation.InProgress) {
            return
        }
        when (intent) {
            Intent.OnClickClose -> {
                stopPreview()
                viewModelScope.launch {
                    _uiEffect.send(Effect.NavigateClose)
                }
            }

            Intent.OnClickHistory -> {
                // History stays closed when toEntryUiModel left isHistoryEnabled false, for
                // example a drama episode with a blank dramaKey.
                if (!_uiState.value.isHistoryEnabled) return
                stopPreview()
                viewModelScope.launch {
                    _uiEffect.send(
                        Effect.NavigateToConversationHistory(
                            talkContentType = talkContentType,
                            talkContentId = talkContentId,
                            dramaKey = dramaKey
                        )
                    )
                }
            }

            Intent.OnTapScreen -> advanceGreeting()

            Intent.OnScreenResumed -> refreshFreeRemainingCount()

            is Intent.OnSelectCharacter -> selectCharacter(intent.characterId)

            is Intent.OnSelectEnglishDifficulty -> {
                _uiState.updateNonNull(intent.englishDifficulty, englishDifficultySelectReducer)
            }

            Intent.OnClickStartConversation -> requestStartGate()

            Intent.OnStartGatePassed -> {
                // The difficulty getter falls back to EASY whenever a character is pending, so
                // only a missing character id makes this branch return early.
                val pendingCharacterId = getPendingStartCharacterId() ?: return
                val pendingEnglishDifficulty = getPendingStartEnglishDifficulty() ?: return
                // Cleared before creation starts so a duplicate pass intent finds nothing pending
                // and does nothing.
                setPendingStartCharacterId(null)
                setPendingStartEnglishDifficulty(null)
                createConversation(pendingCharacterId, pendingEnglishDifficulty)
            }

            Intent.OnStartGateCancelled -> {
                // A cancel with nothing pending is ignored; otherwise the pending selection is
                // dropped and creation state returns to idle.
                if (isStartGateInFlight()) {
                    setPendingStartCharacterId(null)
                    setPendingStartEnglishDifficulty(null)
                    _uiState.updateNonNull(Unit, conversationCreateIdleReducer)
                }
            }

            Intent.OnDismissCreateFailure -> {
                _uiState.updateNonNull(Unit, conversationCreateIdleReducer)
            }

            // Uses the default discardsPendingStart = true, so a retry also forgets any pending
            // start and any created conversation.
            Intent.OnClickRetry -> load()
            Intent.OnScreenStopped -> Unit
        }
    }

    /**
     * Resets preview, jobs and, if asked, the saved start data, then fetches store info, checks
     * required fields, restores the saved selection, publishes the entry, and finally restarts
     * typing and the pending start gate in that order.
     */
    private fun load(discardsPendingStart: Boolean = true) {
        stopPreview()
        loadJob?.cancel()
        typingJob?.cancel()
        freeRemainingCountRefreshJob?.cancel()
        if (discardsPendingStart) {
            setCreatedConversation(null)
            setPendingStartCharacterId(null)
            setPendingStartEnglishDifficulty(null)
        }
        _uiState.updateNonNull(Unit, entryLoadStartReducer)
        loadJob = viewModelScope.launch {
            // CancellationException is rethrown so a load cancelled by a newer load ends quietly
            // instead of showing the failure state.
            val storeInfoResult = try {
                Result.success(fetchStoreInfo())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val storeInfo = storeInfoResult.getOrNull()
            // A null result and a thrown error both end in the same failure state.
            if (storeInfo == null) {
                _uiState.updateNonNull(Unit, entryLoadFailureReducer)
                return@launch
            }
            val missingRequiredField = findMissingRequiredField(storeInfo)
            if (missingRequiredField != null) {
                logError("TalkCafe entry response lacks required field: $missingRequiredField")
                _uiState.updateNonNull(Unit, entryLoadFailureReducer)
                return@launch
            }
            // 起動元から渡された dramaKey ではなく、store info の dramaKey を採用する
            dramaKey = storeInfo.dramaKey
            // A failed selection lookup is not fatal; null here makes toEntryUiModel pick the
            // first character and EASY.
            val restoredSelection = (
                    try {
                        Result.success(characterSelectionUseCase.getEntrySelection())
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    ).getOrNull()
            _uiState.updateNonNull(
                storeInfo.toEntryUiModel(
                    restoredCharacterId = restoredSelection?.characterId,
                    restoredEnglishDifficulty = restoredSelection?.englishDifficulty
                ),
                entryLoadSuccessReducer
            )
            // Runs after the success state is set so the typing loop reads the new entry.
            startTyping()
            resumePendingStartGate()
        }
    }

    /**
     * One tap either moves to the next greeting message or, after the last one, reveals the
     * character grid and saves that progress.
     */
    private fun advanceGreeting() {
        val entry = _uiState.value.entry ?: return
        if (!entry.canAdvanceMessage) return
        // Captured before the reducer runs so the choice uses the count shown before the tap; with
        // 3 messages and 3 shown, this tap reveals the grid.
        val shouldFinishShownMessageCount = entry.shownMessageCount >= entry.greetingMessages.size
        _uiState.updateNonNull(Unit, greetingAdvanceReducer)
        if (shouldFinishShownMessageCount) {
            // Saving both keys lets toEntryUiModel show the grid right away after recreation,
            // since it needs the flag and a count of at least the message count.
            savedStateHandle[KEY_COMPLETED_MESSAGE_COUNT] = entry.shownMessageCount
            savedStateHandle[KEY_CHARACTER_GRID_REVEALED] = true
        } else {
            startTyping()
        }
    }

    /**
     * An unknown id is ignored, and tapping the character whose preview is playing stops it with
     * animation instead of reselecting it.
     */
    private fun selectCharacter(characterId: Int) {
        val entry = _uiState.value.entry ?: return
        val selectedCharacter = entry.characters.firstOrNull { it.id == characterId } ?: return
        if (entry.playingPreviewCharacterId == characterId) {
            stopPreview(shouldAnimate = true)
            return
        }
        stopPreview()
        // Selection is applied before the guards below, so a character can still be chosen while
        // the gate is pending or after a failure; only the preview is skipped.
        _uiState.updateNonNull(characterId, characterSelectReducer)
        // start gate 中や生成失敗時はプレビューを再生しない
        if (isStartGateInFlight()) return
        if (_uiState.value.conversationCreation is ConversationCreation.Failed) return
        // Example: after stopPreview raises the number to 6, this play keeps 6; the next selection
        // raises it to 7, so this play's onCompleted sees 6 != 7 and does nothing.
        val generation = previewGeneration
        _uiState.updateNonNull(
            CharacterPreviewPlayback(characterId = characterId),
            characterPreviewPlaybackReducer
        )
        characterPreviewPlayer.play(
            sampleAudioUrl = selectedCharacter.sampleAudioUrl,
            onPlaybackStatusChanged = { isPlaying ->
                if (generation == previewGeneration) {
                    _uiState.updateNonNull(
                        CharacterPreviewPlayback(characterId = characterId, isAudioPlaying = isPlaying),
                        characterPreviewPlaybackReducer
                    )
                }
            },
            onCompleted = {
                if (generation == previewGeneration) {
                    stopPreview(shouldAnimate = true)
                }
            }
        )
    }

    /**
     * Every call invalidates pending player callbacks by bumping the generation, and always
     * publishes a playback with no character, animated only when asked.
     */
    private fun stopPreview(shouldAnimate: Boolean = false) {
        previewGeneration += 1
        if (_uiState.value.entry?.playingPreviewCharacterId != null) {
            // The player is only told to stop when the entry reports a playing character.
            characterPreviewPlayer.stop()
        }
        _uiState.updateNonNull(
            CharacterPreviewPlayback(characterId = null, shouldAnimate = shouldAnimate),
            characterPreviewPlaybackReducer
        )
    }

    /**
     * Refreshes only the free remaining count, skipping when nothing is loaded, a start gate is
     * pending, or a refresh is already running.
     */
    private fun refreshFreeRemainingCount() {
        if (_uiState.value.entry == null || isStartGateInFlight()) return
        if (freeRemainingCountRefreshJob?.isActive == true) return
        freeRemainingCountRefreshJob = viewModelScope.launch {
            val result = try {
                Result.success(fetchStoreInfo())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.getOrNull()?.let { storeInfo ->
                _uiState.updateNonNull(storeInfo.freeRemainingCount, entryFreeRemainingCountReducer)
            }
            // A failed refresh is only logged as a warning and leaves the shown count as it was.
            result.exceptionOrNull()?.let { logWarn(it, false) }
        }
    }

    private fun requestStartGate() {
        val entry = _uiState.value.entry ?: return
        // Also refuses a second request while one gate is pending, so one tap sends at most one
        // RequestStartGate.
        if (!entry.isStartButtonEnabled || _uiState.value.conversationCreation is ConversationCreation.InProgress || isStartGateInFlight()) {
            return
        }
        val selectedCharacterId = entry.selectedCharacterId ?: return
        val selectedEnglishDifficulty = entry.selectedEnglishDifficulty
        stopPreview()
        // Example: a count of 0 asks the gate for a purchase, while a count of 2 does not.
        val requiresPurchase = entry.freeRemainingCount == 0
        // The pending selection is saved before the effect is sent so the gate result can still be
        // matched after recreation; OnStartGatePassed reads it back from here.
        setPendingStartCharacterId(selectedCharacterId)
        setPendingStartEnglishDifficulty(selectedEnglishDifficulty)
        characterSelectionUseCase.saveSelections(
            characterId = selectedCharacterId,
            englishDifficulty = selectedEnglishDifficulty
        )
        viewModelScope.launch {
            _uiEffect.send(Effect.RequestStartGate(requiresPurchase = requiresPurchase))
        }
    }

    /**
     * Runs after a successful load and asks for the gate again with requiresPurchase worked out
     * from the fresh count; if the pending character is no longer offered, the pending start is
     * dropped.
     */
    private suspend fun resumePendingStartGate() {
        val pendingCharacterId = getPendingStartCharacterId() ?: return
        val entry = _uiState.value.entry ?: return
        val pendingCharacter = entry.characters.firstOrNull { it.id == pendingCharacterId }
        if (pendingCharacter == null) {
            setPendingStartCharacterId(null)
            setPendingStartEnglishDifficulty(null)
            return
        }
        val requiresPurchase = entry.freeRemainingCount == 0
        _uiEffect.send(Effect.RequestStartGate(requiresPurchase = requiresPurchase))
    }

    /**
     * Reuses a saved created conversation when character and difficulty both match; otherwise
     * clears it and starts at most one creation request.
     */
    private fun createConversation(
        characterId: Int,
        englishDifficulty: TalkCafeEnglishDifficulty,
    ) {
        val cached = getCreatedConversation()
            ?.takeIf { it.characterId == characterId && it.englishDifficulty == englishDifficulty }
        if (cached != null) {
            viewModelScope.launch { sendNavigateToConversation(cached) }
            return
        }
        // A saved conversation for a different selection is discarded so it can never be opened
        // for the wrong character or difficulty.
        setCreatedConversation(null)
        if (createJob?.isActive == true) return
        _uiState.updateNonNull(Unit, conversationCreateStartReducer)
        createJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            val result = try {
                // checkNotNull turns a null result into an exception, so it takes the same failure
                // path as a thrown error.
                Result.success(
                    checkNotNull(
                        storeEntryUseCase.createConversation(
                            talkContentType = talkContentType,
                            talkContentId = talkContentId,
                            characterId = characterId,
                            englishDifficulty = englishDifficulty
                        )
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { created ->
                val pending = PendingConversation(
                    conversationId = created.conversationId,
                    characterId = characterId,
                    englishDifficulty = englishDifficulty,
                    initialLineId = created.line.id,
                    initialLineText = created.line.englishText,
                )
                // Saved before the effect is sent; sendNavigateToConversation clears it after the
                // send, so it is reused only if the coroutine stops before that.
                setCreatedConversation(pending)
                _uiState.updateNonNull(Unit, conversationCreateIdleReducer)
                sendNavigateToConversation(pending)
            }.onFailure {
                // The failure state also blocks the preview in selectCharacter until
                // OnDismissCreateFailure returns it to idle.
                _uiState.updateNonNull(Unit, conversationCreateFailureReducer)
            }
        }.also { it.start() }
    }

    /**
     * MOVIE and TED_TALK share the movie lookup; each content type makes exactly one request.
     */
    private suspend fun fetchStoreInfo(): TalkCafeStoreInfo? =
        when (talkContentType) {
            TalkCafeTalkContentType.DRAMA_EPISODE ->
                storeEntryUseCase.getDramaEpisodeStoreInfo(talkContentId)

            TalkCafeTalkContentType.MOVIE,
            TalkCafeTalkContentType.TED_TALK,
            ->
                storeEntryUseCase.getMovieStoreInfo(talkContentId)

            TalkCafeTalkContentType.NEWS ->
                storeEntryUseCase.getNewsStoreInfo(talkContentId)
        }

    /**
     * Returns the first missing field path, or null when the response can be shown. An empty
     * character list fails; a talk content whose title is present but blank fails, while a null
     * title or a null talk content passes.
     */
    private fun findMissingRequiredField(storeInfo: TalkCafeStoreInfo): String? {
        if (storeInfo.characters.isEmpty()) return "characters"
        storeInfo.greetingMessages.forEach { greetingMessage ->
            val talkContent = greetingMessage.talkContent ?: return@forEach
            if (talkContent.title?.isBlank() == true) return "greeting_messages[].talk_content.title"
        }
        return null
    }

    /**
     * Returns null if the conversation id, character id, line id or line text is absent; a
     * difficulty that fromValue does not resolve becomes EASY.
     */
    private fun getCreatedConversation(): PendingConversation? {
        val conversationId = savedStateHandle.get<Int>(KEY_CREATED_CONVERSATION_ID) ?: return null
        val characterId = savedStateHandle.get<Int>(KEY_CREATED_CHARACTER_ID) ?: return null
        val difficulty = TalkCafeEnglishDifficulty.fromValue(
            savedStateHandle.get<String>(KEY_CREATED_ENGLISH_DIFFICULTY)
        ) ?: TalkCafeEnglishDifficulty.EASY
        val lineId = savedStateHandle.get<Int>(KEY_CREATED_LINE_ID) ?: return null
        val text = savedStateHandle.get<String>(KEY_CREATED_LINE_TEXT) ?: return null
        return PendingConversation(conversationId, characterId, difficulty, lineId, text)
    }

    private suspend fun sendNavigateToConversation(created: PendingConversation) {
        _uiEffect.send(
            Effect.NavigateToConversation(
                conversationId = created.conversationId,
                characterId = created.characterId,
                initialLineId = created.initialLineId,
                initialLineText = created.initialLineText
            )
        )
        // Cleared after the send so the same created conversation cannot navigate twice.
        setCreatedConversation(null)
    }

    /**
     * Passing null writes null to all five keys, which clears the whole saved conversation at
     * once.
     */
    private fun setCreatedConversation(value: PendingConversation?) {
        savedStateHandle[KEY_CREATED_CONVERSATION_ID] = value?.conversationId
        savedStateHandle[KEY_CREATED_CHARACTER_ID] = value?.characterId
        savedStateHandle[KEY_CREATED_ENGLISH_DIFFICULTY] = value?.englishDifficulty?.value
        savedStateHandle[KEY_CREATED_LINE_ID] = value?.initialLineId
        savedStateHandle[KEY_CREATED_LINE_TEXT] = value?.initialLineText
    }

    private fun getPendingStartCharacterId(): Int? = savedStateHandle[KEY_PENDING_START_CHARACTER_ID]

    /**
     * The pending character id alone marks a start gate as pending; the difficulty key is not
     * checked.
     */
    private fun isStartGateInFlight(): Boolean = getPendingStartCharacterId() != null

    /** start gate 保留中に難易度が保存されていない場合は EASY を返す */
    private fun getPendingStartEnglishDifficulty(): TalkCafeEnglishDifficulty? {
        // With no stored difficulty and no pending character this yields null.
        return TalkCafeEnglishDifficulty.fromValue(
            savedStateHandle.get<String>(KEY_PENDING_START_ENGLISH_DIFFICULTY)
        ) ?: if (getPendingStartCharacterId() != null) TalkCafeEnglishDifficulty.EASY else null
    }

    private fun setPendingStartCharacterId(value: Int?) {
        savedStateHandle[KEY_PENDING_START_CHARACTER_ID] = value
    }

    private fun setPendingStartEnglishDifficulty(value: TalkCafeEnglishDifficulty?) {
        savedStateHandle[KEY_PENDING_START_ENGLISH_DIFFICULTY] = value?.value
    }

    /**
     * Cancels any running loop, then adds one typed character every TYPEWRITER_CHAR_INTERVAL_MS
     * until the entry reports typing complete, saving the shown count at that point. A
     * 40-character message takes about 40 × 25 = 1000 ms. The loop ends at once if the entry is
     * null.
     */
    private fun startTyping() {
        typingJob?.cancel()
        typingJob = viewModelScope.launch {
            while (true) {
                val entry = _uiState.value.entry ?: break
                if (entry.isTypingCompleted) {
                    savedStateHandle[KEY_COMPLETED_MESSAGE_COUNT] = entry.shownMessageCount
                    break
                }
                delay(TYPEWRITER_CHAR_INTERVAL_MS)
                // The next count is built from the entry read at the top of the loop.
                _uiState.updateNonNull(entry.typedCharCount + 1, greetingTypedCharCountReducer)
            }
        }
    }

    /**
     * Builds the first entry state and restores saved selection and greeting progress, clamped to
     * what the new response holds.
     */
    private fun TalkCafeStoreInfo.toEntryUiModel(
        restoredCharacterId: Int?,
        restoredEnglishDifficulty: TalkCafeEnglishDifficulty?,
    ): EntryUiModel {
        val characters = characters.map { it.toUiModel() }
        // A restored id missing from the new character list falls back to the first character, or
        // null if the list is empty.
        val selectedCharacterId = restoredCharacterId
            ?.takeIf { restoredId -> characters.any { it.id == restoredId } }
            ?: characters.firstOrNull()?.id
        val greetingMessages = greetingMessages.map { message ->
            GreetingMessageUiModel(
                message = message.message,
                talkContent = message.talkContent?.let { talkContent ->
                    TalkContentUiModel(
                        thumbnailImageUrl = talkContent.thumbnailImageUrl,
                        title = talkContent.title,
                        subTitle = talkContent.subTitle,
                        isNews = talkContentType == TalkCafeTalkContentType.NEWS
                    )
                }
            )
        }
        // Example: a saved count of 5 with 3 greeting messages becomes 3, and a missing value
        // becomes 0.
        val restoredCompletedMessageCount = (savedStateHandle.get<Int>(KEY_COMPLETED_MESSAGE_COUNT) ?: 0)
            .coerceIn(0, greetingMessages.size)
        // The grid shows at once when there are no greetings, or when it was revealed before and
        // every message was already completed.
        val isCharacterGridRevealed = greetingMessages.isEmpty() ||
                (
                        savedStateHandle.get<Boolean>(KEY_CHARACTER_GRID_REVEALED) == true &&
                                restoredCompletedMessageCount >= greetingMessages.size
                        )
        // With no saved progress the first message is shown and typing starts from 0; otherwise
        // the saved count is shown again.
        val initialShownMessageCount = when {
            greetingMessages.isEmpty() -> 0
            restoredCompletedMessageCount > 0 -> restoredCompletedMessageCount
            else -> 1
        }
        val initialTypedCharCount = if (restoredCompletedMessageCount > 0) {
            // restoredCompletedMessageCount > 0 means the list is non-empty, so the index is
            // valid; with a saved count of 2 the second message appears fully typed.
            greetingMessages[initialShownMessageCount - 1].message.length
        } else {
            0
        }
        return EntryUiModel(
            backgroundImageUrl = backgroundImageUrl,
            staffImageFolderUrl = staffCharacter.imageFolderUrl,
            greetingMessages = greetingMessages,
            characters = characters,
            selectedCharacterId = selectedCharacterId,
            selectedEnglishDifficulty = restoredEnglishDifficulty ?: TalkCafeEnglishDifficulty.EASY,
            playingPreviewCharacterId = null,
            freeRemainingCount = freeRemainingCount,
            isHistoryEnabled = talkContentType != TalkCafeTalkContentType.DRAMA_EPISODE || !dramaKey.isNullOrBlank(),
            isCharacterGridRevealed = isCharacterGridRevealed,
            shownMessageCount = initialShownMessageCount,
            typedCharCount = initialTypedCharCount
        )
    }

    private fun TalkCafeCharacter.toUiModel(): CharacterUiModel {
        // Example: a folder URL ending in /c1 gives a sprite URL ending in /c1/default.png.
        val spriteUrl = "$imageFolderUrl/$FILE_NAME_CHARACTER_DEFAULT"
        return CharacterUiModel(
            id = id,
            name = name,
            country = country,
            description = description,
            imageUrl = spriteUrl,
            sampleAudioUrl = sampleAudioUrl
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The preview is stopped before the player is released.
        stopPreview()
        characterPreviewPlayer.release()
    }

    companion object {
        /**
         * These keys hold the created conversation and the pending start selection in
         * SavedStateHandle.
         */
        @VisibleForTesting
        internal const val KEY_CREATED_CONVERSATION_ID = "created_conversation_id"
        @VisibleForTesting
        internal const val KEY_CREATED_CHARACTER_ID = "created_character_id"

        @VisibleForTesting
        internal const val KEY_CREATED_ENGLISH_DIFFICULTY = "created_english_difficulty"
        @VisibleForTesting
        internal const val KEY_CREATED_LINE_ID = "created_line_id"
        @VisibleForTesting
        internal const val KEY_CREATED_LINE_TEXT = "created_line_text"
        @VisibleForTesting
        internal const val KEY_PENDING_START_CHARACTER_ID = "pending_start_character_id"
        @VisibleForTesting
        internal const val KEY_PENDING_START_ENGLISH_DIFFICULTY = "pending_start_english_difficulty"
        /**
         * Greeting progress keys, written by startTyping and advanceGreeting and read by
         * toEntryUiModel.
         */
        private const val KEY_COMPLETED_MESSAGE_COUNT = "completed_message_count"
        private const val KEY_CHARACTER_GRID_REVEALED = "character_grid_revealed"
        private const val FILE_NAME_CHARACTER_DEFAULT = "default.png"
        /**
         * Delay in milliseconds between typed characters in startTyping.
         */
        const val TYPEWRITER_CHAR_INTERVAL_MS = 25L
    }

    /**
     * Copy of a created conversation stored field by field in SavedStateHandle; englishDifficulty
     * is kept only to match the cache in createConversation and is not sent in the navigation
     * effect.
     */
    private data class PendingConversation(
        val conversationId: Int,
        val characterId: Int,
        val englishDifficulty: TalkCafeEnglishDifficulty,
        val initialLineId: Int,
        val initialLineText: String,
    )
}
