/*
 * Shows one row per chapter, built from the activity-scoped study view model's phrase items. It
 * highlights the chapter that holds the focused page and scrolls that row into view. Focus changes
 * map the page index to a phrase item, then its chapter index, then an adapter position. Tapping a
 * row posts an EventBus event carrying the first phrase index of that chapter in list order. The
 * back button posts a page-change event.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import org.greenrobot.eventbus.EventBus
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseChapterListBinding
import com.zalrarex.abceedanalytics.databinding.ItemMoviePhraseChapterListBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.distinctUntilChanged
import com.squareup.picasso.Picasso

class MoviePhraseChapterListFragment : Fragment() {

    companion object {
        fun newInstance() = MoviePhraseChapterListFragment()
    }

    /**
     * Lazy, so every onCreateView call on this instance returns the same root view.
     */
    private val binding by lazy { FragmentMoviePhraseChapterListBinding.inflate(layoutInflater) }

    private val vm by activityViewModels<MoviePhraseStudyViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backPhraseListBtn.setOnClickListener {
            EventBus.getDefault().post(MoviePhraseFullScreenFragment.Event.OnClickScenarioPanelClose())
        }

        val adapter = ChapterListAdapter().apply {
            listener = object : ChapterListAdapter.ChapterListListener {
                override fun onChangeCurrent(position: Int) {
                    val layoutManager = binding.moviePhraseChapterListPnl.layoutManager ?: return
                    if (layoutManager !is LinearLayoutManager) return
                    // scrollToPositionWithOffset measures from the list's top edge, so an
                    // 800px-tall list puts the row's top 200px down.
                    val bottomOffsetFromParent = binding.moviePhraseChapterListPnl.height / 4
                    layoutManager.scrollToPositionWithOffset(position, bottomOffsetFromParent)
                }
                override fun onClickItem(listItem: ChapterListItem) {
                    // Does nothing if the list is not loaded yet or no phrase item matches the
                    // chapter.
                    val phraseItem = vm.phraseItemList.value?.firstOrNull { it.chapterIndex == listItem.chapterIndex } ?: return
                    EventBus.getDefault().post(MoviePhraseFullScreenFragment.Event.OnClickPageIndex(phraseItem.phraseIndex))
                }
            }
        }
        binding.moviePhraseChapterListPnl.adapter = adapter

        // The key is only the page index, so the block runs when focus moves, not when the phrase
        // list alone changes.
        LiveDataTransformations.combineLatest(vm.phraseItemList, vm.focusedPageIndex)
            .distinctUntilChanged { it.second }
            .observe(viewLifecycleOwner) {
                // The page index is used directly as a position in the phrase list. An
                // out-of-range index is ignored.
                val currentPhraseItem = it.first.getOrNull(it.second) ?: return@observe
                adapter.updateFocusedChapterIndex(currentPhraseItem.chapterIndex)
            }
        vm.phraseItemList.observe(viewLifecycleOwner) {
            // distinctBy keeps the first phrase item of each chapter, so that item supplies the
            // row's title and thumbnail.
            val chapterList = it.distinctBy { it.chapterIndex }.map { ChapterListItem(it.chapterIndex, it.chapterTitle, it.chapterThumbnailUrl) }
            adapter.updateItemList(chapterList)
        }

        binding.backPhraseListBtn.setOnClickListener {
            EventBus.getDefault().post(MoviePhraseFullScreenFragment.Event.OnChangeScenarioPage(MoviePhraseScenarioPagerAdapter.PageType.PhraseList))
        }
    }

    class ChapterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds an adapter position, not a chapter index. It starts at 0, so the first row shows
         * as selected before any focus update arrives.
         */
        var currentChapterIndex = 0
            private set
        var listener: ChapterListListener? = null
        private val itemList = mutableListOf<ChapterListItem>()

        override fun getItemCount() = itemList.count()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is ChapterItemViewHolder) return

            val item = itemList.getOrNull(position) ?: return
            holder.binding.root.isSelected = currentChapterIndex == position
            holder.binding.root.setOnClickListener { listener?.onClickItem(item) }
            holder.binding.chapterNameLbl.text = item.chapterTitle
            // fit() resizes the image to the view's measured size, so the load waits until the
            // view is laid out.
            Picasso.get().load(item.chapterThumbnailUrl).fit().into(holder.binding.chapterThumbnailImg)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMoviePhraseChapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChapterItemViewHolder(binding)
        }

        fun updateFocusedChapterIndex(chapterIndex: Int) {
            val nextChapterIndex = itemList.indexOfFirst { it.chapterIndex == chapterIndex }
            // Skips chapters not in the list and repeat focus. Both rows are rebound so the old
            // one loses its selection and the new one gains it.
            if (nextChapterIndex < 0 || nextChapterIndex == currentChapterIndex) return
            val previousChapterIndex = currentChapterIndex
            currentChapterIndex = nextChapterIndex
            notifyItemChanged(previousChapterIndex)
            notifyItemChanged(nextChapterIndex)
            listener?.onChangeCurrent(nextChapterIndex)
        }

        /**
         * Diffs by position. Example: 5 old items and 3 new give diff -2. Indices 3 and 4 count as
         * changed because getOrNull returns null for them. After the swap, itemCount is 3, so
         * positions 3 and 4 are reported removed. Growing from 3 to 5 instead reports an insert of
         * 2 rows at position 3.
         */
        fun updateItemList(list: List<ChapterListItem>) {
            // Positions whose old item differs from the new one at the same index
            val changedIndexList = itemList.mapIndexedNotNull { index, item ->
                if (item != list.getOrNull(index)) index else null
            }
            val diff = list.count() - itemList.count()

            itemList.clear()
            itemList.addAll(list)

            changedIndexList.forEach { notifyItemChanged(it) }
            if (diff < 0) {
                notifyItemRangeRemoved(itemCount, diff * -1)
            } else if (diff > 0) {
                notifyItemRangeInserted(itemCount - diff, diff)
            }
        }

        data class ChapterItemViewHolder(val binding: ItemMoviePhraseChapterListBinding) : RecyclerView.ViewHolder(binding.root)
        /**
         * onChangeCurrent receives the new adapter position after the selection has moved.
         */
        interface ChapterListListener {
            fun onClickItem(listItem: ChapterListItem)
            fun onChangeCurrent(position: Int)
        }
    }

    /**
     * Equality covers all three fields, which updateItemList relies on to detect changed rows.
     */
    data class ChapterListItem(val chapterIndex: Int, val chapterTitle: String, val chapterThumbnailUrl: Uri)
}
