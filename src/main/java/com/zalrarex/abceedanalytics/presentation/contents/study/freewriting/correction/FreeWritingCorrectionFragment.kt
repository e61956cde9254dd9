/*
 * Hosts the free-writing answer screen of a study session, where the learner types an answer or
 * fills it from a photographed page, sees a live word count, and sends it for grading through the
 * presenter. The presenter reports back through an Output object that restores a saved draft and
 * forwards the graded result to the host listener. Two activity-scoped view models supply the
 * focused content, timer values, OCR progress and task settings. A lock deferred, startBlock,
 * holds back timer resumption in onResume until a focus or monitoring dialog is confirmed, or
 * opens at once when no dialog applies. isAnswerLocked, set once the time limit runs out, disables
 * editing and the camera and stops later OCR results from touching the answer; onViewCreated,
 * onResume, onPause and onDestroyView return early when the WebView fallback is active.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingCorrectionBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingGradeAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AwayResult
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayGate
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayProcessDelegate
import com.zalrarex.abceedanalytics.presentation.contents.study.CheatingPreventionTool
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.ui.view.dialog.BlindDialogFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.KeyboardUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.colorWithAlpha
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

/**
 * Implements the study child view contract. The four injected collaborators are in place before
 * onCreate uses appAwayGate.
 */
@AndroidEntryPoint
class FreeWritingCorrectionFragment : Hilt_FreeWritingCorrectionFragment(), IContentsStudyChildView {

