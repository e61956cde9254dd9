/*
 * Runs one pronunciation practice screen that shows a list of study contents one at a time and
 * lets the user read a sentence aloud, repeat it, overlap it, type it as dictation, or answer
 * Japanese-to-English. A trigger supplies the contents and the focused index. showNextContent
 * posts the current content to the view model, and a combined observer then calls drawContent to
 * lay out the chosen mode. Recording goes through SpeechAgent: partial results are buffered, and
 * on STOP they are graded into a RecognizedResultModel, colored on screen, stored on the content,
 * and reported through the base listener. Audio playback, speed changes and stop requests leave as
 * EventBus events, and pronunciation feedback arrives through the view model, matched to the
 * latest request id.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPronounceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.JtoEAnswerType
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultViewListener
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.ChangeAudioSpeedAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecorderPanelView
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecordingStatusType
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionReviewFragmentListener
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerUnScrollView
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.AutoGradingSettingSheetFragment
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PermissionUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import java.io.File
import java.util.Date
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Receives recognition results, dictation grading and reading-container callbacks through the
 * implemented listener interfaces. Most of these callbacks are left empty because this screen does
 * not use them.
 */
class PronounceFragment : Hilt_PronounceFragment(), IContentsStudyChildView, ReadingContainerUnScrollView.OnReadingContainerViewInteractionListener, RecognizedResultViewListener, PronouncePresenter.CallBack, NewDictationView.NewDictationViewInteractionListener, PronounceTextView.PronounceTextViewInteractionListener {

    companion object {
        /**
         * Request code passed to ActivityCompat.requestPermissions when microphone access is
         * missing.
         */
        const val PERMISSION_REQUEST_CODE = 11111

        fun newInstance(): PronounceFragment {
            return PronounceFragment()
        }
    }

    /**
     * Host activity callback, taken in onAttach only if the context implements it and cleared in
     * onDetach. Each use is null-safe, so calls made after detach do nothing.
     */
    internal var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mListener: AudioRecognitionReviewFragmentListener? = null
    internal val binding by lazy { FragmentPronounceBinding.inflate(layoutInflater) }

    /**
     * Holds the pending trigger; nowContent reads its contents list. In confirm-test mode
     * showNextContent replaces that list with a single item.
     */
    private var mTrigger: StudyContentsBaseChildTrigger? = null
    private var mContents: List<ContentsStatusViewModel>? = null
    /**
     * Index into mTrigger.contents. It can move past the end, and nowContent then returns null,
     * which sends showNextContent to the result screen.
     */
    private var mFocusedIndex: Int = 0
    private var isFourSkills: Boolean = false
    /**
     * Time in milliseconds when the current content was drawn; applyResultToContent turns the time
     * since then into the consume time.
     */
    private var preTime: Long = 0L
    private var audioRecognitionViewData: AudioRecognitionViewData? = null
    private var mViewHasCreated = false
    private var mHasLoaded = false
    /**
     * Set by the clear button so that late partial results from the recognizer are ignored until
     * the next recording starts.
     */
    private var mHasCleared = false
    internal var recordStartTime: Long = 0L
    /**
     * Set by drawContent for ALOUD and REPEATIING so the first end of the model playback starts
     * recording once; onFinishPlaying clears it.
     */
    private var needToStartRecording: Boolean = false
    /**
     * Unique id of the content whose feedback is awaited. Starting a recording or going next sets
     * it to null, so a feedback response that arrives late is dropped.
     */
    private var requestId: String? = null

    /**
     * Latest partial recognition, kept so a recording stopped before any sentence is finalized can
     * still be graded from it.
     */
    private var mRealtimeText: String = ""
    private var mRealtimeWords: List<WordTextWithTime> = emptyList()
    private var mRealtimeAlts: List<SpeechRecognitionAlternativeModel> = emptyList()
    internal val recognizedResultModel = RecognizedResultModel()

    internal val vm: PronounceViewModel by viewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    /**
     * Must be assigned before onViewCreated and onResume, which call it without a null check.
     */
    lateinit var mPresenter: PronouncePresenter

    lateinit var dispatcher: FluxDispatcher

    /**
     * Created on first use with requireContext(), so the first access must happen while the
     * fragment is attached.
     */
    private val speechAgent by lazy {
        SpeechAgent(requireContext(), PronounceSpeechListener(this))
    }

    private val pronounceTestTypeButtons by lazy {
        listOf(
            binding.aloudButton,
            binding.dictationButton,
            binding.shadowingButton,
            binding.jToEButton,
            binding.overlappingButton,
        )
    }

    /**
     * Captured on first access from the inflated layout; drawContent restores this text because
     * the J_TO_E sort mode overwrites the header.
     */
    private val defaultDictationHeaderText: CharSequence by lazy { binding.dictationHeaderLabel.text }

    /**
     * Falls back to an empty list when no base listener is attached.
     */
    override val dictationSourceContents: List<ContentsStatusViewModel> get() {
        return mBaseListener?.getSourceContents() ?: emptyList()
    }


    /**
     * Each listener is stored only when the host context implements its interface; otherwise the
     * field stays null and the matching calls are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }
        if (context is AudioRecognitionReviewFragmentListener) {
            mListener = context
        }
    }

    /**
     * Returns the binding that was lazily inflated once for this fragment instance, rather than
     * using the inflater argument.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Ends any open recording session when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechAgent.finishRecording()
    }

    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
    }


    /**
     * Reloads the audio speed on each resume so changes made on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        speechAgent.lifecycleOnResume()
        mPresenter.reloadAudioSpeed()
    }

    /**
     * A recording that is still running when the screen pauses is stopped through the normal STOP
     * path, so it is graded as well as closed.
     */
    override fun onPause() {
        super.onPause()
        if (binding.recorderPanel.isRecording) {
            changeRecordingStatus(RecordingStatusType.STOP)
        }
        speechAgent.lifecycleOnPause()
    }

    /**
     * The subscription lasts only from onStart to onStop, so auto-grading setting events posted
     * while stopped are not delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the speed both as a flux action and as an EventBus event that playback subscribers
     * receive.
     */
    override fun onChangeAudioSpeed(speed: AudioSpeed) {
        ChangeAudioSpeedAction(speed).sendTo(dispatcher)
        EventBus.getDefault().post(ChangeAudioSpeed(speed))
    }

