/*
 * Draws a row of numbered step markers, one per lesson, showing which lesson is selected and how
 * far the user has studied. Until updateLessonsData first runs, it shows six grey placeholder
 * markers of the loading type. After that, each marker is sized by selection and coloured by
 * comparing its position with currentStudyPosition and by whether every training in the lesson is
 * cleared. Tapping a marker or calling setSelectedPosition moves the selection and redraws only
 * the old and new markers. A tap also reports the position through onSelectedPositionChanged.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationHomeIndicatorBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ConversationHomePageIndicatorAdapter(
    private val onSelectedPositionChanged: (position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Loading rows are plain grey placeholders, and normal rows show a lesson.
     */
    companion object {
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_NORMAL = 1
    }

    private var lessons: MutableList<ConversationLessonListResource> = mutableListOf()
    /**
     * Rows before this index count as finished, and any negative value marks every row as
     * finished.
     */
    private var currentStudyPosition = 0
    /**
     * The marker drawn large. It starts at 0, so the first marker is enlarged until another is
     * chosen.
     */
    private var selectedPosition = 0
    /**
     * True until the first updateLessonsData call. While set, the adapter reports six loading rows
     * whatever lessons holds.
     */
    private var isLoading: Boolean = true

    /**
     * Both the old and new rows are notified so the old one shrinks back and the new one grows. If
     * they are equal, the same row is redrawn twice.
     */
    fun setSelectedPosition(position: Int) {
        val before = selectedPosition
        selectedPosition = position
        notifyItemChanged(before)
        notifyItemChanged(selectedPosition)
    }

    private fun isLessonClear(position: Int): Boolean {
        // A lesson is clear when every training has acquire_point 3. A lesson with no trainings is
        // also clear, because all is true on an empty list.
        return this.lessons[position].trainings.all { it.acquire_point == 3 }
    }

    override fun getItemCount(): Int {
        if (isLoading) {
            return 6
        }
        return lessons.size
    }

    override fun getItemViewType(position: Int): Int {
        if (isLoading) {
            return VIEW_TYPE_LOADING
        }
        return VIEW_TYPE_NORMAL
    }

    fun updateLessonsData(lessons: List<ConversationLessonListResource>, currentStudyPosition: Int) {
        this.currentStudyPosition = currentStudyPosition

        // The first call clears isLoading, which changes the item count and every row's view type
        // at once, so a full notifyDataSetChanged is used.
        if (isLoading) {
            isLoading = false
            this.lessons.clear()
            this.lessons.addAll(lessons)
            notifyDataSetChanged()
        } else {
            this.lessons.clear()
            this.lessons.addAll(lessons)
            notifyDataSetChanged()
        }
    }

    inner class IndicatorViewHolder(
        val binding: ItemConversationHomeIndicatorBinding,
        val onSelectedPositionChanged: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visual property is set again on each bind, because holders are recycled between
         * rows in different states.
         */
        fun bind(position: Int, isClear: Boolean) {
            val adapter = this@ConversationHomePageIndicatorAdapter
            val itemContext = binding.root.context

            // If the position is past the list, getOrNull leaves the index text unchanged instead
            // of throwing.
            adapter.lessons.getOrNull(position)?.lesson?.let {
                binding.itemConversationHomeIndicatorIndex.text = it.number.toString()
            }

            // Only the last marker hides its connecting line, since it has no next marker to join.
            if (position < adapter.itemCount - 1) {
                binding.itemConversationHomeIndicatorLine.visibility = View.VISIBLE
            } else {
                binding.itemConversationHomeIndicatorLine.visibility = View.GONE
            }

            // A selected marker uses the larger size and text_size_24, while the others use the
            // unselected size and text_size_20.
            val size = if (position == adapter.selectedPosition) {
                itemContext.resources.getDimensionPixelSize(R.dimen.conversation_home_pager_indicator_item_size)
            } else {
                binding.itemConversationHomeIndicatorIndex.context.resources.getDimensionPixelSize(R.dimen.conversation_home_pager_indicator_item_size_unselected)
            }

            val textSize = if (position == adapter.selectedPosition) {
                itemContext.resources.getDimension(R.dimen.text_size_24)
            } else {
                itemContext.resources.getDimension(R.dimen.text_size_20)
            }

            binding.itemConversationHomeIndicatorIndex.textSizePx = textSize

            // These defaults are reset here because only the clear branches below switch to the
            // clear drawable and the neutral0 text colour. A recycled holder would otherwise keep
            // them.
            binding.itemConversationHomeIndicatorBg.setBackgroundResource(R.drawable.conversation_home_pager_indicator_normal)
            binding.itemConversationHomeIndicatorIndex.textColor = itemContext.getColor(R.color.colorStaticNeutral40)

            // The cast requires the background view's parent to supply margin layout params.
            val param = binding.itemConversationHomeIndicatorBg.layoutParams as ViewGroup.MarginLayoutParams
            // Example with currentStudyPosition 2: rows 0 and 1 take the finished branch, row 2
            // the studying branch, and rows 3 and on the not-studied branch. With -1, every row
            // takes the finished branch.
            val bottomMargin = if (adapter.currentStudyPosition < 0 || position < adapter.currentStudyPosition) {
                // 完了

                val margin = if (isClear) {
                    // クリア済み
                    binding.itemConversationHomeIndicatorBg.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStarActive))
                    binding.itemConversationHomeIndicatorIndex.textColor = itemContext.getColor(R.color.colorStaticNeutral0)
                    binding.itemConversationHomeIndicatorBg.setBackgroundResource(R.drawable.conversation_home_pager_indicator_clear)
                    // Cleared markers get a 4 dp bottom margin, converted to pixels, and every
                    // other case uses 0.
                    CommonUtils.convertDpToPixel(itemContext, 4F)
                } else {
                    binding.itemConversationHomeIndicatorBg.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStaticNeutral5))
                    0
                }
                binding.itemConversationHomeIndicatorLine.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStaticNeutral5))
                margin
            } else if (position == adapter.currentStudyPosition) {
                // 学習中
                if (isClear) {
                    // The current marker shares the neutral15 line tint with upcoming rows. When
                    // not clear, its background takes neutral0 instead of the upcoming neutral15.
                    binding.itemConversationHomeIndicatorLine.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStaticNeutral15))
                    binding.itemConversationHomeIndicatorBg.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStarActive))
                    binding.itemConversationHomeIndicatorIndex.textColor = itemContext.getColor(R.color.colorStaticNeutral0)
                    binding.itemConversationHomeIndicatorBg.setBackgroundResource(R.drawable.conversation_home_pager_indicator_clear)
                    CommonUtils.convertDpToPixel(itemContext, 4F)
                } else {
                    binding.itemConversationHomeIndicatorLine.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStaticNeutral15))
                    binding.itemConversationHomeIndicatorBg.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStaticNeutral0))
                    0
                }
            } else {
                // 未学習
                binding.itemConversationHomeIndicatorLine.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStaticNeutral15))
                binding.itemConversationHomeIndicatorBg.backgroundTintList = ColorStateList.valueOf(itemContext.getColor(R.color.colorStaticNeutral15))
                0
            }

            param.setMargins(0, 0, 0, bottomMargin)
            binding.itemConversationHomeIndicatorBg.layoutParams = param

            // Width and height are both set to size, so the marker is a square whose side depends
            // on selection.
            val bgParam = binding.itemConversationHomeIndicatorBg.layoutParams
            bgParam.width = size
            bgParam.height = size
            binding.itemConversationHomeIndicatorBg.layoutParams = bgParam

            // The listener uses the position bound here. The selection field is updated before the
            // callback runs, and both rows are redrawn after it.
            binding.itemConversationHomeIndicatorIndex.setOnClickListener {
                val before = adapter.selectedPosition
                adapter.selectedPosition = position
                onSelectedPositionChanged.invoke(position)

                adapter.notifyItemChanged(before)
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }
    }

    /**
     * The tints are set once in init because a placeholder's look never varies. Only its line
     * visibility depends on position.
     */
    inner class LoadingIndicatorViewHolder(val binding: ItemConversationHomeIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemConversationHomeIndicatorLine.backgroundTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.colorStaticNeutral15))
            binding.itemConversationHomeIndicatorBg.backgroundTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.colorStaticNeutral15))
        }

        fun bind(position: Int) {
            val adapter = this@ConversationHomePageIndicatorAdapter
            if (position < adapter.itemCount - 1) {
                binding.itemConversationHomeIndicatorLine.visibility = View.VISIBLE
            } else {
                binding.itemConversationHomeIndicatorLine.visibility = View.GONE
            }
        }
    }

    /**
     * Any type other than VIEW_TYPE_NORMAL gets a loading holder, and both types inflate the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding =
                    ItemConversationHomeIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IndicatorViewHolder(binding, onSelectedPositionChanged)
            }
            else -> {
                val binding =
                    ItemConversationHomeIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingIndicatorViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IndicatorViewHolder) {
            // Normal holders exist only after loading ends, so the position indexes lessons
            // directly here.
            holder.bind(position, isLessonClear(position))
        } else if (holder is LoadingIndicatorViewHolder) {
            holder.bind(position)
        }
    }
}
