/*
 * Shows an explanation screen for the user's saved words. It reads the content list, overview and
 * focus data from the launching Intent. It then shows VideoAssortExplanationFragment when the
 * first content is a VideoAssort test, and ContentsExplanationFragment otherwise. The shared
 * ContentsExplanationViewModel is seeded with the focused word, phrase and origin flag. EventBus
 * events received while resumed are forwarded to the injected presenter, which answers through the
 * lambdas set in setupStoreObservers to open the dictionary, an ebook page or a reference
 * explanation. Those lambdas are assigned before startObserving, and the presenter is disposed in
 * onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.myWord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ActionMode
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityEmptyBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment.OnContentsExplanationFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.OnClickReference
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils.SelectableLabelUtilsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects mPresenter during super.onCreate, so it can be used from setupStoreObservers
 * onward. Several listener callbacks below are deliberately empty.
 */
@AndroidEntryPoint
class MyWordContentsExplanationActivity : Hilt_MyWordContentsExplanationActivity(),
    OnContentsExplanationFragmentInteractionListener,
    SelectableLabelUtilsListener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityEmptyBinding.inflate(layoutInflater)
    }
    /**
     * Position in the content list to focus. It stays 0 when the launching Intent carries no focus
     * index.
     */
    private var focusIndex = 0

    /**
     * Scoped to this activity, so the values posted in onCreate live as long as the activity does,
     * including across configuration changes.
     */
    private val vm: ContentsExplanationViewModel by viewModels()

    /**
     * Created once and reused. The back callback pauses audio on this same instance.
     */
    private val explanationFragment by lazy {
        ContentsExplanationFragment.newInstance()
    }

    /**
     * Null until onCreate reads the extra. goReferenceExplanation returns early while it is null,
     * and onClickAddMyWord then passes a null book name.
     */
    private var overview: BooksContentsOverViewResponse? = null

    @Inject
    lateinit var mPresenter: MyWordContentsExplanationPresenter

    companion object {
        /**
         * Extra keys written by newIntent and read back in onCreate; the writer and reader must
         * use the same strings.
         */
        const val INTENT_ID_TEST = "INTENT_ID_TEST"
        const val INTENT_FOCUS_INDEX = "INTENT_FOCUS_INDEX"
        const val INTENT_FOCUSED_WORD = "INTENT_FOCUSED_WORD"
        const val INTENT_FOCUSED_PHRASE = "INTent_FOCUSED_PHRASE"
        const val INTENT_CONTENT_LIST = "INTENT_CONTENT_LIST"
        const val INTENT_OVERVIEW = "INTENT_OVERVIEW"
        const val INTENT_SHOW_ORIGIN = "INTENT_SHOW_ORIGIN"

        /**
         * Packs every launch argument into one Intent. The list is converted to an array so it can
         * travel as a single Serializable extra, which onCreate casts back to
         * Array<ContentsStatusViewModel>.
         */
        fun newIntent(
            context: Context,
            idTest: String,
            focusedIndex: Int,
            focusedWord: String?,
            focusedPhrase: String?,
            contentList: List<ContentsStatusViewModel>,
            overview: BooksContentsOverViewResponse,
            showOrigin: Boolean
        ): Intent {

            val intent = Intent(context, MyWordContentsExplanationActivity::class.java).apply {
                putExtra(INTENT_ID_TEST, idTest)
                putExtra(INTENT_FOCUS_INDEX, focusedIndex)
                putExtra(INTENT_FOCUSED_WORD, focusedWord)
                putExtra(INTENT_FOCUSED_PHRASE, focusedPhrase)
                putExtra(INTENT_CONTENT_LIST, contentList.toTypedArray())
                putExtra(INTENT_OVERVIEW, overview)
                putExtra(INTENT_SHOW_ORIGIN, showOrigin)
            }
            return intent
        }
    }

    /**
     * Order matters here: the content view exists before the fragment transaction targets
     * fragmentContainer, and the ViewModel is seeded before the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)

        // Applies edge-to-edge insets handling to the container that will host the fragment.
        with(EdgeToEdgeUtils) {
            quickEdgeToEdge(binding.fragmentContainer)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Retrieve the list of ContentsStatusViewModel objects from the intent
        val contentList =
            intent.getSerializableExtra(INTENT_CONTENT_LIST) as? Array<ContentsStatusViewModel>

        // Without the extra, overview stays null; an extra of the wrong type also gives null
        // through the safe cast.
        if (intent.hasExtra(INTENT_OVERVIEW)) {
            overview =
                intent.getSerializableExtra(INTENT_OVERVIEW) as? BooksContentsOverViewResponse
        }

        // getIntExtra falls back to 0, which matches the field's initial value.
        if (intent.hasExtra(INTENT_FOCUS_INDEX)) {
            focusIndex = intent.getIntExtra(INTENT_FOCUS_INDEX, 0)
        }

        // Extract the String value from intent.extras
        val focusedWord = intent.extras?.getString(INTENT_FOCUSED_WORD)
        val focusedPhrase = intent.extras?.getString(INTENT_FOCUSED_PHRASE)

        // Only the first element decides the fragment. A missing or empty list gives a null
        // testType, which selects the general explanation fragment.
        val test = contentList?.firstOrNull()
        val testType = test?.getContentsTestType()

        var fragment: Fragment?

        // Determine which fragment to use based on the test type
        if (testType == ContentsTestType.VideoAssort) {
            // Reaching this branch means test was non-null, so contentList is non-null and
            // non-empty here.
            fragment = VideoAssortExplanationFragment.newInstance(contentList!!.first())
        } else {
            fragment = explanationFragment

            // contents and sourceContents receive the same list, and a missing list becomes empty
            // in both.
            explanationFragment.setTrigger(
                ContentsExplanationTrigger(
                    contents = contentList?.toList() ?: emptyList(),
                    sourceContents = contentList?.toList() ?: emptyList(),
                    focusIndex = focusIndex,
                    overview = overview,
                    focusedWord = focusedWord,
                )
            )
        }

        // Pass the focused word and phrase to the view model
        vm.focusedWord.postValue(focusedWord)
        // postValue delivers on the main thread later, so observers see these values after
        // onCreate returns.
        vm.focusedPhrase.postValue(focusedPhrase)

        // Null only when the Intent has no extras; a missing key gives false from getBoolean.
        val showOrigin = intent.extras?.getBoolean(INTENT_SHOW_ORIGIN)
        vm.showOrigin.postValue(showOrigin)

        // commit is asynchronous, so the fragment is attached after onCreate continues.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()

        // Fixed study-time identifier for every screen opened from this activity.
        vm.idStudyTime = "myWord"

        setupStoreObservers()

        // Pauses explanation audio before finishing, so playback does not outlive the screen.
        onBackPressedDispatcher.addCallback(this) {
            explanationFragment.pauseAudio()
            finish()
        }
    }

    /**
     * Picks a destination for a reference tap and starts it. It needs a non-null overview and at
     * least one content, and logs a warning and does nothing otherwise.
     */
    private fun goReferenceExplanation(
        focusedIndex: Int,
        word: String,
        paragraph: String,
        contents: List<ContentsStatusViewModel>,
        recommendedQuestion: UserRecommendedQuestionResponse?,
    ) {
        val overview =
            this.overview ?: run {
                Log.w(LogUtils.TAG(this), "goReferenceExplanation: overview is null")
                return
            }
        val firstContent =
            contents.firstOrNull() ?: run {
                Log.w(LogUtils.TAG(this), "goReferenceExplanation: contents is empty")
                return
            }

        // Falls back to the first content when no reference can be resolved for focusedIndex.
        val referenceContent =
            StudyContentsBaseActivity.resolveReferenceContent(contents, focusedIndex)
                ?: firstContent

        // The first matching branch wins. For example, if the first content is news but the
        // resolved reference is SPEAKING, the speaking result screen opens, not the news article.
        val intent =
            when {
                referenceContent.getContentsTestType() == ContentsTestType.SPEAKING -> {
                    StudyContentsBaseActivity.newSpeakingReferenceResultIntent(
                        this,
                        referenceContent,
                        word,
                    )
                }

                firstContent.detail.is_news -> {
                    Intent(this, NewsContentBaseActivity::class.java).apply {
                        putExtra("INTENT_ID_ARTICLE", firstContent.uniqueId)
                        putExtra("INTENT_TITLE_ARTICLE", firstContent.detail.name_book)
                        putExtra("INTENT_FOCUSED_WORD", word)
                        putExtra("INTENT_FOCUSED_PHRASE", paragraph)
                    }
                }

                // The null check smart-casts source_stream_info, so its fields can be read in the
                // branch.
                recommendedQuestion?.source_stream_info != null -> {
                    MoviePhraseStudyActivity.createIntent(
                        this,
                        recommendedQuestion.source_stream_info.stream_key,
                        recommendedQuestion.source_stream_info.content_type,
                        null,
                        firstContent.uniqueId,
                        null,
                    )
                }

                else -> {
                    // Opens another instance of this activity using literal keys equal to the
                    // companion constants. No origin flag is added, so the new instance reads
                    // showOrigin as false.
                    Intent(this, MyWordContentsExplanationActivity::class.java).apply {
                        putExtra("INTENT_ID_TEST", firstContent.id_test)
                        putExtra("INTENT_FOCUS_INDEX", focusedIndex)
                        putExtra("INTENT_FOCUSED_WORD", word)
                        putExtra("INTent_FOCUSED_PHRASE", paragraph)
                        putExtra("INTENT_CONTENT_LIST", contents.toTypedArray())
                        putExtra("INTENT_OVERVIEW", overview)
                    }
                }
            }
        startActivity(intent)
    }

    /**
     * Wires the presenter's navigation callbacks to this activity, then calls startObserving after
     * all three are assigned.
     */
    private fun setupStoreObservers() {
        mPresenter.onShowDict = { word, uniqueKey, idPhrase ->
            showDict(word, uniqueKey, idPhrase)
        }

        mPresenter.onNavigateToReference = { data ->
            goReferenceExplanation(
                data.focusedIndex,
                data.focusedWord,
                data.focusedPhrase,
                data.contents,
                data.recommendedQuestion,
            )
        }

        // The fourth callback argument is ignored; the ebook opens on idBook at pageKey with the
        // word highlighted.
        mPresenter.onNavigateToEbook = { idBook, pageKey, focusedWord, _ ->
            val intent =
                EbookReaderActivity.createIntent(
                    this,
                    idBook,
                    pageKey,
                    focusedWord,
                )
            startActivity(intent)
        }

        mPresenter.startObserving()
    }

    /**
     * The selected word is used both as the search word and as the keyword, and uniqueKey records
     * which content it came from.
     */
    private fun showDict(
        word: String,
        uniqueKey: String,
        idPhrase: String?,
    ) {
        val intent = Intent(this, DictDetailBaseActivity::class.java)
        intent.putExtra(
            "INTENT_INPUT",
            DictDetailBaseActivity.Input(
                searchWord = word,
                keyword = word,
                idPhrase = idPhrase,
                sourceUniqueKey = uniqueKey,
            ),
        )
        startActivity(intent)
    }

    /**
     * Up navigation finishes the screen, and the superclass still sees the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume, so EventBus events reach this activity only while it
        // is resumed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread. The presenter decides whether this becomes a dictionary
     * lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickRelatedWord(e: OriginalPhraseFragment.OnClickRelatedWord) {
        mPresenter.goRelatedWord(
            e.isDict,
            e.word,
            e.uniqueKey,
            e.idPhrase,
        )
    }

    /**
     * Hands the tapped reference to the presenter. Navigation then comes back through
     * onNavigateToReference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickReference(e: OnClickReference) {
        mPresenter.goReferenceExplanation(
            e.word,
            e.paragraph,
            e.uniqueKey,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the activity's own teardown.
        mPresenter.dispose()
    }

    /**
     * No-op; acquisition status changes need no handling here.
     */
    override fun onUpdateContent(
        primary_keys: List<String>,
        status: AcquiredStatusType,
    ) {
    }

    // region Menu
    override fun onActionModeStarted(mode: ActionMode?) {
        // Remove all item from menu while select some text (Except Copy button)
        mode?.menu?.let {
            // Keeps only the copy action in the text-selection menu.
            it.removeAllItemsExceptCopy(this.resources)
        }
        mode?.invalidateContentRect()
        // Announces the selection menu so other EventBus subscribers can react. The matching
        // finished event is posted in onActionModeFinished.
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
    }

    override fun onClickGoQuestion(contents: List<ContentsStatusViewModel>) {
    }

    override fun onClickMyDict(
        selectedWord: String?,
        content: ContentsStatusViewModel?,
    ) {
        // Expects a non-null selectedWord; a null one throws a NullPointerException at the !!
        // operator.
        PopupUtils.showMyDict(this, selectedWord!!, content)
    }

    override fun onClickAddMyWord(
        selectedWord: String?,
        phrase: String?,
        content: ContentsStatusViewModel?,
    ) {
        // Builds the word entry with the book name from overview, null if absent, and marks it as
        // not coming from the my-word list. selectedWord must be non-null.
        val inputData =
            mPresenter.createWordViewModel(
                word = selectedWord!!,
                phrase = phrase,
                content = content,
                name_book = overview?.name_book,
                isFromMyWord = false,
            )
        PopupUtils.showMyWord(this, inputData)
    }

    override fun onContentUpdated() {
        // Explicitly delegates to the listener interface's own default implementation.
        super<OnContentsExplanationFragmentInteractionListener>.onContentUpdated()
    }

    /**
     * Reference popups are not shown on this screen.
     */
    override fun showReferencePopup(
        ref_test_id: String,
        num_part: Int,
        num_question: Int,
        focusedWord: String?,
    ) {
    }

    override fun onClickGoContentFromPage() {
    }
}
// endregion
