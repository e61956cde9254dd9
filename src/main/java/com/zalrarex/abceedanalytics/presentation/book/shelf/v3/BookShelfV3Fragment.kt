package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentBookShelfV3Binding
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.book.search.BookSearchActivity
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel
import com.zalrarex.abceedanalytics.presentation.home.HomePagerChildPageListener
import com.zalrarex.abceedanalytics.utils.extension.applicationViewModels
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class BookShelfV3Fragment : Hilt_BookShelfV3Fragment() {

    @Inject
    lateinit var mPresenter: BookShelfV3Presenter

    /**
     * Inflated once per fragment instance, so onCreateView returns this same root each time the
     * view is recreated.
     */
    val binding: FragmentBookShelfV3Binding by lazy {
        FragmentBookShelfV3Binding.inflate(layoutInflater)
    }

    private val baseVm: HomeBaseViewModel by activityViewModels()
    private val noticeVm: NoticeViewModel by activityViewModels()
    /**
     * Scoped to the application, so loaded categories outlive this fragment.
     */
    private val viewmodel: BookShelfViewModel by applicationViewModels()
    private var listener: HomePagerChildPageListener? = null
    private var tabMediator: TabLayoutMediator? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomePagerChildPageListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Detach the mediator before the view goes so the tabs stop following the pager; a new one is
     * attached in onViewCreated.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the presenter the view model before loadBooksIfRequired asks it to load.
        mPresenter.inject(viewmodel)

        val pagerAdapter = BookShelfV3PagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // Labels come from topCategories at the moment each tab is built; an empty string is used
        // while the list is null or shorter than the position.
        tabMediator = TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { tab, position ->
            tab.text = viewmodel.topCategories.value?.get(position)?.name_category ?: String.empty
        }.also { it.attach() }

        baseVm.accountIconCharacter
            .observe(viewLifecycleOwner) {
                binding.bookShelfAccountIconCharacter.text = it.toString()
            }

        binding.homeSearchBtn.setOnClickListener {
            startActivity(Intent(context, BookSearchActivity::class.java))
        }

        baseVm.accountIconCharacter
            .observe(viewLifecycleOwner) {
                binding.bookShelfAccountIconCharacter.text = it
            }
        binding.bookShelfAccountBtn.setOnClickListener {
            listener?.onClickHeaderAccountIcon()
        }
        noticeVm.noticeData?.observe(viewLifecycleOwner) {
            // A null payload or a null or empty list hides the badge.
            if (it == null || it.noticeList?.isEmpty() != false) {
                binding.bookShelfAccountBadge.visibility = View.GONE
                return@observe
            }
            // The badge shows only if at least one notice is unread.
            binding.bookShelfAccountBadge.visibility =
                if (it.noticeList?.any { !it.is_read } == true) View.VISIBLE else View.GONE
        }
        // distinctUntilChanged keeps an equal list from resetting the adapter and jumping back to
        // the user's tab.
        viewmodel.topCategories
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                pagerAdapter.setCategoryList(it)
                binding.progressBarLoading.visibility = View.GONE
                // select home tab
                val currentTab = when (baseVm.currentUserTab.value?.tab_type) {
                    TopTabType.speaking -> {
                        getString(R.string.speaking_local_bar_title)
                    }
                    TopTabType.eiken -> {
                        getString(R.string.eiken_local_bar_title)
                    }
                    TopTabType.toeic -> {
                        getString(R.string.toeic_local_bar_title)
                    }
                    else -> null
                }
                // The index is -1 when the tab type has no title here or no category has that
                // name; it then falls back to the first page.
                val index = it.indexOfFirst { it.name_category == currentTab }
                binding.viewPager.setCurrentItem(maxOf(index, 0))

                baseVm.postIsLoading(false)
            }
        // On failure only the spinner is hidden; pages keep their previous list.
        viewmodel.exception
            .observe(viewLifecycleOwner) {
                binding.progressBarLoading.visibility = View.GONE
            }

        loadBooksIfRequired()
    }

    fun loadBooksIfRequired() {
        binding.progressBarLoading.visibility = View.VISIBLE
        mPresenter.loadBooks()
        viewmodel.topCategories.observeOnce(viewLifecycleOwner) {
            binding.progressBarLoading.visibility = View.GONE
        }
    }

    companion object {
        private const val INTENT_AFTER_TUTORIAL = "INTENT_AFTER_TUTORIAL"

        @JvmStatic
        fun newInstance(isAfterTutorial: Boolean): BookShelfV3Fragment {
            val fragment = BookShelfV3Fragment()
            val args = Bundle()
            args.putBoolean(INTENT_AFTER_TUTORIAL, isAfterTutorial)
            fragment.arguments = args
            return fragment
        }
    }
}