    companion object {
        /**
         * Argument key for the record id of an earlier answer being rewritten; it is absent from
         * the arguments when newInstance gets null.
         */
        private const val REWRITE_SOURCE_ID_RECORD = "ReWriteSourceIdRecord"
        private const val ARG_KEY_FROM_EDITOR = "ARG_KEY_FROM_EDITOR"
        /**
         * Fragment-result request keys: each dialog is created with the same key its listener is
         * registered under, and the result is cleared after it is handled.
         */
        private const val REQUEST_KEY_DETECT_MODE_DIALOG = "RequestKeyDetectModeDialog"
        private const val REQUEST_KEY_FOCUS_MODE_DIALOG = "RequestKeyFocusModeDialog"
        /**
         * Subfolder of the cache directory that holds captured photos; deleteAllFilesInSameDir
         * empties it as a whole.
         */
        private const val OCR_FOLDER = "ocr"
        /**
         * Splits on runs of whitespace. Leading or trailing whitespace yields empty parts, which
         * the word counter filters out.
         */
        private val WORD_REGEX = Regex("\\s+")

        /**
         * The rewrite id goes into the arguments only when it is non-null, so onCreate reads null
         * for a fresh answer. fromEditor is always stored and decides in onViewCreated whether the
         * focus-mode dialog is skipped.
         */
        fun newInstance(fromEditor: Boolean, reWriteSourceIdRecord: String? = null): FreeWritingCorrectionFragment {
            val fragment = FreeWritingCorrectionFragment()
            val args = Bundle()
            reWriteSourceIdRecord?.let { args.putString(REWRITE_SOURCE_ID_RECORD, it) }
            args.putBoolean(ARG_KEY_FROM_EDITOR, fromEditor)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: FreeWritingCorrectionFragmentPresenter

    @Inject
    lateinit var appAwayGate: AppAwayGate

    @Inject
    lateinit var appAwayDelegate: AppAwayProcessDelegate

    @Inject
    lateinit var awayStore: AppAwayResultStore

    /**
     * Inflated lazily once per fragment instance rather than once per view, so a second
     * onCreateView hands back the same view tree.
     */
    internal val binding: FragmentFreeWritingCorrectionBinding by lazy {
        FragmentFreeWritingCorrectionBinding.inflate(layoutInflater)
    }
    /**
     * Decides in onCreateView whether real content or a fallback is shown. Its isFallbackActive
     * flag then short-circuits the view, resume, pause and destroy-view hooks.
     */
    private val webViewState = WebViewAvailabilityState(WebViewScreen.FREE_WRITING_CORRECTION)

    /**
     * Activity-scoped, so the answer-related state, timer and OCR state outlive this fragment's
     * view.
     */
    internal val vm: FreeWritingCorrectionViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    /**
     * Set only when the host activity implements the interface. Every call through it is
     * null-safe, so a host without it silently ignores close and correction navigation.
     */
    internal var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * True once the presenter reports a draft restore. Before that, saveDraftIfNeeded writes
     * nothing, so the field is not saved before the restored text has been placed in it.
     */
    internal var isDraftRestored = false
    /**
     * Set when the result screen is requested; from then on onPause stops saving drafts.
     */
    private var isGradeRequested = false
    /**
     * One-way latch set by applyTimeLimitLock and never reset here. It blocks camera start,
     * capture handling and OCR text insertion.
     */
    private var isAnswerLocked = false

    /**
     * The coroutine launched by onResume. It is cancelled in onPause, so the next onResume starts
     * the wait again from the beginning.
     */
    private var startBlockJob: Job? = null
    /**
     * Gate that onResume awaits before resuming the timer. It is completed by the focus or
     * monitoring dialog's positive button, or at once when no dialog applies, and it is replaced
     * by a Detect lock in onReturnFromBackground.
     */
    internal var startBlock: CheatingPreventionTool.LockDeferred<Unit>? = null

    /**
     * Non-null while the font size sheet is open, which stops a second sheet from being stacked on
     * top.
     */
    private var fontSizeDialog: FreeWritingCorrectionFontSizeSheetFragment? = null

    /**
     * Reset each time a draft restore completes.
     */
    internal val timeUpGate = FreeWritingTimeUpGate()

    /**
     * File that the camera app writes the photo into; it is null when no capture is pending.
     */
    private var tempOcrFile: File? = null
    /**
     * Collector of vm.uiState, started once per capture. It is cancelled on OCR cancel, on warning
     * dismissal, on view destruction and before a new collector starts.
     */
    internal var ocrCollectJob: Job? = null

    override fun hideOrShowHeader(): Boolean {
        return true
    }

    /**
     * The back callback is added with this fragment as its lifecycle owner, so the dispatcher
     * drops it when the fragment is destroyed. A back press takes the same path as the close
     * button.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
        object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        }.apply {
            backPressedCallback = this
            activity?.onBackPressedDispatcher?.addCallback(this@FreeWritingCorrectionFragment, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Acquired once per fragment instance and paired with release in onDestroy, so it spans
        // view re-creation.
        appAwayGate.acquire()
        // Copied into the shared view model, where onViewCreated, grading and the retry path read
        // it.
        vm.reWritingSourceIdRecord = arguments?.getString(REWRITE_SOURCE_ID_RECORD)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return webViewState.createView(
            fragment = this,
            createContentView = { binding.root },
        )
    }

    override fun onDestroy() {
        appAwayGate.release()
        super.onDestroy()
    }

    /**
     * The start lock's deferred is cancelled, so anything still awaiting it ends. The lock is then
     * cleared, so the next onViewCreated builds a fresh Focus lock.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (webViewState.isFallbackActive) {
            return
        }
        presenter.endPresentation()
        ocrCollectJob?.cancel()
        ocrCollectJob = null
        startBlock?.deferred?.cancel()
        startBlock = null
    }

    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
        backPressedCallback = null
    }

    override fun reloadMemo() {
        /* Not Use */
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
        /* Not Use */
    }

    /**
     * Suspends the presenter, saves the draft when allowed and cancels the pending resume job. The
     * font sheet is dismissed and forgotten so the button can open a new one later.
     */
    override fun onPause() {
        super.onPause()
        if (webViewState.isFallbackActive) {
            return
        }
        presenter.suspend()
        saveDraftIfNeeded()
        startBlockJob?.cancel()
        startBlockJob = null
        fontSizeDialog?.dismiss()
        fontSizeDialog = null
    }

    override fun onResume() {
        super.onResume()

        if (webViewState.isFallbackActive) {
            return
        }

        // Resize mode lets the layout shrink above the soft keyboard instead of being covered by
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (startBlockJob?.isActive == true) {
            return
        }
        // Sequence: await the current lock, take any stored away result, and when it asks for a
        // lock, show the monitoring dialog and await that too. The timer resumes only if time
        // remains.
        startBlockJob = viewLifecycleOwner.lifecycleScope.launch {
            startBlock?.deferred?.await()
            val awayResult = awayStore.consume()
            if (awayResult != null && awayResult.shouldLock) {
                onReturnFromBackground(awayResult)
                // onReturnFromBackground may have replaced startBlock with a new Detect lock, so
                // the field is read again to await the new dialog.
                startBlock?.deferred?.await()
            }
            // Waits at most 3 seconds for the first non-null timer value. If none arrives, the
            // timer stays suspended; the away check above has already run.
            val timerValues = withTimeoutOrNull(3_000) {
                vm.timerValue.asFlow().filterNotNull().first()
            }
            // A timer with no time left stays suspended; the collector in onViewCreated applies
            // the answer lock in that case.
            if (timerValues != null && canResumeFreeWritingTimer(timerValues.timeLimitSec, timerValues.consumedSec)) {
                presenter.resume()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (webViewState.isFallbackActive) {
            return
        }
        val ctx = context ?: return

        // A fresh Focus lock is created for each view. Further down it is completed at once, or by
        // the focus dialog, depending on fromEditor and the task's app-switch tracking.
        startBlock = CheatingPreventionTool.LockDeferred(lockType = CheatingPreventionTool.LockType.Focus)

        // Only the draft-restore and result callbacks act; submit and polling results are ignored
        // on this screen.
        presenter.inject(
            output = object : FreeWritingCorrectionFragmentPresenter.Output {
                override fun doSubmitResult(result: Boolean) {}
                override fun doPollingResult(result: FreeWritingStore.GradingResult) {}
                override fun onDraftRestoreCompleted(restoredAnswer: String?) {
                    isDraftRestored = true
                    timeUpGate.reset()
                    if (restoredAnswer != null) {
                        // The restored text is written inside withCopyPasteAllowed, the same
                        // wrapper used for OCR text, so the paste block set from task settings
                        // does not apply to it.
                        binding.freeWritingCorrectionEdit.withCopyPasteAllowed { it.setText(restoredAnswer) }
                    }
                }

                override fun goResult(contentList: List<ContentsStatusViewModel>, idRecord: String, answerText: String?) {
                    hideLoadingProgress()
                    // Marked before navigating, so the onPause that follows does not save a draft
                    // of an answer already graded.
                    isGradeRequested = true
                    // A missing answer text is passed as "", so the result screen shows an empty
                    // answer rather than none.
                    mBaseListener?.goCorrection(contentList, idRecord, answerText.orEmpty())

                }
            },
            vm = vm,
            studyContentsVm = studyContentsVm,
            context = requireContext()
        )

        // Nested pairs combine four sources. distinctUntilChanged drops any emission equal to the
        // last one, so the presenter restarts only when contents, focus, class or task info
        // change. Task info only triggers the restart; its value is discarded.
        LiveDataTransformations.combineLatest(
            LiveDataTransformations.combineLatest(
                studyContentsVm.contents,
                studyContentsVm.focusedIndex
            ) { contents, focusedIndex -> contents to focusedIndex },
            LiveDataTransformations.combineLatest(
                studyContentsVm.idClass,
                studyContentsVm.taskInfo
            ) { idClass, taskInfo -> idClass to taskInfo }
        ) { contentsPair, taskPair -> contentsPair to taskPair }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (pairContents, pair) ->
                val (contentList, focusIndex) = pairContents
                val (idClass, _) = pair

                // getOrNull turns an out-of-range focus index into a null content, and thus a null
                // task id, instead of throwing.
                val focusContent = contentList.getOrNull(focusIndex)
                // Blank task ids become null, so the presenter gets either a usable id or none.
                // The same rule is repeated for grading, retry and draft saving.
                val idTask = focusContent?.detail?.id_task?.takeIf { it.isNotBlank() }

                presenter.startPresentation(
                    contentList = contentList,
                    focusedIndex = focusIndex,
                    idClass = idClass,
                    idTask = idTask,
                    reWriteSourceIdRecord = vm.reWritingSourceIdRecord
                )
            }

        binding.freeWritingCorrectionStudyTimer.visibility = View.GONE

        binding.freeWritingCorrectionCloseBtn.setOnClickListener {
            closeScreen()
        }

        binding.freeWritingCorrectionCamera.setOnClickListener {
            // The confirmation dialog comes first; its positive button starts the permission
            // check, which leads to the camera.
            showOcrCameraCaptureConfirmDialog(::checkOcrCameraPermission)
        }

        binding.freeWritingCorrectionFontSize.setOnClickListener {
            closeKeyboard()
            // Falls back to the default size when none has been stored yet.
            val fontSizeClass = studyContentsVm.fontSizeClass.value ?: FontSizeClass.default
            showFontSizeChangeSheet(fontSizeClass)
        }

        // distinctUntilChanged keeps equal repeated values from resizing the field and the
        // description again.
        studyContentsVm.fontSizeClass.distinctUntilChanged().observe(viewLifecycleOwner) { fontSizeClass ->
            binding.freeWritingCorrectionEdit.setTextSize(fontSizeClass.sp)
            binding.freeWritingCorrectionDescriptionFrame.setFontSize(fontSizeClass.toStoredName())
        }

        binding.freeWritingCorrectionScoringBtn.setOnClickListener {
            closeKeyboard()
            // Progress shown here is hidden again by goResult or by any error the view model
            // reports.
            showLoadingProgress()
            val focusContent = vm.focusedContent.value
            val idTask = focusContent?.detail?.id_task?.takeIf { it.isNotBlank() }
            // Sends whatever the field holds, including an empty string, since no length check
            // happens before grading.
            val answerText = binding.freeWritingCorrectionEdit.text?.toString().orEmpty()
            presenter.gradeQuestion(
                idTask = idTask,
                answer = answerText,
                reWriteSourceIdRecord = vm.reWritingSourceIdRecord
            )
        }

        // Starts at zero words; the watcher below updates the count on every edit.
        binding.freeWritingCorrectionNowNumberWord.text = getString(R.string.num_of_word_mb, 0)
        binding.freeWritingCorrectionEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Example: "I  like\ncats " splits into "I", "like", "cats" and "", and the
                    // blank filter leaves 3 words. A null Editable counts as 0.
                    val words = s?.split(WORD_REGEX)?.filter { it.isNotBlank() } ?: emptyList()
                    binding.freeWritingCorrectionNowNumberWord.text = getString(R.string.num_of_word_mb, words.size)
                }
            }
        )

