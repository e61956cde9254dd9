/*
 * Shows a book description and an author description, both passed in by the caller, under a
 * toolbar whose back arrow leaves the screen. Callers build the launch Intent with newIntent,
 * which stores the two strings under private extra keys. onCreate reads them back with the same
 * keys, so the two sides must stay in step. A null string or a missing extra reaches its TextView
 * as null.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityBookIntroBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

class BookIntroActivity : Hilt_BookIntroActivity() {

    private val binding :ActivityBookIntroBinding  by lazy {
        ActivityBookIntroBinding.inflate(layoutInflater)
    }
    companion object {
        private const val INTENT_BOOK_DESCRIPT: String = "INTENT_BOOK_DESCRIPT"
        private const val INTENT_BOOK_AUTHOR: String = "INTENT_BOOK_AUTHOR"
        fun newIntent(context: Context, bookDescription: String?, authorDescription: String?): Intent {
            val intent = Intent(context, BookIntroActivity::class.java)
            intent.putExtra(INTENT_BOOK_DESCRIPT, bookDescription)
            intent.putExtra(INTENT_BOOK_AUTHOR, authorDescription)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before the findViewById calls below, which search this content
        // for their views; reading binding here is also what first inflates the lazy layout.
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.bookReviewsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        binding.bookReviewsToolbar.setNavigationOnClickListener { onBackPressed() }

        val bookDescriptionText = findViewById<TextView>(R.id.book_intro_bookDescription)
        bookDescriptionText.text = intent.extras?.getString(INTENT_BOOK_DESCRIPT)

        val bookAuthorText = findViewById<TextView>(R.id.book_intro_bookAuthor)
        bookAuthorText.text = intent.extras?.getString(INTENT_BOOK_AUTHOR)
    }
}
