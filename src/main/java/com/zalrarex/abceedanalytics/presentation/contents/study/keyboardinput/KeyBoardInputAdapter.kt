/*
 * Shows a keyboard-answer screen as a RecyclerView list of header, question, answer-input and
 * bottom rows, choosing each row's layout from its row type. The answer row takes one of two
 * forms. By default it is a read-only label with a coloured line and caret, and a tap on it is
 * passed to the listener. With isRealMode it is a live EditText whose edits are reported to the
 * listener. The adapter never changes rowDataList. Focus and typed text are read from the row data
 * on each bind, and changes leave only through listener callbacks. When an editing row detaches,
 * its focus is cleared and the soft keyboard is hidden.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.keyboardinput

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView

class KeyBoardInputAdapter(private val rowDataList: List<KeyBoardInputRowData>, private val isRealMode: Boolean, private val listener: KeyBoardInputAdapterListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return rowDataList.size
    }

    /**
     * The enum ordinal is the view type, and onCreateViewHolder turns it back into the enum
     * through entries[viewType]. Both sides use the same enum, so they stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return rowDataList[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder's bind reads only the part of the row data that belongs to its own row type.
        val data = rowDataList[position]
        if (holder is ContentQuestionHeaderViewHolder) {
            holder.bind(data)
        } else if (holder is KeyBoardQuestionViewHolder) {
            holder.bind(data)
        } else if (holder is KeyBoardRealInputViewHolder) {
            holder.bind(data)
        } else if (holder is KeyBoardInputViewHolder) {
            holder.bind(data)
        } else if (holder is KeyBoardBottomViewHolder) {
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This reverses getItemViewType. For example, an INPUT row reports its ordinal here and
        // maps back to INPUT.
        val viewTypeEnum = KeyBoardInputRowType.entries[viewType]
        when (viewTypeEnum) {
            KeyBoardInputRowType.HEADER -> {
                val view = inflater.inflate(R.layout.cell_content_question_header, parent, false)
                return ContentQuestionHeaderViewHolder(view)
            }
            KeyBoardInputRowType.QUESTION -> {
                val view = inflater.inflate(R.layout.cell_key_board_question, parent, false)
                return KeyBoardQuestionViewHolder(view)
            }
            KeyBoardInputRowType.INPUT -> {
                // isRealMode is fixed for the adapter's lifetime, so every INPUT row in one
                // adapter gets the same holder class under the single INPUT view type.
                if (isRealMode) {
                    val view = inflater.inflate(R.layout.cell_key_board_real_input, parent, false)
                    return KeyBoardRealInputViewHolder(view)
                } else {
                    val view = inflater.inflate(R.layout.cell_key_board_input, parent, false)
                    return KeyBoardInputViewHolder(view)
                }
            }
            KeyBoardInputRowType.BOTTOM -> {
                val view = inflater.inflate(R.layout.cell_key_board_bottom, parent, false)
                return KeyBoardBottomViewHolder(view)
            }
        }
    }

    /**
     * Runs when a row scrolls off or is removed. An editing row that leaves the window gives up
     * focus, so the keyboard does not stay open for a view that is no longer shown.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is KeyBoardRealInputViewHolder) {
            holder.finishInputIfFocused()
        }
    }

    inner class ContentQuestionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textLabel = itemView.findViewById<TextView>(R.id.text_label)
        fun bind(item: KeyBoardInputRowData) {
            // When headerData is null, the label is given null text and shows nothing.
            textLabel.text = item.headerData?.header_text
        }
    }

    inner class KeyBoardQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mainLabel = itemView.findViewById<TextView>(R.id.main_text)
        private val header = itemView.findViewById<ContentsExplanationHeaderView>(R.id.header)
        fun bind(item: KeyBoardInputRowData) {
            // When the question content is null, the whole bind is skipped and both views keep
            // what they showed before.
            item.questionData?.content?.let {
                header.drawContent(it,false)
                mainLabel.text = item.questionData?.main_text
            }
        }
    }

    inner class KeyBoardInputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val answerInputLabel = itemView.findViewById<TextView>(R.id.answer_input_label)
        private val answerLine = itemView.findViewById<View>(R.id.answer_line)
        private val caretView = itemView.findViewById<View>(R.id.caret_view)

        init {
            // Overrides the inflated layout params so the row always spans the list's width and
            // wraps its height.
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no bound
                // item (for example after removal). The tap is dropped in that case.
                if (bindingAdapterPosition == -1) return@setOnClickListener
                listener.onClickCell(bindingAdapterPosition)
            }
        }

        fun bind(item: KeyBoardInputRowData) {
            // This is simulated input: the text sits in a plain TextView, and the line and caret
            // are plain views that are only recoloured.
            answerInputLabel.text = item.inputData?.inputted_text

            // ラインの色
            if (item.isFocused) {
                answerLine.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.teal_200))
                caretView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.main_color))
            } else {
                answerLine.setBackgroundColor(Color.BLACK)
                caretView.setBackgroundColor(Color.WHITE)
            }
        }
    }

    inner class KeyBoardRealInputViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val answerInputEditText = itemView.findViewById<EditText>(R.id.answer_input_label)
        /**
         * Set only during bind, so that text set by the program is not reported back to the
         * listener as a user edit.
         */
        private var isBinding = false

        init {
            answerInputEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // bindするたびに呼ばれる
                    if (isBinding) return
                    // フォーカスされていて、テキストが変化していたらリスナーに通知する。
                    if (answerInputEditText.isFocused) {
                        if (bindingAdapterPosition == -1) return
                        // Reports the whole current text rather than just the change, together
                        // with the row's current adapter position.
                        listener.onTextChanged(
                            s.toString(),
                            bindingAdapterPosition
                        )
                    }
                }

            })
            // A tap on the row outside the EditText is forwarded by position, in the same way as
            // the label variant.
            itemView.setOnClickListener {
                if (bindingAdapterPosition == -1) return@setOnClickListener
                listener.onClickCell(bindingAdapterPosition)
            }

        }

        fun bind(item: KeyBoardInputRowData) {
            // Missing input data is treated as an empty string.
            val inputText = item.inputData?.inputted_text ?: ""
            isBinding = true
            // setText is skipped when the text already matches. Rebinding with the text the user
            // just typed therefore does not reset the caret or the text being edited.
            if (answerInputEditText.text.toString() != inputText) {
                answerInputEditText.setText(inputText)
                // Puts the caret after the last character. For example, "abc" places it at 3.
                answerInputEditText.setSelection(inputText.length)
            }
            // setText triggers afterTextChanged before returning, so the watcher has already
            // returned early by the time this flag is cleared.
            isBinding = false
        }

        fun finishInputIfFocused() {
            // Acts only on the focused EditText, so detaching an unfocused row leaves a keyboard
            // opened by another row alone.
            if (answerInputEditText.isFocused) {
                answerInputEditText.clearFocus()
                val imm = itemView.context.getSystemService(InputMethodManager::class.java)
                // hideSoftInputFromWindow uses this row's window token, and the safe call skips
                // the step if the service is unavailable.
                imm?.hideSoftInputFromWindow(itemView.windowToken, 0)
            }
        }
    }

    inner class KeyBoardBottomViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val explanationImage = itemView.findViewById<ImageView>(R.id.explanation_image)
        fun bind(item: KeyBoardInputRowData) {
            // 解説モードじゃない時は表示なし。
            if (item.bottomData?.explanation_mode != true) {
                // INVISIBLE keeps the image's space in the layout, so the row's height is the same
                // in both modes.
                explanationImage.visibility = View.INVISIBLE
            }
        }
    }
}
