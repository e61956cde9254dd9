/*
 * Shows the result screen of a video-assort study run: a donut chart summary above a list with one
 * row per studied item. The fragment observes the result list from a view model scoped to its
 * parent fragment (or to itself when it has none), passes it to the adapter and redraws the chart.
 * The chart shows either average pronunciation accuracy or a correct/total count, chosen by the
 * first item. A tapped row is posted on the default EventBus as its index in the item list. The
 * adapter keeps a header at row 0, so every item row and every diff update sits one position
 * further down.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortResultBinding
import com.zalrarex.abceedanalytics.databinding.ItemAfterStudyReviewResultBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoAssortResultBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoAssortResultHeaderBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.toBoolean

class VideoAssortResultFragment : Fragment() {
    /**
     * OnClickResultItem carries an index into the adapter's item list, with the header row already
     * excluded.
     */
    class Event {
        class OnClickResultItem(val index: Int)
    }

    /**
     * The binding is created once for the fragment's lifetime, so a recreated view reuses the same
     * views, including the RecyclerView.
     */
    val binding by lazy { FragmentVideoAssortResultBinding.inflate(layoutInflater) }

    /**
     * Resolves against the parent fragment when there is one, so this fragment and its parent
     * share one result view model.
     */
    private val baseVm by viewModels<VideoAssortResultBaseViewModel>({ parentFragment ?: this })
    private val studyTopBaseVm by activityViewModels<StudyTopBaseViewModel>()

    private val adapter: VideoAssortResultListAdapter by lazy {
        VideoAssortResultListAdapter().apply {
            listener = object : VideoAssortResultListAdapter.Listener {
                override fun onClickItem(index: Int) = EventBus.getDefault().post(Event.OnClickResultItem(index))
            }
        }
    }

    companion object {
        /**
         * Passes an empty Bundle because the fragment reads nothing from its arguments.
         */
        fun newInstance() = VideoAssortResultFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any observer or listener is set up if the fragment is not attached.
        val context = context ?: return

        binding.videoAssortResultList.adapter = adapter
        // Every emission replaces the adapter's items, scrolls back to the top and redraws the
        // chart.
        baseVm.resultContentList.observe(viewLifecycleOwner) {
            adapter.setItemList(it)
            binding.videoAssortResultList.scrollToPosition(0)

            // The mode is decided by the first item alone, and first() needs a non-empty list.
            if (PronounceUtils.hasPronounceResult(it.first())) {
                // Items without a pronounce result still count in the divisor. With three items,
                // two scoring 0.9 and 0.6, the result is (0.9 + 0.6) / 3 = 0.5, shown as "50%".
                val accuracies = it.mapNotNull { item -> item.pronounceResult?.accuracy }
                val percent = accuracies.sum().div(it.count()).times(100)
                binding.videoAssortResultCircleChartNum.text = "${percent.toInt()}%"
                binding.videoAssortResultCircleChart
                    .setPiece(DonutChart.DonutChartPiece(percent.toFloat(), 80f, context))
                    .needAnimation(false)
                    .draw()

                // Pronunciation results hide the after-study review button, and the correct-count
                // branch below shows it.
                binding.videoAssortResultAfterStudyReviewBtn.setVisibility(View.GONE)
            } else {
                // Only latest_is_correct == 1 counts as solved. With 3 of 5 solved, the label
                // reads "3 / 5" and the chart fills 3 of a gross value of 5.
                val solvedList = it.filter { item -> item.latest_is_correct == 1 }
                binding.videoAssortResultCircleChartNum.text = "${solvedList.count()} / ${it.count()}"
                binding.videoAssortResultCircleChart
                    .setPiece(DonutChart.DonutChartPiece(solvedList.count().toFloat(), ContextCompat.getColor(requireContext(), R.color.right), ContextCompat.getColor(requireContext(), R.color.wrong)))
                    .setGrossValue(it.count().toFloat())
                    .needAnimation(false)
                    .draw()

                binding.videoAssortResultAfterStudyReviewBtn.setVisibility(View.VISIBLE)
            }
        }

        // The two buttons and the bottom bar are only ever made visible in this file, never hidden
        // again.
        studyTopBaseVm.filteredContentList.observeOnce(viewLifecycleOwner) {
            binding.videoAssortResultTryAgainBtn.isVisible = true
            binding.videoAssortResultGoNextBtn.isVisible = true
            binding.videoAssortResultBottomBar.isVisible = true
        }

        // Only null selects "やめる". A non-null list, even an empty one, shows "次へ".
        baseVm.remainingContentUniqueKeyList.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.videoAssortResultGoNextBtn.text = "やめる"
            } else {
                binding.videoAssortResultGoNextBtn.text = "次へ"
            }
        }

        // Because the binding outlives the view, onViewCreated can run again on the same
        // RecyclerView, and this check keeps the divider from being added twice.
        if (binding.videoAssortResultList.itemDecorationCount == 0) {
            binding.videoAssortResultList.addItemDecoration(MiddleDividerItemDecoration(requireContext(), 1))
        }
        // Delegates to the activity's back dispatcher and does nothing when the fragment has no
        // activity.
        binding.videoAssortResultBackBtn.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    /**
     * Row 0 is a header. Row n shows itemList[n - 1] with one of two layouts, depending on whether
     * that item has a pronounce result.
     */
    class VideoAssortResultListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface Listener {
            fun onClickItem(index: Int)
        }

        enum class ViewHolderType {
            Header, VideoAssortContent, PronounceContent;
        }

        /**
         * Owned by the adapter and replaced wholesale only through setItemList.
         */
        private val itemList = mutableListOf<ContentsStatusViewModel>()
        var listener: Listener? = null

        // +1はヘッダ分
        override fun getItemCount() = itemList.count() + 1

        /**
         * The view type is chosen per row, so a mixed list gets both layouts. An index with no
         * item falls back to VideoAssortContent.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == 0) ViewHolderType.Header.ordinal
            else {
                when (itemList.getOrNull(position - 1)?.let { PronounceUtils.hasPronounceResult(it) }) {
                    true -> ViewHolderType.PronounceContent.ordinal
                    else -> ViewHolderType.VideoAssortContent.ordinal
                }
            }
        }

        /**
         * The header holder matches neither branch below, so nothing is bound for it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // viewTypeがヘッダの場合はここには来ないので要素数とpositionが1ずれているので１引いとく
            val actualPosition = position - 1

            when (holder) {
                is ViewHolder -> {
                    val item = itemList.getOrNull(actualPosition) ?: return
                    val binding = holder.binding

                    // padStart gives at least three digits, so 7 becomes "007" and 1234 stays
                    // "1234".
                    binding.itemVideoAssortResultSceneNum.text = "${item.detail.name_part}"
                    binding.itemVideoAssortResultPhraseNum.text =
                        "${item.detail.num_question}".padStart(3, '0')
                    binding.itemVideoAssortResultPhrase.text = item.detail.paragraph
                    binding.itemVideoAssortResultPhraseJa.text = item.detail.paragraph_ja
                    binding.itemVideoAssortResultVideoName.text = "${item.detail.name_book}"

                    val imageId = if (item.latest_is_correct.toBoolean()) R.drawable.img_after_study_collect_acquire
                    else R.drawable.img_after_study_collect_loss_acquire

                    binding.itemVideoAssortResultAcquireImg.setImageResource(imageId)

                    // Reports the item-list index, not the adapter position.
                    holder.binding.root.setOnClickListener { listener?.onClickItem(actualPosition) }
                }

                is AfterStudyReviewResultViewHolder -> {
                    val item = itemList.getOrNull(actualPosition) ?: return
                    val binding = holder.binding

                    binding.itemAfterStudyReviewResultSceneNum.text = "${item.detail.name_part}"
                    binding.itemAfterStudyReviewResultPhraseNum.text =
                        "${item.detail.num_question}".padStart(3, '0')
                    binding.itemAfterStudyReviewResultPhrase.text = item.detail.paragraph
                    binding.itemAfterStudyReviewResultPhraseJa.text = item.detail.paragraph_ja
                    binding.itemAfterStudyReviewResultVideoName.text = "${item.detail.name_book}"

                    item.pronounceResult?.let {
                        // The accuracy is truncated to a whole percent, so 0.756 becomes 75, and
                        // that value drives both the label and the progress bar.
                        val accuracyPercent = it.accuracy.times(100).toInt()
                        binding.itemAfterStudyReviewResultAccuracyLbl.text = "${accuracyPercent}%"
                        binding.itemAfterStudyReviewResultAccuracyProgress.setProgress(accuracyPercent, false)
                        // From 0.8 up the bar uses the good colour, from 0.6 the normal one, and
                        // below that the bad one. For example, 0.7 selects normal.
                        val progressColor = binding.root.context.let { context ->
                            when {
                                (0.8 <= it.accuracy) -> ContextCompat.getColor(context, R.color.study_result_total_good)
                                (0.6 <= it.accuracy) -> ContextCompat.getColor(context, R.color.study_result_total_normal)
                                else -> ContextCompat.getColor(context, R.color.study_result_total_bad)
                            }
                        }
                        binding.itemAfterStudyReviewResultAccuracyProgress.setIndicatorColor(progressColor)
                    }

                    holder.binding.root.setOnClickListener { listener?.onClickItem(actualPosition) }
                }
            }
        }

        /**
         * Any view type other than Header or VideoAssortContent inflates the pronunciation layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ViewHolderType.Header.ordinal -> HeaderViewHolder(
                    ItemVideoAssortResultHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                ViewHolderType.VideoAssortContent.ordinal -> ViewHolder(
                    ItemVideoAssortResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                else -> AfterStudyReviewResultViewHolder(
                    ItemAfterStudyReviewResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        /**
         * The diff is taken while itemList still holds the old entries, so it must come before the
         * clear below. Two entries match only when replacedUniqueId and latest_is_correct are both
         * equal, which means a change in correctness counts as a difference.
         */
        fun setItemList(list: List<ContentsStatusViewModel>) {
            val diff = RecyclerViewUtils.makeDiffResult(itemList, list) { old, new ->
                old.replacedUniqueId == new.replacedUniqueId && old.latest_is_correct == new.latest_is_correct
            }

            itemList.clear()
            itemList.addAll(list)

            // The diff counts list indices; each is reported one row down, past the header.
            diff.dispatchUpdatesTo(object : ListUpdateCallback {
                // For example, an insertion at list index 2 becomes an insertion at adapter
                // position 3.
                override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
                override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
                override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
                override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
            })
        }

        /**
         * The header layout is inflated but never bound with data.
         */
        inner class HeaderViewHolder(val binding: ItemVideoAssortResultHeaderBinding) : RecyclerView.ViewHolder(
            binding.root
        )

        /**
         * Holds rows of the VideoAssortContent type, which have no pronounce result.
         */
        inner class ViewHolder(val binding: ItemVideoAssortResultBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Holds rows whose item has a pronounce result and shows their accuracy bar.
         */
        inner class AfterStudyReviewResultViewHolder(val binding: ItemAfterStudyReviewResultBinding) : RecyclerView.ViewHolder(
            binding.root
        )
    }
}
