/*
 * Shows a list of memo categories passed in through the launching intent and returns the one the
 * user taps as this activity's result. onCreate reads the serialized category list from the extras
 * and hands it to SelectMemoCategoryListAdapter with this activity as the listener. A row tap
 * calls back into onClickItem, which packs the chosen category into a result intent and finishes.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.ActivitySelectBookmarkListBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.MemoCategoryList
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectMemoCategoryActivity : Hilt_SelectMemoCategoryActivity(), SelectMemoCategoryListAdapter.SelectCategoryListListener {

    private val binding by lazy { ActivitySelectBookmarkListBinding.inflate(layoutInflater) }
    var mCategories: List<MemoCategoryViewModel> = emptyList()

    companion object {
        const val INTENT_CATEGORIES = "INTENT_CATEGORIES"
        const val INTENT_SELECTED_CATEGORY = "INTENT_SELECTED_CATEGORY"
        // Custom result code passed to setResult, so the caller must compare the returned code
        // against this value.
        const val RESUIT_SELTCT_CATEGORY = 4444
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        val bundle = intent.extras
        // The caller must supply a MemoCategoryList under INTENT_CATEGORIES; if the extra is
        // absent, this non-null cast throws.
        mCategories = (bundle?.getSerializable(INTENT_CATEGORIES) as MemoCategoryList).categories
        binding.categoryList.layoutManager = LinearLayoutManager(this)
        binding.categoryList.adapter = SelectMemoCategoryListAdapter(mCategories, this)
    }

    override fun onClickItem(item: MemoCategoryViewModel) {
        // This intent only carries the selection back to the caller through setResult; the named
        // activity is not started here.
        val intent = Intent(this, MemoContentsActivity::class.java)
        intent.putExtra(INTENT_SELECTED_CATEGORY, item)
        setResult(RESUIT_SELTCT_CATEGORY, intent)
        finish()
    }
}
