/*
 * Shows a user's saved words for one book, lets the user switch between adding and editing, and in
 * edit mode gathers checked entries to delete or move to another folder. onCreate reads the book
 * and test ids from the intent, hands both view models and itself as output to the injected
 * presenter, then binds LiveData to the list adapter and routes clicks and search-text changes
 * through RxBinding subscriptions into presenter calls. The presenter answers through the Output
 * callbacks, while viewModel.editReservedContentsStatusList holds the selection: adapter check
 * events fill it, and delete, move and leaving edit mode empty it. Tapping an entry slides in an
 * embedded ContentsExplanationFragment built from a slice of the list in which every item shares
 * one part, and back press closes that panel before finishing. Reference taps arrive as EventBus
 * events, received only between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityContentsStudyMyWordEditBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.StreamInfo
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsNarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel
import com.zalrarex.abceedanalytics.feature.transcript.TranscriptActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.CategoryNarrowDownFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivity
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivity
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.show
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Plays three callback roles: presenter output, list adapter listener for check and click events,
 * and explanation fragment listener, whose question, page and purchase hooks have empty bodies
 * here.
 */
@AndroidEntryPoint
class ContentsStudyMyWordEditActivity :
    Hilt_ContentsStudyMyWordEditActivity(),
    ContentsStudyMyWordEditPresenter.Output,
    MyWordEditListAdapter.MyWordEditListListener,
    ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener {
    /**
     * Field-injected by Hilt during super.onCreate; it must receive presenter.inject below before
     * any subscription or startPresentation calls into it.
     */
    @Inject
    lateinit var presenter: ContentsStudyMyWordEditPresenter

    /**
     * Inflated on first access; setContentView forces that, so every later use shares the same
     * view tree.
     */
    private val binding: ActivityContentsStudyMyWordEditBinding by lazy {
        ActivityContentsStudyMyWordEditBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped view models survive configuration changes; both are handed to the presenter,
     * which fills the LiveData observed in onCreate.
     */
    private val viewModel: ContentsStudyMyWordEditViewModel by viewModels()
    private val explanationVm: ContentsExplanationViewModel by viewModels()
    /**
     * Holds the dialog from showLoading; null while nothing is shown, and reset to null whenever
     * it is dismissed.
     */
    private var loadingIndicator: Dialog? = null
    /**
     * Collects every RxBinding subscription made in onCreate; disposing it in onDestroy detaches
     * the view listeners these streams installed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts with an empty list and map; content arrives only through the setValues and
     * setCategoryNameMap observers.
     */
    private val listViewAdapter: MyWordEditListAdapter by lazy {
        MyWordEditListAdapter(this, arrayListOf(), this, mutableMapOf())
    }
    /**
     * One fragment instance for the activity's lifetime, reattached by each showExplanation and
     * refreshed through setTrigger.
     */
    private val explanationFragment = ContentsExplanationFragment.newInstance()
    /**
     * The slice shown in the explanation panel; its first element is the anchor used to rebuild
     * the slice when the filtered list changes, and it is null while the panel is closed.
     */
    private var explanationContentList: List<ContentsStatusViewModel>? = null

    /**
     * Addition shows the add button; Edition shows the edit controls and switches the adapter into
     * check mode.
     */
    private enum class MyWordEditOperationMode {
        Addition,
        Edition,
        ;

        fun flip() = (if (this == Addition) Edition else Addition)

        fun isEdition(): Boolean = (this == Edition)
    }

    /**
     * Changed only through setNowOperationMode, so this field and the visible controls stay in
     * step.
     */
    private var nowOperationMode: MyWordEditOperationMode = MyWordEditOperationMode.Addition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Tied to this lifecycle owner, so the callback runs only while the activity is at least
        // started; an open explanation panel absorbs the back press instead of the activity
        // closing.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.studyMyWordEditExplanationPnl.visibility == View.VISIBLE) {
                hideExplanation()
            } else {
                finish()
            }
        }

        setupActionBar()
        // Passing lifecycleScope ties the presenter's coroutines to this activity; this call
        // precedes every binding below so no click reaches an unwired presenter.
        presenter.inject(
            viewModel = viewModel,
            explanationVm = explanationVm,
            output = this,

            scope = lifecycleScope,
        )

        // If either extra is missing, onCreate returns here: the presenter is wired but the
        // adapter, observers and click streams are never bound and startPresentation never runs.
        val idBook = intent.getStringExtra(INTENT_BOOK_ID) ?: return
        val idTest = intent.getStringExtra(INTENT_TEST_ID) ?: return

        binding.studyMyWordEditListPnl.adapter = listViewAdapter
        // Copied into a mutable map because the adapter's setter takes a MutableMap.
        viewModel.uniqueIdToWordCategoryNameMap.observe(this) {
            listViewAdapter.setCategoryNameMap(it.toMutableMap())
        }
        // Every filter change replaces the adapter's list; if the explanation panel is open, the
        // slice is rebuilt from the same anchor so the panel follows the filter, and it closes
        // when no slice remains.
        viewModel.filteredContentsStatusList.observe(this) {
            listViewAdapter.setValues(it.toMutableList())
            if (binding.studyMyWordEditExplanationPnl.visibility == View.VISIBLE) {
                // Returning here leaves only this lambda; the list update above has already been
                // applied.
                val oldExplanationContentList = explanationContentList ?: return@observe
                val currentExplanationTargetContent =
                    oldExplanationContentList.firstOrNull() ?: return@observe
                // Rebuilt from the filtered list, so an anchor removed by the filter triggers the
                // word-match fallback in filterForExplanation.
                val filteredNewExplanationContentList =
                    filterForExplanation(it, currentExplanationTargetContent)
                if (filteredNewExplanationContentList.isEmpty()) {
                    hideExplanation()
                } else {
                    val overview = viewModel.contents.value?.firstOrNull()?.overview
                    val newExplanationTrigger =
                        makeExplanationTrigger(filteredNewExplanationContentList, overview)
                    explanationFragment.setTrigger(newExplanationTrigger)
                }
            }
        }
        viewModel.narrowDownRangeLabelText.observe(this) {
            // Appends a down-arrow marker to the current range label.
            binding.studyMyWordEditFilterPnl.studyListFilterSelectorBtn.text = "$it ▼"
        }

        // Routed through the dispatcher so the toolbar arrow follows the same panel-first rule as
        // the system back press.
        binding.studyMyWordEditToolBar
            .navigationClicks()
            .subscribe { onBackPressedDispatcher.onBackPressed() }
            .addTo(disposables)

        // idTest is captured once from the intent and reused for every add.
        binding.studyMyWordEditAddItemBtn
            .clicks()
            .subscribe { moveToAddNewMyWord(idTest) }
            .addTo(disposables)

        binding.studyMyWordEditMoveBtn
            .clicks()
            .subscribe {
                // With nothing selected the button does nothing; the picker's answer is handled
                // under REQUESTCODE_MYWORD_FOLDER_SELECT in onActivityResult.
                if (viewModel.editReservedContentsStatusList.isNotEmpty()) {
                    val intent = Intent(this, MyWordFolderSelectActivity::class.java)
                    startActivityForResult(intent, REQUESTCODE_MYWORD_FOLDER_SELECT)
                }
            }.addTo(disposables)

        binding.studyMyWordEditDeleteBtn
            .clicks()
            .subscribe {
                // Only num_question of each selected entry is sent, all under the book id from the
                // intent.
                val numQuestionList = viewModel.editReservedContentsStatusList.map { m -> m.num_question }
                presenter.deleteMyWords(
                    category_one_id = idBook,
                    num_question_list = numQuestionList,
                )
                // The selection is cleared right after the call returns, whatever the deletion's
                // outcome.
                viewModel.editReservedContentsStatusList.clear()
            }
            .addTo(disposables)

        binding.studyMyWordEditOperationToggleBtn
            .clicks()
            .subscribe { toggleEditOperationMode() }
            .addTo(disposables)

        binding.studyMyWordEditFilterPnl.studyListFilterSelectorBtn
            .clicks()
            .subscribe { showCategoryNarrowDownView() }
            .addTo(disposables)

        // RxBinding's textChanges emits the current text when subscribed, so the presenter
        // receives the initial text once before any typing.
        binding.studyMyWordEditSearchPnl.searchBarSearchText
            .textChanges()
            .subscribe { presenter.changeFilterKeyWord(it.toString()) }
            .addTo(disposables)

        // Clearing the field fires textChanges, which pushes the emptied keyword to the presenter
        // and resets the filter.
        binding.studyMyWordEditSearchPnl.searchBarSearchCancelBtn
            .clicks()
            .subscribe { binding.studyMyWordEditSearchPnl.searchBarSearchText.setText("") }
            .addTo(disposables)

        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            presenter.startPresentation(idBook)
        }
        explanationVm.idStudyTime = "myWord"
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop because EventBus rejects registering the same
        // subscriber twice, and it keeps reference events away while the screen is hidden.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dismissing the dialog before the window goes away avoids a leaked window; the subscriptions
     * and presenter are then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingIndicator?.dismiss()
        loadingIndicator = null
        disposables.dispose()
        presenter.clear()
    }

    /**
     * The title is blanked, and the home-as-up icon provides the navigation clicks observed in
     * onCreate.
     */
    private fun setupActionBar() {
        setSupportActionBar(binding.studyMyWordEditToolBar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }
    }

    /**
     * The only writer of nowOperationMode, keeping the field and the UI in sync.
     */
    private fun setNowOperationMode(value: MyWordEditOperationMode) {
        nowOperationMode = value
        changeOperationMode(value)
    }

    private fun toggleEditOperationMode() {
        setNowOperationMode(nowOperationMode.flip())
    }

    /**
     * Leaving edit mode also empties the selection, so checks from one edit session do not carry
     * into the next; the adapter is switched last, after the panels.
     */
    private fun changeOperationMode(operationMode: MyWordEditOperationMode) {
        when {
            operationMode.isEdition() -> {
                binding.studyMyWordEditOperationToggleBtn.text = getString(R.string.t_common_cancel)
                binding.studyMyWordEditEditCtlPnl.visibility = View.VISIBLE
                binding.studyMyWordEditAddItemBtn.visibility = View.INVISIBLE
            }

            else -> {
                binding.studyMyWordEditOperationToggleBtn.text = getString(R.string.t_common_edit)
                binding.studyMyWordEditEditCtlPnl.visibility = View.INVISIBLE
                binding.studyMyWordEditAddItemBtn.visibility = View.VISIBLE
                viewModel.editReservedContentsStatusList.clear()
            }
        }
        listViewAdapter.switchMyWordEdit(operationMode.isEdition())
    }

    /**
     * Ignores the keys and status and reloads everything through the presenter.
     */
    override fun onUpdateContent(
        primary_keys: List<String>,
        status: AcquiredStatusType,
    ) {
        presenter.reload()
    }

    /**
     * Forwards a single entry's status change to the presenter instead of reloading.
     */
    override fun onUpdateStudyTopContent(
        content: ContentsStatusViewModel,
        status: AcquiredStatusType,
    ) {
        presenter.updateContentsStatus(content, status)
    }

    /**
     * Keeps the dialog so hideLoading and onDestroy can dismiss it.
     */
    override fun showLoading() {
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
    }

    override fun hideLoading() {
        loadingIndicator?.dismiss()
        loadingIndicator = null
    }

    /**
     * A listener is attached only when a follow-up is supplied; otherwise a purchase completes
     * with no callback here.
     */
    override fun showSubscriptionPopup(onPurchaseSucceed: (() -> Unit)?) {
        val fragment =
            SubscriptionFragment.newInstance(
                via = Via(ContentsStudyMyWordEditActivity::class.java, null),
            )
        if (onPurchaseSucceed != null) {
            fragment.listener = (
                object : SubscriptionFragment.Listener {
                    override fun onPurchaseSucceed() {
                        onPurchaseSucceed()
                    }
                }
            )
        }
        fragment.show(supportFragmentManager)
    }

    override fun showNetworkErrorDialog() {
        AlertDialogFragment
            .Builder(this)
            .message(R.string.m_common_server_connect_error)
            .positive(R.string.t_common_ok)
            .show()
    }

    /**
     * Does not open anything itself; the presenter resolves the reference and responds through
     * this activity's Output methods.
     */
    override fun showReferencePopup(
        ref_test_id: String,
        num_part: Int,
        num_question: Int,
        focusedWord: String?,
    ) {
        presenter.tapReference(ref_test_id, num_part, num_question, focusedWord)
    }

    /**
     * Only the first content decides news versus explanation. Example: contents with num_question
     * 1 and 2 and numQuestion 2 give index 1, while numQuestion 9 gives -1, which coerceAtLeast
     * turns into 0, the first entry.
     */
    override fun showReference(
        contents: List<ContentsStatusViewModel>,
        overview: BooksContentsOverViewResponse?,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        focusedWord: String?,
    ) {
        val content = contents.firstOrNull() ?: return
        // News articles are opened by the first content's uniqueId, and the focused word travels
        // in a Bundle.
        if (content.detail.is_news) {
            val intent = Intent(this, NewsContentBaseActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("INTENT_ID_ARTICLE", content.uniqueId)
            bundle.putSerializable("INTENT_FOCUSED_WORD", focusedWord)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            val index =
                contents
                    .indexOfFirst {
                        it.id_test == idTest && it.num_part == numPart && it.num_question == numQuestion
                    }.coerceAtLeast(0)
            val intent = Intent(this, MyWordContentsExplanationActivity::class.java)
            intent.putExtra(
                "INTENT_ID_TEST",
                idTest,
            )
            intent.putExtra(
                "INTENT_FOCUS_INDEX",
                index,
            )
            intent.putExtra(
                "INTENT_FOCUSED_WORD",
                focusedWord,
            )
            // The cast selects the Serializable overload of putExtra for the array.
            intent.putExtra(
                "INTENT_CONTENT_LIST",
                contents.toTypedArray() as Serializable,
            )
            intent.putExtra(
                "INTENT_OVERVIEW",
                overview,
            )
            startActivity(intent)
        }
    }

    override fun showSingleReference(
        content: ContentsStatusViewModel,
        focusedWord: String,
        focusedPhrase: String,
        moviePhraseStreamInfo: StreamInfo?,
    ) {
        // Nothing opens until the first loaded content has an overview; every branch below waits
        // on this check.
        val overview = viewModel.contents.value?.firstOrNull()?.overview ?: return
        // Branch order matters: news wins over a movie stream, which wins over the
        // video_phrase_learning test id; anything else opens the explanation screen at index 0
        // with a one-item list.
        val intent =
            when {
                content.detail.is_news -> {
                    Intent(this, NewsContentBaseActivity::class.java).apply {
                        putExtra("INTENT_ID_ARTICLE", content.uniqueId)
                        putExtra("INTENT_TITLE_ARTICLE", content.detail.name_book)
                        putExtra("INTENT_FOCUSED_WORD", focusedWord)
                    }
                }

                moviePhraseStreamInfo != null -> {
                    MoviePhraseStudyActivity.createIntent(
                        context = this,
                        streamKey = moviePhraseStreamInfo.stream_key,
                        contentType = moviePhraseStreamInfo.content_type,
                        taskDetail = null,
                        headingPhraseUniqueKey = content.uniqueId,
                    )
                }

                content.id_test == "video_phrase_learning" -> {
                    VideoPhraseStudyResultActivity.createQuestionSpecifiedIntent(
                        context = this,
                        studyTransactionId = null,
                        questionIdList = listOf(content.num_question),
                    )
                }

                else -> {
                    MyWordContentsExplanationActivity.newIntent(
                        this,
                        content.id_test,
                        0,
                        focusedWord,
                        focusedPhrase,
                        listOf(content),
                        overview,
                        true,
                    )
                }
            }
        startActivity(intent)
    }

    /**
     * Confirming the dialog leads to the subscription popup, carrying the presenter's follow-up.
     */
    override fun showEbookReferenceAccessDeniedDialog(onPurchaseSucceed: () -> Unit) {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.t_common_notice)
            .setMessage(R.string.m_common_not_premium_user)
            .setPositiveButton(R.string.t_common_ok) { _, _ -> showSubscriptionPopup(onPurchaseSucceed) }
            .show()
    }

    /**
     * The id_test comes from the first loaded content, not from the overview passed in; without
     * loaded contents nothing is shown.
     */
    override fun showUnlockPopup(overview: BooksContentsOverViewResponse) {
        val idTest =
            viewModel.contents.value
                ?.firstOrNull()
                ?.id_test ?: return
        val model =
            UnlockContentsData(
                id_test = idTest,
                overview = overview,
                need_go_contents = false,
                is_popup = true,

            )
        CommonUtils.showUnlockContents(this, model)
    }

    /**
     * Adds or removes the checked entry in the shared selection that the delete and move actions
     * read.
     */
    override fun onChangeChecked(
        content: ContentsStatusViewModel,
        isCheck: Boolean,
    ) {
        if (isCheck) {
            viewModel.editReservedContentsStatusList.add(content)
        } else {
            viewModel.editReservedContentsStatusList.remove(content)
        }
    }

    /**
     * unAnswerOnly is ignored; every tap opens the explanation panel for that entry.
     */
    override fun onClickContent(
        content: ContentsStatusViewModel,
        unAnswerOnly: Boolean,
    ) {
        showExplanation(content)
    }

    override fun onClickGoQuestion(contents: List<ContentsStatusViewModel>) {
    }

    override fun onClickGoContentFromPage() {
    }

    override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
    }

    /**
     * Reloads contents through loadContents, unlike onUpdateContent, which calls reload.
     */
    override fun onContentUpdated() {
        presenter.loadContents()
    }

    /**
     * Result code handling for this request is covered by the unconditional loadContents in
     * onActivityResult.
     */
    private fun moveToAddNewMyWord(idTest: String) {
        val intent = MyWordDetailActivity.newIntent(this, "", idTest)
        startActivityForResult(intent, 105)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every returning activity and result code, including a cancelled picker, before
        // any request-specific handling.
        presenter.loadContents()

        when (requestCode) {
            REQUESTCODE_MYWORD_FOLDER_SELECT -> {
                // The folder picker answers 201 when a folder was picked; backing out of it moves nothing.
                if (resultCode != 201) return
                // The destination folder and part come from the picker's result extras.
                val targetCategoryId =
                    data?.getStringExtra("INTENT_CATEGORY_ONE_ID") ?: ""
                val targetNumPart = data?.getIntExtra("INTENT_NUM_PART", 0) ?: 0
                // Groups the selection by source folder and makes one update call per group.
                // Example: questions 3 and 5 in folder A and 7 in folder B give calls (A, [3, 5])
                // and (B, [7]); entries without my_word_info or with a null category_one_id are
                // skipped.
                viewModel.editReservedContentsStatusList
                    .groupBy { it.detail.my_word_info?.category_one_id }
                    .map { (key, value) ->
                        key to value.map { m -> m.num_question }
                    }.forEach { (fromCategoryId, numQuestionList) ->
                        fromCategoryId?.let {
                            presenter.updateWordsCategory(
                                num_question_list = numQuestionList,
                                old_id_category = it,
                                id_category = targetCategoryId,
                                num_part = targetNumPart,
                            )
                        }
                    }

                // Cleared once the calls are issued, regardless of their outcome.
                viewModel.editReservedContentsStatusList.clear()
            }
        }
    }

    /**
     * Builds from contentsStatusList rather than the filtered LiveData, and needs the first
     * content's overview.
     */
    private fun showExplanation(initialSelectContent: ContentsStatusViewModel) {
        val contentList = viewModel.contentsStatusList.value ?: return
        val overview = viewModel.contents.value?.firstOrNull()?.overview ?: return

        // 入力を閉じる
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.studyMyWordEditSearchPnl.searchBarSearchText.windowToken, 0)

        // Explanationはpartで絞り込んだリストから構成する
        explanationContentList =
            filterForExplanation(contentList, initialSelectContent).takeIf { it.isNotEmpty() } ?: return
        val explanationTrigger = makeExplanationTrigger(explanationContentList ?: return, overview)

        // Panel visibility is the flag the back callback and the filtered-list observer test, so
        // it is set before the fragment is attached.
        binding.studyMyWordEditExplanationPnl.visibility = View.VISIBLE
        explanationFragment.setTrigger(explanationTrigger)
        // The trigger is set before the replace, so the fragment already holds it when the
        // transaction commits.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.studyMyWordEditExplanationPnl.id, explanationFragment)
            .commit()
        CommonUtils.showAnimation(this, binding.studyMyWordEditExplanationPnl)
    }

    /**
     * The same list is passed twice with start index 0, so the explanation opens at the slice's
     * first entry, the tapped one.
     */
    private fun makeExplanationTrigger(
        contentList: List<ContentsStatusViewModel>,
        overview: BooksContentsOverViewResponse?,
    ) = ContentsExplanationTrigger(
        contentList,
        contentList,
        0,
        overview,
        false,
        false,
        false,
        false,
        false,
        emptyList(),
        true,
    )

    // 選択したコンテンツ以降で、先頭と同じpartが続く範囲を返す。見つからなければ単語一致で同様に探す
    private fun filterForExplanation(
        list: List<ContentsStatusViewModel>,
        content: ContentsStatusViewModel,
    ): List<ContentsStatusViewModel> {
        // Example: parts [1, 1, 2, 2, 2, 1] and a tap on the fourth item give [2, 2, 1] after
        // dropWhile and [2, 2] after takeWhile. An anchor with a null part, or a uniqueId not in
        // the list, yields an empty list and leads to the word-match fallback.
        val partFilteredContentList =
            list
                .dropWhile { it.uniqueId != content.uniqueId }
                .let { candidates ->
                    val firstContent = candidates.firstOrNull()
                    candidates.takeWhile {
                        val firstPart = firstContent?.part
                        firstPart != null && it.part?.num_part == firstPart.num_part
                    }
                }

        if (partFilteredContentList.isNotEmpty()) {
            return partFilteredContentList
        }

        // Matches the first entry in the list with the same word, so the slice can start at a
        // different entry than the tapped one; if that entry has no part the result is empty, and
        // callers treat empty as nothing to show.
        val partFilteredContentListWithRefTest =
            list
                .dropWhile { it.detail.word != content.detail.word }
                .let { candidates ->
                    val firstContent = candidates.firstOrNull()
                    candidates.takeWhile {
                        val firstPart = firstContent?.part
                        firstPart != null && it.part?.num_part == firstPart.num_part
                    }
                }

        return partFilteredContentListWithRefTest
    }

    /**
     * The fragment stays attached; nulling explanationContentList makes the filtered-list observer
     * return early while the hide animation runs and the panel is still VISIBLE.
     */
    private fun hideExplanation() {
        explanationFragment.resetAllVideo()
        explanationFragment.dispose()
        explanationContentList = null
        CommonUtils.hideAnimation(this, binding.studyMyWordEditExplanationPnl) {
            binding.studyMyWordEditExplanationPnl.visibility = View.GONE
        }
    }

    /**
     * Needs the current list, the contents tree and the study start setting; if any is missing
     * nothing opens. A chosen setting goes to the presenter, and the range label updates through
     * its LiveData observer.
     */
    private fun showCategoryNarrowDownView() {
        val contentStatusList = viewModel.contentsStatusList.value ?: return
        val contentsTree = viewModel.contentsTree.value ?: return
        val currentStudyStartSetting = viewModel.studyStartSetting.value ?: return

        val treeModel =
            presenter.createTreeModel(
                contents = contentStatusList,
                treeList = contentsTree,
                setting = currentStudyStartSetting,
            )
        val narrowDownTrigger =
            ContentsNarrowDownTrigger(
                treeModel = treeModel,
                setting = currentStudyStartSetting,
            )
        val frag = CategoryNarrowDownFragment()
        frag.setTrigger(narrowDownTrigger)
        frag.setListener(
            object : CategoryNarrowDownFragment.ContentsNarrowDownFragmentListener {
                override fun onClickClose() {
                    frag.dismiss()
                }

                override fun onUpdateNarrowDown(setting: ContentsStudyStartSetting) {
                    presenter.changeStudyStartSetting(setting)
                    frag.dismiss()
                }
            },
        )
        frag.show(supportFragmentManager)
    }

    /**
     * Opens the transcript screen with the fixed idBook "myWord" and the focused word and phrase
     * from the event.
     */
    fun goReferenceTedTalk(
        transcriptId: Int,
        focusedWord: String?,
        focusedPhrase: String?,
    ) {
        startActivity(
            TranscriptActivity.createIntent(
                context = this,
                transcriptId = transcriptId,
                idBook = "myWord",
                focusedWord = focusedWord,
                phraseText = focusedPhrase,
            ),
        )
    }

    /**
     * Without a threadMode, EventBus delivers on the thread that posts the event.
     */
    @Subscribe
    fun onClickReference(event: OnClickReference) {
        // "video_transcript_引数1" のような形式を想定し、末尾を transcript ID として扱う
        if (event.uniqueKey.startsWith("video_transcript")) {
            // Takes the last underscore-separated piece as an integer, e.g. "video_transcript_42"
            // gives 42; if that piece is not a number, no branch acts and nothing opens.
            val transcriptId =
                event.uniqueKey
                    .split("_")
                    .lastOrNull()
                    ?.toIntOrNull()
            if (transcriptId != null) {
                goReferenceTedTalk(transcriptId, event.word, event.paragraph)
                return
            }
        } else if (event.uniqueKey.startsWith("ebook_")) {
            // A key that parseEbookUniqueKey cannot split into an id and page key yields null, and
            // nothing opens.
            val ebookIds = EbookReaderViewModel.parseEbookUniqueKey(event.uniqueKey)
            ebookIds?.let { (idBook, pageKey) ->
                presenter.goReferenceEbook(idBook, pageKey, event.word, event.paragraph)
            }
        } else {
            // Every other key is resolved by the presenter.
            presenter.onClickReference(
                word = event.word,
                paragraph = event.paragraph,
                uniqueKey = event.uniqueKey,
            )
        }
    }

    /**
     * Called back by the presenter once an ebook reference may be opened.
     */
    override fun navigateToEbook(
        idBook: String,
        pageKey: String,
        focusedWord: String?,
    ) {
        startActivity(
            EbookReaderActivity.createIntent(
                context = this,
                idBook = idBook,
                pageKey = pageKey,
                focusedWord = focusedWord,
            ),
        )
    }

    /**
     * The extra keys are private, so callers build the launching intent through newIntent, which
     * fills every key read in onCreate.
     */
    companion object {
        private const val INTENT_BOOK_ID = "book_id"
        private const val INTENT_NAME_BOOK = "name_book"
        private const val INTENT_TEST_ID = "test_id"
        private const val INTENT_IS_MYWORD_EDIT = "intent_is_myword_edit"

        const val REQUESTCODE_MYWORD_FOLDER_SELECT = 201

        fun newIntent(
            context: Context,
            idBook: String,
            nameBook: String,
            idTest: String,
        ): Intent =
            Intent(context, ContentsStudyMyWordEditActivity::class.java).apply {
                putExtra(INTENT_BOOK_ID, idBook)
                putExtra(INTENT_NAME_BOOK, nameBook)
                putExtra(INTENT_TEST_ID, idTest)
                putExtra(INTENT_IS_MYWORD_EDIT, true)
            }
    }
}
