/*
 * Shows a result list for a finished study session: a header row followed by one row per entry of
 * the shared result list, plus buttons to retry, move on, go back or open a review. The list comes
 * from a view model scoped to the parent fragment, or to this fragment when there is none. The
 * fragment passes it to an inner RecyclerView adapter that diffs each new list against the old
 * one. Row taps and button taps go out as EventBus events. Other fragments or the activity handle
 * them, so this fragment never navigates itself except by going back.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortResultPhraseListBinding
import com.zalrarex.abceedanalytics.databinding.ItemAfterStudyReviewSplitResultBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoAssortResultHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoAssortSplitResultBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import org.greenrobot.eventbus.EventBus

/**
 * The fragment takes no arguments; all its data arrives through view models after the view is
 * created.
 */
class VideoAssortResultPhraseListFragment : Fragment() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is never null for this fragment.
         */
        fun newInstance(): VideoAssortResultPhraseListFragment {
            val fragment = VideoAssortResultPhraseListFragment()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Inflated once on first access and kept for the fragment's whole life, so onCreateView
     * returns the same root each time it runs.
     */
    val binding: FragmentVideoAssortResultPhraseListBinding by lazy {
        FragmentVideoAssortResultPhraseListBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the parent fragment when one exists, so the result list and the remaining-key list
     * are shared with the parent and its other children.
     */
    private val baseVm: VideoAssortResultBaseViewModel by viewModels(
        ownerProducer = { parentFragment ?: this }
    )

    private val studyTopBaseVm: StudyTopBaseViewModel by activityViewModels()

    // region VideoAssortResultListAdapter
    private val adapter: VideoAssortResultListAdapter by lazy {
        // Each row tap posts OnClickResultItem with the row's index in the data list (the header
        // is not counted), not its adapter position.
        VideoAssortResultListAdapter().apply {
            this.listener = object : Listener {
                override fun onClickItem(index: Int) {
                    EventBus.getDefault().post(Event.OnClickResultItem(index))
                }
            }
        }
    }

    interface Listener {
        fun onClickItem(index: Int)
    }

    enum class ViewHolderType {
        Header,
        VideoAssortContent,
        PronounceContent,
        ;

        companion object {
            /**
             * Looks up a constant by ordinal and returns null for an int that matches none, where
             * the built-in valueOf(String) would throw.
             */
            fun valueOf(type: Int): ViewHolderType? {
                return values().find { it.ordinal == type }
            }
        }
    }

    inner class VideoAssortResultListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds only the data rows; the header has no entry here, so adapter position p maps to
         * itemList[p - 1].
         */
        private val itemList = ArrayList<ContentsStatusViewModel>()
        var listener: Listener? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setItemList(list: List<ContentsStatusViewModel>) {
            // Two items count as the same row only if both their replacedUniqueId and
            // latest_is_correct match. A change in correctness therefore shows up as a remove plus
            // an insert rather than a change.
            val result = RecyclerViewUtils.makeDiffResult(
                oldItemList = itemList,
                newItemList = list,
                comparator = { old, new ->
                    (old.replacedUniqueId == new.replacedUniqueId &&
                            old.latest_is_correct == new.latest_is_correct)
                }
            )
            // The list must be replaced before the updates are dispatched, because the notify
            // calls trigger binds that read itemList.
            itemList.clear()
            itemList.addAll(list)
            // The diff counts list indices; each is reported one row down, past the header.
            result.dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
                override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
                override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
                override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
            })
        }

        /**
         * Takes an adapter position, not a list index. A single data row (itemCount 2) gets the
         * one-piece shape. Otherwise row 1 gets the top shape, the last row the bottom shape and
         * the rest the middle shape. With 4 items, for example, itemCount is 5: row 1 is top, rows
         * 2–3 are middle and row 4 is bottom.
         */
        private fun getBackground(pos: Int): Drawable? {
            val resId = when(itemCount) {
                2 -> R.drawable.item_rect_only
                else -> when(pos) {
                    1 -> R.drawable.item_rect_top
                    itemCount - 1 -> R.drawable.item_rect_bottom
                    else -> R.drawable.item_rect
                }
            }
            return ResourcesCompat.getDrawable(resources, resId, null)
        }

        inner class ViewHolder(
            val binding: ItemVideoAssortSplitResultBinding
        ) : RecyclerView.ViewHolder(binding.root)

        inner class ResultViewHeaderHolder(
            val binding: ItemVideoAssortResultHeaderBinding
        ) : RecyclerView.ViewHolder(binding.root)

        inner class AfterStudyReviewResultViewHolder(
            val binding: ItemAfterStudyReviewSplitResultBinding
        ) : RecyclerView.ViewHolder(binding.root)

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            /**
             * Converts the adapter position to a list index. The header at position 0 gives -1,
             * and getOrNull skips it below. Header holders match neither branch and are never
             * bound.
             */
            val pos = position - 1

            when(holder) {
                is ViewHolder -> {
                    if (itemList.getOrNull(pos) != null) {
                        val item =  itemList[pos]
                        holder.binding.apply {
                            this.itemVideoAssortSplitResultBg.background = getBackground(position)
                            itemVideoAssortSplitResultSceneNum.text = item.detail.name_part
                            // Zero-pads the number to at least three digits: 7 becomes "007",
                            // while 1234 stays "1234".
                            itemVideoAssortSplitResultPhraseNum.text = item.detail.num_question.toString().padStart(3, '0')
                            itemVideoAssortSplitResultPhrase.text = item.detail.paragraph
                            itemVideoAssortSplitResultPhraseJa.text = item.detail.paragraph_ja
                            itemVideoAssortSplitResultVideoName.text = item.detail.name_book
                            itemVideoAssortSplitResultAcquireImg.setImageResource(
                                if (item.latest_is_correct.toBoolean()) {
                                    R.drawable.ic_rounded_check
                                } else {
                                    R.drawable.ic_cancel_inside
                                }
                            )

                            // Captures the list index at bind time, so a tap reports the index the
                            // row had when it was last bound.
                            holder.binding.root.setOnClickListener { listener?.onClickItem(pos) }

                        }
                    }
                }
                is AfterStudyReviewResultViewHolder -> {
                    if (itemList.getOrNull(pos) != null) {

                        val item = itemList[pos]

                        holder.binding.apply {

                            itemAfterStudyReviewSplitResultBg.background = getBackground(position)
                            itemAfterStudyReviewSplitResultSceneNum.text = item.detail.name_part
                            itemAfterStudyReviewSplitResultPhraseNum.text = item.detail.num_question.toString().padStart(3, '0')
                            itemAfterStudyReviewSplitResultPhrase.text = item.detail.paragraph
                            itemAfterStudyReviewSplitResultPhraseJa.text = item.detail.paragraph_ja
                            itemAfterStudyReviewSplitResultVideoName.text = item.detail.name_book

                            // The score label, bar and colour are set only when a pronounce result
                            // exists; otherwise these views are left as they were.
                            item.pronounceResult?.let { pResult ->

                                val accurateParcent = (pResult.accuracy * 100).toInt()

                                itemAfterStudyReviewSplitResultAccuracyLbl.text = getString(
                                    R.string.label_pron_score,
                                    accurateParcent
                                )

                                itemAfterStudyReviewSplitResultAccuracyProgress.setProgress(accurateParcent, false)

                                // Colours by the raw accuracy, not the truncated percent. 0.8 and
                                // above uses the primary colour, 0.6 up to 0.8 yellow, and
                                // anything lower red. For example, 0.65 shows 65 in yellow.
                                val progressColor = when {
                                    (0.8 <= pResult.accuracy) -> R.color.primaryMain
                                    (0.6 <= pResult.accuracy) -> R.color.yellow_FFD42D
                                    else -> R.color.red_E64D3C
                                }

                                itemAfterStudyReviewSplitResultAccuracyProgress.setIndicatorColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        progressColor
                                    )
                                )

                            }

                            holder.binding.root.setOnClickListener { listener?.onClickItem(pos) }
                        }

                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Always at least 1, because the header row is present even when the list is empty.
            return itemList.size + 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any view type other than Header and VideoAssortContent, including PronounceContent,
            // builds the pronounce-score row.
            return when (viewType) {
                ViewHolderType.Header.ordinal -> {
                    val binding = ItemVideoAssortResultHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResultViewHeaderHolder(binding)
                }
                ViewHolderType.VideoAssortContent.ordinal -> {
                    val binding = ItemVideoAssortSplitResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ViewHolder(binding)
                }
                else -> {
                    val binding = ItemAfterStudyReviewSplitResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    AfterStudyReviewResultViewHolder(binding)
                }
            }
        }

        /**
         * Position 0 is always the header. A data row with a pronounce result uses the pronounce
         * layout. Rows without one, and any position past the list, fall back to the plain layout.
         */
        override fun getItemViewType(position: Int): Int {
            return when(position) {
                0 -> ViewHolderType.Header.ordinal
                else -> {
                    itemList.getOrNull(position - 1)?.let { item ->
                        if (PronounceUtils.hasPronounceResult(item)) {
                            ViewHolderType.PronounceContent.ordinal
                        } else {
                            ViewHolderType.VideoAssortContent.ordinal
                        }
                    } ?: ViewHolderType.VideoAssortContent.ordinal
                }
            }
        }
    }
    // endregion


    // region Override Fun

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the lazily inflated binding root rather than inflating with the given inflater
        // and container.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves the view empty if the fragment is no longer attached.
        if (context == null) return

        binding.videoAssortResultPhraseListList.adapter = adapter

        // region observe resultList
        baseVm.resultContentList.observe(viewLifecycleOwner) {

            // The list value must never be null here; a null emission throws. Each new list also
            // scrolls back to the header.
            adapter.setItemList(it!!)
            binding.videoAssortResultPhraseListList.scrollToPosition(0)

            // The review button is hidden with INVISIBLE, so it keeps its space, when the first
            // item has a pronounce result. An empty list leaves it visible.
            binding.videoAssortResultPhraseListAfterStudyReviewBtn.visibility = if (it.firstOrNull()?.let { first -> PronounceUtils.hasPronounceResult(first) } == true) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
        // endregion

        // region filteredContentList
        studyTopBaseVm.filteredContentList.observeOnce(viewLifecycleOwner, { filteredList ->
            binding.videoAssortResultPhraseListTryAgainBtn.visibility = View.VISIBLE
            // These controls start hidden in the layout and are shown on the first emission of the
            // filtered list, whatever it contains.
            binding.videoAssortResultPhraseListGoNextBtn.visibility = View.VISIBLE
            binding.videoAssortResultPhraseListBottomBar.visibility = View.VISIBLE
        })
        // endregion

        // region nextBtn
        baseVm.remainingContentUniqueKeyList.observe(viewLifecycleOwner, { remainingList ->
            // region nextBtn
            if (remainingList == null) {
                // A null remaining list means there is no next content, so the button turns into
                // Quit. Any non-null list, even an empty one, makes it Next. The tag set here is
                // what the click handler reads.
                binding.videoAssortResultPhraseListGoNextBtn.text = resources.getString(R.string.goal_quit)
                binding.videoAssortResultPhraseListGoNextBtn.tag = NextBtnTag.Quit
            } else {
                binding.videoAssortResultPhraseListGoNextBtn.text = resources.getString(R.string.goal_next)
                binding.videoAssortResultPhraseListGoNextBtn.tag = NextBtnTag.Next
            }
            // endregion
        })

        binding.videoAssortResultPhraseListGoNextBtn.setOnClickListener {
            // Before the remaining-list observer has run, the tag is unset and the else branch
            // applies, which behaves like Quit.
            when(binding.videoAssortResultPhraseListGoNextBtn.tag) {
                NextBtnTag.Quit -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                NextBtnTag.Next -> {
                    // Hands the move to the next content to the base result fragment's subscriber,
                    // naming this screen as the source.
                    EventBus.getDefault().post(VideoAssortResultBaseFragment.Event.OnClickGoNextBtn(VideoAssortResultBaseFragment.ScreenType.PhraseList))
                }
                else -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        // endregion

        // region tryAgainBtn
        binding.videoAssortResultPhraseListTryAgainBtn.setOnClickListener {

            // Reads the current list value at tap time and decides by its first item. A null or
            // empty list counts as having no pronounce result.
            val hasPronounceResult = baseVm.resultContentList.value?.let { list ->
                list.firstOrNull()?.let { PronounceUtils.hasPronounceResult(it) }
            } ?: false

            if (hasPronounceResult) {
                // Posts a separate event type so the subscriber can restart the review flow
                // instead of the plain study flow.
                EventBus.getDefault().post(Event.OnClickTryAgainAfterStudyReviewBtn())
            } else {
                EventBus.getDefault().post(Event.OnClickTryAgainBtn())
            }

        }
        // endregion

        // region backBtn
        binding.videoAssortResultPhraseListBackBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // endregion

        // region afterStudyReviewBtn
        binding.videoAssortResultPhraseListAfterStudyReviewBtn.setOnClickListener {
            EventBus.getDefault().post(Event.OnCLickAfterStudyReviewBtn())
        }
        // endregion

    }
    // endregion Override Fun


    enum class NextBtnTag {
        Quit,
        Next
    }

    /**
     * Events carry no data except the row index. Subscribers tell them apart by class, so each
     * post creates a new instance.
     */
    class Event {
        class OnClickResultItem(val index: Int)
        class OnClickTryAgainBtn()

        class OnClickTryAgainAfterStudyReviewBtn()
        class OnCLickAfterStudyReviewBtn()
    }

}
