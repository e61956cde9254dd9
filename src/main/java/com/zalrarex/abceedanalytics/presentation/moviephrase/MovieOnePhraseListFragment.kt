/*
 * Shows a movie's one-phrase list in a RecyclerView and passes user actions on. Taps and favorite
 * toggles go to MovieOnePhraseListPresenter. MovieOnePhraseListViewModel, built over the injected
 * store, sends list, bookmark and error updates back through LiveData observers. Each onStart
 * reloads the list for the book id saved by newInstance. Back navigation and hiding the progress
 * indicator go out as Event types on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieOnePhraseListBinding
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MovieOnePhraseListFragment : Hilt_MovieOnePhraseListFragment() {
    companion object {
        private const val ID_BOOK_ID = "ID_BOOK_ID"

        /**
         * Stores idBook in the arguments bundle, even when it is null, so onStart can read it back
         * after the fragment is recreated.
         */
        fun newInstance(idBook: String?): MovieOnePhraseListFragment =
            MovieOnePhraseListFragment().apply {
                arguments = Bundle()
                    .also {
                        it.putString(ID_BOOK_ID, idBook)
                    }
            }
    }

    /**
     * Groups the event types that this fragment and its presenter post on the default EventBus.
     */
    class Event {
        data class OpenOnePhraseDetailView(val onePhraseId: Int)
        class BackEvent
        class HideProgress
    }

    /**
     * The view is inflated once per fragment instance, so onCreateView returns the same view tree
     * each time it runs, which is why onViewCreated checks the decoration count.
     */
    val binding: FragmentMovieOnePhraseListBinding by lazy {
        FragmentMovieOnePhraseListBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var phraseStore: MovieSimplePhraseListStore
    /**
     * phraseStore is fragment-scoped in the module, so this ViewModel wraps the same store
     * instance that MovieSimplePhraseListUseCase receives.
     */
    private val onePhraseListVm: MovieOnePhraseListViewModel by viewModels { MovieOnePhraseListViewModel.Factory(phraseStore) }

    @Inject
    lateinit var presenter: MovieOnePhraseListPresenter

    lateinit var adapter: MovieOnePhraseOnePhraseListAdapter

    private fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive("\u306f\u3044")
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val idBook = arguments?.getString(ID_BOOK_ID)
        // This runs on every start, not just the first, so coming back to the fragment requests
        // the list again.
        presenter.readAllOnePhraseList(idBook)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = this@MovieOnePhraseListFragment.context ?: return

        (activity as AppCompatActivity).apply {
            // The cast fails if the host is not an AppCompatActivity; the empty title leaves only
            // the up arrow, whose click posts BackEvent.
            setSupportActionBar(binding.movieOnePhraseListToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
        }
        binding.movieOnePhraseListToolBar.setNavigationOnClickListener {
            EventBus.getDefault().post(Event.BackEvent())
        }

        adapter = MovieOnePhraseOnePhraseListAdapter(context, presenter.isDarkMode())
        adapter.listener = object : MovieOnePhraseOnePhraseListAdapter.PhraseListListener {
            override fun onClickFavorite(phraseId: Int, isFavorite: Boolean) {
                presenter.setFavorite(phraseId, isFavorite)
            }

            override fun onClickPhrase(phraseId: Int) {
                presenter.openOnePhrase(phraseId)
            }
        }

        onePhraseListVm.apply {
            // The favorites-only filter is reapplied from the button's selected state before the
            // new list goes in, so a reload keeps the current filter.
            movieOnePhraseList.observe(viewLifecycleOwner) { l ->
                adapter.setNarrowingDown(binding.movieOnePhraseListFavoriteBtn.isSelected)
                adapter.updateItemList(l)
                EventBus.getDefault().post(Event.HideProgress())
            }

            bookmarkState.observe(viewLifecycleOwner) { state ->
                adapter.updateBookmark(state)
            }

            // Errors also hide the progress indicator, so it does not stay on screen after a
            // failed load.
            error.observe(viewLifecycleOwner) {
                EventBus.getDefault().post(Event.HideProgress())
                showAlert(getString(R.string.error))
            }
        }

        binding.apply {
            movieOnePhraseListList.adapter = adapter
            movieOnePhraseListList.layoutManager = LinearLayoutManager(context)
            if (movieOnePhraseListList.itemDecorationCount == 0) {
                val margin = resources.getDimension(R.dimen.phrase_item_margin_vertical)
                movieOnePhraseListList.addItemDecoration(MarginItemDecoration(margin.toInt()))
            }

            // Toggles showing only favorite phrases
            movieOnePhraseListFavoriteBtn.setOnClickListener { v ->
                v.isSelected = !v.isSelected
                adapter.setNarrowingDown(v.isSelected)
            }
        }
    }
}
