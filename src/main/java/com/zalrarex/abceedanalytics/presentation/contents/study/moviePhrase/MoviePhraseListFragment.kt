/*
 * Shows a movie phrase list as tabs over a ViewPager2, one page per tab group name published by
 * the activity-scoped view model. On view creation the fragment reads the book ID and optional
 * task ID, hands the view model to the presenter, starts observing tab names and then starts the
 * presenter. Each change in the name list replaces the pager adapter and rebinds the tab strip.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseListBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoviePhraseListFragment : Hilt_MoviePhraseListFragment() {
    companion object {
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ID_TASK = "ARG_ID_TASK"

        /**
         * MoviePhraseListFragment 取得
         * @param idBook 表示する本のID
         */
        fun newInstance(idBook: String, idTask: String? = null) = MoviePhraseListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ID_BOOK, idBook)
                putString(ARG_ID_TASK, idTask)
            }
        }
    }

    /**
     * The binding is inflated once and reused, so onCreateView always returns the same root view.
     */
    val binding by lazy { FragmentMoviePhraseListBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so this instance outlives the fragment's own view.
     */
    private val vm: MoviePhraseListViewModel by activityViewModels()

    @Inject
    lateinit var presenter: MoviePhraseListPresenter

    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 表示する本のID（無ければ何もしない）
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        // タスクID（nullの可能性あり）
        val idTask = arguments?.getString(ARG_ID_TASK)

        // Must run before startPresentation so the presenter can publish into this view model.
        presenter.inject(vm)

        binding.moviePhraseListPager.setCurrentItem(0, false)
        // The pager saves no state, so pages and position are not restored on recreation.
        binding.moviePhraseListPager.setSaveEnabled(false)

        /**
         * Tab title 監視
         */
        vm.movieTabGroupList.map { it.map { group -> group.name_tab } }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { list ->
                binding.moviePhraseListPager.adapter =
                    MoviePhraseListPagerAdapter(itemList = list,
                        fragment = this@MoviePhraseListFragment)
                // Detaching first stops the old mediator from tracking the adapter that was just
                // replaced.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(binding.moviePhraseListTab,
                    binding.moviePhraseListPager) { tab, position ->
                    tab.text = list[position]
                }.also { it.attach() }
            }

        // Runs after the observer is registered, so tab names published from here reach it.
        presenter.startPresentation(idBook, idTask)
    }

    /**
     * itemList only sets the page count; each page gets just its position.
     */
    class MoviePhraseListPagerAdapter(val itemList: List<String>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return MoviePhraseListPageFragment.newInstance(position)
        }

        override fun getItemCount(): Int {
            return itemList.count()
        }
    }
}
