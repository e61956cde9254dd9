/*
 * Hosts CategoryMoreBooksFragment for one book category. It reads the category and top category id
 * from its launching intent, shows the category name in the title label and adds the fragment
 * once. It also serves as the fragment's listener and opens BookDetailActivity for a chosen book.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityCategoryMoreBooksBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryMoreBooksActivity : Hilt_CategoryMoreBooksActivity(), CategoryMoreBooksFragment.CategoryMoreBooksFragmentListener{

    private val binding by lazy { ActivityCategoryMoreBooksBinding.inflate(layoutInflater) }

    private var mCategory: BookCategory? = null
    /**
     * Stays an empty string when the intent has no top category id.
     */
    private var mIdTopCategory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.categoryMoreBooksToolBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title is blanked; titleLabel shows the category name instead.
        supportActionBar?.title = ""
        binding.categoryMoreBooksToolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        if (intent.hasExtra(INTENT_CATEGORY)) {
            mCategory = intent.getSerializableExtra(INTENT_CATEGORY) as BookCategory
        }
        if (intent.hasExtra(INTENT_TOP_CATEGORY_ID)) {
            mIdTopCategory = intent.getStringExtra(INTENT_TOP_CATEGORY_ID) ?: ""
        }

        // Without a category extra, no title is set and no fragment is added.
        mCategory?.let {
            binding.titleLabel.text = it.name_category
            // On recreation the fragment manager restores the fragment that was already added, so
            // adding it only on first creation avoids a duplicate.
            if (savedInstanceState == null) {
                val frag = CategoryMoreBooksFragment.newInstance(it, mIdTopCategory)
                supportFragmentManager.beginTransaction()
                        .add(R.id.category_more_books_placeholder, frag)
                        .commit()
            }
        }

    }


    companion object {
        const val INTENT_CATEGORY = "INTENT_CATEGORY"
        const val INTENT_TOP_CATEGORY_ID = "INTENT_TOP_CATEGORY_ID"
    }

    /**
     * Reached through CategoryMoreBooksFragmentListener, which the fragment passes to its list
     * adapter.
     */
    override fun goBookDetail(bookInfo: SearchBookInfo) {
        startActivity(BookDetailActivity.newIntent(this, bookInfo.id_book, bookInfo.name_book))
    }
}
