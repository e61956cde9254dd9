/*
 * Shows a free-writing item's explanation in a two-page pager with tabs (explanation and answer
 * history), loading its data through an injected presenter that fills this fragment's own view
 * model. Observers copy font size, focused word, focused content and the history list from the
 * screen's view models into the activity-scoped FreeWritingViewModel. The history page and the tab
 * strip are hidden while the history list is empty. A loading dialog stays up until the history or
 * an error arrives. Word taps from the history page arrive over EventBus while the fragment is
 * resumed and are passed to the hosting activity's listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingExplanationContentFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingHistoryFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FreeWritingExplanationFragment: Hilt_FreeWritingExplanationFragment() {
    @Inject
    lateinit var presenter: FreeWritingExplanationFragmentPresenter

    /**
     * Only vm is scoped to this fragment; the other three belong to the activity and are shared
     * with other fragments in it.
     */
    private val vm: FreeWritingExplanationViewModel by viewModels()
    private val explanationVm: ContentsExplanationViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    private val freeWritingVm: FreeWritingViewModel by activityViewModels()

    /**
     * Inflated once on first use, so every onCreateView call returns the same root view.
     */
    private val binding by lazy { FragmentFreeWritingExplanationBinding.inflate(layoutInflater) }
    private val loading by lazy { LoadingIndicatorDialogHelper(this) }
    private val pagerAdapter by lazy { FreeWritingExplanationPagerAdapter(this) }

    /**
     * Set only when the host context implements the listener; otherwise it stays null and both
     * word-tap handlers do nothing.
     */
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    var mReadingInteractionListener: ReadingContainerView.OnReadingContainerViewInteractionListener? = null

    companion object {
        fun newInstance(content: ContentsStatusViewModel): FreeWritingExplanationFragment {
            val fragment = FreeWritingExplanationFragment()
            // onViewCreated reads this back with getSerializable; without it the fragment stops
            // after wiring the tabs and never loads.
            fragment.arguments = bundleOf(CONTENT to content)
            return fragment
        }
        private const val CONTENT = "CONTENT"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMyDict(e: FreeWritingHistoryFragment.Event.OnClickMyDict) {
        // focusedContent may still be null if the presenter has not posted one yet.
        mTextViewListener?.onClickMyDict(e.text, vm.focusedContent.value)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMyWord(e: FreeWritingHistoryFragment.Event.OnClickMyWord) {
        // The tapped text is used as both the selected word and the phrase.
        mTextViewListener?.onClickAddMyWord(selectedWord = e.text, phrase = e.text, content = vm.focusedContent.value)
    }
    //region LifeCycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume, so events are handled only while the fragment is
        // resumed and registration stays balanced.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be set before TabLayoutMediator.attach, which requires the pager to
        // have one.
        binding.freeWritingExplanationWorkPager.adapter = pagerAdapter

        TabLayoutMediator(
            binding.freeWritingExplanationTab,
            binding.freeWritingExplanationWorkPager
        ) { tab, idx ->
            when (TabType.get(idx)) {
                // Tab positions map to TabType ordinals: 0 is the explanation and 1 is the
                // history.
                TabType.Explanation -> tab.text = "解説"
                TabType.History -> tab.text = "履歴"
            }
        }.attach()

        // The presenter receives vm before any presentation starts.
        presenter.inject(vm)

        // With no content argument, nothing loads, no observers are added and the loading dialog
        // is never shown.
        val content = (arguments?.getSerializable(CONTENT) as? ContentsStatusViewModel? ) ?: return

        presenter.startPresentation(content)

        explanationVm.fontSize.observe(viewLifecycleOwner) { size ->
            studyContentsVm.postFontSizeClass(size)
        }
        explanationVm.focusedWord.observe(viewLifecycleOwner) { word ->
            freeWritingVm.postFocusedWord(word)
        }
        vm.focusedContent.observe(viewLifecycleOwner) { content ->
            freeWritingVm.postFocusedContent(content)
        }
        vm.answerHistoryList.observe(viewLifecycleOwner) { historyList ->
            val focusedWord = explanationVm.focusedWord.value
            freeWritingVm.postAnswerHistoryList(historyList)

            // For example, an empty list hides the tabs and leaves one page; a list of three items
            // shows the tabs and two pages.
            binding.freeWritingExplanationTab.isVisible = historyList.any()
            pagerAdapter.setHistoryVisibility(historyList.any())

            // A non-blank focused word switches the pager to the history page (index 1) without
            // animation.
            if(focusedWord.isNullOrBlank().not()) {
                binding.freeWritingExplanationWorkPager.setCurrentItem(TabType.History.ordinal, false)
            }

            // Either this observer or the error observer dismisses the dialog shown at the end of
            // onViewCreated.
            loading.hide()
        }
        vm.error.observe(viewLifecycleOwner) { err ->
            loading.hide()
            // The dialog is built only while the fragment still has a context. Retry calls
            // startPresentation again with the same content.
            context?.let { ctx ->
                AlertDialog.Builder(ctx)
                    .setTitle(R.string.text_error_dialog_title)
                    .setMessage(R.string.text_error_dialog_message)
                    .setPositiveButton(R.string.text_try_again) { _, _ ->
                        presenter.startPresentation(content)
                    }
                    .setNegativeButton(R.string.text_close) { dialog, _ ->
                        dialog.cancel()
                    }
                    .show()
            }
        }
        // Shown after the observers are registered, so a result that arrives later can hide it.
        loading.show()
    }
    //endregion LifeCycle
    private enum class TabType {
        Explanation,
        History;

        companion object {
            fun get(idx: Int): TabType {
                // Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
                return values()[idx]
            }
        }
    }

    class FreeWritingExplanationPagerAdapter(
        fragment: Fragment
    ): FragmentStateAdapter(fragment) {
        /**
         * Starts true, so the pager has both pages until the first history result says otherwise.
         */
        private var isHistoryVisible: Boolean = true
        override fun getItemCount(): Int {
            return if(isHistoryVisible) 2 else 1
        }

        override fun createFragment(position: Int): Fragment {
            return when(TabType.get(position)) {
                TabType.Explanation -> FreeWritingExplanationContentFragment.newInstance()
                TabType.History -> FreeWritingHistoryFragment.newInstance(false)
            }
        }

        fun setHistoryVisibility(visibility: Boolean) {
            // Returning early on an unchanged value avoids a duplicate insert or remove
            // notification.
            if(isHistoryVisible == visibility) return

            isHistoryVisible = visibility

            // Inserting or removing position 1 matches getItemCount changing between 2 and 1.
            if(visibility) {
                notifyItemInserted(1)
            }
            else {
                notifyItemRemoved(1)
            }
        }
    }
}
