/*
 * Shows the graded result of one spoken answer. It covers a status badge, the answer text with an
 * optional corrections view, the question HTML or a translation, an AI evaluation card, a drawer
 * of past records, and an ExoPlayer-based player for the user's or the model voice. The presenter
 * gets this view and the activity-scoped view model in onViewCreated, and it is started once per
 * focused content key. It then fills the view model's LiveData, and each observer rebuilds one
 * section from the current values of several sources, not from the value just emitted. The player,
 * saved positions per audio source, the correction-toggle choice and the cached record list are
 * fragment state; onDestroyView releases or resets them. The companion holds pure decision
 * functions that the fragment calls with current values, so each screen rule can be read and
 * tested on its own.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationApiType
import com.zalrarex.abceedanalytics.databinding.FragmentAudioRecognitionCorrectionResultBinding
import com.zalrarex.abceedanalytics.design.component.playing.PlayingControllerUiState
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.audio.transcription.AppliedGradingResult
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingResultApplyDiagnostics
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionTaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsDictationInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentModalFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.CompositionCorrectionStatusPhase
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.compositionCorrectionStatusTextRes
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionFontSizeSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation.FreeWritingChatExplanationDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerUnScrollView
import com.zalrarex.abceedanalytics.presentation.contents.study.result.IStudyResultView
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.StudyContextMenuHelper
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AudioRecognitionCorrectionResultFragment :
    Hilt_AudioRecognitionCorrectionResultFragment(),
    IStudyResultView {

    /**
     * Driven by the lifecycle: inject in onViewCreated, startPresentation per content key, pause
     * and resume with the fragment, and endPresentation in onDestroyView. It also stores playback
     * speed, font size and the show-corrections choice.
     */
    @Inject
    lateinit var presenter: AudioRecognitionCorrectionResultPresenter

    /**
     * Receives onResultApplied only after the applied grading result has passed a pre-draw with
     * the answer view shown and sized; see scheduleResultAppliedAtDrawBoundary.
     */
    @Inject
    lateinit var gradingResultApplyDiagnostics: GradingResultApplyDiagnostics

    /**
     * These three view models are scoped to the activity, so their values outlive this fragment's
     * view; that is why onViewCreated calls vm.clearState() before attaching observers.
     */
    private val vm: AudioRecognitionCorrectionResultViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    private val teacherCommentVm: TeacherCommentViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so deferred work either checks _binding or runs in the view lifecycle scope.
     */
    private var _binding: FragmentAudioRecognitionCorrectionResultBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only when the host activity implements the interface, so every call goes through ?. and
     * does nothing when it is absent.
     */
    private var baseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var historyAdapter: AudioRecognitionHistoryAdapter? = null
    private var iconProgressAnim: RotateAnimation? = null

    private var selectableLabelListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    /**
     * uniqueId of the content whose presentation was last started; the focused-content observer
     * compares against it so that a re-emission for the same content does not start the presenter
     * again.
     */
    private var startedPresentationKey: String? = null
    /**
     * Holds the presentation key already reported through onAudioRecognitionResultCompleted, so a
     * final result is reported once per content even if vm.result emits it several times.
     */
    private var notifiedFinalResultPresentationKey: String? = null
    /**
     * Passed into resolveAppliedFinalResult and updated with each applied idRecord, so repeated
     * result emissions for the same record do not schedule the diagnostics again.
     */
    private var notifiedAppliedResultIdRecord: String? = null
    /**
     * The pre-draw registration waiting to report an applied result; at most one exists, because
     * scheduling cancels the previous one first.
     */
    private var pendingResultApplied: PendingResultApplied? = null
    /**
     * True only while setCorrectionSwitchCheckedSilently changes the switch, so the change
     * listener does not overwrite userShowCorrections or persist a value the code set itself.
     */
    private var suppressCorrectionSwitchListener = false
    private var fontSizeSheet: FreeWritingCorrectionFontSizeSheetFragment? = null
    /**
     * Read from arguments on every access; false when there are no arguments or the flag is
     * missing.
     */
    private val isAfterGrading: Boolean
        get() = arguments?.getBoolean(ARG_IS_AFTER_GRADING, false) ?: false
    /**
     * Value from setTrigger kept until onViewCreated forwards it to vm.setHasNextQuestion; if it
     * stays null, nothing is forwarded.
     */
    private var pendingHasNextQuestion: Boolean? = null
    /**
     * Passed as focusedWord when the question HTML is drawn.
     */
    private var referenceFocusedWord: String? = null
    private var player: ExoPlayer? = null
    /** 直近に選択された履歴項目の index。 */
    private var lastSelectedRecordIndex: Int = 0

    /** QuestionHtml の再描画判定キー。キーが変わったときだけ再描画する。 */
    private data class QuestionHtmlDrawKey(
        val uniqueId: String,
        val questionImageName: String,
        val fontStoredName: String,
    )

    /**
     * Key of the last drawn question HTML; resetting it to null forces the next visible update to
     * redraw.
     */
    private var lastQuestionHtmlKey: QuestionHtmlDrawKey? = null

    /**
     * URI currently loaded into the player; null means nothing is loaded, which makes the next
     * setupMediaPlayback set a media item and prepare it.
     */
    private var currentMediaUri: String? = null

    /** ユーザ音声パネル使用中の最終再生位置。 */
    private var userVoicePositionMs: Long = 0L
    /**
     * URI that userVoicePositionMs was taken from; the saved position is only restored when the
     * same URI is loaded again.
     */
    private var userVoicePositionUri: String? = null

    /** モデル音声パネル使用中の最終再生位置。 */
    private var modelVoicePositionMs: Long = 0L
    /**
     * URI that modelVoicePositionMs was taken from; it works the same way as the user-voice pair.
     */
    private var modelVoicePositionUri: String? = null

    /** 履歴サイドバーに表示する record 一覧キャッシュ（空の一覧では上書きしない）。 */
    private var cachedRecordList: List<AudioRecognitionResultResponse.Record> = emptyList()

    /**
     * At most one polling job runs; startProgressPolling cancels any previous job before it
     * launches.
     */
    private var progressPollJob: Job? = null

    /** ユーザ音声パネル／モデル音声パネルのどちらが選択中か。true=ユーザ音声、false=モデル音声 */
    internal val isUserVoiceSelected = MutableStateFlow(true)

    /**
     * UI state read by the Compose playing controller; progress is a 0..1 fraction of the
     * duration.
     */
    internal val playingControllerState = MutableStateFlow(PlayingControllerUiState())
    /**
     * True only when both a user recording and a model voice file exist; see
     * rebuildPlayingController.
     */
    internal val playingControllerMenuEnabled = MutableStateFlow(false)
    /**
     * Open state of the audio-switch sheet; its host view's visibility follows this flow.
     */
    internal val playingControllerSheetOpen = MutableStateFlow(false)
    /**
     * Loaded from the presenter in setupPlayingController and re-applied to the player after each
     * reload or reset, so a chosen speed survives source and record switches.
     */
    private var playbackSpeed: Float = DEFAULT_PLAYBACK_SPEED

    /** ユーザが採点結果画面で直前に選んだ Show corrections 状態（record 切替で維持）。 */
    private var userShowCorrections: Boolean = DEFAULT_SHOW_CORRECTIONS

    /**
     * Captures the host activity's optional callbacks; onDetach clears both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            baseListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            selectableLabelListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAudioRecognitionCorrectionResultBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    /**
     * The icon animation and progress polling both touch binding, so they are stopped before
     * _binding is cleared. Then the player's listener is removed and the player released, and the
     * presentation keys are reset so a recreated view starts the presentation and reports results
     * again.
     */
    override fun onDestroyView() {
        stopIconRotation()
        stopProgressPolling()
        // A recreated view starts with the audio-switch sheet closed.
        playingControllerSheetOpen.value = false
        player?.run {
            removeListener(playerListener)
            release()
        }
        player = null
        currentMediaUri = null
        startedPresentationKey = null
        notifiedFinalResultPresentationKey = null
        notifiedAppliedResultIdRecord = null
        // Removes a pending pre-draw listener so it cannot fire against a view that is being torn
        // down.
        cancelPendingResultAppliedDiagnostics()
        presenter.endPresentation()
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        baseListener = null
        selectableLabelListener = null
    }

    /**
     * Stops playback and pauses the presenter while the screen is not in front; the font-size
     * sheet is dismissed and its reference dropped, so no listener outlives the pause.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
        presenter.pause()
        fontSizeSheet?.dismiss()
        fontSizeSheet = null
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * Order matters. The view model is cleared and all click and player setup finishes before
     * presenter.inject and the observers. setupMediaPlayback returns early without a player, so
     * the player must exist before the first vm.result emission.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.clearState()
        closeDrawer()
        showLoadingProgress()
        setupAppBar()
        setupHistoryDrawer()
        setupPlayingController()
        setupCtaButtons()
        setupAiExplanationButton()
        presenter.inject(OnViewCreatedOutput(), vm)
        // Loads the saved show-corrections choice. Cancellation is rethrown so the view-scope
        // coroutine ends normally; any other failure is logged and keeps the default of true. A
        // loaded value is applied through updateCorrectionToggleAvailability.
        viewLifecycleOwner.lifecycleScope.launch {
            val savedShowCorrections = try {
                presenter.getShowCorrections()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
                null
            }
            if (savedShowCorrections != null) {
                userShowCorrections = savedShowCorrections
                updateCorrectionToggleAvailability()
            }
        }

        // Pairs the content list with the focused index; an index outside the list ends the
        // callback. The presenter starts only when the content key changes, so an emission that
        // just repeats the same content does not refetch.
        LiveDataTransformations
            .combineLatest(studyContentsVm.contents, studyContentsVm.focusedIndex)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (list, index) ->
                val target = list.getOrNull(index) ?: return@observe
                val nextKey = audioRecognitionPresentationKey(target)
                if (startedPresentationKey != nextKey) {
                    startedPresentationKey = nextKey
                    presenter.startPresentation(target, isAfterGrading)
                }
            }

        // The status badge depends on three sources, so each one re-runs the same full
        // computation.
        vm.isShowTemporary.observe(viewLifecycleOwner) { updateStatusBadge() }
        vm.correctionState.observe(viewLifecycleOwner) { updateStatusBadge() }
        vm.taskInfo.observe(viewLifecycleOwner) { updateStatusBadge() }

        // A non-null result hides the loader and loads the right audio. Only a non-temporary
        // result is reported to the host, and only once per presentation key. Example: a temporary
        // result then the final one for the same content gives exactly one call, on the final one.
        vm.result.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                hideLoadingProgress()
                setupMediaPlayback(response)
                if (!response.showTemporary &&
                    notifiedFinalResultPresentationKey != startedPresentationKey
                ) {
                    notifiedFinalResultPresentationKey = startedPresentationKey
                    baseListener?.onAudioRecognitionResultCompleted(response)
                }
            }
            // Also runs for a null result, which hides the answer text.
            setupAnswerTextIfReady()
        }
        vm.isShowTemporary.observe(viewLifecycleOwner) { setupAnswerTextIfReady() }
        vm.isShowTemporary.observe(viewLifecycleOwner) { updateCorrectionToggleAvailability() }
        vm.correctionState.observe(viewLifecycleOwner) { updateCorrectionToggleAvailability() }
        vm.taskInfo.observe(viewLifecycleOwner) { updateCorrectionToggleAvailability() }

        // The drawer is rebuilt from the record list, the selected record and task info together,
        // because the highlight and each row depend on all of them.
        vm.recordList.observe(viewLifecycleOwner) { updateHistoryDrawer() }
        vm.selectedRecord.observe(viewLifecycleOwner) { updateHistoryDrawer() }
        vm.taskInfo.observe(viewLifecycleOwner) { updateHistoryDrawer() }
        // The audio-switch menu depends on whether the result has a recording and whether the
        // focused content has a model voice file.
        vm.result.observe(viewLifecycleOwner) { rebuildPlayingController() }
        vm.focusedContent.observe(viewLifecycleOwner) { rebuildPlayingController() }

        // The question HTML and the translation are mutually exclusive, and four sources decide
        // which one shows.
        vm.isAnswerExist.observe(viewLifecycleOwner) { updateQuestionHtmlAndTranslation() }
        vm.focusedContent.observe(viewLifecycleOwner) { updateQuestionHtmlAndTranslation() }
        vm.result.observe(viewLifecycleOwner) { updateQuestionHtmlAndTranslation() }
        vm.isShowTemporary.observe(viewLifecycleOwner) { updateQuestionHtmlAndTranslation() }

        // The evaluation card needs the selected record, task info and correction state, and it
        // stays hidden while the result is temporary.
        vm.selectedRecord.observe(viewLifecycleOwner) { updateDetermineCard() }
        vm.taskInfo.observe(viewLifecycleOwner) { updateDetermineCard() }
        vm.correctionState.observe(viewLifecycleOwner) { updateDetermineCard() }
        vm.isShowTemporary.observe(viewLifecycleOwner) { updateDetermineCard() }

        // Uses both the task info preloaded in studyContentsVm and the one loaded by this screen;
        // see aiExplanationButtonState.
        vm.isShowTemporary.observe(viewLifecycleOwner) { updateAiExplanationButtonState() }
        vm.taskInfo.observe(viewLifecycleOwner) { updateAiExplanationButtonState() }
        vm.selectedRecord.observe(viewLifecycleOwner) { updateAiExplanationButtonState() }
        studyContentsVm.taskInfo.observe(viewLifecycleOwner) { updateAiExplanationButtonState() }

        // The size is applied at once so the first layout uses it. The shared value is seeded only
        // when none exists yet, and the observer then applies later changes, falling back to
        // resolveFontSize when the shared value becomes null.
        val resolvedFontSize = resolveFontSize()
        applyFontSize(resolvedFontSize)
        if (studyContentsVm.fontSizeClass.value == null) {
            studyContentsVm.postFontSizeClass(resolvedFontSize)
        }
        studyContentsVm.fontSizeClass
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { fontSize ->
                applyFontSize(fontSize ?: resolveFontSize())
            }

        // Missing arguments count as false for both flags.
        val isFromHistory = arguments?.getBoolean(ARG_IS_FROM_HISTORY, false) ?: false
        val isFromTask = arguments?.getBoolean(ARG_IS_FROM_TASK, false) ?: false
        vm.setIsFromHistory(isFromHistory)
        vm.setIsFromTask(isFromTask)
        // Forwards a has-next value that setTrigger stored before the view model was ready.
        pendingHasNextQuestion?.let { vm.setHasNextQuestion(it) }

        vm.isFromHistory.observe(viewLifecycleOwner) { updateCtaButtonsVisibility() }
        vm.isFromTask.observe(viewLifecycleOwner) { updateCtaButtonsVisibility() }
        vm.hasNextQuestion.observe(viewLifecycleOwner) { updateCtaButtonsVisibility() }
        studyContentsVm.taskInfo.observe(viewLifecycleOwner) { updateCtaButtonsVisibility() }

        // Errors only hide the loader and are logged; no error UI is shown here.
        vm.error.observe(viewLifecycleOwner) { err ->
            if (err != null) {
                hideLoadingProgress()
                logWarn(err)
            }
        }
    }

    /**
     * IStudyResultView members that this screen does not act on are implemented as no-ops.
     */
    override fun setRecognitionResult(vm: AudioRecognitionViewData) = Unit

    /**
     * Stores trigger data for later: the has-next flag goes to the view model in onViewCreated,
     * and the focused word is used when drawing the question HTML.
     */
    override fun setTrigger(trigger: StudyContentsBaseChildTrigger) {
        pendingHasNextQuestion = trigger.isNextContentsExist
        referenceFocusedWord = trigger.focusedWord
    }

    override fun invalidateNextButton() = Unit

    override fun drawRateResultGraph(
        userRating: UserRating,
        res: UserRatingResponse,
        rating_list: List<UserRating>,
        listener: RateResultView.RateResultViewListener,
        needAnimation: Boolean,
        accountInfo: AccountInfo?,
    ) = Unit

    override fun drawRateResultFail(listener: RateResultView.RateResultViewListener) = Unit

    /**
     * Puts the answer view back in its uncorrected form; used when the toggle ends up unchecked.
     */
    private fun ensureOriginalView() {
        binding.audioRecognitionCorrectionResultAnswer
            .changeView(AudioRecognitionCorrectionResultTextView.ViewType.Original)
    }

    /**
     * Close uses the host callback, and calls finish on the activity only when no host listener is
     * attached.
     */
    private fun setupAppBar() {
        binding.audioRecognitionCorrectionResultCloseBtn.setOnClickListener {
            baseListener?.onClickClose() ?: activity?.finish()
        }
        binding.audioRecognitionCorrectionResultMenu.setOnClickListener {
            if (binding.fragmentAudioRecognitionCorrectionResultDrawer.isOpen) {
                closeDrawer()
            } else {
                openDrawer()
            }
        }
        // The switch stays disabled until updateCorrectionToggleAvailability has computed its
        // state.
        switchAreaEnable(enabled = false)
        // Tapping anywhere in the area flips the switch, which then runs the change listener
        // below.
        binding.audioRecognitionCorrectionResultSwitchArea.setOnClickListener {
            binding.audioRecognitionCorrectionResultSwitch.isChecked =
                !binding.audioRecognitionCorrectionResultSwitch.isChecked
        }
        // A user change records the choice so it survives record switches, persists it, and swaps
        // the answer view; silent programmatic changes return at once.
        binding.audioRecognitionCorrectionResultSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (suppressCorrectionSwitchListener) return@setOnCheckedChangeListener
            userShowCorrections = isChecked
            persistShowCorrections(isChecked)
            binding.audioRecognitionCorrectionResultAnswer.changeView(
                if (isChecked) {
                    AudioRecognitionCorrectionResultTextView.ViewType.Correction
                } else {
                    AudioRecognitionCorrectionResultTextView.ViewType.Original
                },
            )
        }
        binding.audioRecognitionCorrectionResultFontSize.setOnClickListener {
            showFontSizeSheet()
        }
    }

    /**
     * A tapped item first closes the drawer and remembers its index in the cached list, using 0
     * when the id is absent. It continues only with a non-blank id and a focused content, then
     * resets playback for the new record, shows the loader and asks the presenter to refetch.
     */
    private fun setupHistoryDrawer() {
        val ctx = context ?: return
        historyAdapter = AudioRecognitionHistoryAdapter { _, item ->
            closeDrawer()
            lastSelectedRecordIndex = cachedRecordList
                .indexOfFirst { it.id_record == item.id_record }
                .coerceAtLeast(0)
            val idRecord = item.id_record?.takeIf { it.isNotBlank() } ?: return@AudioRecognitionHistoryAdapter
            if (vm.focusedContent.value == null) return@AudioRecognitionHistoryAdapter
            resetAudioPlaybackStateForRecordSwitch()
            showLoadingProgress()
            presenter.refetchByIdRecord(idRecord)
        }
        with(binding.audioRecognitionCorrectionResultNavigationList) {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(ctx)
            isFocusable = false
            // The guard keeps a single divider decoration on the list, and none is added when the
            // drawable cannot be loaded.
            if (itemDecorationCount == 0) {
                val divider = ContextCompat.getDrawable(
                    ctx,
                    R.drawable.bg_color_v4_gray_e0e0e0_line_1,
                )
                if (divider != null) {
                    addItemDecoration(SkipLastRowDividerDecoration(divider))
                }
            }
        }
    }

    /**
     * An empty fetched list keeps the previous cache, so the drawer does not go blank while a
     * record is being refetched. The highlight is the selected record's id, or else the remembered
     * index clamped into range. Example: 3 cached records and a remembered index of 5 give
     * coerceIn(0, 2), so the third record is highlighted.
     */
    private fun updateHistoryDrawer() {
        val adapter = historyAdapter ?: return
        val list = vm.recordList.value.orEmpty().let { fetched ->
            if (fetched.isNotEmpty()) cachedRecordList = fetched
            cachedRecordList
        }
        if (list.isEmpty()) {
            adapter.setItems(emptyList(), null, null)
            return
        }
        val focused = vm.selectedRecord.value
        val focusedId = focused?.id_record
        focusedId?.let { id ->
            val idx = list.indexOfFirst { it.id_record == id }
            if (idx >= 0) lastSelectedRecordIndex = idx
        }
        val highlightId = focusedId
            ?: list.getOrNull(lastSelectedRecordIndex.coerceIn(0, list.lastIndex))?.id_record
        adapter.setItems(
            records = list,
            taskInfo = vm.taskInfo.value,
            selectedIdRecord = highlightId,
        )
    }

    /**
     * Builds a context-menu listener that passes the selected text, together with the focused
     * content, to the host's dictionary and word-list callbacks. It then applies the final result
     * and opens teacher comments as a bottom sheet; word taps inside the sentence do nothing.
     */
    private fun setupAnswerText(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        val listener = object : StudyContextMenuHelper.MenuClickListener {
            override fun onClickMyDict(text: CharSequence) {
                val word = text.toString()
                selectableLabelListener?.onClickMyDict(word, vm.focusedContent.value)
            }

            override fun onClickMyWord(text: CharSequence) {
                val word = text.toString()
                selectableLabelListener?.onClickAddMyWord(word, word, vm.focusedContent.value)
            }
        }
        val answerView = binding.audioRecognitionCorrectionResultAnswer
        answerView.applyFinalResult(res, menuClickListener = listener)
        answerView.listener = (
            object : AudioRecognitionCorrectionResultTextView.Listener {
                override fun onClickTeacherComment(comment: WordEdit) {
                    showTeacherComment(comment)
                }

                override fun onClickWordInSentence(word: WordTextWithTime) = Unit
            }
        )
    }

    /**
     * The answer text is hidden while there is no result or the result is still temporary.
     * Otherwise it is rebuilt, shown, and offered for applied-result diagnostics.
     */
    private fun setupAnswerTextIfReady() {
        val res = vm.result.value
        if (res == null || vm.isShowTemporary.value == true) {
            binding.audioRecognitionCorrectionResultAnswer.visibility = View.GONE
            return
        }
        setupAnswerText(res)
        binding.audioRecognitionCorrectionResultAnswer.visibility = View.VISIBLE
        notifyResultAppliedIfNeeded(res)
    }

    /**
     * Needs a focused content. A null from resolveAppliedFinalResult ends here. Otherwise the
     * record id is stored before scheduling, so the next emission passes it back in.
     */
    private fun notifyResultAppliedIfNeeded(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        val focusedContent = vm.focusedContent.value ?: return
        val applied = binding.audioRecognitionCorrectionResultAnswer.resolveAppliedFinalResult(
            res = res,
            content = focusedContent,
            notifiedIdRecord = notifiedAppliedResultIdRecord,
        ) ?: return

        notifiedAppliedResultIdRecord = applied.idRecord
        scheduleResultAppliedAtDrawBoundary(binding.audioRecognitionCorrectionResultAnswer, applied)
    }

    /**
     * Reports the applied result at the first pre-draw where the answer view is shown with a
     * non-zero size, then removes itself. It gives up without reporting if the binding is gone or
     * the focused record no longer matches. The listener always returns true, so it never cancels
     * a frame; until those conditions hold it just waits for later frames.
     */
    private fun scheduleResultAppliedAtDrawBoundary(
        view: View,
        applied: AppliedGradingResult,
    ) {
        cancelPendingResultAppliedDiagnostics()
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (_binding == null || vm.focusedContent.value?.id_record != applied.idRecord) {
                    cancelPendingResultAppliedDiagnostics()
                    return true
                }
                if (view.isShown && view.width > 0 && view.height > 0) {
                    cancelPendingResultAppliedDiagnostics()
                    gradingResultApplyDiagnostics.onResultApplied(applied)
                }
                return true
            }
        }
        val observer = view.viewTreeObserver
        pendingResultApplied = PendingResultApplied(
            observer = observer,
            listener = listener,
            applied = applied,
        )
        observer.addOnPreDrawListener(listener)
    }

    /**
     * ViewTreeObserver throws when used after it is no longer alive, so removal is skipped in that
     * case; the pending entry is cleared either way.
     */
    private fun cancelPendingResultAppliedDiagnostics() {
        pendingResultApplied?.let { pending ->
            if (pending.observer.isAlive) {
                pending.observer.removeOnPreDrawListener(pending.listener)
            }
        }
        pendingResultApplied = null
    }

    /**
     * Retry needs a non-empty content list. Next prefers the next question; otherwise it asks for
     * the next chapter with the last content, and falls back to goNext when the list is empty or
     * missing.
     */
    private fun setupCtaButtons() {
        binding.audioRecognitionCorrectionResultBtnRetry.setOnClickListener {
            val contents = studyContentsVm.contents.value
            if (!contents.isNullOrEmpty()) {
                baseListener?.repeatOnce(contents)
            }
        }
        binding.audioRecognitionCorrectionResultBtnNext.setOnClickListener {
            val hasNext = vm.hasNextQuestion.value == true
            when {
                hasNext -> baseListener?.goNext()
                else -> {
                    val last = studyContentsVm.contents.value?.lastOrNull()
                    if (last != null) {
                        baseListener?.onClickGoNextChapter(last)
                    } else {
                        baseListener?.goNext()
                    }
                }
            }
        }
    }

    /**
     * Ignored after the activity has saved its state, since a new dialog cannot be shown then, and
     * ignored without a non-blank record id. The anchor is the button's centre on screen. Example:
     * a button at (100, 200) that is 80×40 gives the point (140, 220).
     */
    private fun setupAiExplanationButton() {
        binding.audioRecognitionCorrectionResultAiExplanationButton.setThrottledOnClickListener { view ->
            if (requireActivity().supportFragmentManager.isStateSaved) return@setThrottledOnClickListener
            val recordId = vm.selectedRecord.value?.id_record
                ?.takeIf { it.isNotBlank() } ?: return@setThrottledOnClickListener
            val location = IntArray(2).also { view.getLocationOnScreen(it) }
            val anchor = Point(
                location[0] + view.width / 2,
                location[1] + view.height / 2,
            )
            FreeWritingChatExplanationDialogFragment
                .newInstance(
                    idRecord = recordId,
                    tapPoint = anchor,
                    apiType = FreeWritingAiExplanationApiType.AUDIO_RECOGNITION,
                )
                .showAsActivityOverlay(requireActivity())
        }
    }

    /**
     * Since && binds tighter than ||, Next is hidden when opened from history, when opened from a
     * task, or when there is neither a next question nor a next chapter. Retry follows
     * shouldShowRetryCta. The CTA frame is recomputed afterwards because it depends on these
     * buttons.
     */
    private fun updateCtaButtonsVisibility() {
        val isFromHistory = vm.isFromHistory.value == true
        val isFromTask = vm.isFromTask.value == true
        val hasNextQuestion = vm.hasNextQuestion.value == true
        val isGoNextChapterAvailable = baseListener?.isGoNextChapterAvailable() == true
        val allowMultipleTry = studyContentsVm.taskInfo.value?.allow_multiple_try
        val shouldShowRetry = shouldShowRetryCta(
            isFromHistory = isFromHistory,
            isFromTask = isFromTask,
            detailAllowMultipleTry = allowMultipleTry,
        )
        val shouldHideNext = isFromHistory || isFromTask ||
            !hasNextQuestion && !isGoNextChapterAvailable
        binding.audioRecognitionCorrectionResultBtnRetry.visibility =
            if (shouldShowRetry) View.VISIBLE else View.GONE
        binding.audioRecognitionCorrectionResultBtnNext.visibility =
            if (shouldHideNext) View.GONE else View.VISIBLE
        updateCtaFrameVisibility()
    }

    /**
     * Each view gets its own player, with the listener that drives the controller state. The
     * stored speed is loaded and applied to both the player and the UI state. The Compose content
     * is disposed with the view tree lifecycle, so it ends together with the view.
     */
    private fun setupPlayingController() {
        val newPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            addListener(playerListener)
        }
        player = newPlayer
        playbackSpeed = presenter.playbackSpeed
        newPlayer.setPlaybackSpeed(playbackSpeed)
        playingControllerState.update { it.copy(playbackSpeed = playbackSpeed) }
        binding.audioRecognitionCorrectionResultPlayingController.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AppV4Theme {
                    PlayingControllerContent(fragment = this@AudioRecognitionCorrectionResultFragment)
                }
            }
        }
        setupAudioSwitchSheetHost()
    }

    /** 音声切替シートの Compose ホストを構築し、シートの開閉状態を表示に反映する。 */
    private fun setupAudioSwitchSheetHost() {
        val sheetComposeView = binding.audioRecognitionCorrectionResultAudioSwitchHost
        sheetComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        sheetComposeView.setContent {
            AppV4Theme {
                AudioSwitchSheetHostContent(this@AudioRecognitionCorrectionResultFragment).Content()
            }
        }
        // Collected in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            playingControllerSheetOpen
                .collect { sheetComposeView.isVisible = it }
        }
    }

    /**
     * With no playable URI, playback stops, the controller state is reset keeping only the speed,
     * and the controller is hidden. A new media item is loaded only when the URI changed or the
     * player is idle. It then seeks to the position saved for the selected source if it came from
     * that same URI. Example: the user voice was left at 12000 ms on URI A; switching to the model
     * and back to A seeks to 12000.
     */
    private fun setupMediaPlayback(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        val targetUri = resolveCurrentAudioUri(res)
        val exoPlayer = player ?: return
        if (targetUri == null) {
            exoPlayer.pause()
            exoPlayer.stop()
            currentMediaUri = null
            playingControllerState.update { PlayingControllerUiState(playbackSpeed = playbackSpeed) }
            binding.audioRecognitionCorrectionResultPlayingController.visibility = View.GONE
            updateFooterGradientVisibility()
            return
        }
        binding.audioRecognitionCorrectionResultPlayingController.visibility = View.VISIBLE
        updateFooterGradientVisibility()
        if (targetUri != currentMediaUri || exoPlayer.playbackState == Player.STATE_IDLE) {
            currentMediaUri = targetUri
            playingControllerState.update {
                it.copy(progress = 0f, isPlaying = false, isPreparing = true)
            }
            exoPlayer.setMediaItem(MediaItem.fromUri(targetUri))
            exoPlayer.prepare()
            exoPlayer.setPlaybackSpeed(playbackSpeed)
            val resumeMs = resolveResumePositionMs(
                isUserVoiceSelected = isUserVoiceSelected.value,
                userVoicePositionMs = userVoicePositionMs,
                userVoicePositionUri = userVoicePositionUri,
                modelVoicePositionMs = modelVoicePositionMs,
                modelVoicePositionUri = modelVoicePositionUri,
                audioUrl = targetUri,
            )
            if (resumeMs > 0L) exoPlayer.seekTo(resumeMs)
        }
    }

    /**
     * Prefers the selected source and falls back to the other one. Example: the model voice is
     * selected but the content has no model file, so the user's recording is played.
     */
    private fun resolveCurrentAudioUri(
        res: FetchSyncResultOfLongRunningRecognizeResponse,
    ): String? {
        val userUri = res.audioUrl.takeIf { it.isNotBlank() }
        val modelUri = resolveModelVoiceUri()
        return when {
            isUserVoiceSelected.value -> userUri ?: modelUri
            else -> modelUri ?: userUri
        }
    }

    /**
     * Returns null without a focused content; otherwise it delegates to the companion function
     * with a lookup built from the context and the focused content.
     */
    private fun resolveModelVoiceUri(): String? {
        val focused = vm.focusedContent.value ?: return null
        val ctx = context
        return Companion.resolveModelVoiceUri(focused.detail.paragraph_sound_file_name) { fileName ->
            ResolveModelVoiceUriFunction(ctx, focused).invoke(fileName)
        }
    }

    /**
     * Only the dictionary and word-list actions are forwarded, with the focused content; every
     * other reading-container callback is a no-op on this screen.
     */
    private val readingContainerListener = object : ReadingContainerUnScrollView.OnReadingContainerViewInteractionListener {
        override fun onClickRecognitionList(word: WordTextWithTime) = Unit

        override fun onClickPhrase(phraseNum: Int) = Unit

        override fun onClickDictWord(word_links: List<DictWordLink>) = Unit

        override fun playSound(sound_link: String) = Unit

        override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) = Unit

        override fun showMyDict(word: String) {
            selectableLabelListener?.onClickMyDict(word, vm.focusedContent.value)
        }

        override fun showMyWord(word: String) {
            selectableLabelListener?.onClickAddMyWord(word, word, vm.focusedContent.value)
        }

        override fun onStartSelection() = Unit

        override fun onEndSelection() = Unit
    }

    /**
     * After playback has ended, a tap restarts from 0 instead of calling play at the end position.
     */
    fun onClickPlayOrPause() {
        val p = player ?: return
        when {
            p.isPlaying -> p.pause()
            p.playbackState == Player.STATE_ENDED -> {
                p.seekTo(0L)
                p.play()
            }
            else -> p.play()
        }
    }

    /**
     * Does nothing while the duration is not known yet (ExoPlayer reports it as negative). It
     * clamps to the end. Example: at 9000 ms of 10000, the target is 10000.
     */
    fun onClickForward3Sec() {
        val p = player ?: return
        val duration = p.duration.takeIf { it > 0L } ?: return
        val target = (p.currentPosition + REWIND_FORWARD_MS).coerceAtMost(duration)
        p.seekTo(target)
        syncControllerAfterManualSeek(targetMs = target)
    }

    /**
     * Clamps at 0. Example: at 1500 ms the target is 0, not -1500.
     */
    fun onClickRewind3Sec() {
        val p = player ?: return
        val target = (p.currentPosition - REWIND_FORWARD_MS).coerceAtLeast(0L)
        p.seekTo(target)
        syncControllerAfterManualSeek(targetMs = target)
    }

    /**
     * Persists the speed so the next setupPlayingController starts with it, and applies it to the
     * player and the UI state.
     */
    fun onPlaybackSpeedChanged(speed: Float) {
        playbackSpeed = speed
        presenter.savePlaybackSpeed(speed)
        player?.setPlaybackSpeed(speed)
        playingControllerState.update { it.copy(playbackSpeed = speed) }
    }

    /**
     * Converts the 0..1 fraction to milliseconds. Example: 0.25 of a 60000 ms track seeks to
     * 15000.
     */
    fun onProgressChanged(progress: Float) {
        val p = player ?: return
        val duration = p.duration.takeIf { it > 0L } ?: return
        val target = (progress.coerceIn(0f, 1f) * duration).toLong()
        p.seekTo(target)
        playingControllerState.update { it.copy(progress = progress) }
    }

    /**
     * A repeated selection does nothing. The outgoing source's position is saved before the flag
     * flips, because saveCurrentPositionForSelectedSource decides which slot to use from that
     * flag. The menu and media are rebuilt for the new source afterwards.
     */
    fun switchAudioSource(userVoice: Boolean) {
        if (isUserVoiceSelected.value == userVoice) return
        val p = player
        if (p != null) {
            saveCurrentPositionForSelectedSource(player = p)
            p.pause()
        }
        isUserVoiceSelected.value = userVoice
        rebuildPlayingController()
        vm.result.value?.let { setupMediaPlayback(res = it) }
    }

    /**
     * The switch menu is enabled only when both a non-blank recording URL and a non-blank model
     * file name exist.
     */
    private fun rebuildPlayingController() {
        val res = vm.result.value
        val hasUserVoice = !res?.audioUrl.isNullOrBlank()
        val hasModelVoice = !vm.focusedContent.value
            ?.detail
            ?.paragraph_sound_file_name
            .isNullOrBlank()
        playingControllerMenuEnabled.value = hasUserVoice && hasModelVoice
    }

    /**
     * Polling runs only while the player is actually playing. Idle and buffering both show as
     * preparing. Reaching ready syncs the progress bar to the current position, and speed changes
     * from any source are mirrored into the state.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playingControllerState.update { it.copy(isPlaying = isPlaying) }
            if (isPlaying) {
                startProgressPolling()
            } else {
                stopProgressPolling()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            val isBuffering = playbackState == Player.STATE_BUFFERING ||
                playbackState == Player.STATE_IDLE
            playingControllerState.update { it.copy(isPreparing = isBuffering) }
            if (playbackState == Player.STATE_READY) syncProgressToCurrentPosition()
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            playingControllerState.update { it.copy(playbackSpeed = playbackParameters.speed) }
        }
    }

    /**
     * Updates progress and the highlighted word right after a button seek, because polling only
     * runs during playback and would not catch a seek made while paused.
     */
    private fun syncControllerAfterManualSeek(targetMs: Long) {
        val p = player ?: return
        val ratio = progressFractionFor(targetMs = targetMs, durationMs = p.duration)
        if (ratio != null) {
            playingControllerState.update { it.copy(progress = ratio) }
        }
        val word = resolvePlaybackHighlightWord(currentMs = targetMs)
        binding.audioRecognitionCorrectionResultAnswer.setPlaybackHighlightWord(
            playbackHighlightWordIdFor(isUserVoiceSelected.value, word),
            isUserVoiceSelected.value,
        )
    }

    /**
     * Does nothing while the duration is unknown.
     */
    private fun syncProgressToCurrentPosition() {
        val p = player ?: return
        progressFractionFor(targetMs = p.currentPosition, durationMs = p.duration)
            ?.let { ratio ->
                playingControllerState.update { it.copy(progress = ratio) }
            }
    }

    /**
     * Every 100 ms it writes the progress fraction and the word under the playhead. The loop runs
     * until the job is cancelled, and because it uses the view lifecycle scope it also ends when
     * the view is destroyed.
     */
    private fun startProgressPolling() {
        stopProgressPolling()
        progressPollJob = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                player?.let { p ->
                    val current = p.currentPosition
                    val duration = p.duration
                    if (duration > 0L) {
                        val ratio = (current.toFloat() / duration).coerceIn(0f, 1f)
                        playingControllerState.update { it.copy(progress = ratio) }
                    }
                    val word = resolvePlaybackHighlightWord(current)
                    binding.audioRecognitionCorrectionResultAnswer.setPlaybackHighlightWord(
                        playbackHighlightWordIdFor(isUserVoiceSelected.value, word),
                        isUserVoiceSelected.value,
                    )
                }
                delay(PROGRESS_POLLING_INTERVAL_MS)
            }
        }
    }

    /**
     * Clearing the highlight here means a pause or stop never leaves a word marked.
     */
    private fun stopProgressPolling() {
        progressPollJob?.cancel()
        progressPollJob = null
        binding.audioRecognitionCorrectionResultAnswer.setPlaybackHighlightWord(null)
    }

    /** 再生位置（ms）に該当する単語を返す。 */
    private fun resolvePlaybackHighlightWord(currentMs: Long): WordTextWithTime? {
        val sentences = vm.result.value?.sentences ?: return null
        val currentSeconds = currentMs.toDouble() / 1000.0
        for (sentence in sentences) {
            for (word in sentence.words) {
                val inRange = word.startTime <= currentSeconds &&
                    currentSeconds < word.endTime
                if (inRange && word.text.isNotBlank()) return word
            }
        }
        return null
    }

    /**
     * The position is clamped at 0 and stored with the URI it belongs to, in the slot of the
     * currently selected source.
     */
    private fun saveCurrentPositionForSelectedSource(player: ExoPlayer) {
        val position = player.currentPosition.coerceAtLeast(0L)
        val uri = currentMediaUri
        if (isUserVoiceSelected.value) {
            userVoicePositionMs = position
            userVoicePositionUri = uri
        } else {
            modelVoicePositionMs = position
            modelVoicePositionUri = uri
        }
    }

    /**
     * Called before refetching another record. It stops the player and keeps its speed, stops
     * polling, clears the loaded URI so the next result reloads, zeroes both saved positions, and
     * rebuilds the controller state with only the speed.
     */
    private fun resetAudioPlaybackStateForRecordSwitch() {
        player?.run {
            pause()
            stop()
            setPlaybackSpeed(playbackSpeed)
        }
        stopProgressPolling()
        currentMediaUri = null
        userVoicePositionMs = 0L
        modelVoicePositionMs = 0L
        playingControllerState.value = PlayingControllerUiState(playbackSpeed = playbackSpeed)
    }

    private fun openDrawer() {
        binding.fragmentAudioRecognitionCorrectionResultDrawer.openDrawer(Gravity.START)
    }

    private fun closeDrawer() {
        binding.fragmentAudioRecognitionCorrectionResultDrawer.closeDrawer(Gravity.START)
    }

    /**
     * Dismisses any open sheet first, so at most one exists. A chosen size is posted to the shared
     * view model, whose observer applies it, and saved through the presenter.
     */
    private fun showFontSizeSheet() {
        val current = resolveFontSize()
        fontSizeSheet?.dismiss()
        val sheet = FreeWritingCorrectionFontSizeSheetFragment.newInstance(
            currentSize = current,
            listener = object : FreeWritingCorrectionFontSizeSheetFragment.FontSizeSheetListener {
                override fun onFontSizeChanged(value: FontSizeClass) {
                    studyContentsVm.postFontSizeClass(value)
                    presenter.saveFontSizeClass(value.toStoredName())
                }

                override fun onDismiss() {
                    fontSizeSheet = null
                }
            },
        )
        fontSizeSheet = sheet
        sheet.show(childFragmentManager, null)
    }

    /**
     * Each text size is its base plus the class offset. Example: an offset of 2 gives 18sp for the
     * answer, 16sp for the translation and feedback, and 14sp for the disclaimer; the feedback
     * line height is then 16 × 1.4 = 22.4sp. The question HTML takes the size by stored name
     * instead.
     */
    private fun applyFontSize(fontSize: FontSizeClass) {
        val answerSp = ANSWER_BASE_FONT_SIZE_SP + fontSize.offset
        val subSp = SUB_BASE_FONT_SIZE_SP + fontSize.offset
        val disclaimerSp = DISCLAIMER_BASE_FONT_SIZE_SP + fontSize.offset
        binding.audioRecognitionCorrectionResultAnswer.setFontSize(answerSp)
        binding.audioRecognitionCorrectionResultQuestionHtml.setFontSize(fontSize.toStoredName())
        binding.audioRecognitionCorrectionResultTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, subSp)
        binding.audioRecognitionCorrectionResultDetermineFeedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, subSp)
        binding.audioRecognitionCorrectionResultDetermineDisclaimer.setTextSize(TypedValue.COMPLEX_UNIT_SP, disclaimerSp)
        applyLineHeightSp(binding.audioRecognitionCorrectionResultTranslation, subSp * LINE_HEIGHT_MULTIPLIER_SUB)
        applyLineHeightSp(binding.audioRecognitionCorrectionResultDetermineFeedback, subSp * LINE_HEIGHT_MULTIPLIER_SUB)
        applyLineHeightSp(binding.audioRecognitionCorrectionResultDetermineDisclaimer, disclaimerSp * LINE_HEIGHT_MULTIPLIER_DISCLAIMER)
    }

    /**
     * Converts the sp height to pixels for the current display and truncates it to an int.
     */
    private fun applyLineHeightSp(textView: TextView, lineHeightSp: Float) {
        TextViewCompat.setLineHeight(
            textView,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                lineHeightSp,
                resources.displayMetrics,
            ).toInt(),
        )
    }

    /**
     * Uses the shared value first, then the presenter's stored name, then the default.
     */
    private fun resolveFontSize(): FontSizeClass =
        Companion.resolveFontSize(
            sharedFontSize = studyContentsVm.fontSizeClass.value,
            accountStoredName = presenter.fontSizeClass,
        )

    /**
     * Computes the toggle from current values and applies it silently, so the user's saved
     * preference is not overwritten. When the result is unchecked, the answer view also returns to
     * the original text.
     */
    private fun updateCorrectionToggleAvailability() {
        val taskInfo = vm.taskInfo.value
        val isShowTemporary = vm.isShowTemporary.value == true
        val state = resolveCorrectionToggleState(
            showTemporary = isShowTemporary,
            taskInfoLoaded = taskInfo != null,
            aiCorrectionsEnabled = taskInfo?.ai_corrections == true,
            correctionState = vm.correctionState.value,
            userShowCorrections = userShowCorrections,
        )
        binding.audioRecognitionCorrectionResultSwitchArea.visibility =
            if (state.visible) View.VISIBLE else View.GONE
        switchAreaEnable(enabled = state.enabled)
        setCorrectionSwitchCheckedSilently(state.checked)
        if (!state.checked) {
            ensureOriginalView()
        }
    }

    /**
     * Saved in the view scope. Cancellation is rethrown; other failures are only logged, and the
     * on-screen choice stays in effect.
     */
    private fun persistShowCorrections(show: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                presenter.saveShowCorrections(show)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * Returns early when nothing changes, so the answer view is not switched again. The finally
     * block makes sure the suppress flag is reset even if setting the switch throws.
     */
    private fun setCorrectionSwitchCheckedSilently(checked: Boolean) {
        val switchView = binding.audioRecognitionCorrectionResultSwitch
        if (switchView.isChecked == checked) return
        suppressCorrectionSwitchListener = true
        try {
            switchView.isChecked = checked
        } finally {
            suppressCorrectionSwitchListener = false
        }
        binding.audioRecognitionCorrectionResultAnswer.changeView(
            if (checked) {
                AudioRecognitionCorrectionResultTextView.ViewType.Correction
            } else {
                AudioRecognitionCorrectionResultTextView.ViewType.Original
            },
        )
    }

    /**
     * A disabled area is drawn at half opacity and ignores taps.
     */
    private fun switchAreaEnable(enabled: Boolean) {
        binding.audioRecognitionCorrectionResultSwitchArea.isClickable = enabled
        binding.audioRecognitionCorrectionResultSwitch.isEnabled = enabled
        binding.audioRecognitionCorrectionResultSwitchArea.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * A temporary result shows processing whatever the record state is; a null or unmatched state
     * hides the badge.
     */
    private fun updateStatusBadge() {
        val ctx = context ?: return
        val isShowTemporary = vm.isShowTemporary.value == true
        val state = vm.correctionState.value
        when {
            isShowTemporary -> renderStatusProcessing(ctx)
            state == AudioRecognitionResultResponse.Record.CorrectionState.Completed ->
                renderStatusCompleted(ctx)
            state == AudioRecognitionResultResponse.Record.CorrectionState.Error ->
                renderStatusError(ctx)
            state == AudioRecognitionResultResponse.Record.CorrectionState.Processing ->
                renderStatusProcessing(ctx)
            else -> renderStatusHidden()
        }
    }

    /**
     * The text resource depends on the phase and on the task's AI corrections and AI evaluation
     * flags, both of which may still be null.
     */
    private fun statusTextResFor(phase: CompositionCorrectionStatusPhase): Int {
        val task = vm.taskInfo.value
        return compositionCorrectionStatusTextRes(
            phase,
            task?.ai_corrections,
            task?.ai_evaluation,
        )
    }

    /**
     * Processing uses a tinted rounded background and a rotating icon.
     */
    private fun renderStatusProcessing(ctx: Context) {
        binding.audioRecognitionCorrectionResultStatusFrame.visibility = View.VISIBLE
        binding.audioRecognitionCorrectionResultStatusFrame.background =
            AppCompatResources.getDrawable(ctx, R.drawable.bg_radius_4)
        binding.audioRecognitionCorrectionResultStatusFrame.backgroundTintList =
            ColorStateList.valueOf(ctx.getColor(R.color.color_v4_green_f4f7f8))
        binding.audioRecognitionCorrectionResultStatusIcon
            .setImageResource(R.drawable.ic_v4_repeat_line_s24)
        binding.audioRecognitionCorrectionResultStatusIcon.imageTintList =
            ColorStateList.valueOf(ctx.getColor(R.color.color_v4_green_0d7fd4))
        binding.audioRecognitionCorrectionResultStatusText.text =
            getString(statusTextResFor(CompositionCorrectionStatusPhase.Processing))
        binding.audioRecognitionCorrectionResultStatusText.setTextColor(
            ctx.getColor(R.color.color_v4_green_0d7fd4),
        )
        startIconRotationIfNeeded()
    }

    /**
     * Completed removes the frame background and tint and stops the rotation.
     */
    private fun renderStatusCompleted(ctx: Context) {
        binding.audioRecognitionCorrectionResultStatusFrame.visibility = View.VISIBLE
        binding.audioRecognitionCorrectionResultStatusFrame.background = null
        binding.audioRecognitionCorrectionResultStatusFrame.backgroundTintList = null
        binding.audioRecognitionCorrectionResultStatusIcon
            .setImageResource(R.drawable.ic_v4_check_s24)
        binding.audioRecognitionCorrectionResultStatusIcon.imageTintList =
            ColorStateList.valueOf(ctx.getColor(R.color.color_v4_gray_323232))
        binding.audioRecognitionCorrectionResultStatusText.text =
            getString(statusTextResFor(CompositionCorrectionStatusPhase.Completed))
        binding.audioRecognitionCorrectionResultStatusText.setTextColor(
            ctx.getColor(R.color.color_v4_gray_323232),
        )
        stopIconRotation()
    }

    private fun renderStatusError(ctx: Context) {
        binding.audioRecognitionCorrectionResultStatusFrame.visibility = View.VISIBLE
        binding.audioRecognitionCorrectionResultStatusFrame.background =
            AppCompatResources.getDrawable(ctx, R.drawable.bg_radius_4)
        binding.audioRecognitionCorrectionResultStatusFrame.backgroundTintList =
            ColorStateList.valueOf(ctx.getColor(R.color.color_v4_red_fef4f4))
        binding.audioRecognitionCorrectionResultStatusIcon
            .setImageResource(R.drawable.ic_v4_warning_line_s24)
        binding.audioRecognitionCorrectionResultStatusIcon.imageTintList =
            ColorStateList.valueOf(ctx.getColor(R.color.color_v4_red_e62400))
        binding.audioRecognitionCorrectionResultStatusText.text =
            getString(statusTextResFor(CompositionCorrectionStatusPhase.Error))
        binding.audioRecognitionCorrectionResultStatusText.setTextColor(
            ctx.getColor(R.color.color_v4_red_e62400),
        )
        stopIconRotation()
    }

    private fun renderStatusHidden() {
        binding.audioRecognitionCorrectionResultStatusFrame.visibility = View.GONE
        stopIconRotation()
    }

    /**
     * Keeps a single animation instance: one full turn around the icon's centre every 1000 ms,
     * repeated until stopIconRotation.
     */
    private fun startIconRotationIfNeeded() {
        if (iconProgressAnim != null) return
        val anim = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        ).apply {
            duration = ICON_ROTATION_DURATION_MS
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            fillAfter = false
        }
        binding.audioRecognitionCorrectionResultStatusIcon.startAnimation(anim)
        iconProgressAnim = anim
    }

    /**
     * clearAnimation also detaches an animation that was started on a previous call.
     */
    private fun stopIconRotation() {
        iconProgressAnim?.cancel()
        iconProgressAnim = null
        binding.audioRecognitionCorrectionResultStatusIcon.clearAnimation()
    }

    /**
     * The card shows only for a non-temporary result whose correction is completed, on a task with
     * AI evaluation, with a selected record. Inside it, each row hides on its own when its data is
     * blank or missing.
     */
    private fun updateDetermineCard() {
        val ctx = context ?: return
        val isShowTemporary = vm.isShowTemporary.value == true
        if (isShowTemporary) {
            binding.audioRecognitionCorrectionResultDetermineFrame.visibility = View.GONE
            return
        }
        val record = vm.selectedRecord.value
        val taskInfo = vm.taskInfo.value
        val state = vm.correctionState.value
        val shouldShow = state == AudioRecognitionResultResponse.Record.CorrectionState.Completed &&
            taskInfo?.ai_evaluation == true &&
            record != null
        if (!shouldShow) {
            binding.audioRecognitionCorrectionResultDetermineFrame.visibility = View.GONE
            return
        }
        binding.audioRecognitionCorrectionResultDetermineFrame.visibility = View.VISIBLE

        val achievementCriteria = taskInfo?.achievement_criteria
        if (achievementCriteria.isNullOrBlank()) {
            binding.audioRecognitionCorrectionResultDetermineResultLineLabel.visibility = View.GONE
            binding.audioRecognitionCorrectionResultDetermineResultLine.visibility = View.GONE
        } else {
            binding.audioRecognitionCorrectionResultDetermineResultLineLabel.visibility = View.VISIBLE
            binding.audioRecognitionCorrectionResultDetermineResultLine.visibility = View.VISIBLE
            binding.audioRecognitionCorrectionResultDetermineResultLine.text = achievementCriteria
        }

        val evaluation = record?.evaluation
        if (evaluation.isNullOrBlank()) {
            binding.audioRecognitionCorrectionResultDetermineAiResult.visibility = View.GONE
        } else {
            binding.audioRecognitionCorrectionResultDetermineAiResult.visibility = View.VISIBLE
            binding.audioRecognitionCorrectionResultDetermineAiResult.text = evaluation
        }

        // A null is_achieved hides the badge instead of showing either verdict.
        when (record?.is_achieved) {
            true -> {
                binding.audioRecognitionCorrectionResultDetermineResultState.visibility = View.VISIBLE
                binding.audioRecognitionCorrectionResultDetermineResultState.text =
                    getString(R.string.study_common_determine_achieved)
                binding.audioRecognitionCorrectionResultDetermineResultState.backgroundTintList =
                    ColorStateList.valueOf(ctx.getColor(R.color.color_v4_gray_323232))
            }
            false -> {
                binding.audioRecognitionCorrectionResultDetermineResultState.visibility = View.VISIBLE
                binding.audioRecognitionCorrectionResultDetermineResultState.text =
                    getString(R.string.study_common_determine_not_achieved)
                binding.audioRecognitionCorrectionResultDetermineResultState.backgroundTintList =
                    ColorStateList.valueOf(ctx.getColor(R.color.color_v4_red_e62400))
            }
            null -> binding.audioRecognitionCorrectionResultDetermineResultState.visibility = View.GONE
        }

        // Shown only when both score and maximum exist; formatting depends on whether the result
        // has an answer; see formatScore.
        val score = record?.score
        val maxScore = record?.max_score
        if (score != null && maxScore != null) {
            binding.audioRecognitionCorrectionResultDetermineScore.visibility = View.VISIBLE
            binding.audioRecognitionCorrectionResultDetermineScore.text =
                formatScore(
                    score = score,
                    maxScore = maxScore,
                    isAnswerExist = vm.result.value?.isAnswerExist == true,
                )
        } else {
            binding.audioRecognitionCorrectionResultDetermineScore.visibility = View.GONE
        }

        // The divider follows the feedback, so it never shows with nothing under it.
        val feedback = record?.feedback
        if (feedback.isNullOrBlank()) {
            binding.audioRecognitionCorrectionResultDetermineDivider.visibility = View.GONE
            binding.audioRecognitionCorrectionResultDetermineFeedback.visibility = View.GONE
        } else {
            binding.audioRecognitionCorrectionResultDetermineDivider.visibility = View.VISIBLE
            binding.audioRecognitionCorrectionResultDetermineFeedback.visibility = View.VISIBLE
            binding.audioRecognitionCorrectionResultDetermineFeedback.text = feedback
        }
    }

    /**
     * Everything is hidden and the draw key reset while there is no result or it is temporary. The
     * question HTML needs no answer, a focused content, a non-blank image name and an attached
     * activity. The translation needs an answer, so the two never show together.
     */
    private fun updateQuestionHtmlAndTranslation() {
        val result = vm.result.value
        val isShowTemporary = vm.isShowTemporary.value == true
        if (result == null || isShowTemporary) {
            binding.audioRecognitionCorrectionResultQuestionHtml.visibility = View.GONE
            binding.audioRecognitionCorrectionResultTranslation.visibility = View.GONE
            lastQuestionHtmlKey = null
            return
        }
        val isAnswerExist = vm.isAnswerExist.value == true
        val focused = vm.focusedContent.value
        val imageName = result.questionImageName.orEmpty()
        val activity = activity
        if (!isAnswerExist && focused != null && imageName.isNotBlank() && activity != null) {
            val fontStoredName = resolveFontSize().toStoredName()
            val key = QuestionHtmlDrawKey(
                uniqueId = focused.uniqueId,
                questionImageName = imageName,
                fontStoredName = fontStoredName,
            )
            val htmlView = binding.audioRecognitionCorrectionResultQuestionHtml
            // Redraws only when the content, the image or the font size differs from the last
            // draw. Example: changing the font size changes fontStoredName and redraws, while a
            // repeated result emission does not.
            if (key != lastQuestionHtmlKey) {
                htmlView.drawContentView(
                    activity = activity,
                    listener = readingContainerListener,
                    id_book = CommonUtils.createIdBookFromIdTest(focused.id_test),
                    content = focused,
                    file_name = imageName,
                    fontSizeClass = fontStoredName,
                    isAudioRecognition = true,
                    focusedWord = referenceFocusedWord,
                )
                lastQuestionHtmlKey = key
            }
            htmlView.hideMarginBottom()
            htmlView.visibility = View.VISIBLE
            val showBorder = shouldShowQuestionBorder(
                isFromTask = vm.isFromTask.value == true,
                isAnswerExist = isAnswerExist,
                hasQuestionHtml = true,
            )
            applyQuestionBorder(showBorder)
        } else {
            binding.audioRecognitionCorrectionResultQuestionHtml.visibility = View.GONE
            lastQuestionHtmlKey = null
            applyQuestionBorder(false)
        }

        if (!isAnswerExist || focused == null) {
            binding.audioRecognitionCorrectionResultTranslation.visibility = View.GONE
            return
        }
        val translation = resolveReadingTranslation(
            resultParagraphJa = result.paragraphJa,
            dictationInfoList = focused.detail.dictation_info_list,
        )
        if (translation.isNotBlank()) {
            binding.audioRecognitionCorrectionResultTranslation.text = translation
            binding.audioRecognitionCorrectionResultTranslation.visibility = View.VISIBLE
        } else {
            binding.audioRecognitionCorrectionResultTranslation.visibility = View.GONE
        }
    }

    /**
     * The state also changes whether the button takes space, so the CTA frame is recomputed
     * afterwards.
     */
    private fun updateAiExplanationButtonState() {
        val resultLoaded = vm.result.value != null
        val isShowTemporary = vm.isShowTemporary.value == true
        val preloadedAiCorrections = studyContentsVm.taskInfo.value?.ai_corrections
        val taskInfo = vm.taskInfo.value
        val selectedRecord = vm.selectedRecord.value
        val state = aiExplanationButtonState(
            resultLoaded = resultLoaded,
            showTemporary = isShowTemporary,
            preloadedAiCorrections = preloadedAiCorrections,
            taskInfo = taskInfo,
            selectedRecord = selectedRecord,
        )
        with(binding.audioRecognitionCorrectionResultAiExplanationButton) {
            visibility = if (state == AiExplanationButtonState.Hidden) View.GONE else View.VISIBLE
            isEnabled = state == AiExplanationButtonState.Enabled
        }
        updateCtaFrameVisibility()
    }

    /**
     * Hidden removes the button, Disabled shows it greyed out, and Enabled lets it open the
     * explanation dialog.
     */
    enum class AiExplanationButtonState {
        Hidden,
        Disabled,
        Enabled,
    }

    /**
     * The CTA frame is hidden while loading, so it is recomputed together with the loader.
     */
    private fun showLoadingProgress() {
        binding.audioRecognitionCorrectionResultProgress.visibility = View.VISIBLE
        updateCtaFrameVisibility()
    }

    private fun hideLoadingProgress() {
        binding.audioRecognitionCorrectionResultProgress.visibility = View.GONE
        updateCtaFrameVisibility()
    }

    /**
     * The gradient shows when either the CTA frame or the playing controller is visible.
     */
    private fun updateFooterGradientVisibility() {
        val ctaVisible = binding.audioRecognitionCorrectionResultCtaFrame.visibility == View.VISIBLE
        val pcVisible =
            binding.audioRecognitionCorrectionResultPlayingController.visibility == View.VISIBLE
        binding.audioRecognitionCorrectionResultFooterGradient.visibility =
            if (ctaVisible || pcVisible) View.VISIBLE else View.GONE
    }

    /**
     * The frame shows only if at least one button is visible and nothing is loading; the gradient
     * is then recomputed, since it depends on the frame.
     */
    private fun updateCtaFrameVisibility() {
        val anyChildVisible =
            binding.audioRecognitionCorrectionResultBtnRetry.visibility == View.VISIBLE ||
            binding.audioRecognitionCorrectionResultBtnNext.visibility == View.VISIBLE ||
            binding.audioRecognitionCorrectionResultAiExplanationButton.visibility == View.VISIBLE
        val isLoadingProgressVisible =
            binding.audioRecognitionCorrectionResultProgress.visibility == View.VISIBLE
        binding.audioRecognitionCorrectionResultCtaFrame.visibility =
            if (isCtaFrameVisible(anyChildVisible, isLoadingProgressVisible)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        updateFooterGradientVisibility()
    }

    /**
     * With a border, 16dp of padding is converted to pixels on every side; without it, both
     * background and padding are cleared.
     */
    private fun applyQuestionBorder(show: Boolean) {
        val view = binding.audioRecognitionCorrectionResultQuestionHtml
        if (show) {
            view.setBackgroundResource(R.drawable.bg_color_v4_white_border_e8e8e8_radius_8)
            val pad = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                QUESTION_BORDER_PADDING_DP,
                resources.displayMetrics,
            ).toInt()
            view.setPadding(pad, pad, pad, pad)
        } else {
            view.background = null
            view.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The comment goes into the activity-scoped view model so the bottom sheet can read it, and
     * the sheet is shown afterwards.
     */
    private fun showTeacherComment(comment: WordEdit) {
        teacherCommentVm.teacherComment.postValue(comment)
        TeacherCommentModalFragment.newInstance().showAsBottomSheet(parentFragmentManager, this)

    }

    /**
     * Keeps the observer the listener was added to, so it can be removed from that same observer.
     */
    private class PendingResultApplied(
        val observer: ViewTreeObserver,
        val listener: ViewTreeObserver.OnPreDrawListener,
        val applied: AppliedGradingResult,
    )

    /** 一覧がスクロールできないときは最終行の区切り線を描かない ItemDecoration。 */
    private class SkipLastRowDividerDecoration(
        private val divider: Drawable,
    ) : RecyclerView.ItemDecoration() {
        /**
         * Reused for every child on every draw instead of allocating a new Rect.
         */
        private val bounds = Rect()

        /**
         * Space for the divider is reserved under every item, the last included, so the layout
         * does not shift when scrollability changes.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }

        /**
         * Each divider sits at the bottom of its child's decorated bounds and follows the child's
         * translationY during animations. Children with no adapter position are skipped, and so is
         * the last item when the list cannot scroll either way.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val itemCount = parent.adapter?.itemCount ?: return
            if (itemCount == 0) return
            val canScroll = parent.canScrollVertically(-1) || parent.canScrollVertically(1)
            canvas.save()
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) continue
                if (position == itemCount - 1 && !canScroll) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val bottom = bounds.bottom + child.translationY.toInt()
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
            canvas.restore()
        }
    }

    companion object {
        private const val ARG_IS_FROM_HISTORY = "ARG_IS_FROM_HISTORY"
        private const val ARG_IS_FROM_TASK = "ARG_IS_FROM_TASK"
        internal const val ARG_IS_AFTER_GRADING = "ARG_IS_AFTER_GRADING"

        /**
         * Base sizes before the font class offset is added; see applyFontSize.
         */
        private const val ANSWER_BASE_FONT_SIZE_SP = 16f
        private const val SUB_BASE_FONT_SIZE_SP = 14f
        private const val DISCLAIMER_BASE_FONT_SIZE_SP = 12f
        private const val QUESTION_BORDER_PADDING_DP = 16f
        private const val LINE_HEIGHT_MULTIPLIER_ANSWER = 1.6f
        private const val LINE_HEIGHT_MULTIPLIER_SUB = 1.4f
        private const val LINE_HEIGHT_MULTIPLIER_DISCLAIMER = 1.6f
        private const val ICON_ROTATION_DURATION_MS = 1000L

        /**
         * Step used by both the forward and the rewind buttons.
         */
        private const val REWIND_FORWARD_MS = 3_000L
        private const val PROGRESS_POLLING_INTERVAL_MS = 100L

        /** 再生速度と補正表示の既定値。 */
        private const val DEFAULT_PLAYBACK_SPEED = 1f
        private const val DEFAULT_SHOW_CORRECTIONS = true

        /**
         * All three flags are written, so the fragment reads explicit values instead of defaults
         * from a missing bundle.
         */
        fun newInstance(
            isFromHistory: Boolean = false,
            isFromTask: Boolean = false,
            isAfterGrading: Boolean = false,
        ): AudioRecognitionCorrectionResultFragment =
            AudioRecognitionCorrectionResultFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_HISTORY, isFromHistory)
                    putBoolean(ARG_IS_FROM_TASK, isFromTask)
                    putBoolean(ARG_IS_AFTER_GRADING, isAfterGrading)
                }
            }

        /**
         * visible controls whether the area is shown, enabled whether it takes taps, and checked
         * which text form the answer uses.
         */
        data class CorrectionToggleState(
            val visible: Boolean,
            val enabled: Boolean,
            val checked: Boolean,
        )

        /** Show corrections トグルは採点完了状態で有効化し、ユーザ選択値を採用する。 */
        internal fun resolveCorrectionToggleState(
            showTemporary: Boolean,
            taskInfoLoaded: Boolean,
            aiCorrectionsEnabled: Boolean,
            correctionState: AudioRecognitionResultResponse.Record.CorrectionState?,
            userShowCorrections: Boolean,
        ): CorrectionToggleState {
            /**
             * Before task info loads, a temporary result is taken to mean corrections are coming.
             * After it loads, only ai_corrections decides. A temporary result shows the toggle off
             * and disabled; a completed record enables it with the user's choice; any other state
             * shows it off and disabled.
             */
            val hasCorrection = if (!taskInfoLoaded) showTemporary else aiCorrectionsEnabled
            if (!hasCorrection) {
                return CorrectionToggleState(visible = false, enabled = false, checked = false)
            }
            if (showTemporary) {
                return CorrectionToggleState(visible = true, enabled = false, checked = false)
            }
            return when (correctionState) {
                AudioRecognitionResultResponse.Record.CorrectionState.Completed ->
                    CorrectionToggleState(
                        visible = true,
                        enabled = true,
                        checked = userShowCorrections,
                    )
                else -> CorrectionToggleState(visible = true, enabled = false, checked = false)
            }
        }

        /** 履歴からは Retry を出さず、課題からは複数回受験が許可されている場合のみ出す。 */
        internal fun shouldShowRetryCta(
            isFromHistory: Boolean,
            isFromTask: Boolean,
            detailAllowMultipleTry: Int?,
        ): Boolean = when {
            // History wins over task. From a task, only an allow_multiple_try of exactly 1 shows
            // Retry; null or any other value hides it.
            isFromHistory -> false
            isFromTask -> detailAllowMultipleTry == 1
            else -> true
        }

        /**
         * Loading always hides the frame, even when buttons are visible.
         */
        internal fun isCtaFrameVisible(
            anyChildVisible: Boolean,
            isLoadingProgressVisible: Boolean,
        ): Boolean = anyChildVisible && !isLoadingProgressVisible

        /** 共有中のフォントサイズ、アカウント保存値、既定値の順で決定する。 */
        fun resolveFontSize(
            sharedFontSize: FontSizeClass?,
            accountStoredName: String?,
        ): FontSizeClass {
            // A blank stored name is treated like a missing one and gives the default.
            if (sharedFontSize != null) return sharedFontSize
            return accountStoredName?.takeIf { it.isNotBlank() }
                ?.let { FontSizeClass.get(it) }
                ?: FontSizeClass.default
        }

        /** ローカルに音声ファイルがあればその file URI を、無ければファイル名をそのまま返す。 */
        internal fun resolveModelVoiceUri(
            rawFileName: String?,
            resolveLocalFile: (String) -> File?,
        ): String? {
            // A blank or null name gives null. Otherwise the local file's URI is returned when the
            // lookup finds an existing file, and the raw name is returned in every other case.
            val fileName = rawFileName?.takeIf { it.isNotBlank() } ?: return null
            val file = resolveLocalFile(fileName)
            return if (file != null && file.exists()) Uri.fromFile(file).toString() else fileName
        }

        /**
         * 音声再生の保持位置は音源毎に分ける。
         * 保持位置を復帰できるのは、保存時と同じ URI を再生する場合のみ。
         */
        internal fun resolveResumePositionMs(
            isUserVoiceSelected: Boolean,
            userVoicePositionMs: Long,
            userVoicePositionUri: String?,
            modelVoicePositionMs: Long,
            modelVoicePositionUri: String?,
            audioUrl: String,
        ): Long {
            // Picks the position and URI pair of the selected source. A URI mismatch, including a
            // missing saved URI, returns 0, and a negative stored position is clamped to 0.
            val (manualPositionMs, manualPositionUri) = if (isUserVoiceSelected) {
                userVoicePositionMs to userVoicePositionUri
            } else {
                modelVoicePositionMs to modelVoicePositionUri
            }
            return if (manualPositionUri == audioUrl) {
                manualPositionMs.coerceAtLeast(0L)
            } else {
                0L
            }
        }

        /**
         * Word highlights are only given for the user's recording; with the model voice, null
         * clears the highlight.
         */
        internal fun playbackHighlightWordIdFor(
            isUserVoiceSelected: Boolean,
            word: WordTextWithTime?,
        ): String? = if (isUserVoiceSelected) word?.wordId else null

        /**
         * Returns null for an unknown or zero duration, and otherwise a clamped fraction. Example:
         * 15000 of 60000 gives 0.25, and 70000 of 60000 gives 1.0.
         */
        internal fun progressFractionFor(
            targetMs: Long,
            durationMs: Long,
        ): Float? {
            if (durationMs <= 0L) return null
            return (targetMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
        }

        /**
         * The border is drawn only for task content with no answer yet that actually shows
         * question HTML.
         */
        internal fun shouldShowQuestionBorder(
            isFromTask: Boolean,
            isAnswerExist: Boolean,
            hasQuestionHtml: Boolean,
        ): Boolean = isFromTask && !isAnswerExist && hasQuestionHtml

        /**
         * A non-blank paragraphJa from the result is used trimmed. Otherwise each dictation item's
         * text_ja is trimmed, blanks are dropped and the rest are joined by newlines; an empty
         * list gives an empty string, which hides the translation.
         */
        internal fun resolveReadingTranslation(
            resultParagraphJa: String?,
            dictationInfoList: List<BooksContentsDictationInfo>,
        ): String {
            val top = resultParagraphJa
                ?.trim()
                ?.takeIf { it.isNotBlank() }
            if (top != null) return top

            return dictationInfoList
                .map { it.text_ja.trim() }
                .filter { it.isNotBlank() }
                .joinToString(separator = "\n")
        }

        /**
         * With an answer, the score is rounded to a whole number: 7.5 becomes "8/10". Without one,
         * it has one decimal with HALF_UP, and ".0" is dropped: 7.46 gives "7.5/10" and 6.96 gives
         * "7/10". Building the BigDecimal from the float's string keeps 7.45 as written, so it
         * rounds to 7.5.
         */
        internal fun formatScore(
            score: Float,
            maxScore: Int,
            isAnswerExist: Boolean,
        ): String {
            val scoreText = if (isAnswerExist) {
                "${score.roundToInt()}"
            } else {
                val decimal = BigDecimal(score.toString())
                    .setScale(1, RoundingMode.HALF_UP)
                if (decimal.remainder(BigDecimal.ONE).signum() == 0) {
                    decimal.toInt().toString()
                } else {
                    decimal.toPlainString()
                }
            }
            return "$scoreText/$maxScore"
        }

        /**
         * A null record also reaches the null branch and gives false.
         */
        internal fun isCorrectionCompletedEquivalent(
            record: AudioRecognitionResultResponse.Record?,
        ): Boolean = when (record?.correction_state) {
            AudioRecognitionResultResponse.Record.CorrectionState.Completed -> true
            AudioRecognitionResultResponse.Record.CorrectionState.Error -> false
            AudioRecognitionResultResponse.Record.CorrectionState.Processing -> false
            null -> {
                // correction_state が無い場合は、判定結果のいずれかがあれば完了相当とみなす。
                record?.let { r ->
                    r.evaluation != null ||
                        r.feedback != null ||
                        r.is_achieved != null ||
                        r.score != null ||
                        r.max_score != null
                } == true
            }
        }

        /**
         * The checks run in order. Corrections known to be off, from either task info, hide the
         * button even before loading. A missing or temporary result then only disables it. Missing
         * task info hides it. A missing record or id, or a record that is processing or in error,
         * disables it. Otherwise it is enabled only when the correction counts as completed.
         * Example: a loaded result with null task info and true preloaded corrections gives
         * Hidden.
         */
        internal fun aiExplanationButtonState(
            resultLoaded: Boolean,
            showTemporary: Boolean,
            preloadedAiCorrections: Boolean?,
            taskInfo: AudioRecognitionTaskInfo?,
            selectedRecord: AudioRecognitionResultResponse.Record?,
        ): AiExplanationButtonState {
            if (preloadedAiCorrections == false) return AiExplanationButtonState.Hidden
            if (taskInfo != null && taskInfo.ai_corrections != true) {
                return AiExplanationButtonState.Hidden
            }
            if (!resultLoaded || showTemporary) return AiExplanationButtonState.Disabled
            taskInfo ?: return AiExplanationButtonState.Hidden
            val record = selectedRecord ?: return AiExplanationButtonState.Disabled
            if (record.id_record.isNullOrBlank()) return AiExplanationButtonState.Disabled
            val isRecordInFlight = record.correction_state ==
                AudioRecognitionResultResponse.Record.CorrectionState.Processing ||
                record.correction_state ==
                AudioRecognitionResultResponse.Record.CorrectionState.Error
            if (isRecordInFlight) return AiExplanationButtonState.Disabled
            return if (isCorrectionCompletedEquivalent(record)) {
                AiExplanationButtonState.Enabled
            } else {
                AiExplanationButtonState.Disabled
            }
        }

        /**
         * The focused content's uniqueId is what decides whether the presenter starts again and
         * whether a final result is reported again.
         */
        internal fun audioRecognitionPresentationKey(
            content: ContentsStatusViewModel,
        ): String = content.uniqueId
    }
}