        binding.freeWritingCorrectionErrorCloseBtn.setOnClickListener {
            binding.freeWritingCorrectionErrorArea.visibility = View.GONE
        }

        binding.freeWritingCorrectionOcrCancelBtn.setOnClickListener {
            // Disabled until render sees the canceled state and enables it again, so repeated taps
            // do not send repeated cancels.
            binding.freeWritingCorrectionOcrCancelBtn.isEnabled = false
            vm.cancelOcr()
        }
        binding.freeWritingCorrectionOcrWarningBtn.setOnClickListener {
            binding.freeWritingCorrectionOcrWarningBtn.isEnabled = false
            // Dismissing the warning stops collecting OCR state and hides the overlay. It does not
            // call cancelOcr on the view model.
            ocrCollectJob?.cancel()
            binding.freeWritingCorrectionOcrFrame.visibility = View.GONE
            binding.freeWritingCorrectionOcrWarningBtn.isEnabled = true
        }

        // Darkens the screen behind the OCR overlay with black at 60% opacity.
        binding.freeWritingCorrectionOcrFrame.background = ColorDrawable(ctx.colorWithAlpha(R.color.black, 0.6f))
        binding.freeWritingCorrectionErrorFrame.outlineSpotShadowColor = ctx.getColor(R.color.gray01)
        binding.freeWritingCorrectionErrorFrame.outlineAmbientShadowColor = ctx.getColor(R.color.gray01)

