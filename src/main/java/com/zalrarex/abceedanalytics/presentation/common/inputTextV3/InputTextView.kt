/*
 * Builds a labelled text field whose label also serves as the hint. When the field is editable,
 * setListener shows the label only while the field is focused or holds text, and changes the hint
 * colour with focus. Read-only fields drop their key listener and hide the label when they start
 * empty. setOnClickInputViewListener turns the field into a tap target by blocking typing and
 * showing an overlay button that receives clicks.
 */
package com.zalrarex.abceedanalytics.presentation.common.inputTextV3

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutV3InputTextBinding

class InputTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = LayoutV3InputTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(labelStr: String, editStr: String? = null, editable: Boolean = true, isPassword: Boolean = false) {
        binding.mainFrame.visibility = View.VISIBLE
        binding.labelText.text = labelStr
        binding.editText.hint = labelStr
        binding.editText.setText(editStr)

        //編集の可否
        if (editable) {
            //ラベルを消す動き
            setListener(binding.labelText, binding.editText)
        } else {
            //編集不可の場合
            binding.editText.keyListener = null
            //空の場合はラベル非表示
            if (editStr.isNullOrEmpty()) {
                binding.labelText.visibility = View.GONE
            }
        }

        if (isPassword) {
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    fun setOnClickInputViewListener(listener: View.OnClickListener) {
        // Typing is blocked so that taps go to the overlay button instead of editing the text.
        binding.editText.keyListener = null
        binding.onClickButton.visibility = View.VISIBLE
        binding.onClickButton.setOnClickListener(listener)
    }

    var inputText: String
        get() = binding.editText.text.toString()
        set(value) = binding.editText.setText(value)

    var hintText: String
        get() = binding.editText.hint.toString()
        set(value) = binding.editText.setHint(value)

    //ラベルを消す動き
    private fun setListener(textLabel: TextView, editText: EditText) {
        val visibility = View.VISIBLE
        val goneVisibility = View.GONE

        //初期化
        textLabel.visibility = goneVisibility
        if (editText.text.isNotEmpty()) {
            textLabel.visibility = visibility
        }

        // This replaces any focus listener set earlier on the field. Losing focus hides the label
        // again unless text remains.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                if (textLabel.visibility == goneVisibility) {
                    textLabel.visibility = visibility
                }
                editText.setHintTextColor(ContextCompat.getColor(context, R.color.b400_light))
            } else {
                textLabel.visibility = goneVisibility
                if (editText.text.isNotEmpty()) {
                    textLabel.visibility = visibility
                }
                editText.setHintTextColor(ContextCompat.getColor(context, R.color.f200_light))
            }
        }
    }
}
