/*
 * Builder collects the title, the choices, the checked index, a single click handler and an
 * optional dismiss callback, and build passes them to the private constructor. The three
 * setListener overloads each replace that one handler, so the last call wins. With none set, a tap
 * only dismisses the sheet. onCreate sets the content and attaches an adapter that binds one row
 * per string and hands each tap, with the dialog, to the handler.
 */
package com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemSimpleSelectionBinding
import com.zalrarex.abceedanalytics.databinding.LayoutSimpleSelectionBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that lists text choices, optionally under a title and with the current choice
 * checked. Build it with [Builder]; a tap on a row reports the row's position and text, and the
 * listener decides whether the sheet closes.
 */
class SimpleSelectionBottomSheetDialog private constructor(
    context: Context,
    private val title: CharSequence?,
    private val selection: List<String>,
    private val selectedIndex: Int,
    private val onClickItem: (position: Int, text: String, dialog: Dialog) -> Unit,
) : BottomSheetDialog(context) {

    /**
     * Receives the tapped row together with the dialog, which it closes itself.
     */
    interface Listener {
        fun onClickItem(position: Int, text: String, dialog: Dialog)
    }

    /**
     * Receives only the tapped position; the sheet closes on its own.
     */
    interface ISelectionListener {
        fun onSelect(selection: Int)
    }

    /**
     * Inflated on first use in onCreate.
     */
    private val binding by lazy { LayoutSimpleSelectionBottomSheetDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null or empty title hides the row instead of showing a blank line.
        binding.dialogTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.dialogTitle.text = title
        binding.dialogSelectionList.layoutManager = LinearLayoutManager(context)
        binding.dialogSelectionList.adapter = SelectionAdapter()
    }

    private inner class SelectionAdapter : RecyclerView.Adapter<SelectionAdapter.ItemViewHolder>() {

        /**
         * An empty list gives a sheet with only the title, or nothing at all.
         */
        override fun getItemCount(): Int = selection.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ItemSimpleSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val text = selection[position]
            holder.binding.selectionItemLbl.text = text
            // INVISIBLE keeps the check's space, so labels line up. An index of -1 or one past the
            // end checks no row.
            holder.binding.selectionItemCheck.visibility =
                if (position == selectedIndex) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                // bindingAdapterPosition is -1 while the row is detached or being rebound, and the
                // bound position is used then. The text is the one captured at bind time.
                onClickItem(holder.bindingAdapterPosition.takeIf { it >= 0 } ?: position, text, this@SimpleSelectionBottomSheetDialog)
            }
        }

        inner class ItemViewHolder(val binding: ItemSimpleSelectionBinding) : RecyclerView.ViewHolder(binding.root)
    }

    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var selection: List<String> = emptyList()
        private var selectedIndex: Int = -1
        /**
         * The default closes the sheet and reports nothing.
         */
        private var onClickItem: (Int, String, Dialog) -> Unit = { _, _, dialog -> dialog.dismiss() }
        private var onDismiss: (() -> Unit)? = null

        fun setTitle(title: CharSequence?): Builder = apply { this.title = title }

        /**
         * [selectedIndex] marks the current choice with a check; -1 marks none.
         */
        fun setSelection(selection: List<String>, selectedIndex: Int = -1): Builder = apply {
            this.selection = selection
            this.selectedIndex = selectedIndex
        }

        fun setListener(listener: Listener): Builder = apply {
            // The Listener gets the dialog and must dismiss it itself.
            onClickItem = { position, text, dialog -> listener.onClickItem(position, text, dialog) }
        }

        fun setListener(listener: ISelectionListener): Builder = apply {
            // The sheet is dismissed after onSelect returns.
            onClickItem = { position, _, dialog ->
                listener.onSelect(position)
                dialog.dismiss()
            }
        }

        fun setListener(listener: (position: Int, text: String, dialog: Dialog) -> Unit): Builder = apply {
            onClickItem = listener
        }

        fun setDismissListener(listener: () -> Unit): Builder = apply { onDismiss = listener }

        /**
         * The dismiss callback runs on any dismissal, whether from a listener, a back press or a
         * touch outside.
         */
        fun build(): SimpleSelectionBottomSheetDialog =
            SimpleSelectionBottomSheetDialog(context, title, selection, selectedIndex, onClickItem).also { dialog ->
                onDismiss?.let { callback -> dialog.setOnDismissListener { callback() } }
            }
    }
}
