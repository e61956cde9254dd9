/*
 * A scrolling page that explains one pronunciation exercise: a study-history header, the paragraph
 * with a score bar and colored words, buttons for the model recording and the learner's recording
 * with a speed selector, an optional image, and a feedback panel. drawContent fills every part
 * from one ContentsStatusViewModel. Button taps go through an anonymous
 * PronounceSoundButtonsListener to the outer Listener. That Listener is read only when a tap
 * happens, so setListener may be called before or after drawContent. The feedback panel is driven
 * on its own through the loading, result and error methods.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import com.zalrarex.abceedanalytics.databinding.LayoutPronounceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedback
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.utils.FileUtils

class PronounceExplanationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ScrollView(context, attrs, defStyleAttr) {

    private val binding: LayoutPronounceBinding

    private var listener: PronounceExplanationView.Listener? = null

    fun getListener(): PronounceExplanationView.Listener? {
        return listener
    }

    fun setListener(listener: PronounceExplanationView.Listener?) {
        this.listener = listener
    }

    /**
     * Local copy of the flag last pushed to the header. It starts true without touching the
     * header, so the header keeps its own default until setClickableRequiredStatus is called.
     */
    private var isClickableRequiredStatus: Boolean = true

    fun isClickableRequiredStatus(): Boolean {
        return isClickableRequiredStatus
    }

    fun setClickableRequiredStatus(clickableRequiredStatus: Boolean) {
        binding.headerView.isClickableRequiredStatus = clickableRequiredStatus
        isClickableRequiredStatus = clickableRequiredStatus
    }

    init {
        // Attaching the inflated layout makes it the ScrollView's single child. isFillViewport
        // stretches that child to the full height when its content is shorter than the screen.
        binding = LayoutPronounceBinding.inflate(LayoutInflater.from(context), this, true)
        isFillViewport = true
    }

    fun drawContent(
        content: ContentsStatusViewModel,
        useCase: AudioRecognitionUseCase?,
        correctThreshold: Int,
        audioSpeed: AudioSpeed,
        headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null,
        questionVisibility: Boolean = true
    ) {
        binding.headerView.setStudyHistoryHeaderContent(content, false, headerListener)
        binding.headerView.questionVisibility = questionVisibility
        val pronounceResult = content.pronounceResult
        // True only when a result exists and its sound file name has non-blank text. A null result
        // makes isNullOrBlank true, so this is false. The flag shows or hides the "your sound"
        // button and is passed, negated, to the word coloring below.
        val hasYourSound = pronounceResult?.sound_file_name.isNullOrBlank().not()
        binding.pronounceTextView.drawMainContent(content, PronounceTestType.ALOUD)
        binding.pronounceTextView.drawExplanation(content)
        // The model-sound button and the speed spinner are always shown, with the given speed
        // preselected. Only the learner's button depends on hasYourSound.
        binding.soundButtons.setup(object : PronounceSoundButtonsView.PronounceSoundButtonsListener {
            override fun onClickCorrectSound() {
                // The model recording is always the content's paragraph_sound_file_name, whatever
                // the learner recorded.
                listener?.onClickCorrectSound(content, content.detail.paragraph_sound_file_name)
            }

            override fun onClickYourSound() {
                listener?.onClickYourSound(content)
            }

            override fun onChangeAudioSpeed(speed: AudioSpeed) {
                listener?.onChangeAudioSpeed(speed)
            }
        }, hasYourSound, true, true, audioSpeed)

        // お手本の音声再生は常にあり

        pronounceResult?.let {
            binding.pronounceTextView.drawProgress(it.accuracy, correctThreshold)
            // The dictation text is preferred when present; the same choice is repeated for the
            // recognition conversion below.
            val paragraph = (content.detail.paragraph_for_dictation ?: content.detail.paragraph)
            // An accuracy of exactly 0.0 skips the recognition data. The first list gets the empty
            // range (0, 0) and the second covers the whole paragraph, so a 20-character paragraph
            // gives (0, 20).
            if (it.accuracy == 0.0) {
                binding.pronounceTextView.colorWords(
                    listOf(Pair(0, 0)),
                    listOf(Pair(0, paragraph.length))
                )
            } else {
                val data = AudioRecognitionViewData(
                    "",
                    paragraph
                )
                // Rebuilds a recognition model from the stored sentences and adds each stored
                // alternative list. It is then converted against the paragraph with no extra
                // entries and handed to the view data with the use case.
                data.setRecognizedSentences(RecognizedResultModel(it.sentences.map { it.convertToData() }.toMutableList()).apply {
                    it.alternatives.forEach {
                        this.appendOtherAlternative(it.toMutableList())
                    }
                }.convertToStoredAudioRecognizedSentence(
                    (content.detail.paragraph_for_dictation
                        ?: content.detail.paragraph), emptyList()).toMutableList(), useCase)

                // Only the first sentence is colored. If there is none, colors is null and the
                // paragraph keeps its default coloring. Note that the pair's second element is
                // passed as colorWords' first argument.
                val colors =
                    data.sentences.firstOrNull()?.getColoredWordRanges(
                        hasYourSound.not(),
                        content.detail.non_scorable_words
                    )
                colors?.let {
                    binding.pronounceTextView.colorWords(it.second, it.first)
                }
            }
        }

        // The drawable is cleared when there is no image name, so a reused view does not keep a
        // previous page's image.
        if (content.detail.image_file_name.isEmpty()) {
            binding.explanationImage.setImageDrawable(null)
            binding.explanationImage.visibility = View.GONE
        } else {
            FileUtils.loadInvertMonochromeImage(content.getFile(context, content.detail.image_file_name), content.detail.image_file_name, context, binding.explanationImage)
            binding.explanationImage.visibility = View.VISIBLE
        }
    }

    fun setAudioSpeed(speed: AudioSpeed) {
        binding.soundButtons.setAudioSpeed(speed)
    }

    fun showPronunciationFeedback(
        feedback: PronunciationFeedback?,
        onRetry: (() -> Unit)? = null
    ) {
        // A null feedback only hides the panel; the retry callback set earlier stays attached.
        if (feedback == null) {
            binding.speakingFeedbackView.hide()
        } else {
            binding.speakingFeedbackView.showFeedback(feedback)
            binding.speakingFeedbackView.setOnRetryClickListener(onRetry)
        }
    }

    fun showPronunciationFeedbackLoading() {
        binding.speakingFeedbackView.showLoading()
    }

    fun showPronunciationFeedbackError(
        onRetry: (() -> Unit)? = null
    ) {
        // The error state reuses the same retry hook as the result state. Passing null leaves the
        // retry button with no action.
        binding.speakingFeedbackView.showError()
        binding.speakingFeedbackView.setOnRetryClickListener(onRetry)
    }


    interface Listener {
        fun onClickCorrectSound(content: ContentsStatusViewModel, file_name: String)
        fun onClickYourSound(content: ContentsStatusViewModel)
        fun onChangeAudioSpeed(speed: AudioSpeed)
    }
}
