/*
 * Runs one word test screen. It swaps a typing or a multiple-choice child fragment into the
 * content area, times each question, and steps through the contents held in the activity-scoped
 * StudyContentsViewModel. Changes to that view model's contents, candidates, focused index,
 * confirm flag, test setting and task info feed presenter.startPresentation. The presenter answers
 * through its Output: move on, play a sound or show the tutorial. Child fragments report answers
 * over EventBus, which is registered only between onStart and onStop. The LockDeferred held in
 * startBlock holds back the timer resume and the sample sound until a focus-mode or app-switch
 * dialog is confirmed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import com.takusemba.spotlight.Target
import com.takusemba.spotlight.Spotlight
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWordTestBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AwayResult
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.filter
import com.zalrarex.abceedanalytics.presentation.common.flatMap
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayGate
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.CheatingPreventionTool.LockDeferred
import com.zalrarex.abceedanalytics.presentation.contents.study.CheatingPreventionTool.LockType
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.ui.view.SpotlightTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.dialog.BlindDialogFragment
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toStateLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WordTestFragment : Hilt_WordTestFragment(), IContentsStudyChildView {

    /**
     * Set in onAttach only when the host activity implements the interface. Otherwise it stays
     * null and every call made through it is skipped.
     */
    internal var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null

    /**
     * The binding is inflated once per fragment instance on first access, so every onCreateView
     * call for this instance returns the same root view.
     */
    internal val binding by lazy { FragmentWordTestBinding.inflate(layoutInflater) }

    /**
     * These are scoped to the host activity, so their state outlives child fragment swaps and view
     * recreation of this fragment.
     */
    internal val studyContentsVm: StudyContentsViewModel by activityViewModels()
    internal val vm: WordTestViewModel by activityViewModels()
    private val wordTestChoicesVm: WordTestChoicesContentViewModel by activityViewModels()
    private val wordTestTypingVm: WordTestTypingViewModel by activityViewModels()

    /**
     * Read in onResume through consume(), which reports whether the app was left while it was in
     * the background.
     */
    @Inject
    lateinit var awayStore: AppAwayResultStore
    /**
     * Acquired in onCreate and released in onDestroy, so it is held for the whole fragment
     * lifetime rather than only the view's.
     */
    @Inject
    lateinit var appAwayGate: AppAwayGate

    /**
     * Bound to vm and an Output in onViewCreated before any observer can call startPresentation.
     */
    @Inject
    lateinit var presenter: WordTestFragmentPresenter

    /**
     * Written by the children's ChangeIsUnEasy events and passed to
     * updateContentsStatusAndHistory. It is reset to false whenever the observed question data
     * changes.
     */
    private var mIsUnEasy = false
    /**
     * While true, onResume does not restart the timer; the tutorial's click handler resumes it
     * instead.
     */
    private var isTutorialShowing = false

    /**
     * Copies studyContentsVm.focusedIndex from the combined observer, and moveNext compares it
     * with contentList.lastIndex.
     */
    internal var mFocusedIndex = 0
    internal var contentList: List<ContentsStatusViewModel> = listOf()

    /**
     * Holds the current lock. onViewCreated creates it as a Focus lock, and a return from the
     * background can replace it with a Detect lock. onDestroyView cancels and clears it.
     */
    internal var startBlock: LockDeferred<Unit>? = null
    /**
     * This is the onResume coroutine that waits on the lock before resuming the timer. It is
     * cancelled in onPause, so a lock confirmed while paused does not restart the timer.
     */
    private var startBlockJob: Job? = null
    private var isQuiz = false

    /**
     * EventBus delivers this on the main thread, so mIsUnEasy is only ever written there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeUnEasyState(event: WordTestChoicesContentFragment.Action.ChangeIsUnEasy) {
        mIsUnEasy = event.isUnEasy
    }

    /**
     * Each child fragment type posts its own MoveNext class. Both classes end in the same
     * moveNext(status, content).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun moveNext(event: WordTestChoicesContentFragment.Action.MoveNext) {
        moveNext(event.status, event.content)
    }

    /**
     * Plays at once with the event's file name and does not wait on startBlock, unlike the
     * suspending overload below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playSampleSound(event: WordTestChoicesContentFragment.Action.PlaySampleSound) {
        mListener?.playSound(event.content, event.soundFileName)
    }

    /**
     * Reads startBlock at call time and suspends until its deferred completes. If there is no
     * lock, or it is already complete, the word sound plays at once. If the deferred is cancelled,
     * await throws and nothing plays.
     */
    suspend fun playSampleSound(content: ContentsStatusViewModel) {
        startBlock?.deferred?.await()
        mListener?.playSound(content, content.detail.word_sound_file_name)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeUnEasyState(event: WordTestTypingFragment.Action.ChangeIsUnEasy) {
        mIsUnEasy = event.isUnEasy
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun moveNext(event: WordTestTypingFragment.Action.MoveNext) {
        moveNext(event.status, event.content)
    }

    /**
     * Records the answer, then decides the next question from the confirm flag. Example: with ten
     * contents and mFocusedIndex 3, index 4 is posted; with mFocusedIndex 9, which is lastIndex,
     * goResult gets the full list. In a confirm test, each next word replaces the contents with a
     * one-item list.
     */
    fun moveNext(status: AcquiredStatusType, content: ContentsStatusViewModel) {
        // The timer is stopped first so that consumedSecond no longer grows while it is stored on
        // the content.
        binding.wordTimer.stopTimer()
        content.updateConsumeTime(binding.wordTimer.consumedSecond)
        mListener?.updateContentsStatusAndHistory(
            content,
            status,
            mIsUnEasy,
            true
        )

        // Posting new contents or a new index here triggers the combined observer in
        // onViewCreated, which starts presentation of the next question.
        studyContentsVm.isConfirmTest.observeOnce(viewLifecycleOwner) { isConfirmTest ->
            if (isConfirmTest) {
                val nextContent = mListener?.getNextConfirmWordContent()
                if (nextContent != null) {
                    // The pair's first item becomes the only content and its second the only
                    // candidate list, so index 0 is the only valid index.
                    studyContentsVm.postFocusedIndex(0)
                    studyContentsVm.postContents(listOf(nextContent.first))
                    studyContentsVm.postCandidateListList(listOf(nextContent.second))
                } else {
                    // When no confirm word remains, the listener is told to move on to the next
                    // confirm test type.
                    mListener?.moveToNextConfirmTestType()
                }
            } else {
                if (mFocusedIndex < contentList.lastIndex) {
                    studyContentsVm.postFocusedIndex(mFocusedIndex + 1)
                } else {
                    mListener?.goResult(contentList)
                }
            }
        }
    }

    companion object {
        private const val PARAM_IS_FROM_QUIZ = "PARAM_IS_FROM_QUIZ"
        private const val PARAM_ALLOW_SHOW_ANSWER = "PARAM_ALLOW_SHOW_ANSWER"

        /**
         * onViewCreated reads both flags back from the arguments bundle.
         */
        fun newInstance(isFromQuiz: Boolean, allowShowAnswer: Boolean): WordTestFragment {
            return WordTestFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(PARAM_IS_FROM_QUIZ, isFromQuiz)
                    putBoolean(PARAM_ALLOW_SHOW_ANSWER, allowShowAnswer)
                }
            }
        }

        /**
         * These are the fragment-result keys of the two BlindDialogFragment dialogs. Each listener
         * clears its result after handling it.
         */
        private const val REQUEST_KEY_DETECT_MODE_DIALOG = "RequestKeyDetectModeDialog"
        private const val REQUEST_KEY_FOCUS_MODE_DIALOG = "RequestKeyFocusModeDialog"
    }

    /**
     * The WordTestToggleButton style is passed as both defStyleAttr and defStyleRes. An 8dp margin
     * is converted to pixels and applied to start and end.
     */
    fun createToggleButton(context: Context): RadioButton {
        val button = RadioButton(context, null, R.style.WordTestToggleButton, R.style.WordTestToggleButton)
        val layout =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        val margin = CommonUtils.convertDpToPixel(context, 8f).toInt()
        layout.marginStart = margin
        layout.marginEnd = margin
        button.layoutParams = layout
        return button
    }

    /**
     * The when is exhaustive over WordTestType, so a new enum constant will not compile until it
     * is given a label here.
     */
    fun WordTestType.getDisplayText(): String {
        return when (this) {
            WordTestType.EN_TO_JA -> "英→日"
            WordTestType.JA_TO_EN -> "日→英"
            WordTestType.SOUND_TO_JA -> "音→日"
            WordTestType.PHRASE -> "穴埋め"
            WordTestType.EN_TO_EN -> "英→英"
        }
    }

    override fun hideOrShowHeader(): Boolean {
        return true
    }

    /**
     * The context is the host activity. A listener stays null when the activity does not implement
     * its interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener)
            mListener = context
        if (context is OnExplanationChildViewInteractionListener)
            mExplanationListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appAwayGate.acquire()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The gate is released before super.onDestroy, mirroring the acquire after super.onCreate.
     */
    override fun onDestroy() {
        appAwayGate.release()
        super.onDestroy()
    }

    /**
     * Also clears any timed-out value so that a recreated view does not start out timed out.
     * onViewCreated creates a fresh Focus lock after the current one is cancelled and cleared
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.wordTimer.stopTimer()
        vm.postTimedOut(null)
        startBlock?.deferred?.cancel()
        startBlock = null
    }

    /**
     * Cancelling the waiting resume job keeps the timer paused until the next onResume, even if
     * the lock completes meanwhile.
     */
    override fun onPause() {
        super.onPause()
        binding.wordTimer.pauseTimer()
        startBlockJob?.cancel()
        startBlockJob = null
    }

    override fun onResume() {
        super.onResume()
        // The away result is consumed on every resume, so each return from the background is
        // handled at most once. It is handled before the timer resume below, so that resume waits
        // on the detect lock this may create.
        awayStore.consume()?.let { r ->
            if (r.shouldLock) onReturnFromBackground(r)
        }
        // A resume job that is still waiting is kept rather than launched twice.
        if (startBlockJob?.isActive == true) return
        // While the tutorial is shown, its click handler resumes the timer instead.
        if (!isTutorialShowing) {
            startBlockJob?.cancel()
            startBlockJob = viewLifecycleOwner.lifecycleScope.launch {
                startBlock?.deferred?.await()
                binding.wordTimer.resumeTimer()
            }
        }
    }

    /**
     * EventBus throws when a subscriber registers twice, so registration is checked first. Child
     * events posted while the fragment is stopped are not delivered.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the fragment is detached, none of the wiring below happens.
        val context = getContext() ?: return

        val isFromQuiz = arguments?.getBoolean(PARAM_IS_FROM_QUIZ, false) ?: false
        // A missing key gives true, but a null arguments bundle gives false.
        val allowShowAnswer = arguments?.getBoolean(PARAM_ALLOW_SHOW_ANSWER, true) ?: false

        // Created before any observer runs. It is completed by the focus dialog, or at once when
        // app-switch tracking is off.
        startBlock = LockDeferred(lockType = LockType.Focus)
        // Each Output callback launches in the view's lifecycle scope, so pending work is
        // cancelled with the view.
        presenter.inject(vm, object : WordTestFragmentPresenter.Output {

            override fun moveNext(status: AcquiredStatusType, content: ContentsStatusViewModel) {
                viewLifecycleOwner.lifecycleScope.launch {
                    this@WordTestFragment.moveNext(status, content)
                }
            }

            override fun playSampleSound(content: ContentsStatusViewModel, delayMs: Long) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Example: a delayMs of 0 skips the delay, but the sound still waits on
                    // startBlock.
                    if (delayMs > 0) {
                        delay(delayMs)
                    }
                    this@WordTestFragment.playSampleSound(content)
                }
            }

            override fun showWordTestTutorial(onFinished: () -> Unit) {
                viewLifecycleOwner.lifecycleScope.launch {
                    this@WordTestFragment.showWordTestTutorial(onFinished)
                }
            }
        })

        // Only a change of input type replaces the child fragment. Typing maps to the typing
        // fragment and every other value maps to the choices fragment.
        vm.showingInputType.distinctUntilChanged().observe(viewLifecycleOwner) { type ->
            if (type == WordTestViewModel.ShowingInputType.Typing) {
                val contentFrag = WordTestTypingFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .replace(R.id.content, contentFrag).commit()
            } else {
                val contentFrag = WordTestChoicesContentFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .replace(R.id.content, contentFrag).commit()
            }
        }

        // The toggles are rebuilt whenever the list of selectable types or the shown type changes.
        LiveDataTransformations.combineLatest(vm.selectableWordTestTypeList, vm.showingWordTestType)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (typeList, showingType) ->
                updateWordTestTypeToggles(context, typeList, showingType)
            }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs again each time the view reaches STARTED. Each time limit waits on whatever
            // lock is current before the timer starts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTimeLimit()
            }

        }

        // The value follows whichever child view model emitted last, so a later null from the
        // other source turns it false.
        val isContentResult = MediatorLiveData<Boolean>().apply {
            addSource(wordTestChoicesVm.answerResultType) { value = it != null }
            addSource(wordTestTypingVm.answerResult) { value = it != null }
        }

        // A false value does not restart the timer; only a true value stops it.
        isContentResult.observe(viewLifecycleOwner) { isResult ->
            if (isResult) {
                binding.wordTimer.stopTimer()
            }
        }

        // When any of the six sources changes, the question state is reset and presentation
        // restarts. The quiz flag passed on is isFromQuiz or isConfirmTest.
        LiveDataTransformations.combineLatest(
            LiveDataTransformations.combineLatest(
                studyContentsVm.contents,
                studyContentsVm.candidateListList,
                studyContentsVm.focusedIndex,
                studyContentsVm.isConfirmTest
            ),
            LiveDataTransformations.combineLatest(studyContentsVm.testSetting, studyContentsVm.taskInfo)
        )
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (testInfo, taskInfo) ->
                val (contentsList, candidatesList, focusedIndex, isConfirmTest) = testInfo
                val (testSetting, taskDetail) = taskInfo
                mIsUnEasy = false
                mFocusedIndex = focusedIndex
                contentList = contentsList
                // The timed-out value is cleared so that the previous question's timeout does not
                // carry over to the new one.
                vm.postTimedOut(null)
                presenter.startPresentation(
                    contentsList,
                    candidatesList,
                    focusedIndex,
                    testSetting,
                    isFromQuiz || isConfirmTest,
                    allowShowAnswer,
                    taskDetail?.word_option_study_type
                )
            }

        // Visibility follows the view model's text even in a confirm test. Example: a blank
        // toolbarText hides the view even when the listener has progress text.
        LiveDataTransformations.combineLatest(vm.studyProgressText, studyContentsVm.isConfirmTest)
            .observe(viewLifecycleOwner) { (toolbarText, testIsConfirm) ->
                binding.progressTextView.isVisible = toolbarText.isNotBlank()
                binding.progressTextView.text = if (testIsConfirm) mListener?.getProgressText()
                    ?: "" else toolbarText
            }

        vm.isQuiz()
            .observe(viewLifecycleOwner) {
                isQuiz = it
            }

        // Each time the activity reaches RESUMED, the tutorial flag is fetched and handed to
        // presenter.onResume.
        activity?.apply {
            lifecycle.toStateLiveData().filter { it == Lifecycle.State.RESUMED }
                .flatMap(viewLifecycleOwner) { vm.isNeedShownSettingTutorial() }
                .observe(viewLifecycleOwner) { isNeedShowTutorial ->
                    presenter.onResume(isNeedShowTutorial)
                }
        }

        binding.studyCloseBtn.setOnClickListener {
            mListener?.onClickClose()
        }

        // The settings button is bound to the focused content and rebound on every emission. An
        // out-of-range index leaves the button unchanged.
        LiveDataTransformations.combineLatest(studyContentsVm.contents, studyContentsVm.focusedIndex,
            studyContentsVm.isConfirmTest, vm.isQuiz()).observe(viewLifecycleOwner) {
            val (contents, index, isConfirmTest, isQuiz) = it
            val content = contents.getOrNull(index) ?: return@observe
            val settingList = ContentsStudySettingActivity.makeSettingItemList(
                content.getContentsTestType(),
                isConfirmTest,
                content.detail.is_eiken,
                isQuiz
            )
            // The button is hidden when makeSettingItemList gives no items for this content and
            // mode.
            if (settingList.isEmpty()) {
                binding.studySettingBtn.visibility = View.GONE
            } else {
                binding.studySettingBtn.visibility = View.VISIBLE
                binding.studySettingBtn.setOnClickListener {
                    mListener?.showStudyContentsSetting(
                        content.getContentsTestType(),
                        settingList
                    )
                }
            }
        }

        // A null taskInfo counts as tracking off, so the lock is completed at once. Only a
        // "positive" dialog result completes the lock. Any other result leaves the timer and sound
        // waiting.
        studyContentsVm.taskInfo.observeOnce(viewLifecycleOwner) {
            val detect = it?.cheating_prevention_settings?.track_app_switch == true
            if (detect) {
                parentFragmentManager.setFragmentResultListener(
                    REQUEST_KEY_FOCUS_MODE_DIALOG,
                    this
                ) { _, bundle ->
                    when (bundle.getString("key_result")) {
                        "positive" -> {
                            startBlock?.deferred?.complete(Unit)
                        }
                    }

                    parentFragmentManager.clearFragmentResult(REQUEST_KEY_FOCUS_MODE_DIALOG)
                }
                BlindDialogFragment.create(REQUEST_KEY_FOCUS_MODE_DIALOG)
                    .setTitle(R.string.word_test_focus_mode_dialog_title)
                    .setMessage(R.string.word_test_focus_mode_dialog_message)
                    .setPositiveButtonText(R.string.lbl_ok)
                    .setScrimColorRes(R.color.theme_text_tertiary)
                    .show(parentFragmentManager, null)
            } else {
                startBlock?.deferred?.complete(Unit)
            }
        }
    }

    /**
     * Example: a switch during an open focus dialog is neither recorded nor given a second dialog.
     * A switch after start is recorded, pauses the timer and shows the detect dialog. With
     * startBlock null, nothing is recorded but a Detect lock and dialog are still created.
     */
    private fun onReturnFromBackground(result: AwayResult) {
        val detect = studyContentsVm.taskInfo.value?.cheating_prevention_settings?.track_app_switch == true
        if (result.shouldLock && detect) {
            // Record the switch once the test has started, or while already in detect mode
            if (startBlock?.deferred?.isActive == false || startBlock?.lockType == LockType.Detect) {
                studyContentsVm.taskInfo.value?.id_task?.let { vm.registerAppSwitch(it) }
            }
            // An unconfirmed lock of either type is left in place, so at most one lock is pending.
            if (startBlock?.deferred?.isActive == true) return
            startBlock = LockDeferred(lockType = LockType.Detect)
            // The limit collected again at STARTED began before this lock existed; it waits, with
            // onResume's timer resume, until the dialog is confirmed.
            binding.wordTimer.pauseTimer()
            // Completing the new Detect lock releases the collected time limit and the onResume
            // timer job that wait on it.
            parentFragmentManager.setFragmentResultListener(REQUEST_KEY_DETECT_MODE_DIALOG, this) { _, bundle ->
                when (bundle.getString("key_result")) {
                    "positive" -> {
                        startBlock?.deferred?.complete(Unit)
                    }
                }
                parentFragmentManager.clearFragmentResult(REQUEST_KEY_DETECT_MODE_DIALOG)
            }
            BlindDialogFragment.create(REQUEST_KEY_DETECT_MODE_DIALOG)
                .setTitle(R.string.word_test_detect_mode_dialog_title)
                .setMessage(R.string.word_test_detect_mode_dialog_message)
                .setPositiveButtonText(R.string.lbl_ok)
                .setScrimColorRes(R.color.theme_text_tertiary)
                .show(parentFragmentManager, null)
        }
    }

    /**
     * Nothing is reloaded here; the test setting reaches startPresentation through the
     * studyContentsVm.testSetting observer.
     */
    override fun reloadSetting(testSetting: ContentsTestSetting) {

    }

    override fun reloadMemo() {

    }

    /**
     * Spotlights the settings button with an instructor text and pauses the timer. Tapping the
     * text ends the spotlight and resumes the timer directly, without waiting on startBlock. Only
     * after that does onFinished run.
     */
    internal fun showWordTestTutorial(onFinished: () -> Unit) {
        val activity = activity ?: return
        isTutorialShowing = true
        binding.wordTimer.pauseTimer()

        val instructorView = SpotlightTextInstructorView(activity).apply {
            text = "こちらから、音量や解答形式を変更することができます。"
        }

        val view = Spotlight.Builder(activity)
            .setTargets(
                Target.Builder()
                    .setInstructor(binding.studySettingBtn, instructorView)
                    .build()
            )
            .setBackgroundColorRes(R.color.spotlight_overlay)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()

        instructorView.setOnClickListener {
            view.finish()
            isTutorialShowing = false
            binding.wordTimer.resumeTimer()
            onFinished.invoke()
        }
        view.start()
    }
}
