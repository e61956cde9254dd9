/*
 * A bottom sheet dialog that shows a list of action items as buttons, with the Negative items in
 * their own container below the others. The Builder gathers the items and build copies them into a
 * new dialog; onCreate then turns them into buttons the first time the dialog is shown, so the
 * items must be in place before then. show adds a full-screen scrim view through the WindowManager
 * and fades it in before the sheet appears. dismiss closes the sheet first, then fades the scrim
 * out and removes it when the fade ends.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutBottomActionSheetDialogBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom action sheet dialog template:
 * ```
 * BottomActionSheetDialog.Builder(context)
 *     .setItem(
 *         listOf(
 *             BottomActionSheetDialog.ActionItem(
 *                 BottomActionSheetDialog.ActionType.Primary,
 *                 "Okay"
 *             ) { position, text, dialog ->
 *             },
 *             BottomActionSheetDialog.ActionItem(
 *                 BottomActionSheetDialog.ActionType.Secondly,
 *                 "Cancel"
 *             ) { position, text, dialog ->
 *             }
 *         )
 *     )
 *     .build()
 *     .show()
 * ```
 */
@Suppress("ViewConstructor", "LeakingThis", "MemberVisibilityCanBePrivate")
class BottomActionSheetDialog private constructor(context: Context) :
    BottomSheetDialog(context) {

    /**
     * The action gets the item's index in the full item list, its text and this dialog. A click
     * only calls this action, so the sheet stays open unless the action dismisses it; the default
     * action does nothing.
     */
    data class ActionItem(
        val type: ActionType,
        val text: CharSequence,
        val action: (Int, CharSequence, Dialog) -> Unit = { _, _, _ -> }
    )

    /**
     * Primary text uses the affirm colour and the other two types use the dismiss colour; Negative
     * items also get bold text and their own container.
     */
    enum class ActionType {
        Primary, Secondly, Negative
    }

    class Builder(private val context: Context) {
        private val items = mutableListOf<ActionItem>()

        /**
         * The list is replaced, not appended to, so only the last setItem call counts.
         */
        fun setItem(itemList: List<ActionItem>): Builder {
            items.clear()
            items.addAll(itemList)

            return this
        }

        /**
         * Items are copied into the dialog's own list, so later setItem calls on this builder
         * leave a built dialog unchanged.
         */
        fun build(): BottomActionSheetDialog {
            val dialog = BottomActionSheetDialog(context)
            dialog.items.addAll(items)
            return dialog
        }
    }

    private val items = mutableListOf<ActionItem>()
    private val binding by lazy {
        LayoutBottomActionSheetDialogBinding.inflate(layoutInflater)
    }

    private fun generateButton(type: ActionType, text: CharSequence): View {
        return Button(context).apply {
            this.text = text
            // Spanned text keeps whatever colours its spans give it; only plain text gets the
            // colour chosen by type.
            if (text is Spanned == false) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (type == ActionType.Primary) {
                            R.color.dialog_affirm_text_color_light
                        } else {
                            R.color.dialog_dismiss_text_color_light
                        }
                    )
                )
            }
            textSize = 16f
            typeface = if (type == ActionType.Negative) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }

            background = ColorDrawable(Color.TRANSPARENT)
            layoutParams = ViewGroup.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The same 16dp value pads all four sides, not just top and bottom.
            val verticalPadding = CommonUtils.convertDpToPixel(context, 16f)
            setPadding(
                verticalPadding,
                verticalPadding,
                verticalPadding,
                verticalPadding
            )
        }
    }

    private val scrimView = View(context).apply {
        setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.dropdown_window_scrim_color,
                null
            )
        )
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The scrim starts fully transparent so that showScrimView can fade it in.
        alpha = 0f
    }

    private val wm = context.getSystemService(WindowManager::class.java)

    private fun showScrimView() {
        // Adding a view that is already attached to the WindowManager throws, so a second show
        // while the scrim is still up does nothing here.
        if (scrimView.isAttachedToWindow) {
            return
        }
        val size = context.resources.displayMetrics
        // The scrim covers the display from its top-left corner, and FLAG_NOT_TOUCHABLE lets
        // touches pass through it to the windows below.
        wm.addView(
            scrimView,
            WindowManager.LayoutParams(
                size.widthPixels, size.heightPixels,
                0, 0,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.START or Gravity.TOP
            }
        )

        // This clears the removal listener that hideScrimView set, so the end of a fade-in does
        // not take the scrim off the screen.
        scrimView.animate().alpha(1f).setListener(null)
    }

    private fun hideScrimView() {
        scrimView.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The view is removed only after the fade reaches zero, so the scrim fades out
                // instead of vanishing.
                wm.removeView(scrimView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun show() {
        // The scrim goes in before super.show(), so it is already in place when the sheet opens.
        showScrimView()
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        hideScrimView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both containers are cleared so they hold only the buttons built from items below.
        binding.bottomActionSheetAffirmList.removeAllViews()
        binding.bottomActionSheetNegativeList.removeAllViews()

        // The Negative container is hidden when no item has that type.
        binding.bottomActionSheetNegativeList.visibility =
            if (items.any { item -> item.type == ActionType.Negative }) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The position is the index in the whole list, not within a container; for example, with
        // [Primary, Negative, Secondly], the Secondly button is second in the affirm list but gets
        // position 2.
        items.mapIndexed { index, any -> index to any }.forEach { (position, item) ->
            val view = generateButton(item.type, item.text).apply {
                setOnClickListener {
                    item.action.invoke(position, item.text, this@BottomActionSheetDialog)
                }
            }
            if (item.type == ActionType.Negative) {
                binding.bottomActionSheetNegativeList.addView(view)
            } else {
                binding.bottomActionSheetAffirmList.addView(view)
            }
        }

        setContentView(binding.root)
    }
}
