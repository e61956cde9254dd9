/*
 * Hosts the library screen, where a ViewPager2 filled by LibraryAdapter is linked to a TabLayout
 * and each tab title is chosen by page position. On view creation the fragment hands its view
 * model to the presenter, then ties view models to the view. Activity-scoped view models supply
 * the account icon character, the home-tab changes that reset the pager, and the unread-notice
 * badge. The fragment's own view model supplies the language type passed to the adapter and the
 * edit-mode flag that swaps the header and locks swiping. A page-change callback that hides the
 * keyboard is added when the view is created and removed when it is destroyed.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLibraryBinding
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.common.filter
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragment
import com.zalrarex.abceedanalytics.utils.KeyboardUtils
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class LibraryFragment : Hilt_LibraryFragment() {
    companion object {
        fun newInstance() = LibraryFragment()
    }

    /**
     * Events for the host, delivered only when the attaching context implements this interface;
     * otherwise the safe calls skip them.
     */
    interface Listener {
        fun onChangeEditMode(isEdit: Boolean)
        fun onClickAccountInfo()
    }

    @Inject
    lateinit var presenter: LibraryPresenter

    /**
     * Inflated on first access and then reused, so onCreateView always returns this same root.
     */
    private val binding: FragmentLibraryBinding by lazy {
        FragmentLibraryBinding.inflate(layoutInflater)
    }

    private val vm: LibraryViewModel by viewModels()

    /**
     * Shared with the hosting activity, so home-tab state and the account icon come from the
     * activity's instance.
     */
    private val baseVm: HomeBaseViewModel by activityViewModels()

    private val noticeVm: NoticeViewModel by activityViewModels()

    /**
     * Built with childFragmentManager and this fragment's lifecycle, so the pages are child
     * fragments of this screen.
     */
    private val adapter by lazy {
        LibraryAdapter(childFragmentManager, lifecycle)
    }
    /**
     * Kept so the same instance can later be passed to unregisterOnPageChangeCallback.
     */
    private var pageImeDismissCallback: LibraryPageImeDismissCallback? = null

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before any observer is registered, so the presenter holds the view model before its
        // LiveData is observed.
        presenter.inject(vm)
        binding.libraryPager.setAdapter(adapter)
        registerPageImeDismissCallback()

        // Position 0 is my list, 1 new books, 2 continue reading and 3 download; any other
        // position gets no title.
        TabLayoutMediator(binding.libraryTabs, binding.libraryPager) { tab, position ->
            tab.text = when (position) {
                0 -> context?.getString(R.string.bookcase_tab_my_list)
                1 -> context?.getString(R.string.bookcase_tab_new_books)
                2 -> context?.getString(R.string.bookcase_tab_continue_reading)
                3 -> context?.getString(R.string.bookcase_tab_download)
                else -> null
            }
        }.attach()

        binding.bookShelfAccountBtn.setOnClickListener {
            listener?.onClickAccountInfo()
        }
        baseVm.accountIconCharacter.observe(viewLifecycleOwner) {
            binding.bookShelfAccountIconCharacter.text = it
        }

        // ホーム画面のタブ切り替えは必ずFirstに戻す
        baseVm.currentHomeTab.filter {
            it == HomeTabType.Library
        }.observe(viewLifecycleOwner) {
            binding.libraryPager.setCurrentItem(0, true)
        }

        vm.langType.observe(viewLifecycleOwner) { langType ->
            adapter.setLangType(langType)
        }

        // In edit mode the logo, tabs and account button are hidden, the complete button is shown,
        // and swiping is turned off so the current page stays fixed.
        vm.isEdit.observe(viewLifecycleOwner) { isEdit ->
            if (isEdit) {
                binding.homeLogo.visibility = View.GONE
                binding.libraryTabs.visibility = View.GONE
                binding.bookShelfAccountBtn.visibility = View.GONE
                binding.itemLibraryShelfHeaderEditCompleteBtn.visibility = View.VISIBLE
                binding.libraryPager.isUserInputEnabled = false
            } else {
                binding.homeLogo.visibility = View.VISIBLE
                binding.libraryTabs.visibility = View.VISIBLE
                binding.bookShelfAccountBtn.visibility = View.VISIBLE
                binding.itemLibraryShelfHeaderEditCompleteBtn.visibility = View.GONE
                binding.libraryPager.isUserInputEnabled = true
            }
            // Only notify the listener while this fragment is resumed
            if (isResumed) listener?.onChangeEditMode(isEdit)
        }

        // If noticeData is null, no observer is added. The badge shows only when some notice has
        // is_read false, and null data or a null list hides it.
        noticeVm.noticeData?.observe(viewLifecycleOwner) { noticeData ->
            binding.bookShelfAccountBadge.visibility =
                if (noticeData?.noticeList?.any { !it.is_read } == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        binding.itemLibraryShelfHeaderEditCompleteBtn.setOnClickListener {
            // Only a MyListFragment on the current page is told to finish editing; other pages
            // ignore the tap.
            val currentFragment = adapter.getFragmentAtPosition(binding.libraryPager.currentItem)

            when (currentFragment) {
                is MyListFragment -> {
                    currentFragment.finishEditMode()
                }
                else -> { /** no-op **/ }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun registerPageImeDismissCallback() {
        // Removing any earlier callback first keeps repeated calls from adding a second one.
        unregisterPageImeDismissCallback()
        // Starts from the pager's current page. The action hides the keyboard through the activity
        // and does nothing once the fragment is detached.
        pageImeDismissCallback = LibraryPageImeDismissCallback(binding.libraryPager.currentItem) {
            activity?.let { KeyboardUtils.hideKeyboard(it) }
        }.also { callback ->
            binding.libraryPager.registerOnPageChangeCallback(callback)
        }
    }

    private fun unregisterPageImeDismissCallback() {
        pageImeDismissCallback?.let { callback ->
            binding.libraryPager.unregisterOnPageChangeCallback(callback)
        }
        pageImeDismissCallback = null
    }

    override fun onDestroyView() {
        // Runs before super, so the pager drops the callback while the binding is still in use.
        unregisterPageImeDismissCallback()
        super.onDestroyView()
    }

}
