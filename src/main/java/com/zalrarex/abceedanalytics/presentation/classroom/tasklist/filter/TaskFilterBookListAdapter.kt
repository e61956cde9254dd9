/*
 * Shows a list of books, each with a checkbox, title, cover image and optional publisher, author
 * and release-date chips, and reports user toggles to a Listener by book id. setData diffs the new
 * list against a snapshot of the old one, keyed by id_book. When only the checked state differs,
 * the new Boolean goes through as a payload, so the three-argument onBindViewHolder updates just
 * the checkbox instead of rebinding the row. The adapter never changes an item's isChecked itself,
 * so a kept change must come back through setData.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemTaskFilterBookBinding
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.squareup.picasso.Picasso
import java.util.ArrayList

class TaskFilterBookListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the book id and new state on each user toggle; while null, toggles go nowhere.
     */
    var listener: Listener? = null

    /**
     * Backing list that positions index into; setData replaces its contents.
     */
    private val itemList = ArrayList<TaskFilterBookListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTaskFilterBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskFilterBookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end leaves the holder as it was.
        val item = itemList.getOrNull(position) ?: return
        (holder as? TaskFilterBookViewHolder)?.let {
            // Detached first so that setting isChecked in bind on a recycled holder does not fire
            // the previous item's listener with this item's state.
            it.binding.itemTaskFilterBookCheckbox.setOnCheckedChangeListener(null)
            it.bind(item)
            // Attached only after bind, so only user taps reach the listener.
            it.binding.itemTaskFilterBookCheckbox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckItem(item.task.id_book, isChecked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the base class calls the full bind above; the loop below then finds no
        // Boolean payloads and adds nothing.
        if (payloads.none()) {
            super.onBindViewHolder(holder, position, payloads)
        }

        val item = itemList.getOrNull(position)
        if (item == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Boolean payloads carry the new checked state from DiffUtil
        val payloadIsCheckedList = payloads.mapNotNull{ it as? Boolean }
        // Payloads may pile up before a bind, so each is applied in order and the last Boolean
        // wins.
        payloadIsCheckedList.forEach { payloadIsChecked ->
            (holder as? TaskFilterBookViewHolder)?.let {
                it.binding.itemTaskFilterBookCheckbox.setOnCheckedChangeListener(null)
                it.binding.itemTaskFilterBookCheckbox.isChecked = payloadIsChecked
                // Tint comes from the current item, which agrees with the payload because
                // getChangePayload takes the payload from that same new item.
                val checkboxBtnTintRes = if (item.isChecked) R.color.orange else R.color.black_3
                it.binding.itemTaskFilterBookCheckbox.buttonTintList = ContextCompat.getColorStateList(it.binding.root.context, checkboxBtnTintRes)
                it.binding.itemTaskFilterBookCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    listener?.onCheckItem(item.task.id_book, isChecked)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Example: old [A unchecked, B] and new [A checked, B] give A same item, different contents,
     * payload true, so only A's checkbox and tint are rebound; B stays untouched.
     */
    fun setData(itemList: List<TaskFilterBookListItem>) {
        // Snapshot taken before the field is cleared, since DiffUtil reads the old list through
        // the callback; inside the callback, itemList is the parameter (the new list).
        val oldItemList = this.itemList.toList()
        val callback = object: DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItemList.size
            }

            override fun getNewListSize(): Int {
                return itemList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val task = oldItemList.getOrNull(oldItemPosition) ?: return false
                val newTask = itemList.getOrNull(newItemPosition) ?: return false
                return task.task.id_book == newTask.task.id_book
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val task = oldItemList.getOrNull(oldItemPosition) ?: return false
                val newTask = itemList.getOrNull(newItemPosition) ?: return false
                return (
                        task.task.id_book == newTask.task.id_book
                        && task.isChecked == newTask.isChecked
                        )
            }

            // Returns the new checked state only when that changed; null makes RecyclerView rebind
            // the row in full.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val task = oldItemList.getOrNull(oldItemPosition) ?: return null
                val newTask = itemList.getOrNull(newItemPosition) ?: return null
                if (task.isChecked != newTask.isChecked) return newTask.isChecked
                return null
            }
        }
        // true turns on move detection, so reordered books animate as moves.
        val diff = DiffUtil.calculateDiff(callback, true)

        // The field must hold the new list before dispatching, because the notify calls that
        // follow bind from it.
        this.itemList.clear()
        this.itemList.addAll(itemList)
        diff.dispatchUpdatesTo(this)
    }

    interface Listener {
        fun onCheckItem(idBook: String, isChecked: Boolean)
    }

    inner class TaskFilterBookViewHolder (val binding: ItemTaskFilterBookBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TaskFilterBookListItem) {
            binding.itemTaskFilterBookTitle.text = item.task.name_book
            binding.itemTaskFilterBookCheckbox.isChecked = item.isChecked
            val checkboxBtnTintRes = if (item.isChecked) R.color.orange else R.color.black_3
            binding.itemTaskFilterBookCheckbox.buttonTintList = ContextCompat.getColorStateList(binding.root.context, checkboxBtnTintRes)
            // Each chip is shown only when its field has a value; otherwise it is hidden.
            binding.itemTaskFilterBookPublisher.root.visibility = View.GONE
            binding.itemTaskFilterBookAuthor.root.visibility = View.GONE
            binding.itemTaskFilterBookCreateAt.root.visibility = View.GONE
            if (!item.task.publisher.isNullOrBlank()) {
                binding.itemTaskFilterBookPublisher.root.visibility = View.VISIBLE
                binding.itemTaskFilterBookPublisher.bookListChipLbl.text = "出版社"
                binding.itemTaskFilterBookPublisher.bookListChipValue.text = item.task.publisher
            }
            if (!item.task.author.isNullOrBlank()) {
                binding.itemTaskFilterBookAuthor.root.visibility = View.VISIBLE
                binding.itemTaskFilterBookAuthor.bookListChipLbl.text = "著者"
                binding.itemTaskFilterBookAuthor.bookListChipValue.text = item.task.author
            }
            item.task.create_at?.let {
                binding.itemTaskFilterBookCreateAt.root.visibility = View.VISIBLE
                binding.itemTaskFilterBookCreateAt.bookListChipLbl.text = "発売日"
                binding.itemTaskFilterBookCreateAt.bookListChipValue.text = it.toDisplayString()
            }
            // Picasso loads the cover asynchronously into the reused image view.
            Picasso.get().load(item.task.img_url).into(binding.itemTaskFilterBookImg)
        }
    }

    companion object {
        private const val PAYLOAD_KEY_IS_CHECKED = "PAYLOAD_KEY_IS_CHECKED"
    }
}
