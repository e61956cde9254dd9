/*
 * Shows one pronunciation exercise item whose labels come from a ContentsStatusViewModel's detail.
 * drawMainContent sets up the prompt, and drawResult replaces it with the answer text and stores
 * the content. After those, colorWords can recolour the answer text in place and drawExplanation
 * can add the Japanese translation below it. drawProgress shows a donut score in the result
 * container. Every draw method recomputes label visibility, and the REPEATIING type hides the text
 * labels in favour of the sound icon.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemPronounceTextViewBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart

class PronounceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout at construction.
     */
    private val binding =
        ItemPronounceTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until drawMainContent or drawResult runs. colorWords reads it to size its base black
     * span.
     */
    private var mContent: ContentsStatusViewModel? = null

    interface PronounceTextViewInteractionListener {
        fun needAudioRecognitionUseCase(): AudioRecognitionUseCase
    }

    /**
     * Each pair is (start, length), so the span runs from first to first + second. For example,
     * (4, 3) colours characters 4 to 6. Every end must stay within the topLabel text, or setSpan
     * throws IndexOutOfBoundsException.
     */
    fun colorWords(
        closeRanges: List<Pair<Int, Int>>,
        wrongRanges: List<Pair<Int, Int>>
    ) {
        binding.topLabel.visibility = View.VISIBLE
        binding.middleLabel.visibility =
            if (binding.middleLabel.text.isNullOrBlank()) View.GONE else View.VISIBLE
        // Coloured text replaces the sound icon, so the icon is hidden even for the repeating
        // type.
        binding.soundIcon.visibility = View.GONE

        // Copies the current topLabel text, so the colouring assumes drawResult or drawMainContent
        // has already set it.
        val str = Spannable.Factory.getInstance().newSpannable(binding.topLabel.text)

        // parahraph全体を黒色に
        val colorBlack = ForegroundColorSpan(ContextCompat.getColor(context, R.color.ui_color_n100))
        // With paragraph_for_dictation "Hello world" the length is 11. With no dictation text it
        // falls back to the paragraph length, and with no content or detail it is 0, which gives
        // an empty black span.
        val textMaxLength: Int = when {
            mContent?.detail?.paragraph_for_dictation != null ->
                (mContent?.detail?.paragraph_for_dictation ?: "").length
            mContent == null || mContent?.detail == null -> 0
            else -> (mContent?.detail?.paragraph ?: "").length
        }
        // SPAN_EXCLUSIVE_INCLUSIVE extends the colour to any text later inserted at the span's
        // end.
        str.setSpan(colorBlack, 0, textMaxLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        for (pair in wrongRanges) {
            str.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.ui_color_r400)),
                pair.first,
                pair.first + pair.second, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // Close spans are added after the wrong spans, on the same copied text.
        for (p in closeRanges) {
            str.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.ui_color_y400)),
                p.first,
                p.first + p.second, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        binding.topLabel.text = str

    }

    fun drawMainContent(
        content: ContentsStatusViewModel,
        type: PronounceTestType
    ) {

        // Stored so that a later colorWords can size its black span from this content.
        mContent = content

        binding.resultGraphContainer.visibility = View.GONE
        binding.pronounceTextViewPhraseCompositionAnnounceLbl.visibility = View.GONE

        binding.balloonLabel.text = content.detail.header_text
        // J_TO_E shows the Japanese paragraph as the prompt. Every other type shows the dictation
        // paragraph, or the plain paragraph when that is null.
        binding.topLabel.text = when (type) {
            PronounceTestType.J_TO_E -> content.detail.paragraph_ja
            else -> content.detail.paragraph_for_dictation
                ?: content.detail.paragraph

        }
        binding.middleLabel.text = content.detail.explanation_text

        binding.bottomLabel.text = when (type) {
            // Only ALOUD shows the Japanese paragraph underneath; all other types clear the bottom
            // label.
            PronounceTestType.ALOUD -> content.detail.paragraph_ja
            else -> null
        }

        binding.balloonLabel.visibility =
            if (content.detail.header_text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.topLabel.visibility = View.VISIBLE
        binding.middleLabel.visibility =
            if (content.detail.explanation_text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.resultImageView.visibility = View.GONE

        // In repeating mode the learner only hears the prompt, so the three text labels are hidden
        // and only the sound icon shows.
        if (type == PronounceTestType.REPEATIING) {
            binding.balloonLabel.visibility = View.GONE
            binding.topLabel.visibility = View.GONE
            binding.middleLabel.visibility = View.GONE
            binding.soundIcon.visibility = View.VISIBLE
        } else {
            binding.soundIcon.visibility = View.GONE
        }
    }

    /**
     * progress is a fraction. For 0.876, n is 87.6 and the label shows "87%", because toInt
     * truncates. The piece still gets 87.6 along with the threshold of 80.
     */
    fun drawProgress(progress: Double, correctThreshold: Int = 80) {
        binding.resultGraphContainer.visibility = View.VISIBLE

        val n = progress * 100.0f
        val i = n.toInt()
        val t = "$i%"
        binding.resultGraphLabel.text = t
        binding.resultGraph
            .setDonutChartThickness(12f)
            .needAnimation(false)
            .setPiece(DonutChart.DonutChartPiece(n.toFloat(), correctThreshold.toFloat(), context))
            .draw()
    }

    fun drawResult(
        content: ContentsStatusViewModel,
        type: PronounceTestType
    ) {
        mContent = content

        // INVISIBLE rather than GONE keeps the graph's space in the layout.
        binding.resultGraphContainer.visibility = View.INVISIBLE
        binding.pronounceTextViewPhraseCompositionAnnounceLbl.visibility =
            if (content.getContentsTestType() == ContentsTestType.PhraseComposition) View.VISIBLE else View.GONE

        binding.balloonLabel.text = content.detail.header_text
        // Unlike drawMainContent, this ignores the type and always shows the dictation paragraph
        // or the plain paragraph, which is the text colorWords later colours.
        binding.topLabel.text = (content.detail.paragraph_for_dictation
            ?: content.detail.paragraph)
        binding.middleLabel.text = content.detail.explanation_text

        // Clears any Japanese text that drawMainContent set for ALOUD.
        binding.bottomLabel.text = null

        binding.balloonLabel.visibility =
            if (content.detail.header_text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.topLabel.visibility = View.VISIBLE
        binding.middleLabel.visibility =
            if (content.detail.explanation_text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.resultImageView.visibility = View.GONE

        if (type == PronounceTestType.REPEATIING) {
            binding.balloonLabel.visibility = View.GONE
            binding.topLabel.visibility = View.GONE
            binding.middleLabel.visibility = View.GONE
            binding.soundIcon.visibility = View.VISIBLE
        } else {
            binding.soundIcon.visibility = View.GONE
        }
    }

    fun drawExplanation(
        content: ContentsStatusViewModel
    ) {
        // Only the bottom label's text is set here. The other labels keep the text from the
        // previous draw call.
        binding.bottomLabel.text = content.detail.paragraph_ja

        binding.balloonLabel.visibility =
            if (content.detail.header_text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.topLabel.visibility = View.VISIBLE
        // Visibility comes from the label's current text, not from the content, which matches what
        // colorWords does.
        binding.middleLabel.visibility =
            if (binding.middleLabel.text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.soundIcon.visibility = View.GONE
    }
}
