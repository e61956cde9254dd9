/*
 * Hosts the chat lobby: a room list fed by the activity-scoped ChatRobbyViewModel, and a search
 * area whose two pages come from a ViewPager2 with tabs taken from SearchTabType. Typing non-blank
 * text hides the room list, shows the search pager and filter button, and passes the text to the
 * presenter. Clearing the text switches back to the room list. The presenter gets the view model
 * and is started in onCreate, and is finished in onDestroy, while every observer is tied to the
 * view lifecycle. Host callbacks reach the activity only when it implements
 * ChatRobbyFragmentListener or HomePagerChildPageListener.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.databinding.FragmentChatRobbyBinding
import com.zalrarex.abceedanalytics.databinding.LayoutChatRoomListItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.domain.value.ChatMessageType
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.common.SearchInputView
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel
import com.zalrarex.abceedanalytics.presentation.home.HomePagerChildPageListener
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Chat tab of the home screen: the rooms of the focused class, a search over messages and
 * rooms with user and room filters, and the button that starts a new room.
 */
@AndroidEntryPoint
class ChatRobbyFragment : Hilt_ChatRobbyFragment() {

    companion object {
        fun newInstance() = ChatRobbyFragment()
    }

    /**
     * Implemented by the host activity; onUpdateUnreadCount receives the sum of unread_count over
     * all rooms in the list.
     */
    interface ChatRobbyFragmentListener {
        fun onClickAddChatRoomBtn()
        fun onUpdateUnreadCount(unread_count: Int)
        fun openChatRoom(room: ChatRoomInfo)
    }

    /**
     * Search result pages, in tab order.
     */
    enum class SearchTabType {
        Message, Room;

        companion object {
            /**
             * Maps a tab or pager position to its page by enum order, so index 0 is Message and 1
             * is Room; any index outside 0 until entries.size throws.
             */
            fun get(idx: Int): SearchTabType = entries[idx]
        }
    }

    @Inject
    lateinit var presenter: ChatRobbyPresenter

    /**
     * Inflated on first access and then kept for the fragment's lifetime, so each onCreateView
     * returns the same view tree.
     */
    private val binding by lazy { FragmentChatRobbyBinding.inflate(layoutInflater) }

    /**
     * Activity-scoped, so the room search page, which also uses activityViewModels, reads the same
     * instance and its search results.
     */
    private val vm: ChatRobbyViewModel by activityViewModels()

    private val baseVm: HomeBaseViewModel by activityViewModels()

    private val noticeVm: NoticeViewModel by activityViewModels()

    /**
     * Null when the host activity does not implement the interface; room taps, the add button and
     * unread totals then reach no one.
     */
    private var listener: ChatRobbyFragmentListener? = null

    private var headerListener: HomePagerChildPageListener? = null

    private var tabMediator: TabLayoutMediator? = null

    private val roomAdapter by lazy {
        RoomListAdapter { room -> listener?.openChatRoom(room) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChatRobbyFragmentListener) {
            listener = context
        }
        if (context is HomePagerChildPageListener) {
            headerListener = context
        }
    }