    /**
     * Posted by the auto-grading settings sheet that is opened from the header ellipsis button.
     */
    @Subscribe
    fun onChangeAutoGradingSetting(event: AutoGradingSettingSheetFragment.Event.OnChangeAutoGradingSetting) {
        mPresenter.changeAutoGradingSetting(event.isAutoGrading)
    }

    override fun onStartSelection() {
    }

    override fun onSuccessStartAudioRecognition() {
    }

    override fun onErrorStartAudioRecognition() {
    }

    /**
     * Forwards the tapped recognized word to the review listener, if the host provides one.
     */
    override fun onClickRecognitionList(word: WordTextWithTime) {
        mListener?.onClickSentence(word)
    }

    override fun onEndSelection() {
    }

    override fun hideOrShowHeader(): Boolean {
        return true
    }

    /**
     * Shares the presenter's use case with the child views that need it.
     */
    override fun needAudioRecognitionUseCase(): AudioRecognitionUseCase {
        return mPresenter.mAudioRecognitionUseCase
    }

    /**
     * The dictation view's sound request reuses the model sentence playback.
     */
    override fun playDictationSound() {
        playCorrectSound()
    }

    override fun playDictationEffect(effectFileId: Int) {
        mBaseListener?.playEffect(effectFileId)
    }

    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {
    }

    override fun onClickPhrase(phraseNum: Int) {
    }

    override fun onClickDictWord(word_links: List<DictWordLink>) {
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
    }

    override fun showMyDict(word: String) {
    }

    override fun showMyWord(word: String) {
    }

    override fun reloadMemo() {
    }

    override fun playSound(sound_link: String) {
    }

    /**
     * Order matters here: the presenter is injected before reloadByTrigger and startPresentation
     * use it, and mViewHasCreated is set afterwards so a later setTrigger reloads immediately.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.inject(this, vm)
        // A trigger set before the view existed is applied now.
        mTrigger?.let {
            reloadByTrigger(it)
        }
        mViewHasCreated = true
        // Connects the recorder panel buttons to the fragment's recording, clearing and playback
        // logic.
        binding.recorderPanel.setup(object : RecorderPanelView.Listener {
            override fun clearRecording() {
                onClickClear()
            }

            override fun finishAudioRecognition() {
            }

            override fun onChangeAudioSpeed(speed: AudioSpeed) {
                ChangeAudioSpeedAction(speed).sendTo(dispatcher)
                EventBus.getDefault().post(ChangeAudioSpeed(speed))
            }

            override fun onChangeRecordingStatus(requestStatus: RecordingStatusType) {
                changeRecordingStatus(requestStatus)
            }

            override fun onClickSound() {
                playCorrectSound()
            }

            override fun onClickYourSound() {
                // Replays the user's own recording of the current content at the current speed, or
                // at the default speed when none is set.
                val content = nowContent ?: return
                EventBus.getDefault().post(PlayPronounceYourSound(content, vm.audioSpeed.value ?: AudioSpeed.default))
            }

        })
        // The type selector stays hidden until the combined observer knows how many types are
        // enabled.
        binding.topFrame.isVisible = false
        setupFooterGradient()

        // Redraws when the enabled types, the focused content or the selected type changes; the
        // combiner keeps the selection among the types this content offers.
        // distinctUntilChanged skips the redraw when all three are unchanged.
        LiveDataTransformations.combineLatest(studyContentsVm.enabledPronounceTestTypes, vm.focusedContent, vm.selectedPronounceTestType, PronounceTypesWithContentCombiner)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (enabledTypes, focusedContent, selectedPronounceTestType) ->
                vm.postSelectedPronounceTestType(selectedPronounceTestType)
                // The type selector is shown unless exactly one type is enabled, because a single
                // type leaves nothing to choose.
                binding.topFrame.isVisible = enabledTypes.size != 1
                // Only the buttons for enabled types are visible.
                PronounceTestType.values().forEach { type -> findPronounceTestTypeButton(type).isVisible = enabledTypes.contains(type) }
                // Reports the selection back to the host, which reloadByTrigger reads as the
                // initial type when the next trigger arrives.
                mBaseListener?.setSelectedPronounceTestType(selectedPronounceTestType)
                setSelectedItem(selectedPronounceTestType)
                drawContent(focusedContent, selectedPronounceTestType)
            }
        // Keeps both the recorder panel and the dictation view at the same playback speed.
        vm.audioSpeed.observe(viewLifecycleOwner) { audioSpeed ->
            binding.recorderPanel.setAudioSpeed(audioSpeed)
            binding.newDictationview.setAudioSpeed(audioSpeed)
        }

        vm.selectedPronounceTestType.distinctUntilChanged().observe(viewLifecycleOwner) {
            // タイプを切り替えたときはフィードバックをクリアする
            binding.speakingResultFeedbackArea.hide()
        }

        // The next button is shown only after a result has been displayed.
        binding.nextTextview.setOnClickListener {
            onClickGoNext()
        }

        // Each button only posts the type; the combined observer redraws the content for it.
        binding.aloudButton.setOnClickListener {
            vm.postSelectedPronounceTestType(PronounceTestType.ALOUD)
        }

        binding.overlappingButton.setOnClickListener {
            vm.postSelectedPronounceTestType(PronounceTestType.OVERLAPPING)
        }

        binding.shadowingButton.setOnClickListener {
            vm.postSelectedPronounceTestType(PronounceTestType.REPEATIING)
        }

        binding.dictationButton.setOnClickListener {
            vm.postSelectedPronounceTestType(PronounceTestType.DICTATION)
        }

        binding.jToEButton.setOnClickListener {
            vm.postSelectedPronounceTestType(PronounceTestType.J_TO_E)
        }

        // Started after all observers are registered, so values it posts are received.
        mPresenter.startPresentation()
        vm.isAutoGrading.observe(viewLifecycleOwner) { autoGrading ->
            binding.recorderPanel.isAutoGrading = autoGrading
        }

        // Retry rebuilds the recognized text from the sentences already stored on the content and
        // sends the request again under a new request id.
        binding.speakingResultFeedbackArea.setOnRetryClickListener {
            binding.speakingResultFeedbackArea.showLoading()
            val content = nowContent ?: return@setOnRetryClickListener
            val paragraph = content.detail.paragraph
            val recognizedSentence = content.pronounceResult?.sentences?.let { sentences ->
                sentences.joinToString(separator = " ") { it.text }
            } ?: return@setOnRetryClickListener
            val uniqueId = content.uniqueId
            requestId = uniqueId
            mPresenter.getPronunciationFeedbacks(uniqueId, paragraph, recognizedSentence)
        }

        // Handles feedback responses. Only the first item is used, and only when its key matches
        // the current requestId, so a response for an earlier content or an earlier attempt is
        // ignored.
        vm.pronunciationFeedback.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val feedback = result.list?.firstOrNull() ?: return@observe
                val content = nowContent ?: return@observe
                if (feedback.key != requestId) return@observe
                binding.speakingResultFeedbackArea.showFeedback(feedback)
                // Keeps the message on the content's result so that it travels with the result.
                content.pronounceResult?.feedback = feedback.message
                return@observe
            }
            // Every unsuccessful result shows the error state and is logged.
            binding.speakingResultFeedbackArea.showError()
            Log.e(LogUtils.TAG(this), "Failed to get pronunciation feedback", result.error)
        }
    }

    /**
     * Applies a trigger once the view exists. It stores the contents, adds the header buttons,
     * restores the host's selected type, prepares the recorder panel, and then shows the content
     * or first asks for microphone permission.
     */
    private fun reloadByTrigger(trigger: StudyContentsBaseChildTrigger) {
        mContents = trigger.contents
        isFourSkills = trigger.isFourSkills
        binding.header.run {
            addButton(HeaderButtonType.CLOSE) {
                mBaseListener?.onClickClose()
            }
            addButton(HeaderButtonType.ELLIPSIS) {
                // The settings sheet opens with auto grading on when the view model has no value
                // yet.
                val isAutoGrading = vm.isAutoGrading.value ?: true
                val sheet = AutoGradingSettingSheetFragment.newInstance(isAutoGrading)
                sheet.showAsBottomSheet(childFragmentManager, this@PronounceFragment)
            }
        }
        // 表示初期文を出す
        mFocusedIndex = trigger.focusedIndex

        // Uses the type the host remembered, or ALOUD when there is none.
        val selectedPronounceTestType = mBaseListener?.getSelectedPronounceTestType() ?: PronounceTestType.ALOUD
        vm.postSelectedPronounceTestType(selectedPronounceTestType)

        binding.nextTextview.isVisible = false
        binding.recorderPanel.run {

            // 「ストップ」ボタンを表示
            showStopRecordButton(true)
            setIsPronounceMode(true)
            showSoundButton()
        }
        recognizedResultModel.viewListener = this
        mHasLoaded = true
        // With permission already granted the first content is shown now; otherwise it is shown
        // from allowPermission or notPermitted after the permission result.
        if (hasPermissionForRecording()) {
            showNextContent()
        } else {
            askPermission()
        }
    }

