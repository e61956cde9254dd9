/*
 * Shows a user's free-writing answer history as a list of collapsible rows, driven by three
 * activity-scoped view models. In onViewCreated, each new answerHistoryList is mapped to
 * ItemViewData with only the first row expanded. The list replaces every row in
 * HistoryListAdapter. A focused word auto-expands rows whose sentence matches it, and font size
 * reaches each bound row through a LiveData the adapter holds. Row actions go three ways: copy
 * goes to the clipboard with a confirmation dialog, teacher comments are posted to
 * TeacherCommentViewModel before a bottom sheet opens, and word-menu actions are posted on the
 * default EventBus as Event objects.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import org.greenrobot.eventbus.EventBus
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingHistoryBinding
import com.zalrarex.abceedanalytics.databinding.LayoutFreeWritingHistoryItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingResultTextView
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentModalFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentViewModel
import com.zalrarex.abceedanalytics.utils.StudyContextMenuHelper
import com.zalrarex.abceedanalytics.utils.extension.DateAccuracy
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import java.util.Date

class FreeWritingHistoryFragment: Fragment() {

    companion object {
        /**
         * Bundle key for the copy-button flag; onViewCreated reads it with a default of true.
         */
        private const val PARAM_SHOW_COPY_ACTION: String = "PARAM_SHOW_COPY_ACTION"

        /**
         * FreeWriting回答履歴View
         *
         * @param showCopyAction コピーボタンの表示
         * @return FreeWritingHistoryFragment
         */
        fun newInstance(
            showCopyAction: Boolean = true
        ): FreeWritingHistoryFragment {
            return FreeWritingHistoryFragment().also {
                it.arguments = Bundle().also {
                    it.putBoolean(PARAM_SHOW_COPY_ACTION, showCopyAction)
                }
            }
        }
    }

    /**
     * Namespace for the payloads that row context-menu actions post to the default EventBus, each
     * carrying the selected text as a String.
     */
    class Event {
        data class OnClickMyWord(val text: String)
        data class OnClickMyDict(val text: String)
    }

    /**
     * Scoped to the activity, so these instances are shared with other fragments of the same
     * activity.
     */
    private val freeWritingVm: FreeWritingViewModel by activityViewModels()
    internal val teacherCommentVm: TeacherCommentViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root view each time
     * it is called.
     */
    private val binding: FragmentFreeWritingHistoryBinding by lazy {
        FragmentFreeWritingHistoryBinding.inflate(layoutInflater)
    }

    private val adapter: HistoryListAdapter by lazy {
        // The fragment itself is the lifecycle owner, since the adapter is kept across view
        // recreation and must keep observing after a new view is created.
        HistoryListAdapter(this) {
            // The comment is posted first so the modal can read it from the shared
            // TeacherCommentViewModel; postValue delivers it on the main thread.
            teacherCommentVm.teacherComment.postValue(it)
            TeacherCommentModalFragment
                .newInstance()
                .showAsBottomSheet(parentFragmentManager, this)
        }.apply {
            listener = object : HistoryListAdapter.HistoryListener {
                override fun onClickCopy(title: String, text: String) {
                    // Resolves to the fragment's context; when the fragment is detached the click
                    // is ignored.
                    val context = context ?: return
                    val clipboard: ClipboardManager = context.getSystemService(ClipboardManager::class.java)
                    // The clip label is empty; only the answer sentence is copied.
                    val clip = ClipData.newPlainText("", text)
                    clipboard.setPrimaryClip(clip)
                    AlertDialog.Builder(context)
                        .setTitle("コピー完了")
                        .setMessage("$title の内容をコピーしました。")
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getBoolean(PARAM_SHOW_COPY_ACTION, true) ?: true).also {
            adapter.updateCopyEnable(it)
        }

        binding.freeWritingHistoryListPnl.setAdapter(adapter)

        // distinctUntilChanged skips a list equal to the previous one; any new list rebuilds every
        // row, and only index 0 starts expanded.
        freeWritingVm.answerHistoryList.distinctUntilChanged().observe(viewLifecycleOwner) {
            adapter.updateItemList(it.mapIndexed { index, item ->
                HistoryListAdapter.ItemViewData(
                    fullAnsweredSentence = item.fullAnsweredSentence,
                    submitAt = item.submitAt,
                    recognizedSentenceList = item.recognizedSentenceList,
                    wordEditList = item.wordEditList,
                    isExpanding = index == 0
                )
            })
            adapter.expandRow(0)
        }

        // Not filtered for duplicates, so re-emitting the same word re-runs the match and rebinds
        // all rows.
        freeWritingVm.focusedWord.observe(viewLifecycleOwner) {
            adapter.updateFocusedWord(it)
        }

        // Only real font-size changes reach the adapter, which forwards them to every observing
        // row.
        studyContentsVm.fontSizeClass.distinctUntilChanged().observe(viewLifecycleOwner) {
            adapter.updateFontSize(it)
        }
    }

    /**
     * Holds row data and expansion state itself; owner is used to observe the adapter's font-size
     * LiveData from each bound row.
     */
    internal class HistoryListAdapter(
        private val owner: LifecycleOwner,
        private val onClickTeacherComment: (WordEdit) -> Unit
    ): RecyclerView.Adapter<HistoryListAdapter.ItemViewHolder>() {

        interface HistoryListener {
            fun onClickCopy(title: String, text: String)
        }

        var listener: HistoryListener? = null

        private val itemList: MutableList<ItemViewData> = mutableListOf()
        private var itemListOffset: Int = 0
        private var isEnableCopyAction = true

        private var focusedWord: String? = null

        private fun getItemListIndex(originIndex: Int): Int {
            return originIndex + itemListOffset
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val itemListIndex = getItemListIndex(position)
            // A position outside itemList leaves the holder showing whatever it was last bound to.
            val item = itemList.getOrNull(itemListIndex) ?: return

            // Numbering counts down from the top, e.g. with 3 answers index 0 is "解答 3" and index
            // 2 is "解答 1"; a single answer gets no number.
            val title = if (itemList.count() > 1) {
                "解答 ${itemList.count()-itemListIndex}"
            } else {
                "解答"
            }
            holder.binding.itemIndexLbl.text = title
            holder.binding.itemAnsweredAtLbl.text = item.submitAt.toDisplayString(DateAccuracy.Minutes)

            holder.binding.itemCopyBtn.also {
                it.visibility  = if (isEnableCopyAction) View.VISIBLE else View.GONE
                // The listener captures this bind's title and item, and rebinding replaces it.
                it.setOnClickListener {
                    listener?.onClickCopy(title, item.fullAnsweredSentence)
                }
            }

            // Every row gets the same focusedWord, so changing it needs a rebind of all rows.
            holder.binding.answerLbl.setup(
                sentences = item.recognizedSentenceList,
                editList = item.wordEditList,
                originalText = null,
                focusedWord = focusedWord,
                menuClickListener = object : StudyContextMenuHelper.MenuClickListener {
                    override fun onClickMyWord(text: CharSequence) {
                        EventBus.getDefault().post(Event.OnClickMyWord(text.toString()))
                    }

                    override fun onClickMyDict(text: CharSequence) {
                        EventBus.getDefault().post(Event.OnClickMyDict(text.toString()))
                    }
                },
            )

            holder.binding.answerLbl.listener = (object : WritingResultTextView.Listener {
                override fun onClickTeacherComment(comment: WordEdit) {
                    onClickTeacherComment.invoke(comment)
                }

                override fun onClickWordInSentence(word: WordTextWithTime) {
                }
            })

            // The arrow is animated only when it is not already at its target angle (180 expanded,
            // 0 collapsed), so rebinding an unchanged row does not restart the animation.
            if (item.isExpanding) {
                holder.binding.itemAnswerResultPnl.visibility = View.VISIBLE
                if (holder.binding.itemForwardImg.rotation != 180f) {
                    holder.binding.itemForwardImg.animate().rotation(180f).setDuration(300L).start()
                }
            } else {
                holder.binding.itemAnswerResultPnl.visibility = View.GONE
                if (holder.binding.itemForwardImg.rotation != 0f) {
                    holder.binding.itemForwardImg.animate().rotation(0f).setDuration(300L).start()
                }
            }
            // Uses the item captured at bind time; expandRow and shrinkRow notify the row, which
            // rebinds it with the updated item.
            holder.binding.itemHeaderPnl.setOnClickListener {
                if (item.isExpanding) {
                    shrinkRow(position)
                } else {
                    expandRow(position)
                }
            }

            // Re-observing with the same observer and owner is ignored by LiveData, and an active
            // owner immediately receives the current size, so a fresh row shows the latest font
            // size.
            fontSize.observe(owner, holder.fontSizeChangeObserver)
        }

      /**
       * Shared by all rows. Holders show the default until updateFontSize posts a value.
       */
      private val fontSize: MutableLiveData<FontSizeClass> = MutableLiveData(FontSizeClass.default)

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutFreeWritingHistoryItemBinding.inflate(inflater, parent, false)
            // One observer per holder, tied to its own binding, so it can be removed again when
            // the holder is recycled.
            val observer: Observer<FontSizeClass> = Observer {
                binding.answerLbl.setFontSize(it.sp)
            }
            return ItemViewHolder(binding, observer)
        }

        override fun onViewRecycled(holder: ItemViewHolder) {
          super.onViewRecycled(holder)
          // Pairs with the observe call in onBindViewHolder so a recycled holder stops receiving
          // font-size updates.
          fontSize.removeObserver(holder.fontSizeChangeObserver)
        }

        fun expandRow(index: Int) {
            // Invalid indexes are ignored, and an already expanded row is not re-notified; the
            // item is replaced by a copy because ItemViewData is immutable.
            val item = itemList.getOrNull(index) ?: return
            if (item.isExpanding) return
            itemList[index] = item.copy(isExpanding = true)
            notifyItemChanged(index)
        }

        fun shrinkRow(index: Int) {
            val item = itemList.getOrNull(index) ?: return
            if (!item.isExpanding) return
            itemList[index] = item.copy(isExpanding = false)
            notifyItemChanged(index)
        }

        override fun getItemCount(): Int {
            return itemList.count()
        }

        fun updateItemList(itemList: List<ItemViewData>) {
            // Removal is notified with the old count before clearing, then insertion with the new
            // count, e.g. 3 old and 5 new give remove(0,3) then insert(0,5); every row rebinds.
            this.notifyItemRangeRemoved(0, itemCount)
            this.itemList.clear()
            this.itemList.addAll(itemList)
            this.notifyItemRangeInserted(0, itemCount)
        }

        fun updateCopyEnable(enable: Boolean) {
            isEnableCopyAction = enable
            // Rebinds every row so the copy button visibility follows the new flag.
            this.notifyItemRangeChanged(0, itemCount)
        }

        fun updateFocusedWord(focusedWord: String?) {
            this.focusedWord = focusedWord
            if (focusedWord != null) {
                // The word is used as a regular-expression pattern, matched case-insensitively, so
                // characters with meaning in patterns are treated as pattern syntax.
                val regex = Regex(focusedWord, RegexOption.IGNORE_CASE)
                itemList.mapIndexed { index, original -> index to original.fullAnsweredSentence }
                    .filter { regex.containsMatchIn(it.second) }
                    .map { it.first }.forEach {
                        // Matching rows are only expanded, never collapsed, e.g. "cat" matches
                        // "The Cat sat" and expands that row while other rows keep their state.
                        expandRow(it)
                    }
                // A full rebind passes the new focusedWord to every row, including those that did
                // not match.
                this.notifyItemRangeChanged(0, itemCount)
            } else {
                this.notifyItemRangeChanged(0, itemCount)
            }
        }

        fun updateFontSize(size: FontSizeClass) {
          // postValue hands the size to the main thread, where each observing row calls
          // setFontSize with its sp value.
          fontSize.postValue(size)
        }

        /**
         * Row data built from one history entry; isExpanding is the row's open or closed state and
         * changes only through copy in expandRow and shrinkRow.
         */
        data class ItemViewData(
            val fullAnsweredSentence: String,
            val submitAt: Date,
            val recognizedSentenceList: List<RecognizedSentenceAndExpectation>,
            val wordEditList: List<WordEdit>,
            val isExpanding: Boolean = false,
        )

        /**
         * Keeps its observer instance so exactly that instance can be removed in onViewRecycled.
         */
        class ItemViewHolder(
            val binding: LayoutFreeWritingHistoryItemBinding,
            val fontSizeChangeObserver: Observer<FontSizeClass>
        ): RecyclerView.ViewHolder(binding.root)
    }
}
