/*
 * A single keyboard key: a clickable view showing one character or a special-key label, styled as
 * active or inactive, that reports clicks to a KeyViewDelegate. Keys start inactive and not
 * clickable. setActivate toggles the style and clickability, and setMode(true) makes the key
 * normal and active. A click is reported as a special key when setKeyType was called, otherwise as
 * the character in keyLabel.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutKeyviewBinding
import com.zalrarex.abceedanalytics.domain.value.KeyBoardKeyType

class KeyView : RelativeLayout {
    private val binding : LayoutKeyviewBinding
    /**
     * Reported on a click; stays '?' unless keyLabel is set.
     */
    private var character = '?'
    /**
     * When false, a letter key shows the inactive style after being pressed; set through setMode.
     */
    private var isNormal = false
    var activation = true
    var delegate: KeyViewDelegate? = null
    /**
     * Non-null only for special keys, and decides which delegate method a click calls.
     */
    private var keyType: KeyBoardKeyType? = null

    constructor(context: Context): super(context) {
        binding = LayoutKeyviewBinding.inflate(LayoutInflater.from(context),this, true)
        this.isClickable = true
        // New keys start inactive and not clickable until enabled.
        this.setActivate(false)

        setOnClickListener {
            this.onPushed()
        }
    }
    constructor(context: Context, attrs: AttributeSet): super(context,attrs) {
        binding = LayoutKeyviewBinding.inflate(LayoutInflater.from(context),this, true)
        this.isClickable = true
        this.setActivate(false)

        setOnClickListener {
            this.onPushed()
        }
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context,attrs,defStyleAttr) {
        binding = LayoutKeyviewBinding.inflate(LayoutInflater.from(context),this, true)
        this.isClickable = true
        this.setActivate(false)

        setOnClickListener {
            onPushed()
        }
    }

    private fun activateOff() {
        this.isClickable = false
        this.activation = false
        binding.keyCharacter.setBackgroundResource(R.drawable.bg_key_inactive)
        binding.keyCharacter.setTextColor(ContextCompat.getColor(context, R.color.key_text_inactive))
    }

    private fun activateOn() {
        this.isClickable = true
        this.activation = true
        binding.keyCharacter.setBackgroundResource(R.drawable.bg_key_active)
        binding.keyCharacter.setTextColor(ContextCompat.getColor(context, R.color.key_text_active))
    }

    /**
     * In non-normal mode this changes only the key's look; activation and isClickable keep their
     * values, and a later setActivate resets the style.
     */
    private fun onPushed() {
        if (this.keyType != null) {
            val keyType = this.keyType

            this.delegate?.onPushSpecialKey(keyType!!)
        } else {
            if(!this.isNormal) {
                binding.keyCharacter.setBackgroundResource(R.drawable.bg_key_inactive)
                binding.keyCharacter.setTextColor(ContextCompat.getColor(context, R.color.key_text_inactive))
            }
            this.delegate?.onPushed(this.character)
        }
    }

    fun setActivate(on: Boolean) {
        // activateOff sets clickable back to false, so only the on branch leaves the key
        // clickable.
        this.isClickable = true

        if (on) {
            this.activateOn()
        } else {
            this.activateOff()
        }
    }


    fun setKeyType(type: KeyBoardKeyType) {
        this.keyType = type

        binding.keyCharacter.text = type.displayText
    }

    /**
     * Passing false only stores the flag and leaves the current activation as it is.
     */
    fun setMode(isNormal: Boolean) {
        this.isNormal = isNormal

        if (isNormal) {
            this.activateOn()
        }
    }

    var keyLabel: kotlin.Char
        get() = character
        set(value) {
            this.character = value
            binding.keyCharacter.text = value.toString()
        }
}
