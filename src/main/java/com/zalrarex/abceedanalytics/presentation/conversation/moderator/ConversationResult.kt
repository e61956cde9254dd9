/*
 * A FrameLayout that shows one "You said..." conversation bubble: a plain translation, a phrase
 * with feedback, or a scored speaking or composition result, and that plays the line's model audio
 * or the user's own recording. The setters store the question, line id, voice path and result in
 * fields, which playback, start and the report handler read later. Each play request takes a token
 * from the playback gate and builds a MediaPlayer on Dispatchers.Default. Back on the main thread,
 * the player is adopted into the single mediaPlayer field only if the gate still accepts that
 * token; otherwise it is released. EventBus registration happens in onFinishInflate and is undone
 * by destroy, and incoming events are filtered by this bubble's id.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CompositionScoring
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositeEvaluationResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceEvaluationResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SpeakingScoring
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationVoicePlaybackGate
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackDialogFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Every setter writes this label to the tag above the bubble.
         */
        private const val YOU_SAID = "You said..."
        private const val SPACE_CHAR = " "
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = ItemConversationResultBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One gate is shared by model-line and user-voice playback, so a pause, an invalidate or a
     * newer request affects whichever player is pending.
     */
    private val playbackGate = ConversationVoicePlaybackGate()

    private var question: ConversationQuestionResource? = null
    private var lineId: Int? = null
    private var userVoicePath: String? = null
    private var questionId: Int? = null
    /**
     * Holds whichever scored object the last scored setResults stored: a pronounce/composite
     * resource or a SpeakingScoring/CompositionScoring. onReport serializes it to JSON.
     */
    private var result: Any? = null

    /**
     * Non-null while a feedback sheet opened by this view is showing; onReport uses it to avoid
     * stacking a second sheet, and the dismiss listener and onPause clear it.
     */
    private var feedbackDialog: ConversationFeedbackDialogFragment? = null

    /**
     * The adopted player, if any. It is only assigned inside the main-thread block of a playback
     * coroutine and only cleared by stopPlayer, which also releases it.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * onFinishInflate is the only caller shown, so registration happens once the view's XML
     * children are inflated.
     */
    private fun initialize() {
        EventBus.getDefault().register(this)
    }

    /**
     * Shows the recognized text with its translation and no evaluation: the tag background and
     * feedback are hidden, and the Play control is set invisible and disabled. The result field is
     * left as it was.
     */
    fun setTranslateText(question: ConversationQuestionResource, translate: String, lineId: Int, userVoicePath: String) {
        var enMsg: String? = null
        var jpMsg: String? = null
        if (question.type != ConversationQuestionType.FreeTalk) {
            // For FreeTalk both texts stay null; otherwise, if no line has this id, both finds
            // also give null.
            enMsg = question.lines.find { it.id == lineId }?.english_text
            jpMsg = question.lines.find { it.id == lineId }?.japanese_text
        }

        questionId = question.id
        this.question = question
        this.lineId = lineId
        this.userVoicePath = userVoicePath

        binding.itemConversationResultTag.setCharacter(YOU_SAID)
        binding.itemConversationResultBubbleTagEvaluateBack.visibility = View.GONE

        binding.itemConversationResultBubble.hideFeedBack()
        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Play, false, false)
        binding.itemConversationResultBubble.setTranslate(question.type, translate, enMsg, jpMsg)
    }

    /**
     * Phrase variant. It stores no lineId, so start and onRepeat still use whatever line id was
     * set before. A missing phrase shows empty English and Japanese text.
     */
    fun setResults(
        question: ConversationQuestionResource,
        phraseData: ConversationTrainingViewModel.ResultPhraseData,
        userVoicePath: String
    ) {
        questionId = question.id
        this.question = question
        this.userVoicePath = userVoicePath

        binding.itemConversationResultTag.setCharacter(YOU_SAID)
        binding.itemConversationResultBubbleTagEvaluateBack.visibility = View.GONE

        binding.itemConversationResultBubble.setResult(null,
            phraseData.phrase?.english_text ?: String.empty,
            phraseData.phrase?.japanese_text ?: String.empty,
            false)
        binding.itemConversationResultBubble.showFeedBack()
        binding.itemConversationResultBubble.setFeedBack(phraseData.feedBack)
        // Only FreeTalk hides the Play control here; for other types its state is left untouched.
        if (question.type == ConversationQuestionType.FreeTalk) {
            binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Play, false, false)
        }
    }
    /**
     * Scored variant for the resource types. The early return leaves every field and view
     * unchanged, so for Speaking and Composition the !! assertions below always see a non-null
     * value.
     */
    fun setResults(
        question: ConversationQuestionResource,
        pronounceResult: ConversationPronounceEvaluationResource?,
        compositionResult: ConversationCompositeEvaluationResource?,
        lineId: Int, userVoicePath: String
    ) {
        // 添削またはリペアなのに、結果が入っていない場合は結果をセットしない
        if ((question.type == ConversationQuestionType.Speaking && pronounceResult == null)
            || (question.type == ConversationQuestionType.Composition && compositionResult == null)) {
            return
        }
        questionId = question.id
        this.question = question
        // lineId must be stored before the when block, because setPronounceResult and
        // setCompositionResult look up the line by this field.
        this.lineId = lineId
        this.userVoicePath = userVoicePath

        binding.itemConversationResultTag.setCharacter(YOU_SAID)
        binding.itemConversationResultBubbleTagEvaluateBack.visibility = View.VISIBLE
        // Speaking and Composition show the evaluation tag and the feedback area. Any other type
        // keeps the tag background visible but hides feedback and sets no result.
        when(question.type) {
            ConversationQuestionType.Speaking -> {
                setPronounceResult(pronounceResult!!)
                this.result = pronounceResult
                //フィードバックが無い場合の文言をセットする
                binding.itemConversationResultBubble.setNoFeedBackText(context.getString(R.string.conversation_result_no_feedback))
                binding.itemConversationResultBubble.showFeedBack()
            }
            ConversationQuestionType.Composition -> {
                setCompositionResult(compositionResult!!)
                this.result = compositionResult
                binding.itemConversationResultBubble.showFeedBack()
            }
            else -> { binding.itemConversationResultBubble.hideFeedBack() }
        }
    }

    /**
     * The label text and its tint both come from evaluate_result. The bubble shows the
     * transcription against the model text, with the matched line's Japanese text, or "" when no
     * line matches.
     */
    private fun setPronounceResult(result: ConversationPronounceEvaluationResource) {
        val line = question?.lines?.find { it.id == lineId }

        binding.itemConversationResultBubbleTagEvaluate.text = resources.getString(R.string.conversation_result_evaluate, result.evaluate_result.text)
        with(binding.itemConversationResultBubbleTagEvaluateBack) {
            this.backgroundTintList = ColorStateList.valueOf(result.evaluate_result.getColor(context))
        }
        binding.itemConversationResultBubble.setResult(result.transcription_text, result.model_text, line?.japanese_text ?: "")
        binding.itemConversationResultBubble.setFeedBack(result.feedback)
    }
    /**
     * Unlike the speaking case, the reference English comes from the matched line, not from the
     * result, and falls back to "" when no line matches.
     */
    private fun setCompositionResult(result: ConversationCompositeEvaluationResource) {
        binding.itemConversationResultBubbleTagEvaluate.text = resources.getString(R.string.conversation_result_evaluate, result.evaluate_result.text)
        with(binding.itemConversationResultBubbleTagEvaluateBack) {
            this.backgroundTintList = ColorStateList.valueOf(result.evaluate_result.getColor(context))
        }
        val line = question?.lines?.find { it.id == lineId }
        binding.itemConversationResultBubble.setResult(result.corrected_text, line?.english_text ?: "", line?.japanese_text ?: "")
        binding.itemConversationResultBubble.setFeedBack(result.feedback)
    }

    /**
     * Returns false only when the phrase has no voice. Otherwise it returns true right away, even
     * if there is no lifecycle owner or the player later fails to load. The Play control is shown
     * but disabled until playback finishes or is abandoned.
     */
    private fun playPhrase(phrase: ConversationLineResource): Boolean {
        stopPlayer()
        val voice = phrase.voice ?: return false

        // The token is taken on the main thread before the coroutine starts, so any gate change
        // made while the player loads can stop it from being adopted.
        val playbackToken = playbackGate.newPlaybackToken()
        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Play, true, false)
        // MediaPlayer.create prepares the source synchronously and returns null on failure, which
        // is why it runs off the main thread and is null-checked below.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
            val player = MediaPlayer.create(context, Uri.parse(voice.audio_file_url))

            // Ownership flag: once it is true, mediaPlayer owns the player. The finally block
            // releases any player that was never adopted, including when the coroutine is
            // cancelled during withContext.
            var isAdopted  =false
            try {
                withContext(Dispatchers.Main) {
                    if (player != null && playbackGate.canStart(playbackToken)) {
                        mediaPlayer = player
                        isAdopted= true
                        player.setVolume(1.0f, 1.0f)
                        player.isLooping = false
                        player.start()
                        // On completion the Play control is re-enabled, but the player stays in
                        // mediaPlayer until the next stopPlayer releases it.
                        player.setOnCompletionListener {
                            binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Play, true, true)
                        }
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call the completion listener.
                        player.setOnErrorListener { _, _, _ ->
                            stopPlayer()
                            true
                        }
                    } else {
                        // The request was superseded or creation failed, so the control is
                        // re-enabled rather than left disabled.
                        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Play, true, true)
                    }
                }
            } finally {
                if (!isAdopted) {
                    player?.release()
                }
            }
        }
        return true
    }

    /**
     * Same flow as playPhrase, but for the recorded user voice and the Voice control. It begins
     * with stopTalking, which invalidates the gate before releasing, and it does nothing if no
     * voice path is stored.
     */
    private fun playUserVoice() {
        stopTalking()
        val path = userVoicePath ?: return

        val playbackToken = playbackGate.newPlaybackToken()
        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Voice, true, false)
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
            val player = MediaPlayer.create(context, Uri.parse(path))
            var isAdopted= false
            try {
                withContext(Dispatchers.Main) {
                    if (player != null && playbackGate.canStart(playbackToken)) {
                        mediaPlayer = player
                        isAdopted = true
                        player.setVolume(1.0f, 1.0f)
                        player.isLooping = false
                        player.start()
                        player.setOnCompletionListener {
                            binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Voice, true, true)
                        }
                        player.setOnErrorListener { _, _, _ ->
                            stopPlayer()
                            true
                        }
                    } else {
                        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Voice, true, true)
                    }
                }
            } finally {
                if (!isAdopted) {
                    player?.release()
                }
            }
        }
    }

    /**
     * Does nothing when no player is adopted. stop() can throw IllegalStateException in states
     * such as after an error; that is swallowed so release still runs. Afterwards both Play and
     * Voice are re-enabled, each keeping its current visibility.
     */
    private fun stopPlayer() {
        mediaPlayer?.run {
            try { stop() } catch (e: IllegalStateException) { }
            release()
            mediaPlayer = null

            binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Play, binding.itemConversationResultBubble.getSpeechCtrlVisibility(SpeechController.ControllerType.Play) == View.VISIBLE, true)
            binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Voice, binding.itemConversationResultBubble.getSpeechCtrlVisibility(SpeechController.ControllerType.Voice) == View.VISIBLE, true)
        }
    }

    /**
     * The gate is invalidated first, so coroutines still loading a player will release it instead
     * of adopting it. Then the view stops receiving events, and the current player is released.
     */
    fun destroy() {
        playbackGate.invalidate()
        EventBus.getDefault().unregister(this)
        stopPlayer()
    }

    /**
     * Changes only whether the Flag control is enabled; its current visibility is kept.
     */
    fun enableMisprintFlg(isEnable: Boolean) {
        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Flag, binding.itemConversationResultBubble.getSpeechCtrlVisibility(SpeechController.ControllerType.Flag) == View.VISIBLE, isEnable)
    }

    /**
     * The Voice control is shown only when a non-empty user voice path is stored; isEnable sets
     * whether it can be tapped.
     */
    fun enablePronouncePlayerCtrl(isEnable: Boolean) {
        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Voice, !userVoicePath.isNullOrEmpty(), isEnable)
    }

    /**
     * Keeps the Play control's current visibility and changes only its enabled state.
     */
    fun enableReplay(isEnable: Boolean) {
        binding.itemConversationResultBubble.setSpeechCtrlVisibility(SpeechController.ControllerType.Play, binding.itemConversationResultBubble.getSpeechCtrlVisibility(SpeechController.ControllerType.Play) == View.VISIBLE, isEnable)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initialize()
    }

    /**
     * Same flow as the resource overload, for SpeakingScoring and CompositionScoring results,
     * which also become the object onReport serializes.
     */
    fun setResults(
        question: ConversationQuestionResource,
        pronounceResult: SpeakingScoring?,
        compositionResult: CompositionScoring?,
        lineId: Int,
        userVoicePath: String
    ) {
        // 添削またはリペアなのに、結果が入っていない場合は結果をセットしない
        if ((question.type == ConversationQuestionType.Speaking && pronounceResult == null)
            || (question.type == ConversationQuestionType.Composition && compositionResult == null)) {
            return
        }
        questionId = question.id
        this.question = question
        this.lineId = lineId
        this.userVoicePath = userVoicePath

        binding.itemConversationResultTag.setCharacter(YOU_SAID)
        binding.itemConversationResultBubbleTagEvaluateBack.visibility = View.VISIBLE
        when(question.type) {
            ConversationQuestionType.Speaking -> {
                setPronounceResult(pronounceResult!!)
                this.result = pronounceResult
                //フィードバックが無い場合の文言をセットする
                binding.itemConversationResultBubble.setNoFeedBackText(context.getString(R.string.conversation_result_no_feedback))
                binding.itemConversationResultBubble.showFeedBack()
            }
            ConversationQuestionType.Composition -> {
                setCompositionResult(compositionResult!!)
                this.result = compositionResult
                binding.itemConversationResultBubble.showFeedBack()
            }
            else -> { binding.itemConversationResultBubble.hideFeedBack() }
        }
    }

    /**
     * Same as the resource version, except the model text comes from model_english_text.
     */
    private fun setPronounceResult(result: SpeakingScoring) {
        val line = question?.lines?.find { it.id == lineId }

        binding.itemConversationResultBubbleTagEvaluate.text = resources.getString(R.string.conversation_result_evaluate, result.evaluate_result.text)
        with(binding.itemConversationResultBubbleTagEvaluateBack) {
            this.backgroundTintList = ColorStateList.valueOf(result.evaluate_result.getColor(context))
        }
        binding.itemConversationResultBubble.setResult(result.transcription_text, result.model_english_text, line?.japanese_text ?: "")
        binding.itemConversationResultBubble.setFeedBack(result.feedback)
    }
    /**
     * Shows the corrected text against the matched line's English and Japanese, each falling back
     * to "" when no line has the stored id.
     */
    private fun setCompositionResult(result: CompositionScoring) {
        binding.itemConversationResultBubbleTagEvaluate.text = resources.getString(R.string.conversation_result_evaluate, result.evaluate_result.text)
        with(binding.itemConversationResultBubbleTagEvaluateBack) {
            this.backgroundTintList = ColorStateList.valueOf(result.evaluate_result.getColor(context))
        }
        val line = question?.lines?.find { it.id == lineId }
        binding.itemConversationResultBubble.setResult(result.corrected_text, line?.english_text ?: "", line?.japanese_text ?: "")
        binding.itemConversationResultBubble.setFeedBack(result.feedback)
    }

    /**
     * Pauses the gate, releases any current player and dismisses an open feedback sheet; the field
     * is cleared here as well as in the dismiss listener.
     */
    fun onPause() {
        playbackGate.onPause()
        stopTalking()
        feedbackDialog?.dismiss()
        feedbackDialog = null
    }

    /**
     * Only the gate is resumed; playback does not restart by itself.
     */
    fun onResume() {
        playbackGate.onResume()
    }

    /**
     * Returns null when lineId or question is unset or no line has that id; otherwise it returns
     * playPhrase's result, so false means the line has no voice.
     */
    fun start(): Boolean? {
        return lineId?.let { id ->
            question?.let { question ->
                question.lines?.find { it.id == id }?.let {
                    playPhrase(it)
                }
            }
        }
    }

    /**
     * 再生を停止する
     */
    fun stopTalking() {
        playbackGate.invalidate()
        stopPlayer()
    }


    /**
     * Every registered instance receives every Report event, so only the bubble whose id matches
     * reacts. It also needs a question id, a voice path and a type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReport(e: SpeechController.Event.Report) {
        if (e.bubbleId != binding.itemConversationResultBubble.bubbleId) return

        val questionId = this.questionId ?: return
        val userVoiceUrl = userVoicePath ?: return
        val type = this.question?.type ?: return
        val context = this.context
        // serializeNulls keeps null fields in the JSON, and disableHtmlEscaping leaves characters
        // such as < and ' unescaped. If result was never set, toJson(null) yields the string
        // "null".
        val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        val resultJson =  gson.toJson(result)
        // The sheet needs a FragmentActivity's fragment manager and opens only when none is
        // already showing from this view.
        if (context is FragmentActivity && feedbackDialog == null) {
            val df = ConversationFeedbackDialogFragment.newInstance(questionId, userVoiceUrl, resultJson, type)
            df.setDismissListener {
                feedbackDialog = null
            }
            df.showAsBottomSheet(context.supportFragmentManager, context)
            feedbackDialog = df
        }
    }

    /**
     * Every instance gets this event: the matching bubble plays its recording, and all others
     * stop, so only one bubble plays at a time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayUserVoice(e: SpeechController.Event.PlayUserVoice) {
        if (e.bubbleId == binding.itemConversationResultBubble.bubbleId) {
            playUserVoice()
        } else  {
            stopTalking()
        }
    }

    /**
     * The matching bubble replays its stored line the same way start does, ignoring the Boolean
     * result; the other bubbles stop their playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepeat(e: SpeechController.Event.Repeat) {
        if (e.bubbleId == binding.itemConversationResultBubble.bubbleId) {
            lineId?.let { id ->
                question?.let { question ->
                    question.lines?.find { it.id == id }?.let {
                        playPhrase(it)
                    }
                }
            }
        } else  {
            stopTalking()
        }
    }
}
