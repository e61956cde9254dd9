/*
 * Shows chat search results as a RecyclerView built in code, driven by the ChatRobbyViewModel it
 * shares with its host activity. A new search word switches the adapter into placeholder mode, and
 * the next result list replaces the rows and leaves that mode, so placeholders cover the wait
 * between the two. Header taps flip the sort order inside the adapter and pass it to the
 * presenter. Message taps open ChatActivity at that message, and only an OK result makes the
 * presenter dequeue new messages. The adapter picks each row's type from its updating flag,
 * whether it has items, and the position.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutChatSearchResultEmptyBinding
import com.zalrarex.abceedanalytics.databinding.LayoutChatSearchResultHeaderBinding
import com.zalrarex.abceedanalytics.databinding.LayoutChatSearchResultMessageBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatSearchResponse
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatRobbySearchResultMessageFragment : Hilt_ChatRobbySearchResultMessageFragment(){
    @Inject
    lateinit var presenter: ChatRobbyPresenter

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same search
     * state.
     */
    private val vm : ChatRobbyViewModel by activityViewModels()

    /**
     * Created on first use, in onViewCreated, where requireContext() and the presenter are already
     * usable by the time a click runs.
     */
    private val adapter by lazy {
        ListItemAdapter().apply {
            listener =
                object : ListItemAdapter.OnItemClickListener {
                    override fun onHeaderClicked(view: View, position: Int, showingOrder: ShowingOrder) {
                        presenter.changeShowingOrder(showingOrder)
                    }

                    override fun onItemClicked(view: View, position: Int, item: ChatSearchResponse.Message) {
                        // Launched through chatActivityLauncher so that the room's result comes
                        // back to the callback below.
                        ChatActivity.getRequestIntent(requireContext(), item.id_room, item.name_room, item.id_message).let { chatActivityLauncher.launch(it) }
                    }
                }
        }
    }

    /**
     * Registered as a property initializer because activity result callers must be registered
     * before the fragment reaches STARTED. Any result code other than RESULT_OK is ignored.
     */
    val chatActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result -> if (result?.resultCode == Activity.RESULT_OK){presenter.dequeueNewMessage()}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 16dp in pixels, used as the left and right padding.
        val marginInX = CommonUtils.convertDpToPixel(requireContext(), 16f)

        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setPadding(marginInX,0, marginInX,0 )

            setBackgroundColor(resources.getColor(R.color.backgroundChatActivity, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view is not a RecyclerView, nothing is wired: no presenter injection, no adapter
        // and no observers.
        if (view !is RecyclerView){return}

        super.onViewCreated(view, savedInstanceState)

        presenter.inject(vm)

        view.adapter = adapter

        // The word is only stored here and is read when message rows are next bound. startUpdating
        // then rebuilds all rows as placeholders.
        vm.searchWord.observe(viewLifecycleOwner) { searchWord ->
            adapter.updateSearchWord(searchWord)
            adapter.startUpdating()
        }

        // Replaces the rows and then leaves placeholder mode. Both steps send full remove and
        // insert notifications.
        vm.showingSearchResultMessageList.observe(viewLifecycleOwner){
            adapter.updateItemList(it)
            adapter.endUpdating()
        }

        // A header tap has already set this order inside the adapter, so the same value arriving
        // here returns early without any notification.
        vm.showingOrder.observe(viewLifecycleOwner){ showingOrder ->
            adapter.updateShowingOrder(showingOrder)
        }
    }

    private class ListItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var listener: OnItemClickListener? = null

        /**
         * Read-only view backed by the same mutable list.
         */
        val itemList : List<ChatSearchResponse.Message>
        get() = items
        private val items = mutableListOf<ChatSearchResponse.Message>()

        private var showingOrder = ShowingOrder.AscCreateAt
        private var searchWord = ""
        /**
         * While true, every row is a placeholder, whatever items holds.
         */
        private var updating = false


        /**
         * Row types travel as ordinals, and get maps an ordinal back by index. Both directions use
         * the same enum order.
         */
        enum class ItemViewType {
            Header,
            Message,
            Empty,
            Placeholder;

            companion object {
                fun get(idx: Int): ItemViewType {
                    return values()[idx]
                }
            }
        }

        companion object {
            // Row 0 is the header, so messages start at position 1
            private const val VIEW_POSITION_OFFSET = 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            return when (ItemViewType.get(viewType)) {
                ItemViewType.Header -> { HeaderViewHolder(LayoutChatSearchResultHeaderBinding.inflate(inflater, parent, false))  }
                ItemViewType.Message -> { MessageViewHolder(LayoutChatSearchResultMessageBinding.inflate(inflater, parent, false)) }
                ItemViewType.Empty -> { EmptyViewHolder(LayoutChatSearchResultEmptyBinding.inflate(inflater, parent, false)) }

                // Reuses the message layout with blank text and solid backgrounds, so the
                // placeholder has the shape of a real row.
                ItemViewType.Placeholder -> {
                    val binding = LayoutChatSearchResultMessageBinding.inflate(inflater, parent, false)
                    val placeholderColor = parent.resources.getColor(R.color.backgroundChatSearchPlaceholder, null)
                    // Eight spaces give each text view some width to paint the placeholder colour
                    // over.
                    val textPlaceholder = "        "

                    binding.chatSearchResultMessageUserName.apply {
                        text = textPlaceholder
                        background = ColorDrawable(placeholderColor)
                    }
                    binding.chatSearchResultMessageDatetime.apply {
                        text = textPlaceholder
                        background = ColorDrawable(placeholderColor)
                    }
                    binding.chatSearchResultMessageTitle.apply {
                        text = textPlaceholder
                        background = ColorDrawable(placeholderColor)
                    }
                    binding.chatSearchResultMessageOutline.apply {
                        text = textPlaceholder
                        background = ColorDrawable(placeholderColor)
                    }
                    binding.chatSearchResultMessageUserIcon.setUser("", placeholderColor, null)

                    PlaceholderViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HeaderViewHolder){
                holder.binding.chatSearchResultHeaderOrder.text = if (showingOrder == ShowingOrder.AscCreateAt) "並べ替え: 古い順" else "並べ替え: 新しい順"
                holder.binding.chatSearchResultHeaderAmount.text = "${items.size}件"
                // Flips the adapter's order at once, then reports the new order, not the old one.
                // The header text itself changes only when the row is next bound.
                holder.itemView.setOnClickListener {
                    showingOrder = if (showingOrder == ShowingOrder.AscCreateAt) ShowingOrder.DescCreateAt else ShowingOrder.AscCreateAt
                    listener?.run{onHeaderClicked(it, position, showingOrder)}
                }
            }

            if (holder is MessageViewHolder) {
                // Undoes the header offset: position 1 maps to items[0]. An out-of-range position
                // returns and leaves the row as it was.
                val item = items.getOrElse(position - VIEW_POSITION_OFFSET) {return}

                holder.binding.run{
                    val color = holder.itemView.resources.getColor(R.color.backGroundUserMessage, null)
                    chatSearchResultMessageUserName.text = item.name_user
                    chatSearchResultMessageDatetime.text = DateFormat.format("yyyy年M月d日 HH:mm", item.create_at)
                    chatSearchResultMessageTitle.text = item.name_room
                    // fromLiteral makes characters such as "." or "+" in the search word match
                    // themselves, not act as regex syntax.
                    chatSearchResultMessageOutline.text = highlighted(item.message, Regex.fromLiteral(searchWord), color)
                    // A blank bg_color gives 0, which is a fully transparent colour int; otherwise
                    // the string is parsed as a colour.
                    chatSearchResultMessageUserIcon.setUser(item.name_user, if(item.bg_color.isBlank()) {0} else {Color.parseColor(item.bg_color)}, item.user_img_url)
                }

                // The item and position are captured at bind time and reach the listener
                // unchanged.
                holder.itemView.setOnClickListener {
                    listener?.run { onItemClicked(it, position, item) }
                }
            }
        }

        /**
         * Checked in this order: updating, then empty, then position. With 2 items and no update
         * running, position 0 is the Header and positions 1 and 2 are Messages.
         */
        override fun getItemViewType(pos: Int): Int {
            return (if (updating){ItemViewType.Placeholder}
            else if (items.isEmpty()) { ItemViewType.Empty }
            else if (pos == 0) { ItemViewType.Header }
            else {ItemViewType.Message})
            .ordinal
        }

        // Three placeholder rows while a search is running
        override fun getItemCount(): Int = if (updating){3} else if (items.isEmpty()) {1} else {items.size + VIEW_POSITION_OFFSET}

        fun updateSearchWord(word: String) {
            searchWord = word
        }

        /**
         * Same order returns without any notification. Otherwise every row is removed and then
         * reinserted, so the header rebinds with the new label.
         */
        fun updateShowingOrder(order: ShowingOrder){
            if (order == showingOrder){return}

            notifyItemRangeRemoved(0,itemCount)
            this.showingOrder = order
            notifyItemRangeInserted(0,itemCount)
        }

        /**
         * The removal uses the old itemCount and the insertion the new one. Going from 5 items to
         * 2 outside placeholder mode removes 6 rows and inserts 3. While updating, both counts are
         * 3.
         */
        fun updateItemList(itemList: List<ChatSearchResponse.Message>){
            notifyItemRangeRemoved(0,itemCount)
            items.clear()
            items.addAll(itemList)
            notifyItemRangeInserted(0, itemCount)
        }

        /**
         * Returns early when already updating, so repeated calls never send notifications twice.
         */
        fun startUpdating(){
            if (updating){return}

            notifyItemRangeRemoved(0,itemCount)
            updating = true
            notifyItemRangeInserted(0, itemCount)
        }

        /**
         * Mirrors startUpdating: from 3 placeholders to 1 empty row or items.size + 1 rows.
         */
        fun endUpdating(){
            if (!updating){return}

            notifyItemRangeRemoved(0,itemCount)
            updating = false
            notifyItemRangeInserted(0,itemCount)
        }

        /**
         * IntRange is inclusive but setSpan's end is exclusive, hence last + 1. For "abc" and the
         * word "b", the range 1..1 becomes the span 1 to 2.
         */
        private fun highlighted(text: String, word: Regex, backColor: Int) =
            SpannableStringBuilder(text).apply{
                word.findAll(this).forEach { match ->
                    setSpan(BackgroundColorSpan(backColor), match.range.first, match.range.last + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

        class HeaderViewHolder(val binding: LayoutChatSearchResultHeaderBinding): RecyclerView.ViewHolder(binding.root)
        class MessageViewHolder(val binding: LayoutChatSearchResultMessageBinding): RecyclerView.ViewHolder(binding.root)
        class PlaceholderViewHolder(val binding: LayoutChatSearchResultMessageBinding): RecyclerView.ViewHolder(binding.root)
        class EmptyViewHolder(val binding: LayoutChatSearchResultEmptyBinding): RecyclerView.ViewHolder(binding.root)

        /**
         * Implemented by the fragment, which sets it once when the adapter is first created.
         */
        interface OnItemClickListener {
            fun onHeaderClicked(view: View, position: Int, showingOrder: ShowingOrder)
            fun onItemClicked(view: View, position: Int, item: ChatSearchResponse.Message)
        }
    }
}
