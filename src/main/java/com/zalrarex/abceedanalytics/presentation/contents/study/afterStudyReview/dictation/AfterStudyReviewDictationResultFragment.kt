/*
 * Shows the result of one dictation item. It finds the item by its key in the view model shared
 * with the parent, fills in the colored paragraph and the paragraph_ja text, and keeps the speed
 * and play buttons in step with shared state. Taps are not handled here but posted as EventBus
 * events, and the next-step event carries an acquired status derived from the stored accuracy.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAfterStudyReviewDictationResultBinding
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewChildFragmentEvent
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import org.greenrobot.eventbus.EventBus

class AfterStudyReviewDictationResultFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so this screen shares state with the mode fragments.
     */
    private val baseVm: AfterStudyReviewBaseViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Inflated once, on first access, with the fragment's inflater; onCreateView returns this same
     * root each time.
     */
    val binding by lazy {
        FragmentAfterStudyReviewDictationResultBinding.inflate(layoutInflater)
    }

    companion object {
        private const val ARG_CONTENT_UNIQUE_KEY = "ARG_CONTENT_UNIQUE_KEY"
        /**
         * The key is the only argument; it is matched against content replacedUniqueId and result
         * contentUniqueKey.
         */
        fun newInstance(contentUniqueKey: String): AfterStudyReviewDictationResultFragment {
            return AfterStudyReviewDictationResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT_UNIQUE_KEY, contentUniqueKey)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context or a key the method returns before any text or click listener is set.
        val context = context ?: return
        arguments?.getString(ARG_CONTENT_UNIQUE_KEY)?.also { contentUniqueKey ->
            val contentWithResult = baseVm.contentList.map {
                // first throws NoSuchElementException when no content carries this key.
                val content = it.first { model ->
                    model.replacedUniqueId == contentUniqueKey
                }
                val pronounceResult = baseVm.resultList.firstOrNull { result ->
                    result.contentUniqueKey == contentUniqueKey
                }
                // A copy carrying the matching result, or null when none is stored, in which case
                // makePronounceColorText yields null and the paragraph text is cleared.
                content.copy(
                    pronounceResult = pronounceResult?.pronounceResult
                )
            }
            contentWithResult.observeOnce(viewLifecycleOwner) {
                binding.dictationPhraseEn.text = PronounceUtils.makePronounceColorText(context, it)
            }
            baseVm.focusContent.observeOnce(viewLifecycleOwner) {
                binding.dictationPhraseJa.text = it.detail.paragraph_ja
            }
            // Speed and playback state are observed for the view's whole lifetime, unlike the two
            // texts above.
            baseVm.speedRate.observe(viewLifecycleOwner, {
                binding.afterStudyReviewResultSpeedRateBtn.text = it.toDisplayString()
            })
            baseVm.isPlaying.observe(viewLifecycleOwner, { isPlaying ->
                val drawableId =
                    if (isPlaying) R.drawable.ripple_review_after_audio_playing else R.drawable.ripple_review_after_audio_play
                binding.afterStudyReviewResultPlayBtn.setBackgroundResource(drawableId)
            })
            binding.afterStudyReviewResultPlayBtn.setOnClickListener {
                // Reads the playing state at tap time instead of keeping a cached flag.
                baseVm.isPlaying.observeOnce(viewLifecycleOwner) {
                    if (!it) {
                        // 再生中でない場合のみ
                        EventBus.getDefault()
                            .post(AfterStudyReviewChildFragmentEvent.ClickPlayBtn())
                    }
                }
            }
            binding.afterStudyReviewResultSpeedRateBtn.setOnClickListener {
                EventBus.getDefault()
                    .post(AfterStudyReviewChildFragmentEvent.ClickSpeedRateBtn())
            }
            binding.afterStudyReviewResultToNextBtn.setOnClickListener {
                // Read at tap time, so a result stored after the view was built still counts; with
                // none the accuracy is 0.0.
                val accuracy = baseVm.resultList.firstOrNull {
                    it.contentUniqueKey == contentUniqueKey
                }?.accuracy ?: 0.0
                // The threshold is inclusive: 0.8 gives ACQUIRED, while 0.79 or a missing result
                // gives NEED_REVIEW.
                val status = if (0.8 <= accuracy) {
                    AcquiredStatusType.ACQUIRED
                } else {
                    AcquiredStatusType.NEED_REVIEW
                }
                EventBus.getDefault().post(
                    AfterStudyReviewChildFragmentEvent.RequestToNext(
                        contentUniqueKey,
                        status
                    )
                )
            }
        }
    }

}
