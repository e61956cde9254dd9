/*
 * Shows the room results of the chat search in a RecyclerView built in code, driven by the
 * activity-scoped ChatRobbyViewModel. A new searchWord switches the list to placeholder rows. A
 * new showingSearchResultRoomList fills the rows and ends that state, and showingOrder updates the
 * header's sort label. Tapping the header flips the order and reports it to the presenter. Tapping
 * a room opens ChatActivity through a result launcher whose RESULT_OK calls
 * presenter.dequeueNewMessage. The adapter derives every row type from its fields updating, items
 * and showingOrder.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateFormat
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
import com.zalrarex.abceedanalytics.databinding.LayoutChatSearchResultRoomBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The room page of the chat search: rooms matching the search word after the user and room
 * filters, in the chosen order. Tapping a room opens it.
 */
@AndroidEntryPoint
class ChatRobbySearchResultRoomFragment : Hilt_ChatRobbySearchResultRoomFragment() {
    @Inject
    lateinit var presenter: ChatRobbyPresenter

    private val vm: ChatRobbyViewModel by activityViewModels()

    /**
     * Built once per fragment, with the click listener set before the adapter is attached to the
     * view.
     */
    private val adapter by lazy {
        ListItemAdapter().apply {
            listener = object : ListItemAdapter.OnItemClickListener {
                override fun onHeaderClicked(view: View, position: Int, showingOrder: ShowingOrder) {
                    presenter.changeShowingOrder(showingOrder)
                }

                override fun onItemClicked(view: View, position: Int, item: ChatRoomInfo) {
                    // Launched through chatActivityLauncher so the opened room's result comes back
                    // to this fragment.
                    chatActivityLauncher.launch(ChatActivity.getRequestIntent(requireContext(), item))
                }
            }
        }
    }

