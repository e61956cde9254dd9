/*
 * Shows the books of one category as a vertical list. newInstance packs the category and top
 * category id into arguments, onCreate unpacks them, and onViewCreated builds the adapter and asks
 * the injected presenter to load books. The presenter then calls onSuccessLoadCategories, which
 * refills the mBooks list the adapter was given and hides the progress bar. If the host context
 * implements the listener interface, it is passed to the adapter for book taps.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.FragmentCategoryMoreBooksBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryMoreBooksFragment : Hilt_CategoryMoreBooksFragment() {

    /**
     * Inflated once per fragment instance and returned again by every onCreateView.
     */
    private val binding by lazy { FragmentCategoryMoreBooksBinding.inflate(layoutInflater) }
    @Inject
    lateinit var mPresenter: CategoryMoreBooksPresenter
    lateinit var mAdapter: CategoryMoreBoooksAdapter

    private var mCategory: BookCategory? = null
    private var mTopCategoryId = ""

    private var listener: CategoryMoreBooksFragmentListener? = null

    interface CategoryMoreBooksFragmentListener {
        fun goBookDetail(bookInfo: SearchBookInfo)
    }

    /**
     * The adapter gets this same list, so it is changed in place rather than replaced.
     */
    private val mBooks = ArrayList<SearchBookInfo>()

    companion object {

        const val ARG_CATEGORY = "ARG_CATEGORY"
        const val ARG_TOP_CATEGORY_ID = "ARG_TOP_CATEGORY_ID"

        @JvmStatic
        fun newInstance(category: BookCategory, idTopCategory: String): CategoryMoreBooksFragment {
            return CategoryMoreBooksFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CATEGORY, category)
                    putSerializable(ARG_TOP_CATEGORY_ID, idTopCategory)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null.
        if (context is CategoryMoreBooksFragmentListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mCategory = it.getSerializable(ARG_CATEGORY) as BookCategory
            it.getString(ARG_TOP_CATEGORY_ID)?.let {
                mTopCategoryId = it
            }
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

        // Ranking display defaults to false when there is no category.
        mAdapter = CategoryMoreBoooksAdapter(requireContext(), mBooks, listener,  mCategory?.is_ranking?: false)
        binding.categoryMoreBookList.adapter = mAdapter
        binding.categoryMoreBookList.layoutManager = LinearLayoutManager(context)
        binding.categoryMoreBookList.setHasFixedSize(true)

        binding.progressBar.root.visibility = View.VISIBLE

        // A missing category sends an empty category id.
        mPresenter.findCategoryBooks(mTopCategoryId,
            mCategory?.id_category ?: "", this)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment no longer holds the host after it detaches.
        listener = null
    }

    fun onSuccessLoadCategories(books: List<SearchBookInfo>) {
        // Clearing and then adding keeps the list object the adapter holds; notifyDataSetChanged
        // redraws every row.
        mBooks.clear()
        mBooks.addAll(books)
        mAdapter.notifyDataSetChanged()
        binding.progressBar.root.visibility = View.GONE
    }

    fun onErrorLoadCategories() {
    }


}
