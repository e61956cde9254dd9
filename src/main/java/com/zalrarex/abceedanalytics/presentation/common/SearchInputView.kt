/*
 * Wraps a search text field and a cancel button, turning their focus, text, editor-action and
 * click events into calls on one optional listener. The listener can be set at any time, either
 * directly or through setInputListener. Events that fire while it is null only update the view.
 * Focus changes reveal the cancel button, and tapping the button hides the keyboard and the button
 * again.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.databinding.LayoutSearchInputBinding
import com.zalrarex.abceedanalytics.utils.extension.hideSoftKeyBoard

class SearchInputView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SearchInputListener {
        fun onFocusChanged(view: View, hasFocus: Boolean)
        fun onCancelClicked(view: View)
        fun onAfterTextChanged(editable: Editable?)
        /**
         * Has an empty default body, so implementers may ignore search submissions.
         */
        fun onSearchClicked(editable: Editable?) {}
    }

    private val binding = LayoutSearchInputBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: SearchInputListener? = null

    init {
        binding.searchInputCancelBtn.setOnClickListener { view ->
            binding.searchInputText.hideSoftKeyBoard()
            binding.searchInputCancelBtn.visibility = View.GONE
            listener?.onCancelClicked(view)
        }

        binding.searchInputText.setOnFocusChangeListener { view, hasFocus ->
            binding.searchInputCancelBtn.visibility = View.VISIBLE
            listener?.onFocusChanged(view, hasFocus)
        }

        binding.searchInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.onAfterTextChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Reacts to any editor action, not only search, and returning true marks it handled.
        binding.searchInputText.setOnEditorActionListener { _, _, _ ->
            binding.searchInputText.hideSoftKeyBoard()
            listener?.onSearchClicked(binding.searchInputText.text)
            true
        }
    }

    fun setInputListener(listener: SearchInputListener) {
        this.listener = listener
    }

    fun setHint(text: String) {
        binding.searchInputText.hint = text
    }

    // Clearing the text triggers afterTextChanged, so the listener sees the empty text.
    fun clearText() {
        binding.searchInputText.text?.clear()
    }
}
