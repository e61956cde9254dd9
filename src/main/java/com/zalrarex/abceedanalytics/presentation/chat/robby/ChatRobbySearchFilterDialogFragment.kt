/*
 * Shows a full-screen dialog with two tabs, one for members and one for channels, each backed by
 * its own pager page. The page list, the tab labels and the badge lookups all use TabType ordinals
 * as positions. The dialog observes filter lists on the activity-scoped ChatRobbyViewModel and
 * shows each list's size as a badge on its tab. Both buttons only dismiss the dialog.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.databinding.FragmentChatRobbySearchFilterDialogBinding
import com.google.android.material.tabs.TabLayoutMediator

class ChatRobbySearchFilterDialogFragment : DialogFragment() {
    /**
     * Lazy, so onCreateView returns the same inflated root each time it is asked. It inflates from
     * the fragment's own layoutInflater, not from the one passed to onCreateView.
     */
    private val binding: FragmentChatRobbySearchFilterDialogBinding by lazy {
        FragmentChatRobbySearchFilterDialogBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity, so the observed filter lists belong to the activity's ViewModel
     * rather than to this dialog.
     */
    private val vm: ChatRobbyViewModel by activityViewModels()

    private val pagerAdapter by lazy {
        ChatRobbySearchResultFilterPagerAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Constant order fixes positions: User is tab and page 0, Room is 1. A new constant adds a
     * page and needs a branch in both when blocks.
     */
    enum class TabType {
        User, Room;

        companion object {
            /**
             * Maps a pager position to its constant by ordinal; an index outside 0..1 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun get(idx: Int): TabType = TabType.values()[idx]
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so clearing its background and setting MATCH_PARENT
        // here makes the dialog fill the screen without the default frame.
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(null)
                setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chatRobbySearchResultFilterPager.adapter = pagerAdapter
        // The adapter is set first because attach() creates one tab for each adapter item.
        TabLayoutMediator(
            binding.chatRobbySearchResultFilterTabPnl,
            binding.chatRobbySearchResultFilterPager,
        ) { tab, position ->
            when (TabType.get(position)) {
                TabType.User -> {
                    tab.text = "メンバー"
                }
                TabType.Room -> {
                    tab.text = "チャンネル"
                }
            }
        }.attach()

        binding.chatRobbySearchFilterCancelBtn.setOnClickListener {
            this.dismiss()
        }
        binding.chatRobbySearchResultFilterCommitBtn.setOnClickListener {
            this.dismiss()
        }

        // With three enabled users, the badge shows 3; an empty list removes the badge. If no tab
        // exists yet at that position, the update is skipped.
        vm.enableUserFilterList.observe(viewLifecycleOwner) {
            val tab = binding.chatRobbySearchResultFilterTabPnl.getTabAt(TabType.User.ordinal)
                ?: return@observe
            if (it.isEmpty()) {
                tab.removeBadge()
            } else {
                tab.getOrCreateBadge().number = it.size
            }
        }
        vm.enableRoomFilterList.observe(viewLifecycleOwner) {
            val tab = binding.chatRobbySearchResultFilterTabPnl.getTabAt(TabType.Room.ordinal)
                ?: return@observe
            if (it.isEmpty()) {
                tab.removeBadge()
            } else {
                tab.getOrCreateBadge().number = it.size
            }
        }
    }

    /**
     * The item count equals the number of TabType constants, so there is one page for each tab.
     */
    class ChatRobbySearchResultFilterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = when (TabType.get(position)) {
            TabType.User -> ChatRobbySearchResultFilterUserFragment()
            TabType.Room -> ChatRobbySearchResultFilterRoomFragment()
        }

        override fun getItemCount(): Int = TabType.values().size
    }
}
