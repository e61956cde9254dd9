/*
 * Shows a chat timeline in a RecyclerView: a topic phrase row, sent and in-flight user messages,
 * assistant replies, pending replies and error rows, each drawn by its own view holder. Callers
 * call newChat to start a conversation, then push whole snapshots through setTimelineItemList,
 * which diffs them against the previous list. getItemViewType and onCreateViewHolder both go
 * through the ViewType enum, so each item type gets a matching holder. Received bubble constraints
 * are rewired at bind time, and widths are capped again in onViewAttachedToWindow, once the row
 * has a parent. Click handlers reach the Listener through a nullable field that is cleared on
 * detach.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemVideoChatErrorBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoChatReceivedBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoChatReceivingBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoChatSendingBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoChatSentBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoChatTopicPhraseBinding
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.orZero

/**
 * When isBubbleMaxWidthBasedOnScreenWidth is true, bubble caps come from the display width,
 * limited by the parent width, and received rows without a report button get no cap. When it is
 * false, caps are a ratio of the parent width.
 */
class VideoChatTimelineListAdapter(
    private val isBubbleMaxWidthBasedOnScreenWidth: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These are the shares of the available width a bubble may use. For a 1000 px parent,
         * received bubbles cap at 700 px and sent bubbles at 900 px.
         */
        private const val RECEIVED_BUBBLE_MAX_WIDTH_RATIO = 0.7f
        private const val SENT_BUBBLE_MAX_WIDTH_RATIO = 0.9f
    }

    /**
     * A conversation is identified only by topicId, which newChat and isSameTopic compare.
     */
    interface ChatTopic {
        val topicId: Int
    }

    interface Listener {
        fun onClickPlay(topic: ChatTopic)
        fun onClickBugReport(topic: ChatTopic, messageId: Int)
        fun onClickRetry(topic: ChatTopic, messageUid: String)
    }

    /**
     * getItemViewType returns an ordinal and onCreateViewHolder indexes values() with it. An int
     * that did not come from getItemViewType would throw.
     */
    enum class ViewType {
        TopicPhrase,
        Sent,
        Sending,
        Received,
        Receiving,
        Error,
    }

    class TopicPhraseViewHolder(
        val binding: ItemVideoChatTopicPhraseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is inflated with attachToParent false, because RecyclerView adds the row to
         * the parent itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemVideoChatTopicPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class SentViewHolder(
        val binding: ItemVideoChatSentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemVideoChatSentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class SendingViewHolder(
        val binding: ItemVideoChatSendingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemVideoChatSendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ReceivedViewHolder(
        val binding: ItemVideoChatReceivedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemVideoChatReceivedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ReceivingViewHolder(
        val binding: ItemVideoChatReceivingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemVideoChatReceivingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ErrorViewHolder(
        val binding: ItemVideoChatErrorBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemVideoChatErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * This list is the only source for counts, view types and binding. It is replaced in place by
     * setTimelineItemList and cleared by newChat.
     */
    private val itemList = ArrayList<TimeLineItem>()
    /**
     * This stays null until the first newChat.
     */
    private var chatTopic: ChatTopic? = null
    /**
     * This is cleared in onDetachedFromRecyclerView.
     */
    private var listener: Listener? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        return when (item) {
            is TimeLineItem.TopicPhrase -> ViewType.TopicPhrase
            is TimeLineItem.Sent -> ViewType.Sent
            is TimeLineItem.Sending -> ViewType.Sending
            is TimeLineItem.Received -> ViewType.Received
            is TimeLineItem.Receiving -> ViewType.Receiving
            is TimeLineItem.Error -> ViewType.Error
        }.ordinal
    }

    /**
     * Returns false before any newChat has set a topic.
     */
    fun isSameTopic(topicId: Int): Boolean {
        val local = chatTopic ?: return false
        return topicId == local.topicId
    }

    // True when no message is being sent, received or has failed.
    fun isStandby(): Boolean {
        // An empty timeline counts as standby.
        if (itemList?.isEmpty() == true) return true
        // A single Sending, Receiving or Error item anywhere makes this false. For example,
        // [TopicPhrase, Sent, Received] is standby, but [TopicPhrase, Sent, Sending] is not.
        itemList.forEach {
            when (it) {
                is TimeLineItem.Sending,
                is TimeLineItem.Receiving,
                is TimeLineItem.Error -> return false

                else -> {}
            }
        }
        return true
    }

    fun newChat(topic: ChatTopic) {
        val oldTopic = chatTopic
        // Calling newChat again with the same id keeps the current items and the earlier topic
        // object. For example, calling newChat twice with topicId 5 clears the list only once.
        if (oldTopic?.topicId == topic.topicId) return
        chatTopic = topic
        itemList.clear()
        // Every row is dropped at once, so the adapter does a full refresh instead of a diff.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopicPhraseViewHolder -> {
                // The cast holds because getItemViewType chose this holder type from the same
                // position.
                val item = itemList[position] as TimeLineItem.TopicPhrase
                holder.binding.run {
                    chatPhrasePhraseLbl.text = item.message
                    chatPhrasePhraseLbl.contentDescription = item.message
                    chatPhrasePlayBtn.setOnClickListener {
                        // chatTopic is read at click time, so after a newChat the play click
                        // reports the new topic.
                        chatTopic?.let { listener?.onClickPlay(it) }
                    }
                }
            }

            is SentViewHolder -> {
                val item = itemList[position] as TimeLineItem.Sent
                holder.binding.run {
                    chatSentMessageLbl.text = item.message
                    chatSentMessageLbl.contentDescription = item.message

                }
            }

            is SendingViewHolder -> {}

            is ReceivedViewHolder -> {
                val item = itemList[position] as TimeLineItem.Received
                // With no topic set, the row keeps whatever the recycled holder last showed.
                val topic = chatTopic ?: return
                holder.binding.run {
                    chatReceivedMessageLbl.text = item.message
                    chatReceivedMessageLbl.contentDescription = item.message
                    chatReceivedUserIconImg.setImageResource(R.drawable.ic_chat_assistant)
                    chatReceivedTypoReportBtn.isVisible = item.isBugReportEnabled
                    // The topic and item are captured at bind, so the report names the message
                    // that was bound to this row.
                    chatReceivedTypoReportBtn.setOnClickListener {
                        listener?.onClickBugReport(topic, item.id)
                    }
                    // This runs on every bind, because one holder can be recycled between rows
                    // with and without the report button.
                    applyReceivedBubbleWidthRule(holder, item.isBugReportEnabled)
                }
            }

            is ReceivingViewHolder -> {}

            is ErrorViewHolder -> {
                val item = itemList[position] as TimeLineItem.Error
                holder.binding.run {
                    videoChatRetryBtn.setOnClickListener {
                        // The item's uid is passed so the listener knows which message failed.
                        chatTopic?.let { listener?.onClickRetry(it, item.uid) }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType value is an ordinal produced by getItemViewType.
        return when (ViewType.values()[viewType]) {
            ViewType.TopicPhrase -> TopicPhraseViewHolder(parent)
            ViewType.Sent -> SentViewHolder(parent)
            ViewType.Sending -> SendingViewHolder(parent)
            ViewType.Received -> ReceivedViewHolder(parent)
            ViewType.Receiving -> ReceivingViewHolder(parent)
            ViewType.Error -> ErrorViewHolder(parent)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // With the listener cleared, click handlers set on rows that are still bound do nothing.
        listener = null
    }

    /**
     * This runs after binding, when itemView has a parent, so the parent width can be read. A
     * result of 0 means no width is known, and the current maxWidth is left unchanged.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is SentViewHolder -> {
                // For example, in ratio mode a 1080 px parent gives 972 px.
                val maxWidth = holder.bubbleMaxWidth(SENT_BUBBLE_MAX_WIDTH_RATIO)
                if (maxWidth > 0) holder.binding.chatSentMessageLbl.maxWidth = maxWidth
            }

            is ReceivedViewHolder -> {
                // In screen-width mode, a received row without a bug report button keeps the
                // unlimited width set at bind time. If the position is unknown or does not
                // hold a received item, the ratio width is applied.
                if (isBubbleMaxWidthBasedOnScreenWidth && itemList.getOrNull(holder.bindingAdapterPosition)?.let { it is TimeLineItem.Received && !it.isBugReportEnabled } == true) {
                    return
                }
                val maxWidth = holder.bubbleMaxWidth(RECEIVED_BUBBLE_MAX_WIDTH_RATIO)
                if (maxWidth > 0) holder.binding.chatReceivedMessageLbl.maxWidth = maxWidth
            }
        }
    }

    /**
     * In screen-width mode with a report button, the message ends at the button, the button sits
     * at the parent end and the message width is capped. In the same mode without a button, the
     * message runs to the parent end with no cap and the button is moved to the guide. Otherwise
     * both end at the guide, and the width cap is set on attach.
     */
    private fun applyReceivedBubbleWidthRule(holder: ReceivedViewHolder, isBugReportEnabled: Boolean) {
        val messageLabel = holder.binding.chatReceivedMessageLbl
        val bugReportButton = holder.binding.chatReceivedTypoReportBtn
        val messageParams = messageLabel.layoutParams as ConstraintLayout.LayoutParams
        val buttonParams = bugReportButton.layoutParams as ConstraintLayout.LayoutParams

        if (isBubbleMaxWidthBasedOnScreenWidth) {
            if (isBugReportEnabled) {
                messageParams.endToStart = R.id.chat_received_typo_report_btn
                messageParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                buttonParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                val maxWidth = holder.bubbleMaxWidth(RECEIVED_BUBBLE_MAX_WIDTH_RATIO)
                if (maxWidth > 0) messageLabel.maxWidth = maxWidth
            } else {
                messageParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                messageParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                buttonParams.endToEnd = R.id.chat_received_end_edge_guide
                messageLabel.maxWidth = Int.MAX_VALUE
            }
        } else {
            messageParams.endToStart = R.id.chat_received_end_edge_guide
            messageParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            buttonParams.endToEnd = R.id.chat_received_end_edge_guide
        }

        // The mutated params are assigned back so the view lays itself out again.
        messageLabel.layoutParams = messageParams
        bugReportButton.layoutParams = buttonParams
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setTimelineItemList(list: List<TimeLineItem>) {
        // The old items are copied before the clear, because itemList is changed in place.
        val oldList = itemList.toList()
        itemList.clear()
        itemList.addAll(list)
        // Items match by uid and are rebound when they are not equal. An item with a new uid
        // counts as a removal plus an insertion.
        RecyclerViewUtils.makeDiffResult(
            oldList,
            itemList,
            { oldItem, newItem -> oldItem.uid == newItem.uid },
            { oldItem, newItem -> oldItem == newItem }
        ).dispatchUpdatesTo(this)
    }

    /**
     * In ratio mode, a 1000 px parent at 0.7 gives 700 px. In screen mode, a 1080 px display at
     * 0.7 gives 756, a 700 px parent brings that down to 700, and with no parent width it stays
     * 756.
     */
    private fun RecyclerView.ViewHolder.bubbleMaxWidth(ratio: Float): Int {
        // A missing parent, or one not yet laid out, gives 0.
        val safeParentWidth = (itemView.parent as? View)?.width.orZero()
        if (!isBubbleMaxWidthBasedOnScreenWidth) {
            return (safeParentWidth * ratio).toInt()
        }

        val screenWidth = (itemView.resources.displayMetrics.widthPixels * ratio).toInt()
        return if (safeParentWidth > 0) minOf(screenWidth, safeParentWidth) else screenWidth
    }
}