    /**
     * Clears both host references so the fragment holds no activity after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        headerListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per fragment: the use case cannot be restarted after finishPresentation.
        presenter.inject(vm)
        presenter.startPresentation()
    }

    override fun onDestroy() {
        // Ends the presentation begun in onCreate, so each fragment instance has one start and one
        // finish.
        presenter.finishPresentation()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chatRobbyRoomListPnl.layoutManager = LinearLayoutManager(context)
        binding.chatRobbyRoomListPnl.adapter = roomAdapter

        binding.chatRobbySearchResultPager.adapter = SearchResultPagerAdapter(this)
        // Tab titles and pages both come from SearchTabType.get(position), so tab 0 always labels
        // the Message page and tab 1 the Room page; the mediator is kept so onDestroyView can
        // detach it.
        tabMediator = TabLayoutMediator(
            binding.chatRobbySearchTargetTabPnl,
            binding.chatRobbySearchResultPager,
        ) { tab, position ->
            tab.text = when (SearchTabType.get(position)) {
                SearchTabType.Message -> "メッセージ"
                SearchTabType.Room -> "チャンネル"
            }
        }.also { it.attach() }

        binding.chatRobbySearchInput.setHint("メッセージを検索")
        binding.chatRobbySearchInput.setInputListener(object : SearchInputView.SearchInputListener {
            override fun onFocusChanged(view: View, hasFocus: Boolean) {}

            override fun onCancelClicked(view: View) {
                binding.chatRobbySearchInput.clearText()
            }

            override fun onAfterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                // A blank query goes back to the room list; any other text searches.
                showSearchResult(text.isNotBlank())
                if (text.isNotBlank()) {
                    // Blank text is not sent, so the view model keeps the last non-blank search
                    // word while the room list is showing.
                    presenter.changeSearchText(text)
                }
            }
        })
        // Starts in room-list mode, matching an empty search box.
        showSearchResult(false)

        binding.chatRobbyFilterOptBtn.setOnClickListener {
            ChatRobbySearchFilterDialogFragment().show(childFragmentManager, ChatRobbySearchFilterDialogFragment::class.java.simpleName)
        }
        binding.chatRobbyAddChatBtn.setOnClickListener {
            listener?.onClickAddChatRoomBtn()
        }
        binding.chatRobbyAccountBtn.setOnClickListener {
            headerListener?.onClickHeaderAccountIcon()
        }

        // A null value hides the add button just like false, because only true shows it.
        baseVm.allowAddChatRoom.observe(viewLifecycleOwner) { allow ->
            binding.chatRobbyAddChatBtn.isVisible = allow == true
        }
        baseVm.accountIconCharacter.observe(viewLifecycleOwner) {
            binding.chatRobbyAccountIconCharacter.text = it
        }
        // When noticeData is null no observer is registered, and the badge keeps the visibility it
        // has in the layout.
        noticeVm.noticeData?.observe(viewLifecycleOwner) { noticeData ->
            // The badge shows only while at least one notice is unread.
            binding.chatRobbyAccountBadge.isVisible =
                noticeData?.noticeList?.any { !it.is_read } == true
        }

        vm.chatRoomInfoList.observe(viewLifecycleOwner) { rooms ->
            roomAdapter.submit(rooms)
            // Example: rooms with unread counts 2, 0 and 5 send 7 to the host.
            listener?.onUpdateUnreadCount(rooms.sumOf { it.unread_count })
        }
        vm.error.observe(viewLifecycleOwner) {
            // Each emission of error opens a new default error dialog; the emitted value itself is
            // not read.
            AlertDialogFragment.Builder(this).defaultError().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a room: reload the list so read counts and latest messages are current.
        if (vm.chatRoomInfoList.value != null) {
            // Skipped while chatRoomInfoList has no value yet, so the first resume before any list
            // has arrived does not call dequeueNewMessage.
            presenter.dequeueNewMessage()
        }
    }

    override fun onDestroyView() {
        // Detaching releases the mediator's link between the tab layout and the pager before the
        // view goes away.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    /**
     * The search pager and filter button always show together, and the room list shows exactly
     * when they are hidden.
     */
    private fun showSearchResult(show: Boolean) {
        binding.chatRobbySearchResultPnl.isVisible = show
        binding.chatRobbyFilterOptBtn.isVisible = show
        binding.chatRobbyRoomListPnl.isVisible = !show
    }

    private class SearchResultPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = when (SearchTabType.get(position)) {
            SearchTabType.Message -> ChatRobbySearchResultMessageFragment()
            SearchTabType.Room -> ChatRobbySearchResultRoomFragment()
        }

        override fun getItemCount(): Int = SearchTabType.entries.size
    }

    private class RoomListAdapter(
        private val onClickRoom: (ChatRoomInfo) -> Unit,
    ) : RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>() {

        private var rooms: List<ChatRoomInfo> = emptyList()

        /**
         * Replaces the whole list reference and rebinds every row; there is no diffing.
         */
        fun submit(list: List<ChatRoomInfo>) {
            rooms = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rooms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder =
            RoomViewHolder(LayoutChatRoomListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
            // A position past the end of the list leaves the holder's views as they were.
            val room = rooms.getOrNull(position) ?: return
            holder.binding.run {
                // The icon shows the first character of the room name, or nothing for an empty
                // name.
                chatRoomListItemRoomIcon.text = room.name_room.take(1)
                chatRoomListItemRoomName.text = room.name_room
                chatRoomListItemLatestMessage.text = latestMessageText(room)
                chatRoomListItemCreateAt.text = DateFormat.format("yyyy年M月d日 HH:mm", room.last_create_at)
                chatRoomListItemUpdatedAmount.text = room.unread_count.toString()
                // GONE rather than INVISIBLE, so a row with no unread messages takes no space for
                // the count.
                chatRoomListItemUpdatedAmount.visibility = if (room.unread_count > 0) View.VISIBLE else View.GONE
            }
            // The lambda captures the room bound here, so a recycled holder gets a new listener
            // for its new room on each bind.
            holder.itemView.setOnClickListener { onClickRoom(room) }
        }

        class RoomViewHolder(val binding: LayoutChatRoomListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

/**
 * The latest message line of a room row: the text itself, or a note for an image.
 */
internal fun latestMessageText(room: ChatRoomInfo): String = when (room.last_message_type) {
    // Only IMAGE gets the sender note built from last_name_user; every other message type shows
    // last_message unchanged.
    ChatMessageType.IMAGE -> "${room.last_name_user}さんが画像を送信しました"
    else -> room.last_message
}
