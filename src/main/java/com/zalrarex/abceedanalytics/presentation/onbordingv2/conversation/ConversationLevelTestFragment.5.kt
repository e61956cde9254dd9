package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.Manifest
import android.media.SoundPool
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.PostLevelTestResultAction
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ConversationLevelTestFragment : Hilt_ConversationLevelTestFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    var inProcessFragment: Fragment? = null

    private var soundEffect: SoundPool? = null
    private var soundCorrect: Int = 0
    private var soundIncorrect: Int = 0
    private var soundMicOn: Int = 0
    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            users(this, isGranted)
        }

    companion object {
        private fun users(fragment: ConversationLevelTestFragment, isGranted: Boolean) {
            if (isGranted) {
                // 権限OK
                EventBus.getDefault().post(ConversationTrainingFragment.Event.ReadyForStart())
            } else {
                // 権限NG
                if (fragment.context != null) {
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.recording_permission_request_message))
                        .setPositiveButton(R.string.close) { _, _ ->
                            EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false))
                        }
                        .create().show()
                } else {
                    EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false))
                }
            }
        }
        /**
         * Runs once when the level test result arrives. It removes the send error observer so
         * later errors no longer reach it, then shows the result.
         */
        private fun NewFile(fragment: ConversationLevelTestFragment, errorObserver: ConversationLevelTestFragment.SendResultErrorObserver, response: ConversationLevelTestResultResponse) {
            // 結果
            fragment.showProgress(false)
            fragment.levelTestVm.apply {
                requestError.removeObserver(errorObserver)
            }
            EventBus.getDefault().post(ShowResultEvent)
        }
    }

    private fun pronounceGradingRequest(errorCallback: () -> Unit) {
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE
        // Conductor controls are disabled while grading and re-enabled after the reply or the
        // timeout.
        when(val fragment = inProcessFragment) {
            is ConversationConductorFragment -> {
                fragment.enableReplayAll(false)
                fragment.enableMisprintFlg(false)
                fragment.enablePronouncePlayerCtrl(false)
            }
        }
        presenter.pronounceGrading()
        val currentQuestion = levelTestVm.currentQuestion ?: return
        val questionId = currentQuestion.id
        // Read after pronounceGrading() has run. Together with questionId it is passed to
        // gradingResultList to pick the reply for this request.
        val requestTime = presenter.pronounceGradingRequestTime
        showProgress(true)
        // 返答を待つ
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits at most 20 000 ms for grading. A null here, whether from the timeout or from
            // the block itself, runs errorCallback instead of doPronounceResult.
            val pronounceResult = withTimeoutOrNull(20000) {
                gradingResultList(questionId, requestTime)
            }
            // The view may be destroyed during the wait, and viewLifecycleOwner throws without a
            // view, so the coroutine stops before touching it.
            if (view == null) return@launch
            levelTestVm.pronounceGradingResult.removeObservers(viewLifecycleOwner)
            levelTestVm.pronounceGradingError.removeObservers(viewLifecycleOwner)
            if (pronounceResult != null) {
                doPronounceResult(pronounceResult)
            } else errorCallback.invoke()
            when (val fragment = inProcessFragment) {
                is ConversationConductorFragment -> {
                    fragment.enableReplayAll(true)
                    fragment.enableMisprintFlg(true)
                    fragment.enablePronouncePlayerCtrl(true)
                }
            }
            showProgress(false)
        }
    }

    private fun readyForStart() {
        levelTestVm.initializeQuestion()
        changeNextButton(true)
        showProgress(false)
        doTraining()
        lifecycleScope.launch {
            // Posted to the frame's queue so initialFrameCtrl runs after the pending layout pass.
            binding.fragmentConversationTrainingBottomFrame.post {
                initialFrameCtrl(true)
            }
        }

    }

    private fun recordAudioPermissionRequest(): Boolean {
        when(hasPermissionForRecordingAudio()) {
            true -> {
                // 権限あり
                return true
            }
            false -> {
                // 権限なし
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                // The result arrives later in requestPermissionLauncher's callback, which posts
                // ReadyForStart or closes.
                return false
            }
            // The permission state could not be determined. Retry after 10 ms and post
            // ReadyForStart only once it reports granted. Each undetermined check schedules
            // another retry, and false still returns false here so the caller does not start.
            null -> {
                // 判定できないので少し待って再確認する
                lifecycleScope.launch {
                    delay(10)
                    if (recordAudioPermissionRequest()) {
                        EventBus.getDefault().post(ConversationTrainingFragment.Event.ReadyForStart())
                    }
                }
                return false
            }
        }
    }

    private fun recordCancel(phraseId: Int) {
        val recordingResult = levelTestVm.recordingResult.value
        // A result for the same phrase with retryCount 0 is restored. Otherwise the recording
        // controls go back to their idle state.
        if (recordingResult != null && recordingResult.phraseId == phraseId && recordingResult.retryCount == 0) {
            updateRecordingResult(recordingResult)
        } else {
            val currentQuestion = levelTestVm.currentQuestion
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = resources.getText(
                when(currentQuestion?.type) {
                    ConversationQuestionType.CompositionPronounce -> R.string.conversation_train_voice_composition_pronounce_message
                    else -> R.string.training_voice_recording_message
                }
            )
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
            binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_conversation_training_help)
            binding.fragmentConversationTrainingVoiceRecordingBtn.setStatus(RecordingBtnExt.RecordingBtnStatus.Stop)
            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        }
        when (val fragment = inProcessFragment) {
            is ConversationConductorFragment -> {
                fragment.enableReplayAll(true)
                fragment.enableMisprintFlg(true)
            }
        }
        showProgress(false)
    }

    /**
     * Returns with no UI change once the fragment is detached.
     */
    private fun recordingTimeOut(isRecordingEmpty: Boolean = false) {
        val context = context ?: return
        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingBtn.setStatus(RecordingBtnExt.RecordingBtnStatus.Stop)
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = true
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
            AppCompatResources.getDrawable(context, R.drawable.bg_conversation_training_help)

        // An empty recording shows the normal prompt. Otherwise a warning icon and a data error
        // message are shown.
        if (isRecordingEmpty) {
            val currentQuestion = levelTestVm.currentQuestion
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
                when (currentQuestion?.type) {
                    ConversationQuestionType.CompositionPronounce -> R.string.conversation_train_voice_composition_pronounce_message
                    else -> when (currentQuestion?.composition_missions.isNullOrEmpty()) {
                        true -> R.string.training_voice_recording_message
                        false -> R.string.conversation_train_voice_message
                    }
                }
            )
        } else {
            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(R.string.conversation_train_voicedataerror_message)
        }

        val constraintLayout = binding.fragmentConversationTrainingVoiceFrame
        // Clones the current constraints and pins the help area's start and end to the parent
        // before applying.
        val cl = ConstraintSet().apply {
            clone(constraintLayout)
            connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        cl.applyTo(constraintLayout)
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        when (val fragment = inProcessFragment) {
            is ConversationConductorFragment -> {
                fragment.enableReplayAll(true)
                fragment.enableMisprintFlg(true)
            }
        }
    }

    private fun releaseSoundEffect() {
        // Each loaded sound is unloaded before the pool is released. Nulling the pool makes later
        // calls do nothing.
        soundEffect?.unload(soundCorrect)
        soundEffect?.unload(soundIncorrect)
        soundEffect?.unload(soundMicOn)
        soundEffect?.release()
        soundEffect = null
    }

    private fun setBgmAndBackground(bgmUrl: String?, bgUrl: String?) {
        // Both URLs are required. If either is null, neither the BGM nor the background is set.
        if (bgmUrl == null || bgUrl == null) return
        setBgm(bgmUrl)
        setBackground(bgUrl, binding.fragmentConversationTrainingBackground)
    }

    private fun sendResult() {
        showProgress(true)
        // Nothing is sent when no level test response is loaded.
        levelTestVm.levelTestResponse.value?.let { response ->
            val uuid = UUID.randomUUID()
            PostLevelTestResultAction(uuid, response.training_id, levelTestVm.results).sendTo(dispatcher)
            nextBtnEnable(false, null)
            val errorObserver = SendResultErrorObserver(uuid, this)
            levelTestVm.requestError.observe(viewLifecycleOwner, errorObserver)
            // observeOnce handles only the first result. NewFile then detaches the error observer.
            levelTestVm.levelTestResult.observeOnce(viewLifecycleOwner) {
                NewFile(this, errorObserver, it)
            }
        }
    }
}
