/*
 * Lists the questions under one index entry of a book, with search and narrow-down, and opens an
 * explanation over the list. onCreate reads the intent extras and asks the presenter for the word
 * contents tree. onSuccessGetWordContentsTree flattens the tree into header and question rows
 * (mTreeRows) and into the question list (mContents). reloadRows filters those into mRows, which
 * backs the list view. A tapped row opens ContentsExplanationFragment in a container; when file
 * URLs must be fetched first, pendingExplanation holds the request. Reference taps arrive over
 * EventBus while the activity is started and lead to transcript, ebook or explanation screens.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin.question

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivitySakuinQuestionListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.NarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.SakuinQuestionListRow
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.SubscriptionScreenType
import com.zalrarex.abceedanalytics.domain.entity.api.user.StreamInfo
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptActivity
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 索引の一項目に属する問題の一覧。行をタップすると、その位置から解説を開く。
 */
@AndroidEntryPoint
class SakuinQuestionListActivity :
    Hilt_SakuinQuestionListActivity(),
    SakuinQuestionListAdapter.SakuinQuestionListAdapterInteractionListener,
    ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener,
    SelectableLabelUtils.SelectableLabelUtilsListener {

    /**
     * These extra keys are shared by getIntent and onCreate, so a key renamed on one side only
     * would make onCreate read defaults.
     */
    companion object {
        private const val INTENT_TEST_ID = "test_id"
        private const val INTENT_IS_MY_WORD = "is_my_word"
        private const val INTENT_OVERVIEW = "overview"
        private const val INTENT_NAME_TREE = "name_tree"
        private const val INTENT_SELECTED_NODE_INDEX_LIST = "selected_node_index_list"

        /**
         * selectedNodeIndexList is the path of the index entry from the top of the tree, e.g. the
         * tab then the row.
         */
        fun getIntent(
            context: Context,
            idTest: String,
            isMyWord: Boolean,
            overview: BooksContentsOverViewResponse?,
            nameTree: String,
            selectedNodeIndexList: List<Int>,
        ): Intent = Intent(context, SakuinQuestionListActivity::class.java).apply {
            putExtra(INTENT_TEST_ID, idTest)
            putExtra(INTENT_IS_MY_WORD, isMyWord)
            // overview may be null. onCreate then falls back to the presenter's cached overview
            // for the test id.
            putExtra(INTENT_OVERVIEW, overview)
            putExtra(INTENT_NAME_TREE, nameTree)
            // The list is stored as an IntArray. onCreate reads it with getIntArrayExtra and turns
            // it back into a list, defaulting to an empty one.
            putExtra(INTENT_SELECTED_NODE_INDEX_LIST, selectedNodeIndexList.toIntArray())
        }
    }

    /**
     * Must be injected before onCreate first touches it at mPresenter.inject(this).
     */
    @Inject
    lateinit var mPresenter: SakuinQuestionListPresenter

    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    /**
     * The binding is inflated on first access, which is setContentView in onCreate. Every later
     * access reuses the same views.
     */
    private val binding by lazy { ActivitySakuinQuestionListBinding.inflate(layoutInflater) }
    private val explanationVm: ContentsExplanationViewModel by viewModels()

    /**
     * Set in onCreate from the extra or the presenter cache. It may stay null, and then the
     * purchase and unlock actions return without showing anything.
     */
    var overview: BooksContentsOverViewResponse? = null
        private set
    /**
     * Stays empty if the test id extra is missing. onCreate then returns early and never requests
     * the tree.
     */
    private var mIdTest = ""
    private var mIsMyWord = false

    /** Header and question rows of the index entry, in tree order. */
    private var mTreeRows: List<SakuinQuestionListRow> = listOf()

    /** Every question of the entry; the source list of the explanation. */
    private var mContents: List<ContentsStatusViewModel> = listOf()

    /** Rows shown after the narrow-down and the search keyword. */
    private var mRows: List<SakuinQuestionListRow> = listOf()
    /**
     * An empty list means no narrow-down, and reloadRows then skips the presenter call entirely.
     */
    private var mNarrowDownConditions: List<NarrowDownCondition> = listOf()
    /**
     * Holds the raw search text. reloadRows trims it before matching.
     */
    private var mKeyword = ""

    /**
     * Non-null while an explanation is shown. The back handler checks it to decide between closing
     * the explanation and finishing.
     */
    private var mExplanationFragment: ContentsExplanationFragment? = null
    /**
     * Holds the shown question list and focus index while file URLs are being fetched. It is
     * cleared on both the success and the error reply.
     */
    private var pendingExplanation: Pair<List<ContentsStatusViewModel>, Int>? = null
    /**
     * The only tracked loading dialog. showLoading replaces it, and hideLoading and onDestroy
     * dismiss it.
     */
    private var loadingIndicator: Dialog? = null

    /**
     * Registered as a property initializer, because the result API requires registration before
     * the activity is started. A non-OK result, or an extra that is missing or of another type,
     * leaves the current conditions untouched.
     */
    private val narrowDownLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data?.getSerializableExtra(NarrowDownActivity.INTENT_NARROWDOWN_SAKUIN_CONDITIONS) as? SakuinNarrowDownData
            ?: return@registerForActivityResult
        // The filter functions do not survive serialization, so they are attached again here.
        NarrowDownUtils.updateSakuinFilterType(data.narrowDownConditions, this)
        mNarrowDownConditions = data.narrowDownConditions
        // The icon is marked active on every OK result, even when the returned conditions equal
        // the defaults.
        binding.narrowDownIcon.isSelected = true
        reloadRows()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root) }

        setSupportActionBar(binding.sakuinQuestionListToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.tvTitleBarSakuinVc.text = intent.getStringExtra(INTENT_NAME_TREE) ?: ""

        // Back first closes an open explanation. Only when none is open does it finish the
        // activity.
        onBackPressedDispatcher.addCallback(this) {
            if (mExplanationFragment != null) hideExplanation() else finish()
        }

        // This runs before the tree request at the end of onCreate, so the presenter already holds
        // this activity when the request starts.
        mPresenter.inject(this)

        // Without a test id, onCreate stops here: no row, search or narrow-down listeners are set
        // and no tree is requested.
        mIdTest = intent.getStringExtra(INTENT_TEST_ID) ?: return
        mIsMyWord = intent.getBooleanExtra(INTENT_IS_MY_WORD, false)
        // A missing or wrongly typed extra falls back to the presenter's cached overview for this
        // test. The result may still be null.
        overview = intent.getSerializableExtra(INTENT_OVERVIEW) as? BooksContentsOverViewResponse
            ?: mPresenter.getContentsOverviewCache(mIdTest, null)
        val selectedNodeIndexList = intent.getIntArrayExtra(INTENT_SELECTED_NODE_INDEX_LIST)?.toList() ?: listOf()

        // position indexes mRows, the filtered list the adapter shows. Header rows have no
        // content, and an out-of-range position is ignored by getOrNull.
        binding.lvSakuinQuestionList.setOnItemClickListener { _, _, position, _ ->
            val content = mRows.getOrNull(position)?.content ?: return@setOnItemClickListener
            openExplanation(content)
        }
        binding.narrowDownButton.setOnClickListener { showNarrowDown() }
        binding.searchIconArea.setOnClickListener {
            binding.searchBarArea.isVisible = true
            binding.searchBar.requestFocus()
        }
        // Every text change refilters at once. The cancel button clears the text, which fires this
        // with an empty keyword and brings back all rows.
        binding.searchBar.doAfterTextChanged {
            mKeyword = it?.toString() ?: ""
            reloadRows()
        }
        binding.cancelButton.setOnClickListener {
            // The text is cleared before the bar hides, so the filter is reset even though the bar
            // is no longer visible.
            binding.searchBar.setText("")
            binding.searchBarArea.isVisible = false
            hideKeyboard()
        }

        // The spinner stays until onSuccessGetWordContentsTree or onErrorGetWordContentsTree hides
        // it.
        binding.progressBarLoading.isVisible = true
        mPresenter.getWordContentsTree(mIdTest, mIsMyWord, selectedNodeIndexList, this)
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so reference events posted while the
        // activity is stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity's window.
        loadingIndicator?.dismiss()
        loadingIndicator = null
        mPresenter.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the back dispatcher, so it also closes an open
        // explanation before leaving.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //region list
    fun onSuccessGetWordContentsTree(res: BooksContentsTreeWordResponse) {
        binding.progressBarLoading.isVisible = false
        // partMap keys parts by num_part. If two parts share a num_part, associateBy keeps the
        // last one in part_list.
        val partMap = res.part_list.associateBy { it.num_part }
        val rows = mutableListOf<SakuinQuestionListRow>()
        // Depth-first walk: a tree's header row, then its own questions, then each child subtree
        // in order. For example, tree A with questions q1 and q2 and child B with q3 gives A, q1,
        // q2, B, q3.
        fun addTree(tree: BooksContentsTree) {
            rows.add(SakuinQuestionListRow(tree = tree))
            mPresenter.convertQuestionsToContentStatus(tree.question_list, "", true).forEach { content ->
                partMap[content.num_part]?.let { content.part = it }
                rows.add(SakuinQuestionListRow(content = content))
            }
            tree.child_tree_list.forEach { addTree(it) }
        }
        res.tree_list.forEach { addTree(it) }
        mTreeRows = rows
        // mContents holds the same objects as the rows. Status changes made to them show up when
        // the list is redrawn, without rebuilding rows.
        mContents = rows.mapNotNull { it.content }
        reloadRows()
    }

    fun onErrorGetWordContentsTree() {
        binding.progressBarLoading.isVisible = false
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * A header stays only when at least one of its questions passes both the narrow-down and the
     * keyword.
     */
    private fun reloadRows() {
        // null means no narrow-down, and every question passes this step.
        val narrowed = if (mNarrowDownConditions.isEmpty()) {
            null
        } else {
            // narrowed maps uniqueId to a pass flag. A question missing from the map counts as
            // filtered out, because the check is != true.
            mPresenter.narrowDown(mNarrowDownConditions, mContents.map { it.convertToNarrowDownTarget() })
        }
        val keyword = mKeyword.trim()
        val rows = mutableListOf<SakuinQuestionListRow>()
        // header holds the latest header not yet emitted. It is added just before its first
        // passing question and then cleared, so later questions do not repeat it. For example,
        // rows A, q1, B, q2 with only q2 passing give B, q2.
        var header: SakuinQuestionListRow? = null
        for (row in mTreeRows) {
            val content = row.content
            if (content == null) {
                header = row
                continue
            }
            if (narrowed != null && narrowed[content.uniqueId] != true) continue
            // The keyword matches case-insensitively in either the word or the paragraph. A
            // keyword that is blank after trimming turns this check off.
            if (keyword.isNotEmpty() &&
                !content.detail.word.contains(keyword, ignoreCase = true) &&
                !content.detail.paragraph.contains(keyword, ignoreCase = true)
            ) continue
            header?.let { rows.add(it) }
            header = null
            rows.add(row)
        }
        mRows = rows
        binding.lvSakuinQuestionList.adapter = SakuinQuestionListAdapter(rows, this, this)
    }

    private fun showNarrowDown() {
        // These are the default conditions. When nothing has been chosen yet, they are also sent
        // as the current ones.
        val initialConditions = NarrowDownUtils.getSakuinNarrowDownConditions(this)
        val intent = Intent(this, NarrowDownActivity::class.java).apply {
            putExtra(
                NarrowDownActivity.INTENT_NARROW_DOWN_TRIGGER,
                NarrowDownTrigger(idNarrowDown = mIdTest, screenType = NarrowDownScreenType.SAKUIN),
            )
            // The targets come from all of mContents, not only the filtered rows, so the
            // narrow-down screen sees every question of the entry.
            putExtra(
                NarrowDownActivity.INTENT_NARROWDOWN_SAKUIN_TRIGGER,
                SakuinNarrowDownTrigger(
                    initialConditions,
                    mNarrowDownConditions.ifEmpty { initialConditions },
                    SubscriptionScreenType.NARROWDOWN_WORD,
                    mContents.map { it.convertToNarrowDownTarget() },
                ),
            )
        }
        narrowDownLauncher.launch(intent)
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.searchBar.windowToken, 0)
    }

    /**
     * id_book comes from the overview when it is non-empty; otherwise it is derived from mIdTest.
     * is_vocab defaults to 0 without an overview, and the full mContents list goes along with the
     * updated content.
     */
    override fun onUpdateStudyTopContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        mPresenter.updateContentsStatus(
            overview?.id_book?.takeIf { it.isNotEmpty() } ?: mPresenter.createIdBookFromIdTest(mIdTest),
            overview?.is_vocab ?: 0,
            content,
            mContents,
            status,
        )
    }
    //endregion

    //region explanation
    /**
     * The explanation pages through the shown questions, from the tapped one. Signed URLs are
     * fetched first when files near it are missing.
     */
    private fun openExplanation(content: ContentsStatusViewModel) {
        hideKeyboard()
        // Only the rows shown now are used, so paging in the explanation skips questions that are
        // filtered out.
        val contents = mRows.mapNotNull { it.content }
        // indexOf returns -1 if the content is not in the list. That value is raised to 0, so the
        // explanation then opens on the first shown question.
        val index = contents.indexOf(content).coerceAtLeast(0)
        // An empty result means every needed file URL is present, and the explanation opens at
        // once.
        val needed = mPresenter.getUrlNeededContents(contents, index)
        if (needed.isEmpty()) {
            showExplanation(contents, index)
            return
        }
        // A second tap before the reply overwrites this, so only the latest request opens.
        pendingExplanation = contents to index
        binding.progressBarLoading.isVisible = true
        mPresenter.findContentsQuestionsUrl(needed)
    }

    fun onSuccessFindContentsQuestionsUrl(contents: List<ContentsStatusViewModel>, res: UserRecommendedQuestionResponse) {
        binding.progressBarLoading.isVisible = false
        // URLs are written into the contents before the explanation is built, so the fragment
        // receives the updated items.
        mPresenter.updateFileUrls(contents, res.question_list ?: emptyList(), this)
        pendingExplanation?.let { (list, index) -> showExplanation(list, index) }
        pendingExplanation = null
    }

    fun onErrorFindContentsQuestionsUrl() {
        binding.progressBarLoading.isVisible = false
        // On failure the pending request is dropped, and no explanation opens.
        pendingExplanation = null
        AlertDialogFragment.Builder(this)
            .message(R.string.file_download_error)
            .positive(R.string.ok)
            .show()
    }

    private fun showExplanation(contents: List<ContentsStatusViewModel>, index: Int) {
        // A fragment commit after state is saved would throw. The request is therefore dropped,
        // not deferred.
        if (supportFragmentManager.isStateSaved) return
        val fragment = ContentsExplanationFragment.newInstance()
        fragment.setTrigger(
            ContentsExplanationTrigger(
                contents = contents,
                sourceContents = mContents,
                focusIndex = index,
                overview = overview,
                isMyWord = mIsMyWord,
            )
        )
        mExplanationFragment = fragment
        binding.fragmentContainer.isVisible = true
        // replace keeps at most one explanation fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
        CommonUtils.showAnimation(this, binding.fragmentContainer)
    }

    private fun hideExplanation() {
        val fragment = mExplanationFragment ?: return
        // Audio and the tutorial are stopped before the exit animation begins.
        fragment.stopAudio()
        fragment.finishTutorial()
        // Removal waits for the hide animation to end. Until then mExplanationFragment stays set,
        // so a back press during the animation routes here again. commitAllowingStateLoss lets the
        // removal go through even if state was saved meanwhile.
        CommonUtils.hideAnimation(this, binding.fragmentContainer) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            binding.fragmentContainer.isVisible = false
            mExplanationFragment = null
        }
    }

    override fun onUpdateContent(primary_keys: List<String>, status: AcquiredStatusType) {
        // The contents were updated in place; the rows only need drawing again.
        (binding.lvSakuinQuestionList.adapter as? BaseAdapter)?.notifyDataSetChanged()
    }

    override fun onClickGoQuestion(contents: List<ContentsStatusViewModel>) {
    }

    override fun onClickGoContentFromPage() {
    }

    override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
        val overview = overview ?: return
        // Unlimited books lead to the subscription popup without a purchase callback; other books
        // lead to the unlock popup.
        if (overview.isUnlimited()) {
            showSubscriptionPopup(null)
        } else {
            showUnlockPopup()
        }
    }

    override fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?) {
    }

    override fun onClickAddMyWord(selectedWord: String?, phrase: String?, content: ContentsStatusViewModel?) {
        // Without a selected word, no popup is shown.
        val word = selectedWord ?: return
        // The book name comes from the overview first, then from the content's detail. It may end
        // up null.
        val nameBook = overview?.name_book ?: content?.detail?.name_book
        PopupUtils.showMyWord(this, mPresenter.mMyWordUseCase.createWordViewModel(word, phrase, content, nameBook, mIsMyWord))
    }

    override fun onClickMyDict(selectedWord: String?, content: ContentsStatusViewModel?) {
        // A null selection is passed on as an empty string.
        PopupUtils.showMyDict(this, selectedWord ?: "", content)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        // Only the copy item stays in the text selection menu, and the content rect is then
        // invalidated.
        mode?.menu?.removeAllItemsExceptCopy(resources)
        mode?.invalidateContentRect()
        // Listeners on EventBus are told that a selection started. onActionModeFinished posts the
        // matching end event.
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }
    //endregion

    //region reference
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickReference(event: OnClickReference) {
        // Prefixes are checked in order, and any key matching neither prefix goes to the
        // presenter's explanation lookup.
        when {
            event.uniqueKey.startsWith("video_transcript") -> {
                // "video_transcript_42" refers to transcript 42.
                val transcriptId = event.uniqueKey.split("_").lastOrNull()?.toIntOrNull() ?: return
                startActivity(
                    TranscriptActivity.createIntent(
                        this,
                        transcriptId,
                        focusedWord = event.word,
                        phraseText = event.paragraph,
                    )
                )
            }
            event.uniqueKey.startsWith("ebook_") -> {
                // A key that parseEbookUniqueKey cannot parse (null) ends the handling with no
                // navigation.
                val (idBook, pageKey) = EbookReaderViewModel.parseEbookUniqueKey(event.uniqueKey) ?: return
                mPresenter.goReferenceEbook(idBook, pageKey, event.word, event.paragraph)
            }
            else -> mPresenter.goReferenceExplanation(event.word, event.paragraph, event.uniqueKey)
        }
    }

    fun goReferenceExplanation(
        focusedIndex: Int,
        word: String,
        paragraph: String,
        contents: List<ContentsStatusViewModel>,
        recommendedQuestion: UserRecommendedQuestionResponse?,
    ) {
        // An out-of-range focusedIndex falls back to the first content, and an empty list does
        // nothing.
        val content = contents.getOrNull(focusedIndex) ?: contents.firstOrNull() ?: return
        val streamInfo: StreamInfo? = recommendedQuestion?.source_stream_info
        // News content wins even when stream info exists. Stream info comes next, and anything
        // else opens the explanation screen.
        val intent = when {
            content.detail.is_news -> Intent(this, NewsContentBaseActivity::class.java).apply {
                putExtra("INTENT_ID_ARTICLE", content.uniqueId)
                putExtra("INTENT_TITLE_ARTICLE", content.detail.name_book)
                putExtra("INTENT_FOCUSED_WORD", word)
                putExtra("INTENT_FOCUSED_PHRASE", paragraph)
            }
            streamInfo != null -> MoviePhraseStudyActivity.createIntent(
                this,
                streamInfo.stream_key,
                streamInfo.content_type,
                headingPhraseUniqueKey = content.uniqueId,
            )
            else -> MyWordContentsExplanationActivity.newIntent(
                this,
                content.id_test,
                focusedIndex,
                word,
                paragraph,
                contents,
                overview ?: BooksContentsOverViewResponse(),
                false,
            )
        }
        startActivity(intent)
    }

    fun navigateToEbook(idBook: String, pageKey: String, focusedWord: String?) {
        startActivity(EbookReaderActivity.createIntent(this, idBook, pageKey, focusedWord))
    }

    fun showLoading() {
        // The previous indicator is dismissed first, so repeated showLoading calls leave a single
        // dialog.
        loadingIndicator?.dismiss()
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
    }

    fun hideLoading() {
        loadingIndicator?.dismiss()
        loadingIndicator = null
    }

    fun showNetworkErrorDialog() {
        AlertDialogFragment.Builder(this)
            .message(R.string.m_common_server_connect_error)
            .positive(R.string.t_common_ok)
            .show()
    }

    fun showUnlockPopup() {
        val overview = overview ?: return
        CommonUtils.showUnlockContents(this, UnlockContentsData(mIdTest, overview, false, true))
    }

    fun showEbookReferenceAccessDeniedDialog(onPurchaseSucceed: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.t_common_notice)
            .setMessage(R.string.m_common_not_premium_user)
            .setPositiveButton(R.string.t_common_ok) { _, _ -> showSubscriptionPopup(onPurchaseSucceed) }
            .show()
    }

    private fun showSubscriptionPopup(onPurchaseSucceed: (() -> Unit)?) {
        val fragment = SubscriptionFragment.newInstance(via = Via(SakuinQuestionListActivity::class.java, null))
        // Without a callback no listener is set, so a purchase started from onClickShowPurchase
        // triggers nothing further here.
        if (onPurchaseSucceed != null) {
            fragment.listener = object : SubscriptionFragment.Listener {
                override fun onPurchaseSucceed() {
                    onPurchaseSucceed()
                }
            }
        }
        fragment.show(supportFragmentManager)
    }
    //endregion
}