    /**
     * Null when there is no trigger or the index is outside the contents list.
     */
    internal val nowContent: ContentsStatusViewModel?
        get() {
            return mTrigger?.contents?.getOrNull(mFocusedIndex)
        }

    /**
     * Pass mark used for both the effect sound and the acquired status; it is 80 unless the task
     * info sets pronounce_threshold.
     */
    private val correctThreshold: Int
        get() = studyContentsVm.taskInfo.value?.pronounce_threshold ?: 80

    /**
     * Posts a playback request for the current content at the current speed; nothing happens
     * without a current content.
     */
    internal fun playCorrectSound(volume: Float = 1f) {
        nowContent?.let {
            EventBus.getDefault().post(PlayPronounceCorrectSound(it, vm.audioSpeed.value ?: AudioSpeed.default, volume))
        }
    }

    /**
     * Called when model playback ends. In ALOUD and REPEATIING mode it starts recording once after
     * the content is first drawn; the flag is then cleared, so replays from the sound button do
     * not start recording.
     */
    fun onFinishPlaying() {
        when (selectedType) {
            PronounceTestType.ALOUD,
            PronounceTestType.REPEATIING,
            -> {
                if (needToStartRecording) {
                    binding.recorderPanel.startRecordIfRequired()
                }
                needToStartRecording = false
            }
            else -> {
            }
        }
    }

    /**
     * Receives partial results while speaking. The latest text, words and alternatives replace the
     * earlier ones.
     */
    override fun updateRealtimeSentence(
        text: String,
        words: List<WordTextWithTime>,
        alts: List<SpeechRecognitionAlternativeModel>
    ) {
        // After a clear, late callbacks from the stopped session must not refill the buffers.
        if (mHasCleared) {
            return
        }
        mRealtimeText = text
        mRealtimeWords = words
        mRealtimeAlts = alts
    }

    /**
     * Maps each type to its selector button; REPEATIING uses the shadowing button.
     */
    private fun findPronounceTestTypeButton(contentsTestType: PronounceTestType): TextView {
        return when (contentsTestType) {
            PronounceTestType.ALOUD -> binding.aloudButton
            PronounceTestType.REPEATIING -> binding.shadowingButton
            PronounceTestType.DICTATION -> binding.dictationButton
            PronounceTestType.J_TO_E -> binding.jToEButton
            PronounceTestType.OVERLAPPING -> binding.overlappingButton
        }
    }

