/*
 * Runs the book search screen. A toolbar SearchView swaps one content frame between two fragments.
 * The trend fragment is shown at start and whenever the query text is cleared. A new results
 * fragment is built for each submitted query. Both fragments send clicks back through the listener
 * interfaces this activity implements. Tapping a trend fills the search view and submits it, so it
 * goes through the same path as a typed query. Tapping a book opens the detail screen.
 */
package com.zalrarex.abceedanalytics.presentation.book.search

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityBookSearchBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.SearchBookInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.SearchTrend
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultFragment
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implementing the result fragment's listener matters: that fragment only keeps a click listener
 * when its host context implements the interface, so without it book taps would do nothing.
 */
@AndroidEntryPoint
class BookSearchActivity : Hilt_BookSearchActivity()
        , BookSearchTrendFragment.OnBookSearchTrendFragmentInteractionListener
        , BookSearchResultFragment.OnBookSearchResultFragmentInteractionListener {

    // Inflated on first access, which is the setContentView call in onCreate, so layoutInflater is
    // ready by then.
    private val binding by lazy { ActivityBookSearchBinding.inflate(layoutInflater) }

    // Both fields hold the most recently created fragment of each kind, and every show call
    // overwrites them.
    private var mTrendFragment: BookSearchTrendFragment? = null
    private var mResultFragment: BookSearchResultFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // with brings EdgeToEdgeUtils into scope so its quickEdgeToEdge extension can be called on
        // this activity.
        with(EdgeToEdgeUtils) {
            this@BookSearchActivity.quickEdgeToEdge(binding.root)
        }

        // Making the toolbar the action bar is what routes the up arrow to onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(binding.searchEditFrame)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // An empty title leaves the bar to the SearchView.
            title = ""
        }


        binding.searchView.apply {
            // Keeps the text field expanded instead of collapsing it to a search icon.
            setIconifiedByDefault(false)
            queryHint = resources.getString(R.string.common_text_hint_input)

            // 白線を消す
            this.findViewById<View>(androidx.appcompat.R.id.search_plate)
                .setBackgroundColor(ContextCompat.getColor(this@BookSearchActivity, android.R.color.transparent))

            // 文字色を設定
            (this.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText).apply {
                setTextColor(ContextCompat.getColor(this@BookSearchActivity, R.color.primary))
                setHintTextColor(ContextCompat.getColor(this@BookSearchActivity, R.color.gray88))
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Hides the keyboard before swapping in the results fragment for the submitted
                // text.
                override fun onQueryTextSubmit(s: String): Boolean {
                    hideSoftKeyboard()
                    showSearchResultView(s)

                    // Returning true tells SearchView the submit was handled, so its default
                    // submit action does not also run.
                    return true
                }

                override fun onQueryTextChange(s: String): Boolean {
                    // Only an empty query changes the content, bringing back the trend list;
                    // typing itself starts no search until submit, and returning false leaves
                    // SearchView's default handling in place.
                    if (s.isEmpty()) {
                        showTrendView()
                    }
                    return false
                }
            })
        }

        // トレンド画面からの描画
        showTrendView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this activity instead of navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    // replace removes whatever fragment is in the frame, and a fresh trend fragment is created
    // each time, so returning to trends rebuilds it; commit is asynchronous.
    private fun showTrendView() {
        LogUtils.TAG(this)
        BookSearchTrendFragment.newInstance().also { trendFragment ->
            mTrendFragment = trendFragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_search_content, trendFragment)
                .commit()
        }
    }

    // Submitting the same query twice builds two instances, the second replacing the first and
    // running the search again.
    private fun showSearchResultView(q: String) {
        LogUtils.TAG(this)
        BookSearchResultFragment.newInstance(q).also { resultFragment ->
            mResultFragment = resultFragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_search_content, resultFragment)
                .commit()
        }
    }

    private fun hideSoftKeyboard() {
        // Uses the search view's window token; flags 0 means no special hide conditions.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        // Clearing focus keeps the field from asking for the keyboard again once it is hidden.
        binding.searchView.clearFocus()
    }

    // === Fragment callback ============================================================
    override fun onClickTrend(trend: SearchTrend) {
        // Passing submit = true fires onQueryTextSubmit, so a tapped trend behaves exactly like a
        // typed and submitted query.
        binding.searchView.setQuery(trend.trend_text, true)
    }

    override fun onClickBook(book: SearchBookInfo) {
        // The detail screen gets the book's id and name through its intent.
        BookDetailActivity.newIntent(this, book.id_book, book.name_book).also { intent ->
            startActivity(intent)
        }
    }
}
