package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.Manifest
import android.media.AudioAttributes
import android.media.SoundPool
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.GetLevelTestAction
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingViewModel
import com.zalrarex.abceedanalytics.utils.extension.hasSelfPermission
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ConversationLevelTestFragment : Fragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    private val sortingVm: ConversationTrainingSortingViewModel by viewModels()

    private var inProcessFragment: Fragment? = null

    private fun onUserResourceLoaded(it: ConversationUserResource) {
    }

    private var requestId: UUID? = null
    private var seVolumePercentage = 0

    private fun initializeTraining() {
        val requestId = UUID.randomUUID()
        GetLevelTestAction(
            requestId
        ).sendTo(dispatcher)
        // Keeps the id of the latest request, replacing any earlier one.
        this.requestId = requestId
    }

    /**
     * Returns null when the fragment has no context, which is different from false (permission not
     * granted).
     */
    private fun hasPermissionForRecordingAudio(): Boolean? {
        val context = this.context ?: return null
        return context.hasSelfPermission(Manifest.permission.RECORD_AUDIO)
    }

    private fun applyQuestionsResponse(t: ConversationLevelTestQuestionsResponse) {
        setBgmAndBackground(t.bgm_url, t.bg_image_url)
        showProgress(true)
    }

    private fun openSettings(it: View) {
        val context = this.context ?: return
        startActivity(ConversationTrainingSettingsActivity.createIntent(context))
    }

    private fun closeTraining(it: View) {
        EventBus.getDefault().post(ConversationTrainingActivity.Event.Close())
    }

    private fun onNextClicked(it: View) {
        // The button is disabled at once so repeated taps cannot start the same step twice.
        // nextBtnEnable turns it back on.
        binding.fragmentConversationTrainingNextBtn.isEnabled = false

        when {
            // A non-empty label on the next button means the test is ready to send its result.
            // Otherwise the tag set in nextBtnEnable decides the step.
            !binding.fragmentConversationTrainingNextBtn.text.isNullOrEmpty() -> sendResult()

            binding.fragmentConversationTrainingNextBtn
                .getTag(binding.fragmentConversationTrainingNextBtn.id)
                    == ConversationVoicePhraseData.PhraseType.Situation -> {
                initializeModerator()

                // FragmentTransaction.commit() runs later, so posting lets the conductor fragment
                // attach before doTraining uses it.
                binding.fragmentConversationTrainingRoot.post {
                    doTraining()
                }
            }

            else -> {
                (inProcessFragment as? ConversationConductorFragment)?.let { processFragment ->
                    if (processFragment.nextPhrase()) {
                        checkResult()
                    } else {
                        doTraining()
                    }
                }
            }
        }
    }

    private fun onSendClicked(it: View) {
        binding.fragmentConversationTrainingSendBtn.isEnabled = false

        // Only Speaking questions are scored here. For any other type the send button stays
        // disabled.
        when (levelTestVm.currentQuestion?.type) {
            ConversationQuestionType.Speaking -> doSortingScoring()
            else -> return
        }
    }

    /**
     * The tag is keyed by the button's own id and holds the phrase type that onNextClicked reads
     * on the next tap.
     */
    private fun nextBtnEnable(isEnable: Boolean, beforePhraseType: ConversationVoicePhraseData.PhraseType) {
        binding.fragmentConversationTrainingNextBtn.isEnabled = isEnable
        binding.fragmentConversationTrainingNextBtn.setTag(
            binding.fragmentConversationTrainingNextBtn.id,
            beforePhraseType
        )
    }

    private var soundEffect : SoundPool? = null
    private var soundCorrect = 0
    private var soundIncorrect = 0
    private var soundMicOn = 0

    enum class SoundEffectType {
        Correct, Incorrect, MicOn
    }

    private fun initSoundEffect() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundEffect = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(2)
            .build()

        // The loaded ids are stored so playEffect can pick one by type.
        soundCorrect = soundEffect!!.load(context, R.raw.se_correct, 1)
        soundIncorrect = soundEffect!!.load(context, R.raw.se_incorrect, 1)
        soundMicOn = soundEffect!!.load(context, R.raw.se_mic_on, 1)
    }

    private fun playEffect(effectType: SoundEffectType){
        // A null setting counts as off.
        if (levelTestVm.isSoundEffect.value != true) {
            return
        }

        // Scales the effect volume by the user's percentage; incorrect uses three times the factor
        // of the others. For example, at 30 percent Correct and MicOn play at 0.3, while Incorrect
        // plays at 0.9.
        val volume = (if (effectType != SoundEffectType.Incorrect) 0.01f else 0.03f) * seVolumePercentage

        soundEffect?.play(when(effectType){
            SoundEffectType.Correct -> soundCorrect
            SoundEffectType.Incorrect -> soundIncorrect
            SoundEffectType.MicOn -> soundMicOn
        },volume,volume, 0,0,1.0f)
    }

    private fun getCompositionRecognitionResult() {
        val liveData = LiveDataTransformations.combineLatest(levelTestVm.recordingResult, levelTestVm.transcriptionsResult)
        liveData.observe(viewLifecycleOwner, object : Observer<Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData>> {
                override fun onChanged(result: Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData>) {
                val question = levelTestVm.currentQuestion ?: return
                // Results from an earlier recording or another question are ignored. Both the
                // request time and the question id must match.
                if (result.second.requestTimeMs != presenter.startRecordingRequestTime || question.id != result.second.questionId) return
                // リスナー停止
                liveData.removeObserver(this)

                showCompositionRecognition(result.first, result.second.transcriptionEn)

                showProgress(false)
            }
        })
    }

    companion object {
        fun newInstance() = ConversationLevelTestFragment()
    }

    private fun hideSortingSheet(duration: Long = 200) {
        // Already-gone sheets are left alone, so repeated calls do not replay the hide animation.
        if (binding.fragmentConversationTrainingSortingSheet.visibility != View.GONE) {
            binding.fragmentConversationTrainingSortingSheet.clipParents = false
            binding.fragmentConversationTrainingSortingSheet.hideSheet(duration)
            binding.fragmentConversationTrainingSendBtn.hide(200)
            (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(null)
        }
    }

    private fun hideSelectionSheet(duration: Long = 200) {
        if (binding.fragmentConversationTrainingSelectionSheet.visibility == View.GONE) {
            return
        }
        // Slides the sheet down by its own height. Because fillAfter is false, the view would snap
        // back, so onAnimationEnd sets it to GONE.
        binding.fragmentConversationTrainingSelectionSheet.startAnimation(
            TranslateAnimation(
                Animation.ABSOLUTE, 0F,
                Animation.ABSOLUTE, 0F,
                Animation.ABSOLUTE, 0F,
                Animation.ABSOLUTE, binding.fragmentConversationTrainingSelectionSheet.height.toFloat()
            ).apply {
                this.duration = duration
                fillAfter = false
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }
                    override fun onAnimationEnd(p0: Animation?) {
                        binding.fragmentConversationTrainingSelectionSheet.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            }
        )
    }

    private fun showError(it: Exception) {
        val context = this.context ?: return
        MaterialAlertDialogBuilder(context, R.style.MaterialDialogSheet)
            .setMessage(R.string.conversation_training_result_file_not_exist)
            .setPositiveButton(R.string.ok_button, null)
            .show()
    }

    private fun initialFrameCtrl(isShow : Boolean){
        // INVISIBLE keeps the views in the layout, so hiding them does not shift the surrounding
        // frame.
        binding.fragmentConversationTrainingContentsArea.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.fragmentConversationTrainingBottomFrame.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        setContentsAreaPadding()

        if (isShow) {
            // Talking starts half a second after the frames appear. lifecycleScope cancels the
            // start if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(500)
                (inProcessFragment as? ConversationConductorFragment)?.startTalking()
            }
        }
    }

    private fun initializeVoiceRecorder() {
        val meterLiveData = levelTestVm.recordingMeterValue
        meterLiveData.observe(viewLifecycleOwner, { rms ->
            if (binding.fragmentConversationTrainingVoiceRecordingMeter.visibility != View.VISIBLE
                || !binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled
            ) {
                return@observe
            }
            binding.fragmentConversationTrainingVoiceRecordingMeter.setMeterValue(rms!!)
        })

        val liveData = levelTestVm.recordingResult
        liveData.observe(viewLifecycleOwner, Observer { recordingResult ->
            val question = levelTestVm.currentQuestion ?: return@Observer
            // Only recordings for the current Speaking question update the screen.
            if (question.id != recordingResult.questionId || question.type != ConversationQuestionType.Speaking) return@Observer
            updateRecordingResult(recordingResult)
            showProgress(false)
        })
    }

    private fun initializeModerator() {
        // An existing conductor fragment is kept, so repeated calls do not replace it.
        // inProcessFragment is assigned when the fragment is created, before the transaction runs.
        if (inProcessFragment !is ConversationConductorFragment){
            childFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentConversationTrainingContentsArea.id,
                    ConversationConductorFragment.newInstance().apply {
                        inProcessFragment = this
                        this.setPagerCurrent(true)
                    })
                .commit()
        }
    }

    private fun initializeFreeTalkButtons() {
        binding.fragmentConversationTrainingKeyPhraseBtn.setOnClickListener {
            showKeyPhraseSheet()
        }
        binding.fragmentConversationTrainingMissionBtn.setOnClickListener {
            showMissionSheet()
        }
    }
}