    /**
     * Stops capture, grades whatever was recognized, shows the colored result, feedback and
     * explanation, and updates the contents status. With nothing recognized it shows an error
     * instead, except in dictation mode.
     */
    private fun finishRecordAndGradeIfRequired() {
        // The recording is paused rather than finished, so the WAV file name stays available to
        // applyResultToContent.
        speechAgent.pauseRecording()

        val sentences = recognizedResultModel.completedSentences
        // A result exists when a sentence was finalized or only partial text arrived; for example,
        // stopping mid-sentence leaves sentences empty but the partial text set.
        val hasResult = sentences.isNotEmpty() || mRealtimeText.isNotEmpty()

        if (hasResult) {
            binding.speakingResultFeedbackArea.hide()
            binding.recognitionAndResultContainer.isVisible = true
            binding.dictationContainer.isVisible = false
            binding.pronounceOverlappingContainer.isVisible = false

            // With no finalized sentence, the last partial text becomes the single graded sentence
            // with full confidence, and its alternatives are attached.
            if (sentences.isEmpty()) {
                recognizedResultModel.addFinishedSentenceFromGoogle(
                    text = mRealtimeText,
                    words = mRealtimeWords,
                    confidence = 1.0f,
                )
                recognizedResultModel.appendOtherAlternative(
                    alternative = mRealtimeAlts.toMutableList()
                )
            }

            val content = nowContent ?: return
            // The view data is rebuilt from the model filled above, and the later accuracy,
            // coloring and correctness checks all read it.
            audioRecognitionViewData = createAudioRecognitionViewData()
            // Accuracy is scored as speech, not dictation, with the content's non-scorable words
            // excluded; it is 0.0 when no view data could be built.
            val wordAccuracy = audioRecognitionViewData?.getWordAccuracy(
                isDictation = false,
                nonScorableWordList = content.detail.non_scorable_words,
            ) ?: 0.0

            val sentence = audioRecognitionViewData?.sentences?.firstOrNull()
            displayResult(wordAccuracy, sentence, false)
            // Stores the result JSON, the audio file name and the time spent on the content.
            applyResultToContent(content, wordAccuracy)

            binding.recorderPanel.showYourSoundButton()
            binding.recorderPanel.showSoundButton()
            binding.recorderPanel.showAudioSpeedButton()

            // For quiz tasks the status update waits until the next button is pressed, in
            // onClickGoNext.
            if (mTrigger?.isQuizTask != true) {
                updateContentsStatus(content, wordAccuracy, false)
            }

            // 解説を表示
            binding.pronounceTextview.drawExplanation(content)
            // An empty image file name hides the explanation image; otherwise the image is loaded
            // from the content's file.
            if (content.detail.image_file_name.isEmpty()) {
                binding.explanationImage.setImageDrawable(null)
                binding.explanationImage.isVisible = false
            } else {
                val file = content.getFile(context = requireContext(), content.detail.image_file_name)
                FileUtils.loadInvertMonochromeImage(
                    file = file,
                    file_name = content.detail.image_file_name,
                    context = requireContext(),
                    view = binding.explanationImage,
                )
                binding.explanationImage.isVisible = true
            }

            // ディクテーション以外（自由発話・音読・シャドーイングの何れか）の場合に発音評価フィードバックを表示する
            requestPronunciationFeedback(content)

            // The next button appears only on the successful path; the failure branch leaves it as
            // it was.
            binding.nextTextview.isVisible = true
        } else {

            // ジェイトーイーの場合、認識に失敗したらサウンドボタンは消す
            if (selectedType == PronounceTestType.J_TO_E) {
                binding.recorderPanel.run {
                    hideSoundButton()
                    hideAudioSpeedButton()
                }
            } else {
                binding.recorderPanel.run {
                    showSoundButton()
                    showAudioSpeedButton()
                }
            }

            // Outside dictation a failed recognition shows the grading-unavailable message, which
            // also hides the next button.
            if (selectedType != PronounceTestType.DICTATION) {
                showGradingUnavailableError()
            }
        }
        // In J_TO_E mode with a result, the record button is hidden when the task info disallows
        // retry; every other case shows it again.
        val taskInfo = studyContentsVm.taskInfo.value
        if (hasResult && selectedType == PronounceTestType.J_TO_E && taskInfo != null && !taskInfo.allow_sw_retry) {
            binding.recorderPanel.hideRecordingButton()
        } else {
            binding.recorderPanel.showRecordingButton()
        }

        // Brings back the type selector that was hidden when recording started.
        showButtonBaseViewIfRequired()
    }

    /**
     * Asks the presenter for feedback on the recognized text. Dictation mode and an empty
     * paragraph hide the feedback area instead, and the request id is stored so the observer
     * accepts only this response.
     */
    private fun requestPronunciationFeedback(content: ContentsStatusViewModel) {
        if (selectedType == PronounceTestType.DICTATION) {
            binding.speakingResultFeedbackArea.hide()
            return
        }

        val paragraph = content.detail.paragraph
        if (paragraph.isEmpty()) {
            binding.speakingResultFeedbackArea.hide()
            return
        }

        // Sends all finalized sentences of this attempt joined by single spaces.
        val recognizedSentence = recognizedResultModel.completedSentences.joinToString(separator = " ") {
            it.text
        }

        binding.speakingResultFeedbackArea.showLoading()

        val uniqueId = content.uniqueId
        requestId = uniqueId
        mPresenter.getPronunciationFeedbacks(uniqueId, paragraph, recognizedSentence)
    }

    /**
     * Writes the graded attempt onto the content: the audio file name (empty for dictation), the
     * accuracy, sentences and alternatives in a pronounce result, its JSON as the inputted answer,
     * and the elapsed time.
     */
    private fun applyResultToContent(content: ContentsStatusViewModel, wordAccuracy: Double) {
        val sentences = recognizedResultModel.completedSentences
        val alt = recognizedResultModel.alternative
        val soundFileName = if (selectedType == PronounceTestType.DICTATION) "" else speechAgent.wavFileName ?: ""
        val pronounceResult = PronounceUtils.makePronounceResult(
            audioFileName = soundFileName,
            accuracy = wordAccuracy,
            sentences = sentences,
            alternatives = alt,
        )
        content.pronounceResult = pronounceResult
        // An empty string is stored when the presenter returns no JSON.
        content.inputted_answer = mPresenter.toPronounceResultJson(pronounceResult) ?: ""

        // Time since drawContent, converted from milliseconds to seconds; for example, 12,500 ms
        // adds 12.5.
        val timeAspect = Date().time - preTime
        content.updateConsumeTime(timeAspect.toDouble() / 1000.0)
    }

    /**
     * Builds the grading view data for the current content from the recognized sentences. It
     * returns null without a content or without any paragraph text.
     */
    private fun createAudioRecognitionViewData(): AudioRecognitionViewData? {
        val detail = nowContent?.detail ?: return null
        // The dictation paragraph takes priority over the plain paragraph.
        val paragraph = detail.paragraph_for_dictation ?: detail.paragraph ?: return null
        val viewData = AudioRecognitionViewData("", paragraph)
        // Converts the recognized sentences into stored sentences aligned with the expected
        // paragraph, which the view data then grades.
        val storedSentences = recognizedResultModel.convertToStoredAudioRecognizedSentence(paragraph, listOf())
        viewData.setRecognizedSentences(storedSentences.toMutableList(), mPresenter.mAudioRecognitionUseCase)
        return viewData
    }

