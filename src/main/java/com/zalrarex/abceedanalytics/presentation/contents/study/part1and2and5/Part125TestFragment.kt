/*
 * Runs a multiple-choice question screen one item at a time. Audio items (PART1, PART2, and
 * SIMPLECHOICE when it has audio) play through an activity-level audio bar, and other types run a
 * countdown timer. setTrigger or onViewCreated hands a trigger to reloadByTrigger once the view
 * exists and the confirm-test flag is known; reloadByTrigger wires the header, audio bar and
 * choice listener, then showNextContent picks an item and drawContent draws it. Taps reach scoring
 * through onSelectChoice or onClickGrade, then showAnswerState or the multi-mode branch, and
 * moveNext, which shows the analysis or advances mFocusedIndex. mTrigger, mFocusedIndex,
 * mMultiSelectedDict and mIsLocked carry state between these steps. EventBus handlers, live only
 * between onResume and onPause, drive the phrase-preview sheet and the dictionary and add-word
 * sheets.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part1and2and5

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPart125TestBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.ShowAnalyzeConditionType
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.AnimatedChoiceHorizontalView
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.extension.fadeOut
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class Part125TestFragment : Fragment(),
    AnimatedChoiceHorizontalView.OnChoiceHorizontalViewInteractionListener,
    IContentsStudyChildView, AlertDialogFragment.Callback {

    companion object {
        /**
         * Request code for the intro dialog on the first PART1/PART2 confirm-test item; both
         * dialog callbacks match it to start audio once the dialog closes.
         */
        private const val REQUEST_CODE_CONFIRM_SOUND = 10001

        fun newInstance() = Part125TestFragment()

    }

    /**
     * Inflated lazily from the fragment's layoutInflater and kept for the fragment instance, not
     * per view. It is internal so Part125BottomSheetCallback can reach contentWithChoiceView.
     */
    internal val binding: FragmentPart125TestBinding by lazy {
        FragmentPart125TestBinding.inflate(layoutInflater)
    }

    /**
     * Count of real answer choices for the current item: 2, 3 or 4 from the choice fields, or the
     * multiChoices size in mark-sheet mode. Mark-sheet indices at or above it are the extra uneasy
     * toggle, not answers.
     */
    private var mChoicesNum = 0

    /**
     * Read by moveNext to decide whether the analysis screen follows an answer; recomputed by
     * updateSelectedAnalyzeType from the current setting.
     */
    private var mSelectedAnalyzeType: ShowAnalyzeConditionType = ShowAnalyzeConditionType.ALWAYS

    /**
     * Tells setTrigger whether the view exists yet. Until it does, a trigger is only stored and
     * onViewCreated applies it.
     */
    private var mViewHasCreated = false
    /**
     * Blocks a second answer. It is set before scoring and cleared only after moveNext runs, so
     * taps during the 800 ms result display are dropped.
     */
    private var mIsLocked = false

    /**
     * Last trigger given to setTrigger, kept so onViewCreated can apply one that arrived before
     * the view existed.
     */
    private var mBaseTrigger: StudyContentsBaseChildTrigger? = null
    /**
     * Assigned in reloadByTrigger. Nearly every handler reads it, and reading a lateinit before
     * assignment throws, so reloadByTrigger must run first.
     */
    private lateinit var mTrigger: StudyContentsBaseChildTrigger
    /**
     * Index into mTrigger.contents of the item on screen. moveNext increments it; in confirm-test
     * mode it is reset to 0 because contents then holds one item.
     */
    private var mFocusedIndex = 0
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null

    /**
     * True until the first confirm-test item is drawn, so the type's intro dialog appears once per
     * fragment instance.
     */
    private var mIsFirstLoad = true

    /*Multi-mode*/
    private var mIsMultiMode = false
    /**
     * Per-index selection in mark-sheet mode; a missing key counts as unselected. drawContent
     * replaces it with an empty map for each item.
     */
    private var mMultiSelectedDict: HashMap<Int, Boolean> = HashMap()

    /**
     * User's uneasy flag for the current item, passed to updateContentsStatusAndHistory;
     * drawContent resets it to false.
     */
    private var mIsUnEasy = false
    /**
     * Found by id in the activity's audio_container inside playAudioIfPossible; null until that
     * lookup succeeds.
     */
    private var mAudioBar: ContentsExplanationAudioBarFragment? = null

    private val phrasePreviewVm: PhrasePreviewViewSheetModel by activityViewModels()
    private var dictionarySheetFragment: DictionarySheetFragment? = null
    private var addMyWordSheetFragment: AddMyWordSheetFragment? = null
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    /**
     * When true, a tap toggles a selection and the grade button scores; when false, a tap answers
     * at once.
     */
    private var mIsMarkSheetMode = false
    /**
     * Start time in milliseconds of the current item, set in drawContent. Answer time is (now -
     * preTime) / 1000 seconds, e.g. 12,500 ms elapsed gives 12.5.
     */
    private var preTime = 0L

    /**
     * Creating it also registers Part125BottomSheetCallback, once per fragment. onViewCreated
     * touches it first, when binding is already inflated.
     */
    val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(binding.phrasePreviewSheetFragment).apply {
            addBottomSheetCallback(Part125BottomSheetCallback(this@Part125TestFragment))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host becomes the listener only if it implements the interface; otherwise every
        // mListener?. call below is skipped.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applies a trigger that came before the view. It waits for the confirm-test flag through
        // observeOnce before reloading, since reloadByTrigger needs that flag.
        mBaseTrigger?.let { trigger ->
            studyContentsVm.isConfirmTest().observeOnce(viewLifecycleOwner) {
                mFocusedIndex = trigger.focusedIndex
                reloadByTrigger(trigger, confirmTest = it)
            }
        }

        mViewHasCreated = true
        // The preview sheet starts hidden and appears only when a text selection begins.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    override fun onPause() {
        super.onPause()
        // Pauses audio and unregisters, paired with register in onResume, so sheet events are
        // handled only while resumed.
        mAudioBar?.pauseAudio()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Stops the word timer before the view is destroyed so it is not left counting.
        binding.wordTimer.stopTimer()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeStarted(e: TextViewActionModeEvent.OnActionModeStarted) {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        phrasePreviewVm.postSelectedText(e.selectedText)
        phrasePreviewVm.postSelectedSentence(e.selectedSentence ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeFinished(e: TextViewActionModeEvent.OnActionModeFinished) {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        dictionarySheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: DictSearchResultsFragment.OnClickFindMore) {
        val content = mTrigger.contents.getOrNull(mFocusedIndex) ?: return
        val belongIdBook = CommonUtils.createIdBookFromIdTest(content.detail.id_test)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dictionarySheetFragment = DictionarySheetFragment.newInstance(e.keyword, belongIdBook, content.uniqueId).also {
            it.showAsBottomSheet(childFragmentManager, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(e: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dictionarySheetFragment = DictionarySheetFragment.newInstance(e.input).also {
            it.showAsBottomSheet(childFragmentManager, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(e: AddMyWordSheetFragment.FinishAddMyWord) {
        addMyWordSheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        val content = mTrigger.contents.getOrNull(mFocusedIndex) ?: return
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(
            content = content,
            word = e.word,
            phrase = e.sentence,
            nameBook = content.detail.name_book,
            isFromMyWord = false

        ).apply {
            showAsBottomSheet(childFragmentManager, this@Part125TestFragment)
        }
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
        // Only a changed part5StudyTime touches the timer. The new limit is applied, and a timer
        // that already timed out resumes only when the limit grew. For example, timed out at 60 s:
        // a new 90 s limit resumes it, a new 45 s limit leaves it stopped.
        if (mTrigger.testSetting.part5StudyTime != testSetting.part5StudyTime) {
            binding.wordTimer.setTimedOutSeconds(testSetting.part5StudyTime.toDouble())
            if (binding.wordTimer.wasTimedOut && testSetting.part5StudyTime > mTrigger.testSetting.part5StudyTime) {
                binding.wordTimer.resumeTimer()
            }
        }
        mTrigger.testSetting = testSetting
        // The analysis condition may have changed with the setting, so it is derived again.
        studyContentsVm.isConfirmTest().observeOnce(viewLifecycleOwner) {
            updateSelectedAnalyzeType(it)
        }
    }

    private fun updateSelectedAnalyzeType(strict: Boolean) {
        // first throws if no enum entry's rowValue equals the setting, so the setting must hold a
        // known value.
        mSelectedAnalyzeType = ShowAnalyzeConditionType.values().first {
            it.rowValue == mTrigger.testSetting.showAnalyzeCondition
        }
        // Quiz tasks and confirm tests force IGNORE, so moveNext always goes straight to the next
        // item for them.
        if (mTrigger.isQuizTask || strict) {
            mSelectedAnalyzeType = ShowAnalyzeConditionType.IGNORE
        }
    }

    override fun reloadMemo() {
    }

    override fun hideOrShowHeader(): Boolean {
        // Focusing the input-less dummy field takes focus off any text view before the toggle.
        binding.dummyEditText.requestFocus()
        val content = mTrigger.contents[mFocusedIndex]
        // PART1 and PART2 also toggle the audio footer; other types toggle only the header. The
        // helper's result, whether the container is now hidden, is returned.
        val isContainerHidden = when (content.getContentsTestType()) {
            ContentsTestType.PART1 -> DrawContentChoiceHelper.hideOrShowHeaderAndFooter(
                binding.part125TestHeader,
                binding.audioBase
            )
            ContentsTestType.PART2 -> DrawContentChoiceHelper.hideOrShowHeaderAndFooter(
                binding.part125TestHeader,
                binding.audioBase
            )
            else -> DrawContentChoiceHelper.hideOrShowHeaderAndFooter(
                binding.part125TestHeader,
                null
            )
        }
        return isContainerHidden
    }

    private fun reloadByTrigger(trigger: StudyContentsBaseChildTrigger, confirmTest: Boolean) {
        mTrigger = trigger
        // mTrigger is stored even when the focused index has no item; setup then stops.
        val firstContent = trigger.contents.getOrNull(mFocusedIndex) ?: return

        // TYPE_NULL makes the dummy field a focus target that takes no text input.
        binding.dummyEditText.inputType = InputType.TYPE_NULL

        updateSelectedAnalyzeType(confirmTest)

        binding.gradeTextview.setOnClickListener {
            onClickGrade()
        }
        binding.part125TestHeader.apply {
            addButton(HeaderButtonType.CLOSE) {
                mListener?.onClickClose()
            }
            // The setting button appears only when the first item's type has setting items;
            // otherwise it is cleared so an earlier trigger's button does not stay.
            val settingItemList = ContentsStudySettingActivity.makeSettingItemList(
                firstContent.getContentsTestType(),
                confirmTest,
                firstContent.detail.is_eiken,
                false
            )
            if (settingItemList.isNotEmpty()) {
                addButton(HeaderButtonType.SETTING) {
                    mListener?.showStudyContentsSetting(
                        firstContent.getContentsTestType(),
                        settingItemList
                    )
                }
            } else {
                clearButton(HeaderButtonType.SETTING)
            }
        }
        // Writes the current sound flag back into the setting and pushes the whole setting to the
        // listener.
        setSoundPlayable(mTrigger.testSetting.soundPlayable)

        binding.animatedChoiceView.apply {
            setListener(this@Part125TestFragment)
        }
        binding.ivQuestion.setOnClickListener {
            this@Part125TestFragment.setIsUnEasy(!mIsUnEasy)
        }

        // The audio bar goes into the activity's audio_container through the activity's fragment
        // manager. PART1/PART2 always get one, SIMPLECHOICE only when its audio URI resolves, and
        // other types none. commit() is asynchronous, so playAudioIfPossible must look for the bar
        // later.
        val audioBar = ContentsExplanationAudioBarFragment.newInstance(trigger.isQuizTask)
        when (firstContent.getContentsTestType()) {
            ContentsTestType.PART1, ContentsTestType.PART2 -> {
                activity?.supportFragmentManager?.run {
                    beginTransaction()
                        .replace(R.id.audio_container, audioBar)
                        .commit()
                }
            }
            ContentsTestType.SIMPLECHOICE -> {
                AudioModel(id_book = "",
                    id_test = firstContent.id_test, content = firstContent, context = requireContext()
                ).getValidUriIfExist(requireContext())?.let {
                    activity?.supportFragmentManager?.apply {
                        beginTransaction()
                            .replace(R.id.audio_container, audioBar)
                            .commit()
                    }
                }
            }
            else -> {

            }
        }

        showNextContent()
    }

    private fun showNextContent() {
        // Without a live view lifecycle owner nothing is drawn.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        studyContentsVm.isConfirmTest().observeOnce(owner) { confirmTest ->
            if (confirmTest) {
                // Confirm tests pull items one at a time from the listener and store each as a
                // one-item list at index 0; a null item means this confirm type is finished.
                val nextContent =mListener?. getNextConfirmContent(true)
                if (nextContent == null) {
                    mListener?.moveToNextConfirmTestType()
                } else {
                    mFocusedIndex = 0
                    mTrigger.contents = listOf(nextContent)
                    drawContent(nextContent, isConfirmTest = confirmTest)

                }
                return@observeOnce
            }
            // Running past the end hands the whole list to goResult. For example, with 3 items,
            // answering the third makes mFocusedIndex 3, getOrNull returns null, and results open.
            val nextContent = mTrigger.contents.getOrNull(mFocusedIndex)
            if (nextContent != null) {
                drawContent(nextContent, isConfirmTest = confirmTest)
            } else {
                mListener?.goResult(mTrigger.contents)
            }
        }
    }

    private fun setIsUnEasy(isUnEasy: Boolean) {
        // The question icon mirrors the flag: active when set, inactive otherwise.
        mIsUnEasy = isUnEasy
        if (mIsUnEasy) {
            binding.ivQuestion.setImageResource(R.drawable.ic_question_active)
        } else {
            binding.ivQuestion.setImageResource(R.drawable.ic_question_inactive)
        }
    }

    private fun setSoundPlayable(isSoundPlayable: Boolean) {
        mTrigger.testSetting.soundPlayable = isSoundPlayable
        mListener?.updateTestSetting(mTrigger.testSetting)
    }

    private fun startTimer(
        isQuizTask: Boolean,
        confirmTest: Boolean,
        testSetting: ContentsTestSetting,
        content: ContentsStatusViewModel
    ) {
        // Seconds for the countdown: the item's own time_limit for quiz tasks, confirm tests and
        // eiken items, and the user's part5StudyTime for everything else.
        val timeLimit = when {
            isQuizTask -> {
                content.detail.time_limit
            }
            confirmTest -> {
                content.detail.time_limit
            }
            else -> {
                if (content.detail.is_eiken) {
                    content.detail.time_limit
                } else {
                    testSetting.part5StudyTime
                }
            }
        }
        binding.wordTimer.startTimer(timeLimit.toDouble(), 0L, onTimeout = {
            onTimeout()
        })
    }

    private fun onClickGrade() {
        // Throws if mFocusedIndex is out of range, so it relies on an item being drawn.
        val content = mTrigger.contents[mFocusedIndex]
        if (mIsMultiMode) {
            if (mIsLocked) return
            mIsLocked = true
            binding.wordTimer.stopTimer()
            var answer = ""
            // Builds the answer from selected indices below mChoicesNum, in index order, joined by
            // ", ". For example, with 0 and 2 selected it is choice_prefix[0] + ", " +
            // choice_prefix[2].
            Constant.choice_prefix.forEachIndexed { index, s ->
                val isSelected = mMultiSelectedDict[index] ?: false
                if (isSelected) {
                    if (index < mChoicesNum) {
                        if (answer.isNotEmpty()) {
                            answer += ", "
                        }
                        answer += s
                    }
                }

                // Runs for every prefix, selected or not: each 1-based number in free_answer
                // becomes that index's prefix, so the stored answer and free_answer use the same
                // symbols.
                content.detail.free_answer =
                    content.detail.free_answer.replace("${index + 1}", s, false)
            }
            content.inputted_answer = answer
            content.updateConsumeTime((Date().time - preTime.toDouble()) / 1000)
            // Scoring reads isFreeAnswerCorrect, then shows the matching icon and plays the
            // matching sound if sound is on.
            val res = if (content.isFreeAnswerCorrect().value!!) {
                binding.ivCenterResult.setImageResource(R.drawable.ic_correct)
                if (mTrigger.testSetting.soundPlayable) {
                    mListener?.playEffect(R.raw.success)
                }
                AcquiredStatusType.ACQUIRED

            } else {
                binding.ivCenterResult.setImageResource(R.drawable.ic_incorrect)
                if (mTrigger.testSetting.soundPlayable) {
                    mListener?.playEffect(R.raw.fail)
                }
                AcquiredStatusType.NEED_REVIEW
            }
            binding.ivCenterResult.visibility = View.VISIBLE
            // The result stays visible 800 ms before moveNext; mIsLocked is cleared only then.
            Handler().postDelayed({
                moveNext(res)
                mIsLocked = false
            }, 800L)
        } else {
            // Single-answer mark sheet: the first selected real choice is answered and returns
            // from onClickGrade. With no real choice selected, nothing happens.
            Constant.choice_prefix.forEachIndexed { index, s ->
                val isSelected = mMultiSelectedDict[index] ?: false
                if (isSelected && index < mChoicesNum) {
                    if (mIsLocked) return
                    mIsLocked = true
                    showAnswerState(index)
                    return
                }
            }
        }

    }

    private fun onTimeout() {
        // A timeout scores the item only with strict_time_limit, as no answer (choiced_answer 0).
        // Otherwise the user can still answer.
        val content = mTrigger.contents.getOrNull(mFocusedIndex) ?: return
        if (content.detail.strict_time_limit) {
            showAnswerState()
        }
    }

    private fun showAnswerState(choiceIndex: Int? = null) {
        val content = mTrigger.contents.getOrNull(mFocusedIndex) ?: return
        binding.wordTimer.stopTimer()
        // choiced_answer is 1-based to compare with true_answer, e.g. tapping index 1 stores 2; 0
        // stands for no answer.
        if (choiceIndex != null) {
            content.choiced_answer = choiceIndex + 1
        } else {
            content.choiced_answer = 0
        }
        content.updateConsumeTime((Date().time - preTime.toDouble()) / 1000)
        val res = if (content.detail.true_answer == content.choiced_answer) {
            AcquiredStatusType.ACQUIRED
        } else {
            AcquiredStatusType.NEED_REVIEW
        }
        // With allow_show_answer, the correct answer and result icon stay visible for 800 ms
        // before moving on; without it, moveNext runs at once. mIsLocked is cleared after moveNext
        // in both paths.
        if (mTrigger.allow_show_answer) {
            binding.contentWithChoiceView.setChoices(content)

            binding.animatedChoiceView.showAnswerState(content)
            if (res == AcquiredStatusType.ACQUIRED) {
                binding.ivCenterResult.setImageResource(R.drawable.ic_correct)
                if (mTrigger.testSetting.soundPlayable) {
                    mListener?.playEffect(R.raw.success)
                }
            } else {
                binding.ivCenterResult.setImageResource(R.drawable.ic_incorrect)
                if (mTrigger.testSetting.soundPlayable) {
                    mListener?.playEffect(R.raw.fail)
                }
            }
            binding.ivCenterResult.visibility = View.VISIBLE
            Handler().postDelayed({
                moveNext(res)
                mIsLocked = false
            }, 800L)
        } else {
            moveNext(res)
            mIsLocked = false
        }

    }

    private fun moveNext(
        res: AcquiredStatusType
    ) {

        val content = mTrigger.contents[mFocusedIndex]
        // The result and uneasy flag go to the listener before latest_is_correct is read below,
        // and only a value of 0 counts as incorrect.
        mListener?.updateContentsStatusAndHistory(content, res, mIsUnEasy, true)


        val isIncorrect = content.latest_is_correct == 0
        when (mSelectedAnalyzeType) {
            // Showing the analysis does not advance mFocusedIndex, so the listener receives the
            // index of the item just answered.
            ShowAnalyzeConditionType.ALWAYS -> {
                showAnalysis()
            }
            ShowAnalyzeConditionType.ON_WRONG_ANSWER -> {
                if (isIncorrect) {
                    showAnalysis()
                } else {
                    mFocusedIndex++
                    showNextContent()
                }
            }
            else -> {
                mFocusedIndex++
                showNextContent()
            }
        }

    }

    private fun showAnalysis() {
        // The whole view fades out and is set GONE before the listener is asked to show the
        // analysis for the current index.
        binding.root.fadeOut(animationListener = object : Animation.AnimationListener {
            override fun onAnimationEnd(p0: Animation?) {
                binding.root.visibility = View.GONE
                mListener?.showAnalysis(mTrigger.contents, mFocusedIndex)
            }

            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
    }

    private fun drawContent(content: ContentsStatusViewModel, isConfirmTest: Boolean) {
        // Resets per-item state: selections, start time, uneasy flag and choice animation.
        mMultiSelectedDict = HashMap()
        preTime = Date().time
        setIsUnEasy(false)
        if (content.detail.is_eiken) {
            binding.animatedChoiceView.setStyle(AnimatedChoiceHorizontalView.Style.Number)
        }
        binding.animatedChoiceView.clearState()
        // Quiz tasks and confirm tests show the listener's progress text in the example-sentence
        // slot; otherwise null is passed.
        val inputExampleSentence = if (mTrigger.isQuizTask || isConfirmTest) {
            mListener?.getProgressText() ?: ""
        } else {
            null
        }
        val choices_3 = content.detail.choices_3
        // The count follows the filled choice fields: a non-empty choices_4 gives four, else a
        // non-empty choices_3 gives three, else two. The changeTo methods return the count stored.
        mChoicesNum = if (content.detail.choices_4.isEmpty()) {
            if (choices_3.isEmpty()) {
                binding.animatedChoiceView.changeToTwo()
            } else {
                binding.animatedChoiceView.changeToThree()
            }
        } else {
            binding.animatedChoiceView.changeToFour()
        }

        when {
            (content.multiChoices.size == 0) && mTrigger.allow_show_answer -> {
            }
            else -> {
                // Reached when the item has multiChoices or answers may not be shown; other items
                // keep tap-to-answer mode. multiChoices override the count, e.g. 5 multiChoices
                // give 5 mark-sheet rows whatever choices_4 holds.
                if (content.multiChoices.size != 0) {
                    mChoicesNum = content.multiChoices.size
                }
                binding.animatedChoiceView.changeToMarkSheet(content, mChoicesNum)

                mIsMarkSheetMode = true
                binding.animatedChoiceView.setMarkSheetMode()
                // The selection map is empty at this point, so the grade button starts in its
                // inactive style.
                highlightGradeButton()
            }
        }
        mIsMultiMode = content.isSelectMultiMode
        // The grade button and the question icon swap places by mode.
        if (mIsMarkSheetMode) {
            binding.gradeTextview.visibility = View.VISIBLE
            binding.ivQuestion.visibility = View.GONE
        } else {
            binding.gradeTextview.visibility = View.GONE
            binding.ivQuestion.visibility = View.VISIBLE
        }
        val type = content.getContentsTestType()
        when (type) {
            ContentsTestType.PART1, ContentsTestType.PART2 -> {
                binding.contentWithChoiceView.drawContentWithChoice(
                    content,
                    content.detail.question_image_name,
                    false,
                    inputExampleSentence,
                    mIsMultiMode,
                    mTrigger.isRecommend && content.detail.is_eiken,
                    focusedWord = mTrigger.focusedWord
                )
                // The first confirm-test item shows the type's intro through AlertDialogFragment,
                // whose callbacks start audio; otherwise audio starts after 300 ms.
                if (mIsFirstLoad && isConfirmTest) {
                    mIsFirstLoad = false
                    AlertDialogFragment.Builder(this@Part125TestFragment)
                        .message(type.introText)
                        .requestCode(REQUEST_CODE_CONFIRM_SOUND)
                        .positive(R.string.okay)
                        .show()
                } else {
                    Handler().postDelayed(playAudioIfPossible, 300L)
                }

                binding.audioBorder.visibility = View.VISIBLE
                binding.timerBorder.visibility = View.GONE
                binding.wordTimer.visibility = View.GONE
            }
            ContentsTestType.SIMPLECHOICE -> {
                binding.contentWithChoiceView.drawContentWithChoice(
                    content,
                    content.detail.question_image_name,
                    false,
                    inputExampleSentence,
                    mIsMultiMode,
                    mTrigger.isRecommend && content.detail.is_eiken,
                    focusedWord = mTrigger.focusedWord
                )
                // Audio plays only when its URI resolves, the same condition under which
                // reloadByTrigger added the audio bar.
                val audioUri = AudioModel(
                    id_book = "",
                    id_test = content.id_test,
                    content = content,
                    context = requireContext()
                ).getValidUriIfExist(requireContext())
                if (audioUri != null) {
                    Handler().postDelayed(playAudioIfPossible, 300L)
                }
                binding.audioBorder.visibility = View.VISIBLE
                binding.timerBorder.visibility = View.GONE
                binding.wordTimer.visibility = View.GONE
            }
            else -> {
                // Other types get no question image and a visible timer instead of the audio
                // border.
                binding.audioBorder.visibility = View.GONE
                binding.timerBorder.visibility = View.VISIBLE
                binding.wordTimer.visibility = View.VISIBLE
                binding.contentWithChoiceView.drawContentWithChoice(
                    content,
                    null,
                    false,
                    inputExampleSentence,
                    mIsMultiMode,
                    mTrigger.isRecommend && content.detail.is_eiken,
                    focusedWord = mTrigger.focusedWord
                )
                if (mIsFirstLoad && isConfirmTest) {
                    mIsFirstLoad = false
                    // Without a context the method returns here, before the result icon is hidden.
                    val dialogContext = context ?: return
                    androidx.appcompat.app.AlertDialog.Builder(dialogContext)
                        .setMessage(type.introText)
                        .setPositiveButton(R.string.okay) { _, _ ->

                        }
                        .setOnDismissListener {
                            // The timer starts on dismiss, so it starts however the intro dialog
                            // is closed.
                            startTimer(mTrigger.isQuizTask, isConfirmTest, mTrigger.testSetting, content)
                        }
                        .show()
                } else {
                    startTimer(mTrigger.isQuizTask, isConfirmTest, mTrigger.testSetting, content)
                }
            }
        }

        // Hides the previous answer's result icon.
        binding.ivCenterResult.visibility = View.GONE
    }

    /**
     * Runs only while attached. Once the bar is found, it loads a single AudioModel for the
     * current item, marks it as the initial audio and plays it. Quiz tasks first reduce the bar to
     * its play button.
     */
    private val playAudioIfPossible = object : Runnable {
        override fun run() {
            if (isAdded) {
                mAudioBar = activity?.supportFragmentManager?.findFragmentById(R.id.audio_container) as ContentsExplanationAudioBarFragment?
                if (mTrigger.isQuizTask) {
                    mAudioBar?.showOnlyPlayButton()
                }
                if (mAudioBar == null) {
                    // The audio bar is not attached yet; retry shortly
                    Handler().postDelayed(this, 50L)
                } else {
                    val content = mTrigger.contents[mFocusedIndex]
                    when (content.getContentsTestType()) {
                        ContentsTestType.PART1, ContentsTestType.PART2, ContentsTestType.SIMPLECHOICE -> {
                            val audioModel = AudioModel(
                                id_book = "",
                                id_test = content.id_test,
                                content = content,
                                context = requireContext()
                            )
                            mAudioBar?.setAudios(
                                listOf(audioModel),
                                AudioScreenType.CONTENTS
                            )
                            mAudioBar?.setInitAudioId(audioModel.id)
                            mAudioBar?.playAudio()
                        }
                        else -> {

                        }
                    }
                }
            }
        }

    }

    private fun highlightGradeButton() {
        var anySelected = false
        // Any true value makes the grade button active; an empty map leaves it inactive.
        for (a in mMultiSelectedDict.values) {
            if (a) anySelected = true
        }
        if (anySelected) {
            drawGradeButton(true)
        } else {
            drawGradeButton(false)
        }
    }

    private fun drawGradeButton(isValid: Boolean) {
        // The label reads answer when answers are shown and grade otherwise. The active style is
        // primary or accent by the same flag; the inactive style is the same either way.
        if (mTrigger.allow_show_answer) {
            binding.gradeTextview.setText(getString(R.string.answer))
        } else {
            binding.gradeTextview.setText(getString(R.string.grade))
        }

        when {
            isValid -> {
                if (mTrigger.allow_show_answer) {
                    binding.gradeTextview.let {
                        it.setBackgroundResource(R.drawable.rounded_background_primary_normal)
                        it.setTextColor(ContextCompat.getColor(requireContext(), R.color.N0))
                    }
                } else {
                    binding.gradeTextview.let {
                        it.setBackgroundResource(R.drawable.rounded_background_accent_normal)
                        it.setTextColor(ContextCompat.getColor(requireContext(), R.color.B300))
                    }
                }
            }
            else -> {
                binding.gradeTextview.let {
                    it.setBackgroundResource(R.drawable.rounded_background_secondary_500)
                    it.setTextColor(ContextCompat.getColor(requireContext(), R.color.G100))
                }
            }
        }
    }

    override fun onSelectChoice(index: Int) {
        // Tap-to-answer mode: the first tap locks and scores; later taps are ignored until the
        // lock clears.
        if (!mIsMarkSheetMode) {
            if (mIsLocked) return
            mIsLocked = true
            showAnswerState(index)
        } else {
            var selected = mMultiSelectedDict[index] ?: false
            mMultiSelectedDict[index] = !selected
            // An index at or above mChoicesNum is the uneasy toggle: mIsUnEasy takes its new
            // selected state, and real-choice selections are left alone.
            if (index >= mChoicesNum) {
                mIsUnEasy = !selected
            } else if (!mIsMultiMode) {
                // Single-answer mode clears every other real choice, but not the uneasy entry. For
                // example, with 4 choices, selecting 1 then 3 leaves {1: false, 3: true}, and key
                // 4 is untouched.
                for (lastKeyMenu in mMultiSelectedDict.keys) {
                    if (lastKeyMenu != index && mChoicesNum > lastKeyMenu) {
                        mMultiSelectedDict[lastKeyMenu] = false
                    }
                }
            }
            binding.animatedChoiceView.setSelected(mMultiSelectedDict)
            highlightGradeButton()
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_CONFIRM_SOUND -> {
                // Both the OK and cancel outcomes start audio 300 ms later on the main looper, so
                // the item plays however the intro closes.
                Handler(Looper.getMainLooper()).postDelayed(playAudioIfPossible, 300L)
            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_CONFIRM_SOUND -> {
                Handler(Looper.getMainLooper()).postDelayed(playAudioIfPossible, 300L)
            }
        }
    }

    fun setTrigger(trigger: StudyContentsBaseChildTrigger) {
        // The trigger is always stored. If the view already exists it is applied now with the
        // trigger's focused index; otherwise onViewCreated applies it.
        mBaseTrigger = trigger
        if (mViewHasCreated) {
            studyContentsVm.isConfirmTest().observeOnce(viewLifecycleOwner) {
                mFocusedIndex = trigger.focusedIndex
                reloadByTrigger(trigger, confirmTest = it)
            }
        }
    }
}