    /**
     * Registered as a property so that it exists before the fragment starts. A room that was
     * read or written to comes back with RESULT_OK, and the room list is reloaded.
     */
    val chatActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            presenter.dequeueNewMessage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Horizontal padding of 16 dp converted to pixels for the current screen density; vertical
        // padding is zero.
        val marginInX = CommonUtils.convertDpToPixel(requireContext(), 16f)
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setPadding(marginInX, 0, marginInX, 0)
            setBackgroundColor(resources.getColor(R.color.backgroundChatActivity, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView always builds a RecyclerView, so this check mainly narrows the type for the
        // view.adapter assignment below.
        if (view !is RecyclerView) return
        super.onViewCreated(view, savedInstanceState)

        // This fragment hands the view model to the presenter but never calls startPresentation or
        // finishPresentation itself.
        presenter.inject(vm)
        view.adapter = adapter

        vm.searchWord.observe(viewLifecycleOwner) {
            // Placeholder rows until the results for the new word arrive.
            adapter.startUpdating()
        }
        vm.showingSearchResultRoomList.observe(viewLifecycleOwner) {
            // Items are replaced before endUpdating, so when the placeholders go, the rows are
            // built from the new results.
            adapter.updateItemList(it)
            adapter.endUpdating()
        }
        vm.showingOrder.observe(viewLifecycleOwner) { showingOrder ->
            adapter.updateShowingOrder(showingOrder)
        }
    }

    private class ListItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Set once by the fragment's lazy adapter; while null, header and room taps reach neither
         * the presenter nor the launcher.
         */
        var listener: OnItemClickListener? = null

        private val items = mutableListOf<ChatRoomInfo>()
        /**
         * Starts ascending and changes either through updateShowingOrder or by a header tap
         * flipping it directly.
         */
        private var showingOrder = ShowingOrder.AscCreateAt
        /**
         * While true every other state is ignored: only placeholder rows show, even if items are
         * present.
         */
        private var updating = false

        enum class ItemViewType {
            Header,
            Room,
            Empty,
            Placeholder;

            companion object {
                /**
                 * Turns a view type int back into its enum by ordinal, matching getItemViewType,
                 * which returns ordinals.
                 */
                fun get(idx: Int): ItemViewType = entries[idx]
            }
        }

        companion object {
            // Row 0 is the header, so rooms start at position 1
            private const val VIEW_POSITION_OFFSET = 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (ItemViewType.get(viewType)) {
                ItemViewType.Header -> HeaderViewHolder(LayoutChatSearchResultHeaderBinding.inflate(inflater, parent, false))
                ItemViewType.Room -> RoomViewHolder(LayoutChatSearchResultRoomBinding.inflate(inflater, parent, false))
                ItemViewType.Empty -> EmptyViewHolder(LayoutChatSearchResultEmptyBinding.inflate(inflater, parent, false))
                // Placeholder rows reuse the room layout with fixed blank text on a tinted
                // background; nothing is bound to them later, since onBindViewHolder has no
                // placeholder branch.
                ItemViewType.Placeholder -> {
                    val binding = LayoutChatSearchResultRoomBinding.inflate(inflater, parent, false)
                    val placeholderColor = parent.resources.getColor(R.color.backgroundChatSearchPlaceholder, null)
                    val textPlaceholder = "        "
                    listOf(
                        binding.chatSearchResultRoomIcon,
                        binding.chatSearchResultRoomName,
                        binding.chatSearchResultRoomLatestMessage,
                        binding.chatSearchResultRoomCreateAt,
                    ).forEach {
                        it.text = textPlaceholder
                        it.background = ColorDrawable(placeholderColor)
                    }
                    binding.chatSearchResultRoomUpdatedAmount.visibility = View.GONE
                    PlaceholderViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HeaderViewHolder) {
                holder.binding.chatSearchResultHeaderOrder.text =
                    if (showingOrder == ShowingOrder.AscCreateAt) "並べ替え: 古い順" else "並べ替え: 新しい順"
                // Counts only the result rooms, not the header row.
                holder.binding.chatSearchResultHeaderAmount.text = "${items.size}件"
                holder.itemView.setOnClickListener {
                    // The adapter flips its own order first and then passes the new order on; when
                    // the view model reports that same order back, updateShowingOrder returns
                    // early because the two already match.
                    showingOrder = if (showingOrder == ShowingOrder.AscCreateAt) ShowingOrder.DescCreateAt else ShowingOrder.AscCreateAt
                    listener?.onHeaderClicked(it, position, showingOrder)
                }
            }

            if (holder is RoomViewHolder) {
                // Example: with three results, positions 1 to 3 read items 0 to 2; an index out of
                // range returns from onBindViewHolder without binding.
                val item = items.getOrElse(position - VIEW_POSITION_OFFSET) { return }
                holder.binding.run {
                    chatSearchResultRoomIcon.text = item.name_room.take(1)
                    chatSearchResultRoomName.text = item.name_room
                    chatSearchResultRoomLatestMessage.text = latestMessageText(item)
                    chatSearchResultRoomCreateAt.text = DateFormat.format("yyyy年M月d日 HH:mm", item.last_create_at)
                    chatSearchResultRoomUpdatedAmount.text = item.unread_count.toString()
                    chatSearchResultRoomUpdatedAmount.visibility = if (item.unread_count > 0) View.VISIBLE else View.GONE
                }
                holder.itemView.setOnClickListener {
                    listener?.onItemClicked(it, position, item)
                }
            }
        }

        override fun getItemViewType(pos: Int): Int {
            // Checks run in order: updating wins, then an empty list gives one Empty row with no
            // header, and only then is position 0 the header. Example: two results while not
            // updating give Header at 0 and Room at 1 and 2.
            return (if (updating) ItemViewType.Placeholder
            else if (items.isEmpty()) ItemViewType.Empty
            else if (pos == 0) ItemViewType.Header
            else ItemViewType.Room).ordinal
        }

        // Three placeholder rows while a search is running
        override fun getItemCount(): Int = if (updating) 3 else if (items.isEmpty()) 1 else items.size + VIEW_POSITION_OFFSET

        fun updateShowingOrder(order: ShowingOrder) {
            if (order == showingOrder) return
            // itemCount is read before the state change for the removal and after it for the
            // insertion, so RecyclerView is told the old and new sizes; a change of order alone
            // keeps the count the same.
            notifyItemRangeRemoved(0, itemCount)
            showingOrder = order
            notifyItemRangeInserted(0, itemCount)
        }

        /**
         * Does not check updating: during a search the count stays at the three placeholders on
         * both sides, and the new items appear once endUpdating runs.
         */
        fun updateItemList(itemList: List<ChatRoomInfo>) {
            // Example: five old results remove six rows, header plus five; an empty new list then
            // inserts one Empty row.
            notifyItemRangeRemoved(0, itemCount)
            items.clear()
            items.addAll(itemList)
            notifyItemRangeInserted(0, itemCount)
        }

        fun startUpdating() {
            // Stops a second removal and insertion of the placeholders when several search words
            // arrive before any results.
            if (updating) return
            notifyItemRangeRemoved(0, itemCount)
            updating = true
            notifyItemRangeInserted(0, itemCount)
        }

        /**
         * Example: leaving the placeholders with four results removes three rows and inserts five.
         */
        fun endUpdating() {
            if (!updating) return
            notifyItemRangeRemoved(0, itemCount)
            updating = false
            notifyItemRangeInserted(0, itemCount)
        }

        class HeaderViewHolder(val binding: LayoutChatSearchResultHeaderBinding) : RecyclerView.ViewHolder(binding.root)
        class RoomViewHolder(val binding: LayoutChatSearchResultRoomBinding) : RecyclerView.ViewHolder(binding.root)
        /**
         * The placeholder and empty holders keep no binding field, since their views are never
         * changed after creation.
         */
        class PlaceholderViewHolder(binding: LayoutChatSearchResultRoomBinding) : RecyclerView.ViewHolder(binding.root)
        class EmptyViewHolder(binding: LayoutChatSearchResultEmptyBinding) : RecyclerView.ViewHolder(binding.root)

        interface OnItemClickListener {
            /**
             * position in both callbacks is the adapter position, so for a room it is one more
             * than its index in the results.
             */
            fun onHeaderClicked(view: View, position: Int, showingOrder: ShowingOrder)
            fun onItemClicked(view: View, position: Int, item: ChatRoomInfo)
        }
    }
}