        // Redraws the question each time the focused content changes. Nothing is drawn while the
        // font size has no value, and the font size observer above does not redraw it later.
        vm.focusedContent.distinctUntilChanged().observe(viewLifecycleOwner) { content ->

            activity?.let { activity ->
                studyContentsVm.fontSizeClass.value?.let { fontSizeClass ->
                    binding.freeWritingCorrectionDescriptionFrame.drawReadingContainerView(
                        activity = activity,
                        listener = ReadingContainerListener(this@FreeWritingCorrectionFragment),
                        idBook = CommonUtils.createIdBookFromIdTest(content.id_test),
                        content = content,
                        fileName = content.detail.question_image_name,
                        fontSizeClass = fontSizeClass.toStoredName()
                    )
                }
            }
        }

        // Errors are routed by the simple class name of the failing action. A begin failure offers
        // a retry, and a grade failure shows the inline error area. Any other action only hides
        // the progress.
        vm.error.observe(viewLifecycleOwner) { error ->
            hideLoadingProgress()
            val activity = context ?: return@observe
            when (error.targetAction) {
                FreeWritingBeginAction::class.java.simpleName -> {
                    activity.let {
                        AlertDialog.Builder(it)
                            .setTitle(R.string.connection_failed)
                            .setMessage(R.string.exit_freewriting_study)
                            .setPositiveButton(R.string.retry) { _, _ ->
                                studyContentsVm.contents.value
                                    ?.let { contents ->
                                        studyContentsVm.focusedIndex.value?.let { focusIndex ->
                                            val idClass = studyContentsVm.idClass.value
                                            val focusContent = contents.getOrNull(focusIndex)
                                            val idTask = focusContent?.detail?.id_task?.takeIf { taskId -> taskId.isNotBlank() }

                                            presenter.startPresentation(
                                                contentList = contents,
                                                focusedIndex = focusIndex,
                                                idClass = idClass,
                                                idTask = idTask,
                                                reWriteSourceIdRecord = vm.reWritingSourceIdRecord
                                            )
                                        }
                                    }
                            }
                            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                            .show()
                    }
                }

                FreeWritingGradeAction::class.java.simpleName -> {
                    binding.freeWritingCorrectionErrorArea.visibility = View.VISIBLE
                }
            }
        }