    /**
     * Draws the result text, colors the words, draws the progress against the threshold, and plays
     * the matching effect sound.
     */
    private fun displayResult(wordAccuracy: Double, sentence: RecognizedSentenceAndExpectation?, isDictation: Boolean) {
        val content = nowContent ?: return
        binding.pronounceTextview.drawResult(content, selectedType)

        if (sentence != null) {
            // With zero accuracy the whole expected paragraph, as the range 0 to its length, goes
            // into the second argument of colorWords, and an empty 0-to-0 range goes into the
            // first.
            if (wordAccuracy == 0.0) {
                val paragraph = content.detail.paragraph_for_dictation ?: content.detail.paragraph
                binding.pronounceTextview.colorWords(listOf(0 to 0), arrayOf(0 to paragraph.length).toList())
            } else {
                // Otherwise the two halves of the pair returned for this sentence are passed to
                // colorWords in the order second half, then first half.
                val ranges = sentence.getColoredWordRanges(isDictation, content.detail.non_scorable_words)
                val (greenRanges, redRanges) = ranges
                binding.pronounceTextview.colorWords(redRanges, greenRanges)
            }
        }
        binding.pronounceTextview.drawProgress(wordAccuracy, correctThreshold)

        playResultEffect(isDictation)
    }

    /**
     * Plays correct1 when the view data judges the attempt correct at the current threshold, and
     * miss1 otherwise, including when no view data exists.
     */
    private fun playResultEffect(isDictation: Boolean) {

        // The non-scorable words come from the view model's focused content here, not from
        // nowContent.
        val isCorrect = audioRecognitionViewData?.isCorrect(
            correctThreshold = correctThreshold,
            isDictation = isDictation,
            nonScorableWordList = vm.focusedContent.value?.detail?.non_scorable_words ?: emptyList()
        ) ?: false

        if (isCorrect) {
            mBaseListener?.playEffect(R.raw.correct1)
        } else {
            mBaseListener?.playEffect(R.raw.miss1)
        }
    }

    private fun hasPermissionForRecording(): Boolean {
        return PermissionUtils.hasPermissions(requireContext(), listOf(Manifest.permission.RECORD_AUDIO))
    }

    private fun hideButtonBaseView() {
        binding.topFrame.isVisible = false
    }

    /**
     * The selector is shown unless exactly one type is enabled; when the enabled types are unknown
     * it is shown.
     */
    private fun showButtonBaseViewIfRequired() {
        val enabledTypes = studyContentsVm.enabledPronounceTestTypes.value
        binding.topFrame.isVisible = enabledTypes?.size != 1
    }

