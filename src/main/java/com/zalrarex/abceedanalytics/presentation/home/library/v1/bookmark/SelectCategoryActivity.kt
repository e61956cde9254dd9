/*
 * Shows a list of bookmark categories handed over by the launching screen and returns the one the
 * user taps as the activity result. The list arrives as a BookMarkCategoryList under
 * INTENT_CATEGORIES and feeds SelectCategoryListAdapter. The adapter calls back onClickItem, which
 * sets result code RESUIT_SELTCT_CATEGORY with the chosen item under INTENT_SELECTED_CATEGORY and
 * finishes.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.ActivitySelectBookmarkListBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.BookMarkCategoryList
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

class SelectCategoryActivity:Hilt_SelectCategoryActivity(), SelectCategoryListAdapter.SelectCategoryListListener {

    private val binding by lazy {
        ActivitySelectBookmarkListBinding.inflate(layoutInflater)
    }


    var mCategories: List<BookMarkCategoryViewModel> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        val bundle = intent.extras
        // The launching intent must carry a BookMarkCategoryList under INTENT_CATEGORIES, because
        // the cast to a non-null type throws if the extra is missing or of another type.
        mCategories = (bundle?.getSerializable(INTENT_CATEGORIES) as (BookMarkCategoryList)).categories
        //Category RecyclerView
        binding.categoryList.layoutManager = LinearLayoutManager(this)
        binding.categoryList.adapter = SelectCategoryListAdapter( mCategories,this)
    }

    override fun onClickItem(item: BookMarkCategoryViewModel) {
        val intent = Intent(this,BookMarkContentsActivity::class.java)
        intent.putExtra(INTENT_SELECTED_CATEGORY, item)
        // Only a tap sets this result; leaving through the toolbar or back button closes the
        // screen without a selected category.
        setResult(RESUIT_SELTCT_CATEGORY, intent)
        finish()
    }



    companion object {

        const val RESUIT_SELTCT_CATEGORY = 4444
        const val INTENT_CATEGORIES = "INTENT_CATEGORIES"

        const val INTENT_SELECTED_CATEGORY = "INTENT_SELECTED_CATEGORY"

    }
}
