/*
 * Shows word folders as a flat list, each main category followed by its subcategories, and returns
 * the chosen subcategory to the screen that opened it. onCreate asks the injected presenter for
 * the main categories, flattens them into rows and hands them to the list adapter. The adapter
 * calls onSelectFolder back when a subcategory row is tapped, which sets the result and closes the
 * screen.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.databinding.ActivityMyWordFolderSelectBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.MyWordCategoryRow
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyWordFolderSelectActivity : Hilt_MyWordFolderSelectActivity() {

    private val binding by lazy { ActivityMyWordFolderSelectBinding.inflate(layoutInflater) }
    /**
     * Set by injection during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var mPresenter: MyWordFolderSelectPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The up arrow acts like the back button and leaves without setting any result here.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // For example, a main category with two subcategories becomes three rows: the main row,
        // then both subcategory rows in list order, all sharing the main category's
        // category_one_id.
        val datas =
            mPresenter.getCategoryOne().flatMap { mainCategory ->
                buildList {
                    // Main rows set no num_part here; that is harmless because the adapter never
                    // passes a main row to onSelectFolder.
                    add(
                        MyWordCategoryRow(
                            name_category = mainCategory.name_category,
                            category_one_id = mainCategory.category_one_id,
                            isMain = true
                        )
                    )
                    addAll(
                        mainCategory.sub_category_list.map {
                            // Each subcategory row copies its parent's category_one_id, since that
                            // id and num_part together are what onSelectFolder returns.
                            MyWordCategoryRow(
                                name_category = it.name_category,
                                category_one_id = mainCategory.category_one_id,
                                num_part = it.num_part,
                                isMain = false
                            )
                        }
                    )
                }
            }
        // The activity is passed both as the selection callback and as the Context used to inflate
        // rows.
        binding.list.adapter = MyWordFolderSelectListAdapter(this, datas, this)
    }

    /**
     * Stores both values under the companion keys, sets result code 201 with that intent, then
     * finishes the activity.
     */
    fun onSelectFolder(category_one_id: String, num_part: Int) {
        val intent = Intent(this, ContentsStudyTopBaseActivity::class.java)
        intent.putExtra(INTENT_CATEGORY_ONE_ID, category_one_id)
        intent.putExtra(INTENT_NUM_PART, num_part)
        setResult(201, intent)
        finish()
    }

    /**
     * Extra keys for the result intent; whoever reads the result must use the same names.
     */
    companion object {
        const val INTENT_CATEGORY_ONE_ID = "INTENT_CATEGORY_ONE_ID"
        const val INTENT_NUM_PART = "INTENT_NUM_PART"
    }
}
