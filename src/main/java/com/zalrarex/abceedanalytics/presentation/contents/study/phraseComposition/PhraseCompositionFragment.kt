/*
 * Runs a phrase-composition drill: the learner sees a Japanese paragraph, composes the English,
 * reveals the expected answer, then marks it as done or as needing review. Contents, focused index
 * and test setting come from the activity-scoped StudyContentsViewModel, and a TTS-ready flag
 * comes from the local FragmentViewModel; one observer combines all four and redraws the question
 * on each emission. In auto-next mode a coroutine speaks or waits, runs the countdown and then
 * reveals; otherwise a button reveals. The result buttons record status and elapsed seconds, then
 * advance by posting the next index back to the shared view model, which re-triggers the observer.
 * The isAnswerPhase flag stops that observer while an answer is showing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phraseComposition

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentPhraseCompositionBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhraseCompositionFragment :
    Hilt_PhraseCompositionFragment(),
    IContentsStudyChildView
{
    // Shared with the host activity; advancing is done by posting a new focused index here rather
    // than by redrawing directly.
    private val studyContentsVm by activityViewModels<StudyContentsViewModel>()
    // Fragment-scoped; it carries only the TTS-ready flag.
    private val vm by viewModels<FragmentViewModel>()

    // Set only when the host implements the interface, and every use is null-safe, so without it
    // navigation and status saving do nothing.
    private var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    // Lazy, so the binding is inflated once per fragment instance and onCreateView returns the
    // same root every time.
    private val binding by lazy { FragmentPhraseCompositionBinding.inflate(layoutInflater) }
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch
    // Holds the running auto-next coroutine so that the next emission can cancel it before drawing
    // a new question.
    private var autoQuestionJob: Job? = null

    // Posts the next index if the list has one, and the observer then redraws; otherwise it hands
    // the whole list to goResult. For example, with 10 items and currentIndex 9, nextIndex 10 is
    // out of range, so the result screen is requested.
    private fun goNext(currentIndex: Int) {
        val nextIndex = currentIndex + 1
        val contents = studyContentsVm.contents.value ?: return

        contents.getOrNull(nextIndex)?.let { _ ->
            studyContentsVm.postFocusedIndex(nextIndex)
            return
        }

        mBaseListener?.goResult(contents)
    }

    // A null list or an out-of-range index returns early, so nothing is recorded and the drill
    // does not advance.
    private fun onClickDidIt(contentIndex: Int) {
        val contents = studyContentsVm.contents.value ?: return
        val content = contents.getOrNull(contentIndex) ?: return
        updateContentAcquiredStatus(content, AcquiredStatusType.ACQUIRED)
        goNext(contentIndex)
    }

    // Same path as onClickDidIt, but it records NEED_REVIEW.
    private fun onClickDidNotIt(contentIndex: Int) {
        val contents = studyContentsVm.contents.value ?: return
        val content = contents.getOrNull(contentIndex) ?: return
        updateContentAcquiredStatus(content, AcquiredStatusType.NEED_REVIEW)
        goNext(contentIndex)
    }

    // The test type is read from the first item, so an empty list never opens the settings screen.
    private fun onClickSetting() {
        val contents = studyContentsVm.contents.value ?: return
        val sampleContent = contents.getOrNull(0) ?: return

        val settingRows = ContentsStudySettingActivity.makePhraseCompositionSettingItemList()
        mBaseListener?.showStudyContentsSetting(sampleContent.getContentsTestType(), settingRows)
    }

    override fun hideOrShowHeader(): Boolean {
        return true
    }

    override fun reloadMemo() {
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }

        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting the flag re-emits the combined source below, so the current question, including
        // its Japanese auto-speech, is drawn again once the engine is ready.
        textToSpeech = TextToSpeech(context) { _ ->
            vm.postTtsInitialized(true)
        }
        textToSpeech.setSpeechRate(1.0f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle; updateContentAcquiredStatus reads and resets it for each
        // item.
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)

        // If the host is not an AppCompatActivity, this returns before any listener or observer is
        // wired.
        val appCompatActivity = activity as? AppCompatActivity ?: return
        appCompatActivity.setSupportActionBar(binding.phraseCompositionCompositionToolBar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.title = ""

        textToSpeech.stop()
        binding.questionSettingBtn.setOnClickListener { onClickSetting() }

        // The TTS flag is only a trigger and is ignored in the body. distinctUntilChanged keeps a
        // repost of the same index from resetting the question.
        LiveDataTransformations.combineLatest(
            studyContentsVm.contents,
            studyContentsVm.focusedIndex.distinctUntilChanged(),
            studyContentsVm.testSetting,
            vm.ttsInitialized,
        ).observe(viewLifecycleOwner) { (contents, focusedIndex, setting, _) ->
            if (isAnswerPhase) {
                // The result buttons clear this flag before posting the next index, so the redraw
                // after an answer happens only once the learner has marked the item.
                return@observe
            }

            // Stops the previous item's coroutine, speech and timer before anything is drawn, so
            // nothing from that item runs on into the new one.
            autoQuestionJob?.cancel()
            textToSpeech.stop()
            binding.questionAnswerLimitTimerView.stopTimer()

            // An out-of-range index returns after that reset, leaving the earlier labels on
            // screen.
            val content = contents.getOrNull(focusedIndex) ?: return@observe

            // For example, focusedIndex 0 of 12 items shows "1 / 12".
            binding.questionProgressLbl.text = "${focusedIndex + 1} / ${contents.size}"
            binding.questionParagraphLbl.text = content.detail.paragraph_ja
            binding.expectAnswerLbl.text = content.detail.paragraph

            showQuestion(setting.phraseCompositionAutoNextEnabled)

            // Auto-next order: Japanese speech to its end (or a 1000 ms hold), then the countdown,
            // then the answer. Cancelling autoQuestionJob aborts at whichever of these suspends.
            if (setting.phraseCompositionAutoNextEnabled) {
                binding.questionAnswerLimitTimerView.setTimedOutSeconds(setting.phraseCompositionCountDownPauseTime.seconds)
                autoQuestionJob = lifecycleScope.launch {
                    if (setting.phraseCompositionJapaneseAutoSpeechEnabled) {
                        speakSync(content.detail.paragraph_ja, Locale.JAPANESE)
                    }
                    else {
                        delay(COUNTDOWN_HOLD_TIME)
                    }
                    startCountDown(binding.questionAnswerLimitTimerView)
                    isAnswerPhase = true
                    showAnswer()
                    if (setting.phraseCompositionEnglishAutoSpeechEnabled) {
                        speak(content.detail.paragraph)
                    }
                }
                // Returning here leaves checkingAnswerBtn without a new listener; showQuestion
                // hides it in this mode.
                return@observe
            }

            // The listener is replaced on each emission so that it captures the current item and
            // setting.
            binding.checkingAnswerBtn.setOnClickListener {
                lifecycleScope.launch {
                    delay(RIPPLE_DELAY)
                    isAnswerPhase = true
                    showAnswer()
                    if (setting.phraseCompositionEnglishAutoSpeechEnabled) {
                        speak(content.detail.paragraph)
                    }
                }
            }

            // In manual mode the Japanese is spoken without waiting, so the reveal button works
            // during speech; its QUEUE_FLUSH then cuts the Japanese if English auto-speech is on.
            if (setting.phraseCompositionJapaneseAutoSpeechEnabled) {
                speak(content.detail.paragraph_ja, Locale.JAPANESE)
            }
        }

        // Reads the index and contents at click time, so it always replays the English of the item
        // now in focus.
        binding.playTeacherVoiceFab.setOnClickListener {
            val focusedIndex = studyContentsVm.focusedIndex.value ?: return@setOnClickListener
            val content = studyContentsVm.contents.value?.getOrNull(focusedIndex) ?: return@setOnClickListener
            speak(content.detail.paragraph)
        }
        // The flag is cleared at once, but the item is marked only after RIPPLE_DELAY; the index
        // is captured before the delay.
        binding.didItBtn.setOnClickListener {
            val focusedIndex = studyContentsVm.focusedIndex.value ?: return@setOnClickListener
            isAnswerPhase = false
            lifecycleScope.launch {
                delay(RIPPLE_DELAY)
                onClickDidIt(focusedIndex)
            }
        }
        binding.didNotItBtn.setOnClickListener {
            val focusedIndex = studyContentsVm.focusedIndex.value ?: return@setOnClickListener
            isAnswerPhase = false
            lifecycleScope.launch {
                delay(RIPPLE_DELAY)
                onClickDidNotIt(focusedIndex)
            }
        }
    }

    // A timer that has already run out is left alone; onResume mirrors this check.
    override fun onPause() {
        textToSpeech.stop()
        binding.questionAnswerLimitTimerView.let { view ->
            if (!view.wasTimedOut) {
                view.pauseTimer()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.questionAnswerLimitTimerView.let { view ->
            if (!view.wasTimedOut) {
                view.resumeTimer()
            }
        }
    }

    // Only the timer ends with the view; the speech engine, created in onCreate, is shut down in
    // onDestroy.
    override fun onDestroyView() {
        super.onDestroyView()
        binding.questionAnswerLimitTimerView.stopTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        textToSpeech.shutdown()
    }

    // Stores the seconds since the last reset on the item, then resets the stopwatch so that the
    // next item counts from zero.
    private fun updateContentAcquiredStatus(
        content: ContentsStatusViewModel,
        status: AcquiredStatusType,
    ) {
        content.updateConsumeTime(resumingStopWatch.getConsumedSec())
        resumingStopWatch.reset()
        mBaseListener?.updateContentsStatusAndHistory(content, status, false, true)
    }

    // While the answer is shown, data updates do not reset the question.
    internal var isAnswerPhase = false

    // Sets exactly the opposite visibility to showQuestion for every view that both touch.
    private fun showAnswer() {
        binding.checkingAnswerBtn.visibility = View.GONE
        binding.questionAnswerLimitTimerView.visibility = View.GONE
        binding.expectAnswerLbl.visibility = View.VISIBLE
        binding.readAloudUntilUseToIt.visibility = View.VISIBLE
        binding.playTeacherVoiceFab.visibility = View.VISIBLE
        binding.didItBtn.visibility = View.VISIBLE
        binding.didNotItBtn.visibility = View.VISIBLE
    }

    // Auto-next shows the countdown bar and hides the reveal button; manual mode does the reverse.
    private fun showQuestion(isAutoNext: Boolean) {
        binding.expectAnswerLbl.visibility = View.GONE
        binding.readAloudUntilUseToIt.visibility = View.GONE
        binding.playTeacherVoiceFab.visibility = View.GONE
        binding.didItBtn.visibility = View.GONE
        binding.didNotItBtn.visibility = View.GONE
        binding.checkingAnswerBtn.visibility = if (isAutoNext) View.GONE else View.VISIBLE
        binding.questionAnswerLimitTimerView.visibility = if (isAutoNext) View.VISIBLE else View.GONE
    }

    private fun speak(text: CharSequence, lang: Locale = Locale.ENGLISH, utteranceId: String = "composition") {
        // The language is set on every call because one engine alternates between Japanese and
        // English.
        textToSpeech.setLanguage(lang)
        // QUEUE_FLUSH drops any pending utterance; every utterance but speakSync's shares the id
        // "composition".
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
    }

    // Suspends until this call's own utterance ends, whether it finished, was stopped or failed,
    // so the auto-next sequence always moves on. The await can be cancelled, so cancelling
    // autoQuestionJob ends the wait.
    internal suspend fun speakSync(text: CharSequence, lang: Locale) {
        val completable = CompletableDeferred<Unit>()
        val syncUtteranceId = UUID.randomUUID().toString()
        // Only the end of this utterance counts, so an earlier utterance stopped just before does
        // not complete this deferred. The listener removes itself on onDone, onStop or onError, so
        // a later speak() call does not complete this deferred again.
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            override fun onDone(utteranceId: String?) {
                if (utteranceId != syncUtteranceId) return
                textToSpeech.setOnUtteranceProgressListener(null)
                completable.complete(Unit)
            }

            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                if (utteranceId != syncUtteranceId) return
                textToSpeech.setOnUtteranceProgressListener(null)
                completable.complete(Unit)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                if (utteranceId != syncUtteranceId) return
                textToSpeech.setOnUtteranceProgressListener(null)
                completable.complete(Unit)
            }
        })
        speak(text, lang, syncUtteranceId)
        completable.await()
    }

    // The listener is set before startTimer so that it is in place when the bar runs out; the call
    // suspends until then.
    internal suspend fun startCountDown(timerBarView: TimerBarView) {
        val completable = CompletableDeferred<Unit>()
        timerBarView.setListener { completable.complete(Unit) }
        timerBarView.startTimer()
        completable.await()
    }

    // postValue lets the flag be set from the engine's init callback, which need not run on the
    // main thread.
    class FragmentViewModel : ViewModel() {
        private val _ttsInitialized = MutableLiveData<Boolean>()
        val ttsInitialized: LiveData<Boolean> = _ttsInitialized

        fun postTtsInitialized(isInitialized: Boolean) {
            _ttsInitialized.postValue(isInitialized)
        }
    }

    companion object {
        fun newInstance(): PhraseCompositionFragment {
            val fragment = PhraseCompositionFragment()
            return fragment
        }

        /**
         * Milliseconds the result and reveal buttons wait before acting.
         */
        private const val RIPPLE_DELAY = 300L
        /**
         * Milliseconds held before the countdown when Japanese auto-speech is off.
         */
        private const val COUNTDOWN_HOLD_TIME = 1000L
    }
}
