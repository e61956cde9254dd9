/*
 * Shows the graded result of one free-writing answer and lets the learner submit it, rewrite it,
 * listen to its paragraph audio or open earlier attempts. On view creation the presenter is given
 * an Output callback object, and each grading result it polls for comes back through
 * doPollingResult. That callback fills the status badge, the AI evaluation and score, the
 * corrected answer text, the action buttons, the audio panel and the history drawer. State is
 * shared through four activity-scoped view models and one fragment-scoped history view model. The
 * lifecycle methods drive the presenter and the player: start after injection, suspend on pause,
 * resume when time remains, and end when the view is destroyed. All of this is skipped when the
 * WebView fallback is active.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationApiType
import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingCorrectionResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord.CorrectionState
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingCorrectionResultPollingAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingCorrectionSubmitAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailRecyclerViewAdapter
import com.zalrarex.abceedanalytics.presentation.classroom.detail.task.FreeWritingTaskRecordViewModel
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingResultTextView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentModalFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.CompositionCorrectionStatusPhase
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.compositionCorrectionStatusTextRes
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation.FreeWritingChatExplanationDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.result.IStudyResultView
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView
import com.zalrarex.abceedanalytics.ui.view.MediaControlMediator
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.KeyboardUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Implements IStudyResultView only to sit among the study result screens; its rating and
 * recognition members are left empty, and all rendering goes through the presenter's Output
 * callbacks defined in presenterInjection.
 */
