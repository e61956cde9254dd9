/*
 * Hosts the batch add-to-my-word flow. The companion builders pack a FilterPresenter.Input into
 * the intent, and onCreate reads it back and puts the filter fragment in R.id.container. After
 * that the activity serves as the fragment's listener: it finishes on close, stacks a label
 * selection fragment over the filter, or opens the dictionary detail screen.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityBatchAddToMywordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BatchAddToMyWordActivity : BatchAddToMyWordFilterFragmentListener, Hilt_BatchAddToMyWordActivity() {

    /**
     * The two builders differ only in isBook (true here, false for movies) and the optional
     * idTest; both use idBook for id and id_book.
     */
    companion object {
        const val INTENT_INPUT = "intent_input"

        fun createDramaIntent(
            context: Context?,
            name: String,
            idBook: String,
            idTest: String? = null
        ) =
            FilterPresenter.Input(
                id_book = idBook,
                id = idBook,
                name_article = name,
                isBook = true,
                idTest = idTest).let { input ->
                Intent(context, BatchAddToMyWordActivity::class.java).apply {
                    // onCreate reads this Serializable extra back with getSerializableExtra under
                    // the same key.
                    putExtra(INTENT_INPUT, input)
                }
            }

        fun createMovieIntent(
            context: Context?,
            name: String,
            idBook: String
        ) =
            FilterPresenter.Input(
                id_book = idBook,
                id = idBook,
                name_article = name,
                isBook = false).let { input ->
                Intent(context, BatchAddToMyWordActivity::class.java).apply {
                    putExtra(INTENT_INPUT, input)
                }
            }
    }

    private val binding by lazy { ActivityBatchAddToMywordBinding.inflate(layoutInflater) }

    /**
     * Set only on a first creation; after recreation it stays null, because the restored fragment
     * is not assigned to it.
     */
    private var fragment: BatchAddToMyWordFilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root) }


        // If the extra is missing or is not an Input, onCreate returns early and no fragment is
        // added.
        val input = intent.getSerializableExtra(INTENT_INPUT) as? FilterPresenter.Input
            ?: return

        // Uses replace, not add; a recreated activity keeps the fragments restored by the
        // fragment manager instead of creating a new one.
        if (savedInstanceState == null) fragment = BatchAddToMyWordFilterFragment.newInstance(input).also { f ->
            supportFragmentManager.beginTransaction().replace(R.id.container, f).commit()
        }
    }

    override fun onClickClose() {
        finish()
    }

    /**
     * Replaces the filter fragment and adds the change to the back stack, so back returns to the
     * filter. The four animations are enter, exit, popEnter and popExit, which makes the pop run
     * in reverse.
     */
    override fun showLabelSelection(input: LabelSelectionPresenter.Input) {
        val fragment = LabelSelectionFragment.newInstance(input)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_out,
                android.R.anim.fade_in)
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun showDictionary(
        word: Word,
        source_id_book: String,
        source_unique_key: String
    ) {
        val i = Intent(this, DictDetailBaseActivity::class.java)
        // Packs the word with its source book id and unique key into a
        // DictDetailBaseActivity.Input under the literal key "INTENT_INPUT".
        i.putExtra("INTENT_INPUT",
            DictDetailBaseActivity.Input(word, source_id_book,
                source_unique_key
            ))

        startActivityForResult(i, 20000)
    }
}
