/*
 * Shows a list of classes in a RecyclerView, drawing one row bold as the focused class and adding
 * a current-class label to the first class ever checked. setClassList replaces the rows. A row tap
 * goes through changeChecked, which moves the bold marker by refreshing the old and new rows, and
 * then tells the optional listener. Until something is checked, the first row counts as focused.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemCourseChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils

class CourseChoiceListAdapter(private val listener: Listener? = null) :
    RecyclerView.Adapter<CourseChoiceListAdapter.ViewHolder>() {

    /**
     * Rows in display order, replaced only by setClassList and matched by id_class rather than by
     * object identity.
     */
    private val itemList: ArrayList<ClassStudent> = ArrayList()
    var checkedItem: ClassStudent? = null
        private set
    /**
     * Id of the first class passed to changeChecked. It is set once and never reset, and it
     * decides which row gets the current label.
     */
    private var initClassId: String? = null

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCourseChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList.getOrNull(position) ?: return
        val context = holder.binding.root.context

        // With no checked item the first row is drawn bold, so an empty selection still shows a
        // focus.
        val focusedId = checkedItem?.id_class ?: itemList.getOrNull(0)?.id_class
        if (focusedId == item.id_class) {
            holder.binding.courseChoiceTv.typeface = Typeface.DEFAULT_BOLD
            holder.binding.courseChoiceTv.text = getShowClassName(context, item)
        } else {
            holder.binding.courseChoiceTv.typeface = Typeface.DEFAULT
            holder.binding.courseChoiceTv.text = getShowClassName(context, item)
        }

        holder.binding.baseView.setOnClickListener {
            changeChecked(item)
            listener?.onClickItem(item)
        }
    }


    private fun getShowClassName(context: Context, item: ClassStudent): String {
        val str = StringBuilder()
        str.append(item.name_class)

        if (item.id_class == initClassId) {
            str.append(context.getString(R.string.course_choice_current))
        }
        return str.toString()
    }

    class ViewHolder(val binding: ItemCourseChoiceBinding) : RecyclerView.ViewHolder(binding.root)

    fun setClassList(list: List<ClassStudent>) {
        /**
         * The diff needs the old contents, so it is taken before itemList is overwritten. Rows
         * with equal id_class count as the same item.
         */
        val result = RecyclerViewUtils.makeDiffResult(itemList, list) { old, new ->
            old.id_class == new.id_class
        }
        itemList.clear()
        itemList.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    fun changeChecked(item: ClassStudent) {
        val focusedIndex = itemList.indexOfFirst { it.id_class == item.id_class }
        // An item not in the current list is ignored, leaving checkedItem and initClassId
        // unchanged.
        if (focusedIndex < 0) return
        // With no earlier check this gives -1, clamped to 0, which is the row drawn bold by
        // default. For example, checking row 2 first refreshes rows 2 and 0.
        val beforeFocused = itemList.indexOfFirst { it.id_class == checkedItem?.id_class }.coerceAtLeast(0)
        if (initClassId == null) {
            initClassId = item.id_class
        }
        checkedItem = item
        notifyItemChanged(focusedIndex)
        notifyItemChanged(beforeFocused)
    }

    interface Listener {
        fun onClickItem(item: ClassStudent)
    }
}
