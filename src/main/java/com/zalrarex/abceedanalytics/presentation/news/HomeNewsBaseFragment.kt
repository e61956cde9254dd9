/*
 * Shows the home News tab: the account button with its icon letter and unread-notice badge, and
 * one pager tab per news category. In onViewCreated, the account button's clicks go to the host
 * listener, the badge and icon letter follow LiveData on view models scoped to the activity, and
 * the presenter's category stream is subscribed. Each emitted category list rebuilds the pager
 * adapter and the tab mediator. onDestroyView detaches the mediator and clears the subscription,
 * so each new view subscribes again.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.zalrarex.abceedanalytics.databinding.FragmentHomeNewsBaseBinding
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel
import com.zalrarex.abceedanalytics.presentation.home.HomePagerChildPageListener
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

/**
 * The News tab of the home screen: one page of articles per news category, with the account
 * button of the home header.
 */
@AndroidEntryPoint
class HomeNewsBaseFragment : Hilt_HomeNewsBaseFragment() {

    /**
     * Takes no arguments, so the fragment reads nothing from an arguments bundle.
     */
    companion object {
        fun newInstance() = HomeNewsBaseFragment()
    }

    /**
     * Filled by Hilt at attach, so it must not be read before onAttach.
     */
    @Inject
    lateinit var presenter: HomeNewsBaseFragmentPresenter

    /**
     * Built on first access and kept for the fragment's whole life, so every onCreateView returns
     * the same root view.
     */
    private val binding by lazy { FragmentHomeNewsBaseBinding.inflate(layoutInflater) }

    /**
     * Activity-scoped, so the icon letter is shared with the host and outlives this fragment's
     * view.
     */
    private val baseVm: HomeBaseViewModel by activityViewModels()

    private val noticeVm: NoticeViewModel by activityViewModels()

    /**
     * Null when the host does not implement the interface; the account button then does nothing.
     */
    private var listener: HomePagerChildPageListener? = null

    /**
     * Kept so the old mediator can be detached before a new adapter is set, or when the view is
     * destroyed.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Holds the category request of the current view; cleared with the view.
     */
    private val disposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomePagerChildPageListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.newsBaseAccountBtn.setOnClickListener {
            listener?.onClickHeaderAccountIcon()
        }
        baseVm.accountIconCharacter.observe(viewLifecycleOwner) {
            binding.newsBaseAccountIconCharacter.text = it
        }
        // noticeData may be null, and then no observer is attached. A list of one read and one
        // unread notice gives VISIBLE, while an empty or null list gives GONE.
        noticeVm.noticeData?.observe(viewLifecycleOwner) { noticeData ->
            // The badge shows only while at least one notice is unread.
            binding.newsBaseAccountBadge.visibility =
                if (noticeData?.noticeList?.any { !it.is_read } == true) View.VISIBLE else View.GONE
        }

        // An error shows the default alert and ends the stream, so the tabs stay as they were.
        // Each onNext replaces all pages.
        presenter.findNewsCategories()
            .subscribeBy(
                onError = {
                    AlertDialogFragment.Builder(this)
                        .defaultError()
                        .show()
                },
                onNext = { showCategories(it.name_category_list) },
            )
            .addTo(disposable)
    }

    /**
     * Categories ["A", "B"] give two pages, and each tab's title comes from getPageTitle of the
     * new adapter.
     */
    private fun showCategories(categories: List<String>) {
        tabMediator?.detach()
        val adapter = HomeNewsPagerAdapter(this, categories)
        binding.newsBaseViewPager.adapter = adapter
        tabMediator = TabLayoutMediator(binding.tabs, binding.newsBaseViewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.also { it.attach() }
    }

    /**
     * Clearing rather than disposing keeps the composite usable for the subscription made by the
     * next view.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        disposable.clear()
        super.onDestroyView()
    }
}
