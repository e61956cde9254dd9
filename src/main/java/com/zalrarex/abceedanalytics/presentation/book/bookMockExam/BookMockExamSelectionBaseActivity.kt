/*
 * Hosts the mock-exam selection screen. newIntent packs a book id into an Intent, and onCreate
 * inflates the layout, sets up the toolbar with an up arrow and a fixed title, then hands the id
 * to a BookMockExamSelectionTabFragment placed in the container. The id travels under
 * INTENT_ID_BOOK into the activity and is put again under "ARG_ID_BOOK" for the fragment, so each
 * key must match what its reader expects.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.zalrarex.abceedanalytics.databinding.ActivityBookMockExamSelectionBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookMockExamSelectionBaseActivity: Hilt_BookMockExamSelectionBaseActivity() {
    private lateinit var binding: ActivityBookMockExamSelectionBinding

    companion object {
        private const val INTENT_ID_BOOK = "INTENT_ID_BOOK"

        fun newIntent(context: Context, idBook: String): Intent {
            val intent = Intent(context, BookMockExamSelectionBaseActivity::class.java).apply {
                putExtra(INTENT_ID_BOOK, idBook)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookMockExamSelectionBinding.inflate(layoutInflater).apply {
            root.tag = BookMockExamSelectionBaseActivity::class.simpleName
            setContentView(root)
            EdgeToEdgeUtils.quickEdgeToEdge(this@BookMockExamSelectionBaseActivity, root)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The action bar title is blanked so that only the layout's own title view shows text,
            // which is set on the next line.
            supportActionBar?.title = ""
            title.text = "テスト"
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        // With no extras or no book id, no fragment is added and the container stays empty.
        intent.extras?.let {
            val idBook = it.getString(INTENT_ID_BOOK)
            idBook?.let {
                val fragment = BookMockExamSelectionTabFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putString("ARG_ID_BOOK", idBook)
                    }
                }
                // Using replace rather than add means a recreated activity swaps out any fragment
                // the manager restored into this container instead of stacking a second one on
                // top.
                supportFragmentManager.commit {
                    replace(binding.bookMockExamSelectionContainer.id, fragment)
                }
            }
        }
    }

}