class FreeWritingCorrectionResultFragment :
    Hilt_FreeWritingCorrectionResultFragment(),
    IStudyResultView {

    // region Properties
    internal val binding: FragmentFreeWritingCorrectionResultBinding by lazy {
        // Inflated lazily once per fragment instance, so a later onCreateView reuses the same view
        // tree rather than inflating a new one.
        FragmentFreeWritingCorrectionResultBinding.inflate(layoutInflater)
    }
    /**
     * Its isFallbackActive flag is checked by onCreateView, onViewCreated, onResume, onPause,
     * onDestroyView and onDestroy; when it is set, those methods skip all player and presenter
     * work.
     */
    private val webViewState = WebViewAvailabilityState(WebViewScreen.FREE_WRITING_CORRECTION_RESULT)

    /**
     * Must receive its Output through presenterInjection before any gradeResultPolling call, which
     * is why onViewCreated injects first and registers the polling observers afterwards.
     */
    @Inject
    lateinit var presenter: FreeWritingCorrectionFragmentPresenter

    /**
     * Passed to historyVM in onCreate so that fwTaskRecords has a source before onViewCreated
     * starts observing it.
     */
    @Inject
    lateinit var fwTaskRecordStore: FreeWritingTaskRecordsStore

    /**
     * Assigned in onAttach only when the host activity implements the interface, and cleared in
     * onDetach; the close button and the feedback button reach the host through it.
     */
    internal var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    /**
     * Assigned in onAttach when the host implements the listener; while it is null, onClickMyDict
     * and onClickMyWord do nothing and return null.
     */
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    /**
     * These four view models are scoped to the activity, so their values are shared with the other
     * study screens; historyVM below is scoped to this fragment alone.
     */
    private val vm by activityViewModels<FreeWritingCorrectionViewModel>()
    private val studyContentsVm by activityViewModels<StudyContentsViewModel>()
    private val explanationVm by activityViewModels<ContentsExplanationViewModel>()
    private val teacherCommentVm by activityViewModels<TeacherCommentViewModel>()
    private val historyVM by viewModels<FreeWritingTaskRecordViewModel>()

    /**
     * Re-entry guard for the correction (rewrite) button: it is set before the draft-deletion
     * coroutine starts, so repeated taps launch only one. It is internal so that code outside this
     * class in the same module can read or reset it.
     */
    internal var isDiscardingDraft = false

    /**
     * Held so the history drawer can be refilled through setRecords and so a tapped row can be
     * read back through getRecord; it stays null until onViewCreated builds the list.
     */
    private var adapter: BookDetailRecyclerViewAdapter? = null

    /**
     * Non-null while the status icon's rotation is running; startStatusIconRotationIfNeeded uses
     * it to avoid starting a second rotation, and the animation's end callback sets it back to
     * null.
     */
    private var iconProgressAnim: RotateAnimation? = null

    /**
     * Non-null while the font size sheet is showing, which stops a second sheet from opening; it
     * is cleared by the sheet's onDismiss and again in onPause.
     */
    private var fontSizeDialog: FreeWritingCorrectionFontSizeSheetFragment? = null

    /**
     * Built on first access using requireContext, so the first access must happen while the
     * fragment is attached; it is stopped in onDestroyView and released in onDestroy.
     */
    private val player by lazy {
        ExoPlayer.Builder(requireContext()).build()
    }

    /**
     * Binds the player to the media control panel and attaches on first access; onPause detaches
     * it and onResume attaches it again.
     */
    private val mediaMediator by lazy {
        MediaControlMediator(player, binding.freeWritingCorrectionMediaCtlPnl).apply { attach() }
    }

    // endregion

    // region private methods

    private fun closeDrawer() {
        // Both drawer helpers use the START edge, where the history list sits.
        binding.fragmentFreeWritingCorrectionResultDrawer.closeDrawer(Gravity.START)
    }

    private fun openDrawer() {
        binding.fragmentFreeWritingCorrectionResultDrawer.openDrawer(Gravity.START)
    }

    /**
     * Rebuilds the history drawer from the polled record list. A record with no correction state
     * is shown as Completed. Its time column takes start_at. It is marked submitted only when the
     * focused content has a non-blank task id and vm.submitLocal maps the record's id to true. An
     * empty list returns early, so the adapter keeps whatever rows it had before.
     */
    private fun createHistoryMenu(
        list: List<BookRecognitionRecord>,
        selectedIdRecord: String?,
        aiCorrections: Boolean?,
        aiEvaluation: Boolean?,
    ) {
        // A blank task id is treated the same as a missing one, so plain book content never shows
        // a submitted mark.
        val idTask = vm.focusedContent.value?.detail?.id_task?.takeIf { it.isNotBlank() }
        val idBook = (studyContentsVm.taskInfo.value as? TaskDetail)?.id_book

        if (list.isNotEmpty()) {
            val timelineList = list.map { record ->
                TestRecordEntity(
                    isContents = 1,
                    rewriteSourceIdRecord = record.rewrite_source_id_record,
                    wordCount = record.word_count,
                    correctionState = record.correction_state ?: CorrectionState.Completed,
                    evaluation = record.evaluation,
                    isAchieved = record.is_achieved,
                    submit = idTask != null && (vm.submitLocal[record.id_record] ?: false),
                    endAt = record.start_at,
                    idTask = idTask,
                    idBook = idBook,
                    idRecord = record.id_record,
                    aiCorrections = aiCorrections,
                    aiEvaluation = aiEvaluation,
                )
            }
            // Worked example: for records [A, B, C] a selected id of B gives index 1, an id that
            // is not in the list gives -1, and a null selected id gives a null index.
            val index = selectedIdRecord?.let { id ->
                timelineList.indexOfFirst { it.id_record == id }
            }
            adapter?.setRecords(
                timelineList,
                null,
                "FreeWriting",
                true,
                selection = true to index,
            )
        }
    }

    /**
     * ポーリング失敗時の表示
     */
    private fun failedResultPolling() {
        // Returns early when the fragment is detached. Otherwise it hides the AI FAB and shows the
        // Error badge. Passing isError = true to setButtons keeps the information frame visible at
        // the end of setButtons. With isMultiplyTry false, canShowFreeWritingMenu becomes true, so
        // the correction button is hidden.
        val context = context ?: return
        val correctionData = vm.correctionData.value
        val taskInfo = correctionData?.taskInfo
        binding.freeWritingAiExplanationFab.visibility = View.GONE
        renderFreeWritingStatusBadge(
            localContext = context,
            correctionState = CorrectionState.Error,
            aiCorrections = taskInfo?.ai_corrections,
            aiEvaluation = taskInfo?.ai_evaluation,
        )
        setButtons(
            isIssue = false,
            isMultiplyTry = false,
            isSubmit = false,
            isFromWord = false,
            isNoTaskInfo = false,
            isSubmitTarget = false,
            hasParagraphSound = false,
            isError = true,
        )
    }

    /**
     * Every presenter callback and the error observer call this helper, and they pair it with the
     * showLoadingProgress calls made before each polling or submit request.
     */
    private fun hideLoadingProgress() {
        binding.freeWritingCorrectionResultProgress.hideProgress()
    }

    private fun showLoadingProgress() {
        binding.freeWritingCorrectionResultProgress.showProgress()
    }

    /**
     * Forwards the selected word together with the currently focused content to the host's
     * selectable-label listener.
     */
    internal fun onClickMyDict(selectedWord: String?) =
        mTextViewListener?.onClickMyDict(selectedWord, vm.focusedContent.value)

    /**
     * Passes the selected word both as the word and as its second argument.
     */
    internal fun onClickMyWord(selectedWord: String?) =
        mTextViewListener?.onClickAddMyWord(selectedWord, selectedWord, vm.focusedContent.value)

    /**
     * Hands the comment over through the activity-scoped TeacherCommentViewModel rather than
     * through arguments. Because postValue delivers on the main thread later, observers see the
     * value only after this method returns.
     */
    internal fun showTeacherComment(comment: WordEdit) {
        teacherCommentVm.teacherComment.postValue(comment)
        val dialog = TeacherCommentModalFragment.newInstance()
        dialog.showAsBottomSheet(parentFragmentManager, this)
    }

    /**
     * Gives the presenter its Output callbacks together with vm, studyContentsVm and the context.
     * Only doPollingResult and doSubmitResult do any work; goResult and onDraftRestoreCompleted
     * are left empty on this screen.
     */
    private fun presenterInjection() {
        presenter.inject(
            object : FreeWritingCorrectionFragmentPresenter.Output {
                // Renders one grading result. It returns early when detached; otherwise it hides
                // the loading indicator and picks the record. Next it sets the FAB, the badge, the
                // switch and, on the AI or non-AI path, the evaluation and buttons. It finishes
                // with the audio panel and the history drawer.
                override fun doPollingResult(result: FreeWritingStore.GradingResult) {
                    val context = context ?: return
                    hideLoadingProgress()
                    val taskInfo = result.taskInfo
                    val isAiCorrections = taskInfo?.ai_corrections == true
                    val isAiEvaluation = taskInfo?.ai_evaluation == true
                    val isAiEnabled = isAiCorrections || isAiEvaluation
                    // The record whose id equals result.idRecord is preferred; otherwise the first
                    // record is used. For example, with records [A, B] and idRecord Z the code
                    // falls back to A, and an empty list gives null.
                    val record = result.recordList.firstOrNull { it.id_record == result.idRecord }
                        ?: result.recordList.getOrNull(0)
                    // The AI explanation FAB appears only when AI corrections or AI evaluation are
                    // on, the chosen record is Completed and that record has feedback; every other
                    // combination hides it.
                    binding.freeWritingAiExplanationFab.visibility =
                        if (isAiEnabled && record != null &&
                            record.correction_state == CorrectionState.Completed &&
                            record.feedback != null
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // Reads whether the study screen has task info; together with the focused
                    // content's task id this decides whether submitting makes sense here, and the
                    // result is fed to setButtons on both paths.
                    val hasTaskInfo = studyContentsVm.taskInfo.value != null
                    val isSubmitTarget = isFreeWritingSubmitTargetContext(
                        hasTaskInfo,
                        vm.focusedContent.value?.detail?.id_task,
                    )
                    renderFreeWritingStatusBadge(
                        localContext = context,
                        correctionState = record?.correction_state,
                        aiCorrections = taskInfo?.ai_corrections,
                        aiEvaluation = taskInfo?.ai_evaluation,
                    )
                    // The original/corrected toggle is shown only when AI corrections are on; AI
                    // evaluation alone leaves it hidden.
                    binding.freeWritingCorrectionResultSwitchArea.visibility =
                        if (isAiCorrections) View.VISIBLE else View.GONE

                    // The AI path styles the screen by the record's correction state, while the
                    // else branch hides all evaluation views for tasks without AI.
                    if (isAiEnabled) {
                        if (record != null) {
                            // allow_multiple_try is an integer flag, and only the value 1 counts
                            // as allowed; a record missing from vm.submitLocal counts as
                            // unsubmitted.
                            val isMultiplyTry = taskInfo?.allow_multiple_try == 1
                            val isSubmit = vm.submitLocal[record.id_record] ?: false
                            val isFromWord = explanationVm.focusedWord.value != null
                            val hasParagraphSound = result.paragraphSoundUrl != null
                            when (record.correction_state) {
                                // While the correction is processing, the evaluation is hidden and
                                // the toggle is disabled and reset to original. Setting isChecked
                                // fires the checked-change listener only when the value actually
                                // changes.
                                CorrectionState.Processing -> {
                                    binding.freeWritingCorrectionResultDetermineFrame.visibility = View.GONE
                                    switchAreaEnable(false)
                                    binding.freeWritingCorrectionResultSwitch.isChecked = false
                                    setupAnswerText(result.idRecord)
                                    setButtons(
                                        isIssue = true,
                                        isMultiplyTry = isMultiplyTry,
                                        isSubmit = isSubmit,
                                        isFromWord = isFromWord,
                                        isNoTaskInfo = false,
                                        isSubmitTarget = isSubmitTarget,
                                        hasParagraphSound = hasParagraphSound,
                                        isError = false,
                                    )
                                }

                                // The switch is enabled before isChecked is set. Checking it fires
                                // the listener registered in onViewCreated, which switches the
                                // answer view to the corrected text. The answer text is then set
                                // up from the matching history entry.
                                CorrectionState.Completed -> {
                                    switchAreaEnable(true)
                                    binding.freeWritingCorrectionResultSwitch.isChecked = isAiCorrections
                                    binding.freeWritingCorrectionResultDetermineFrame.visibility =
                                        if (isAiEvaluation) View.VISIBLE else View.GONE
                                    setButtons(
                                        isIssue = true,
                                        isMultiplyTry = isMultiplyTry,
                                        isSubmit = isSubmit,
                                        isFromWord = isFromWord,
                                        isNoTaskInfo = false,
                                        isSubmitTarget = isSubmitTarget,
                                        hasParagraphSound = hasParagraphSound,
                                        isError = false,
                                    )
                                    setupAnswerText(result.idRecord)
                                }

                                // The Error branch does not call setupAnswerText, so the answer
                                // view keeps whatever text it showed before.
                                CorrectionState.Error -> {
                                    binding.freeWritingCorrectionResultDetermineFrame.visibility = View.GONE
                                    switchAreaEnable(false)
                                    binding.freeWritingCorrectionResultSwitch.isChecked = false
                                    setButtons(
                                        isIssue = true,
                                        isMultiplyTry = isMultiplyTry,
                                        isSubmit = isSubmit,
                                        isFromWord = isFromWord,
                                        isNoTaskInfo = false,
                                        isSubmitTarget = isSubmitTarget,
                                        hasParagraphSound = hasParagraphSound,
                                        isError = false,
                                    )
                                }

                                else -> {
                                    // Any other correction state only resets the evaluation frame
                                    // and the toggle; the buttons are left as the previous result
                                    // set them.
                                    binding.freeWritingCorrectionResultDetermineFrame.visibility = View.GONE
                                    switchAreaEnable(false)
                                    binding.freeWritingCorrectionResultSwitch.isChecked = false
                                }
                            }
                            // These evaluation fields are filled for every state, not only
                            // Completed; in the other states they sit inside the hidden determine
                            // frame.
                            binding.freeWritingCorrectionResultDetermineAiResult.text =
                                record.evaluation ?: String.empty
                            binding.freeWritingCorrectionResultDetermineResultState.visibility = View.VISIBLE
                            // is_achieved has three states: true shows the achieved label in
                            // green, false shows the not-achieved label in red, and null hides the
                            // label.
                            when (record.is_achieved) {
                                true -> {
                                    binding.freeWritingCorrectionResultDetermineResultState.text =
                                        getString(R.string.free_writing_result_achieved)
                                    binding.freeWritingCorrectionResultDetermineResultState.backgroundTintList =
                                        ColorStateList.valueOf(context.getColor(R.color.green_5D8F4B))
                                }

                                false -> {
                                    binding.freeWritingCorrectionResultDetermineResultState.text =
                                        getString(R.string.free_writing_result_not_achieved)
                                    binding.freeWritingCorrectionResultDetermineResultState.backgroundTintList =
                                        ColorStateList.valueOf(context.getColor(R.color.red))
                                }

                                else -> {
                                    binding.freeWritingCorrectionResultDetermineResultState.visibility = View.GONE
                                }
                            }
                            val scoreView = binding.freeWritingCorrectionResultDetermineScore
                            val score = record.score
                            val maxScore = record.max_score
                            if (score != null && maxScore != null && maxScore > 0) {
                                // 小数第1位で丸め、整数値なら小数点以下を表示しない
                                val roundedScore = (score * 10.0).roundToInt() / 10.0
                                scoreView.text = if (roundedScore % 1.0 == 0.0) {
                                    "${roundedScore.toInt()}/$maxScore"
                                } else {
                                    "$roundedScore/$maxScore"
                                }
                                scoreView.visibility = View.VISIBLE
                            } else {
                                scoreView.visibility = View.GONE
                            }
                            binding.freeWritingCorrectionAiDetermine.text = record.feedback ?: String.empty
                            // Asks for a new measure and redraw of the header after its texts
                            // change, so that its height follows the new content.
                            binding.freeWritingCorrectionResultDetermineHeaderFrame.requestLayout()
                            binding.freeWritingCorrectionResultDetermineHeaderFrame.postInvalidate()
                        }
                        // The achievement criteria line is shown whenever AI is enabled and the
                        // task defines criteria, even when no record was found.
                        if (taskInfo?.achievement_criteria != null) {
                            binding.freeWritingCorrectionResultDetermineResultLineGroup.visibility = View.VISIBLE
                            binding.freeWritingCorrectionResultDetermineResultLine.text =
                                taskInfo.achievement_criteria
                        } else {
                            binding.freeWritingCorrectionResultDetermineResultLineGroup.visibility = View.GONE
                        }
                    } else {
                        // Without AI, the toggle, the evaluation, the criteria and even the status
                        // badge rendered above are all hidden. With no task info, isMultiplyTry
                        // defaults to true, and isNoTaskInfo becomes true.
                        binding.freeWritingCorrectionResultSwitch.isChecked = false
                        binding.freeWritingCorrectionResultDetermineFrame.visibility = View.GONE
                        binding.freeWritingCorrectionResultDetermineResultLineGroup.visibility = View.GONE
                        binding.freeWritingCorrectionResultStatusFrame.visibility = View.GONE
                        binding.freeWritingCorrectionResultDetermineFrame.visibility = View.GONE
                        setupAnswerText(result.idRecord)
                        setButtons(
                            isIssue = true,
                            isMultiplyTry = taskInfo?.let { it.allow_multiple_try == 1 } ?: true,
                            isSubmit = record?.let { vm.submitLocal[it.id_record] } ?: false,
                            isFromWord = explanationVm.focusedWord.value != null,
                            isNoTaskInfo = taskInfo == null,
                            isSubmitTarget = isSubmitTarget,
                            hasParagraphSound = result.paragraphSoundUrl != null,
                            isError = false,
                        )
                    }

                    // The media item is set only while the player is idle, so repeated polling
                    // results do not reload the audio or reset playback. The speed-rate listener
                    // is installed at that first preparation only.
                    val paragraphSoundUrl = result.paragraphSoundUrl
                    if (paragraphSoundUrl != null) {
                        binding.freeWritingCorrectionMediaCtlPnl.visibility = View.VISIBLE
                        if (player.playbackState == Player.STATE_IDLE) {
                            player.setMediaItem(MediaItem.fromUri(paragraphSoundUrl))
                            player.prepare()
                            mediaMediator.setControlListener(SpeedRateMediaControlListener(this@FreeWritingCorrectionResultFragment))

                        }
                    } else {
                        // A result without audio arriving after the player has already been
                        // prepared is logged with the URI that is loaded; the panel is hidden
                        // either way.
                        if (player.playbackState != Player.STATE_IDLE) {
                            logError("Player has been initialized. uri:" + player.currentMediaItem?.localConfiguration?.uri)
                        }
                        binding.freeWritingCorrectionMediaCtlPnl.visibility = View.GONE
                    }

                    // Rebuilds the history drawer from the same result and marks the displayed
                    // record as selected.
                    createHistoryMenu(
                        list = result.recordList,
                        selectedIdRecord = result.idRecord,
                        aiCorrections = result.taskInfo?.ai_corrections,
                        aiEvaluation = result.taskInfo?.ai_evaluation,
                    )
                }

                // On success, shows an OK dialog and leaves the submit button disabled, as the
                // click handler left it. On failure, the submitted state is read again from the
                // record list, which re-enables the button unless that record is already marked
                // submitted, and the error area is shown.
                override fun doSubmitResult(result: Boolean) {
                    hideLoadingProgress()
                    if (result) {
                        val context = context ?: return
                        AlertDialog.Builder(context)
                            .setMessage(R.string.free_writing_correction_request_sent)
                            .setPositiveButton(R.string.lbl_ok) { _, _ -> }
                            .show()
                        return
                    }
                    val correctionData = vm.correctionData.value
                    val isSubmitted = correctionData?.recordList
                        ?.firstOrNull { it.id_record == correctionData.idRecord }
                        ?.submit == true
                    updateSubmitButtonState(isSubmitted)
                    binding.freeWritingCorrectionResultErrorArea.visibility = View.VISIBLE
                }

                override fun goResult(contentList: List<ContentsStatusViewModel>, idRecord: String, answerText: String?) {}

                override fun onDraftRestoreCompleted(restoredAnswer: String?) {}
            },
            vm,
            studyContentsVm,
            requireContext(),
        )
    }

    /**
     * Styles the status badge for Completed, Processing or Error; its text comes from
     * compositionCorrectionStatusTextRes using the phase and the two AI flags. A null state or any
     * other state hides the badge. Every state except Processing cancels the icon rotation.
     */
    private fun renderFreeWritingStatusBadge(
        localContext: Context,
        correctionState: CorrectionState?,
        aiCorrections: Boolean?,
        aiEvaluation: Boolean?,
    ) {
        when (correctionState) {
            CorrectionState.Completed -> {
                binding.freeWritingCorrectionResultStatusFrame.visibility = View.VISIBLE
                // Completed drops the rounded frame and its tint so that only the green icon and
                // text remain, while Processing and Error draw a tinted rounded frame.
                binding.freeWritingCorrectionResultStatusFrame.background = null
                binding.freeWritingCorrectionResultStatusFrame.backgroundTintList = null
                binding.freeWritingCorrectionResultStatusIcon.setImageResource(R.drawable.ic_badge_completed)
                binding.freeWritingCorrectionResultStatusIcon.imageTintList =
                    ColorStateList.valueOf(localContext.getColor(R.color.green_5D8F4B))
                binding.freeWritingCorrectionResultStatusText.text = getString(
                    compositionCorrectionStatusTextRes(
                        phase = CompositionCorrectionStatusPhase.Completed,
                        aiCorrections = aiCorrections,
                        aiEvaluation = aiEvaluation,
                    ),
                )
                binding.freeWritingCorrectionResultStatusText.setTextColor(localContext.getColor(R.color.green_5D8F4B))
                iconProgressAnim?.cancel()
            }

            CorrectionState.Processing -> {
                binding.freeWritingCorrectionResultStatusFrame.visibility = View.VISIBLE
                binding.freeWritingCorrectionResultStatusFrame.background =
                    AppCompatResources.getDrawable(localContext, R.drawable.frame_round12_corner)
                binding.freeWritingCorrectionResultStatusFrame.backgroundTintList =
                    ColorStateList.valueOf(localContext.getColor(R.color.gray_EFEFEF))
                binding.freeWritingCorrectionResultStatusIcon.setImageResource(R.drawable.ic_processing)
                binding.freeWritingCorrectionResultStatusIcon.imageTintList =
                    ColorStateList.valueOf(localContext.getColor(R.color.gray_898989))
                binding.freeWritingCorrectionResultStatusText.text = getString(
                    compositionCorrectionStatusTextRes(
                        phase = CompositionCorrectionStatusPhase.Processing,
                        aiCorrections = aiCorrections,
                        aiEvaluation = aiEvaluation,
                    ),
                )
                binding.freeWritingCorrectionResultStatusText.setTextColor(localContext.getColor(R.color.gray_898989))
                // Processing can arrive on every poll, and this call starts the rotation only when
                // none is running.
                startStatusIconRotationIfNeeded()
            }

            CorrectionState.Error -> {
                binding.freeWritingCorrectionResultStatusFrame.visibility = View.VISIBLE
                binding.freeWritingCorrectionResultStatusFrame.background =
                    AppCompatResources.getDrawable(localContext, R.drawable.frame_round12_corner)
                binding.freeWritingCorrectionResultStatusFrame.backgroundTintList =
                    ColorStateList.valueOf(localContext.getColor(R.color.red_FFDCDC))
                binding.freeWritingCorrectionResultStatusIcon.setImageResource(R.drawable.ic_badge_error)
                binding.freeWritingCorrectionResultStatusIcon.imageTintList =
                    ColorStateList.valueOf(localContext.getColor(R.color.red))
                binding.freeWritingCorrectionResultStatusText.text = getString(
                    compositionCorrectionStatusTextRes(
                        phase = CompositionCorrectionStatusPhase.Error,
                        aiCorrections = aiCorrections,
                        aiEvaluation = aiEvaluation,
                    ),
                )
                binding.freeWritingCorrectionResultStatusText.setTextColor(localContext.getColor(R.color.red))
                iconProgressAnim?.cancel()
            }

            else -> {
                binding.freeWritingCorrectionResultStatusFrame.visibility = View.GONE
                iconProgressAnim?.cancel()
            }
        }
    }

    /**
     * Turns the icon one full turn every 1000 ms around its own centre. The linear interpolator
     * keeps the speed even, and a repeat count of -1 makes it spin until it is cancelled. Since
     * fillAfter is false, the icon is left unrotated when it stops. Clearing the field when the
     * animation ends lets a later Processing state start a new rotation.
     */
    private fun startStatusIconRotationIfNeeded() {
        if (iconProgressAnim != null) return

        val icon = binding.freeWritingCorrectionResultStatusIcon
        iconProgressAnim = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
        ).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = -1
            fillAfter = false
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    iconProgressAnim = null
                }
            })
        }
        icon.startAnimation(iconProgressAnim)
    }

    /**
     * The area, the switch and the label are enabled or disabled together, so the area's own click
     * listener cannot toggle a disabled switch.
     */
    private fun switchAreaEnable(isEnabled: Boolean) {
        binding.freeWritingCorrectionResultSwitchArea.isEnabled = isEnabled
        binding.freeWritingCorrectionResultSwitch.isEnabled = isEnabled
        binding.freeWritingCorrectionResultSwitchLabel.isEnabled = isEnabled
    }

    /**
     * Starts by showing the information frame and both buttons, then hides what does not apply.
     * canShowFreeWritingMenu is true when multiple tries are not allowed or when the screen was
     * opened from a focused word; in that case the correction button is hidden. For example,
     * isMultiplyTry true and isFromWord false leaves the correction button visible.
     */
    private fun setButtons(
        isIssue: Boolean,
        isMultiplyTry: Boolean,
        isSubmit: Boolean, // 提出状態
        isFromWord: Boolean,
        isNoTaskInfo: Boolean, // taskInfo無し
        isSubmitTarget: Boolean,
        hasParagraphSound: Boolean,
        isError: Boolean,
    ) {
        binding.freeWritingCorrectionResultInformationFrame.visibility = View.VISIBLE
        binding.freeWritingCorrectionSubmitBtn.visibility = View.VISIBLE
        binding.freeWritingCorrectionCorrectionBtn.visibility = View.VISIBLE

        // The submit button's enabled state and label are set from isSubmit even when the button
        // is hidden further down.
        updateSubmitButtonState(isSubmit)

        val canShowFreeWritingMenu = !isMultiplyTry || isFromWord
        val showSubmitButton = shouldShowFreeWritingSubmitButton(
            isSubmitTargetContext = isSubmitTarget,
            isNoTaskInfo = isNoTaskInfo,
            isError = isError,
        )

        // When there is no issue to act on, the correction menu does not apply and there is no
        // task info, the whole information frame is hidden and the other checks are skipped.
        if (!isIssue && canShowFreeWritingMenu && isNoTaskInfo) {
            binding.freeWritingCorrectionResultInformationFrame.visibility = View.GONE
            return
        }

        if (canShowFreeWritingMenu) {
            binding.freeWritingCorrectionCorrectionBtn.visibility = View.GONE
        }

        if (!showSubmitButton) {
            binding.freeWritingCorrectionSubmitBtn.visibility = View.GONE
        }

        // The frame is hidden when it would be empty: no error, no paragraph audio, no correction
        // button and no submit button.
        if (!isError && !hasParagraphSound && canShowFreeWritingMenu && !showSubmitButton) {
            binding.freeWritingCorrectionResultInformationFrame.visibility = View.GONE
        }
    }

    /**
     * Waits for a combined value of the answer history and the correction data, then looks up the
     * history entry with the given record id. If no entry matches, nothing changes. Otherwise the
     * answer view is filled with the recognised sentences, the word edits and the base text. Its
     * font size comes from the shared font class, falling back to the default class.
     */
    private fun setupAnswerText(idRecord: String?) {
        LiveDataTransformations.combineLatest(vm.answerHistoryList, vm.correctionData).distinctUntilChanged()
            .observeOnce(viewLifecycleOwner) { (historyList, correctionData) ->
                val data = historyList.firstOrNull { it.idRecord == idRecord } ?: return@observeOnce
                binding.freeWritingCorrectionAnswer.setup(
                    sentences = data.recognizedSentenceList,
                    editList = data.wordEditList,
                    originalText = correctionData.baseText,
                    focusedWord = explanationVm.focusedWord.value,
                    menuClickListener = SetupAnswerTextMenuListener(),
                ).setFontSize((studyContentsVm.fontSizeClass.value ?: FontSizeClass.default).sp)

                // The writing-result listener is assigned after setup, on the same view instance.
                with(binding.freeWritingCorrectionAnswer) {
                    listener = SetupAnswerTextWritingResultListener(this@FreeWritingCorrectionResultFragment)
                }
            }
    }

    /**
     * Opens the sheet only when none is showing. Sizes chosen in the sheet are posted to
     * studyContentsVm, and the fontSizeClass observer in onViewCreated applies them to the text
     * views.
     */
    private fun showFontSizeChangeSheet(fontSizeClass: FontSizeClass) {
        if (fontSizeDialog == null) {
            FreeWritingCorrectionFontSizeSheetFragment.newInstance(
                fontSizeClass,
                object : FreeWritingCorrectionFontSizeSheetFragment.FontSizeSheetListener {
                    override fun onFontSizeChanged(value: FontSizeClass) {
                        studyContentsVm.postFontSizeClass(value)
                    }
                    override fun onDismiss() {
                        fontSizeDialog = null
                    }
                },
            ).also { dialog ->
                fontSizeDialog = dialog
                dialog.showAsBottomSheet(childFragmentManager, this)
            }
        }
    }

    /**
     * A submitted record gets a disabled button with the submitted label; an unsubmitted one gets
     * an enabled button with the unsubmitted label.
     */
    private fun updateSubmitButtonState(isSubmitted: Boolean) {
        binding.freeWritingCorrectionSubmitBtn.isEnabled = !isSubmitted
        binding.freeWritingCorrectionSubmitBtn.setText(
            if (isSubmitted) R.string.selectQuestionSendLabelTextSubmitted
            else R.string.selectQuestionSendLabelTextUnsubmitted,
        )
    }

    // endregion

    // region Override Methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked separately for each listener interface; a host implementing
        // neither leaves both fields null.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store must be set before onViewCreated observes historyVM.fwTaskRecords.
        historyVM.setStore(fwTaskRecordStore)
    }

    /**
     * View creation is delegated to webViewState, which is given a lambda that returns the
     * binding's root; that call also decides whether the fallback is active.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = webViewState.createView(this) { binding.root }

    override fun onDestroyView() {
        super.onDestroyView()
        // In fallback mode the player and presenter were never set up by onViewCreated, so there
        // is nothing to stop here.
        if (webViewState.isFallbackActive) return
        // The player is stopped here but not released; it belongs to the fragment and is released
        // in onDestroy.
        player.stop()
        presenter.endPresentation()
    }

    override fun onDestroy() {
        // Release happens before super.onDestroy. In fallback mode it is skipped, which also
        // avoids building a lazy player only to release it.
        if (!webViewState.isFallbackActive) player.release()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Only the base listener is cleared here.
        mBaseListener = null
    }

    override fun onPause() {
        // In fallback mode nothing else is paused, since none of it was started.
        if (webViewState.isFallbackActive) {
            super.onPause()
            return
        }
        // Playback is paused and the mediator detached before super.onPause, and the presenter is
        // suspended afterwards.
        player.pause()
        mediaMediator.detach()
        super.onPause()
        presenter.suspend()

        // The font size sheet is dismissed on pause, and the field is cleared right away rather
        // than waiting for the sheet's onDismiss callback.
        fontSizeDialog?.dismiss()
        fontSizeDialog = null
    }

    override fun onResume() {
        super.onResume()
        if (webViewState.isFallbackActive) return
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, rather than covering
        // the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The presenter resumes only while time remains: a 600-second limit with 599 seconds
        // consumed resumes it, 600 consumed does not, and a null timer value never does.
        vm.timerValue.value?.takeIf { it.timeLimitSec > it.consumedSec }?.let {
            presenter.resume()
        }
        mediaMediator.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In fallback mode none of the bindings, observers or polling below are set up.
        if (webViewState.isFallbackActive) return
        val context = context ?: return
        KeyboardUtils.hideKeyboard(view)
        closeDrawer()
        // The loading indicator stays up until the first polling result, a submit result or an
        // error hides it.
        showLoadingProgress()
        // Presenterへのinjection
        run {
            // Injection must come before the observers and argument handling below, because those
            // call gradeResultPolling, whose results return through this Output.
            presenterInjection()
        }

        binding.freeWritingCorrectionResultCloseBtn.setOnClickListener {
            // When a word is focused, the close button acts as back navigation; otherwise it asks
            // the host to close the study screen.
            if (explanationVm.focusedWord.value != null) {
                activity?.onBackPressedDispatcher?.onBackPressed()
                return@setOnClickListener
            }
            mBaseListener?.onClickClose()
        }

        binding.freeWritingCorrectionResultMenu.setOnClickListener {
            if (binding.fragmentFreeWritingCorrectionResultDrawer.isOpen) {
                closeDrawer()
            } else {
                openDrawer()
            }
        }

        binding.freeWritingCorrectionResultNavigationList.also {
            // The adapter is created here and also stored in the field, so createHistoryMenu and
            // the history observer can refill it.
            it.adapter = BookDetailRecyclerViewAdapter(context).also { adapter ->
                this.adapter = adapter
                adapter.listener = (
                    object : BookDetailRecyclerViewAdapter.Listener {
                        // A tapped history row closes the drawer and polls the result for that
                        // row's task and record. Nothing happens without focused content or when
                        // the row is null.
                        override fun onClickRecordItem(position: Int) {
                            closeDrawer()
                            val content = vm.focusedContent.value ?: return
                            // The row must be a TestRecordEntity or null; a null row ends the
                            // click before the loading indicator is shown.
                            val record = this@FreeWritingCorrectionResultFragment.adapter?.getRecord(position) as TestRecordEntity? ?: return
                            showLoadingProgress()
                            presenter.gradeResultPolling(content, record.id_task, record.id_record)
                        }
                    }
                )
            }
        }
        binding.freeWritingCorrectionResultNavigationList.layoutManager = context.let {
            LinearLayoutManager(it)
        }
        binding.freeWritingCorrectionResultNavigationList.isFocusable = false

        binding.freeWritingCorrectionResultFeedback.setOnClickListener {
            // The bug report is sent for the first content in the study list, not for the focused
            // one.
            studyContentsVm.contents.value?.firstOrNull()?.let {
                mBaseListener?.showBugReport(it)

            }
        }

        // The evaluation frame and status badge start hidden until the first polling result
        // decides what to show.
        binding.freeWritingCorrectionResultDetermineFrame.visibility = View.GONE
        binding.freeWritingCorrectionResultStatusFrame.visibility = View.GONE
        binding.freeWritingCorrectionResultErrorFrame.outlineSpotShadowColor =
            context.getColor(R.color.black)
        binding.freeWritingCorrectionResultErrorFrame.outlineAmbientShadowColor =
            context.getColor(R.color.black)

        // Records from the task record store are mapped to history rows. Unlike createHistoryMenu,
        // this path uses each record's own submit flag, end_at, task id and book id. It passes the
        // correction state through unchanged and always selects the first row. An empty list
        // leaves the drawer untouched.
        historyVM.fwTaskRecords.observe(viewLifecycleOwner) {
            if (it.isEmpty()) return@observe
            val idTask = vm.focusedContent.value?.detail?.id_task?.takeIf { it.isNotBlank() }
            val taskInfo = studyContentsVm.taskInfo.value as? TaskDetail

            val timelineList = it.map {
                TestRecordEntity(
                    isContents = 1,
                    rewriteSourceIdRecord = it.rewrite_source_id_record,
                    wordCount = it.word_count,
                    correctionState = it.correction_state,
                    evaluation = it.evaluation,
                    isAchieved = it.is_achieved,
                    submit = idTask != null && it.submit == true,
                    endAt = it.end_at,
                    idTask = it.id_task,
                    idBook = it.id_book,
                    idRecord = it.id_record,
                    aiCorrections = taskInfo?.ai_corrections,
                    aiEvaluation = taskInfo?.ai_evaluation,
                )
            }

            adapter?.setRecords(
                timelineList,
                null,
                "FreeWriting",
                true,
                selection = true to 0,
            )
        }

        // The toggle stays disabled until a Completed result enables it; tapping the surrounding
        // area flips the switch.
        switchAreaEnable(false)
        binding.freeWritingCorrectionResultSwitchArea.setOnClickListener {
            binding.freeWritingCorrectionResultSwitch.isChecked =
                !binding.freeWritingCorrectionResultSwitch.isChecked
        }
        binding.freeWritingCorrectionResultSwitch.setOnCheckedChangeListener { _, isChecked ->
            val correctionData = vm.correctionData.value ?: return@setOnCheckedChangeListener
            if (correctionData.taskInfo?.ai_corrections != true) return@setOnCheckedChangeListener

            binding.freeWritingCorrectionAnswer.changeView(
                if (isChecked) {
                    WritingResultTextView.ViewType.Correction
                } else {
                    WritingResultTextView.ViewType.Original
                },
            )
        }
        binding.freeWritingCorrectionResultErrorCloseBtn.setOnClickListener {
            binding.freeWritingCorrectionResultErrorArea.visibility = View.GONE
        }
        binding.freeWritingCorrectionResultFontSize.setOnClickListener {
            showFontSizeChangeSheet(studyContentsVm.fontSizeClass.value ?: FontSizeClass.default)
        }

        // fontsizeClassが変更された時
        studyContentsVm.fontSizeClass.distinctUntilChanged()
            .observe(viewLifecycleOwner) { fontSizeClass ->
                binding.freeWritingCorrectionAnswer.setFontSize(fontSizeClass.sp)
                // The AI feedback text follows the chosen size in sp, while the description frame
                // receives the class's stored name.
                binding.freeWritingCorrectionAiDetermine.setTextSize(fontSizeClass.sp)
                binding.freeWritingCorrectionResultDescriptionFrame.setFontSize(fontSizeClass.toStoredName())
            }

        // INVISIBLE keeps the frame's space in the layout until setButtons shows or hides it.
        binding.freeWritingCorrectionResultInformationFrame.visibility = View.INVISIBLE
        binding.freeWritingCorrectionSubmitBtn.setOnClickListener {
            val idRecord = vm.correctionData.value?.idRecord ?: return@setOnClickListener
            // The button is disabled and the local submit status posted before the request goes
            // out. The one-time correction data observer redraws the history with the new mark,
            // and doSubmitResult later confirms or reverts the button.
            updateSubmitButtonState(true)
            vm.postUpdateSubmitStatus(idRecord)
            showLoadingProgress()

            vm.correctionData.observeOnce(viewLifecycleOwner) {
                createHistoryMenu(
                    list = it.recordList,
                    selectedIdRecord = idRecord,
                    aiCorrections = it.taskInfo?.ai_corrections,
                    aiEvaluation = it.taskInfo?.ai_evaluation,
                )
            }
            // The presenter reports back through doSubmitResult, which also hides the loading
            // indicator shown above.
            presenter.submitFreeWritingCorrection(idRecord)
        }

        binding.freeWritingCorrectionCorrectionBtn.setOnClickListener {
            val idRecord = vm.correctionData.value?.idRecord ?: return@setOnClickListener
            // Needs both a current record id and content at the focused index; without either the
            // tap is ignored.
            val content = studyContentsVm.focusedIndex.value?.let { index ->
                studyContentsVm.contents.value?.getOrNull(index)
            } ?: return@setOnClickListener
            // Taps made while a draft deletion is already in progress are ignored.
            if (isDiscardingDraft) return@setOnClickListener
            isDiscardingDraft = true

            // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed. fromEditor is true only for instances made by newInstance(answerText),
            // because the contents-based factory never sets it.
            viewLifecycleOwner.lifecycleScope.launch {
                FreeWritingCorrectionResultFragmentDeleteDraft(
                    fragment = this@FreeWritingCorrectionResultFragment,
                    content = content,
                    fromEditor = arguments?.getBoolean(ARG_KEY_FROM_EDITOR, false) ?: false,
                    idRecord = idRecord,
                ).invoke()
            }
        }

        binding.freeWritingAiExplanationFab.setOnClickListener { fab ->
            val idRecord = vm.correctionData.value?.idRecord ?: return@setOnClickListener
            // The FAB's centre on screen becomes the dialog's tap point: for example, a location
            // of (100, 400) with a 56 by 56 size gives (128, 428).
            val location = IntArray(2)
            fab.getLocationOnScreen(location)
            val anchorCenter = Point(
                location[0] + fab.width / 2,
                location[1] + fab.height / 2,
            )
            FreeWritingChatExplanationDialogFragment.newInstance(
                idRecord = idRecord,
                tapPoint = anchorCenter,
                apiType = FreeWritingAiExplanationApiType.FREE_WRITING,
            ).showAsActivityOverlay(requireActivity())
        }

        // 提出エラー時の閉じるボタン
        binding.freeWritingCorrectionResultErrorCloseBtn.setOnClickListener {
            // Hides only the error area; the submit button state set by doSubmitResult is left as
            // it is.
            binding.freeWritingCorrectionResultErrorArea.visibility = View.GONE
        }

        // 画面遷移時に前の画面から書いた文字列を渡された場合
        arguments?.getString(ARG_ANSWER_TEXT)?.let { answerText ->
            binding.freeWritingCorrectionAnswer.setup(
                sentences = emptyList(),
                editList = emptyList(),
                originalText = answerText,
                focusedWord = explanationVm.focusedWord.value,
                menuClickListener = SetupAnswerTextMenuListener(),
            ).setFontSize((studyContentsVm.fontSizeClass.value ?: FontSizeClass.default).sp)
        }

        // コンテンツが変更されたタイミングと、contentsViewModelに変化があった時
        LiveDataTransformations.combineLatest(
            studyContentsVm.contents,
            studyContentsVm.focusedIndex,
            studyContentsVm.taskInfo,
        ).distinctUntilChanged().observe(viewLifecycleOwner) {
            // Each change of the contents, the focused index or the task info polls again for the
            // focused content with a null record id. When the content has a non-blank task id, its
            // task records are reloaded as well.
            val content = it.first[it.second]
            val idTask = (content.detail.id_task?.takeIf { it.isNotBlank() })
            presenter.gradeResultPolling(content, idTask, null)
            idTask?.let { taskId ->
                presenter.getFreeWritingTaskRecords(taskId)
            }
        }

        // Errors are told apart by the simple class name of the action that failed. A polling
        // failure offers retry or cancel, and cancel shows the failed state; a submit failure
        // shows the error area. Any other action only hides the loading indicator.
        vm.error.observe(viewLifecycleOwner) { error ->
            hideLoadingProgress()
            // The context is held in message and only used to build the dialog.
            val message = context ?: return@observe
            when (error.targetAction) {
                FreeWritingCorrectionResultPollingAction::class.java.simpleName -> {
                    AlertDialog.Builder(message)
                        .setTitle(R.string.common_error_failed_result)
                        .setMessage(R.string.common_info_wait_retry_message)
                        .setPositiveButton(R.string.common_word_retry) { _, _ ->
                            studyContentsVm.contents.value?.let { contents ->
                                studyContentsVm.focusedIndex.value?.let {
                                    // The retry polls again for the content at the current focused
                                    // index, with a null record id, in the same way as the
                                    // contents observer above.
                                    val content = contents[it]
                                    val idTask =
                                        content.detail.id_task?.takeIf { idTask -> idTask.isNotBlank() }
                                    presenter.gradeResultPolling(
                                        content,
                                        idTask,
                                        null,
                                    )
                                }
                            }
                        }.setNegativeButton(R.string.free_writing_polling_retry_cancel) { dialog, _ ->
                            dialog.cancel()
                            failedResultPolling()
                        }.show()
                }

                FreeWritingCorrectionSubmitAction::class.java.simpleName -> {
                    binding.freeWritingCorrectionResultErrorArea.visibility = View.VISIBLE
                }
            }
        }

        // The reading passage is redrawn whenever the focused content or the font size changes.
        // Its book id is derived from the content's id_test, and the Japanese question image name
        // is passed as the file name.
        LiveDataTransformations.combineLatest(vm.focusedContent, studyContentsVm.fontSizeClass)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val readingContent = it.first
                val fontSizeClass = it.second
                val activity = activity ?: return@observe
                binding.freeWritingCorrectionResultDescriptionFrame.drawReadingContainerView(
                    activity = activity,
                    listener = OnViewCreated18InteractionListener(this@FreeWritingCorrectionResultFragment),
                    idBook = CommonUtils.createIdBookFromIdTest(readingContent.id_test),
                    content = readingContent,
                    fileName = readingContent.detail.question_ja_image_name,
                    fontSizeClass = fontSizeClass.toStoredName(),
                    focusedWord = explanationVm.focusedWord.value,

                )
            }

        // 以前描画した問題情報があれば描画
        arguments?.getSerializableCompat(
            ARG_CONTENTS,
            ContentsStatusViewModel::class.java,
        )?.let {
            // Content passed in the arguments is posted as the focused content and polled at once,
            // so the screen can render before the study view model emits anything.
            vm.postFocusedContent(it)
            val idTask = it.detail.id_task?.takeIf { idTask -> idTask.isNotBlank() }
            presenter.gradeResultPolling(it, idTask, null)
            idTask?.let { taskId ->
                presenter.getFreeWritingTaskRecords(taskId)
            }
        }

        // Called last, after the presenter has its Output, the observers are registered and the
        // first polling requests have been made.
        presenter.startResultPresentation()
    }

    /**
     * The IStudyResultView members below have no role on this screen and do nothing.
     */
    override fun invalidateNextButton() {}

    override fun setRecognitionResult(vm: AudioRecognitionViewData) {}

    override fun setTrigger(trigger: StudyContentsBaseChildTrigger) {}

    override fun drawRateResultGraph(
        userRating: UserRating,
        res: UserRatingResponse,
        rating_list: List<UserRating>,
        listener: RateResultView.RateResultViewListener,
        needAnimation: Boolean,
        accountInfo: AccountInfo?,
    ) {
    }

    override fun drawRateResultFail(listener: RateResultView.RateResultViewListener) {
    }

    // endregion

    // region companion

    companion object {
        /**
         * Argument keys read back in onViewCreated and by the correction button handler.
         */
        private const val ARG_ANSWER_TEXT = "ARG_ANSWER_TEXT"
        private const val ARG_KEY_FROM_EDITOR = "ARG_KEY_FROM_EDITOR"
        private const val ARG_CONTENTS = "ARG_CONTENTS"
        /**
         * Used after writing in the editor: the written text is shown at once with no edits, until
         * the graded history replaces it.
         */
        fun newInstance(answerText: String): FreeWritingCorrectionResultFragment {
            return FreeWritingCorrectionResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ANSWER_TEXT, answerText)
                    // ライティングエディタからの遷移時は必ずtrue
                    putBoolean(ARG_KEY_FROM_EDITOR, true)
                }
            }
        }

        /**
         * 遷移時の問題情報パラメータ
         */
        fun newInstance(
            contents: ContentsStatusViewModel,
        ): FreeWritingCorrectionResultFragment {
            // The content is stored as a Serializable and read back with getSerializableCompat in
            // onViewCreated; ARG_KEY_FROM_EDITOR is not set, so it reads as false.
            return FreeWritingCorrectionResultFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(ARG_CONTENTS, contents)
                }
            }
        }
    }

    // endregion
}
