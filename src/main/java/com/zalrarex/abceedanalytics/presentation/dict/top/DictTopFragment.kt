/*
 * Implements the dictionary search screen: a search bar whose input drives autocomplete, a tabbed
 * result list and a search history, with DictTopPresenter doing the lookups and calling back
 * through its Output methods. On creation it loads every dictionary word once, buckets them off
 * the main thread by first character, and reloadAutoComplete filters those buckets on each
 * keystroke. execSearch records the word in history and asks the presenter for the type chosen by
 * the selected tab; the matching onSuccess method then attaches a result adapter to the one shared
 * RecyclerView, lvDict. Closing and opening a result are not handled here but posted as CloseDict
 * and OpenDictDetail events on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentDictTopBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictWordsResponse
import com.zalrarex.abceedanalytics.domain.model.dict.DictSearchHistory
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType
import com.zalrarex.abceedanalytics.domain.value.DictSearchType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.newtab.OnRoundedTabViewIntaractionListener
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject

class DictTopFragment : Hilt_DictTopFragment(), AlertDialogFragment.Callback,
    OnRoundedTabViewIntaractionListener, DictSearchHistoryListAdapter.DictSearchHistoryListListener,
    AutoCompleteListAdapter.AutoCompleteListener,
    DictTopPresenter.Output {
    companion object {
        const val INTENT_SOURCE_ID_BOOK = "INTENT_SOURCE_ID_BOOK"
        const val INTENT_SOURCE_UNIQUE_KEY = "INTENT_SOURCE_UNIQUE_KEY"
        const val INTENT_WORD = "intent_word"

        fun newInstance(): DictTopFragment {
            return DictTopFragment()
        }

        /**
         * Builds the fragment with optional launch arguments; a null or blank keyword leaves the
         * bundle empty, so onCreate reads nothing and onResume searches nothing.
         */
        fun newInstance(
            keyword: String?,
            idBook: String?,
            uniqueKey: String?,
        ): DictTopFragment {
            val fragment = DictTopFragment()

            val bundle = Bundle()
            if (!keyword.isNullOrBlank()) {
                bundle.putString(INTENT_WORD, keyword)
            }
            if (!keyword.isNullOrBlank()) {
                bundle.putString(INTENT_SOURCE_ID_BOOK, idBook)
            }
            if (!keyword.isNullOrBlank()) {
                bundle.putString(INTENT_SOURCE_UNIQUE_KEY, uniqueKey)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated lazily on first access, which happens in onCreate before onCreateView, so
     * onCreateView returns the same root that onCreate already wired up.
     */
    private val binding by lazy { FragmentDictTopBinding.inflate(layoutInflater) }

    @Inject
    lateinit var mPresenter: DictTopPresenter

    // using fields
    private var mSelectedTab: Int = 0
    /**
     * Built once in onCreate around mHistory itself, so that list must only be changed in place
     * (remove, add, clear) for notifyDataSetChanged to show the edits.
     */
    private var mHistoryAdapter: DictSearchHistoryListAdapter? = null
    private var mWordAdapter: DictTopListAdapter? = null
    private var mPhraseAdapter: DictPhraseListAdapter? = null
    /**
     * Word of the last search; onResume and tab switches search it again, and an empty value makes
     * execSearch do nothing.
     */
    private var mSearchWord: String = ""
    /**
     * Set only from the launch arguments and never reset, so once the fragment is opened with a
     * keyword every later TOP search reports SELECTED_FROM_QUESTION.
     */
    private var initSearchWord: String = ""
    private var sourceIdBook: String? = null
    private var sourceUniqueKey: String? = null
    /**
     * mSelectedTab indexes this array; an index outside it falls back to DictSearchType.TOP
     * wherever the type is looked up.
     */
    private var mSearchTypes: Array<DictSearchType> = DictSearchType.displays
    /**
     * Last phrase response, kept so onClickListItem can map a row position back to an example or
     * phrase entry.
     */
    private var phraseRes: BookDictSearchPhraseResponse? = null
    /**
     * Last TOP result list; row positions in onClickListItem index into it.
     */
    private var word_list: List<BookDictSearchTopWord> = ArrayList()
    /**
     * Set true by every text change and false by execSearch, so a finished search shows results
     * instead of autocomplete suggestions.
     */
    private var needAutoComplete: Boolean = true
    private var mHistory: MutableList<String> = mutableListOf()

    // using fields - Autocomplete
    var ac_word_list: List<String> = listOf()
    /**
     * Keyed by the lowercased first character of each word whose first character passes
     * isAlphabet; filled in one go by onSuccessFindDictAllWords.
     */
    var ac_word_dict: Map<String, List<String>> = LinkedHashMap()
    var ac_all_word_dict: Map<String, Boolean> = LinkedHashMap()
    /**
     * Words whose first character fails isAlphabet; reloadAutoComplete scans this whole list when
     * the query starts with such a character.
     */
    var ac_not_word_list: List<String> = ArrayList()

    override fun onErrorFindDictAllWords() {
    }

    /**
     * Splits the full word list off the main thread. onPreExecute and onPostExecute run on the
     * main thread and doInBackground on a worker thread, and the task writes only to its own
     * fields until onPostExecute swaps both results in together.
     */
    override fun onSuccessFindDictAllWords(res: BookDictWordsResponse) {
        class MyAsyncTask : AsyncTask<Void, Int, Void>() {
            var my_ac_word_dict: MutableMap<String, MutableList<String>> = mutableMapOf()
            var my_ac_not_word_list: MutableList<String> = mutableListOf()
            var my_word_list: List<String> = listOf()
            override fun onPreExecute() {
                my_word_list = res.word_list
            }

            /**
             * Each non-empty word goes into exactly one bucket; for example "Apple" and "about"
             * both land under "a", while empty strings are dropped.
             */
            override fun doInBackground(vararg param: Void?): Void? {
                my_word_list.forEach {
                    if (it.isNotEmpty()) {
                        val firstDigit = it[0].toString().lowercase().toString()
                        if (firstDigit.isAlphabet()) {
                            var wd_list = my_ac_word_dict[firstDigit]
                            if (wd_list == null) {
                                wd_list = mutableListOf()
                            }
                            wd_list.add(it)
                            my_ac_word_dict[firstDigit] = wd_list
                        } else {
                            my_ac_not_word_list.add(it)
                        }
                    }
                }
                return null
            }

            override fun onProgressUpdate(vararg values: Int?) {
            }

            /**
             * The fields are replaced rather than mutated, so a keystroke sees either the old
             * collections or the complete new ones, never a partly built map.
             */
            override fun onPostExecute(result: Void?) {
                ac_not_word_list = my_ac_not_word_list
                ac_word_dict = my_ac_word_dict

                // autocompleteを更新する
                if (binding.searchBar.text.isNotEmpty()) {
                    // Words typed before loading finished found no bucket, so the current query is
                    // filtered again now that the data is here.
                    reloadAutoComplete()
                }
            }
        }

        MyAsyncTask().execute()
    }

    override fun onClickHistoryWord(word: String) {
        execSearch(word)
    }

    /**
     * Saves the shortened history through the presenter as well as refreshing the list, so the
     * removal outlives this screen.
     */
    override fun onClickRemove(word: String) {
        mHistory.remove(word)
        mPresenter.dictSearchHistory = DictSearchHistory(mHistory)
        mHistoryAdapter?.notifyDataSetChanged()
    }

    override fun onClickRemoveAll() {
        mHistory.clear()
        mPresenter.dictSearchHistory = DictSearchHistory(mHistory)
        binding.lvDict.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before anything else here touches the presenter, which answers through this
        // fragment's Output callbacks.
        mPresenter.inject(this)

        // The host must be an AppCompatActivity; any other host makes this cast throw.
        val compatActivity = activity as AppCompatActivity
        compatActivity.setSupportActionBar(binding.dictToolBar)

        compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        compatActivity.supportActionBar?.setTitle("")

        binding.searchBar.hint = getString(R.string.bookdict_search)
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 文字入力後
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文字入力前
            }

            // Every edit, including setText from execSearch and the clear button, passes through
            // here and re-enables autocomplete.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文字入力が変化するたびに呼ばれる
                needAutoComplete = true
                if (binding.searchBar.text.toString().isNotEmpty()) {
                    binding.cancelTextArea.visibility = View.VISIBLE
                } else {
                    binding.cancelTextArea.visibility = View.GONE
                }

                reloadAutoComplete()
            }
        })
        // Returning false leaves the DONE action unconsumed, so the keyboard's default handling
        // still runs after the search starts.
        binding.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val word = binding.searchBar.text.toString()
                execSearch(word)
            }
            false
        }
        // Gaining focus shows suggestions again; losing focus searches whatever the bar holds,
        // which does nothing if it is empty.
        binding.searchBar.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                reloadAutoComplete()
            } else {
                val word = binding.searchBar.text.toString()
                execSearch(word)
            }
        }

        binding.cancelTextArea.setOnClickListener {
            // Setting null text fires onTextChanged with an empty query, so reloadAutoComplete
            // switches the list back to history.
            binding.searchBar.setText(null)
            binding.roundedTabArea.visibility = View.GONE
            binding.lvDict.adapter = mHistoryAdapter
            mHistoryAdapter?.notifyDataSetChanged()
        }

        binding.closeButton.setOnClickListener {
            EventBus.getDefault().post(CloseDict())
        }

        // mTabs
        val mTabs = mSearchTypes.map { it.getDisplayText(requireContext()) }
        // Tab i shows mSearchTypes[i], so the tab index from onClickRoundedTab maps straight to a
        // search type.
        binding.roundedTab.drawTabs(mTabs, 0, this)

        binding.lvDict.setLayoutManager(LinearLayoutManager(context))
        binding.roundedTabArea.visibility = View.GONE

        // History comes from the presenter before the adapter is built around this same list.
        mHistory = mPresenter.dictSearchHistory.word_history.toMutableList()

            mHistoryAdapter = DictSearchHistoryListAdapter(this, mHistory, requireContext())
            binding.lvDict.adapter = mHistoryAdapter

        // Only keys that newInstance put in the bundle are read; the keyword also seeds
        // mSearchWord, which onResume then searches.
        if (arguments != null) {
            if (arguments!!.containsKey(INTENT_WORD)) {
                mSearchWord = arguments?.getString(INTENT_WORD).orEmpty()
                initSearchWord = arguments?.getString(INTENT_WORD).orEmpty()
            }

            if (arguments!!.containsKey(INTENT_SOURCE_ID_BOOK)) {
                sourceIdBook = arguments?.getString(INTENT_SOURCE_ID_BOOK)
            }

            if (arguments?.containsKey(INTENT_SOURCE_UNIQUE_KEY) == true) {
                sourceUniqueKey = arguments?.getString(INTENT_SOURCE_UNIQUE_KEY)
            }
        }

        // 全文言読み込み
        mPresenter.findDictAllWords()

        // Focus makes the focus listener run reloadAutoComplete, which shows history while the bar
        // is empty.
        binding.searchBar.requestFocus()
    }

    // -------------------
    // Search
    // -------------------
    private fun execSearch(word: String) {
        // Empty words are ignored, so an empty mSearchWord from onResume or a tab switch leaves
        // the screen unchanged.
        if (word.isNotEmpty()) {
            mPresenter.sendTaskListLog()

            mSearchWord = word
            binding.searchBar.setText(word)
            hideSoftKeyboard()

            // keyword
            mHistory.remove(word)
            // Removing first keeps each word once and moves a repeat to the end: ["cat", "dog"]
            // searched for "cat" becomes ["dog", "cat"].
            mHistory.add(word)

            // autocomple
            needAutoComplete = false
            // Cleared only after setText above, since setText fires the text watcher, which would
            // set it back to true.
            mPresenter.dictSearchHistory = DictSearchHistory(mHistory)

            // UI
            val type = mSearchTypes.getOrNull(mSelectedTab) ?: DictSearchType.TOP
            // The spinner stays up until one of the onSuccess or onError callbacks hides it.
            binding.progressBarLoading.visibility = View.VISIBLE
            binding.roundedTabArea.visibility = View.VISIBLE

            when (type) {
                DictSearchType.TOP -> {
                    // TOP is the only type that gets the input source and book context; EXAMPLE
                    // passes 0 and PHRASE passes 1 to the same presenter call.
                    val sourceType = if (initSearchWord.isBlank()) {
                        DictSearchInputType.KEYBOARD
                    } else {
                        DictSearchInputType.SELECTED_FROM_QUESTION
                    }

                    mPresenter.findDictTop(
                        word = word,
                        type = sourceType,
                        sourceIdBook = sourceIdBook,
                        source_unique_key = sourceUniqueKey,
                    )
                }
                DictSearchType.EXAMPLE -> {
                    mPresenter.findDictPhrase(word, 0)
                }
                DictSearchType.PHRASE -> {
                    mPresenter.findDictPhrase(word, 1)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows history for an empty bar; otherwise it rebuilds ac_word_list, though it only displays
     * the list while needAutoComplete is true.
     */
    private fun reloadAutoComplete() {
        // Lowercased so matching ignores case on both sides.
        val s = binding.searchBar.text.toString().lowercase()

        if (s.isEmpty()) {
            binding.roundedTab.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
            binding.lvDict.visibility = View.VISIBLE
            binding.lvDict.adapter = mHistoryAdapter
            binding.lvDict.adapter?.notifyDataSetChanged()
        } else {
            // 入力文字列を含む単語を抽出
            val firstDigit = s.substring(0, 1)
            // Only the bucket of the first character is searched, with contains rather than a
            // prefix match: "ap" finds "Apple" and "Alpaca" in bucket "a", but not "Sap", which
            // sits in bucket "s".
            if (firstDigit.isAlphabet()) {
                val wordList = ac_word_dict[firstDigit]
                if (wordList != null) {
                    val filterd = mutableListOf<String>()
                    wordList.forEach {
                        if (it.lowercase().contains(s)) {
                            filterd.add(it)
                        }
                    }

                    ac_word_list = filterd
                }
            } else {
                val filterd = mutableListOf<String>()
                ac_not_word_list.forEach {
                    if (it.lowercase().contains(s)) {
                        filterd.add(it)
                    }
                }

                ac_word_list = filterd
            }

            if (needAutoComplete) {
                binding.roundedTabArea.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
                binding.lvDict.visibility = View.VISIBLE

                binding.lvDict.apply {
                    // A new adapter is built for each refresh around the current filtered list.
                    val adapter = AutoCompleteListAdapter(ac_word_list)
                    adapter.listener = (object : AutoCompleteListAdapter.OnClickItemListener {
                        override fun onClickItem(position: Int) {
                            // Reads ac_word_list at click time; the list was replaced when this
                            // adapter was built, so positions match the rows shown.
                            val w = ac_word_list[position]
                            onclickAutoCompleteItem(w)
                        }
                    })
                    binding.lvDict.adapter = adapter
                }

                binding.lvDict.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onclickAutoCompleteItem(w: String) {
        execSearch(w)
    }

    /**
     * Runs the search again on every resume, starting with the launch keyword; it does nothing
     * while mSearchWord is empty.
     */
    override fun onResume() {
        super.onResume()
        execSearch(mSearchWord)
    }

    // -------------------
    // Keyboard
    // -------------------
    private fun hideSoftKeyboard() {
        // Needs the fragment to be attached; with no activity the cast of null throws.
        val input = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        input.hideSoftInputFromWindow(binding.searchBar.windowToken, 0)

        binding.searchBar.clearFocus()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
    }

    /**
     * Turns a row position into a detail input for the current tab and posts it; a position
     * outside the stored results posts nothing.
     */
    fun onClickListItem(position: Int) {
        val type = mSearchTypes.getOrNull(mSelectedTab) ?: DictSearchType.TOP

        val detailInput = when (type) {
            DictSearchType.TOP -> {
                word_list.getOrNull(position)?.let {
                    DictDetailBaseActivity.Input(
                        it, mSearchWord
                    )
                }
            }
            DictSearchType.EXAMPLE -> {
                // Returns from onClickListItem early, so nothing is posted when the list or the
                // row is missing.
                val w = phraseRes?.example_list?.getOrNull(position) ?: return
                DictDetailBaseActivity.Input(w, mSearchWord)
            }
            DictSearchType.PHRASE -> {
                val w = phraseRes?.phrase_list?.getOrNull(position) ?: return
                DictDetailBaseActivity.Input(w, mSearchWord)
            }
            else -> {
                null
            }
        }

        // Carries mSearchWord as fromWord as well as inside the input.
        detailInput?.let { input ->
            EventBus.getDefault().post(
                OpenDictDetail(
                    input = input,
                    fromWord = mSearchWord
                )
            )
        }


    }

    /**
     * Passes straight to lvDict: a negative direction checks upward scrolling, a positive one
     * downward.
     */
    fun canScrollVertically(direction: Int): Boolean {
        return binding.lvDict.canScrollVertically(direction)
    }

    override fun onSuccessLoadDictTop(res: BookDictSearchTopResponse) {
        binding.progressBarLoading.visibility = View.GONE
        binding.roundedTabArea.visibility = View.VISIBLE
        // Replaced before the empty check, so a click after an empty result finds no row and posts
        // nothing.
        word_list = res.word_list
        if (word_list.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.lvDict.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.GONE
            binding.lvDict.visibility = View.VISIBLE

            mWordAdapter = DictTopListAdapter(word_list)
            mWordAdapter?.setListener(object : DictTopListAdapter.OnClickItemListener {
                override fun onClickItem(position: Int) {
                    onClickListItem(position)
                }
            })

            binding.lvDict.adapter = mWordAdapter
        }
    }

    override fun onSuccessLoadDictPhrase(res: BookDictSearchPhraseResponse) {
        binding.progressBarLoading.visibility = View.GONE
        // Stored for any tab, so onClickListItem can read it even when this method returns below
        // without attaching an adapter.
        phraseRes = res
        binding.roundedTabArea.visibility = View.VISIBLE

        // For any other type mPhraseAdapter is not rebuilt, and nothing is attached.
        val type = mSearchTypes.getOrNull(mSelectedTab) ?: DictSearchType.TOP
        // PHRASE builds its adapter with mNeedNext false and EXAMPLE with mNeedNext true, each
        // over its own list from the same response.
        if (type == DictSearchType.PHRASE) {
            mPhraseAdapter = DictPhraseListAdapter(
                mPhrases = res.phrase_list,
                mNeedNext = false,
                searchWord = mSearchWord,
            )
            if (res.phrase_list.isEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
                binding.lvDict.visibility = View.GONE
            } else {
                binding.emptyText.visibility = View.GONE
                binding.lvDict.visibility = View.VISIBLE
            }
        } else if (type == DictSearchType.EXAMPLE) {
            mPhraseAdapter = DictPhraseListAdapter(
                mPhrases = res.example_list,
                mNeedNext = true,
                searchWord = mSearchWord,
            )
            if (res.example_list.isEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
                binding.lvDict.visibility = View.GONE
            } else {
                binding.emptyText.visibility = View.GONE
                binding.lvDict.visibility = View.VISIBLE
            }
        } else {
            return
        }

        // The listener is set after attaching the adapter but in the same main-thread call, so it
        // is in place before any click arrives.
        binding.lvDict.adapter = mPhraseAdapter
        mPhraseAdapter?.listener = (object : DictPhraseListAdapter.OnClickItemListener {
            override fun onClickItem(position: Int) {
                onClickListItem(position)
            }
        })
    }

    /**
     * The spinner is hidden before the dialog so it does not stay behind the error; this fragment
     * is the dialog's callback target.
     */
    override fun onErrorLoadDictTop() {
        binding.progressBarLoading.visibility = View.GONE
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    override fun onErrorLoadDictPhrase() {
        binding.progressBarLoading.visibility = View.GONE
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    override fun onClickRoundedTab(tabIndex: Int) {
        // Tapping the tab already selected does nothing; a new tab searches the current word again
        // under its type, or only records the tab while the word is empty.
        if (tabIndex != mSelectedTab) {
            mSelectedTab = tabIndex
            execSearch(mSearchWord)
        }
    }

    /**
     * Event passed to EventBus.getDefault().post when the close button is clicked.
     */
    class CloseDict

    /**
     * Event passed to EventBus.getDefault().post when a result row is clicked.
     */
    data class OpenDictDetail(
        val input: DictDetailBaseActivity.Input,
        val fromWord: String,
    )
}
