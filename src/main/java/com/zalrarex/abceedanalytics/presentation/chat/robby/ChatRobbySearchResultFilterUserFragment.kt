/*
 * Shows a searchable, checkable list of users for filtering chat search results. The fragment
 * attaches an adapter to the list and pushes typed query text into filterInput. That text is
 * combined with the activity-scoped view model's available user list, and each result is filtered
 * by name and handed to the adapter. Tapping a row flips its checkbox in the adapter and passes
 * the updated item copy to the presenter, while the cancel button asks the presenter to reset the
 * user filter.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import android.graphics.Color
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
import com.zalrarex.abceedanalytics.databinding.LayoutChatSearchResultFilterUserListItemBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.utils.extension.hideSoftKeyBoard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatRobbySearchResultFilterUserFragment : Hilt_ChatRobbySearchResultFilterUserFragment() {
    private lateinit var binding: FragmentChatRobbySearchResultFilterBinding
    /**
     * Scoped to the hosting activity, so other fragments in the same activity get this same view
     * model instance.
     */
    private val vm: ChatRobbyViewModel by activityViewModels()
    @Inject
    lateinit var presenter: ChatRobbyPresenter
    /**
     * Built on first access in onViewCreated; of the click arguments only the item, already
     * carrying its new isChecked, is forwarded to the presenter.
     */
    private val adapter: ListItemAdapter by lazy {
        ListItemAdapter().apply {
            setListener(object: ListItemAdapter.OnItemClickListener {
                override fun onItemClicked(view: View, position: Int, item: UserFilterListItemData, isChecked: Boolean) {
                    presenter.updateUserFilterItem(item)
                }
            })
        }
    }
    /**
     * Starts as an empty string, which is blank, so the whole user list is shown until text is
     * typed.
     */
    private val filterInput = MutableLiveData("")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentChatRobbySearchResultFilterBinding.inflate(layoutInflater, container, false)
        .also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the list and button listeners are wired, so presenter calls made from clicks
        // or cancel already have the view model.
        presenter.inject(vm)

        binding.chatRobbySearchResultFilterList.adapter = adapter
        binding.chatRobbySearchResultFilterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.chatRobbySearchResultFilterListFilter.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextChange(p0: String?): Boolean {
                if (p0 != null) {
                    // Null text is ignored and the previous filter stays; postValue delivers on
                    // the main thread, so quick successive edits may collapse into the latest
                    // value.
                    filterInput.postValue(p0)
                }
                return true
            }
            override fun onQueryTextSubmit(p0: String?): Boolean {
                if (p0 != null) {
                    filterInput.postValue(p0)
                }
                // Submitting sets the same filter as typing and also closes the keyboard.
                binding.chatRobbySearchResultFilterListFilter.hideSoftKeyBoard()
                return true
            }
        })

        binding.chatRobbySearchResultFilterCancelBtn.setOnClickListener {
            presenter.resetUserFilter()
        }
        // Show only users whose name contains the typed text; a blank filter shows everyone
        LiveDataTransformations.combineLatest(vm.availableUserFilterList, filterInput) { list, filter ->
            if (!filter.isBlank()) {
                // The match is case-sensitive and the query is not trimmed: "an" matches "Dan" but
                // not "Anna", and " Dan" with a leading space does not match "Dan".
                list.filter { it.nameUser.contains(filter, false) }
            } else {
                list
            }
        }.observe(viewLifecycleOwner) { list ->
            adapter.updateItemList(list)
        }
    }
    /**
     * Shows one placeholder row of the Empty type when there are no items, otherwise one User row
     * per item.
     */
    class ListItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface OnItemClickListener {
            fun onItemClicked(view: View, position: Int, item: UserFilterListItemData, isChecked: Boolean)
        }
        enum class ItemViewType {
            User,
            Empty;
            companion object {
                /**
                 * Turns a view type number back into the enum by ordinal, so the declaration order
                 * (User = 0, Empty = 1) must match what getItemViewType returns.
                 */
                fun get(idx: Int): ItemViewType = values()[idx]
            }
        }
        private var itemList: MutableList<UserFilterListItemData> = mutableListOf()
        private var listener: OnItemClickListener? = null
        /**
         * An empty list still reports one row so the placeholder is laid out; three users give
         * three rows.
         */
        override fun getItemCount(): Int {
            return if (itemList.isEmpty()) {
                1
            } else {
                itemList.size
            }
        }

        override fun getItemViewType(pos: Int): Int {
            return if (itemList.isEmpty()) {
                ItemViewType.Empty.ordinal
            } else {
                ItemViewType.User.ordinal
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is UserViewHolder -> {
                    // Skips binding if the position is outside the current list, such as the
                    // single placeholder slot.
                    val data = itemList.getOrNull(position) ?: return
                    // A blank color string is passed as 0 instead of being parsed.
                    holder.binding.chatSearchResultFilterUserListItemIcon.setUser(
                        data.nameUser,
                        if (data.bgColor.isNotBlank()) Color.parseColor(data.bgColor) else 0,
                        data.userImgUrl
                    )
                    holder.binding.chatSearchResultFilterUserListItemName.text = data.nameUser
                    holder.binding.chatSearchResultFilterUserListItemCk.isChecked = data.isChecked
                    // Flips the checkbox in place and writes a copy with the new state into
                    // itemList without notifying, so a later rebind of this row shows the same
                    // state; then reports the copy to the listener.
                    holder.itemView.setOnClickListener { view ->
                        holder.binding.chatSearchResultFilterUserListItemCk.let {
                            it.isChecked = !it.isChecked
                            val item = data.copy(isChecked = it.isChecked)
                            itemList[position] = item
                            listener?.onItemClicked(view = view, position = position, item = item, isChecked = it.isChecked)
                        }
                    }
                }
                is EmptyViewHolder -> {}
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (ItemViewType.get(viewType)) {
                ItemViewType.User -> UserViewHolder(
                    LayoutChatSearchResultFilterUserListItemBinding.inflate(inflater, parent, false)
                )
                ItemViewType.Empty -> EmptyViewHolder(
                    LayoutChatSearchResultFilterEmptyListItemBinding.inflate(inflater, parent, false)
                )
            }
        }

        fun setListener(listener: OnItemClickListener?) {
            this.listener = listener
        }

        fun getListener(): OnItemClickListener? = listener

        fun updateItemList(itemList: List<UserFilterListItemData>) {
            // Copies into a new mutable list so the writes made on click never change the caller's
            // list; notifyDataSetChanged then rebinds every row, including the switch between
            // placeholder and users.
            this.itemList = itemList.toMutableList()
            notifyDataSetChanged()
        }

        /**
         * Keeps no binding because the placeholder row has no data to bind.
         */
        class EmptyViewHolder(binding: LayoutChatSearchResultFilterEmptyListItemBinding): RecyclerView.ViewHolder(binding.root)
        class UserViewHolder(val binding: LayoutChatSearchResultFilterUserListItemBinding): RecyclerView.ViewHolder(binding.root)
    }
}
