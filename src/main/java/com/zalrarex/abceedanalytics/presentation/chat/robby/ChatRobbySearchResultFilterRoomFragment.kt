/*
 * Shows the rooms from the shared activity view model as a checkable list, narrowed by the text
 * typed in a search field. The view model's available room list and the local query are combined,
 * so a change to either one rebuilds the shown list and replaces the adapter's data. Each tap
 * flips the row's checkbox, stores a copy of that item with the new checked state in the adapter,
 * and passes the copy to the presenter. The cancel button asks the presenter to reset the room
 * filter. The presenter receives the view model in onViewCreated, before the list and listeners
 * are set up.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentChatRobbySearchResultFilterBinding
import com.zalrarex.abceedanalytics.databinding.LayoutChatSearchResultFilterEmptyListItemBinding
import com.zalrarex.abceedanalytics.databinding.LayoutChatSearchResultFilterRoomListItemBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.utils.extension.hideSoftKeyBoard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatRobbySearchResultFilterRoomFragment : Hilt_ChatRobbySearchResultFilterRoomFragment() {
    private lateinit var binding: FragmentChatRobbySearchResultFilterBinding
    /**
     * activityViewModels scopes this view model to the host activity, so the available room list
     * is shared with other fragments of the same activity.
     */
    private val vm by activityViewModels<ChatRobbyViewModel>()
    @Inject
    lateinit var presenter: ChatRobbyPresenter

    /**
     * Built lazily, once per fragment instance; the listener forwards only the updated item to the
     * presenter and ignores the view, position and checked flag.
     */
    private val adapter: ListItemAdapter by lazy {
        ListItemAdapter().apply {
            listener = object : ListItemAdapter.OnItemClickListener {
                override fun onItemClicked(
                    view: View,
                    position: Int,
                    item: RoomFilterListItemData,
                    isChecked: Boolean
                ) {
                    presenter.updateRoomFilterItem(item)
                }
            }
        }
    }
    /**
     * Starts empty, which counts as blank, so the full room list applies until the user types.
     */
    private val filterInput = MutableLiveData("")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatRobbySearchResultFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the cancel button or list taps can call resetRoomFilter or
        // updateRoomFilterItem.
        presenter.inject(vm)

        binding.chatRobbySearchResultFilterList.adapter = adapter
        binding.chatRobbySearchResultFilterList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.chatRobbySearchResultFilterListFilter.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    if (query != null) {
                        // postValue delivers on the main thread later, and posts made before
                        // delivery collapse to the last one.
                        filterInput.postValue(query)
                    }
                    // Only submitting hides the keyboard; typing keeps it open.
                    binding.chatRobbySearchResultFilterListFilter.hideSoftKeyBoard()
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText != null) {
                        filterInput.postValue(newText)
                    }
                    return true
                }
            }
        )

        binding.chatRobbySearchResultFilterCancelBtn.setOnClickListener {
            presenter.resetRoomFilter()
        }

        // Show only rooms whose name contains the typed text; a blank query shows all
        val observer = LiveDataTransformations.combineLatest(vm.availableRoomFilterList, filterInput) { source, input ->
            when {
                // The contains check is case-sensitive: with the query "ab", a room named "Lab"
                // stays and "ABC" is dropped. Whitespace-only input counts as blank.
                input.isBlank() -> source
                else -> source.filter { item -> item.nameRoom.contains(input) }
            }
        }
        // Tied to the view lifecycle, so updates stop when the view is destroyed and start again
        // when it is recreated.
        observer.observe(viewLifecycleOwner) { list ->
            adapter.updateItemList(list)
        }
    }

    private class ListItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface OnItemClickListener {
            fun onItemClicked(
                view: View,
                position: Int,
                item: RoomFilterListItemData,
                isChecked: Boolean,
            )
        }

        enum class ItemViewType {
            Room,
            Empty;

            companion object {
                /**
                 * Turns the int from getItemViewType back into the enum by ordinal; an int outside
                 * the entries throws.
                 */
                fun get(idx: Int): ItemViewType = ItemViewType.entries[idx]
            }
        }

        var listener: OnItemClickListener? = null
        private var itemList: MutableList<RoomFilterListItemData> = mutableListOf()

        // An empty list still shows one placeholder row
        override fun getItemCount(): Int {
            return if (itemList.isEmpty()) 1 else itemList.size
        }

        override fun getItemViewType(pos: Int): Int {
            // The position is ignored: all rows share one type, chosen only by whether the list is
            // empty.
            return if (itemList.isEmpty()) ItemViewType.Empty.ordinal else ItemViewType.Room.ordinal
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is RoomViewHolder -> {
                    // If the position is out of range, the row keeps whatever it showed before.
                    val data = itemList.getOrNull(position) ?: return

                    holder.binding.chatSearchResultFilterRoomListItemName.text = data.nameRoom
                    holder.binding.chatSearchResultFilterRoomListItemCk.isChecked = data.isChecked
                    // The listener captures this bind's data and position, and each rebind
                    // replaces it.
                    holder.itemView.setOnClickListener { view ->
                        holder.binding.chatSearchResultFilterRoomListItemCk.also { ck ->
                            ck.isChecked = !ck.isChecked
                            val newData = data.copy(isChecked = ck.isChecked)
                            // Writing the copy back makes a later rebind, such as after scrolling,
                            // show the new state until updateItemList replaces the list.
                            itemList[position] = newData
                            listener?.onItemClicked(
                                view = view,
                                position = position,
                                item = newData,
                                isChecked = ck.isChecked
                            )
                        }
                    }
                }
                is EmptyViewHolder -> {}
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // viewType is always one of the ordinals returned by getItemViewType.
            return when (ItemViewType.get(viewType)) {
                ItemViewType.Room ->
                    RoomViewHolder(LayoutChatSearchResultFilterRoomListItemBinding.inflate(inflater, parent, false))

                ItemViewType.Empty ->
                    EmptyViewHolder(LayoutChatSearchResultFilterEmptyListItemBinding.inflate(inflater, parent, false))
            }
        }

        fun updateItemList(itemList: List<RoomFilterListItemData>) {
            // Copying into a new mutable list keeps the in-place writes made on tap from touching
            // the caller's list. notifyDataSetChanged then rebinds every row.
            this.itemList = itemList.toMutableList()
            notifyDataSetChanged()
        }

        class RoomViewHolder(val binding: LayoutChatSearchResultFilterRoomListItemBinding) : RecyclerView.ViewHolder(binding.root)
        class EmptyViewHolder(binding: LayoutChatSearchResultFilterEmptyListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
