/*
 * A small rounded name tag. The init block sets centred white 11sp text with padding. setCharacter
 * sets the name and builds a new rounded background, coloured by the name's hash.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

/**
 * The name tag above a conversation character's speech bubble. The tag switches its text and
 * colour with the character; one character always gets the same colour.
 */
class CharacterSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Names map onto these five colours by hash, so two names can share a colour.
         */
        val TAG_COLORS = intArrayOf(
            Color.parseColor("#FF3F7FBF"),
            Color.parseColor("#FFD2802D"),
            Color.parseColor("#FF4C9A5F"),
            Color.parseColor("#FF9B59B6"),
            Color.parseColor("#FFC0504D"),
        )
    }

    private val density = resources.displayMetrics.density

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 11f
        // Padding is given in dp and scaled to pixels; at density 2, 8 dp gives 16 px and 2 dp
        // gives 4 px.
        val horizontal = (8 * density).toInt()
        val vertical = (2 * density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    fun setCharacter(name: String) {
        text = name
        background = GradientDrawable().apply {
            cornerRadius = 10 * density
            // The remainder keeps the sign of hashCode, so abs brings it into 0..4; a hash of -7
            // gives -7 % 5 = -2, so index 2.
            setColor(TAG_COLORS[abs(name.hashCode() % TAG_COLORS.size)])
        }
    }
}
