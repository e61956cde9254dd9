// Stand-in for ChatKit's com.stfalcon.chatkit.messages.MessageHolders: which row class and layout
// shows incoming and outgoing text and image messages, and the base rows the app's rows extend. The
// base rows fill the views of the app's row layouts that carry ChatKit's ids (messageText,
// messageTime, image), looked up by name.
package com.stfalcon.chatkit.messages

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.ViewHolder
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType

class MessageHolders {
    private class Config(val holder: Class<out BaseMessageViewHolder<*>>, val layout: Int)

    /**
     * No holder or layout is set until the setters run, so create throws for any type left unset;
     * ChatKit starts with its own default rows and layouts and also has date header rows, which
     * this stub lacks.
     */
    private val configs = arrayOfNulls<Config>(4)

    fun setIncomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int): MessageHolders =
        apply { configs[INCOMING_TEXT] = Config(holder, layout) }

    fun setOutcomingTextConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int): MessageHolders =
        apply { configs[OUTCOMING_TEXT] = Config(holder, layout) }

    fun setIncomingImageConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int): MessageHolders =
        apply { configs[INCOMING_IMAGE] = Config(holder, layout) }

    fun setOutcomingImageConfig(holder: Class<out BaseMessageViewHolder<*>>, layout: Int): MessageHolders =
        apply { configs[OUTCOMING_IMAGE] = Config(holder, layout) }

    internal fun viewType(message: IMessage, senderId: String): Int {
        val outgoing = message.user?.id == senderId
        val image = message is MessageContentType.Image && !message.imageUrl.isNullOrEmpty()
        return if (image) {
            if (outgoing) OUTCOMING_IMAGE else INCOMING_IMAGE
        } else {
            if (outgoing) OUTCOMING_TEXT else INCOMING_TEXT
        }
    }

    internal fun create(parent: ViewGroup, viewType: Int): BaseMessageViewHolder<*> {
        val config = configs[viewType]
            ?: throw IllegalStateException("No holder set for message view type $viewType")
        val view = LayoutInflater.from(parent.context).inflate(config.layout, parent, false)
        return config.holder.getConstructor(View::class.java).newInstance(view)
    }

    abstract class BaseMessageViewHolder<MESSAGE : IMessage>(itemView: View) : ViewHolder<MESSAGE>(itemView) {
        var imageLoader: ImageLoader? = null

        /**
         * Always false here, while ChatKit reflects the adapter's selection of the row.
         */
        open val isSelected: Boolean
            get() = false

        override fun onBind(message: MESSAGE) {
            itemView.isSelected = isSelected
            // Uses the device's 12- or 24-hour time format, where ChatKit uses a fixed HH:mm
            // pattern; no avatar is loaded either, unlike ChatKit's incoming rows.
            find<TextView>("messageTime")?.text =
                message.createdAt?.let { DateFormat.getTimeFormat(itemView.context).format(it) }
        }

        protected fun <V : View> find(idName: String): V? {
            val id = itemView.resources.getIdentifier(idName, "id", itemView.context.packageName)
            return if (id == 0) null else itemView.findViewById(id)
        }
    }

    open class IncomingTextMessageViewHolder<MESSAGE : IMessage>(itemView: View) : BaseMessageViewHolder<MESSAGE>(itemView) {
        override fun onBind(message: MESSAGE) {
            super.onBind(message)
            find<TextView>("messageText")?.text = message.text
        }
    }

    open class OutcomingTextMessageViewHolder<MESSAGE : IMessage>(itemView: View) : BaseMessageViewHolder<MESSAGE>(itemView) {
        override fun onBind(message: MESSAGE) {
            super.onBind(message)
            find<TextView>("messageText")?.text = message.text
        }
    }

    open class IncomingImageMessageViewHolder<MESSAGE : MessageContentType.Image>(itemView: View) : BaseMessageViewHolder<MESSAGE>(itemView) {
        override fun onBind(message: MESSAGE) {
            super.onBind(message)
            find<ImageView>("image")?.let { image -> imageLoader?.loadImage(image, message.imageUrl) }
        }
    }

    open class OutcomingImageMessageViewHolder<MESSAGE : MessageContentType.Image>(itemView: View) : BaseMessageViewHolder<MESSAGE>(itemView) {
        override fun onBind(message: MESSAGE) {
            super.onBind(message)
            find<ImageView>("image")?.let { image -> imageLoader?.loadImage(image, message.imageUrl) }
        }
    }

    internal companion object {
        const val INCOMING_TEXT = 0
        const val OUTCOMING_TEXT = 1
        const val INCOMING_IMAGE = 2
        const val OUTCOMING_IMAGE = 3
    }
}
