/*
 * A compound view that shows one reaction icon beside its count. Its layout is inflated lazily
 * into the view itself. Setting amount writes the count text, and setting imageUri loads the icon
 * through Picasso. The init block fixes orientation, size, gravity, padding and background, and
 * reads binding.root so the children exist before either setter runs.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemChatRoomMessageRowReactionBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso

internal class ChatMessageReactionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chatRoomMessageRowReactionButtonStyle,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 16 dp converted to pixels; it sizes both sides of the icon.
     */
    private val imgSizePx: Int by lazy {
        CommonUtils.convertDpToPixel(context, 16f)
    }

    val binding: ItemChatRoomMessageRowReactionBinding by lazy {
        ItemChatRoomMessageRowReactionBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The default of 0 is not written to the text view; the count shows only after the first
     * assignment.
     */
    var amount: Int = 0
        set(value) {
            field = value
            binding.chatRoomMessageRowReactionAmount.text = value.toString()
        }

    var imageUri: Uri = Uri.EMPTY
        set(value) {
            field = value
            // Each assignment starts a new load: a transparent placeholder, then the image resized
            // to 16 dp square and kept whole with centerInside.
            Picasso.get()
                .load(value)
                .placeholder(ColorDrawable(Color.TRANSPARENT))
                .resize(imgSizePx, imgSizePx)
                .centerInside()
                .into(binding.chatRoomMessageRowReactionImg)
        }

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER

        // paddings
        val paddingRightDp = CommonUtils.convertDpToPixel(context, 8f)
        // The same 8 dp value pads both the left and the right edges.
        setPadding(paddingRightDp, 0, paddingRightDp, 0)

        setBackgroundResource(R.drawable.chat_room_message_row_reaction_button_bg)

        // Reading root forces the lazy inflation at construction.
        binding.root
    }
}
