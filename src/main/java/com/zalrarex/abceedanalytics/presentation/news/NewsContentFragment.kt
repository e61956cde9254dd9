/*
 * Shows one news article in a reading web view, with a header of action buttons, a lock area for
 * articles that are still locked, and a list of recommended articles. onCreate reads the article
 * and focus targets from the arguments. onViewCreated wires the header and asks the injected
 * presenter to load the article. The presenter answers through the Output callbacks, which lead to
 * drawNewsContent and then drawWebView. A loading cover stays up until the reading container
 * reports its first render while the fragment is resumed; isInitialCoverVisible and
 * hasPendingInitialReady carry that state across onResume. Most lifecycle and callback methods
 * return early while webViewState reports its fallback as active. The host activity, if it
 * implements NewsContentFragmentListener, gets audio, footer, navigation and vocabulary requests,
 * and EventBus carries selection events out between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentNewsContentBinding
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.di.ApplicationScope
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.ColorUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the recommended-list adapter listener, the reading container's interaction listener
 * and the presenter's Output, so the list, the web view and the presenter all report back to this
 * one object.
 */
@AndroidEntryPoint
class NewsContentFragment : Hilt_NewsContentFragment(),
    HomeFragmentNewsAdapter.Listener,
    ReadingContainerView.OnReadingContainerViewInteractionListener,
    NewsContentFragmentPresenter.Output {

    /**
     * Used only in onClickTalkCafe. The action log call is launched here rather than in
     * lifecycleScope, so it is not tied to this fragment's lifecycle.
     */
    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var actionLogUseCase: ActionLogUseCase
    /**
     * Gets this fragment as its output in onCreate. It owns loading, unlocking, bookmarks, the
     * font size class and the current article id.
     */
    @Inject
    lateinit var mPresenter: NewsContentFragmentPresenter
    /**
     * Started per article in drawNewsContent and paused and resumed with onPause and onResume.
     * onPause reads learningSec from it to report reading time.
     */
    @Inject
    lateinit var studyTimeUseCase: StudyTimeUseCase

    /**
     * The article shown, taken from ARG_NEWS or rebuilt from ARG_ID_ARTICLE and ARG_TITLE. While
     * it is null, onViewCreated stops right after super and nothing is loaded.
     */
    private var news: UserTopArticle? = null
    /**
     * Passed to drawReadingContainerView as focusedWord on every draw, including language toggles.
     */
    private var focusedWord: String? = null
    /**
     * Passed to drawReadingContainerView as focusParagraph.
     */
    private var focusedPhrase: String? = null
    /**
     * Forwarded to mPresenter.loadContent when the view is created.
     */
    private var keepPlayingWhenInit = false
    private var newsContentListener: NewsContentFragmentListener? = null
    /**
     * Set by drawNewsContent from the converted response. The bookmark, language, word, training
     * and talk cafe handlers return early while it is null, so they do nothing before the first
     * successful load.
     */
    private var mContent: ContentsStatusViewModel? = null
    /**
     * Index of the last phrase tapped in the reading container.
     */
    private var soundPosition: Int = 0
    /**
     * Reset to false whenever an article is drawn, so each article opens on question_image_name.
     * The language button toggles the header's own flag instead.
     */
    private var isJapanese = false
    val binding: FragmentNewsContentBinding by lazy { FragmentNewsContentBinding.inflate(layoutInflater) }
    /**
     * Decides in onCreateView whether the normal layout is built. Once its fallback is active, the
     * guarded methods below skip all work.
     */
    private val webViewState = WebViewAvailabilityState(WebViewScreen.NEWS)
    /**
     * Set on every drawWebView call. openSwTraining derives a value from id_test if it is still
     * empty.
     */
    private var idBook = ""
    /**
     * Holds the onPageFinished subscriptions made in drawWebView. Cleared in onDestroyView so
     * subscriptions from an old view stop firing.
     */
    private val disposable = CompositeDisposable()
    /**
     * True until releaseInitialCover runs. While true, the language button is ignored.
     */
    private var isInitialCoverVisible = true
    /**
     * Set when the first render finishes while the fragment is not resumed. onResume then releases
     * the cover.
     */
    private var hasPendingInitialReady = false
    /**
     * Copied from the last response by drawUnlockAreaIfNeed. The unlock button uses it to choose
     * between the subscription path and mPresenter.unlockContent.
     */
    private var unlockableCount = 0
    /**
     * Registered in onAttach and disabled right away. While it is disabled, back presses go to the
     * dispatcher's other callbacks.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only if the host implements the interface. Otherwise it stays null,
        // and every newsContentListener?. call below does nothing.
        if (activity is NewsContentFragmentListener) {
            newsContentListener = activity as NewsContentFragmentListener
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        onBackPressedCallback.isEnabled = false
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. Whatever AddBookMarkActivity returns, the bookmark icon is
     * recomputed from the presenter.
     */
    private val addBookmarkActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val content = mContent ?: return@registerForActivityResult
        binding.header.isBookmarked = mPresenter.isContentBookMarked(content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A serialized article wins. Otherwise an article is built from ARG_ID_ARTICLE and
            // ARG_TITLE, and a missing title falls back to the default given here. If neither key
            // is present, news stays null.
            news = it.getSerializable(ARG_NEWS) as? UserTopArticle
                ?: it.getString(ARG_ID_ARTICLE)?.let { idArticle ->
                    UserTopArticle(
                        idArticle,
                        it.getString(ARG_TITLE, "")
                    )
                }
            focusedWord = it.getSerializable(ARG_FOCUSED_WORD) as? String
            focusedPhrase = it.getString(ARG_FOCUSED_PHRASE)
            keepPlayingWhenInit = it.getBoolean(ARG_KEEP_PLAYING, false)
        }
        // Must run before onViewCreated calls loadContent, so the presenter's results reach this
        // fragment.
        mPresenter.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = webViewState.createView(this) {
        binding.readingContainer.hasContextMenuSheet = true
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onViewCreated(view, savedInstanceState)
        // Each of these guards stops set-up without wiring the header or loading anything. The
        // third applies when the presenter's current article id differs from this fragment's
        // article.
        if (webViewState.isFallbackActive) return
        val news = news ?: return

        if (mPresenter.getCurrentIdArticle() != news.id_article) return

        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolBar)
            // The up arrow is shown only when the presenter reports back history. The navigation
            // click is always forwarded to the activity's back handling.
            if (mPresenter.hasBackHistory()) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            supportActionBar?.setTitle("")
            binding.toolBar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        // The view model is scoped to the activity. distinctUntilChanged skips re-emissions of the
        // same size, so the container is re-rendered only on a real change. The stored name goes
        // to both the presenter and the container.
        fontSizeSettingVm.fontSize.distinctUntilChanged().observe(viewLifecycleOwner) {
            val clazz = it.toStoredName()
            mPresenter.setFontSizeClass(clazz)
            binding.readingContainer.setFontSize(clazz)
        }
        // mContent is null on the first view. If the view is recreated, it is the content drawn
        // before.
        mPresenter.loadContent(news, false, keepPlayingWhenInit, mContent)
        binding.header.apply {
            addButton(HeaderButtonType.SUB_CLOSE) {
                newsContentListener?.closeNews()
            }
            addButton(HeaderButtonType.FONT_SIZE) {
                // The sheet opens on the presenter's current class, converted back with
                // FontSizeClass.get.
                val sheet = FontSizeSettingSheetFragment.newInstance(FontSizeClass.get(mPresenter.getFontSizeClass()))
                sheet.showAsBottomSheet(childFragmentManager, this@NewsContentFragment)
            }
            addButton(HeaderButtonType.VOCABULARY) {
                mPresenter.tapVocabButton()
            }
            addButton(HeaderButtonType.CHANGE_LANG) {
                // Ignored until the first render is shown and content exists. The header's
                // isJapanese is toggled. True redraws from image_file_name and false redraws from
                // question_image_name. The header flag is then written back.
                if (isInitialCoverVisible) return@addButton
                val content = mContent ?: return@addButton
                this@apply.isJapanese = !this@apply.isJapanese
                drawWebView(content = content, isJapanese = this@apply.isJapanese)
                binding.header.isJapanese = this@apply.isJapanese
            }
            addButton(HeaderButtonType.BOOKMARK) {
                val content = mContent ?: return@addButton
                // A bookmarked article is deleted by replacedUniqueId, and onSuccessDeleteBookMark
                // refreshes the icon. Otherwise audio stops and AddBookMarkActivity opens through
                // the launcher, which refreshes the icon on return.
                if (mPresenter.isContentBookMarked(content)) {
                    mPresenter.deleteBookMark(listOf(content.replacedUniqueId))
                } else {
                    newsContentListener?.stopAudio()

                    val intent = Intent(context, AddBookMarkActivity::class.java)
                    intent.putExtra(
                        "INTENT_BOOKMARK_CONTENT",
                        BookMarkCategoryContentViewModel.init(content, news.title)
                    )
                    addBookmarkActivityLauncher.launch(intent)
                }
            }
        }

        binding.unlockButton.setOnClickListener {
            // With no unlocks left, the user is sent to purchase only when the feature permission
            // check returns false. If stop_purchase is set, a dialog is shown instead of the
            // subscription popup. If the check returns true or null, the tap does nothing. With
            // one or more unlocks left, the presenter unlocks the article.
            if (unlockableCount < 1) {
                context?.let { context ->
                    if (ToeicApplication.getsInstance()?.userBasic?.featurePermission?.hasEnglishNewspaper() == false) {
                        if (ToeicApplication.getsInstance()!!.userBasic!!._focusedClass().stop_purchase) {
                            val dialog = DialogUtils.purchaseStoppedDialog(context)
                            dialog.show()
                        } else {
                            SubscriptionFragment.newInstance(Via(NewsContentFragment::class.java)).show(parentFragmentManager, "SubscriptionFragment")
                        }
                    }
                }
                return@setOnClickListener
            }
            mPresenter.unlockContent(news)
        }

        binding.newsLearningActionRow.apply {
            // The compose row is disposed with the view tree's lifecycle, which follows the
            // fragment's view. The first callback opens training and the second opens talk cafe.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppV4Theme {
                    NewsLearningActionRow(
                        { openSwTraining() },
                        {
                            onClickTalkCafe()
                        }
                    )
                }
            }
        }

        // Hands the header's consecutive learning view to the host once the header is built.
        newsContentListener?.onConsecutiveLearningViewReady(binding.header.consecutiveLearningView)
    }

    override fun onResume() {
        super.onResume()
        if (webViewState.isFallbackActive) return
        studyTimeUseCase.resumeSeeing()
        // Completes a cover release that onInitialRenderReady deferred because the fragment was
        // not resumed.
        if (hasPendingInitialReady) {
            releaseInitialCover()
        }
    }

    override fun onPause() {
        super.onPause()
        if (webViewState.isFallbackActive) return
        studyTimeUseCase.pauseSeeing()
        // Reading time is reported only when at least one whole second was counted. Example: 0.8 s
        // gives 0, so nothing is sent.
        val seconds = studyTimeUseCase.learningSec.toInt()
        if (seconds > 0) mPresenter.sendNewsReadedTime(news?.id_article.orEmpty(), seconds)
    }

    override fun onStart() {
        super.onStart()
        if (webViewState.isFallbackActive) return
        // Registration is paired with the unregister in onStop. Both check the same flag, so the
        // subscribers below only receive events while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (webViewState.isFallbackActive) return
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (webViewState.isFallbackActive) return
        // Drops any pending render-ready callback and any deferred release tied to the view being
        // destroyed.
        binding.readingContainer.cancelInitialRenderReady()
        hasPendingInitialReady = false
        disposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The study is finished only when the use case reports it is not running and the fallback
        // is not active.
        if (!webViewState.isFallbackActive && !studyTimeUseCase.isRunning()) {
            studyTimeUseCase.finishStudy()
        }
        // dispose, unlike the clear in onDestroyView, leaves the presenter's composite unable to
        // take further subscriptions.
        mPresenter.disposable.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeStarted(e: ActionModeEvent.OnActionModeStarted) {
        // The container returns the selection asynchronously. The posted style is null when the
        // selection carries no highlight.
        binding.readingContainer.getSelectedTextWithPhraseAndHighlightInfo { selected_text, selected_sentence, highlight_info ->
            EventBus.getDefault().post(
                OnSelectionChanged(selected_text, selected_sentence, highlight_info?.style)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeFinished(e: ActionModeEvent.OnActionModeFinished) {
        EventBus.getDefault().post(OnSelectionFinished())
    }

    private fun setNewsResponse(res: BooksNewsContentResponse) {
        this@NewsContentFragment.drawNewsContent(res)
    }

    public override fun onSuccessLoadContent(res: BooksNewsContentResponse) {
        if (webViewState.isFallbackActive) return
        // Drawing waits until the fragment is RESUMED. repeatOnLifecycle re-runs its block on
        // every return to RESUMED, so isExecuted limits drawing to the first pass. Example: the
        // response arrives while paused, so it is drawn on resume, and later pause and resume
        // cycles draw nothing.
        lifecycleScope.launch {
            var isExecuted = false

            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!isExecuted) {
                    isExecuted = true
                    setNewsResponse(res)
                }
            }
        }
    }

    public override fun onSuccessUnLockContent(res: BooksNewsContentResponse) {
        // Unlock results are drawn at once, but only while the fragment is visible. Otherwise they
        // are dropped.
        if (webViewState.isFallbackActive || !isVisible) return

        setNewsResponse(res)
    }

    override fun onErrorLoadContent(is_background: Boolean, keepState: Boolean) {
        // The default error dialog is shown only while the fragment is visible.
        if (webViewState.isFallbackActive || !isVisible) return

        AlertDialogFragment.Builder(this).defaultError().show()
    }

    public override fun onErrorUnLockContent() {
        if (webViewState.isFallbackActive || !isVisible) return

        AlertDialogFragment.Builder(this).defaultError().show()
    }

    override fun onSuccessDeleteBookMark() {
        if (webViewState.isFallbackActive) return
        val content = mContent ?: return
        binding.header.isBookmarked = mPresenter.isContentBookMarked(content)
    }

    private fun drawNewsContent(res: BooksNewsContentResponse) {
        // mContent is set first, so the header handlers and the helpers below see the new content.
        val contentStatus = mPresenter.convertQuestionsToContentStatus(res.content)
        mContent = contentStatus

        drawUnlockAreaIfNeed(res.is_unlocked, res.unlockable_count)

        // ブックマーク状態設定
        if (res.is_unlocked) {
            binding.header.isBookmarked = mPresenter.isContentBookMarked(contentStatus)
            if (contentStatus.detail.image_file_name.isBlank()) {
                binding.header.hideChangeLang()
            } else {
                binding.header.showChangeLang()
            }
        } else {
            binding.header.hideChangeLang()
        }

        drawNewsContent(res.id_book, contentStatus, res.recommended_article_list)
    }

    private fun drawUnlockAreaIfNeed(isUnlocked: Boolean, unlockableCount: Int) {
        // Stores the count for the unlock button. An unlocked article hides the lock area and
        // divider, shows the action row and tells the host to clear its footer status. A locked
        // article does the reverse.
        this.unlockableCount = unlockableCount
        if (isUnlocked) {
            // ロックエリア非表示
            binding.unlockArea.visibility = View.GONE
            binding.newsLearningActionRow.visibility = View.VISIBLE
            binding.divider.root.visibility = View.GONE
            newsContentListener?.setFooterStatus(false)
        } else {
            newsContentListener?.setFooterStatus(true)
            // ロックエリア表示
            binding.unlockArea.visibility = View.VISIBLE
            binding.newsLearningActionRow.visibility = View.GONE
            binding.divider.root.visibility = View.VISIBLE
            var text = getString(R.string.today_u_have_read_all_news)
            var button = getString(R.string.upgrade_)
            // With unlocks left, the message becomes part 1, the count in large bold colored text,
            // then part 2. Example: a count of 3 shows a bold 3 between the two parts, and the
            // button switches to the upgrade string.
            if (unlockableCount > 0 && !isUnlocked) {
                val colorString = ColorUtils.colorToRGBString(
                    resources.getColor(
                        R.color.app_v4_style_winter_blue_50_E0F6FE,
                        null
                    )
                )
                text = """
                ${getString(R.string.unlock_locked_articles_part_1)}<font color="$colorString"><big><b>$unlockableCount</b></big></font>${getString(R.string.unlock_locked_articles_part_2)}
            """.trimIndent()
                button = getString(R.string.upgrade)
            }

            // Compact HTML mode renders the font, big and b tags built above.
            binding.unlockCountText.text = HtmlCompat.fromHtml(
                text,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.unlockButton.text = button
        }
    }

    private fun drawNewsContent(
        idBook: String,
        content: ContentsStatusViewModel,
        recommendedArticleList: List<UserTopArticle>? = null
    ) {
        // Each draw starts a new study session for the book and resumes timing at once.
        studyTimeUseCase.initStudy(idBook, null)
        studyTimeUseCase.resumeSeeing()

        isJapanese = false
        drawWebView(idBook, content, false)

        if (null != recommendedArticleList) {
            binding.recommendedHeader.visibility = View.VISIBLE
            // The recommended list is set up only when the response has one. The divider is added
            // only while none is present, so redrawing does not stack dividers.
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = HomeFragmentNewsAdapter(requireContext(), recommendedArticleList, true,
                this)

            val decor = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            ContextCompat.getDrawable(requireContext(), R.drawable.item_decorator)?.run {
                decor.setDrawable(this)
            }

            if (binding.listView.itemDecorationCount == 0) binding.listView.addItemDecoration(decor)
        }

        // Brings the header back in line with the reset to the question file above.
        binding.header.isJapanese = isJapanese
    }

    override fun onChangeMovieShowStatus(isHidden: Boolean) {
        // no operation
    }

    override fun playSound(sound_link: String) {
        // no operation
    }

    override fun showVocabList(input: FilterPresenter.Input) {
        if (webViewState.isFallbackActive) return

        newsContentListener?.showVocabList(input)
    }

    override fun onClickPhrase(phraseNum: Int) {
        // Remembers the phrase and asks the host to seek audio to that phrase index.
        soundPosition = phraseNum
        newsContentListener?.seekToPosition(phraseNum)
    }

    override fun onStartSelection() {
    }

    override fun onClickTeacherComment(comment: WordEdit) {
        // no operation
    }

    override fun onClickNewsContent(news: UserTopArticle) {
        // Tapping a recommended article hands it to the host for navigation.
        newsContentListener?.moveFromFragment(news)
    }

    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        // no operation
    }

    override fun onClickDictWord(word_links: List<DictWordLink>) {
        // no operation
    }

    override fun showMyDict(word: String) {
        // mContent may still be null here.
        PopupUtils.showMyDict(requireContext(), word, mContent)
    }

    override fun showMyWord(word: String) {
        val content = mContent ?: return
        // Needs loaded content. The word view model carries this article's title.
        PopupUtils.showMyWord(requireContext(), mPresenter.createWordViewModel(word, null, content, news?.title, false))
    }

    private fun drawWebView(idBook: String? = null, content: ContentsStatusViewModel, isJapanese: Boolean) {
        // An explicit idBook comes from the response. Language toggles pass null, so the id is
        // derived from the content's id_test.
        this.idBook = idBook ?: CommonUtils.createIdBookFromIdTest(content.id_test)
        val fileName = if (isJapanese) content.detail.image_file_name else content.detail.question_image_name
        // take(1) notifies the host once per draw. The subscription sits in disposable, so
        // onDestroyView can clear it.
        binding.readingContainer.onPageFinished
            .take(1)
            .subscribeBy(
                onNext = {
                    newsContentListener?.onDrawWebView()
                }
            )
            .addTo(disposable)
        // The ready callback is requested before the draw starts, so it is in place when rendering
        // begins.
        binding.readingContainer.requestInitialRenderReady { onInitialRenderReady() }
        binding.readingContainer.drawReadingContainerView(
            requireActivity(),
            this,
            this.idBook,
            content,
            fileName,
            mPresenter.getFontSizeClass(),
            false,
            focusedWord = focusedWord,
            focusParagraph = focusedPhrase
        )
    }

    private fun onInitialRenderReady() {
        // Ignored once the view is gone or the cover is already down. If the fragment is not
        // resumed, the release is deferred to onResume through hasPendingInitialReady.
        if (view == null || !isInitialCoverVisible) return
        if (!isResumed) {
            hasPendingInitialReady = true
            return
        }
        releaseInitialCover()
    }

    private fun releaseInitialCover() {
        // Runs at most once per fragment, because isInitialCoverVisible is never set back to true.
        if (!isInitialCoverVisible) return

        isInitialCoverVisible = false
        hasPendingInitialReady = false
        // Returns the scroll view to automatic accessibility importance. The loading overlay stops
        // taking clicks and focus and is hidden.
        binding.baseScrollView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        binding.newsProgressBarLoading.isClickable = false
        binding.newsProgressBarLoading.isFocusable = false
        binding.newsProgressBarLoading.visibility = View.GONE
    }

    override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {
        // no operation
    }

    override fun onEndSelection() {
        // Posts the same event as onActionModeFinished, so subscribers see one kind of finish
        // event from both paths.
        EventBus.getDefault().post(OnSelectionFinished())
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Activity.RESULT_OK && null != data) {
            val extras = data.extras
            // Only a result whose extras contain intent_overview leads to a new unlock request for
            // the current article.
            if (null != extras && extras.containsKey("intent_overview")) {
                news?.let {
                    mPresenter.unlockContent(it)
                }
            }
        }
    }

    override fun showAlert(message: String) {
        // Alerts are shown only while the fragment is visible.
        if (webViewState.isFallbackActive || !isVisible) return
        AlertDialogFragment.Builder(this).message(message).show()
    }

    override fun showSubscriptionPopup(status: SubscriptionStatusResponse) {
        if (webViewState.isFallbackActive) return
        newsContentListener?.showSubscriptionPopup(status)
    }

    override fun reloadAsset(assets: List<AudioModel>, content: ContentsStatusViewModel, fileIndex: Int, keepState: Boolean, ignoreWhenSame: Boolean, canAutoExplanation: Boolean) {
        if (webViewState.isFallbackActive) return
        newsContentListener?.reloadAsset(assets, content, fileIndex, keepState, ignoreWhenSame, canAutoExplanation)
    }

    /**
     * Public entry points for the host. They act on the reading container only when the fallback
     * is not active.
     */
    fun clearTextSelection() {
        if (webViewState.isFallbackActive) return
        binding.readingContainer.clearTextSelection()
    }

    fun focusPhrasePosition(index: Int) {
        if (webViewState.isFallbackActive) return
        binding.readingContainer.focusPhrasePosition(index)
    }

    fun highlightSelectedText(marker: HighlightMarkerStatus, onApplied: (() -> Unit)? = null) {
        if (webViewState.isFallbackActive) return
        // Red maps to the Pink style. UnHighlight removes the highlight instead of setting one,
        // and onApplied is passed to either path.
        val style = when (marker) {
            HighlightMarkerStatus.Red -> HighlightStyleType.Pink
            HighlightMarkerStatus.Blue -> HighlightStyleType.Blue
            HighlightMarkerStatus.Green -> HighlightStyleType.Green
            HighlightMarkerStatus.Yellow -> HighlightStyleType.Yellow
            HighlightMarkerStatus.UnHighlight -> null
        }
        if (style != null) binding.readingContainer.setHighlight(style, onApplied) else binding.readingContainer.highlightRemoveV2(onApplied)
    }

    /**
     * Null until the first article is drawn.
     */
    fun getTargetContent(): ContentsStatusViewModel? = mContent

    private fun onClickTalkCafe() {
        // The tap is logged only when content with an id_test exists. The screen opens either way.
        mContent?.id_test?.let { idTest ->
            appScope.launch {
                actionLogUseCase.sendTapTalkCafeActionLog(idTest)
            }
        }
        openTalkCafe()
    }

    fun openTalkCafe() {
        val context = context ?: return
        val searchableNews = news ?: return

        // Audio, auto-next and the consecutive learning count are stopped before leaving for talk
        // cafe.
        newsContentListener?.stopAudioAndCancelAutoNext()
        newsContentListener?.stopConsecutiveLearningCounting()
        startActivity(searchableNews.toTalkCafeEntryArgs().toIntent(context))
    }

    private fun openSwTraining() {
        val context = context ?: return
        val content = mContent ?: return
        // Uses the id from the last draw, or derives one from id_test if no draw has set it yet.
        val idBook = idBook.ifEmpty { CommonUtils.createIdBookFromIdTest(content.id_test) }
        val intent = ContentsStudyTopBaseActivity.createNewsIntent(
            context,
            idBook,
            content.replacedUniqueId
        )
        newsContentListener?.stopAudio()
        startActivity(intent)
    }

    /**
     * Posted on EventBus from the selection callbacks. style is null when the selection has no
     * highlight.
     */
    class OnSelectionChanged(val text: String, val selectedSentence: String?, val style: HighlightStyleType?)
    class OnSelectionFinished

    /**
     * A lazy activity-scoped delegate, so it is first resolved in onViewCreated even though it is
     * declared down here.
     */
    private val fontSizeSettingVm: FontSizeSettingSheetViewModel by activityViewModels()

    companion object {
        // Argument keys read back in onCreate.
        const val ARG_NEWS = "ARG_NEWS"
        const val ARG_ID_ARTICLE = "ARG_ID_ARTICLE"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_FOCUSED_WORD = "ARG_FOCUSED_WORD"
        const val ARG_FOCUSED_PHRASE = "ARG_FOCUSED_PHRASE"
        const val ARG_KEEP_PLAYING = "ARG_KEEP_PLAYING"

        @JvmStatic
        fun newInstance(news: UserTopArticle, keepState: Boolean) = NewsContentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_NEWS, news)
                focusedWord?.let { putSerializable(ARG_FOCUSED_WORD, it) }
                putBoolean(ARG_KEEP_PLAYING, keepState)
            }
        }

        // onCreate rebuilds the article from the id and title. keepPlayingWhenInit stays false
        // because the flag is absent.
        @JvmStatic
        fun newInstance(
            id_article: String,
            title: String,
            focusedWord: String? = null,
            focusedPhrase: String? = null,
        ) = NewsContentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ID_ARTICLE, id_article)
                putString(ARG_TITLE, title)
                putString(ARG_FOCUSED_WORD, focusedWord)
                putString(ARG_FOCUSED_PHRASE, focusedPhrase)
            }
        }

        @JvmStatic
        fun newInstance(keepState: Boolean) = NewsContentFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_KEEP_PLAYING, keepState)
            }
        }

        @JvmStatic
        fun newInstance() = NewsContentFragment()
    }
}
