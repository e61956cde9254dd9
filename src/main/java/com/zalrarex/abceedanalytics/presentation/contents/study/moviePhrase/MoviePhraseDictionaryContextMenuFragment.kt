/*
 * Shows dictionary lookup results for a word and turns the user's taps into EventBus events. A
 * caller invokes searchDictionary, which puts the panel into its loading state and passes the
 * query to the injected presenter. Results come back through dictSearchResultList on the
 * activity-scoped view model, and its observer replaces the loading view with a list built by
 * DictSearchResultListAdapter. Taps on a result, the find-more button and the add-my-word button
 * are posted as the nested Event types, using the view model's current searchData.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentDictSearchResultsBinding
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseDictionaryContextMenuFragmentBinding
import com.zalrarex.abceedanalytics.databinding.ItemContextMenuDictListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultItemDecoration
import javax.inject.Inject
import kotlin.collections.getOrNull
import org.greenrobot.eventbus.EventBus

class MoviePhraseDictionaryContextMenuFragment : Hilt_MoviePhraseDictionaryContextMenuFragment() {
    /**
     * Inflated once per fragment instance rather than once per view creation, so onCreateView
     * returns the same root and the views keep their listeners and decorations if the view is
     * recreated.
     */
    private val binding: FragmentMoviePhraseDictionaryContextMenuFragmentBinding by lazy {
        FragmentMoviePhraseDictionaryContextMenuFragmentBinding.inflate(layoutInflater)
    }
    /**
     * The result panel is an included layout inside the main binding, so it has the same lifetime.
     */
    private val searchResultBinding: FragmentDictSearchResultsBinding by lazy {
        binding.moviePhraseDictionaryContextMenuDictPnl
    }

    /**
     * Scoped to the activity, so the search data and results are shared with the activity and
     * outlive this fragment's view.
     */
    private val vm: MoviePhraseDictionaryContextMenuViewModel by activityViewModels()

    @Inject
    lateinit var presenter: MoviePhraseDictionaryContextMenuPresenter

    companion object {
        fun newInstance(): MoviePhraseDictionaryContextMenuFragment {
            return MoviePhraseDictionaryContextMenuFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Links the presenter to the shared view model each time the view is created, before the
        // observer below is registered.
        presenter.inject(vm)

        // distinctUntilChanged skips a list equal to the previous one, so re-emitting the same
        // results does not rebuild the adapter.
        vm.dictSearchResultList.distinctUntilChanged()
            .observe(viewLifecycleOwner) { resultList ->

                if (resultList.isEmpty()) {
                    // An empty result leaves the loading view visible and the list hidden; only
                    // the label text changes and the spinner is hidden.
                    searchResultBinding.dictLoadingLabel.text = "意味は見つかりませんでした"
                    searchResultBinding.dictLoadingProgress.visibility = View.GONE
                    return@observe
                }

                searchResultBinding.dictLoadingView.visibility = View.GONE
                searchResultBinding.dictSearchResults.visibility = View.VISIBLE
                // Each non-empty list gets a new adapter, and its click listener indexes that same
                // captured list, so a position is always read against the results the adapter was
                // built from.
                searchResultBinding.dictSearchResults.adapter =
                    DictSearchResultListAdapter(resultList).also { adapter ->
                        adapter.listener = object : DictSearchResultListAdapter.Listener {
                            override fun onClickItem(position: Int) {
                                // getOrNull ignores a position outside the list instead of
                                // throwing.
                                val searchTopWord = resultList.getOrNull(position) ?: return
                                EventBus.getDefault().post(Event.OnClickDictResult(searchTopWord))
                            }
                        }
                    }

            }

        searchResultBinding.findOutMoreBtn.setOnClickListener {
            // Does nothing until a search has set searchData; the event carries the book id and
            // question key as well as the word.
            vm.searchData.value?.also { searchData ->
                EventBus.getDefault().post(Event.OnClickFindMore(searchData.searchWord,searchData.idBook,searchData.questionUniqueKey))
            }
        }
        binding.addMyWordBtn.setOnClickListener {
            vm.searchData.value?.also { searchData ->
                EventBus.getDefault().post(Event.OnClickAddMyWord(searchData.searchWord))
            }
        }

        // Decoration is added once; the kept binding retains it across view creations.
        searchResultBinding.dictSearchResults.invalidateItemDecorations()
        if (searchResultBinding.dictSearchResults.itemDecorationCount == 0) {
            searchResultBinding.dictSearchResults.addItemDecoration(
                DictSearchResultItemDecoration(
                    requireContext()
                )
            )
        }
    }

    /**
     * Shows the loading state and starts a lookup, and the results arrive later through
     * dictSearchResultList. A call with the word already held in searchData returns at once. The
     * first call, when searchData is null, always goes ahead because a non-null word never equals
     * null.
     */
    fun searchDictionary(idBook: String, questionUniqueKey: String, word: String) {
        // Skip when the same word is already being shown
        if (word == vm.searchData.value?.searchWord) {
            return
        }
        searchResultBinding.dictLoadingView.visibility = View.VISIBLE
        searchResultBinding.dictLoadingLabel.text = "辞書を検索中"
        searchResultBinding.dictLoadingProgress.visibility = View.VISIBLE
        // Hides the old results so they are not shown while the new lookup runs.
        searchResultBinding.dictSearchResults.visibility = View.GONE

        presenter.searchDictionary(idBook, questionUniqueKey, word)
    }

    /**
     * Binds each BookDictSearchTopWord to a row showing its keyword, short meaning and book name;
     * the list is fixed at construction, so new results need a new adapter.
     */
    class DictSearchResultListAdapter(
        private val dictSearchResultList: List<BookDictSearchTopWord>
    ) : RecyclerView.Adapter<DictSearchResultListAdapter.ViewHolder>() {

        inner class ViewHolder(private val binding: ItemContextMenuDictListBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(dictSearchResult: BookDictSearchTopWord) {
                binding.tvWord.text = dictSearchResult.keyword
                binding.tvMeaning.text = dictSearchResult.simple_meaning_text
                binding.tvBookName.text = dictSearchResult.name_book
            }
        }

        interface Listener {
            fun onClickItem(position: Int)
        }

        var listener: Listener? = null

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(dictSearchResultList[position])
            // The listener receives the position captured at bind time; with a null listener, taps
            // do nothing.
            holder.itemView.setOnClickListener {
                listener?.onClickItem(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemContextMenuDictListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return dictSearchResultList.size
        }
    }

    /**
     * Groups the event types this fragment posts to the default EventBus; subscribers registered
     * on the bus decide how each one is handled.
     */
    class Event() {
        data class OnClickDictResult(val searchTopWord: BookDictSearchTopWord)
        data class OnClickAddMyWord(val word:String)
        data class OnClickFindMore(val word:String?,val idBook:String?,val uniqueKey:String?)
    }
}
