/*
 * Shows search results for the query passed in its arguments. onViewCreated reads the query,
 * connects the adapter to mBooks and starts search(). The presenter then calls onSuccessLoadBooks
 * or onErrorLoadBooks, which hide the spinner and refill the list or show a retry dialog. When the
 * dialog reports success, search runs again. Book taps reach the host activity through
 * OnBookSearchResultFragmentInteractionListener.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.FragmentSearchResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class BookSearchResultFragment : Hilt_BookSearchResultFragment(), AlertDialogFragment.Callback {

    companion object {
        /**
         * Bundle key written by newInstance and read back in onViewCreated.
         */
        val SEARCH_KEY = "search"

        fun newInstance(q: String): BookSearchResultFragment {
            return BookSearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString(SEARCH_KEY, q)
                }
            }
        }
    }

    /**
     * Lazy, so the same binding and views are returned by every onCreateView call on this
     * instance.
     */
    private val binding by lazy { FragmentSearchResultBinding.inflate(layoutInflater) }

    /**
     * Supplied by BookSearchResultFragmentModule.
     */
    @Inject
    lateinit var mPresenter: BookSearchResultPresenter

    /**
     * Empty until onViewCreated reads it from the arguments.
     */
    private var mQuery: String = ""
    /**
     * The adapter shares this instance, so it must be changed in place with clear or addAll, never
     * reassigned, for the list to show the changes.
     */
    private val mBooks = ArrayList<SearchBookInfo>()
    private lateinit var mListAdapter: BookSearchResultAdapter

    private var mListener: OnBookSearchResultFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement the interface, mListener stays null and book taps are
        // ignored.
        if (context is OnBookSearchResultFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.TAG(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        arguments?.apply {
            // This return leaves onViewCreated entirely, so without a query argument no adapter is
            // set and no search runs.
            mQuery = getString(SEARCH_KEY) ?: return

        }

        mListAdapter = BookSearchResultAdapter(mBooks)
        binding.lvSearchResult.adapter = mListAdapter

        // The tapped position is looked up in mBooks; an out-of-range position does nothing.
        mListAdapter.setOnItemClickListener { _, _, position, _ ->
            LogUtils.TAG(this)
            mBooks.getOrNull(position)
                ?.also {
                    mListener?.onClickBook(it)
                }
        }

        search()
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
    }

    /**
     * Resets the no-result text and spinner and empties the list before each request, including
     * retries.
     */
    fun search() {
        binding.tvNoResult.visibility = View.GONE
        binding.progressBarLoading.visibility = View.VISIBLE
        mBooks.clear()
        // Passes this fragment so the presenter can call back onSuccessLoadBooks or
        // onErrorLoadBooks.
        mPresenter.search(mQuery, this)
    }

    // === Presenter callback ============================================================
    fun onSuccessLoadBooks(books: List<SearchBookInfo>) {
        LogUtils.TAG(this)
        Objects.toString(books)
        binding.progressBarLoading.visibility = View.GONE
        mBooks.clear()
        mBooks.addAll(books)
        mListAdapter.notifyDataSetChanged()
        // The no-result text appears only for an empty result; search() hid it beforehand.
        if (books.size == 0) {
            binding.tvNoResult.visibility = View.VISIBLE
        }
    }

    fun onErrorLoadBooks() {
        binding.progressBarLoading.visibility = View.GONE
        // The dialog is only built while the fragment is attached; otherwise only the spinner is
        // hidden.
        if (isAdded) {
            AlertDialogFragment.Builder(this)
                .defaultRetry()
                .show()
        }
    }

    // === AlertDialogFragmentの戻り処理 ============================================================
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // Any success result from the retry dialog reruns the same query, whatever resultCode is.
        search()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    // === Activity callback ============================================================
    interface OnBookSearchResultFragmentInteractionListener {
        /**
         * Called with the tapped book; the activity responds by opening that book's detail screen.
         */
        fun onClickBook(book: SearchBookInfo)
    }

}
