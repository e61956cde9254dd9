/*
 * Runs the repeat-after-playback step of a review: once the parent's player stops, it starts
 * microphone recording through the presenter, shows an elapsed-time counter and a level meter, and
 * when a graded answer arrives it shows the phrase colored by close and wrong ranges, with buttons
 * to replay the user's own recording or move on. Shared state (focus content, focus index, playing
 * flag, speed rate) comes from the parent fragment's view model. The answer, the auto-grading flag
 * and the meter level come from a view model built on the presenter's store. The parent and
 * sibling fragments are reached only through the default EventBus. The per-index
 * needStartRecordingMap arms recording when playback starts for an index and fires it once when
 * that playback stops.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAfterStudyReviewRepeatingBinding
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.distinctUntilChanged
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtn
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewChildFragmentEvent
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.StudyEffectFragment
import com.zalrarex.abceedanalytics.ui.TextViewUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.hasSelfPermission
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class AfterStudyReviewRepeatingFragment : Hilt_AfterStudyReviewRepeatingFragment() {

    /**
     * Holds the one-second ticker that drives the recording meter's time value; it is replaced on
     * each start and disposed on stop and in onDestroy.
     */
    private var timerDisposable: CompositeDisposable? = null
    val binding by lazy { FragmentAfterStudyReviewRepeatingBinding.inflate(layoutInflater) }
    /**
     * The owner is the parent fragment, so this instance and its state are shared with the parent
     * and its other children.
     */
    private val baseVm by viewModels<AfterStudyReviewBaseViewModel>({ requireParentFragment() })
    /**
     * The factory reads presenter.store, so the first access to vm must come after Hilt has
     * injected presenter.
     */
    private val vm by viewModels<AfterStudyReviewRepeatingViewModel> { AfterStudyReviewRepeatingViewModel.Factory(presenter.store) }
    /**
     * Keyed by focus index: no entry means playback has not yet been seen for that index, true
     * means recording should start when playback stops, and false means that start was done or
     * cancelled; -1 stands in when focusIndex is null.
     */
    private val needStartRecordingMap = mutableMapOf<Int, Boolean>()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only in changeRecordingStatus and read in onPause to decide whether the presenter's
     * recording must be stopped.
     */
    private var recordingStatus: RecordingStatusType = RecordingStatusType.Stop

    @Inject
    lateinit var presenter: AfterStudyReviewRepeatingPresenter

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startRecording()
            } else {
                // On denial, dismissing the dialog in any way, including its close button, posts
                // the base fragment's close event and leaves the review.
                AlertDialog.Builder(context)
                    .setTitle(R.string.error)
                    .setMessage(R.string.audio_permission_dialog_description)
                    .setPositiveButton(R.string.close) { _, _ -> }
                    .setOnDismissListener {
                        EventBus.getDefault().post(AfterStudyReviewBaseFragment.Event.OnClickCloseBtn())
                    }
                    .show()
            }
        }

    /**
     * This is the real recording state; RecordingBtn's status shows the opposite, the action a tap
     * will take.
     */
    enum class RecordingStatusType {
        Recording,
        Stop
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Frees what this fragment owns: the presenter session, the self-playback player and the
     * timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.end()
        mediaPlayer?.release()
        timerDisposable?.dispose()
    }

    /**
     * Pausing during playback sets the current index to false, so the stop of playback caused by
     * the pause does not start recording. An active recording is stopped through the presenter,
     * and recordingStatus is left as it is.
     */
    override fun onPause() {
        super.onPause(); if (baseVm.isPlaying.value == true) {
            needStartRecordingMap[baseVm.focusIndex.value ?: -1] = false
        }
        if (recordingStatus == RecordingStatusType.Recording) {
            presenter.stopRecording()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This non-null context is captured by the color-text, permission and MediaPlayer code
        // below; when detached, no observers or listeners are set.
        val context = this.context ?: return

        // Keyed on replacedUniqueId, so a new object with the same id does not restart the
        // presenter. Each new id hides both phrases, shows the overview and begins a presenter
        // session for that content.
        baseVm.focusContent.map { it.replacedUniqueId to it }.distinctUntilChanged { it -> it.first }
            .observe(viewLifecycleOwner) { (_, content) ->
                binding.dictationPhraseEn.visibility = View.GONE
                binding.dictationPhraseJa.visibility = View.GONE
                binding.afterStudyReviewDictationOverview.visibility = View.VISIBLE

                presenter.begin(content)
                binding.dictationPhraseJa.text = content.detail.paragraph_ja
            }

        baseVm.speedRate.observe(viewLifecycleOwner) {
            binding.afterStudyReviewRepeatingSpeedRateBtn.text = it.toDisplayString()
        }

        // The explanation frame is shown on every change, and its label text depends on whether
        // grading is automatic.
        vm.isAutoGrading.observe(viewLifecycleOwner) {
            binding.afterStudyReviewRepeatingPlayRecordingExpFrame.visibility = View.VISIBLE
            if (it) {
                binding.afterStudyReviewRepeatingPlayRecordingExpLbl.text = "セリフを発音してください"
            } else {
                binding.afterStudyReviewRepeatingPlayRecordingExpLbl.text = "停止ボタンを押すと採点されます"
            }
        }

        // Answers for other content hide the self-play button. A matching answer always resets the
        // controls to the stop state, and the phrase is revealed only once accuracy is set.
        vm.answer.distinctUntilChanged().observe(viewLifecycleOwner) { result ->
            if (baseVm.focusContent.value?.replacedUniqueId == result.contentUniqueKey) {
                fun changeToRepeat() {
                    binding.afterStudyReviewRepeatingPlaySelfBtn.visibility = View.VISIBLE
                    binding.afterStudyReviewRepeatingIndicator.visibility = View.GONE
                    binding.afterStudyReviewRepeatingPlaySelfBtn.visibility = View.VISIBLE
                    binding.afterStudyReviewRepeatingNextBtn.visibility = View.VISIBLE
                    changeRecordingStatus(RecordingStatusType.Stop)
                }
                fun changeToGradingAnswer() {
                    binding.afterStudyReviewDictationOverview.visibility = View.GONE
                    binding.dictationPhraseEn.visibility = View.VISIBLE
                    binding.dictationPhraseJa.visibility = View.VISIBLE
                    binding.dictationPhraseEn.text = TextViewUtils.makePronounceColorText(context, result.phrase, result.closeRangeList ?: emptyList(), result.wrongRangeList ?: emptyList())
                    // 結果が存在します
                    EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.RequestResult(result))
                }

                changeToRepeat()

                // A null accuracy means the answer is not graded yet, so the phrases stay hidden
                // and no result is posted.
                when (result.accuracy) {
                    null -> return@observe
                    else -> changeToGradingAnswer()
                }
            } else {
                binding.afterStudyReviewRepeatingPlaySelfBtn.visibility = View.GONE
            }
        }

        baseVm.isPlaying.observe(viewLifecycleOwner) {
            val drawable = if (it) {
                R.drawable.btn_repeating_pause_tap
            } else {
                R.drawable.btn_repeating_play_tap
            }
            binding.afterStudyReviewRepeatingPlayBtn.setBackgroundResource(drawable)
        }

        // For example, at index 3: (3, true) with no entry stores true and returns; (3, false)
        // while visible stores false and starts recording, asking for the audio permission first
        // if it is missing; a later (3, true) finds an entry, so each index records automatically
        // only once.
        LiveDataTransformations.combineLatest(baseVm.focusIndex, baseVm.isPlaying)
            .distinctUntilChanged().observe(viewLifecycleOwner) { (index, isPlaying) ->
                when {
                    isPlaying == true && needStartRecordingMap[index] == null -> {
                        needStartRecordingMap[index] = true
                        return@observe
                    }

                    /*
                    前の微は再生していて・今の状態は再生が停止していて・そして今聞き取りボタンを押す必要があったとき
                    再生が終わるより前にこのブロックに入ることはないし、
                    一度遷移した状態からもう一度遷移することはないから多分これでいいはず
                     */
                    isVisible && !isPlaying && needStartRecordingMap[index] == true -> {
                        needStartRecordingMap[index] = false
                        if (context.hasSelfPermission(Manifest.permission.RECORD_AUDIO).not()) {
                            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        } else {
                            startRecording()
                        }
                    }
                    else -> Unit
                }
            }

        binding.afterStudyReviewRepeatingPlayBtn.setOnClickListener {
            // Reads the current playing flag once and posts the play request only when nothing is
            // playing.
            baseVm.isPlaying.observeOnce(viewLifecycleOwner) { isPlaying ->
                if (isPlaying) {
                    return@observeOnce // すでに再生していたら何もしない
                }
                EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.ClickPlayBtn())
            }
        }
        binding.afterStudyReviewRepeatingSpeedRateBtn.setOnClickListener {
            EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.ClickSpeedRateBtn())
        }

        // A tap in Recording status starts recording and sets the current index to false, so a
        // later stop of playback won't start it again. A tap in Stop status shows the indicator,
        // which stays until changeToRepeat hides it when the answer arrives.
        binding.afterStudyReviewRepeatingRecordingBtn.apply {
            isHapticFeedbackEnabled = true
            setOnClickListener {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                when (status) {
                    RecordingBtn.RecordingBtnStatus.Recording -> {
                        needStartRecordingMap[baseVm.focusIndex.value ?: -1] = false
                        startRecording()
                    }
                    RecordingBtn.RecordingBtnStatus.Stop -> {
                        binding.afterStudyReviewRepeatingIndicator.visibility = View.VISIBLE
                        presenter.stopRecording()
                    }
                }
            }
        }

        // Stops the parent's player first so the two sounds don't overlap, then releases any
        // earlier player before creating one for the recorded file; without a file path it
        // returns, and a failure is only logged.
        binding.afterStudyReviewRepeatingPlaySelfBtn.setOnClickListener {

            EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.RequestStopPlayer())

            try {
                val filePath = vm.answer.value?.filePath ?: return@setOnClickListener
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(context, Uri.fromFile(File(filePath)))
                mediaPlayer?.start()
            } catch (e: Exception) {
                LogUtils.TAG(this)
                Log.e(javaClass.simpleName, e.toString(), e)
            }
        }

        // Accuracy at or above 0.8 marks the content ACQUIRED, otherwise NEED_REVIEW, and null
        // counts as 0.0: 0.8 gives ACQUIRED, 0.79 gives NEED_REVIEW.
        binding.afterStudyReviewRepeatingNextBtn.setOnClickListener {
            vm.answer.observeOnce(viewLifecycleOwner) { result ->
                EventBus.getDefault().post(
                    AfterStudyReviewChildFragmentEvent.RequestToNext(
                        result.contentUniqueKey,
                        if (0.8 <= (result.accuracy ?: 0.0)) {
                            AcquiredStatusType.ACQUIRED
                        } else {
                            AcquiredStatusType.NEED_REVIEW
                        }
                    )
                )
            }
        }
    }

    /**
     * Public entry point to the same start path as the mic button and the end of playback.
     */
    fun startRecordingFromPlayer() {
        startRecording()
    }

    /**
     * Disposes the earlier ticker so only one runs. interval emits 0, 1, 2… starting one second
     * in, and each value is shown only while the meter is visible.
     */
    private fun startRecordTimer() {
        timerDisposable?.dispose()
        timerDisposable = CompositeDisposable().apply {
            Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (binding.afterStudyReviewRepeatingRecordingMeter.visibility == View.VISIBLE) {
                    binding.afterStudyReviewRepeatingRecordingMeter.timeValue = it.toInt()
                }
            }.addTo(this)
        }
    }

    /**
     * Starts the presenter's recording, requests the mic-on effect, switches the UI to recording,
     * and only then posts this fragment's RequestStartRecording event.
     */
    private fun startRecording() {
        presenter.startRecording()
        EventBus.getDefault()
            .post(AfterStudyReviewChildFragmentEvent.RequestEffect(StudyEffectFragment.PlayEffectType.MicOn))
        changeRecordingStatus(RecordingStatusType.Recording)
        EventBus.getDefault().post(Event.RequestStartRecording())
    }

    /**
     * Resets the shown time to 0 so the next recording counts from zero.
     */
    private fun stopRecordTimer() {
        timerDisposable?.dispose()
        binding.afterStudyReviewRepeatingRecordingMeter.timeValue = 0
    }

    /**
     * Recording hides the playback, speed, self-play and next controls, shows the meter and the
     * overview, and hides the explanation frame in auto-grading mode. Stop shows play and speed,
     * shows self-play and next only when the current answer has an accuracy, and hides the frame
     * only when grading is automatic and an accuracy exists.
     */
    private fun changeRecordingStatus(requestStatus: RecordingStatusType) {
        recordingStatus = requestStatus

        when (requestStatus) {
            RecordingStatusType.Recording -> {
                startRecordTimer()
                EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.RequestStopPlayer())
                binding.afterStudyReviewRepeatingRecordingBtn.status = RecordingBtn.RecordingBtnStatus.Stop
                binding.afterStudyReviewRepeatingRecordingMeter.visibility = View.VISIBLE
                binding.afterStudyReviewRepeatingPlayBtn.visibility = View.GONE
                binding.afterStudyReviewRepeatingPlaySelfBtn.visibility = View.GONE
                binding.afterStudyReviewRepeatingSpeedRateBtn.visibility = View.GONE
                binding.afterStudyReviewRepeatingNextBtn.visibility = View.GONE

                binding.dictationPhraseEn.visibility = View.GONE
                binding.dictationPhraseJa.visibility = View.GONE
                binding.afterStudyReviewDictationOverview.visibility = View.VISIBLE

                if (vm.isAutoGrading.value == true) {
                    binding.afterStudyReviewRepeatingPlayRecordingExpFrame.visibility = View.GONE
                } else {
                    binding.afterStudyReviewRepeatingPlayRecordingExpFrame.visibility = View.VISIBLE
                }
            }
            RecordingStatusType.Stop -> {
                stopRecordTimer()
                binding.afterStudyReviewRepeatingRecordingBtn.status = RecordingBtn.RecordingBtnStatus.Recording
                binding.afterStudyReviewRepeatingRecordingMeter.visibility = View.GONE
                binding.afterStudyReviewRepeatingPlayBtn.visibility = View.VISIBLE
                binding.afterStudyReviewRepeatingSpeedRateBtn.visibility = View.VISIBLE

                val hasPhrase = vm.answer.value?.accuracy != null

                if (hasPhrase) {
                    binding.afterStudyReviewRepeatingPlaySelfBtn.visibility = View.VISIBLE
                    binding.afterStudyReviewRepeatingNextBtn.visibility = View.VISIBLE
                } else {
                    binding.afterStudyReviewRepeatingPlaySelfBtn.visibility = View.GONE
                    binding.afterStudyReviewRepeatingNextBtn.visibility = View.GONE
                }

                if (vm.isAutoGrading.value == true && hasPhrase) {
                    binding.afterStudyReviewRepeatingPlayRecordingExpFrame.visibility = View.GONE
                } else {
                    binding.afterStudyReviewRepeatingPlayRecordingExpFrame.visibility = View.VISIBLE
                }
            }
        }

        // Passes the view model's meter level to the recording meter.
        vm.meterValue.observe(viewLifecycleOwner) {
            binding.afterStudyReviewRepeatingRecordingMeter.meterValue = it
        }

    }

    /**
     * Holds RequestStartRecording, which startRecording posts after the UI has switched to
     * recording.
     */
    class Event : AfterStudyReviewChildFragmentEvent() {
        class RequestStartRecording
    }
}
