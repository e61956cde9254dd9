/*
 * Shows the dictionary word links passed in through the intent as a list and opens the detail
 * screen for the tapped row. Callers build the intent with createIntent, and onCreate reads the
 * links back and hands them to BookDictListAdapter. When a detail screen finishes with OK, that
 * result is passed on and this list closes too.
 */
package com.zalrarex.abceedanalytics.presentation.dict.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.databinding.ActivityBookDictListBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.DictWordLinks
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookDictListActivity : Hilt_BookDictListActivity() {

    companion object {
        const val INTENT_LINKS = "INTENT_LINKS"
        const val INTENT_SOURCE_ID_WORD = "INTENT_SOURCE_ID_WORD"

        /**
         * Wraps the list in DictWordLinks so it travels as one serializable extra, which onCreate
         * reads back with getSerializable.
         */
        fun createIntent(context: Context, wordLinks: List<DictWordLink>): Intent {
            val intent = Intent(context, BookDictListActivity::class.java)
            intent.putExtra(INTENT_LINKS, DictWordLinks(wordLinks))
            return intent
        }
    }

    /**
     * Lazy so the layout is inflated on first use in onCreate, once the activity has a
     * layoutInflater.
     */
    private val binding: ActivityBookDictListBinding by lazy {
        ActivityBookDictListBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the intent carries no extras, and then no adapter or click handling is set
     * up.
     */
    var mLinks: DictWordLinks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.bookListToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.bookListToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val bundle = this.intent.extras
        bundle?.let { b ->
            @Suppress("DEPRECATION")
            mLinks = b.getSerializable(INTENT_LINKS) as DictWordLinks
        }

        mLinks?.let { links ->
            val adapter = BookDictListAdapter(
                this,
                links.word_links,
                this
            )
            binding.bookDictList.adapter = adapter
            // The click index i goes straight into word_links, which works because the adapter
            // shows that same list in the same order.
            binding.bookDictList.setOnItemClickListener { _, _, i, _ ->
                val link = links.word_links[i]
                val intent = Intent(this, DictDetailBaseActivity::class.java)
                // The word text fills both keyword and searchWord, and the link's book id is sent
                // as sourceIdBook.
                intent.putExtra(
                    "INTENT_INPUT",
                    DictDetailBaseActivity.Input(
                        idWord = link.id_word,
                        keyword = link.word,
                        searchWord = link.word,
                        sourceIdBook = link.id_book
                    )
                )
                // This request code has to match the one onActivityResult checks.
                startActivityForResult(intent, 20000)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Close this list as well when the detail screen finished with OK
        if (requestCode == 20000) {
            // Any result other than RESULT_OK, such as a cancel from going back, leaves the list
            // open.
            when (resultCode) {
                RESULT_OK -> {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

}
