/*
 * Shows one dictionary entry by placing a detail fragment built from the Input passed in the
 * launching intent, and Input's constructors turn several kinds of search result into the same set
 * of fields. While the activity is started, it listens on the default EventBus for back, close and
 * word-link events from the fragment. A tapped word link opens either another copy of this
 * activity or a list screen. When that child returns RESULT_OK, this activity also returns
 * RESULT_OK and finishes, so one close unwinds every stacked detail screen.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.zalrarex.abceedanalytics.databinding.ActivityDictDetailBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhrase
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word
import com.zalrarex.abceedanalytics.presentation.dict.list.BookDictListActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

@AndroidEntryPoint
class DictDetailBaseActivity: Hilt_DictDetailBaseActivity() {

    /**
     * Serializable so it can travel as an intent extra; idWordList and idPhraseList are parallel
     * lists that getSelectedIdPhrase pairs by index.
     */
    data class Input (
        val searchWord: String,
        val keyword: String,
        val fromWord: String? = null,
        val refText: String? = null,
        val idWord: String? = null,
        val idPhrase:String? = null,
        val idWordList: List<String> = emptyList(),
        private val idPhraseList: List<String> = emptyList(),
        val sourceIdBook: String? = null,
        val sourceUniqueKey: String? = null
        ): Serializable {
        /**
         * Null keyword becomes an empty string in both searchWord and keyword; idPhrase stays
         * null, so phrase lookup falls back to the lists.
         */
        constructor(
            topWord: BookDictSearchTopWord,
            fromWord: String?
        ) : this (
            searchWord = topWord.keyword ?: "",
            keyword = topWord.keyword ?: "",
            fromWord = fromWord,
            refText = null,
            idWord = topWord.id_word,
            idWordList = topWord.id_word_list ?: emptyList(),
            idPhraseList = topWord.id_phrase_list ?: emptyList(),
            sourceIdBook = null,
            sourceUniqueKey = null
        )

        /**
         * searchWord tries search_target, then search_word, then ""; refText becomes "" rather
         * than null when the phrase has no text.
         */
        constructor(
            topPhrase: BookDictSearchPhrase,
            fromWord: String?
        ) : this (
            searchWord = topPhrase.search_target ?: topPhrase.search_word ?: "",
            keyword = topPhrase.keyword ?: "",
            fromWord = fromWord,
            refText = topPhrase.text ?: "",
            idWord = null,
            idWordList = topPhrase.id_word_list,
            idPhraseList = topPhrase.id_phrase_list,
            sourceIdBook = null,
            sourceUniqueKey = null
        )
        /**
         * searchWord falls back to "" but keyword falls back to word.word, so the two can differ
         * when word.keyword is null.
         */
        constructor(
            word: Word,
            source_id_book: String,
            source_unique_key: String
        ) : this(
            searchWord = word.keyword ?: "",
            keyword = word.keyword ?: word.word,
            fromWord = null,
            refText = null,
            idWord = word.id_word,
            idPhrase = word.id_phrase,
            idWordList = emptyList(),
            idPhraseList = emptyList(),
            sourceIdBook = source_id_book,
            sourceUniqueKey = source_unique_key
        )

        constructor(
            id_word: String,
            id_phrase: String,
            keyword: String,
            source_id_book: String? = null,
            source_unique_key: String? = null,
            ) : this(
            searchWord = keyword,
            keyword = keyword,
            fromWord = null,
            refText = null,
            idWord = id_word,
            idPhrase = id_phrase,
            idWordList = emptyList(),
            idPhraseList = emptyList(),
            sourceIdBook = source_id_book,
            sourceUniqueKey = source_unique_key
        )

        /**
         * Same as the previous id-based form but allows a null idPhrase and never sets source
         * fields.
         */
        constructor(
            id_word: String,
            id_phrase: String?,
            word: String
        ) : this (
            searchWord = word,
            keyword = word,
            fromWord = null,
            refText = null,
            idWord = id_word,
            idPhrase = id_phrase,
            idWordList = emptyList(),
            idPhraseList = emptyList(),
            sourceIdBook = null,
            sourceUniqueKey = null
        )
        /**
         * A non-blank idPhrase wins whatever selectedIdWord is; a null or blank one falls back to
         * index pairing. Example: lists [w1,w2] and [p1,p2], selectedIdWord w2 gives p2, w3 gives
         * null; zip stops at the shorter list and the first match wins on duplicates.
         */
        fun getSelectedIdPhrase(selectedIdWord: String): String? {
            return idPhrase?.let {
                if (idPhrase.isNotBlank()) {
                    idPhrase
                } else null
            } ?: run {
                idWordList.zip(idPhraseList).firstOrNull { it.first == selectedIdWord }?.second
            }
        }
    }

    companion object {
        const val REQUEST_CODE_BOOK_DETAIL = 20000
        const val REQUEST_CODE_ADD_BOOKMARK = 20001
        const val INTENT_INPUT = "INTENT_INPUT"
        /**
         * searchWord fills both searchWord and keyword, and idWord doubles as sourceUniqueKey.
         */
        fun createIntent(context: Context, searchWord: String, idWord: String?, idBook: String?, idPhrase: String?): Intent {
            return Intent(context, DictDetailBaseActivity::class.java).apply {
                putExtra(INTENT_INPUT, Input(
                    searchWord = searchWord,
                    keyword = searchWord,
                    idWord = idWord,
                    idPhrase = idPhrase,
                    sourceIdBook = idBook,
                    sourceUniqueKey = idWord,
                ))
            }
        }
    }
    private lateinit var binding: ActivityDictDetailBaseBinding

    /**
     * Registered as a field initializer so registration happens before the activity starts; only
     * RESULT_OK is handled, and any other code leaves this screen open.
     */
    private val dictDetailBaseActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result?.let {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Delivered on the main thread and only between onStart and onStop, since registration follows
     * those callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickBack(e: DictDetailBaseFragment.DictDetailEvent.OnClickBack) {
        onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // RESULT_OK makes a parent instance of this activity finish too, through its launcher.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictWord(event: DictDetailBaseFragment.DictDetailEvent.ShowDictWord) {
        // Exactly one link opens a nested detail directly, mapping word, id_word, id_book and
        // id_link to searchWord, idWord, idBook and idPhrase; zero or several links go to the list
        // screen.
        if (event.word_links.size == 1) {
            event.word_links.getOrNull(0)?.let {
                val intent = createIntent(
                    this,
                    it.word,
                    it.id_word,
                    it.id_book,
                    it.id_link,
                )
                dictDetailBaseActivityLauncher.launch(intent)
            }
        } else {
            dictDetailBaseActivityLauncher.launch(
                BookDictListActivity.createIntent(this, event.word_links)
            )
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictDetailBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EdgeToEdgeUtils.quickEdgeToEdge(
            this,
            binding.root,
        )

        // The fragment is placed only when the extra really is an Input; otherwise the container
        // stays empty.
        intent.extras?.getSerializable(INTENT_INPUT)?.let {
            if (it is Input) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        binding.dictDetailContainer.id,
                        DictDetailBaseFragment.newInstance(
                            it
                        )
                    )
                    .commit()
            }
        }
    }

    @Override
    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice, so the calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    @Override
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
