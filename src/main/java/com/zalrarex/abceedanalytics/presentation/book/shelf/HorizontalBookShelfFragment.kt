/*
 * Shows one top-level category's sub-categories as a vertical list of shelves and sends clicks
 * from those shelves on to detail screens. newInstance stores an index in the arguments.
 * onViewCreated reads that index, observes the view model's topCategories and builds a
 * HorizontalBookCategoryAdapter from the matching entry, with this fragment as the adapter's
 * listener. onDestroyView detaches that adapter again.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.FragmentHorizontalBookShelfBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfViewModel
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.utils.LogUtils.TAG
import com.zalrarex.abceedanalytics.utils.extension.applicationViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HorizontalBookShelfFragment : Hilt_HorizontalBookShelfFragment(),
    HorizontalBookShelfAdapter.Listener, AlertDialogFragment.Callback {
    companion object {
        private const val ARG_POSITION = "position"

        /**
         * position is an index into the topCategories list, not an id.
         */
        fun newInstance(position: Int) = HorizontalBookShelfFragment().apply {
            arguments = Bundle().apply {
                TAG(this)
                putInt(ARG_POSITION, position)
            }
        }
    }

    private val viewmodel: BookShelfViewModel by applicationViewModels()

    /**
     * lazy keeps one binding for the fragment instance's whole life, so a recreated view reuses
     * the same inflated layout.
     */
    val binding by lazy { FragmentHorizontalBookShelfBinding.inflate(layoutInflater) }

    private var mBookCategoryAdapter: HorizontalBookCategoryAdapter? = null
    private var topCategoryId: String? = null
    private var mListCategory: ArrayList<BookCategory> = arrayListOf()

    /**
     * Movie and Drama items open the video detail screen with only the book id. Every other
     * content type passes the whole BookInfo to BookDetailActivity. The guard returns silently
     * when the fragment is detached, because requireContext would otherwise throw.
     */
    private fun moveToDetail(book: BookInfo) {
        if (!isAdded || context == null) return
        when (book.content_type) {
            ContentType.Movie -> {
                startActivity(
                    VideoDetailActivity.createMovieDetailIntent(
                        requireContext(),
                        book.id_book,
                        via = null
                    )
                )
            }

            ContentType.Drama -> startActivity(
                VideoDetailActivity.createDramaDetailIntent(
                    requireContext(),
                    book.id_book,
                    via = null
                )
            )

            else -> {
                val intent = BookDetailActivity.newIntent(requireContext(), book)
                activity?.startActivity(intent)
            }
        }
    }

    override fun onClickBook(book: BookInfo) {
        moveToDetail(book)
    }

    override fun onClickDetail(category: BookCategory) {
        if (!isAdded) {
            return
        }

        // topCategoryId stays null until an observed emission has a category at this fragment's
        // position, and in that case the extra is sent as null.
        val intent = Intent(activity, CategoryMoreBooksActivity::class.java)
        intent.putExtra("INTENT_CATEGORY", category)
        intent.putExtra("INTENT_TOP_CATEGORY_ID", topCategoryId)
        activity?.startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    /**
     * The adapter is cleared before super so that neither the RecyclerView nor this field keeps
     * the adapter, and through it this fragment as listener, after the view is gone.
     */
    override fun onDestroyView() {
        binding.bookshelfsRecyclerView.apply {
            adapter = null
        }
        mBookCategoryAdapter = null
        super.onDestroyView()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        // nothing
    }

    /**
     * Any successful dialog result only shows the progress bar; the request code and params are
     * ignored.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        binding.progressBar.root.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TAG(this)
        arguments?.let { args ->
            val position = args.getInt(ARG_POSITION)
            val context = view.context

            binding.bookshelfsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.bookshelfsRecyclerView.isNestedScrollingEnabled = false
            binding.bookshelfsRecyclerView.isFocusable = false

            // 배너영역은 숨김
            binding.bannerPager.visibility = View.GONE

            // Each emission builds a new adapter from a copy of sub_category_list, so later
            // changes to the view model's list do not change the rows already shown.
            viewmodel.topCategories.observe(viewLifecycleOwner) { categories ->
                if (context == null) return@observe
                // With position 2 and only two categories, getOrNull gives null, and any adapter
                // set earlier stays in place.
                categories.getOrNull(position)?.let { category ->
                    this.topCategoryId = category.id_top_category
                    this.mListCategory = ArrayList(category.sub_category_list)

                    mBookCategoryAdapter = HorizontalBookCategoryAdapter(
                        context,
                        this.mListCategory,
                        this@HorizontalBookShelfFragment
                    )
                    binding.bookshelfsRecyclerView.adapter = mBookCategoryAdapter
                }
            }
        }
    }
}
