/*
 * Shows the phrases of a movie study as a scrolling list with chapter headers, highlights the
 * phrase at the focused page, and lets the user filter to bookmarked phrases, jump to a phrase,
 * open the chapter list or report a typo. The fragment observes the activity-scoped view model's
 * phrase list and focused index and passes each to PhraseListAdapter. The adapter keeps the
 * unfiltered list, builds a visible list with headers from it, and rebinds only the highlight when
 * focus moves. Actions that change the surrounding screen are posted on the default EventBus and
 * are not called directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhrasePhraseListBinding
import com.zalrarex.abceedanalytics.databinding.ItemMoviePhrasePhraseListBinding
import com.zalrarex.abceedanalytics.databinding.ItemMoviePhrasePhraseListEmptyBinding
import com.zalrarex.abceedanalytics.databinding.ItemMoviePhrasePhraseListHeaderBinding
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import org.greenrobot.eventbus.EventBus

class MoviePhrasePhraseListFragment : Fragment() {
    companion object {
        fun newInstance() = MoviePhrasePhraseListFragment()
    }

    /**
     * Inflated on first access, which happens in onCreateView, with the fragment's own
     * layoutInflater and no parent.
     */
    private val binding by lazy { FragmentMoviePhrasePhraseListBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so every fragment in it reads the same phrase list, focused
     * index and study info.
     */
    private val vm: MoviePhraseStudyViewModel by activityViewModels()

    /**
     * Returns null when no page is focused or the focused index is past the end of phraseItemList;
     * the report then opens without prefilled text.
     */
    private fun genTypoReportDefaultMessage(): String? {
        val pageIndex = vm.focusedPageIndex.value ?: return null
        val phraseItem = vm.phraseItemList.value?.getOrNull(pageIndex) ?: return null

        val info = vm.studyInfo.value
        // trimIndent drops the first and last blank lines and the shared indent, leaving one
        // labelled line per field, with the English and Japanese paragraphs on their own lines.
        return """
            作品名：${info?.nameBook}
            シーン：${phraseItem.chapterTitle}
            フレーズ番号：${phraseItem.title}
            フレーズ内容：
            ${phraseItem.paragraphEn}
            ${phraseItem.paragraphJa}
        """.trimIndent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        run {
            // Maps the pair to the phrase at the focused index, and distinctUntilChanged lets the
            // button update only when that phrase changes. An index past the end gives null, which
            // leaves the button as it was.
            val item = LiveDataTransformations.combineLatest(vm.phraseItemList, vm.focusedPageIndex)
                .map { it.first.getOrNull(it.second) }
                .distinctUntilChanged()

            item.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // A placeholder phrase with no content cannot be reported.
                binding.reportTypoBtn.isEnabled = !it.isEmpty
            }

            binding.closeScenarioBtn.setOnClickListener {
                EventBus.getDefault().post(
                    MoviePhraseFullScreenFragment.Event.OnClickScenarioPanelClose()
                )
            }
        }

        val adapter = PhraseListAdapter()
        adapter.listener = object : PhraseListAdapter.PhraseListListener {
            override fun onClickItem(listItem: ListItem) {
                when (listItem) {
                    is PhraseListItem -> {
                        // Sends phraseIndex, not the adapter position, because header rows shift
                        // positions. For example, the first phrase sits at position 1 after its
                        // header.
                        EventBus.getDefault().post(MoviePhraseFullScreenFragment.Event.OnClickPageIndex(
                            listItem.phraseIndex
                        ))
                    }
                }
            }

            override fun onChangeCurrent(position: Int) {
                binding.moviePhrasePhraseListPnl.layoutManager?.also {
                    when (it) {
                        is LinearLayoutManager -> {
                            // Keeps the current row a quarter of the list height below the top.
                            // For example, an 800 px list gives a 200 px offset. Before layout the
                            // height is 0, so the row scrolls to the top.
                            val offset = binding.moviePhrasePhraseListPnl.height / 4
                            it.scrollToPositionWithOffset(position, offset)
                        }
                    }
                }
            }
        }
        binding.moviePhrasePhraseListPnl.adapter = adapter


        run {
            // updateFocusedPageIndex looks items up in the list that is set here. If focus arrives
            // before any list, it only stores the index, and rows pick up the highlight when they
            // are bound.
            vm.phraseItemList.observe(viewLifecycleOwner) {
                adapter.updateItemList(it)
            }

            vm.focusedPageIndex.observe(viewLifecycleOwner) {
                adapter.updateFocusedPageIndex(it)
            }
        }

        binding.bookmarkedPhraseListBtn.also { btn ->
            btn.setOnClickListener {
                // The button's selected state is the only record of the filter in the fragment;
                // the adapter keeps its own copy.
                btn.isSelected = !btn.isSelected
                adapter.updateBookmarkFilter(btn.isSelected)
                binding.phraseListTitleLbl.text = if (btn.isSelected) {
                    "ブックマーク"
                } else {
                    "フレーズ"
                }
            }
        }
        binding.chapterListBtn.setOnClickListener {
            EventBus.getDefault().post(
                MoviePhraseFullScreenFragment.Event.OnChangeScenarioPage(MoviePhraseScenarioPagerAdapter.PageType.ChapterList)
            )
        }
        binding.reportTypoBtn.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            // The report uses contentList at the focused index, not phraseItemList. A missing
            // context, index or entry ends the click without doing anything.
            val chapter =
                vm.contentList.value?.getOrNull(vm.focusedPageIndex.value ?: return@setOnClickListener)
                    ?: return@setOnClickListener

            startActivity(
                IssueReportActivity.newIntent(
                    ctx,
                    chapter,
                    genTypoReportDefaultMessage()
                )
            )
        }
    }

    /**
     * A data class, so the diff in updateItemList treats headers with the same index and title as
     * equal.
     */
    data class ChapterHeaderListItem(
        val chapterIndex: Int,
        val chapterTitle: String
    ) : ListItem

    /**
     * A plain class, so equality is identity. Each makeVisibleList call makes a new instance that
     * the diff never matches to the old one.
     */
    class EmptyListItem : ListItem

    class PhraseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface PhraseListListener {
            fun onClickItem(listItem: ListItem)
            fun onChangeCurrent(position: Int)
        }

        /**
         * A constant's ordinal is the int view type. getItemViewType returns it and
         * onCreateViewHolder indexes values() with it, so both sides stay in step as constants are
         * added.
         */
        enum class ViewType {
            PhraseItem {
                override fun createViewHolder(parent: ViewGroup) =
                    PhraseItemViewHolder(ItemMoviePhrasePhraseListBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            },
            Header {
                override fun createViewHolder(parent: ViewGroup): ChapterHeaderViewHolder =
                    ChapterHeaderViewHolder(
                        ItemMoviePhrasePhraseListHeaderBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false)
                    )
            },
            Empty {
                override fun createViewHolder(parent: ViewGroup) =
                    EmptyViewHolder(
                        ItemMoviePhrasePhraseListEmptyBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
            };

            abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        }

        class PhraseItemViewHolder(val binding: ItemMoviePhrasePhraseListBinding) :
            RecyclerView.ViewHolder(binding.root)

        class EmptyViewHolder(binding: ItemMoviePhrasePhraseListEmptyBinding) :
            RecyclerView.ViewHolder(binding.root)

        class ChapterHeaderViewHolder(val binding: ItemMoviePhrasePhraseListHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Used as a payload to mark a rebind that only refreshes the highlight.
         */
        enum class UpdateType {
            CurrentPhrase
        }

        /**
         * Unfiltered list. updateFocusedPageIndex indexes it by page index, so a phrase's position
         * here is taken as its page index.
         */
        private var originItemList: List<PhraseListItem> = listOf()
        /**
         * Starts as a single EmptyListItem, so itemCount is 1 before any data arrives.
         */
        private var visibleItemList = makeVisibleList(listOf())
        var listener: PhraseListListener? = null
        private var isBookmarkFiltered = false
        private var currentPhraseIndex = 0

        override fun getItemCount() = visibleItemList.size
        /**
         * A position outside the list maps to Empty, never throwing.
         */
        override fun getItemViewType(position: Int): Int =
            when (visibleItemList.getOrNull(position)) {
                is PhraseListItem -> ViewType.PhraseItem
                is ChapterHeaderListItem -> ViewType.Header
                else -> ViewType.Empty
            }.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ViewType.values()[viewType].createViewHolder(parent)

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // With no payload the base implementation calls the two-argument onBindViewHolder for
            // a full bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }

            when (holder) {
                is PhraseItemViewHolder -> {
                    // Only the selected state is touched. Payloads that are not an UpdateType are
                    // ignored.
                    val item = visibleItemList.getOrNull(position) as? PhraseListItem ?: return
                    payloads.forEach {
                        when (it as? UpdateType) {
                            UpdateType.CurrentPhrase -> {
                                holder.binding.root.isSelected =
                                    item.phraseIndex == currentPhraseIndex
                            }

                            null -> {}
                        }
                    }
                }

                else -> {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ChapterHeaderViewHolder -> {
                    val item = visibleItemList.getOrNull(position) as? ChapterHeaderListItem ?: return
                    holder.binding.root.text = item.chapterTitle
                }

                is PhraseItemViewHolder -> {
                    val item = visibleItemList.getOrNull(position) as? PhraseListItem ?: return
                    // isEmpty switches between the paragraph panel and the empty panel, so exactly
                    // one of them is visible.
                    holder.binding.moviePhrasePhraseListItemParagraphPnl.visibility =
                        if (item.isEmpty) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    holder.binding.moviePhrasePhraseListItemEmptyPnl.visibility =
                        if (item.isEmpty) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    holder.binding.phraseHasMemoImg.visibility = if (item.hasMemo) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    holder.binding.phraseHasBookmarkImg.visibility =
                        if (item.hasBookmark) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    holder.binding.phraseTitleLbl.text = item.title
                    holder.binding.phraseLbl.text = item.paragraph

                    holder.binding.root.isSelected = (item.phraseIndex == currentPhraseIndex)
                    // listener is read at click time, so assigning it after binding still takes
                    // effect.
                    holder.binding.root.setOnClickListener {
                        listener?.onClickItem(item)
                    }
                }

                is EmptyViewHolder -> {
                }

                else -> {}
            }
        }

        /**
         * indexOf uses equals and returns the first match. It gives null when the item is not
         * visible, for example an unbookmarked phrase while the filter is on.
         */
        private fun getPosition(item: ListItem): Int? {
            val index = visibleItemList.indexOf(item)
            if (index < 0) {
                return null
            }
            return index
        }

        // Puts a chapter header before the first phrase of each chapter; an empty list shows a single empty item.
        private fun makeVisibleList(phraseListItemList: List<PhraseListItem>): List<ListItem> =
            phraseListItemList.flatMapIndexed { index, phrase ->
                val prev = phraseListItemList.getOrNull(index - 1)
                // A header is added only where the chapter differs from the previous phrase.
                // Chapters [1,1,2,1] give H1 p p H2 p H1 p, so a chapter that appears again later
                // gets a second header.
                if (prev != null && prev.chapterIndex == phrase.chapterIndex) {
                    listOf(phrase)
                } else {
                    listOf(
                        ChapterHeaderListItem(phrase.chapterIndex, phrase.chapterTitle),
                        phrase
                    )
                }
            }.let {
                it.ifEmpty {
                    listOf(EmptyListItem())
                }
            }

        val PhraseListItem.paragraph: String
            get() = "${paragraphEn}\n${paragraphJa}"

        /**
         * The new index is stored even when the lookups below fail. For a move from page 2 to 5,
         * the rows for items 2 and 5 are rebound with the CurrentPhrase payload and the list
         * scrolls to item 5's position. If either index is outside originItemList, nothing is
         * rebound and nothing scrolls.
         */
        fun updateFocusedPageIndex(idx: Int) {
            val prev = currentPhraseIndex
            currentPhraseIndex = idx

            val oldItem = originItemList.getOrNull(prev) ?: return
            val item = originItemList.getOrNull(idx) ?: return
            val oldPosition = getPosition(oldItem)
            if (oldPosition != null) {
                notifyItemChanged(oldPosition, UpdateType.CurrentPhrase)
            }

            (getPosition(item))?.also {
                notifyItemChanged(it, UpdateType.CurrentPhrase)
                listener?.onChangeCurrent(it)
            }
        }

        /**
         * Reapplies the current bookmark filter to the new list before building headers.
         */
        fun updateItemList(list: List<PhraseListItem>) {
            originItemList = list

            val newList =
                ((if (isBookmarkFiltered) list.filter { it.hasBookmark } else list))

            val newItemList = makeVisibleList(newList)
            RecyclerViewUtils.makeDiffResult(
                visibleItemList,
                newItemList,
                { oldItem: ListItem, newItem: ListItem -> oldItem == newItem }
            ).also {
                // The list is swapped before dispatch, so binds triggered by the dispatched
                // changes read the new items.
                visibleItemList = newItemList
                it.dispatchUpdatesTo(this)
            }
        }

        fun updateBookmarkFilter(isOnlyBookmarked: Boolean) {
            // Removes every current row, swaps the list and inserts every new row, with no diff.
            // For example, 10 rows filtered down to 4 phrases in one chapter give remove(0, 10)
            // then insert(0, 5). A filter that leaves nothing shows the single empty row.
            notifyItemRangeRemoved(0, itemCount)

            isBookmarkFiltered = isOnlyBookmarked
            val list =
                if (isOnlyBookmarked) {
                    originItemList
                        .filter { it.hasBookmark }
                } else {
                    originItemList
                }
            visibleItemList = makeVisibleList(list)

            // itemCount is read after the swap, so this counts the new visible list, headers
            // included.
            notifyItemRangeInserted(0, itemCount)
        }
    }
}
