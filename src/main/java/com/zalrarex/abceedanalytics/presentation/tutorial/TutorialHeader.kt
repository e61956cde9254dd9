/*
 * Custom RelativeLayout that inflates the tutorial header layout into itself when constructed.
 * setup must be called to show the main frame, set the centre title to a font loaded from assets,
 * and wire the login click. The close button is shown and wired only when a back listener is
 * given.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.TutorialHeaderBinding

class TutorialHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = TutorialHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(assets: AssetManager, loginListener: () -> Unit, backListener: (() -> Unit)? = null) {
        binding.mainFrame.visibility = View.VISIBLE

        // The font is loaded again on every setup call, and Typeface.createFromAsset throws a
        // RuntimeException if the asset path is missing.
        val font: Typeface =
            Typeface.createFromAsset(assets, "fonts/mont/Montserrat-SemiBold.ttf")
        binding.tvCenter.typeface = font

        binding.tvLogin.setOnClickListener {
            loginListener()
        }

        // With no back listener the close button keeps whatever visibility it already had; it is
        // not hidden here.
        if (backListener != null) {
            binding.closeButton.visibility = View.VISIBLE
            binding.closeButton.setOnClickListener {
                backListener()
            }
        }
    }
}
