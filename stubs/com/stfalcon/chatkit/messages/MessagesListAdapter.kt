// Stand-in for ChatKit's com.stfalcon.chatkit.messages.MessagesListAdapter: the messages of a chat,
// newest first (the list lays out from the bottom), with a date header after the last message of
// each day, the rows MessageHolders names, click listeners and a load-more callback.
package com.stfalcon.chatkit.messages

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.ViewHolder
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.utils.DateFormatter
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

open class MessagesListAdapter<MESSAGE : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    private val imageLoader: ImageLoader?,
) : RecyclerView.Adapter<ViewHolder<*>>() {

    fun interface OnLoadMoreListener {
        fun onLoadMore(page: Int, totalItemsCount: Int)
    }

    fun interface OnMessageClickListener<MESSAGE : IMessage> {
        fun onMessageClick(message: MESSAGE)
    }

    fun interface OnMessageLongClickListener<MESSAGE : IMessage> {
        fun onMessageLongClick(message: MESSAGE)
    }

    private val messages = mutableListOf<MESSAGE>()
    private var items: List<Any> = emptyList()
    private var dateHeadersFormatter: DateFormatter.Formatter? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var onMessageClickListener: OnMessageClickListener<MESSAGE>? = null
    private var onMessageLongClickListener: OnMessageLongClickListener<MESSAGE>? = null

    fun setDateHeadersFormatter(formatter: DateFormatter.Formatter) {
        dateHeadersFormatter = formatter
        refresh()
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    fun setOnMessageClickListener(listener: OnMessageClickListener<MESSAGE>) {
        onMessageClickListener = listener
    }

    fun setOnMessageLongClickListener(listener: OnMessageLongClickListener<MESSAGE>) {
        onMessageLongClickListener = listener
    }

    /** Adds a new message at the bottom; [scroll] moves the list to it. */
    fun addToStart(message: MESSAGE, scroll: Boolean) {
        messages.add(0, message)
        refresh()
        if (scroll) recyclerView?.scrollToPosition(0)
    }

    /** Adds older messages above the ones shown; [reverse] takes them oldest first. */
    fun addToEnd(messages: List<MESSAGE>, reverse: Boolean) {
        this.messages.addAll(if (reverse) messages.reversed() else messages)
        refresh()
    }

    /** Replaces the message with the same id; false when there is none. */
    fun update(message: MESSAGE): Boolean {
        val index = messages.indexOfFirst { it.id == message.id }
        if (index < 0) return false
        messages[index] = message
        refresh()
        return true
    }

    fun deleteByIds(ids: Array<String>) {
        if (messages.removeAll { it.id in ids }) refresh()
    }

    private fun refresh() {
        val list = mutableListOf<Any>()
        messages.forEachIndexed { i, message ->
            list.add(message)
            val next = messages.getOrNull(i + 1)
            val day = message.createdAt
            if (day != null && (next?.createdAt == null || !sameDay(day, next.createdAt))) list.add(day)
        }
        items = list
        // Each change rebuilds the whole row list and calls notifyDataSetChanged, so no row
        // animates in or out. ChatKit's adapter notifies only the rows it inserts, changes or
        // removes.
        notifyDataSetChanged()
    }

    private fun sameDay(a: Date, b: Date): Boolean {
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is IMessage) holders.viewType(item, senderId) else DATE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        if (viewType == DATE_HEADER) {
            // Headers here are plain centred TextViews built in code with 8 dp padding. ChatKit
            // inflates a date header layout, which MessageHolders can replace.
            return DateHeaderViewHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                val pad = (8 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
        return holders.create(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        val item = items[position]
        if (holder is MessageHolders.BaseMessageViewHolder<*>) {
            holder.imageLoader = imageLoader
            val message = item as MESSAGE
            holder.itemView.setOnClickListener { onMessageClickListener?.onMessageClick(message) }
            holder.itemView.setOnLongClickListener {
                onMessageLongClickListener?.onMessageLongClick(message)
                onMessageLongClickListener != null
            }
        }
        (holder as ViewHolder<Any>).onBind(item)
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /** Called by MessagesList when the oldest rows come into view. */
    internal fun onLoadMore(page: Int) {
        loadMoreListener?.onLoadMore(page, messages.size)
    }

    private inner class DateHeaderViewHolder(private val text: TextView) : ViewHolder<Date>(text) {
        override fun onBind(data: Date) {
            // With no formatter, or when the formatter returns null, the header falls back to the
            // locale's long date style here. ChatKit falls back to its style's date header format,
            // which is day, month and year by default.
            text.text = dateHeadersFormatter?.format(data) ?: DateFormat.getDateInstance(DateFormat.LONG).format(data)
        }
    }

    private companion object {
        const val DATE_HEADER = 100
    }
}
