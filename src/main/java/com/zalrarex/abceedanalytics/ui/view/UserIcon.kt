/*
 * Avatar view that shows either a remote image loaded with Picasso or the first character of a
 * name on a tinted background. setUser stores its arguments and switches which child is visible.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.databinding.LayoutUserIconBinding
import com.squareup.picasso.Picasso

class UserIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var iconColor: Int? = null
    private var iconUrl: String? = null
    private val binding = LayoutUserIconBinding.inflate(LayoutInflater.from(context), this, true)
    private var name = ""

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setUser(name: String, iconColor: Int?, iconUrl: String?) {
        this.name = name
        this.iconColor = iconColor
        this.iconUrl = iconUrl

        // A URL takes priority: the tint is set to transparent so only the loaded image shows.
        if (iconUrl != null) {
            binding.userIconImg.visibility = VISIBLE
            binding.userIconText.visibility = GONE
            binding.userIcon.background.setTint(Color.TRANSPARENT)
            Picasso.get().load(iconUrl).into(binding.userIconImg)
        } else {
            binding.userIconImg.visibility = GONE
            binding.userIconText.visibility = VISIBLE
            // With a null color the background keeps whatever tint it already had.
            if (iconColor != null) {
                binding.userIcon.background.setTint(iconColor)
            }
            // Takes the first character, so "abc" shows "a" and an empty name shows empty text.
            binding.userIconText.text = (name.firstOrNull()?.toString() ?: "")
        }
    }
}