    /**
     * Gives the footer overlay a vertical fade from transparent to the screen background color,
     * built once its height is known after layout.
     */
    private fun setupFooterGradient() {
        binding.footerGradientOverlay.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so the gradient is built only once.
                binding.footerGradientOverlay.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = binding.footerGradientOverlay.height
                // color resource of the footer background
                val color = ContextCompat.getColor(binding.root.context, R.color.screen_background)
                // Keeping only the RGB bits gives the same color with zero alpha, which is fully
                // transparent.
                val transparentColor = color and 0xffffff
                // The stops are the transparent color, the same color at alpha 0xe5 (about 90
                // percent opaque), and the fully opaque color.
                val colors = intArrayOf(
                    transparentColor,
                    transparentColor or 0xe5000000.toInt(),
                    color or 0xff000000.toInt(),
                )
                // The 0xe5 stop sits about 24 percent down the overlay; the rest blends to opaque
                // at the bottom edge.
                val positions = floatArrayOf(0.0f, 0.2396f, 1.0f)
                // The gradient runs from the top to the bottom of the overlay; CLAMP repeats the
                // edge colors outside that span.
                val gradient = LinearGradient(0.0f, 0.0f, 0.0f, height.toFloat(), colors, positions, Shader.TileMode.CLAMP)
                val drawable = ShapeDrawable(RectShape())
                drawable.paint.shader = gradient
                binding.footerGradientOverlay.background = drawable
            }
        })
    }

    /**
     * Falls back to ALOUD while the view model has no selection yet.
     */
    internal val selectedType: PronounceTestType
        get() {
            return vm.selectedPronounceTestType.value ?: PronounceTestType.ALOUD
        }


    /**
     * Exactly one type button stays marked as selected.
     */
    private fun setSelectedItem(contentsTestType: PronounceTestType) {
        pronounceTestTypeButtons.forEach { it.isSelected = false }
        findPronounceTestTypeButton(contentsTestType).isSelected = true
    }

    private fun setSelectedType(value: PronounceTestType) {
        vm.postSelectedPronounceTestType(value)
    }

    /**
     * Requests RECORD_AUDIO only when it is not granted, and only while an activity is attached.
     */
    private fun askPermission() {
        val needs = mutableListOf<String>()
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            )
        ) {
            needs.add(Manifest.permission.RECORD_AUDIO)
        }

        if (needs.isNotEmpty()) {
            val activity = this.activity
            if (activity != null) {
                ActivityCompat.requestPermissions(
                    activity, needs.toTypedArray(), PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Either permission outcome continues to the content; a later attempt to record without
     * permission shows an alert instead.
     */
    fun allowPermission() {
        showNextContent()
    }

    fun notPermitted() {
        showNextContent()
    }

    /**
     * Stores the trigger. Once the view exists it is applied at once; before that, onViewCreated
     * applies it.
     */
    fun setTrigger(trigger: StudyContentsBaseChildTrigger) {
        mTrigger = trigger
        if (mViewHasCreated) {
            reloadByTrigger(trigger)
        }
    }

    /**
     * Discards the current attempt: partial results are ignored from now on, the panel is reset
     * and the speech session is finished.
     */
    private fun onClickClear() {
        mHasCleared = true
        binding.recorderPanel.reset()
        binding.recorderPanel.hideClearButton()
        binding.recorderPanel.hideGradeButton()
        // The panel is reset a second time 100 ms later on the main thread.
        Handler().postDelayed({
            binding.recorderPanel.reset()
        }, 100)
        speechAgent.finishRecording()
    }


    /**
     * Handles panel requests. RECORDING clears the previous attempt and starts a new session in a
     * fresh WAV file; STOP grades the attempt and resets the panel. Other statuses are ignored,
     * and nothing happens without a context.
     */
    private fun changeRecordingStatus(requestStatus: RecordingStatusType) {
        val context = context ?: return
        when (requestStatus) {
            RecordingStatusType.RECORDING -> {
                // Dropping the request id makes any feedback still in flight for the previous
                // attempt be ignored.
                requestId = null
                binding.speakingResultFeedbackArea.hide()
                // Without microphone permission an alert is shown and the panel is put back to
                // STOP, so no session starts.
                if (!hasPermissionForRecording()) {
                    AlertDialogFragment.Builder(this)
                        .message("メディアもしくはマイクへのアクセス権限がありません。端末設定から権限を付与してください。")
                        .positive(R.string.ok)
                        .show()
                    binding.recorderPanel.changeRecordingStatus(RecordingStatusType.STOP)
                    return
                }
                val content = nowContent ?: return
                // Every buffer from the previous attempt is cleared before recording, so grading
                // sees only the new speech.
                mHasCleared = false
                recognizedResultModel.clearall()
                audioRecognitionViewData?.sentences = ArrayList()
                mRealtimeText = ""
                mRealtimeWords = listOf()
                mRealtimeAlts = listOf()
                // The type selector and the next button stay hidden while recording.
                hideButtonBaseView()
                binding.nextTextview.isVisible = false
                // paragraphは前もってセットする
                if (selectedType == PronounceTestType.OVERLAPPING) {
                    binding.pronounceOverlappingContainer.isVisible = true
                    binding.recognitionAndResultContainer.isVisible = false
                } else {
                    binding.pronounceTextview.drawMainContent(content, selectedType)
                }
                binding.recorderPanel.run {
                    hideSoundButton()
                    hideYourSoundButton()
                    hideAudioSpeedButton()
                }
                // Any previous session is closed before a new one is set up.
                speechAgent.finishRecording()
                // Each recording gets its own file, named with a random UUID, under the audio
                // recognition base path.
                speechAgent.initialize(File(SoundUtils.getAudioRecognitionSoundFileBasePath(context), "${UUID.randomUUID()}.wav"))
                recordStartTime = Date().time
                speechAgent.startRecording()
            }
            RecordingStatusType.STOP -> {
                // Grading runs before the panel reset, and the overlapping state is then set to
                // stopped.
                finishRecordAndGradeIfRequired()
                binding.recorderPanel.reset()
                vm.postRecordingState(OverlappingPresenter.RecordingState.Stopped)
            }
            else -> {
            }
        }
    }

    /**
     * EventBus event carrying a new playback speed; it is posted together with the flux action.
     */
    data class ChangeAudioSpeed(
        val audioSpeed: AudioSpeed,
    )

    /**
     * EventBus event posted by drawContent to stop any pronunciation sound still playing.
     */
    class StopPronounceSound

    /**
     * EventBus event asking for the model audio of a content at a given speed and volume.
     */
    data class PlayPronounceCorrectSound(
        val content: ContentsStatusViewModel,
        val audioSpeed: AudioSpeed,
        val volume: Float,
    )

    /**
     * EventBus event asking for the user's own recording of a content.
     */
    data class PlayPronounceYourSound(
        val content: ContentsStatusViewModel,
        val audioSpeed: AudioSpeed,
    )

    /**
     * Lays out the screen for one content and mode. It resets the timer, stops any recording and
     * playback, sets the instruction text, and shows the containers and recorder buttons that the
     * mode needs.
     */
    private fun drawContent(content: ContentsStatusViewModel, selectedContentsTestType: PronounceTestType) {
        LogUtils.TAG(this)

        /**
         * The attempt timer starts here, so the consume time counts from when the content is
         * shown.
         */
        preTime = Date().time
        speechAgent.finishRecording()

        EventBus.getDefault().post(StopPronounceSound())

        /**
         * The paging label is shown only for PhraseComposition contents. It is 1-based, so index 2
         * of 5 contents reads "3 / 5".
         */
        binding.pronouncePagingProgressLbl.run {
            isVisible = content.getContentsTestType() == ContentsTestType.PhraseComposition
            val index = mFocusedIndex + 1
            val count = mTrigger?.contents?.size
            text = "$index / $count"
        }
        binding.pronounceInstructionFirstLabel.decorateText = when (selectedContentsTestType) {
            PronounceTestType.ALOUD -> getString(R.string.rss)
            PronounceTestType.REPEATIING -> getString(R.string.repeating)
            PronounceTestType.DICTATION -> getString(R.string.dictation2)
            PronounceTestType.J_TO_E -> getString(R.string.pronounce_j_to_e)
            PronounceTestType.OVERLAPPING -> "ネイティブの発音・イントネーションを真似て下記の英文を音読しましょう。"
        }
        binding.nextTextview.isVisible = false
        binding.pronounceInstructionSecondLabel.isVisible = false
        binding.pronounceSortMeanLbl.isVisible = false
        /**
         * Undoes the header text that the J_TO_E sort mode sets.
         */
        binding.dictationHeaderLabel.text = defaultDictationHeaderText

        when (selectedContentsTestType) {
            PronounceTestType.ALOUD,
            PronounceTestType.REPEATIING,
            -> {
                binding.dictationContainer.isVisible = false
                binding.recognitionAndResultContainer.isVisible = true
                binding.pronounceOverlappingContainer.isVisible = false
                binding.recorderPanel.run {
                    isVisible = true
                    showRecordingButton()
                    hideYourSoundButton()
                    showAudioSpeedButton()
                    showSoundButton()
                }

                binding.pronounceTextview.run {
                    isVisible = true
                }
                binding.newDictationview.isVisible = false

                binding.pronounceTextview.drawMainContent(content, selectedContentsTestType)

                // Recording starts automatically after this first playback ends; see
                // onFinishPlaying.
                needToStartRecording = true
                playCorrectSound()
            }
            PronounceTestType.DICTATION -> {
                val activity = this.activity ?: return
                // Keyboard mode comes from the presenter and is passed to the dictation view
                // together with the task's dictation answer type.
                val keyBoardMode = mPresenter.getKeyBoardMode()
                binding.dictationContainer.isVisible = true
                binding.recognitionAndResultContainer.isVisible = false
                binding.pronounceOverlappingContainer.isVisible = false
                binding.recorderPanel.run {
                    isVisible = false
                    hideRecordingButton()
                    showAudioSpeedButton()
                    showSoundButton()
                }
                binding.pronounceTextview.isVisible = false
                binding.newDictationview.isVisible = true
                // The pronounce text view is drawn while hidden, so it is ready when
                // showDictationResult shows it.
                binding.pronounceTextview.drawMainContent(content, selectedContentsTestType)
                binding.newDictationview.drawDictationContent(
                    content,
                    selectedContentsTestType,
                    true,
                    keyBoardMode,
                    studyContentsVm.taskInfo.value?.dictation_answer_type,
                    this,
                    activity,
                )

                playCorrectSound()
            }
            PronounceTestType.J_TO_E -> {
                // In sort mode J_TO_E is answered by arranging words in the dictation view under
                // the Japanese meaning; otherwise it is answered by speaking, with no speed or
                // own-sound buttons.
                if (studyContentsVm.taskInfo.value?.jtoe_answer_type == JtoEAnswerType.Sort) {
                    val activity = this.activity ?: return
                    binding.dictationHeaderLabel.text = getString(R.string.pronounce_j_to_e)
                    binding.pronounceSortMeanLbl.run {
                        text = vm.focusedContent.value?.detail?.paragraph_ja
                        isVisible = true
                    }
                    binding.dictationContainer.isVisible = true
                    binding.recognitionAndResultContainer.isVisible = false
                    binding.pronounceOverlappingContainer.isVisible = false
                    binding.recorderPanel.isVisible = false
                    binding.pronounceTextview.isVisible = false
                    binding.newDictationview.isVisible = true
                    binding.newDictationview.drawDictationContent(
                        content,
                        selectedContentsTestType,
                        false,
                        isKeyboardMode = false,
                        fixDictationAnswerType = null,
                        listener = this,
                        activity = activity,
                    )
                } else {
                    binding.dictationContainer.isVisible = false
                    binding.recognitionAndResultContainer.isVisible = true
                    binding.pronounceOverlappingContainer.isVisible = false
                    binding.recorderPanel.run {
                        isVisible = true
                        showRecordingButton()
                        showSoundButton()
                        hideAudioSpeedButton()
                        hideYourSoundButton()
                        // The grade button is hidden only in spoken J_TO_E.
                        hideGradeButton()
                    }

                    binding.pronounceTextview.run {
                        isVisible = true
                    }
                    binding.newDictationview.isVisible = false

                    binding.pronounceTextview.drawMainContent(content, selectedContentsTestType)
                }
            }
            PronounceTestType.OVERLAPPING -> {
                binding.dictationContainer.isVisible = false
                binding.recognitionAndResultContainer.isVisible = false
                binding.pronounceOverlappingContainer.isVisible = true
                binding.pronounceInstructionSecondLabel.isVisible = true
                binding.recorderPanel.run {
                    isVisible = true
                    showRecordingButton()
                    showAudioSpeedButton()
                    showSoundButton()
                }


                // A new overlapping child fragment replaces the container content each time this
                // mode is drawn.
                childFragmentManager.beginTransaction().replace(
                    binding.pronounceOverlappingContainer.id,
                    OverlappingFragment.newInstance(),
                ).commit()
            }
        }

        /**
         * The explanation image stays hidden until a result shows it.
         */
        binding.explanationImageProgress.isVisible = false
        binding.explanationImage.isVisible = false

    }

    override fun reloadSentences(texts: MutableList<String>) {
    }

    override fun setKeyBoardMode(keyboardMode: Boolean) {
        mPresenter.setKeyBoardMode(keyboardMode)
    }

    /**
     * Moves to the next content. For quiz tasks it first records the status, it saves the
     * recording location when a sound file exists, and then it advances the index.
     */
    private fun onClickGoNext() {
        requestId = null
        binding.speakingResultFeedbackArea.hide()
        val content = nowContent
        // Without a current content it only advances.
        if (content == null) {
            mFocusedIndex++
            showNextContent()
            return
        }
        if (mTrigger?.isQuizTask == true) {
            // In a quiz, J_TO_E is scored as dictation only in sort mode; DICTATION always is, and
            // other types are not.
            val isDictation = when (vm.selectedPronounceTestType.value) {
                PronounceTestType.DICTATION -> true
                PronounceTestType.J_TO_E -> studyContentsVm.taskInfo.value?.jtoe_answer_type == JtoEAnswerType.Sort
                else -> false
            }
            val wordAccuracy = audioRecognitionViewData?.getWordAccuracy(
                isDictation = isDictation,
                nonScorableWordList = content.detail.non_scorable_words,
            ) ?: 0.0
            updateContentsStatus(content, wordAccuracy, isDictation)
        }
        val pronounceResult = content.pronounceResult
        // Only results that have a recorded sound file are saved.
        if (pronounceResult != null && pronounceResult.sound_file_name.isNotEmpty()) {
            mPresenter.saveRecordedSoundLocation(content.id_test, pronounceResult.sound_file_name, pronounceResult.sound_path)
        }
        mFocusedIndex++
        showNextContent()
    }

    /**
     * Shows the failure message in the result container and keeps the next button hidden, so the
     * user has to record again.
     */
    private fun showGradingUnavailableError() {
        binding.recognitionAndResultContainer.isVisible = true
        binding.dictationContainer.isVisible = false
        binding.pronounceOverlappingContainer.isVisible = false

        binding.nextTextview.isVisible = false

        binding.speakingResultFeedbackArea.showGradingUnavailableError()
    }

    /**
     * Chooses what to show next. In confirm-test mode the host supplies one content at a time;
     * otherwise the focused content is posted, or the result screen opens once the contents run
     * out. The recorded sound locations are sent afterwards.
     */
    private fun showNextContent() {
        binding.speakingResultFeedbackArea.hide()
        // Resets the overlapping recording state before the next content is drawn.
        vm.postRecordingState(OverlappingPresenter.RecordingState.Stopped)
        // Reads the confirm-test flag once, so this call does not react to later changes.
        studyContentsVm.isConfirmTest.observeOnce(viewLifecycleOwner) { isConfirmTest ->

            if (isConfirmTest == true) {
                // A confirm content replaces the whole list and the index returns to 0; without
                // one, the host moves to the next confirm test type.
                mBaseListener?.getNextConfirmContent(true)?.let { content ->
                    mFocusedIndex = 0
                    mTrigger?.contents = listOf(content)
                    vm.postFocusedContent(content)
                    return@observeOnce
                }
                mBaseListener?.moveToNextConfirmTestType()
            } else {
                // Posting the content triggers the combined observer, which redraws it.
                nowContent?.let {
                    vm.postFocusedContent(it)
                    return@observeOnce
                }
                // Past the last content, all contents go to the result screen.
                mBaseListener?.goResult(mTrigger?.contents ?: listOf())
            }
        }
        mPresenter.sendRecordedSoundLocation(requireContext())
    }

    /**
     * Turns typed dictation into a fake recognition result so that speech grading can score it.
     * Each character that was typed wrong is replaced, which makes its word fail to match the
     * expected text.
     */
    private fun gradeDictation(characterWrongCountDict: Map<Int, Map<Int, Int>>, dictationText: String) {
        // Previous recognition data is cleared so that only this dictation is graded.
        recognizedResultModel.clearall()
        audioRecognitionViewData?.sentences = ArrayList()
        // The wrong-count map is keyed by word index from a split on single spaces, then by
        // character index within that word.
        val quiz = dictationText.split(" ").mapIndexed { wordIndex, word ->
            val currentWordDict = characterWrongCountDict[wordIndex] ?: mapOf()
            // a leading quote is copied as is and not counted in the character indexes
            val hasPrefix = word.firstOrNull() == '"'
            // For example, "\"box" with wrong counts {2: 1} keeps the quote and b and o, then
            // replaces x with y, giving "\"boy".
            val offset = if (hasPrefix) 1 else 0
            var yourWord = if (hasPrefix) "\"" else ""
            var firstTryPronounce = if (hasPrefix) "\"" else ""
            // Only characters at or after the quote offset are visited.
            word.forEachIndexed { index, character ->
                if (index >= offset) {
                    // Characters with no entry count as typed correctly.
                    val wrongCount = currentWordDict[index - offset] ?: 0
                    // a wrongly typed character is replaced with "x" ("y" if the character itself is "x")
                    val wrongCharacter = if (character.toString() == "x") "y" else "x"
                    // yourWord keeps counts below 1 and firstTryPronounce keeps counts of exactly
                    // 0, so for non-negative counts the two words come out the same.
                    yourWord += if (wrongCount < 1) character else wrongCharacter
                    firstTryPronounce += if (wrongCount == 0) character else wrongCharacter
                }
            }
            // Each word yields both spellings, which are joined into two sentences below.
            Pair(yourWord, firstTryPronounce)
        }
        val yourSpeech = quiz.joinToString(" ") { (yourWord, _) ->
            yourWord
        }
        // The first-try sentence is stored as an alternative with full confidence.
        val firstSpeech = quiz.joinToString(" ") { (_, firstTryPronounce) ->
            firstTryPronounce
        }
        // Word entries carry zero times because typed text has no audio timing.
        val wordInfo = quiz.map { (_, firstTryPronounce) ->
            WordTextWithTime(
                text = firstTryPronounce,
                startTime = 0.0,
                endTime = 0.0,
                confidence = 1.0f,
            )

        }
        // The typed sentence is added as a finalized sentence, just as a spoken result would be.
        recognizedResultModel.addFinishedSentenceFromGoogle(
            text = yourSpeech,
            words = wordInfo,
            confidence = 1.0f,
        )
        recognizedResultModel.appendOtherAlternative(
            mutableListOf(SpeechRecognitionAlternativeModel(firstSpeech, 1.0f))
        )
    }

    /**
     * Called by the dictation view with its per-word, per-character wrong counts. It switches to
     * the result layout, grades the typed text as dictation, draws the colored result and
     * explanation, and shows the next button.
     */
    override fun showDictationResult(characterWrongCountDict: Map<Int, Map<Int, Int>>) {
        binding.recognitionAndResultContainer.isVisible = true
        binding.dictationContainer.isVisible = false
        binding.pronounceOverlappingContainer.isVisible = false
        binding.recorderPanel.run {
            isVisible = true
            hideRecordingButton()
            hideYourSoundButton()
            showSoundButton()
        }

        binding.pronounceTextview.run {
            isVisible = true
        }
        binding.newDictationview.isVisible = false

        // The layout switch above happens even when there is no current content; grading does not.
        val content = nowContent ?: return
        // Grading uses the same expected text, dictation paragraph first, that
        // createAudioRecognitionViewData compares against.
        val dictationText = content.detail.paragraph_for_dictation ?: content.detail.paragraph
        gradeDictation(characterWrongCountDict, dictationText)

        audioRecognitionViewData = createAudioRecognitionViewData()
        val wordAccuracy = audioRecognitionViewData?.getWordAccuracy(
            isDictation = true,
            nonScorableWordList = content.detail.non_scorable_words,
        ) ?: 0.0
        val sentence = audioRecognitionViewData?.sentences?.firstOrNull()
        displayResult(wordAccuracy, sentence, true)

        // For quiz tasks the status is recorded in onClickGoNext instead.
        if (mTrigger?.isQuizTask != true) {
            updateContentsStatus(content, wordAccuracy, true)
        }

        // 解説を表示
        binding.pronounceTextview.drawExplanation(content)

        binding.nextTextview.isVisible = true
    }

    /**
     * Stores the attempt on the content, then reports ACQUIRED or NEED_REVIEW to the host
     * depending on whether the attempt passes the threshold.
     */
    private fun updateContentsStatus(content: ContentsStatusViewModel, wordAccuracy: Double, isDictation: Boolean) {
        // This rewrites the pronounce result, the answer JSON and the consume time on the content.
        applyResultToContent(content, wordAccuracy)

        val isCorrect = audioRecognitionViewData?.isCorrect(
            correctThreshold = correctThreshold,
            isDictation = isDictation,
            nonScorableWordList = content.detail.non_scorable_words
        ) ?: false

        // An attempt with no view data counts as not correct and is marked NEED_REVIEW.
        val acquiredStatus = if (isCorrect) AcquiredStatusType.ACQUIRED else AcquiredStatusType.NEED_REVIEW
        mBaseListener?.updateContentsStatus(content, acquiredStatus)
        // The status is sent through two host calls: a plain status update and an update that also
        // records history, with the flags false and true.
        mBaseListener?.updateContentsStatusAndHistory(content, acquiredStatus, false, true)
    }
}
