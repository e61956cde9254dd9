/*
 * Shows one focused study item (a question image in a web view and an optional audio bar), records
 * the learner's speech with live transcription, and submits the recording for grading. Each
 * emission of the study contents and focused index rebuilds the page, sets the transcription
 * target and, once microphone permission is granted, starts the presenter. Recording states
 * published by the view model go first to recordingOperator, which drives speechAgent, and then to
 * the recorder panel buttons. A grading submission is gated by submissionOwner, and its result
 * reaches navigation either through the SubmissionOutput callbacks via submissionDelivery or
 * through vm.resultIdRecord.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAudioRecognitionReviewBinding
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingTarget
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionOutput
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionOwner
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcAgent
import com.zalrarex.abceedanalytics.presentation.common.webview.StudyWebViewBehaviour
import com.zalrarex.abceedanalytics.presentation.common.webview.StudyWebViewDefaultRpcReceivedHandler
import com.zalrarex.abceedanalytics.presentation.common.webview.StudyWebViewListener
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyPresentationEvent
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.BookGradingSubmissionDelivery
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecorderPanelView
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecordingStatusType
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognitionViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetViewModel
import com.zalrarex.abceedanalytics.speech.BookAudioInputRouting
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class AudioRecognitionFragment : Hilt_AudioRecognitionFragment(), IContentsStudyChildView,
    AudioRecognitionFragmentPresenter.SubmissionOutput {

    companion object {
        // A WAV file no larger than its header holds no recorded audio
        private const val WAV_HEADER_BYTES = 44L

        /**
         * Returns a fragment with an empty arguments bundle, so later code can read arguments
         * without a null case.
         */
        @JvmStatic
        fun newInstance(): AudioRecognitionFragment {
            return AudioRecognitionFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Posted to vm.postError when RECORD_AUDIO is refused; the vm.error observer then shows the
     * failure dialog whose button finishes the activity.
     */
    class NotGrantedRecordAudioException : Exception()

    @Inject
    lateinit var json: Json

    @Inject
    lateinit var presenter: AudioRecognitionFragmentPresenter

    @Inject
    lateinit var transcriptionCoordinatorFactory: AudioTranscriptionRecordingCoordinatorFactory

    /**
     * Written on the main thread by the contents observer and read through the provider lambda
     * handed to transcriptionCoordinatorFactory; Volatile makes the latest focused item visible to
     * whichever thread calls that lambda.
     */
    @Volatile
    internal var transcriptionTarget: AudioTranscriptionRecordingTarget? = null

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach; close,
     * result navigation and canHostAcceptNavigation all treat null as "host not available".
     */
    internal var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null

    private var mListener: AudioRecognitionReviewFragmentListener? = null

    /**
     * Inflated on first access and returned as-is from onCreateView, so every view-created
     * callback works on this single binding instance.
     */
    internal val binding by lazy {
        FragmentAudioRecognitionReviewBinding.inflate(layoutInflater)
    }

    /**
     * Bridges the permission launcher callback to the suspending hasRecordingPermission; a fresh
     * instance is created for each request and completed with the grant result.
     */
    private var deferred: CompletableDeferred<Boolean>? = null

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            deferred?.complete(it)
        }

    /**
     * Wait indicator for grading; shown by showGradingWait and hidden on clear, on result
     * navigation and through the delivery's closeLoading hook.
     */
    internal val loading by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * Placed into the audioBase container in onViewCreated; playback speed changes are forwarded
     * to the shared view model.
     */
    private val audioBarFragment by lazy {
        ContentsExplanationAudioBarFragment().apply {
            onSpeedChangedListener = (object :

                ContentsExplanationAudioBarFragment.OnSpeedChangeListener {
                override fun onSpeedChanged(speed: Float) {
                    vm.postAudioSpeedRate(speed)
                }
            })
        }
    }

    /**
     * Plays the start and end tones around recording; it receives the fragment lifecycle together
     * with the context.
     */
    internal val sePlayer by lazy {
        SePlayer(requireContext(), lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    /**
     * Activity-scoped, so the same instance is shared with the host activity and any sibling
     * fragments.
     */
    internal val vm: AudioRecognitionViewModel by activityViewModels<AudioRecognitionViewModel>()

    internal val studyVm: StudyContentsViewModel by activityViewModels<StudyContentsViewModel>()

    private val fontSizeSettingViewModel: FontSizeSettingSheetViewModel by activityViewModels<FontSizeSettingSheetViewModel>()

    internal val speechedListAdapter by lazy {
        SpeechedListAdapter()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. Every callback hops to
     * the UI thread through the activity, and a callback arriving with no activity is dropped.
     */
    internal val speechAgent by lazy {
        SpeechAgent(
            requireContext(),
            object : SpeechAgent.SpeechRecognitionListener {
                override fun onCancelSpeech() {
                    // Routes an agent-side cancel through the presenter so it follows the same
                    // pause path as a user stop.
                    presenter.pauseRecording()
                }

                override fun onUpdateMeter(decibel: Double) {
                    activity?.runOnUiThread {
                        if (isVisible) {
                            // Decibels are scaled down by 13 and truncated for the meter, e.g.
                            // 65.0 gives 5 and 12.9 gives 0.
                            binding.recorderPanel.meterValue = (decibel / 13).toInt()
                        }
                    }
                }

                override fun period(
                    sentence: String,
                    words: List<SpeechAnalysisWordInfo>,
                    confidence: Float,
                    alternative: List<SpeechRecognitionAlternativeModel>
                ) {
                    activity?.runOnUiThread {
                        // A finished sentence is committed, then the panel scrolls by the content
                        // group's height so the newest line comes into view.
                        speechedListAdapter.addFixedSentence(sentence)
                        binding.audioRecognitionContentPnl.scrollY =
                            binding.audioRecognitionContentGroup.height
                    }
                }

                override fun realtimeStreamingSentence(
                    text: String,
                    words: List<SpeechAnalysisWordInfo>,
                    alternative: List<SpeechRecognitionAlternativeModel>
                ) {
                    activity?.runOnUiThread {
                        // Replaces the in-progress line rather than appending, since streaming
                        // text is revised until a sentence is fixed.
                        speechedListAdapter.updateRealtimeSentence(text)
                    }
                }
            }
        ) { onRouteLost ->
            BookAudioInputRouting.create(requireContext(), onRouteLost)
        }
    }

    private val webViewHandler by lazy {
        StudyWebViewDefaultRpcReceivedHandler(json)
    }

    private val webViewAgent by lazy {
        EmbeddedWebViewRpcAgent(webViewHandler)
    }

    /**
     * Kept as the Lazy object rather than only a delegate so onDestroyView can test isInitialized
     * and skip building the behaviour just to release it.
     */
    private val webViewBehaviourDelegate = lazy {
        StudyWebViewBehaviour(
            this,
            binding.audioRecognitionContentWebView,
            webViewAgent.command,
            json,
            webViewHandler,
            object : StudyWebViewListener {
                override fun onClickDict(selectedText: String) {
                    // Does nothing when either the focused index or the item at that index is
                    // missing; otherwise the dictionary request goes out on the default EventBus.
                    studyVm.focusedIndex.value?.let { focusedIndex ->
                        studyVm.contents.value?.getOrNull(focusedIndex)?.let { target ->
                            EventBus.getDefault().post(
                                StudyPresentationEvent.ShowDict(selectedText, target)
                            )
                        }
                    }
                }

                override fun onClickMyWord(selectedText: String) {
                    studyVm.focusedIndex.value?.let { focusedIndex ->
                        studyVm.contents.value?.getOrNull(focusedIndex)?.let { target ->
                            EventBus.getDefault().post(
                                StudyPresentationEvent.AddMyWord(
                                    selectedText,
                                    null,
                                    target
                                )
                            )
                        }
                    }
                }
            },
            false
        )
    }

    private val webViewBehaviour by webViewBehaviourDelegate

    /**
     * Tracks the current grading submission. It is cancelled whenever a new take starts, the
     * recording is cleared or the fragment is destroyed, and it is checked before the WAV is
     * graded and before result navigation.
     */
    internal val submissionOwner = BookGradingSubmissionOwner()

    internal val transcriptionCoordinator by lazy {
        // The provider lambda reads transcriptionTarget on every call, so the coordinator always
        // sees the item focused at that moment rather than the one at creation.
        transcriptionCoordinatorFactory.create { transcriptionTarget }
    }

    private val submissionDelivery by lazy {
        BookGradingSubmissionDelivery(
            owner = submissionOwner,
            isViewAlive = { view != null && context != null },
            canHostAcceptNavigation = { mBaseListener?.canAcceptResultNavigation() == true },
            closeLoading = { loading.hide() }

        )
    }

    /**
     * Built at field initialization, yet it touches the lazy speechAgent only inside these
     * methods, so no context is needed until the operator actually calls them.
     */
    private val recordingOperator = AudioRecognitionRecordingOperator(
        recording = object : AudioRecognitionRecordingOperator.Recording {
            override fun start() {
                speechAgent.startRecording()
            }

            override fun pause() {
                speechAgent.pauseRecording()
            }

            override fun reset() {
                speechAgent.resetRecording()
            }

            override fun finish() {
                speechAgent.finishRecording()
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both host interfaces are optional; a host that implements neither leaves the listeners
        // null.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }

        if (context is AudioRecognitionReviewFragmentListener) {
            mListener = context
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything below can reach the presenter, including the permission
        // coroutine and the panel callbacks.
        presenter.inject(vm, this)
        // Set before any recording starts so the coordinator receives the stream from the first
        // audio chunk.
        speechAgent.streamObserver = transcriptionCoordinator

        binding.audioRecognitionSpeechedList.adapter = speechedListAdapter
        binding.audioRecognitionContentWebView.agent = webViewAgent
        // Replaces rather than adds, so a recreated view gets one audio bar in the container and
        // not a second one.
        childFragmentManager.beginTransaction()
            .replace(binding.audioBase.id, audioBarFragment)
            .commit()

        // Every posted error, permission denial included, ends in this same dialog; it is only
        // shown while a context exists.
        vm.error.observe(viewLifecycleOwner) { _ ->
            context?.let {
                AlertDialog.Builder(it)
                    .setTitle(R.string.aiReading_failed_generating_voice)
                    .setMessage(R.string.aiReading_failed_generating_voice_detail)
                    .setPositiveButton(R.string.general_error_go_back) { _, _ ->
                        activity?.finish()
                    }
                    .show()
            }
        }

        // Each change of contents or focused index re-runs the whole per-item setup; an
        // out-of-range index or a detached fragment makes the emission a no-op.
        LiveDataTransformations.combineLatest(studyVm.contents, studyVm.focusedIndex).observe(viewLifecycleOwner) {
            val (contents, index) = it
            val context = this.context ?: return@observe

            contents.getOrNull(index)?.let { target ->
                val idQuestion = target.num_question
                transcriptionTarget = AudioTranscriptionRecordingTarget(
                    transcriptionType = TranscriptionType.SPEAKING,
                    target = TranscriptionTarget.Book(
                        idTest = target.id_test,
                        numPart = target.num_part,
                        numQuestion = idQuestion
                    )
                )
                // The book id is derived from the test id and used only for the highlight
                // configuration.
                val headerTitle = CommonUtils.createIdBookFromIdTest(target.id_test)
                val imageName = target.detail.question_image_name

                webViewBehaviour.highlightConfig = (
                    ReadingConfig(
                        id_book = headerTitle,
                        id_test = target.id_test
                    )
                )
                // Read at this moment, so it is 0 if the header has not been laid out yet.
                webViewBehaviour.webViewTopOffset = binding.header.height
                // observeOnce loads the page with the font size current at this emission; later
                // size changes go through setFontSize instead of a reload. An empty image name
                // hides the web view.
                vm.fontSizeClass.distinctUntilChanged().observeOnce(viewLifecycleOwner) { fsc ->
                    if (imageName.isNotEmpty()) {
                        val uri = Uri.fromFile(File(target.getUri(context, imageName)))
                        webViewAgent.loadUrl(uri, fsc)
                    } else {
                        binding.audioRecognitionContentWebView.visibility = View.GONE
                    }
                }

                val audioModel = AudioModel(
                    id_book = "",
                    id_test = target.id_test,
                    content = target,
                    context = context
                )
                if (audioModel.getValidUriIfExist(context) != null) {
                    audioBarFragment.setAudios(listOf(audioModel), AudioScreenType.CONTENTS)
                    audioBarFragment.setInitAudioId(audioModel.id)
                    binding.audioBase.visibility = View.VISIBLE
                } else {
                    binding.audioBase.visibility = View.GONE
                }

                // Scoped to the view lifecycle so the permission wait is cancelled with the view;
                // the agent is initialized before startPresentation, and a refusal is turned into
                // an error.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (hasRecordingPermission()) {
                        speechAgent.initialize()

                        presenter.startPresentation(contents, index)
                    } else {
                        vm.postError(NotGrantedRecordAudioException())
                    }
                }
            }
        }

        binding.header.addButton(HeaderButtonType.FONT_SIZE) {
            // The sheet opens only once a font size class is known; before that the button does
            // nothing.
            val fontSizeClass = vm.fontSizeClass.value ?: return@addButton
            FontSizeSettingSheetFragment.newInstance(fontSizeClass).showAsBottomSheet(
                childFragmentManager,
                this
            )
        }

        // Sheet selections go to the presenter; distinctUntilChanged stops a repeated value from
        // re-applying the same size.
        fontSizeSettingViewModel.fontSize.distinctUntilChanged().observe(viewLifecycleOwner) {
            presenter.changeFontSize(it)
        }

        binding.header.addButton(HeaderButtonType.CLOSE) {
            mBaseListener?.onClickClose()
        }

        // Each distinct size class is pushed to the web view and the header by its stored name and
        // mirrored into the study view model.
        vm.fontSizeClass.distinctUntilChanged().observe(viewLifecycleOwner) {
            val fsc = it
            val storedName = fsc.toStoredName()

            webViewAgent.command.setFontSize(storedName)
            binding.header.fontSizeClass = storedName
            studyVm.postFontSizeClass(fsc)
        }

        vm.recordingState.observe(viewLifecycleOwner) { state ->
            recordingOperator.onStateChanged(state)

            when (state) {
                RecordingState.Initialized -> {
                    // A fresh take clears the panel, hides the clear and grade buttons and drops
                    // the transcribed sentences.
                    binding.recorderPanel.reset()
                    binding.recorderPanel.hideClearButton()
                    binding.recorderPanel.hideGradeButton()

                    speechedListAdapter.resetSentence()
                }

                RecordingState.Started -> {
                    binding.recorderPanel.hideGradeButton()
                }

                RecordingState.Paused -> terminatePausedRecording()

                else -> {}
            }
        }

        // Speed controls are turned off, so onChangeAudioSpeed and the sound callbacks below are
        // left empty.
        binding.recorderPanel.setup(
            listener = object : RecorderPanelView.Listener {
                override fun onChangeRecordingStatus(requestStatus: RecordingStatusType) {
                    when (requestStatus) {
                        RecordingStatusType.STOP -> {
                            // Only the tone and the pause request happen here; the buttons are
                            // settled when the Paused state comes back through the observer.
                            sePlayer.play(SePlayer.Track.RecordingEnd)
                            presenter.pauseRecording()
                        }

                        RecordingStatusType.RECORDING -> {
                            // The permission check can suspend on the system dialog, hence a
                            // coroutine; MainScope is not tied to the view lifecycle.
                            MainScope().launch {
                                if (!hasRecordingPermission()) {
                                    vm.postError(NotGrantedRecordAudioException())
                                    return@launch
                                }

                                sePlayer.play(SePlayer.Track.RecordingStart)
                                // The previous submission stops being current before a new take,
                                // so its pending WAV callback and its result no longer count.
                                submissionOwner.cancelCurrent()
                                // An initialized agent resumes the existing take; otherwise a new
                                // recording is started.
                                if (speechAgent.isInitialized) {
                                    presenter.resumeRecording()
                                } else {
                                    presenter.startRecording()
                                }
                            }
                        }

                        else -> {}
                    }
                }

                // Cancels any grading wait and its indicator before resetting, so no stale result
                // can follow a cleared take.
                override fun clearRecording() {
                    submissionOwner.cancelCurrent()
                    loading.hide()
                    presenter.resetRecording()
                }

                override fun onChangeAudioSpeed(speed: AudioSpeed) {
                }

                // After confirmation, beginSubmission decides the outcome: NoAudio shows the
                // default error, Busy re-shows the wait for the submission already in flight, and
                // Accepted starts grading this take.
                override fun finishAudioRecognition() {
                    context?.let { safeContext ->
                        AlertDialog.Builder(safeContext)
                            .setMessage(R.string.aiReading_confirm_saving_recording)
                            .setPositiveButton(R.string.general_yes) { _, _ ->
                                when (val output = submissionOwner.beginSubmission(transcriptionCoordinator)) {
                                    BookGradingSubmissionOutput.NoAudio -> {
                                        AlertDialogFragment.Builder(this@AudioRecognitionFragment)
                                            .defaultError()
                                            .show()
                                    }

                                    BookGradingSubmissionOutput.Busy -> {
                                        submissionOwner.currentInFlightSubmission?.let(::showGradingWait)
                                    }

                                    is BookGradingSubmissionOutput.Accepted -> {
                                        val submission = output.submission
                                        showGradingWait(submission)
                                        presenter.finishRecording()
                                        // The task id is captured now, and a blank id is sent as
                                        // null.
                                        val idTask = studyVm.taskInfo.value?.id_task

                                        // Grading waits until the agent reports the WAV file as
                                        // stable; if the submission was cancelled or replaced
                                        // meanwhile, the file is ignored.
                                        speechAgent.finishRecording(
                                            onWavFileStable = { filePath ->
                                                if (!submissionOwner.isCurrentAlive(submission)) {
                                                    return@finishRecording
                                                }
                                                presenter.finishStudy(
                                                    wavFile = File(filePath),
                                                    idTask = idTask?.takeIf { it.isNotBlank() },
                                                    transcriptionSessionSource = transcriptionCoordinator.gradingSessionSource(
                                                        submission.fileGeneration
                                                    ),
                                                    submission = submission
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                            .setNegativeButton(R.string.general_no) { _, _ ->
                            }
                            .show()
                    }
                }

                override fun onClickSound() {
                }

                override fun onClickYourSound() {
                }
            },
            enableAudioSpeed = false
        )

        // A null id, a missing focused content, or a refusal from tryConsumeNavigation ends here
        // without hiding the loader or navigating.
        vm.resultIdRecord.observe(viewLifecycleOwner) { id ->
            id ?: return@observe
            if (vm.focusedContent.value == null) return@observe
            if (!submissionOwner.tryConsumeNavigation(id)) {
                return@observe
            }

            val contentsList = studyVm.contents.value.orEmpty()
            loading.hide()
            mBaseListener?.goResult(contentsList, id)
        }
    }

    /**
     * Returns false without a context and true at once when already granted. Otherwise it launches
     * the system request and suspends until the launcher callback completes the new deferred; a
     * null deferred counts as denied.
     */
    internal suspend fun hasRecordingPermission() =
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deferred = CompletableDeferred()
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                deferred?.await() ?: false
            } else {
                true
            }
        } ?: false

    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
    }

    /**
     * A take that is live when the fragment pauses is switched to STOP with clear and grade shown,
     * so it can be graded or discarded on return; the agent is paused in every case.
     */
    override fun onPause() {
        super.onPause()
        if (binding.recorderPanel.isRecording) {
            binding.recorderPanel.changeRecordingStatus(RecordingStatusType.STOP)
            binding.recorderPanel.showClearButton()
            binding.recorderPanel.showGradeButton()
        }

        speechAgent.pauseRecording()
        speechAgent.lifecycleOnPause()
    }

    /**
     * Results that arrived while the fragment was not resumed are handed over now, and a
     * submission still in flight gets its wait indicator back.
     */
    override fun onResume() {
        super.onResume()
        speechAgent.lifecycleOnResume()
        submissionDelivery.deliverPending()
        submissionOwner.currentInFlightSubmission?.let(::showGradingWait)
    }

    /**
     * Order matters: the submission is cancelled first, so finishing and releasing the recorder
     * cannot feed a late grading result.
     */
    override fun onDestroy() {
        super.onDestroy()
        submissionOwner.cancelCurrent()
        presenter.finishRecording()
        speechAgent.releaseRecording()
    }

    /**
     * The web view behaviour is released while the view still exists, and only if it was ever
     * built.
     */
    override fun onDestroyView() {
        if (webViewBehaviourDelegate.isInitialized()) {
            webViewBehaviour.release()
        }

        super.onDestroyView()
    }

    /**
     * The block given to the loader cancels the submission only while it is still current and in
     * flight; otherwise it does nothing.
     */
    private fun showGradingWait(submission: BookGradingSubmission) {
        loading.show {
            if (!submissionOwner.isCurrentAlive(submission) || !submission.isInFlight()) return@show
            submission.cancel()
        }
    }

    /**
     * Stops the panel and offers clear and grade only when the WAV actually contains audio.
     */
    private fun terminatePausedRecording() {
        binding.recorderPanel.changeRecordingStatus(RecordingStatusType.STOP)
        if (hasRecordedAudio()) {
            binding.recorderPanel.showClearButton()
            binding.recorderPanel.showGradeButton()
        } else {
            binding.recorderPanel.hideClearButton()
            binding.recorderPanel.hideGradeButton()
        }
    }

    /**
     * A null or empty path means no audio. A missing file has length 0, and a 44-byte header-only
     * file fails the check, while 45 bytes passes.
     */
    private fun hasRecordedAudio(): Boolean {
        val filePath = speechAgent.wavFilePath?.takeIf { it.isNotEmpty() } ?: return false

        return File(filePath).length() > WAV_HEADER_BYTES
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
        // nothing to do
    }

    override fun reloadMemo() {
        // nothing to do
    }

    /**
     * The delivery decides whether this success may navigate now; when it accepts, navigation uses
     * the current contents list and the accepted record id.
     */
    override fun onGradingSubmissionSucceeded(submission: BookGradingSubmission, idRecord: String) {
        submissionDelivery.onSucceeded(submission, idRecord) { acceptedIdRecord ->
            val contentsList = studyVm.contents.value.orEmpty()
            mBaseListener?.goResult(contentsList, acceptedIdRecord)
        }
    }

    /**
     * The error dialog is shown only if the delivery accepts the failure for this submission.
     */
    override fun onGradingSubmissionFailed(submission: BookGradingSubmission, error: Exception) {
        submissionDelivery.onFailed(submission) {
            AlertDialogFragment.Builder(this).defaultError().show()
        }
    }

    override fun hideOrShowHeader(): Boolean = true
}
