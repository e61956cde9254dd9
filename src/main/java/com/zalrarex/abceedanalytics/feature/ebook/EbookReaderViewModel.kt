/*
 * Runs an e-book reader screen: it opens the book's PDF in the renderer, shows pages, plays
 * per-page audio, handles download, delete and revision update of a local copy, and runs text
 * search. The book is read from local files if it is downloaded, falling back to remote without
 * telling the user, or from remote otherwise. The metadata drives the initial page and a map from
 * page index to audio URI. UI actions arrive through handleIntent, and the audio player reports
 * progress through onAudioProgress. Within this class every state change goes through
 * updateNonNull with a reducer into _state, while one-shot commands go out on two buffered
 * channels, one for the screen and one for the player. Many handlers read state.value as Success
 * and do nothing otherwise, so they only act once a load has finished.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.ebook.EbookUpdateInfo
import com.zalrarex.abceedanalytics.domain.usecase.ebook.IEbookUseCase
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.entity.api.v1.ebook.EbookResponse
import com.zalrarex.abceedanalytics.feature.ebook.model.EbookPageIndex
import com.zalrarex.abceedanalytics.feature.ebook.model.EbookPageKey
import com.zalrarex.abceedanalytics.feature.pdf.PdfiumRenderer
import com.zalrarex.abceedanalytics.feature.pdf.PdfiumRendererClosedException
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.coroutineContext

/**
 * Each load path opens a PDF in this renderer: initial local, initial remote, and reopening after
 * download or delete. It is closed in onCleared, so its lifetime follows this ViewModel.
 */
class EbookReaderViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val ebookUseCase: IEbookUseCase,
    private val studyTimeUseCase: IStudyTimeUseCase,
    internal val pdfRenderer: PdfiumRenderer,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction when the argument is
     * missing, so every later use can rely on a non-null id.
     */
    internal val idBook: String = requireNotNull(savedStateHandle.get<String>(EXTRA_ID_BOOK))

    /**
     * Page key requested by the caller. resolveInitialPage gives it top priority, but only when it
     * exists in the book's page key list; otherwise it is ignored.
     */
    private val targetPageKey: String? = savedStateHandle[EXTRA_PAGE_KEY]

    /**
     * Passed into LoadEbookSuccessSource by loadEbookFromRemote and loadEbookFromLocal, but not by
     * reloadLocalEbookAfterDownload.
     */
    private val focusedWord: String? = savedStateHandle[EXTRA_FOCUSED_WORD]

    /**
     * Starts at Loading. Handlers read state.value back to decide whether and how to act, so the
     * order of updates within a handler matters.
     */
    internal val _state = MutableStateFlow<EbookReaderState>(EbookReaderState.Loading)
    val state: StateFlow<EbookReaderState> = _state.asStateFlow()

    /**
     * BUFFERED lets send from short-lived coroutines return without waiting for a collector until
     * the buffer fills. receiveAsFlow hands each effect to one collector, so an effect is consumed
     * once and not replayed.
     */
    private val _effect = Channel<EbookReaderEffect>(Channel.BUFFERED)
    val effect: Flow<EbookReaderEffect> = _effect.receiveAsFlow()

    /**
     * A separate queue for player commands keeps the Pause, Prepare, SetSpeed sequence from
     * switchAudioForPage in order, apart from screen effects.
     */
    private val _audioEffect = Channel<EbookAudioEffect>(Channel.BUFFERED)
    val audioEffect: Flow<EbookAudioEffect> = _audioEffect.receiveAsFlow()

    /**
     * PDFページインデックス（0-indexed）→ audio URIのMap
     * AudioFilesのpage（1-indexed）から変換して保持する
     */
    private var pageIndexToAudioUri: Map<Int, Uri> = emptyMap()

    /**
     * Set from the response in buildPageIndexToAudioUri and sent with PrepareAudio. It stays empty
     * until a load reaches that step.
     */
    var bookName: String = ""
        private set

    /**
     * Fallback used by currentAudioSpeed whenever audio is not Ready. It is filled asynchronously
     * in init from storage and replaced on each accepted speed change.
     */
    private var savedAudioSpeed: AudioSpeed = AudioSpeed.X1_0

    /**
     * Each state transition in this class passes its input and one of these reducers to
     * updateNonNull together with _state.
     */
    private val loadingReducer: Reducer<Unit, EbookReaderState, EbookReaderEffect> = LoadingReducer

    private val loadSuccessReducer: Reducer<LoadEbookSuccessSource, EbookReaderState, EbookReaderEffect> = LoadSuccessReducer

    private val loadErrorReducer: Reducer<Unit, EbookReaderState, EbookReaderEffect> = LoadErrorReducer

    private val pageChangedReducer: Reducer<Int, EbookReaderState, EbookReaderEffect> = PageChangedReducer

    private val reloadSuccessReducer: Reducer<LoadEbookSuccessSource, EbookReaderState, EbookReaderEffect> = ReloadSuccessReducer

    internal val downloadStatusReducer: Reducer<EbookDownloadStatus, EbookReaderState, EbookReaderEffect> = DownloadStatusReducer

    private val revisionCheckReducer: Reducer<RevisionCheckResult, EbookReaderState, EbookReaderEffect> = RevisionCheckReducer

    private val audioStatusReducer: Reducer<EbookAudioStatus, EbookReaderState, EbookReaderEffect> = AudioStatusReducer

    private val searchStatusReducer: Reducer<EbookSearchStatus, EbookReaderState, EbookReaderEffect> = SearchStatusReducer

    /** 現在ロード/再生中のaudio URI（同一URIの再ロードを抑制するため） */
    private var currentAudioUri: Uri? = null

    /**
     * ダウンロード実行中のJob参照（キャンセル用）
     * 成功・失敗時はnullに戻す。
     */
    private var downloadJob: Job? = null

    /**
     * 右ページを含むダブルページ表示時の右ページインデックス（0-indexed）
     * 音声切り替えのフォールバック用
     */
    private var visibleRightPage: Int? = null

    /** 検索デバウンス用Job */
    private var searchJob: Job? = null

    /**
     * The stored-speed read runs in its own coroutine while loadEbook starts at once, so the two
     * are not ordered against each other. A failed read, or a value that AudioSpeed.fromSpeed
     * cannot map, leaves X1_0.
     */
    init {
        viewModelScope.launch {
            val savedSpeed = runCatching { ebookUseCase.getAudioSpeed() }.getOrDefault(1.0f)
            savedAudioSpeed = AudioSpeed.fromSpeed(savedSpeed) ?: AudioSpeed.X1_0
        }
        loadEbook()
    }

    /**
     * Each intent maps to one handler. OnRevisionUpdateConfirmed reuses the full download flow of
     * OnDownloadConfirmed, and rewind and forward are fixed relative seeks of 3000 ms.
     */
    fun handleIntent(intent: EbookReaderIntent) {
        when (intent) {
            is EbookReaderIntent.Retry -> retry()
            is EbookReaderIntent.OnPageChanged -> onPageChanged(intent.pageIndex, intent.rightPageIndex)
            is EbookReaderIntent.JumpToPage -> jumpToPage(intent.pageIndex)
            is EbookReaderIntent.NavigateBack -> navigateBack()
            is EbookReaderIntent.OnDownloadButtonClicked -> onDownloadButtonClicked()
            is EbookReaderIntent.OnDownloadConfirmed -> onDownloadConfirmed()
            is EbookReaderIntent.OnCancelDownloadClicked -> onCancelDownloadClicked()
            is EbookReaderIntent.OnCancelDownloadConfirmed -> onCancelDownloadConfirmed()
            is EbookReaderIntent.OnDeleteDownloadClicked -> onDeleteDownloadClicked()
            is EbookReaderIntent.OnDeleteDownloadConfirmed -> onDeleteDownloadConfirmed()
            is EbookReaderIntent.OnRevisionUpdateClicked -> onRevisionUpdateClicked()
            is EbookReaderIntent.OnRevisionUpdateConfirmed -> onDownloadConfirmed()
            is EbookReaderIntent.ToggleAudioPlayPause -> toggleAudioPlayPause()
            is EbookReaderIntent.AudioRewind3s -> audioSeekRelative(-3000L)
            is EbookReaderIntent.AudioForward3s -> audioSeekRelative(3000L)
            is EbookReaderIntent.AudioSpeedChanged -> audioSpeedChanged(intent.speed)
            is EbookReaderIntent.AudioSeekTo -> audioSeekTo(intent.progress)
            is EbookReaderIntent.AudioExpandedChanged -> audioExpandedChanged(intent.isExpanded)
            is EbookReaderIntent.ReloadCurrentPageAudio -> reloadCurrentPageAudio()
            is EbookReaderIntent.StudyTimeResumeSeeing -> studyTimeUseCase.resumeSeeing()
            is EbookReaderIntent.StudyTimePauseSeeing -> studyTimeUseCase.pauseSeeing()
            is EbookReaderIntent.OpenSearch -> openSearch()
            is EbookReaderIntent.SearchQueryChanged -> onSearchQueryChanged(intent.query)
            is EbookReaderIntent.CloseSearch -> closeSearch()
            is EbookReaderIntent.SearchNextResult -> searchNextResult()
            is EbookReaderIntent.SearchPrevResult -> searchPrevResult()
            is EbookReaderIntent.OnTextSelected -> onTextSelected(intent.selectedText, intent.sentence)
            is EbookReaderIntent.CheckPermissionTtl -> checkPermissionTtl()
        }
    }

    /**
     * Loading is set synchronously and the work runs in a coroutine. For a downloaded book a local
     * read is tried first, and any failure other than cancellation falls back to remote. A
     * cancellation from the inner block is rethrown, caught by the outer runCatching, and rethrown
     * again in onFailure, so the coroutine still ends as cancelled.
     */
    private fun loadEbook() {
        updateNonNull(_state, Unit, loadingReducer)

        viewModelScope.launch {
            val source = runCatching {
                if (ebookUseCase.isDownloaded(idBook)) {
                    runCatching { loadEbookFromLocal() }
                        .getOrElse { throwable ->
                            if (throwable is CancellationException) throw throwable
                            logError(throwable)
                            // ローカル読み込み失敗 → サイレントにリモートフォールバック
                            loadEbookFromRemote()
                        }
                } else {
                    loadEbookFromRemote()
                }
            }

            // Study tracking starts only after the Success state is set, calling initStudy and
            // then startStudy for the same book id.
            source.onSuccess { data ->
                updateNonNull(_state, data, loadSuccessReducer)

                studyTimeUseCase.initStudy(idBook)
                studyTimeUseCase.startStudy(idBook)

                // ダウンロード済みの場合はバックグラウンドでrevision確認
                if (data.downloadStatus == EbookDownloadStatus.Downloaded) {
                    // Only loadEbookFromLocal returns Downloaded, so the revision check runs only
                    // for a book opened from local files.
                    checkRevisionInBackground()
                }
            }
            source.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                logError(throwable)
                // Reached when the remote path fails, including when it was the fallback after a
                // local failure. Retry calls loadEbook again from the start.
                updateNonNull(_state, Unit, loadErrorReducer)
            }
        }
    }

    /**
     * Metadata is fetched first because the PDF request needs its revision. The PDF is opened and
     * the audio map built before returning, so both are ready when the success reducer runs. A
     * failed last-page-key read becomes null instead of failing the load.
     */
    private suspend fun loadEbookFromRemote(): LoadEbookSuccessSource {
        val ebookResponse = ebookUseCase.readEbook(idBook)
        val pdfResult = ebookUseCase.readEbookPdf(idBook, ebookResponse.pdf.revision)
        pdfRenderer.openPdf(pdfResult.pdfFile, pdfResult.password)
        buildPageIndexToAudioUri(ebookResponse)
        val lastPageKey = try {
            ebookUseCase.getLastPageKey(idBook)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (_: Exception) {
            null
        }
        // savedCurrentPage comes from SavedStateHandle, so a page written by onPageChanged or
        // jumpToPage survives recreation. revisionUpdateAvailable starts false, and the revision
        // check reports through its own reducer afterwards.
        return LoadEbookSuccessSource(
            ebookResponse = ebookResponse,
            downloadStatus = EbookDownloadStatus.NotDownloaded,
            savedCurrentPage = savedStateHandle[KEY_CURRENT_PAGE],
            revisionUpdateAvailable = false,
            targetPageKey = targetPageKey,
            savedPageKey = lastPageKey,
            focusedWord = focusedWord,
        )
    }

    /**
     * Same steps as the remote path but from local storage, with no revision argument. Any
     * exception propagates to loadEbook, which then falls back to remote.
     */
    private suspend fun loadEbookFromLocal(): LoadEbookSuccessSource {
        val ebookResponse = ebookUseCase.readEbookLocal(idBook)
        val pdfResult = ebookUseCase.readEbookPdfLocal(idBook)
        pdfRenderer.openPdf(pdfResult.pdfFile, pdfResult.password)
        buildPageIndexToAudioUri(ebookResponse)
        val lastPageKey = try {
            ebookUseCase.getLastPageKey(idBook)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (_: Exception) {
            null
        }
        return LoadEbookSuccessSource(
            ebookResponse = ebookResponse,
            downloadStatus = EbookDownloadStatus.Downloaded,
            savedCurrentPage = savedStateHandle[KEY_CURRENT_PAGE],
            revisionUpdateAvailable = false,
            targetPageKey = targetPageKey,
            savedPageKey = lastPageKey,
            focusedWord = focusedWord,
        )
    }

    /**
     * Keys from the use case are 1-based pages and are shifted to 0-based PDF indexes, so page 1
     * becomes index 0 and page 12 becomes 11. The map is replaced whole on every load, so URIs
     * from the previous source are dropped.
     */
    private suspend fun buildPageIndexToAudioUri(ebookResponse: EbookResponse) {
        bookName = ebookResponse.name
        pageIndexToAudioUri = ebookUseCase
            .buildPageToAudioUri(idBook, ebookResponse)
            .mapKeys { (page, _) -> page - 1 }
    }

    /** UseCaseにバックグラウンドでのリビジョン確認を委譲する */
    internal fun checkRevisionInBackground() {
        // If re-reading the metadata fails, the check ends without touching state. If inspecting
        // the update fails, it is logged and treated as no update with 0 delta bytes, so the state
        // still receives a RevisionCheckResult.
        viewModelScope.launch {
            val ebookResponse = runCatching { ebookUseCase.readEbook(idBook) }.getOrNull() ?: return@launch
            val result = runCatching { ebookUseCase.inspectEbookUpdate(idBook, ebookResponse) }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    logError(throwable)
                }
                .getOrDefault(EbookUpdateInfo(hasUpdate = false, deltaBytes = 0L))
            updateNonNull(
                _state,
                RevisionCheckResult(
                    hasUpdate = result.hasUpdate,
                    downloadTotalBytes = result.deltaBytes,
                ),
                revisionCheckReducer,
            )
        }
    }

    private fun retry() {
        loadEbook()
    }

    /**
     * ページ変更時の処理
     * @param pageIndex 現在のPDFページインデックス（0-indexed）
     * @param rightPageIndex 右ページインデックス（0-indexed）。非表示時はnull
     */
    private fun onPageChanged(pageIndex: Int, rightPageIndex: Int? = null) {
        // The page is stored first so that a later load reads it as savedCurrentPage. The right
        // page is kept for re-evaluating audio in reloadCurrentPageAudio and after delete.
        savedStateHandle[KEY_CURRENT_PAGE] = pageIndex
        visibleRightPage = rightPageIndex
        updateNonNull(_state, pageIndex, pageChangedReducer)

        // 音声切り替え
        switchAudioForPage(pageIndex, rightPageIndex)

        // 最後に閲覧したページを保存（ベストエフォート：失敗してもUXに影響しない）
        saveLastPageKey(pageIndex)
    }

    /**
     * Looks up the key for the 0-based index in the current Success state. A non-Success state or
     * an out-of-range index skips saving, and any use-case exception other than cancellation is
     * ignored.
     */
    private fun saveLastPageKey(pageIndex: Int) {
        val currentState = state.value as? EbookReaderState.Success ?: return
        val pageKey = currentState.pageKeyList.getOrNull(pageIndex)?.pageKey ?: return
        viewModelScope.launch {
            try {
                ebookUseCase.saveLastPageKey(idBook, pageKey)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 開いている2ページのうち左右にaudioがあるなら、audioが1つでもあれば無音のページを飛ばしてaudioがあるページのaudioを再生する。
     *
     * 左に右に関わらずaudioが有れば流す
     * 2つともaudioを持つなら
     * 左が優先
     *
     * 優先順
     *  - 現在ページ
     *  - 右ページ
     *
     * 現在ページにASSETSがなければ右ページ
     */
    private fun switchAudioForPage(pageIndex: Int, rightPageIndex: Int?) {
        // The current page wins, and the right page is consulted only when the current page has no
        // entry. For pages 4 and 5 with audio only on 5, the result is 5's URI; with audio on
        // both, it is 4's.
        val audioUri = pageIndexToAudioUri[pageIndex]
            ?: rightPageIndex?.let { pageIndexToAudioUri[it] }
        val uri = audioUri

        if (uri != null) {
            // 同一URIの場合は再ロードしない
            if (uri == currentAudioUri) return

            // Recorded before the effects are sent, so a second page change that resolves to the
            // same URI returns early instead of preparing again.
            currentAudioUri = uri
            val currentReady = (state.value as? EbookReaderState.Success)?.audioStatus as? EbookAudioStatus.Ready
            // Carries the expanded flag over to the new Ready status. The other playback fields
            // take the defaults of a newly built Ready.
            val expanded = currentReady?.isExpanded ?: false
            updateNonNull(
                _state,
                EbookAudioStatus.Ready(speed = currentAudioSpeed(), isExpanded = expanded),
                audioStatusReducer,
            )
            // All three commands are sent from one coroutine so they arrive in this order. The
            // speed is read again at send time.
            viewModelScope.launch {
                _audioEffect.send(EbookAudioEffect.PauseAudio) // Pause first, then Re-Prepare
                _audioEffect.send(EbookAudioEffect.PrepareAudio(uri, bookName))
                _audioEffect.send(EbookAudioEffect.SetSpeed(currentAudioSpeed().speed))
            }
        } else {
            // Pause is sent only when a URI had been loaded, while NoAudio is set every time a
            // page has no audio.
            if (currentAudioUri != null) {
                viewModelScope.launch {
                    _audioEffect.send(EbookAudioEffect.PauseAudio)
                }
                currentAudioUri = null
            }
            updateNonNull(
                _state,
                EbookAudioStatus.NoAudio,
                audioStatusReducer,
            )
        }
    }

    /**
     * The choice uses isPlaying from state, which onAudioProgress keeps in step with the player.
     * Nothing is sent unless the status is Ready.
     */
    private fun toggleAudioPlayPause() {
        val currentAudioState = (state.value as? EbookReaderState.Success)?.audioStatus
        if (currentAudioState !is EbookAudioStatus.Ready) return
        viewModelScope.launch {
            _audioEffect.send(
                if (currentAudioState.isPlaying) EbookAudioEffect.PauseAudio else EbookAudioEffect.PlayAudio,
            )
        }
    }

    private fun audioSeekRelative(offsetMs: Long) {
        val audioState = (state.value as? EbookReaderState.Success)?.audioStatus
        if (audioState is EbookAudioStatus.Ready) {
            // Clamped to the track. At 1500 ms a 3 s rewind gives -1500, which becomes 0; at 59000
            // ms of a 60000 ms track a 3 s forward gives 60000.
            val newPos = (audioState.currentPositionMs + offsetMs)
                .coerceIn(0, audioState.durationMs)
            viewModelScope.launch {
                _audioEffect.send(EbookAudioEffect.SeekTo(newPos))
            }
        }
    }

    private fun audioSeekTo(progress: Float) {
        val audioState = (state.value as? EbookReaderState.Success)?.audioStatus
        if (audioState is EbookAudioStatus.Ready) {
            // progress is a fraction of the duration, so 0.25 of 60000 ms seeks to 15000 ms. The
            // value is not clamped here.
            val posMs = (audioState.durationMs * progress).toLong()
            viewModelScope.launch {
                _audioEffect.send(EbookAudioEffect.SeekTo(posMs))
            }
        }
    }

    /**
     * Ignored unless audio is Ready, so a speed chosen while no audio is loaded is not stored.
     * Otherwise the new speed goes to savedAudioSpeed, then state, then the player, then
     * persistent storage.
     */
    private fun audioSpeedChanged(speed: AudioSpeed) {
        val audioState = (state.value as? EbookReaderState.Success)?.audioStatus
        if (audioState is EbookAudioStatus.Ready) {
            savedAudioSpeed = speed
            updateNonNull(_state, audioState.copy(speed = speed), audioStatusReducer)
            viewModelScope.launch {
                _audioEffect.send(EbookAudioEffect.SetSpeed(speed.speed))
                ebookUseCase.saveAudioSpeed(speed.speed)
            }
        }
    }

    private fun audioExpandedChanged(expanded: Boolean) {
        val audioState = (state.value as? EbookReaderState.Success)?.audioStatus
        if (audioState is EbookAudioStatus.Ready) {
            // Only a Ready status carries the expanded flag, so a change made in any other status
            // is dropped.
            updateNonNull(_state, audioState.copy(isExpanded = expanded), audioStatusReducer)
        }
    }

    /**
     * ViewModelが保持するstateから現在の再生速度を取得する。
     * stateがReady以外の場合はsavedAudioSpeedを参照する。
     */
    private fun currentAudioSpeed(): AudioSpeed {
        val currentAudioState = (state.value as? EbookReaderState.Success)?.audioStatus
        return if (currentAudioState is EbookAudioStatus.Ready) {
            currentAudioState.speed
        } else {
            savedAudioSpeed
        }
    }

    /**
     * 音声進捗更新を受け取るpublicメソッド。
     * UI状態（再生/一時停止・再生位置）の反映のみを行う。
     */
    fun onAudioProgress(currentMs: Long, durationMs: Long, isPlaying: Boolean) {
        // Progress that arrives while the status is not Ready, for example NoAudio after turning
        // to a page without audio, is discarded.
        val currentState = (state.value as? EbookReaderState.Success)?.audioStatus
        if (currentState is EbookAudioStatus.Ready) {
            updateNonNull(
                _state,
                currentState.copy(
                    isPlaying = isPlaying,
                    currentPositionMs = currentMs,
                    durationMs = durationMs,
                ),
                audioStatusReducer,
            )
        }
    }

    /**
     * 現在表示中のページのRefTest IDを返す。
     * Success状態でない、またはページキーが無い場合は空文字を返す。
     */
    fun getCurrentRefTestId(): String {
        val currentState = state.value as? EbookReaderState.Success ?: return ""
        val pageKeyList = currentState.pageKeyList
        val pageKey = pageKeyList.getOrNull(currentState.currentPageIndex)?.pageKey ?: return ""
        // For book id b1 and current page key k, the result is ebook_b1_k.
        return "${REF_EBOOK_PREFIX}${currentState.idBook}_$pageKey"
    }

    /**
     * Unlike onPageChanged, this leaves visibleRightPage and the audio untouched, and it also
     * emits ScrollToPage so the view moves to the page.
     */
    private fun jumpToPage(pageIndex: Int) {
        savedStateHandle[KEY_CURRENT_PAGE] = pageIndex
        updateNonNull(_state, pageIndex, pageChangedReducer)
        saveLastPageKey(pageIndex)
        viewModelScope.launch { _effect.send(EbookReaderEffect.ScrollToPage(pageIndex)) }
    }

    private fun navigateBack() {
        viewModelScope.launch { _effect.send(EbookReaderEffect.NavigateBack) }
    }

    // ===================================================================
    // ダウンロード機能
    // ===================================================================

    /**
     * ダウンロードボタンクリック時の処理
     * 確認ダイアログを表示する
     */
    private fun onDownloadButtonClicked() {
        viewModelScope.launch { _effect.send(EbookReaderEffect.ShowDownloadConfirmDialog) }
    }

    /**
     * ダウンロード確認後の処理
     * ダウンロードを開始し、進捗をバインドする
     */
    private fun onDownloadConfirmed() {
        // Progress is set to 0 before the coroutine starts, so the UI switches to Downloading
        // without waiting.
        updateNonNull(_state, EbookDownloadStatus.Downloading(0f), downloadStatusReducer)

        val job = viewModelScope.launch {
            runCatching {
                // Each value from the download flow goes to DownloadProgressCollector together
                // with this ViewModel. Reaching onSuccess means the flow completed normally.
                ebookUseCase.downloadEbook(idBook).collect(DownloadProgressCollector(this@EbookReaderViewModel))
            }.onSuccess {
                // ダウンロード完了
                downloadJob = null
                reloadLocalEbookAfterDownload()
            }.onFailure { throwable ->
                downloadJob = null
                // downloadJob is already cleared at this point, so a cancelled job leaves no
                // reference behind.
                if (throwable is CancellationException) throw throwable
                val currentState = (_state.value as? EbookReaderState.Success)
                // If the status has already moved away from Downloading, the failure is dropped
                // with no log and no error effect.
                if (currentState?.downloadStatus !is EbookDownloadStatus.Downloading) return@launch
                logError(throwable)
                // キャンセル直前に進捗が100%などに達してしまった等ローカルでダウンロードが完了している場合を補正する
                val isDownloaded = ebookUseCase.isDownloaded(idBook)
                updateNonNull(
                    _state,
                    if (isDownloaded) EbookDownloadStatus.Downloaded else EbookDownloadStatus.NotDownloaded,
                    downloadStatusReducer,
                )
                // Only the storage-full message on the throwable or its direct cause yields
                // INSUFFICIENT_STORAGE. Every other failure is reported as NETWORK.
                val reason = if (throwable.isInsufficientStorage()) {
                    DownloadErrorReason.INSUFFICIENT_STORAGE
                } else {
                    DownloadErrorReason.NETWORK
                }
                _effect.send(EbookReaderEffect.ShowDownloadError(reason))
            }
        }
        // Kept so that onCancelDownloadConfirmed can pick it up.
        downloadJob = job
    }

    /**
     * ダウンロードキャンセルボタンクリック時の処理
     * 確認ダイアログを表示する（解除操作は二段構え）
     */
    private fun onCancelDownloadClicked() {
        viewModelScope.launch { _effect.send(EbookReaderEffect.ShowCancelDownloadConfirmDialog) }
    }

    /**
     * ダウンロードキャンセル確認後の処理
     * Jobをキャンセルし状態をNotDownloadedにリセットする
     */
    private fun onCancelDownloadConfirmed() {
        // downloadJob を先にnullにしてからキャンセル・状態リセットを行う
        val jobToCancel = downloadJob
        downloadJob = null
        viewModelScope.launch {
            // The captured job may be null when no download is running. It is handed over together
            // with this ViewModel.
            cancelDownloadConfirmed(this@EbookReaderViewModel, jobToCancel)
        }
    }

    /**
     * ダウンロード済み電子書籍の削除ボタンクリック時の処理
     * 確認ダイアログを表示する
     */
    private fun onDeleteDownloadClicked() {
        viewModelScope.launch { _effect.send(EbookReaderEffect.ShowDeleteConfirmDialog) }
    }

    /**
     * ダウンロード済み電子書籍の削除確認後の処理
     */
    private fun onDeleteDownloadConfirmed() {
        viewModelScope.launch {
            // The status becomes NotDownloaded only after deletion succeeds, and then the book is
            // reopened from remote. A failed delete keeps the current state and shows an error.
            runCatching { ebookUseCase.deleteLocalEbook(idBook) }
                .onSuccess {
                    updateNonNull(_state, EbookDownloadStatus.NotDownloaded, downloadStatusReducer)
                    reloadEbookFromRemoteAfterDelete()
                }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    logError(throwable)
                    _effect.send(EbookReaderEffect.ShowDeleteError)
                }
        }
    }

    /**
     * ダウンロード済み電子書籍の更新ボタンクリック時の処理
     * 更新通知を表示する
     */
    private fun onRevisionUpdateClicked() {
        viewModelScope.launch { _effect.send(EbookReaderEffect.ShowRevisionUpdateNotification) }
    }

    /**
     * Reopening from remote rebuilds the audio map, so audio is re-evaluated for the current and
     * right pages. switchAudioForPage prepares again only when the resolved URI differs. A failure
     * moves the whole screen to the error state.
     */
    private suspend fun reloadEbookFromRemoteAfterDelete() {
        runCatching {
            loadEbookFromRemote()
        }.onSuccess { data ->
            updateNonNull(_state, data, reloadSuccessReducer)
            // リモート版を開いたのでaudioも切り替え
            (state.value as? EbookReaderState.Success)?.let { success ->
                switchAudioForPage(success.currentPageIndex, visibleRightPage)
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            logError(throwable)
            updateNonNull(_state, Unit, loadErrorReducer)
        }
    }

    /**
     * ダウンロード完了後にローカルファイルを開く
     */
    private suspend fun reloadLocalEbookAfterDownload() {
        // The index is read before reopening so the view stays on the same page. With no target or
        // saved key passed, a null index falls back to page 0.
        val currentPage = (_state.value as? EbookReaderState.Success)?.currentPageIndex
        runCatching {
            val ebookResponse = ebookUseCase.readEbookLocal(idBook)
            val pdfResult = ebookUseCase.readEbookPdfLocal(idBook)
            pdfRenderer.openPdf(pdfResult.pdfFile, pdfResult.password)
            buildPageIndexToAudioUri(ebookResponse)
            LoadEbookSuccessSource(
                ebookResponse = ebookResponse,
                downloadStatus = EbookDownloadStatus.Downloaded,
                savedCurrentPage = currentPage,
                revisionUpdateAvailable = false,
            )
        }.onSuccess { data ->
            updateNonNull(_state, data, reloadSuccessReducer)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            logError(throwable)
            // A failed local read after a finished download both sets the error state and emits
            // LOCAL_READ_FAILED.
            updateNonNull(_state, Unit, loadErrorReducer)
            _effect.send(EbookReaderEffect.ShowDownloadError(DownloadErrorReason.LOCAL_READ_FAILED))
        }
    }

    /** ダウンロード済みの場合、ローカルファイルが無くなっていればStateをNotDownloadedにリセットする */
    private fun refreshDownloadStatusIfNeeded() {
        val currentState = _state.value as? EbookReaderState.Success ?: return
        if (currentState.downloadStatus != EbookDownloadStatus.Downloaded) return
        viewModelScope.launch {
            val isStillDownloaded = ebookUseCase.isDownloaded(idBook)
            if (!isStillDownloaded) {
                updateNonNull(_state, EbookDownloadStatus.NotDownloaded, downloadStatusReducer)
            }
        }
    }

    /**
     * 権限TTL確認。
     * TTL超過の場合はPermissionExpiredを通知する。
     * 有効期限内の場合はローカルファイル存在確認のみ実行する。
     */
    private fun checkPermissionTtl() {
        // Only one check runs per call: an expired check emits PermissionExpired and skips the
        // local file check.
        if (!ebookUseCase.isPermissionCheckValid()) {
            viewModelScope.launch { _effect.send(EbookReaderEffect.PermissionExpired) }
        } else {
            refreshDownloadStatusIfNeeded()
        }
    }

    /**
     * 現在表示中のページに対して音声の切り替えを再実行する。
     */
    private fun reloadCurrentPageAudio() {
        val currentState = state.value as? EbookReaderState.Success ?: return
        // Has no effect when the resolved URI equals the one already loaded, because
        // switchAudioForPage returns early in that case.
        switchAudioForPage(currentState.currentPageIndex, visibleRightPage)
    }

    // ===================================================================
    // 検索機能
    // ===================================================================

    private fun openSearch() {
        // Always starts a fresh Active status with default values, discarding any earlier query
        // and results.
        updateNonNull(_state, EbookSearchStatus.Active(), searchStatusReducer)
    }

    /**
     * Debounced: each call cancels the pending search, shows the typed query at once, and searches
     * only after 2000 ms with no newer call. Typing a and then ab within 2 s searches only ab.
     */
    private fun onSearchQueryChanged(query: String) {
        searchJob?.cancel()
        val currentSearch = (state.value as? EbookReaderState.Success)?.searchStatus
        val activeSearch = currentSearch as? EbookSearchStatus.Active
        updateNonNull(
            _state,
            activeSearch?.copy(query = query) ?: EbookSearchStatus.Active(query = query),
            searchStatusReducer,
        )
        val trimmedQuery = query.trim()
        searchJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_MS)
            // A fresh Active status with isSearching set empties the previous results while the
            // scan runs.
            updateNonNull(_state, EbookSearchStatus.Active(query = query, isSearching = true), searchStatusReducer)
            executeSearch(trimmedQuery)
        }
    }

    /**
     * Scans every page in order on the calling coroutine and records each match with its page. A
     * closed renderer ends the search without publishing. Any other error except cancellation is
     * logged, and the matches gathered up to that page are published.
     */
    private suspend fun executeSearch(query: String) {
        val results = mutableListOf<EbookSearchResult>()
        val pageCount = pdfRenderer.pageCount
        try {
            for (page in 0 until pageCount) {
                val matches = pdfRenderer.searchPage(page, query)
                for (match in matches) {
                    results.add(
                        EbookSearchResult(
                            pageIndex = page,
                            charIndex = match.charIndex,
                            charCount = match.charCount,
                        ),
                    )
                }
            }
        } catch (_: PdfiumRendererClosedException) {
            // pdfRendererが既に閉じられているためキャンセル扱い
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError(e)
        }

        // 全ページ走査完了後にのみキャンセルチェック
        coroutineContext.ensureActive()

        // With hits, the first one is focused at index 0 and the view scrolls to its page. With
        // none, the index stays -1.
        val firstFocusedIndex = if (results.isNotEmpty()) 0 else -1
        updateNonNull(
            _state,
            EbookSearchStatus.Active(
                query = query,
                resultList = results,
                focusedResultIndex = firstFocusedIndex,
                isSearching = false,
            ),
            searchStatusReducer,
        )
        if (results.isNotEmpty()) {
            _effect.send(EbookReaderEffect.ScrollToPage(results[0].pageIndex))
        }
    }

    /**
     * Cancelling here means a search that has not yet reached ensureActive will not publish
     * results over Inactive.
     */
    private fun closeSearch() {
        searchJob?.cancel()
        searchJob = null
        updateNonNull(_state, EbookSearchStatus.Inactive, searchStatusReducer)
    }

    private fun searchNextResult() {
        val searchState = (state.value as? EbookReaderState.Success)?.searchStatus as? EbookSearchStatus.Active ?: return
        if (searchState.resultList.isEmpty()) return
        // Wraps forward: with 5 results, focus 4 moves to 0.
        val nextIndex = (searchState.focusedResultIndex + 1) % searchState.totalMatchCount
        focusSearchResult(searchState, nextIndex)
    }

    private fun searchPrevResult() {
        val searchState = (state.value as? EbookReaderState.Success)?.searchStatus as? EbookSearchStatus.Active ?: return
        if (searchState.resultList.isEmpty()) return
        // Adding the count first keeps the remainder non-negative: with 5 results, focus 0 gives
        // (0 - 1 + 5) % 5 = 4.
        val prevIndex = (searchState.focusedResultIndex - 1 + searchState.totalMatchCount) % searchState.totalMatchCount
        focusSearchResult(searchState, prevIndex)
    }

    /**
     * The index comes from the next or previous handler and is within resultList. State is updated
     * before the scroll effect is sent.
     */
    private fun focusSearchResult(searchState: EbookSearchStatus.Active, index: Int) {
        updateNonNull(_state, searchState.copy(focusedResultIndex = index), searchStatusReducer)
        val targetResult = searchState.resultList[index]
        viewModelScope.launch { _effect.send(EbookReaderEffect.ScrollToPage(targetResult.pageIndex)) }
    }

    /**
     * Forwards the selection and its optional sentence as a preview effect, with no state change.
     */
    private fun onTextSelected(selectedText: String, sentence: String?) {
        viewModelScope.launch {
            _effect.send(EbookReaderEffect.ShowPhrasePreview(selectedText, sentence))
        }
    }

    /**
     * Input for the revision reducer; downloadTotalBytes carries the delta size reported by the
     * update check.
     */
    data class RevisionCheckResult(
        val hasUpdate: Boolean,
        val downloadTotalBytes: Long,
    )

    /**
     * Reducer input for load success and reload success; the secondary constructor builds it from
     * an EbookResponse.
     */
    data class LoadEbookSuccessSource(
        val idBook: String,
        val bookName: String,
        val totalPageCount: Int,
        val initialPage: Int,
        val pageKeyList: List<EbookPageKey>,
        val pageIndexList: List<EbookPageIndex>,
        val downloadStatus: EbookDownloadStatus,
        val downloadTotalBytes: Long,
        val revisionUpdateAvailable: Boolean,
        val focusedWord: String? = null,
    ) {
        /**
         * The page count is the size of page_keys, and every 1-based page becomes index page - 1,
         * so page 1 is index 0. The initial page is chosen by resolveInitialPage.
         */
        constructor(
            ebookResponse: EbookResponse,
            downloadStatus: EbookDownloadStatus,
            savedCurrentPage: Int?,
            revisionUpdateAvailable: Boolean,
            targetPageKey: String? = null,
            savedPageKey: String? = null,
            focusedWord: String? = null,
        ) : this(
            idBook = ebookResponse.id_book,
            bookName = ebookResponse.name,
            totalPageCount = ebookResponse.pdf.page_keys.size,
            initialPage = resolveInitialPage(ebookResponse, savedCurrentPage, targetPageKey, savedPageKey),
            pageKeyList = ebookResponse.pdf.page_keys.map {
                EbookPageKey(pageIndex = it.page - 1, pageKey = it.page_key)
            },
            pageIndexList = ebookResponse.pdf.page_indexes.map {
                EbookPageIndex(pageIndex = it.page - 1, title = it.title)
            },
            downloadStatus = downloadStatus,
            downloadTotalBytes = ebookResponse.calculateTotalBytes(),
            revisionUpdateAvailable = revisionUpdateAvailable,
            focusedWord = focusedWord,
        )
    }

    /**
     * Cancels any search, finishes study tracking, then blocks the calling thread with runBlocking
     * until the renderer has closed.
     */
    override fun onCleared() {
        super.onCleared()
        closeSearch()
        studyTimeUseCase.finishStudy()
        runBlocking { pdfRenderer.close() }
    }

    companion object {
        const val EXTRA_ID_BOOK = "extra_id_book"
        const val EXTRA_PAGE_KEY = "extra_page_key"
        const val EXTRA_FOCUSED_WORD = "extra_focused_word"
        const val REF_EBOOK_PREFIX = "ebook_"
        /**
         * Idle time in milliseconds after the last query change before a search runs.
         */
        private const val SEARCH_DEBOUNCE_MS = 2000L
        /**
         * SavedStateHandle key for the 0-based current page, written by onPageChanged and
         * jumpToPage and read by both initial load paths.
         */
        private const val KEY_CURRENT_PAGE = "ebook_current_page"

        private val REF_EBOOK_TEST_ID_REGEX = Regex("^ebook_(.+)_(page_\\d+)$")
        /**
         * Matches ebook_, an id, page_ with digits, then two numeric parts; the greedy id group
         * backtracks until that tail matches.
         */
        private val EBOOK_UNIQUE_KEY_REGEX = Regex("^ebook_(.+)_(page_\\d+)_\\d+_\\d+$")

        internal val SINGLE_PAGE_INDEX_SET = setOf(0)

        /** Throwable自身または直接のcauseのIOExceptionがENOSPC原因かどうかを判定する */
        private fun Throwable.isInsufficientStorage(): Boolean {
            // Only one level of cause is checked, so an IOException wrapped twice gives false. A
            // null message also gives false.
            val targetIoException: IOException? = (this as? IOException) ?: (this.cause as? IOException)
            return targetIoException?.message?.let {
                it.contains("No space left on device")
            } ?: false
        }

        /**
         * 初期表示ページを決定する。
         * 優先順: 指定ページキー → 保存済み現在ページ → 最後に閲覧したページキー → 先頭ページ
         */
        private fun resolveInitialPage(
            ebookResponse: EbookResponse,
            savedCurrentPage: Int?,
            targetPageKey: String?,
            savedPageKey: String? = null,
        ): Int {
            // Upper bound for clamping. An empty key list has lastIndex -1, which is raised to 0.
            // With 10 keys the bound is 9, so a saved page 12 becomes 9.
            val maxIndex = ebookResponse.pdf.page_keys.lastIndex.coerceAtLeast(0)
            // A target key that is not found falls through to the saved page. A saved key that is
            // not found returns 0.
            if (targetPageKey != null) {
                val targetIndex = ebookResponse.pdf.page_keys.indexOfFirst { it.page_key == targetPageKey }
                if (targetIndex >= 0) {
                    return targetIndex.coerceIn(0, maxIndex)
                }
            }
            if (savedCurrentPage != null) {
                return savedCurrentPage.coerceIn(0, maxIndex)
            }
            if (savedPageKey != null) {
                val savedIndex = ebookResponse.pdf.page_keys.indexOfFirst { it.page_key == savedPageKey }
                if (savedIndex >= 0) {
                    return savedIndex.coerceIn(0, maxIndex)
                }
                return 0
            }
            return 0
        }

        /** PDFサイズと重複を除いた音声アセットサイズの合計バイト数 */
        fun EbookResponse.calculateTotalBytes(): Long =
            pdf.size_bytes + audio.assets.distinctBy { it.asset_key }.sumOf { it.size_bytes }

        /** ユニークキーから (書籍ID, ページキー) を取り出す。形式に合わない場合はnull */
        fun parseEbookUniqueKey(uniqueKey: String): Pair<String, String>? {
            // For ebook_b1_page_3_10_20 the groups give b1 paired with page_3; a string of any
            // other shape returns null.
            val match = EBOOK_UNIQUE_KEY_REGEX.find(uniqueKey) ?: return null
            return match.groupValues[1] to match.groupValues[2]
        }
    }
}
