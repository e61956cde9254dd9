/*
 * Hosts one tab per mock test of a book and loads the test list through the presenter each time
 * the fragment resumes. The presenter writes the list into an activity-scoped view model, and the
 * observer here rebuilds the pager from it. Tap events reach the presenter over EventBus only
 * between onStart and onStop. The presenter then calls back through Output to show the loading
 * indicator, alerts, the purchase popup or the test screen. Pending setup work, subscriptions and
 * the indicator are all dropped when the view is destroyed.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.zalrarex.abceedanalytics.databinding.FragmentBookMockExamSelectionTabBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.autoCleared
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BookMockExamSelectionTabFragment : Hilt_BookMockExamSelectionTabFragment(),
    BookMockExamSelectionTabPresenter.Output {

    companion object {
        fun newInstance() = BookMockExamSelectionTabFragment()
        const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val REQ_ERROR_ALERT = 10000
    }

    lateinit var presenter: BookMockExamSelectionTabPresenter

    private var binding: FragmentBookMockExamSelectionTabBinding by autoCleared()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingSetup: Runnable? = null
    /**
     * Scoped to the host activity, so every fragment in that activity using activityViewModels
     * shares this instance and its testList.
     */
    private val viewModel: BookMockExamSelectionViewModel by activityViewModels()

    private fun cancelPendingSetup() {
        pendingSetup?.let { mainHandler.removeCallbacks(it) }
        pendingSetup = null
    }

    /**
     * Posts setup to the main looper instead of running it inside onResume. Any earlier post is
     * cancelled first, so resuming repeatedly queues at most one setup.
     */
    private fun scheduleSetup() {
        cancelPendingSetup()
        val r = object : Runnable {
            override fun run() {
                // Only the most recently posted runnable may run. An older one that is still
                // queued finds a different or null pendingSetup and does nothing.
                if (pendingSetup !== this) return
                pendingSetup = null
                if (view == null) return
                // Checked when the runnable runs, not when it is posted, because the view may have
                // been destroyed or paused in between.
                if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
                presenter.setup()
            }
        }
        pendingSetup = r
        mainHandler.post(r)
    }

    //region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookMockExamSelectionTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before presenter.clear so no queued setup can start a new subscription after
        // the disposables are cleared.
        cancelPendingSetup()
        presenter.clear()
        indicator?.dismiss()
        indicator = null
        super.onDestroyView()
    }

    override fun onPause() {
        cancelPendingSetup()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scheduleSetup()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so the presenter receives tap events only while the
        // fragment is started and is never registered twice.
        EventBus.getDefault().register(presenter)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the book id the presenter is never initialised, and no observer is attached.
        arguments?.getString(ARG_ID_BOOK)?.run {
            presenter.init(this, this@BookMockExamSelectionTabFragment, viewModel)
            viewModel.testList.observe(viewLifecycleOwner) {
                // Each new list replaces the adapter, with one page per test titled by its name.
                binding.pager.adapter = TabPagerAdapter(
                    childFragmentManager,
                    it.map { test -> test.name_test }
                )
                binding.tabs.setupWithViewPager(binding.pager)
                // With one test (or none) the tab strip is hidden. For example, three tests give
                // three visible tabs.
                binding.tabs.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            }
        }
    }
    //endregion LifeCycle

    class TabPagerAdapter(fm: FragmentManager, private val titleList: List<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return titleList.size
        }

        /**
         * The page's position is passed as ARG_TEST_IDX, the index into the shared test list.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = BookMockExamSelectionFragment.newInstance()
            val bundle = Bundle()
            bundle.putInt("ARG_TEST_IDX", position)
            fragment.arguments = bundle
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }
    }

    private var indicator: Dialog? = null

    //region Output
    override fun setIndicator(isHidden: Boolean) {
        // true hides the indicator. false replaces any existing dialog with a new one, so dialogs
        // never stack.
        if (isHidden) {
            indicator?.dismiss()
        } else {
            indicator?.dismiss()
            indicator = PopupUtils.showCenterLoadingIndicator(requireContext())
        }
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .title("エラー")
            .message(message)
            .positive("はい")
            .requestCode(REQ_ERROR_ALERT)
            .show()
    }

    override fun showPurchasePopup() {
        SubscriptionFragment.newInstance(Via(BookMockExamSelectionTabFragment::class.java, null)).show(parentFragmentManager, "SubscriptionFragment")
    }

    /**
     * Launches the question screen. The test id, solve count and tab go in as extras under these
     * keys.
     */
    override fun startTest(idTest: String, numSolve: Int, tab: UserTopTab) {
        val intent = Intent(context, QuestionBaseActivity::class.java)
        intent.putExtra("INTENT_NUM_SOLVE", numSolve)
        intent.putExtra("INTENT_ID_TEST", idTest)
        intent.putExtra("INTENT_TAB", tab)
        startActivity(intent)
    }
    //endregion Output
}
