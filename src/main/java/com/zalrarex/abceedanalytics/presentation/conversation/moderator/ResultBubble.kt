/*
 * Renders one conversation result as a bubble. On inflation it bolds the answer and model text and
 * shows and enables every speech control, tied to a per-instance random id. Callers fill it with
 * setResult for the model answer or setTranslate for the learner's own answer, and both hide the
 * feedback area and clear its text. setFeedBack only sets feedback content, so showFeedBack must
 * come after whichever fill method ran last.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationResultBubbleBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController
import java.util.UUID

class ResultBubble @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the layout's views become children of this FrameLayout itself.
     */
    private val binding = ItemConversationResultBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Generated on first access and fixed for the bubble's lifetime; initialize passes it to the
     * speech controls.
     */
    val bubbleId: String by lazy { UUID.randomUUID().toString() }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initialize()
    }

    private fun initialize() {
        binding.itemConversationResultBubbleResultArea.typeface = Typeface.DEFAULT_BOLD
        binding.itemConversationResultBubbleModelArea.typeface = Typeface.DEFAULT_BOLD

        binding.itemConversationResultCtrls.initialize(bubbleId)
        // Every controller type starts visible and enabled; callers narrow this later through
        // setSpeechCtrlVisibility.
        setSpeechCtrlVisibility(SpeechController.ControllerType.Play, true, true)
        setSpeechCtrlVisibility(SpeechController.ControllerType.Flag, true, true)
        setSpeechCtrlVisibility(SpeechController.ControllerType.Voice, true, true)

    }

    /**
     * モデル音声、言語学習の結果
     */
    fun setResult(transcriptText: String?, modelTextEn: String, modelTextJa: String, isShowModelLabel: Boolean = true){
        binding.itemConversationResultBubbleModelArea.visibility = View.VISIBLE
        // isShowModelLabel toggles only the label; the model text area is always shown in this
        // mode.
        binding.itemConversationResultBubbleModelText.visibility = if (isShowModelLabel) View.VISIBLE else View.GONE
        binding.itemConversationResultBubbleResultJa.visibility = View.VISIBLE
        // Each new result hides the feedback area, so showFeedBack has to be called again to
        // reveal it.
        binding.itemConversationResultBubbleResultFeedbackArea.visibility = View.GONE

        // A null transcript hides the answer area rather than leaving it empty.
        transcriptText?.let {
            binding.itemConversationResultBubbleResultArea.visibility = View.VISIBLE
            // The transcript gets its own color, distinct from the model lines below it.
            binding.itemConversationResultBubbleResultArea.text = ConversationSerifTagParser.parsePhraseString(context, it, R.color.conversation_result_transcript_text)
        } ?: run {
            binding.itemConversationResultBubbleResultArea.visibility = View.GONE
        }

        // 模範回答（英）
        binding.itemConversationResultBubbleModelArea.text = ConversationSerifTagParser.parsePhraseString(context, modelTextEn, R.color.theme_text_primary)

        // 模範回答（日本語）
        binding.itemConversationResultBubbleResultJa.text = ConversationSerifTagParser.parsePhraseString(context, modelTextJa, R.color.theme_text_secondary)

        // Feedbackをクリア
        binding.itemConversationResultBubbleResultFeedback.text = null
    }

    fun setTranslate(questionType: ConversationQuestionType, transcriptText: String, modelTextEn: String?, modelTextJa: String?) {
        // 回答（英）
        binding.itemConversationResultBubbleResultArea.visibility = View.VISIBLE
        // Here the learner's transcript takes the primary text color that setResult uses for the
        // model answer.
        binding.itemConversationResultBubbleResultArea.text = ConversationSerifTagParser.parsePhraseString(context, transcriptText, R.color.theme_text_primary)

        // FreeTalk hides the Japanese line, Composition shows a hint merged from both model texts,
        // and every other type shows modelTextJa as is.
        when (questionType){
            ConversationQuestionType.FreeTalk -> {
                // フリートークは非表示
                binding.itemConversationResultBubbleResultJa.visibility = View.GONE
            }
            ConversationQuestionType.Composition -> {
                binding.itemConversationResultBubbleResultJa.visibility = View.VISIBLE
                // When margeHint yields null, modelTextJa is parsed on its own.
                binding.itemConversationResultBubbleResultJa.text =
                    ConversationSerifTagParser.parsePhraseString(
                        context,
                        ConversationSerifTagParser.margeHint(modelTextEn, modelTextJa) ?: modelTextJa,
                        R.color.theme_text_secondary
                    )
            }
            else -> {
                binding.itemConversationResultBubbleResultJa.visibility = View.VISIBLE

                // 回答（日本語）
                binding.itemConversationResultBubbleResultJa.text = ConversationSerifTagParser.parsePhraseString(context, modelTextJa, R.color.theme_text_secondary)
            }
        }

        // 模範回答は一律非表示
        binding.itemConversationResultBubbleModelArea.visibility = View.GONE
        // The label is hidden too, whatever isShowModelLabel was in an earlier setResult call.
        binding.itemConversationResultBubbleModelText.visibility = View.GONE
        binding.itemConversationResultBubbleResultFeedbackArea.visibility = View.GONE

        // Feedbackをクリア
        binding.itemConversationResultBubbleResultFeedback.text = null
    }

    fun setFeedBack(feedBack: String?){
        // Null and "" are treated alike and both switch to the no-feedback placeholder. Only the
        // contents swap here; the surrounding feedback area keeps its visibility.
        if (feedBack.isNullOrEmpty()){
            binding.itemConversationResultBubbleResultFeedbackTitle.visibility = View.GONE
            binding.itemConversationResultBubbleResultFeedback.visibility = View.GONE
            binding.itemConversationResultBubbleResultNoFeedbackArea.visibility = View.VISIBLE
        }
        else {
            binding.itemConversationResultBubbleResultFeedbackTitle.visibility = View.VISIBLE
            binding.itemConversationResultBubbleResultNoFeedbackArea.visibility = View.GONE
            binding.itemConversationResultBubbleResultFeedback.visibility = View.VISIBLE
            binding.itemConversationResultBubbleResultFeedback.text = feedBack
        }
    }

    /**
     * Sets the placeholder title shown when setFeedBack receives null or empty input.
     */
    fun setNoFeedBackText(noFeedBackText: String){
        binding.itemConversationResultBubbleResultNoFeedbackTitleText.text = noFeedBackText
    }

    fun showFeedBack(){
        binding.itemConversationResultBubbleResultFeedbackArea.visibility = View.VISIBLE
    }

    fun hideFeedBack(){
        binding.itemConversationResultBubbleResultFeedbackArea.visibility = View.GONE
    }

    /**
     * Visibility and enabled state are always set together, so a control can be shown yet
     * disabled.
     */
    fun setSpeechCtrlVisibility(type: SpeechController.ControllerType, isVisible: Boolean, isEnable: Boolean){
        binding.itemConversationResultCtrls.setCtrlVisibility(type, isVisible)
        binding.itemConversationResultCtrls.setCtrlEnable(type, isEnable)
    }

    fun getSpeechCtrlVisibility(type: SpeechController.ControllerType): Int{
        return binding.itemConversationResultCtrls.getCtrlVisibility(type)
    }
}
