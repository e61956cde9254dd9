package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.Manifest
import android.content.Intent
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ConversationTrainingFragment : Fragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    companion object {
        const val KEY_TRAINING_ID = "KEY_TRAINING_ID"
        const val KEY_TASK_ID   = "KEY_TASK_ID"

        /**
         * When taskId is null, KEY_TASK_ID is left out of the arguments entirely.
         */
        fun newInstance(trainingId: Int, taskId: String?=null): ConversationTrainingFragment{
            val fragment = ConversationTrainingFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TRAINING_ID, trainingId)
            if (taskId != null) {
                bundle.putString(KEY_TASK_ID, taskId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentConversationTrainingBinding? = null
    /**
     * Valid only between view creation and view destruction, and throws outside that window.
     */
    private val binding get() = _binding!!
    private val trainingVm by activityViewModels<ConversationTrainingViewModel>()

    @Inject
    lateinit var presenter: ConversationTrainingPresenter
    var inProcessFragment: Fragment? = null

    // region 音声相关
    private var soundEffect: SoundPool? = null
    private var soundCorrect: Int = 0
    private var soundIncorrect: Int = 0
    private var soundMicOn: Int = 0

    enum class SoundEffectType {
        Correct, Incorrect, MicOn
    }

    /**
     * 音声レコーダー関係の初期化
     */
    private fun initializeVoiceRecorder() {
        // 音声録音インジケーターの変化
        trainingVm.recordingMeterValue.observe(viewLifecycleOwner) {
            // The meter is updated only while it is shown and enabled.
            if (binding.fragmentConversationTrainingVoiceRecordingMeter.isVisible && binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled)
                binding.fragmentConversationTrainingVoiceRecordingMeter.setMeterValue(it)
        }
        // フレーズ採点結果を待つ
        trainingVm.recordingResult.observe(viewLifecycleOwner){
            val question = trainingVm.currentQuestion?:return@observe
            // Results for another question, or for a question that is not Speaking, are ignored.
            if(question.id == it.questionId && question.type == ConversationQuestionType.Speaking){
                updateRecordingResult(it)
                showProgress(false)
            }
        }
    }

    /**
     * nextボタンの有効状態を設定し、タグに直前のフレーズタイプを設定する
     */
    private fun nextBtnEnable(
        isEnable: Boolean,
        beforePhraseType: ConversationVoicePhraseData.PhraseType
    ){
        binding.fragmentConversationTrainingNextBtn.isEnabled = isEnable
        // The tag is keyed by the button's own id and holds the phrase type that came before.
        binding.fragmentConversationTrainingNextBtn
            .setTag(binding.fragmentConversationTrainingNextBtn.id, beforePhraseType)
    }

    /**
     * 効果音の再生
     * @param effectType 再生したい効果音
     */
    private fun playEffect(effectType: SoundEffectType) {
        if (trainingVm.isSoundEffect.value != true)
            return

        val rate = when(effectType){
            SoundEffectType.Incorrect -> 0.03f
            else -> 0.01f
        }
        // Incorrect is three times louder than the others at the same setting. For example,
        // seVolume 50 gives 0.5 for Correct and MicOn, and 1.5 for Incorrect.
        val volume = rate*(trainingVm.seVolume.value ?: 50)
        soundEffect?.run {
            val id = when (effectType) {
                SoundEffectType.Correct -> soundCorrect
                SoundEffectType.Incorrect -> soundIncorrect
                SoundEffectType.MicOn -> soundMicOn
            }
            // Priority 0, loop 0 (play once) and rate 1f (normal speed).
            play(id, volume, volume, 0, 0, 1f)
        }
    }

    private fun pronounceGradingRequest(errorCallback : ()->Unit){
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.isInvisible = true

        (inProcessFragment as? ConversationConductorFragment)?.let { cf ->
            cf.enableReplayAll(false)
            cf.enableMisprintFlg(false)
            cf.enablePronouncePlayerCtrl(false)
        }

        presenter.pronounceGrading()
        val question = trainingVm.currentQuestion?:return
        val qid      = question.id
        val reqtime  = presenter.getPronounceGradingRequestTime()

        showProgress(true)
        lifecycleScope.launch(Dispatchers.Main){
            // Waits at most 20 seconds. A timeout and a grading error both give null here, so both
            // end in errorCallback.
            val result = withTimeoutOrNull(20000L.toDuration(DurationUnit.MILLISECONDS)){
                // 採点結果かエラーが届くまで待つ
                suspendCancellableCoroutine<List<ConversationPronounceStore.PronounceResult>?> { continuation ->
                    trainingVm.pronounceGradingResult.observe(viewLifecycleOwner) { results ->
                        if (continuation.isActive && trainingVm.currentQuestion?.id == qid &&
                            presenter.getPronounceGradingRequestTime() == reqtime) {
                            // Resumes only for the question and request time captured above, so a
                            // late result from an earlier request cannot complete this wait. The
                            // isActive check stops a second emission from resuming twice.
                            continuation.resume(results)
                        }
                    }
                    trainingVm.pronounceGradingError.observe(viewLifecycleOwner) {
                        if (continuation.isActive) continuation.resume(null)
                    }
                }
            }
            // The view may have been destroyed during the wait, and viewLifecycleOwner throws once
            // it has, so this check must come before it is read.
            if(view==null) return@launch
            val observerOwner = viewLifecycleOwner
            // Each request adds a new pair of observers, so they are removed here. Otherwise
            // earlier ones stay attached and react to later requests.
            trainingVm.pronounceGradingResult.removeObservers(observerOwner)
            trainingVm.pronounceGradingError.removeObservers(observerOwner)
            if(result!=null) doPronounceResult(result) else errorCallback()
            (inProcessFragment as? ConversationConductorFragment)?.let { cf ->
                cf.enableReplayAll(true)
                cf.enableMisprintFlg(true)
                cf.enablePronouncePlayerCtrl(true)
            }
            showProgress(false)
        }
    }

    private fun readyForStart(){
        // The question is initialised even when the checks below return early.
        trainingVm.initializeQuestion()
        val info          = trainingVm.trainingInfo.value?:return
        val downloadPath  = trainingVm.downloadFolder.value?:return
        changeNextButton(true)
        showProgress(false)
        binding.fragmentConversationTrainingTitle.setTitle(info.training.name)
        if(info.introduction_lines.isNotEmpty()){
            beginIntro(info.introduction_lines, downloadPath)
        } else {
            doTraining()
        }
        lifecycleScope.launch {
            // post defers the frame setup until the bottom frame has been laid out.
            binding.fragmentConversationTrainingBottomFrame.post {
                initialFrameCtrl(true)
            }
        }
    }

    // region 音声録音権限関するリクエスト
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) readyForStart() else {
                    // Back presses are no longer intercepted by this fragment or its parent
                    // conductor while the closing dialog is shown.
                    onBackPressedCallback.isEnabled=false
                    if(parentFragment is ConversationConductorFragment)
                        (parentFragment as ConversationConductorFragment).onBackPressedCallback.isEnabled=false
                    when{
                        // True when the user has denied once and the system still allows asking
                        // again. That case offers the app settings screen and finishes the
                        // activity.
                        shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) ->{
                            ConversationDialog.dialogPermissionDeniedFinish(requireContext()){
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.fromParts("package", context?.packageName, null)
                                }
                                startActivity(intent)
                                requireActivity().finish()
                            }
                        }else->{
                            ConversationDialog.dialogPermissionSendFinish(requireContext()){
                                EventBus.getDefault().post(Event.DialogSendAppData())
                            }
                        }
                    }
                }
            }

    private  fun recordAudioPermissionRequest():Boolean{
        when(hasPermissionForRecordingAudio()) {
            null -> {
                // 権限状態が取得できない場合は少し待ってから再確認する
                lifecycleScope.launch {
                    delay(10)
                    // Polls again every 10 ms until the permission state is known. ReadyForStart
                    // is posted only when that later check finds the permission granted.
                    if(recordAudioPermissionRequest()) {
                        EventBus.getDefault().post(Event.ReadyForStart())
                    }
                }
                return false
            }
            // A denied state falls through to return false. The outcome then arrives through
            // requestPermissionLauncher instead of the return value.
            false -> requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            else -> return true
        }
        return false
    }

    // endregion

    private fun recordCancel(phraseId: Int) {
        val r = trainingVm.recordingResult.value
        // A stored result counts only if it belongs to this phrase and the current retry.
        // Otherwise the controls go back to the state before recording.
        if (r == null || r.phraseId != phraseId || r.retryCount != trainingVm.retryCount) {
            val question = trainingVm.currentQuestion
            binding.fragmentConversationTrainingVoiceRecordingHelp.text =
                this.resources.getText(
                    if (question?.type == ConversationQuestionType.Jumble) {
                        R.string.ProsodyFeedback_main_txt_NA
                    }else{
                        R.string.ProsodyFeedback_main_txt_1
                    }
                )
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
            binding.fragmentConversationTrainingVoiceRecordingMeter.isVisible = false
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.isVisible = true
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.conversation_training_finger_frame
                )
            binding.fragmentConversationTrainingVoiceRecordingBtn.setStatus(RecordingBtnExt.RecordingBtnStatus.Stop)

            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        } else {
            updateRecordingResult(r)
        }
        (inProcessFragment as? ConversationConductorFragment)?.let { cf ->
            cf.enableReplayAll(true)
            cf.enableMisprintFlg(true)
        }
        showProgress(false)
    }
}
