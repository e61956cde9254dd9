/*
 * Runs a speaking-practice screen where the learner picks a study way, records their voice and
 * sends the take for grading. The presenter talks back through the Output interface this fragment
 * implements, and most of those callbacks forward to SpeechAgent. Shared view models feed in the
 * focused content, task settings and audio model, and the focused content also sets
 * transcriptionTarget for the transcription coordinator. BookGradingSubmissionOwner tracks the
 * grading submission in flight, and BookGradingSubmissionDelivery holds its result until the view
 * and host can take it. onViewCreated wires observers and listeners, onResume registers for events
 * and flushes pending results, and onPause reverses that and drops an unfinished take.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAudioRecognition2Binding
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingTarget
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionOutput
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionOwner
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.OptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyWayType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.RepeatStateType
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.FontScaleStepper
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.BookGradingSubmissionDelivery
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecorderPanelView
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecordingStatusType
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionReviewFragmentListener
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AudioRecognition2Fragment : Hilt_AudioRecognition2Fragment(), IContentsStudyChildView, AudioRecognition2FragmentPresenter.Output {
    companion object {
        @JvmStatic
        fun newInstance(): AudioRecognition2Fragment {
            return AudioRecognition2Fragment().apply {
                arguments = Bundle().apply {
                }
            }
        }

        /**
         * hasRecordedAudio counts a recording file of this length or shorter as holding no audio.
         */
        private const val WAV_HEADER_BYTES = 44L
        private const val PERMISSION_REQUEST_CODE = 11111
    }

    /**
     * These events arrive through the default EventBus. onReceiveAudioControl only gets them
     * between onResume and onPause, so an event posted while paused never reaches this fragment.
     */
    class Event {
        interface IAudioControl

        class PauseAudio : IAudioControl

        class ResumeAudio : IAudioControl

        class ChangeAudioBarVisibility(
            val audioBarVisibility: Boolean
        ): IAudioControl

        class ChangePlayButtonEnabled(
            val enabled: Boolean
        ): IAudioControl

        class ChangePlaySpeed(
            val speed: AudioSpeed
        ): IAudioControl

        class ChangePlayVolume(
            val volume: Float
        ): IAudioControl

        /**
         * With the default of 0 the event rewinds the audio bar to the start.
         */
        class AudioSeekPosition(
            val pos: Int = 0
        ): IAudioControl
    }

    @Inject
    lateinit var presenter: AudioRecognition2FragmentPresenter

    @Inject
    lateinit var transcriptionCoordinatorFactory: AudioTranscriptionRecordingCoordinatorFactory

    /**
     * Inflated on first access and kept for the fragment's whole lifetime, so onCreateView returns
     * this same root every time.
     */
    internal val binding by lazy {
        FragmentAudioRecognition2Binding.inflate(layoutInflater)
    }

    /**
     * toBtn maps each study way to one of these buttons. onStudyWayChanged uses the list for
     * exclusive selection, and onViewCreated uses it to install click handlers.
     */
    private val buttons by lazy {
        listOf(
            binding.audioRecognition2OndokuBtn,
            binding.audioRecognition2KaraokeBtn,
            binding.audioRecognition2ShadowingBtn,
            binding.audioRecognition2SpeechBtn,
            binding.audioRecognition2NitieiBtn
        )
    }

    /**
     * Started in onResume and cancelled in onPause. The previous job is always cancelled before a
     * new one replaces it, so only one watcher loop runs at a time.
     */
    private var audioPositionWatcherJob: Job? = null

    internal val loading by lazy {
        LoadingIndicatorDialogHelper(this)
    }

    /**
     * Holds at most one current grading submission. Starting a new take, clearing and destroying
     * all cancel it, and onResume re-shows the wait indicator while it is still in flight.
     */
    val submissionOwner = BookGradingSubmissionOwner()

    @Volatile
    var transcriptionTarget: AudioTranscriptionRecordingTarget? = null

    /**
     * The factory gets a lambda, not a value, so each time the coordinator calls it, it reads
     * transcriptionTarget as it stands then rather than the target at creation.
     */
    internal val transcriptionCoordinator by lazy {
        transcriptionCoordinatorFactory.create {
            transcriptionTarget
        }
    }

    /**
     * isViewAlive needs both a view and a context. canHostAcceptNavigation is false when
     * mBaseListener is null, because `null == true` is false. closeLoading lets the delivery
     * dismiss the wait indicator itself.
     */
    private val submissionDelivery by lazy {
        BookGradingSubmissionDelivery(
            owner = submissionOwner,
            isViewAlive = { view != null && context != null },
            canHostAcceptNavigation = { mBaseListener?.canAcceptResultNavigation() == true },
            closeLoading = { loading.hide() }

        )
    }

    /**
     * Built lazily with requireContext(), so the first access must happen while the fragment is
     * attached.
     */
    private val speechAgent by lazy {
        SpeechAgent(
            requireContext(),
            FragmentSpeechListener(this)

        )
    }
    /**
     * Built with the fragment's lifecycle so the player can follow it; its volume comes from the
     * testSetting observer.
     */
    private val sePlayer by lazy { SePlayer(requireContext(), lifecycle) }

    /**
     * Copied from ContentsTestSetting. The recording start and end sound effects only play while
     * this is true.
     */
    private var soundPlayable = false
    private var contentHasSampleVoice = false
    private var mListener: AudioRecognitionReviewFragmentListener? = null
    var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mAudioBar: ContentsExplanationAudioBarFragment? = null

    /**
     * Both view models are scoped to the activity, so their state is shared with the host and any
     * other fragment there that uses activityViewModels.
     */
    private val studyContentsViewModel: StudyContentsViewModel by activityViewModels()
    private val vm: AudioRecognitionViewModel by activityViewModels()

    /**
     * Items come in enum order, so a spinner position equals a WpmPickerItem ordinal.
     * WpmPickerItem.get and the setSelection(ordinal) call in the wpm observer both depend on
     * this.
     */
    private val wpmPickerAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            R.layout.layout_end_align_spinner_item,
            WpmPickerItem.values().map { it.displayString }
        ).apply {
            setDropDownViewResource(R.layout.layout_end_align_spinner_dropdown)
        }
    }

    /**
     * A host that implements neither interface leaves both listeners null, and every call made
     * through them is then skipped.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Cancels the current grading submission, stops the presenter's recording, releases the
     * recorder and then ends presentation.
     */
    override fun onDestroy() {
        super.onDestroy()
        submissionOwner.cancelCurrent()
        presenter.finishRecording()
        speechAgent.releaseRecording()
        presenter.endPresentation()
    }

    /**
     * Dropping the listeners keeps late callbacks, such as a grading result, from reaching a
     * detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
        mListener = null
    }

    /**
     * The delivery decides whether and when the error dialog lambda runs, for example only for a
     * live, current submission.
     */
    override fun onGradingSubmissionFailed(
        submission: BookGradingSubmission,
        error: Exception
    ) {
        submissionDelivery.onFailed(submission) {
            showErrorDialog(error)
        }
    }

    /**
     * The navigation lambda gets the id the delivery accepted, which can be run later from
     * deliverPending in onResume.
     */
    override fun onGradingSubmissionSucceeded(
        submission: BookGradingSubmission,
        contentList: List<ContentsStatusViewModel>,
        idRecord: String
    ) {
        submissionDelivery.onSucceeded(submission, idRecord) { acceptedIdRecord ->
            mBaseListener?.goResult(contentList, acceptedIdRecord)
        }
    }

    /**
     * The EventBus unregister here pairs with the register in onResume. EventBus throws when a
     * subscriber registers twice, so the two calls must stay paired.
     */
    override fun onPause() {
        super.onPause()

        audioPositionWatcherJob?.cancel()
        audioPositionWatcherJob = null

        presenter.pauseRecording()

        EventBus.getDefault().unregister(this)
        speechAgent.lifecycleOnPause()

        // An unfinished take is discarded instead of kept paused, and the sample audio is paused
        // and rewound to 0.
        if (binding.recorderPanel.isRecording) {
            onClickClear()
            mAudioBar?.pauseAudio()
            mAudioBar?.seekTo(0)
        }
    }

    /**
     * ThreadMode.MAIN runs the handler on the main thread, where the audio bar fragment can be
     * touched. Every branch is a no-op while mAudioBar is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAudioControl(event: Event.IAudioControl) {
        when (event) {
            is Event.ResumeAudio -> {
                mAudioBar?.resumeAudio()
            }

            is Event.PauseAudio -> {
                mAudioBar?.pauseAudio()
            }

            is Event.ChangePlaySpeed -> {
                mAudioBar?.setSpeed(event.speed)
            }

            is Event.ChangePlayVolume -> {
                mAudioBar?.setVolume(event.volume)
            }

            is Event.ChangeAudioBarVisibility -> {
                // true goes through showAudioBarIfRequired and false through hideAudioBar, which
                // also pauses playback.
                if (event.audioBarVisibility) {
                    showAudioBarIfRequired()
                } else {
                    hideAudioBar()
                }
            }

            is Event.ChangePlayButtonEnabled -> {
                mAudioBar?.setPlayButtonEnabled(event.enabled)
            }

            is Event.AudioSeekPosition -> {
                mAudioBar?.seekTo(event.pos)
            }
            // 他のIAudioControlサブクラスに未対応
            else ->
                return
        }
    }

    /**
     * Restarts the position watcher and hands over any grading result held while the view could
     * not take it. If a submission is still in flight, for example after returning from another
     * screen, its wait indicator is shown again.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        audioPositionWatcherJob?.cancel()
        audioPositionWatcherJob = startAudioPositionWatcherJob()
        speechAgent.lifecycleOnResume()
        submissionDelivery.deliverPending()
        submissionOwner.currentInFlightSubmission?.let { submission ->
            showGradingWait(submission)
        }
    }

    /**
     * The presenter gets this Output and the view model first, because every observer below calls
     * into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.inject(this, vm)

        studyContentsViewModel.taskInfo.observe(viewLifecycleOwner) {
            presenter.setTaskInfo(it)
        }

        askPermission()

        initializeAudioBar()

        // Recorded audio is streamed to the transcription coordinator, which reads
        // transcriptionTarget through its provider.
        speechAgent.streamObserver = transcriptionCoordinator
        speechAgent.finishRecording()


        vm.fontSizeClass.observe(viewLifecycleOwner) {
            binding.audioRecognitionReviewFontStepper.setCurrentIndex(it.ordinal)
        }
        // Unknown raw option study types are dropped by mapNotNull, and distinctUntilChanged
        // suppresses a repeat of the same triple.
        LiveDataTransformations.combineLatest(
            studyContentsViewModel.contents,
            studyContentsViewModel.focusedIndex,
            studyContentsViewModel.optionStudyTypeList.map { list -> list.mapNotNull { v -> OptionStudyType.values().firstOrNull { it.value == v } } }
        )
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val (contentList, focusedIndex, optionStudyTypeList) = it
                // The target is only replaced when focusedIndex is within contentList. For an
                // out-of-range index the previous target stays, but presentation still starts.
                contentList.getOrNull(focusedIndex)?.let { content ->
                    transcriptionTarget = AudioTranscriptionRecordingTarget(
                        TranscriptionType.READING,
                        TranscriptionTarget.Book(
                            content.id_test,
                            content.num_part,
                            content.num_question
                        )
                    )
                }
                presenter.startPresentation(contentList, focusedIndex, optionStudyTypeList)
            }

        // A null taskInfo gives (null, null), which counts as not speaking.
        studyContentsViewModel.taskInfo.map {
            it?.option_study_type to it?.pronounce_test_type
        }.observe(viewLifecycleOwner) {
            val optionStudyType: String? = it.first
            val studyTypeIsSpeaking = it.second == "Speaking"
            // For a speaking task the study way is fixed and the selection panel is hidden. A null
            // or unknown option type falls back to Readaloud. For other tasks the value is null,
            // the panel stays visible and the observer returns. For example, ("x", "Speaking")
            // with an unmatched "x" gives Readaloud and so Ondoku.
            val speakingOptionStudyType =
                if (!studyTypeIsSpeaking) null
                else OptionStudyType.values().firstOrNull { it.value == optionStudyType }
                    ?: OptionStudyType.Readaloud
            binding.audioRecognition2StudySelectionPnl.visibility =
                if (speakingOptionStudyType == null) View.VISIBLE else View.GONE
            speakingOptionStudyType ?: return@observe
            // Any OptionStudyType not listed here maps to Ondoku as well.
            val studyWayType = when (speakingOptionStudyType) {
                OptionStudyType.Readaloud -> AudioRecognitionStudyWayType.Ondoku
                OptionStudyType.Overlapping -> AudioRecognitionStudyWayType.Karaoke
                OptionStudyType.Shadowing -> AudioRecognitionStudyWayType.Shadowing
                OptionStudyType.Speech -> AudioRecognitionStudyWayType.Speech
                OptionStudyType.JaToEn -> AudioRecognitionStudyWayType.JaToEn
                else -> AudioRecognitionStudyWayType.Ondoku
            }
            presenter.changeStudyWay(studyWayType)
        }
        vm.wpm.distinctUntilChanged().observe(viewLifecycleOwner) {
            // A wpm value not on the picker, such as 55, leaves the picker and button unchanged.
            // valueOfOrNull(120) gives Wpm120, which selects position 7.
            val wpmPickerItem = WpmPickerItem.valueOfOrNull(it) ?: return@observe
            binding.audioRecognitionReviewWpmPicker.setSelection(wpmPickerItem.ordinal, false)
            binding.audioRecognitionReviewWpmPickerBtn.setWpm(wpmPickerItem.wpm.toString())
        }

        // Without a context, requireContext would throw, so the update is skipped.
        vm.audioModel.observe(viewLifecycleOwner) {
            if (context == null)
                return@observe
            val validUri = it.getValidUriIfExist(requireContext())
            if (validUri != null) {
                // The bar may have been removed for an earlier item without a sample voice.
                // executePendingTransactions runs the otherwise asynchronous replace at once, so
                // the fragment is added before audios are set on it.
                if (mAudioBar == null) {
                    initializeAudioBar()
                    childFragmentManager.executePendingTransactions()
                }
                mAudioBar?.setAudios(listOf(it), AudioScreenType.CONTENTS)
                mAudioBar?.setInitAudioId(it.id)
                mAudioBar?.setRepeatState(RepeatStateType.AUTO_NEXT)
                contentHasSampleVoice = true
            } else if (mAudioBar != null) {
                // Without a playable sample voice, the audio bar fragment is removed and its
                // reference cleared. It is created again for the next item that has one.
                childFragmentManager.beginTransaction()
                    .remove(mAudioBar!!)
                    .commit()
                mAudioBar = null

                contentHasSampleVoice = false
            }
        }

        studyContentsViewModel.testSetting.observe(viewLifecycleOwner) {
            soundPlayable = it.soundPlayable
            // The setting is scaled by 0.002, so 500 gives a player volume of 1.0 and 100 gives
            // 0.2.
            sePlayer.volume = it.soundEffectVolume * 0.002f
        }

        // Each button is shown only when its study way is in the offered list.
        vm.availableStudyWayList.observe(viewLifecycleOwner) { wayList ->
            AudioRecognitionStudyWayType.values().forEach { wayType ->
                val button = wayType.toBtn()
                button.visibility = when (wayType) {
                    in wayList -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
        // When the current way is not offered, clicking the first offered button goes through its
        // click listener to presenter.changeStudyWay. That button cannot be selected, so the
        // isSelected guard does not block it. The list must be non-empty in this case, since
        // first() throws on an empty list.
        LiveDataTransformations.combineLatest(vm.availableStudyWayList, vm.studyWay)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val (available, studyWay) = it
                // fall back to the first available way when the current one is not offered
                if (studyWay !in available) available.first().toBtn().performClick()
            }
        // Each distinct study way clears the take and swaps in that way's child fragment.
        vm.studyWay.distinctUntilChanged().observe(viewLifecycleOwner) { wayType ->
            onStudyWayChanged(wayType)
        }

        binding.recorderPanel.setup(object : RecorderPanelView.Listener {
            override fun onClickYourSound() {

            }

            override fun onClickSound() {

            }

            override fun onChangeRecordingStatus(requestStatus: RecordingStatusType) {
                when (requestStatus) {
                    // The Japanese alert text says there is no access to media or the microphone
                    // and asks the user to grant it in device settings. Forcing the panel back to
                    // STOP keeps it from showing a recording state with no recording.
                    RecordingStatusType.RECORDING -> {
                        // マイクのアクセス権が付与されてない時はアラート表示
                        if (!hasPermissionForRecording()) {
                            AlertDialogFragment.Builder(this@AudioRecognition2Fragment)
                                .message("メディアもしくはマイクへのアクセス権限がありません。端末設定から権限を付与してください。")
                                .positive(R.string.ok)
                                .show()
                            binding.recorderPanel.changeRecordingStatus(RecordingStatusType.STOP)
                            return
                        }
                        if (soundPlayable) {
                            sePlayer.play(SePlayer.Track.RecordingStart)
                        }
                        // A new take replaces any submission still being graded.
                        submissionOwner.cancelCurrent()
                        // The first take goes through presenter.startRecording, whose
                        // Output.startRecording initializes and starts the agent. Later takes
                        // resume the same agent.
                        if (speechAgent.isInitialized) {
                            presenter.resumeRecording()
                        } else {
                            presenter.startRecording()
                        }
                        binding.recorderPanel.hideGradeButton()
                    }

                    // Recording is paused rather than finished, so the learner can record more,
                    // clear the take or grade it.
                    RecordingStatusType.STOP -> {
                        if (soundPlayable) {
                            sePlayer.play(SePlayer.Track.RecordingEnd)
                        }
                        presenter.pauseRecording()
                        binding.recorderPanel.showClearButton()
                        binding.recorderPanel.showGradeButton()
                    }

                    else -> {}
                }
            }

            override fun onChangeAudioSpeed(speed: AudioSpeed) {

            }

            override fun clearRecording() {
                onClickClear()
            }

            // Grading always goes through the confirmation dialog first.
            override fun finishAudioRecognition() {
                showSubmitAcknowledgeDialog()
            }
        }, false)
        // Stepper positions index FontSizeClass.values(), the same order as the ordinal the
        // fontSizeClass observer sets. A choice is sent both to the presenter and to the shared
        // view model.
        with(binding.audioRecognitionReviewFontStepper) {
            val fontSizeClasses = FontSizeClass.values().toList()
            adapter = FontScaleStepper.Adapter<Any>(fontSizeClasses)
            setOnItemSelectedListener { _, position ->
                presenter.setFontSize(fontSizeClasses[position])
                studyContentsViewModel.postFontSizeClass(fontSizeClasses[position])
            }
        }
        with(binding.audioRecognitionReviewWpmPicker) {
            adapter = wpmPickerAdapter
            // Position 0 is Wpm50, shown until vm.wpm delivers a value on the picker.
            setSelection(0, false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Works because the adapter lists items in ordinal order.
                    val item = WpmPickerItem.get(position)
                    binding.audioRecognitionReviewWpmPickerBtn.setWpm(item.wpm.toString())
                    presenter.changeWpm(item.wpm)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
        // The button holds no state of its own; clicking it opens the spinner's dropdown.
        binding.audioRecognitionReviewWpmPickerBtn.setOnClickListener {
            binding.audioRecognitionReviewWpmPicker.performClick()
        }
        binding.audioRecognitionReviewCloseBtn.setOnClickListener {
            onClickClose()
        }
        buttons.forEach { btn ->
            btn.setOnClickListener {
                // Tapping the way that is already selected does nothing, so its child fragment is
                // not rebuilt.
                if (btn.isSelected) return@setOnClickListener
                presenter.changeStudyWay(
                    when (btn) {
                        binding.audioRecognition2KaraokeBtn -> AudioRecognitionStudyWayType.Karaoke
                        binding.audioRecognition2ShadowingBtn -> AudioRecognitionStudyWayType.Shadowing
                        binding.audioRecognition2SpeechBtn -> AudioRecognitionStudyWayType.Speech
                        binding.audioRecognition2NitieiBtn -> AudioRecognitionStudyWayType.JaToEn
                        else -> AudioRecognitionStudyWayType.Ondoku
                    }
                )
            }
        }
    }

    override fun discardRecording() {
        speechAgent.releaseRecording()
    }

    override fun finishRecording() {
        speechAgent.finishRecording()
    }

    /**
     * tryConsumeNavigation lets each idRecord navigate at most once. When it refuses, the loading
     * indicator stays as it is and nothing is opened.
     */
    override fun goResult(
        contentList: List<ContentsStatusViewModel>,
        idRecord: String
    ) {
        if (submissionOwner.tryConsumeNavigation(idRecord)) {
            loading.hide()
            mBaseListener?.goResult(contentList, idRecord)
        }
    }

    override fun pauseRecording() {
        speechAgent.pauseRecording()
    }

    override fun reloadMemo() {

    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
    }

    override fun resumeRecording() {
        speechAgent.resumeRecording()
    }

    /**
     * The exception's details are not shown; every failure gets the same default error dialog.
     */
    override fun showErrorDialog(e: Exception) {
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * The agent is initialized here, which is why the RECORDING branch tests isInitialized to
     * choose between start and resume.
     */
    override fun startRecording(idTest: String) {
        speechAgent.initialize()
        speechAgent.startRecording()
    }

    override fun hideOrShowHeader(): Boolean {
        return true
    }

    /**
     * The when has to cover every AudioRecognitionStudyWayType, so a new way does not compile
     * until it has a button here.
     */
    private fun AudioRecognitionStudyWayType.toBtn(): TextView {
        return when (this) {
            AudioRecognitionStudyWayType.Ondoku -> binding.audioRecognition2OndokuBtn
            AudioRecognitionStudyWayType.Karaoke -> binding.audioRecognition2KaraokeBtn
            AudioRecognitionStudyWayType.Shadowing -> binding.audioRecognition2ShadowingBtn
            AudioRecognitionStudyWayType.Speech -> binding.audioRecognition2SpeechBtn
            AudioRecognitionStudyWayType.JaToEn -> binding.audioRecognition2NitieiBtn
        }
    }

    /**
     * Does nothing when detached. On confirmation, NoAudio shows an error and Busy re-shows the
     * wait for the submission already running. Accepted shows the wait, then finishes the
     * recording. Navigation follows when the grading result is delivered.
     */
    fun showSubmitAcknowledgeDialog() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.content_audio_recognition_review_finish_confirm_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                when (val output =
                    submissionOwner.beginSubmission(transcriptionCoordinator)) {
                    BookGradingSubmissionOutput.NoAudio -> {
                        AlertDialogFragment.Builder(this).defaultError().show()
                        return@setPositiveButton
                    }
                    BookGradingSubmissionOutput.Busy -> {
                        submissionOwner.currentInFlightSubmission?.let(::showGradingWait)
                        return@setPositiveButton
                    }

                    is BookGradingSubmissionOutput.Accepted -> {
                        val createdSubmission = output.submission
                        showGradingWait(createdSubmission)
                        presenter.finishRecording()
                        speechAgent.finishRecording { _ ->
                        }
                    }
                }
            }
            .setNegativeButton(R.string.no) { _, _ ->

            }
            .show()
    }

    /**
     * The panel is always forced to STOP. The clear and grade buttons only appear when the
     * recording file holds more than a header, so a failure before any audio leaves both hidden.
     */
    fun terminateFailedRecording() {
        binding.recorderPanel.changeRecordingStatus(RecordingStatusType.STOP)
        if (!hasRecordedAudio()) return
        binding.recorderPanel.showClearButton()
        binding.recorderPanel.showGradeButton()
    }

    /**
     * Changing the way discards the current take. The sample audio is only rewound when the audio
     * bar fragment is resumed.
     */
    private fun onStudyWayChanged(wayType: AudioRecognitionStudyWayType) {
        onClickClear()
        mAudioBar?.let {
            if (!it.isResumed) return@let
            it.seekTo(0)
        }
        binding.audioRecognitionReviewWpmPickerPanel.visibility = when (wayType) {
            AudioRecognitionStudyWayType.Ondoku -> View.VISIBLE
            else -> View.GONE
        }
        // JaToEn hides the audio bar. Nothing here shows it again for other ways; only a
        // ChangeAudioBarVisibility(true) event does.
        if (wayType == AudioRecognitionStudyWayType.JaToEn) {
            binding.audioRecognition2StudySelectionPnl.let { panel ->
                panel.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // detach once the panel has been laid out
                        panel.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            hideAudioBar()
        }

        val btn = wayType.toBtn()
        buttons.forEach { b ->
            b.isSelected = b == btn
        }
        // A new child fragment replaces the previous one each time, so the old way's child state
        // is not kept.
        childFragmentManager.beginTransaction().replace(
            binding.audioRecognition2StudyContent.id,
            when (wayType) {
                AudioRecognitionStudyWayType.Ondoku -> OndokuFragment.newInstance()
                AudioRecognitionStudyWayType.Karaoke -> KaraokeFragment.newInstance()
                AudioRecognitionStudyWayType.Shadowing -> ShadowingFragment.newInstance()
                AudioRecognitionStudyWayType.Speech -> SpeechFragment.newInstance()
                AudioRecognitionStudyWayType.JaToEn -> JaToEnFragment.newInstance()
            }
        ).commit()
    }

    /**
     * RECORD_AUDIO is only requested when not already granted, and only while an activity is
     * attached. The result is not handled here; hasPermissionForRecording checks again when
     * recording starts.
     */
    private fun askPermission() {
        val requiredPermissions = ArrayList<String>()
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ).toString()
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            requiredPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (requiredPermissions.size > 0) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    requiredPermissions.toTypedArray(),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    private fun hasPermissionForRecording(): Boolean {
        return PermissionUtils.hasPermissions(
            requireContext(),
            listOf(
                Manifest.permission.RECORD_AUDIO
            )
        )
    }

    /**
     * A null or empty path counts as 0 bytes, and File.length() is 0 for a missing file. A 44-byte
     * file gives false, while 45 bytes gives true.
     */
    private fun hasRecordedAudio() =
        (speechAgent.wavFilePath?.takeIf { it.isNotEmpty() }?.let(::File)?.length()
            ?: 0) > WAV_HEADER_BYTES

    /**
     * Each call builds a new bar that replaces whatever fills audioBase. Speed changes go to the
     * view model. The commit is asynchronous, so the fragment is not yet added when mAudioBar is
     * assigned.
     */
    private fun initializeAudioBar() {
        val fragment = ContentsExplanationAudioBarFragment().apply {
            onSpeedChangedListener = (object :
                ContentsExplanationAudioBarFragment.OnSpeedChangeListener {
                override fun onSpeedChanged(speed: Float) {
                    vm.postAudioSpeedRate(speed)
                }
            })
        }
        childFragmentManager.beginTransaction()
            .replace(
                binding.audioBase.id,
                fragment
            )
            .commit()
        mAudioBar = fragment
    }

    /**
     * Also reached from onPause, onStudyWayChanged and the panel's clear action. It cancels
     * grading, dismisses the wait indicator and resets the panel with the clear and grade buttons
     * hidden.
     */
    private fun onClickClear() {
        submissionOwner.cancelCurrent()
        loading.hide()
        presenter.discardRecording()
        binding.recorderPanel.reset()
        binding.recorderPanel.hideClearButton()
        binding.recorderPanel.hideGradeButton()
    }

    private fun onClickClose() {
        mBaseListener?.onClickClose()
    }

    /**
     * Shows the container and all its children without any further check.
     */
    private fun showAudioBarIfRequired() {
        binding.audioBase.visibility = View.VISIBLE

        binding.audioBase.children
            .forEach { view ->
                view.visibility = View.VISIBLE
            }
    }

    /**
     * Pauses first so hidden audio does not keep playing. The children become INVISIBLE, not GONE.
     */
    private fun hideAudioBar() {
        mAudioBar?.pauseAudio()
        binding.audioBase.visibility = View.GONE
        binding.audioBase.children
            .forEach { view ->
                view.visibility = View.INVISIBLE
            }
    }

    /**
     * The block passed to loading.show only cancels when the submission is still the owner's
     * current one and still in flight. A stale indicator therefore cannot cancel a newer
     * submission.
     */
    private fun showGradingWait(submission: BookGradingSubmission) {
        loading.show {
            if (!submissionOwner.isCurrentAlive(submission)) return@show
            if (submission.isInFlight()) submission.cancel()
        }
    }

    /**
     * Every 100 ms on the main thread, the audio bar position is posted to the view model. Ticks
     * with no bar or no position post nothing. The scope is not tied to the lifecycle, so only the
     * cancel in onPause stops the loop.
     */
    private fun startAudioPositionWatcherJob() =
        CoroutineScope(audioProgressWatcherContext).launch {
            while (true) {
                mAudioBar?.currentPosition?.let { audioPositionMs ->
                    vm.postAudioPositionMs(audioPositionMs.toLong())
                }
                delay(100)
            }
        }

    /**
     * Dispatchers.Main lets the loop read the audio bar fragment; the name labels the coroutine.
     */
    private val audioProgressWatcherContext = Dispatchers.Main + CoroutineName("AudioProgressWatcher")

    /**
     * 20 entries from 50 to 240 in steps of 10. The ordinal is the spinner position, so the order
     * must match the wpm order the adapter shows.
     */
    enum class WpmPickerItem {
        Wpm50 {
            override val wpm = 50
        },
        Wpm60 {
            override val wpm = 60
        },
        Wpm70 {
            override val wpm = 70
        },
        Wpm80 {
            override val wpm = 80
        },
        Wpm90 {
            override val wpm = 90
        },
        Wpm100 {
            override val wpm = 100
        },
        Wpm110 {
            override val wpm = 110
        },
        Wpm120 {
            override val wpm = 120
        },
        Wpm130 {
            override val wpm = 130
        },
        Wpm140 {
            override val wpm = 140
        },
        Wpm150 {
            override val wpm = 150
        },
        Wpm160 {
            override val wpm = 160
        },
        Wpm170 {
            override val wpm = 170
        },
        Wpm180 {
            override val wpm = 180
        },
        Wpm190 {
            override val wpm = 190
        },
        Wpm200 {
            override val wpm = 200
        },
        Wpm210 {
            override val wpm = 210
        },
        Wpm220 {
            override val wpm = 220
        },
        Wpm230 {
            override val wpm = 230
        },
        Wpm240 {
            override val wpm = 240
        };

        abstract val wpm: Int

        // Wpm120 shows as "120 words/分".
        val displayString get() = "$wpm words/分"

        companion object {
            /**
             * An index outside 0 to 19 throws ArrayIndexOutOfBoundsException.
             */
            fun get(idx: Int) = values()[idx]

            private val wpmToValue = WpmPickerItem.values().map { it.wpm to it }.toMap()

            /**
             * Only exact multiples of 10 from 50 to 240 match; 125 gives null.
             */
            fun valueOfOrNull(wpm: Int) = wpmToValue[wpm]
        }
    }
}