        // Runs only for a rewrite. The first correction data delivered is checked, and it becomes
        // the base text only when its record id matches the one being rewritten.
        vm.reWritingSourceIdRecord?.let {
            vm.correctionData.observeOnce(viewLifecycleOwner) {
                if (it.idRecord == vm.reWritingSourceIdRecord) {
                    binding.freeWritingCorrectionEdit.withCopyPasteAllowed(SetBaseTextAction(it))

                }
            }
        }

        // Locks the answer once any timer value shows no time left. Later values that are also out
        // of time hit the early return in applyTimeLimitLock.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.timerValue.asFlow().collect { timerValue ->
                if (timerValue != null && !canResumeFreeWritingTimer(timerValue.timeLimitSec, timerValue.consumedSec)) {
                    applyTimeLimitLock()
                }
            }
        }

        // Missing settings mean pasting stays allowed.
        studyContentsVm.taskInfo.observeOnce(viewLifecycleOwner) { taskDetail ->
            binding.freeWritingCorrectionEdit.isCopyPasteBlocked = (
                taskDetail?.cheating_prevention_settings?.disable_copy_paste ?: false
            )
        }

        // Coming from the editor skips the focus dialog and opens the lock at once. Otherwise the
        // dialog appears only when the task tracks app switching, and timer resumption waits for
        // its positive button.
        if (arguments?.getBoolean(ARG_KEY_FROM_EDITOR, false) == true) {
            startBlock?.deferred?.complete(Unit)
        } else {
            studyContentsVm.taskInfo.observeOnce(viewLifecycleOwner) { taskDetail ->
                if (taskDetail?.cheating_prevention_settings?.track_app_switch == true) {
                    parentFragmentManager.setFragmentResultListener(REQUEST_KEY_FOCUS_MODE_DIALOG, this) { _, bundle ->
                        when (bundle.getString("key_result")) {
                            "positive" -> {
                                startBlock?.deferred?.complete(Unit)
                            }
                        }
                        parentFragmentManager.clearFragmentResult(REQUEST_KEY_FOCUS_MODE_DIALOG)
                    }
                    BlindDialogFragment.create(REQUEST_KEY_FOCUS_MODE_DIALOG)
                        .setTitle(R.string.focus_mode_title)
                        .setMessage(R.string.focus_mode_message)
                        .setPositiveButtonText(R.string.okay)
                        .setScrimColorRes(R.color.gray03)
                        .show(parentFragmentManager, null)
                } else {
                    startBlock?.deferred?.complete(Unit)
                }
            }
        }
    }

    private fun closeKeyboard() {
        val activity = activity ?: return
        KeyboardUtils.hideKeyboard(activity = activity)
    }

    /**
     * The selected word is passed as both word and phrase, together with the focused content.
     */
    internal fun onClickMyWord(selectedWord: String) =
        mTextViewListener?.onClickAddMyWord(
            selectedWord = selectedWord,
            phrase = selectedWord,
            content = vm.focusedContent.value
        )

    internal fun onClickMyDict(selectedWord: String) =
        mTextViewListener?.onClickMyDict(
            selectedWord = selectedWord,
            content = vm.focusedContent.value
        )

    /**
     * The back callback is disabled before the host is notified, so a later back press is no
     * longer routed into closeScreen.
     */
    private fun closeScreen() {
        closeKeyboard()
        backPressedCallback?.isEnabled = false
        mBaseListener?.onClickClose()
    }

    private fun hideLoadingProgress() {
        binding.freeWritingCorrectionProgress.hideProgress()
    }

    private fun showLoadingProgress() {
        binding.freeWritingCorrectionProgress.showProgress()
    }

    /**
     * Saves only after the draft restore has run and before grading was requested. The answer text
     * is saved even when it is empty.
     */
    private fun saveDraftIfNeeded() {
        if (isDraftRestored && !isGradeRequested) {
            val focusContent = vm.focusedContent.value
            val draftIdTask = focusContent?.detail?.id_task?.takeIf { it.isNotBlank() }
            val draftAnswer = binding.freeWritingCorrectionEdit.text?.toString().orEmpty()
            presenter.saveDraft(draftIdTask, draftAnswer)
        }
    }

    /**
     * Reports the choice through endCallback: true for the yes button, false for no. Dismissing
     * the dialog without a button calls neither, and nothing is shown without a context.
     */
    internal fun showTimeUpDialog(endCallback: (shouldGrading: Boolean) -> Unit) {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.time_limit_expired))
            .setMessage(ctx.getString(R.string.do_progress_to_question))
            .setPositiveButton(ctx.getString(R.string.do_progress_to_question_yes)) { _, _ ->
                endCallback(true)
            }
            .setNegativeButton(ctx.getString(R.string.do_progress_to_question_no)) { _, _ ->
                endCallback(false)
            }
            .create().show()
    }

    /**
     * Runs at most once per fragment. It disables and greys the field and camera but keeps their
     * text, and the scoring button stays enabled.
     */
    internal fun applyTimeLimitLock() {
        val ctx = context ?: return
        if (isAnswerLocked) return
        isAnswerLocked = true
        closeKeyboard()
        binding.freeWritingCorrectionTimeLimitLockBanner.visibility = View.VISIBLE
        binding.freeWritingCorrectionEdit.apply {
            isEnabled = false
            hint = null
            setTextColor(ctx.getColor(R.color.gray03))
        }
        binding.freeWritingCorrectionCamera.apply {
            isEnabled = false
            imageTintList = ColorStateList.valueOf(ctx.getColor(R.color.gray03))
        }
    }

    /**
     * Registers an app switch when the previous lock was already passed or a Detect lock is
     * current. Unless a lock is still pending, it then installs a Detect lock and shows the
     * monitoring dialog. Example: leaving after the focus dialog was confirmed gives a completed
     * lock, so the switch is registered and a new dialog appears.
     */
    private fun onReturnFromBackground(awayResult: AwayResult) {
        if (!awayResult.shouldLock) return
        val taskDetail = studyContentsVm.taskInfo.value
        if (taskDetail?.cheating_prevention_settings?.track_app_switch == true) {
            if (startBlock?.deferred?.isActive == false || startBlock?.lockType == CheatingPreventionTool.LockType.Detect) {
                studyContentsVm.taskInfo.value?.id_task
                    ?.let { idTask ->
                        vm.registerAppSwitch(idTask)
                    }
            }

            if (startBlock?.deferred?.isActive != true) {
                startBlock = CheatingPreventionTool.LockDeferred(lockType = CheatingPreventionTool.LockType.Detect)
                parentFragmentManager.setFragmentResultListener(REQUEST_KEY_DETECT_MODE_DIALOG, this) { _, bundle ->
                    when (bundle.getString("key_result")) {
                        "positive" -> {
                            startBlock?.deferred?.complete(Unit)
                        }
                    }
                    parentFragmentManager.clearFragmentResult(REQUEST_KEY_DETECT_MODE_DIALOG)
                }
                BlindDialogFragment.create(REQUEST_KEY_DETECT_MODE_DIALOG)
                    .setTitle(R.string.monitoring_activity_title)
                    .setMessage(R.string.monitoring_activity_message)
                    .setPositiveButtonText(R.string.okay)
                    .setScrimColorRes(R.color.gray03)
                    .show(parentFragmentManager, null)
            }
        }
    }

    /**
     * Prefers external cache storage and falls back to the internal cache. createTempFile adds a
     * unique part after the timestamped prefix, so two captures within the same timestamp still
     * get distinct files.
     */
    private fun createTempFileAndUri() {
        val context = context ?: return
        val storageDir = context.externalCacheDir ?: context.cacheDir
        val tempDir = File(storageDir, OCR_FOLDER)
        if (!tempDir.exists()) tempDir.mkdirs()
        val timeStamp = CommonUtils.convertDateToKeyString(DateTimeUtils.nowDate())
        tempOcrFile = File.createTempFile("JPEG_${timeStamp}_", ".jpg", tempDir)
    }

    /**
     * Deletes every plain file in the parent folder, meaning all photos left in the OCR folder,
     * not only this one. Subfolders are kept and delete failures are ignored.
     */
    private fun deleteAllFilesInSameDir(file: File) {
        val dir = file.parentFile ?: return
        if (!dir.exists() || !dir.isDirectory) return

        dir.listFiles()?.forEach { file ->
            if (!file.isDirectory) {
                try {
                    file.delete()
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Clears tempOcrFile only after the folder is emptied. Without a pending file it does nothing.
     */
    internal fun discardTempOcrFile() {
        tempOcrFile?.let {
            deleteAllFilesInSameDir(it)
            tempOcrFile = null
        }
    }

    private fun startOcrCamera() {
        val context = context ?: return

        if (isAnswerLocked) return
        // OCR state is reset before the new file is created, so output from a previous capture is
        // not rendered for this one.
        vm.resetOcrState()
        createTempFileAndUri()
        // Exposes the file through the app's FileProvider authority, the package name plus
        // ".fileprovider", so the camera app can write to it.
        val uri: Uri? = tempOcrFile?.let { file ->
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }
        closeKeyboard()
        if (uri == null) {
            showOcrCameraErrorDialog(getString(R.string.fail_save_photo)) {}
            return
        }

        // The launch is posted to run after the keyboard closes. It rechecks the lock, because the
        // time limit may have been applied in between. The away delegate's suppression is set just
        // before the camera opens and cleared in handleOcrCaptureResult.
        binding.root.post {
            if (isAnswerLocked) {
                discardTempOcrFile()
                return@post
            }
            appAwayDelegate.suppressNextBackground()
            takePictureLauncher.launch(uri)
        }
    }

    private fun showOcrCameraErrorDialog(message: String, endCallback: () -> Unit) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.unknown_error))
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.okay)) { _, _ -> endCallback() }
            .create().show()
    }

    private fun showOcrCameraCaptureConfirmDialog(startCallback: () -> Unit) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.confirmation))
            .setMessage(getString(R.string.from_photo_read_sentence))
            .setPositiveButton(getString(R.string.show_help)) { _, _ -> startCallback() }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isCaptured -> handleOcrCaptureResult(isCaptured) }

    /**
     * OCR starts only for a successful capture with a pending file and an unlocked answer; in
     * every other case the photo folder is emptied. Suppression is cleared either way.
     */
    internal fun handleOcrCaptureResult(isCaptured: Boolean) {
        val file = tempOcrFile
        if (isCaptured && file != null && !isAnswerLocked) {
            startObserveOcrStateOnce()
            vm.onOcrCaptured(file)
        } else {
            discardTempOcrFile()
        }
        appAwayDelegate.clearSuppress()
    }

    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startOcrCamera()
            } else {
                showOcrCameraErrorDialog(getString(R.string.camera_permission_lack)) {}
            }
        }

    /**
     * A granted permission goes straight to the camera. Otherwise the permission request runs, and
     * its callback above continues.
     */
    internal fun checkOcrCameraPermission() {
        val context = context ?: return
        when {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                startOcrCamera()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }

            else -> {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Size changes go to the presenter as soon as they are picked. The listener clears
     * fontSizeDialog on dismiss, so the button can open the sheet again.
     */
    private fun showFontSizeChangeSheet(fontSizeClass: FontSizeClass) {
        if (fontSizeDialog != null) return
        val dialog = FreeWritingCorrectionFontSizeSheetFragment.newInstance(
            fontSizeClass,
            object : FreeWritingCorrectionFontSizeSheetFragment.FontSizeSheetListener {
                override fun onFontSizeChanged(value: FontSizeClass) {
                    presenter.onFontSizeClassChanged(value)
                }

                override fun onDismiss() {
                    fontSizeDialog = null
                }
            }
        )
        fontSizeDialog = dialog
        dialog.showAsBottomSheet(childFragmentManager, this)
    }

    private fun startObserveOcrStateOnce() {
        // 既存のコレクターがあれば一度キャンセルする（安全策）
        ocrCollectJob?.cancel()

        // Resets the overlay to progress 0 with the warning hidden before collecting, so the state
        // of an earlier capture is not left on screen.
        binding.freeWritingCorrectionOcrProgressFrame.visibility = View.VISIBLE
        binding.freeWritingCorrectionOcrProgressBar.progress = 0
        binding.freeWritingCorrectionOcrWarningFrame.visibility = View.GONE
        binding.freeWritingCorrectionOcrFrame.visibility = View.VISIBLE

        // Renders every uiState emission until the job is cancelled, which render does itself for
        // a canceled state.
        ocrCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            vm.uiState.collect { state -> render(state) }
        }
    }

    /**
     * States are checked in a fixed order: recognised text, error, upload or polling, canceled,
     * then finished without text, and the first match wins. For example, progress 100 with no text
     * and an error id shows the warning, not the no-text dialog.
     */
    internal fun render(state: OcrUiState) {
        if (!state.ocrText.isNullOrEmpty()) {
            if (!isAnswerLocked) {
                // Recognised text replaces the whole field. A locked answer is left untouched, but
                // the overlay still closes.
                binding.freeWritingCorrectionEdit.withCopyPasteAllowed { it.setText(state.ocrText) }
            }
            binding.freeWritingCorrectionOcrFrame.visibility = View.GONE
            return
        }

        if (state.errorMessageId != null) {
            binding.freeWritingCorrectionOcrProgressFrame.visibility = View.GONE
            binding.freeWritingCorrectionOcrWarningFrame.visibility = View.VISIBLE
            binding.freeWritingCorrectionOcrWarningTitle.text = getString(R.string.failed_to_read_photo)
            binding.freeWritingCorrectionOcrWarningMessage.text = getString(R.string.failed_to_read_photo_message)
            // The detailed error is only logged; the learner sees the fixed failure title and
            // message.
            logWarn(getString(state.errorMessageId))
            return
        }

        if (state.isUploading || state.isPolling) {
            binding.freeWritingCorrectionOcrProgressFrame.visibility = View.VISIBLE
            binding.freeWritingCorrectionOcrWarningFrame.visibility = View.GONE
            binding.freeWritingCorrectionOcrProgressBar.setProgress(state.progress, true)
            state.progressLabelId?.let { getString(it) }
            return
        }

        // The collector cancels itself from inside render and enables the cancel button that was
        // disabled on tap.
        if (state.isCanceled) {
            binding.freeWritingCorrectionOcrFrame.visibility = View.GONE
            binding.freeWritingCorrectionOcrCancelBtn.isEnabled = true
            ocrCollectJob?.cancel()
            ocrCollectJob = null
            return
        }

        // When the OCR finishes at 100 without text, the current answer is cleared unless it is
        // locked, and a tip is shown.
        if (state.progress == 100 && state.ocrText.isNullOrEmpty()) {
            context?.let { context ->
                AlertDialog.Builder(context)
                    .setTitle(R.string.no_text_difinition)
                    .setMessage(R.string.no_text_difinition_tips)
                    .setPositiveButton(R.string.okay) { _, _ -> }
                    .show()
                if (!isAnswerLocked) {
                    binding.freeWritingCorrectionEdit.setText(String.empty)
                }
                binding.freeWritingCorrectionOcrFrame.visibility = View.GONE
            }
        }
    }
}
