/*
 * Runs the screen that shows one news article, with an audio bar fragment below it and a
 * phrase-preview bottom sheet over it. The injected presenter drives the screen through its Output
 * callbacks: it picks the article fragment to show, loads audio into the bar and walks back
 * through an article history. Text selection, marker, dictionary and add-my-word events arrive
 * through EventBus, but only between onStart and onStop, and they open, collapse or hide the
 * bottom sheet. Add-my-word and dictionary sheets hide the preview for a while, and the preview is
 * expanded again when they close. Back presses close the preview first, then go back through the
 * presenter's history, and only then finish.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityNewsContentBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.RichAudioBarTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.ContextMenuFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.tutorial.Tutorial
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NewsContentBaseActivity : Hilt_NewsContentBaseActivity(),
    NewsContentFragmentListener,
    RichAudioBarFragment.AudioBarInteractionListener,
    NewsContentBasePresenter.Output{

    companion object {
        /**
         * Intent keys read by createInitialFragmentFromIntent, where NEWS_CONTENT wins over
         * ID_ARTICLE, which wins over CONTENT. generateIntent writes only the article id, title
         * and focused word and phrase; the two serialized payloads must be put on the intent by
         * whoever builds it.
         */
        const val INTENT_ID_ARTICLE = "INTENT_ID_ARTICLE"
        const val INTENT_TITLE_ARTICLE = "INTENT_TITLE_ARTICLE"
        const val INTENT_NEWS_CONTENT = "INTENT_NEWS_CONTENT"
        const val INTENT_FOCUSED_WORD = "INTENT_FOCUSED_WORD"
        const val INTENT_FOCUSED_PHRASE = "INTENT_FOCUSED_PHRASE"
        const val INTENT_CONTENT = "INTENT_CONTENT"

        /**
         * How long selection-changed events are ignored after an unhighlight; when it runs out,
         * the timeout runnable clears the flag and hides the preview.
         */
        private const val SUPPRESS_SELECTION_FINISHED_TIMEOUT_MILLIS = 500L

        /**
         * A null focused word or phrase is still stored as a null extra, so getString returns null
         * for it later; the title defaults to an empty string, not null.
         */
        fun generateIntent(
            context: Context,
            idNews: String,
            title: String = "",
            focusedWord: String? = null,
            focusedPhrase: String? = null,
        ): Intent {
            val intent = Intent(context, NewsContentBaseActivity::class.java)
            intent.putExtra(INTENT_ID_ARTICLE, idNews)
            intent.putExtra(INTENT_TITLE_ARTICLE, title)
            intent.putExtra(INTENT_FOCUSED_WORD, focusedWord)
            intent.putExtra(INTENT_FOCUSED_PHRASE, focusedPhrase)
            return intent
        }
    }

    /**
     * Marks which full-screen sheet has hidden the phrase preview. While one is set,
     * onSelectionFinished does nothing, and only the matching sheet can clear it.
     */
    private enum class TemporaryOverlay {
        ADD_MY_WORD,
        DICTIONARY
    }

    /**
     * Inflated on first use, which is setContentView in onCreate, so every view access must come
     * after that call.
     */
    private val binding by lazy {
        ActivityNewsContentBinding.inflate(layoutInflater)
    }

    /**
     * Holds the activityDisposed subscription made in onCreate.
     */
    private val disposable = CompositeDisposable()

    @Inject
    lateinit var mPresenter: NewsContentBasePresenter

    @Inject
    lateinit var studyTimeUseCase: StudyTimeUseCase

    @Inject
    lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase

    @Inject
    lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore

    @Inject
    lateinit var consecutiveLearningManager: ConsecutiveLearningManager

    /**
     * Gets readingConsecutiveLearningStore in onCreate, before the manager starts observing it.
     */
    private val consecutiveLearningViewModel: ConsecutiveLearningViewModel by viewModels()

    /**
     * Created once, on first use, so the callback below is attached only once. The callback tells
     * a user's drag-to-hide apart from a hide set in code: only a drag clears the text selection,
     * and hides set in code keep it.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView> by lazy {
        BottomSheetBehavior.from(binding.phrasePreviewFrame).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                // True from STATE_DRAGGING until the sheet settles. SETTLING goes to the no-op
                // branch, so the flag survives the fling that comes after a drag.
                var isDragging = false

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            isDragging = true
                        }

                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_HALF_EXPANDED,
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isDragging = false
                        }

                        // Example: the user drags the sheet down, giving DRAGGING (true), then
                        // SETTLING (still true), then HIDDEN, so the selection is cleared. A hide
                        // set in code from COLLAPSED goes SETTLING, then HIDDEN with the flag
                        // false, so the selection stays.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (isDragging) {
                                deselectText()
                            }
                            isDragging = false
                        }

                        else -> { /* no-op */ }
                    }
                }


                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }


    /**
     * Activity-scoped view model; the posts made here carry the selected text, the sentence and
     * the marker state shown by the preview sheet.
     */
    private val phrasePreviewVm: PhrasePreviewViewSheetModel by viewModels()

    private var addMyWordSheetFragment: AddMyWordSheetFragment? = null

    private var dictionarySheetFragment: DictionarySheetFragment? = null

    /**
     * Id of the article last put into the main container, and also its fragment tag;
     * reconstructFragments compares against it so the same article is not replaced again.
     */
    private var committedIdArticle: String? = null

    /**
     * Set by an unhighlight so that the selection changes it causes don't reopen the preview; only
     * the timeout runnable clears it.
     */
    private var suppressSelectionChangedForMarkerDelete: Boolean = false
    private var suppressSelectionChangedTimeoutRunnable: Runnable? = null
    private var temporaryOverlay: TemporaryOverlay? = null

    private var mAudioBar: RichAudioBarFragment? = null

    private var spotlight: Spotlight? = null
    /**
     * Last status reported by onFocusAudio; onResume checks it as well as the bar's own isPlay.
     */
    private var playingStatusType: PlayingStatusType? = null

    /**
     * Removes every fragment the FragmentManager brought back after recreation, except the phrase
     * preview, so the article and audio bar are built again from scratch. Each removal is its own
     * asynchronous commit.
     */
    private fun destroyFragments() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment !is PhrasePreviewSheetFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    /**
     * Registered non-recursively, so only fragments of supportFragmentManager itself are reported.
     * The identity check reacts only to the dictionary sheet now held, whichever way it gets
     * dismissed.
     */
    private val dictionarySheetLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f !== dictionarySheetFragment) return
                finishDictionaryOverlay()
            }
        }

    /**
     * Runs only once per overlay: the first call clears the reference and the overlay, so a later
     * detach callback (f !== null) or a second call does nothing. The preview is expanded again
     * only while the activity is still alive and not being recreated.
     */
    private fun finishDictionaryOverlay() {
        if (dictionarySheetFragment != null || temporaryOverlay == TemporaryOverlay.DICTIONARY) {
            dictionarySheetFragment = null
            releaseTemporaryOverlay(TemporaryOverlay.DICTIONARY)
            if (!isFinishing && !isChangingConfigurations && !isDestroyed) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * The overlay is recorded before hiding, so onSelectionFinished ignores events while the sheet
     * is shown. Because this hide is set in code, isDragging stays false and the selection is kept
     * for when the preview comes back.
     */
    private fun hidePhrasePreviewForTemporaryOverlay(overlay: TemporaryOverlay) {
        temporaryOverlay = overlay
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Clears only when the overlay matches, so closing add-my-word cannot drop a dictionary
     * overlay that is active instead.
     */
    private fun releaseTemporaryOverlay(overlay: TemporaryOverlay) {
        if (temporaryOverlay == overlay) {
            temporaryOverlay = null
        }
    }

    /**
     * Only the AudioBar tutorial is handled, and only if the audio bar already exists; the
     * spotlight waits until the bar reports its toggle button is ready.
     */
    override fun startTutorial(tutorials: List<Tutorial>) {
        val audioBarTutorial = tutorials.contains(Tutorial.AudioBar)
        if (audioBarTutorial) {
            mAudioBar?.withToggleButtonReady { toggleBtn ->
                showAudioBarSpotlight(toggleBtn)
            }
        }
    }

    /**
     * Order matters: the content view comes first because later steps use binding views, and
     * fragments left over from recreation are removed before the presenter is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val newsContentContainer = binding.newsContentContainer
        EdgeToEdgeUtils.quickEdgeToEdge(this, newsContentContainer)

        destroyFragments()
        supportFragmentManager.registerFragmentLifecycleCallbacks(dictionarySheetLifecycleCallbacks, false)
        mPresenter.inject(this)


        consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
        // A failure here is logged, and the screen keeps working without consecutive-learning
        // observers.
        try {
            consecutiveLearningManager.initializeObservers(this, consecutiveLearningViewModel)
        } catch (e: Exception) {
            android.util.Log.w("NewsContentBaseActivity", "Failed to initialize consecutive learning observers", e)
        }

        // When activityDisposed emits, the activity finishes, unless it is already finishing or
        // destroyed.
        activityDisposed
            .subscribeBy { disposeActivity() }
            .addTo(disposable)

        // Three steps in order: an open preview is hidden and that is all; otherwise, with
        // presenter history, audio is paused and the previous article is shown; otherwise, audio
        // is detached, history cleared and the activity finished.
        onBackPressedDispatcher.addCallback(this) {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return@addCallback
            }

            if (mPresenter.hasBackHistory()) {
                mAudioBar?.pauseAudio()
                mPresenter.onBackHistory()
            } else {
                mAudioBar?.detachAudio()
                mPresenter.clearHistory()
                finish()
            }
        }

        // The preview starts hidden, with a 240 dp peek height for when a selection collapses it
        // open.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.peekHeight = CommonUtils.convertDpToPixel(this, 240f)
    }

    /**
     * Keeps finish from running twice when the activity is already on its way out.
     */
    private fun disposeActivity() {
        if (isDestroyed || isFinishing) {
            return
        }

        finish()
    }

    /**
     * Subscribers are live only while started, so events posted while the activity is stopped
     * never reach these handlers.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A pending suppression timeout is removed so it cannot change the bottom sheet after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(dictionarySheetLifecycleCallbacks)
        suppressSelectionChangedTimeoutRunnable?.let(binding.root::removeCallbacks)
        suppressSelectionChangedTimeoutRunnable = null
        mPresenter.clearHistory()
        mPresenter.onDestroy()
    }

    /**
     * True only when this package's process is listed with IMPORTANCE_FOREGROUND; any other
     * importance, or no match, gives false.
     */
    private fun isForeground(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (proc in am.runningAppProcesses) {
            if (proc.processName == packageName &&
                proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Clears an overlay left over when neither temporary sheet is attached any more, so selection
     * events work again after resuming.
     */
    override fun onResume() {
        super.onResume()
        if (addMyWordSheetFragment?.isAdded != true && dictionarySheetFragment?.isAdded != true) {
            temporaryOverlay = null
        }
        mPresenter.onResume()

        // Restarts hearing-time counting if the bar is playing, or if the last focus callback
        // reported PLAYING.
        if (mAudioBar?.isPlay() == true || playingStatusType == PlayingStatusType.PLAYING) {
            studyTimeUseCase.resumeHearing()
        }
    }


    /**
     * Skipped once state is saved, because a commit then would throw. The newest history article
     * (first in the list) wins over the intent. If both are missing, nothing happens.
     */
    override fun reconstructFragments() {
        if (supportFragmentManager.isStateSaved) return
        val fragment = mPresenter.historyArticles.firstOrNull()?.let { article ->
            Pair(NewsContentFragment.newInstance(article, true), article.id_article)
        } ?: createInitialFragmentFromIntent() ?: return

        val fragmentToAdd = fragment.first
        val idArticle = fragment.second
        // Example: if the presenter calls this twice for article "a1", the second call returns
        // here and the shown fragment is not replaced.
        if (committedIdArticle == idArticle) return
        committedIdArticle = idArticle

        supportFragmentManager.beginTransaction()
            .replace(
                binding.mainContainer.id,
                fragmentToAdd,
                idArticle
            )
            .commit()
    }

    /**
     * Each branch gives the article to the use case before building its fragment, and returns the
     * fragment with the id used as its tag.
     */
    private fun createInitialFragmentFromIntent(): Pair<NewsContentFragment, String>? {
        return when {
            intent.extras?.containsKey(INTENT_NEWS_CONTENT) == true -> {
                val article = intent.extras?.getSerializable(INTENT_NEWS_CONTENT)
                        as UserTopArticle
                mPresenter.newsContentsUseCase.setArticle(article)
                Pair(
                    NewsContentFragment.newInstance(article, true),
                    article.id_article
                )
            }

            intent.extras?.containsKey(INTENT_ID_ARTICLE) == true -> {
                // An id extra that is present but null gives null, so reconstructFragments leaves
                // the container as it is.
                val idArticle = intent.extras?.getString(INTENT_ID_ARTICLE) ?: return null
                val titleArticle = intent.extras?.getString(INTENT_TITLE_ARTICLE, "") ?: ""
                val focusedWord = intent.extras?.getString(INTENT_FOCUSED_WORD)
                val focusedPhrase = intent.extras?.getString(INTENT_FOCUSED_PHRASE)
                mPresenter.newsContentsUseCase.setArticle(
                    UserTopArticle(
                        idArticle,
                        titleArticle
                    )
                )
                Pair(
                    NewsContentFragment.newInstance(
                        id_article = idArticle,
                        title = titleArticle,
                        focusedWord = focusedWord,
                        focusedPhrase = focusedPhrase
                    ),
                    idArticle
                )
            }

            // Here the content's uniqueId serves as the article id.
            intent.extras?.containsKey(INTENT_CONTENT) == true -> {
                val status = intent.extras?.getSerializable(INTENT_CONTENT) as ContentsStatusViewModel
                val titleArticle = intent.extras?.getString(INTENT_TITLE_ARTICLE, "") ?: ""
                mPresenter.newsContentsUseCase.setArticle(
                    UserTopArticle(
                        status.uniqueId,
                        titleArticle
                    )
                )
                Pair(
                    NewsContentFragment.newInstance(status.uniqueId, titleArticle),
                    status.uniqueId
                )
            }

            else -> null
        }
    }

    /**
     * Hides the preview and stops the current article's audio before the presenter moves on to the
     * next article.
     */
    override fun moveFromFragment(news: UserTopArticle) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mAudioBar?.stopAudio()
        mPresenter.moveFromFragment(news)
    }

    /**
     * Pauses playback so audio doesn't keep running under the subscription dialog.
     */
    override fun showSubscriptionPopup(status: SubscriptionStatusResponse) {
        mAudioBar?.pauseAudio()
        SubscriptionFragment.newInstance(Via(NewsContentBaseActivity::class.java, null))
            .show(supportFragmentManager, "SubscriptionFragment")
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.action_ok)
            .show()
    }

    /**
     * History is cleared before finish; the overridden finish then detaches the audio.
     */
    override fun closeNews() {
        mPresenter.clearHistory()
        finish()
    }

    override fun onChangePosition(
        start: Int,
        end: Int,
        current: Int,
        startRange: Int,
        endRange: Int,
    ) = Unit

    /**
     * The status is saved for onResume. The hearing-time, screen-move and hide steps run only
     * while the app is in the foreground, the status is PLAYING and the article fragment has
     * target content.
     */
    override fun onFocusAudio(model: AudioModel, status: PlayingStatusType) {
        LogUtils.TAG(this)
        playingStatusType = status
        val hasAudioPlaying = status == PlayingStatusType.PLAYING
        consecutiveLearningViewModel.updateAudioPlayingStatus(hasAudioPlaying)
        val newsContentFragment = supportFragmentManager.findFragmentById(binding.mainContainer.id)
                as? NewsContentFragment
        newsContentFragment?.getTargetContent()?.let { contentsStatusViewModel ->
            if (isForeground() && status == PlayingStatusType.PLAYING) {
                studyTimeUseCase.resumeHearing()
                mPresenter.moveToScreenFromAssetIfRequired(model, contentsStatusViewModel)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun onErrorLoadingAsset(model: AudioModel) {

    }


    override fun onChangeShuffle(isShuffle: Boolean) = Unit

    /**
     * Moves the article's focused phrase to the dictation position the audio bar reports.
     */
    override fun onChangeDictationSoundPosition(ind: Int) {
        LogUtils.TAG(this)
        val newsContentFragment = supportFragmentManager.findFragmentById(binding.mainContainer.id)
                as? NewsContentFragment
        newsContentFragment?.focusPhrasePosition(ind)
    }

    /**
     * After the web view redraws, focus goes back to the playing phrase; if nothing is playing,
     * focus is left alone.
     */
    override fun onDrawWebView() {
        val audioBar = mAudioBar
        val position = if (audioBar?.isPlay() == true) {
            audioBar.getFocusedPhrasePosition()
        } else {
            return
        }
        val newsContentFragment = supportFragmentManager.findFragmentById(binding.mainContainer.id)
                as? NewsContentFragment
        newsContentFragment?.focusPhrasePosition(position)
    }

    override fun onChangeAutoExplanation(isAutoExplanation: Boolean) {
        mPresenter.setAutoNext(isAutoExplanation)
    }

    override fun disposeAudio() {
        mAudioBar?.dispose()
    }

    override fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType) {

    }

    /**
     * Last phrase number sought; onChangeFileIndex seeks back to it when the file changes while
     * audio is playing.
     */
    private var soundPosition = 0
    override fun seekToPosition(phraseNum: Int) {
        soundPosition = phraseNum

        mAudioBar?.seekToPosition(phraseNum)
    }

    /**
     * Every path out (back, closeNews, disposeActivity) passes through here, so the audio bar is
     * detached before the activity finishes.
     */
    override fun finish() {
        mAudioBar?.detachAudio()

        super.finish()
    }

    override fun stopAudio() {
        mAudioBar?.pauseAudio()
    }

    override fun stopConsecutiveLearningCounting() {
        consecutiveLearningManager.stopCounting()
    }

    /**
     * Hiding the footer also pauses audio; showing it again does not resume playback.
     */
    override fun setFooterStatus(isHidden: Boolean) {
        if (isHidden) {
            binding.audioFragmentContainer.visibility = View.GONE
            mAudioBar?.pauseAudio()
        } else {
            binding.audioFragmentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the playlist for the new file and sets the starting audio to the one matching the
     * content's asset. Example: playing, seekToPosition(3) earlier, switch to index 1: setAudios
     * with file 1's list, then seek to phrase 3. With no matching model, nothing is reset or
     * sought.
     */
    override fun onChangeFileIndex(index: Int) {
        val content = mPresenter.focusContent ?: return
        val audioBar = mAudioBar
        val hasPlay = audioBar?.isPlay() ?: false

        val models = mPresenter.getPlaylist(index)

        audioBar?.setAudios(
            this,
            models,
            AudioScreenType.NEWS,
            Bundle(),
            content.getDictationSoundPositions(index)
        )

        models.firstOrNull { model -> model.assetId == content.assetUniqueId }?.let { currentModel ->
            audioBar?.setInitAudioId(currentModel.id)

            if (hasPlay) {
                audioBar?.seekToPosition(soundPosition)
            }
        }
    }

    /**
     * One target: a tap on the instructor toggles the control panel, marks the tutorial done in
     * the presenter, and next() ends the spotlight.
     */
    private fun showAudioBarSpotlight(audioToggle: View) {
        val tutorialView = SpotlightDecorateTextInstructorView(this).apply {
            decorateText = getString(R.string.tutorial_tap_audio_bar)
            setOnClickListener {
                mAudioBar?.toggleControlPanel()
                mPresenter.audioBarTutorialFinished()
                spotlight?.next()
            }
        }
        val rightButtonInstructor = Target.Builder().setInstructor(audioToggle, tutorialView)
            .build()
        spotlight = Spotlight.Builder(this)
            .setTargets(listOf(rightButtonInstructor))
            .setBackgroundColorRes(R.color.tutorialBackground)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()
        spotlight?.start()
    }

    /**
     * An empty asset list hides the footer and stops there. The audio bar fragment is created only
     * on the first call; later calls reuse it. Audios are set only if some asset matches the
     * content's assetUniqueId; otherwise the bar keeps what it had.
     */
    override fun reloadAsset(
        assets: List<AudioModel>,
        content: ContentsStatusViewModel,
        fileIndex: Int,
        keepState: Boolean,
        ignoreWhenSame: Boolean,
        canAutoExplanation: Boolean,
    ) {
        if (assets.isEmpty()) {
            binding.audioFragmentContainer.visibility = View.GONE
            return
        } else if (binding.audioFragmentContainer.visibility == View.GONE) {
            binding.audioFragmentContainer.visibility = View.VISIBLE
        }

        if (mAudioBar == null) {
            val audioBar = RichAudioBarFragment.newInstance(
                RichAudioBarTrigger(
                    content.detail.paragraph_sound_file_list
                )
            )
            // Auto-explanation and the measure callback wait for runOnCommit, because the fragment
            // is not attached until this asynchronous add has run.
            supportFragmentManager.beginTransaction()
                .add(binding.audioFragmentContainer.id, audioBar)
                .runOnCommit {
                    audioBar.setCanAutoExplanation(canAutoExplanation)
                    audioBar.afterViewMeasured {
                        mPresenter.onAudioBarMeasure()
                    }
                }
                .commit()
            mAudioBar = audioBar
        }

        for (audio in assets) {
            if (audio.assetId == content.assetUniqueId) {

                // Posted rather than run here, so a bar added just above is not called before its
                // add transaction has had a chance to run.
                binding.audioFragmentContainer.post {
                    mAudioBar?.reattachFromParent()
                    mAudioBar?.setAudios(
                        this,
                        assets,
                        AudioScreenType.NEWS,
                        Bundle(),
                        content.getDictationSoundPositions(fileIndex),
                        keepState
                    )
                    mAudioBar?.setInitAudioId(audio.id)
                }

                break
            }
        }
    }

    /**
     * Drops any pending auto-advance, then pauses playback.
     */
    override fun stopAudioAndCancelAutoNext() {
        mAudioBar?.cancelPendingAutoNext()
        mAudioBar?.pauseAudio()
    }

    override fun showVocabList(input: FilterPresenter.Input) {
        mAudioBar?.pauseAudio()
        PopupUtils.showBatchAddToMyWord(this, input)
    }


    /**
     * An unhighlight starts suppression and restarts its 500 ms timer. Example: unhighlights at
     * t=0 and t=300 ms cancel the first runnable, so selection changes are ignored until t=800 ms
     * and the preview is then hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickHighlightMarker(e: ContextMenuFragment.OnClickHighlightMarker) {
        if (e.marker == HighlightMarkerStatus.UnHighlight) {
            suppressSelectionChangedForMarkerDelete = true
            phrasePreviewVm.postHighlightedMarker(HighlightMarkerStatus.UnHighlight)
            suppressSelectionChangedTimeoutRunnable?.let(binding.root::removeCallbacks)
            suppressSelectionChangedTimeoutRunnable = Runnable {
                suppressSelectionChangedTimeoutRunnable = null
                suppressSelectionChangedForMarkerDelete = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            suppressSelectionChangedTimeoutRunnable?.let {
                binding.root.postDelayed(
                    it,
                    SUPPRESS_SELECTION_FINISHED_TIMEOUT_MILLIS
                )
            }
        }
        val newsContentFragment =
            supportFragmentManager.findFragmentById(binding.mainContainer.id) as? NewsContentFragment
        // The fragment applies the marker and calls back to close the preview once the marker
        // action is done.
        newsContentFragment?.highlightSelectedText(e.marker) {
            closePhrasePreviewAfterMarkerAction()
        }

        if (e.marker == HighlightMarkerStatus.UnHighlight) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        }
    }

    /**
     * Turns off the marker panel and empties the selected text and sentence, so a reopened preview
     * starts blank.
     */
    private fun closePhrasePreviewAfterMarkerAction() {
        phrasePreviewVm.postNeedMarkerControlPanel(false)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        phrasePreviewVm.postSelectedText("")
        phrasePreviewVm.postSelectedSentence("")
    }

    /**
     * Ignored during suppression. A new selection opens the preview collapsed, but leaves it alone
     * if it is already expanded, then posts the marker style, text and sentence (null becomes
     * empty).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectionChanged(e: NewsContentFragment.OnSelectionChanged) {
        if (suppressSelectionChangedForMarkerDelete) {
            return
        }
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        phrasePreviewVm.postNeedMarkerControlPanel(true)
        phrasePreviewVm.postHighlightedMarker(HighlightMarkerStatus.fromHighlightStyle(e.style))
        phrasePreviewVm.postSelectedText(e.text, true)
        phrasePreviewVm.postSelectedSentence(e.selectedSentence.orEmpty())
    }

    /**
     * Does nothing while a temporary sheet is up, and hides during suppression. A preview that is
     * settling, dragging or expanded stays open; any other state is hidden and emptied, so only a
     * collapsed preview closes when the selection ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectionFinished(e: NewsContentFragment.OnSelectionFinished) {
        if (temporaryOverlay != null) return
        if (suppressSelectionChangedForMarkerDelete) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            return
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        phrasePreviewVm.postSelectedText("")
        phrasePreviewVm.postSelectedSentence("")
    }


    /**
     * Called when the preview is dragged to hidden; does nothing if the article fragment is not in
     * mainContainer.
     */
    fun deselectText() {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer) as? NewsContentFragment
        fragment?.clearTextSelection()
    }

    /**
     * Needs focused content, or nothing happens. The preview is hidden as an ADD_MY_WORD overlay,
     * and finishAddMyWord brings it back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        val focusContent = mPresenter.focusContent ?: return
        val viewModel = mPresenter.createWordViewModel(
            word = e.word,
            phrase = e.sentence,
            content = focusContent,
            name_book = focusContent.detail.name_book,
            isFromMyWord = false
        )
        hidePhrasePreviewForTemporaryOverlay(TemporaryOverlay.ADD_MY_WORD)
        addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(viewModel)
            .also { fragment ->
                fragment.showAsBottomSheet(supportFragmentManager, this)
            }
    }

    /**
     * The reference is kept so that the lifecycle callback can spot this exact sheet when it
     * detaches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(e: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        hidePhrasePreviewForTemporaryOverlay(TemporaryOverlay.DICTIONARY)
        dictionarySheetFragment = DictionarySheetFragment
            .newInstance(e.input)
            .also { fragment ->
                fragment.showAsBottomSheet(supportFragmentManager, this)
            }
    }

    /**
     * The book id comes from the focused content's test id; the dictionary sheet then searches
     * with it and the content's uniqueId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: DictSearchResultsFragment.OnClickFindMore) {
        val focusContent = mPresenter.focusContent ?: return
        val idBook = CommonUtils.createIdBookFromIdTest(focusContent.detail.id_test)
        hidePhrasePreviewForTemporaryOverlay(TemporaryOverlay.DICTIONARY)
        dictionarySheetFragment = DictionarySheetFragment
            .newInstance(e.keyword, idBook, focusContent.uniqueId)
            .also { fragment ->
                fragment.showAsBottomSheet(supportFragmentManager, this)
            }
    }


    /**
     * Dismisses the sheet and ends the overlay right away; the later detach callback then finds
     * the reference null and does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        dictionarySheetFragment?.dismiss()
        finishDictionaryOverlay()
    }

    /**
     * Releases only its own overlay and always expands the preview again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(e: AddMyWordSheetFragment.FinishAddMyWord) {
        releaseTemporaryOverlay(TemporaryOverlay.ADD_MY_WORD)
        addMyWordSheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Tells subscribers the text action mode has ended.
     */
    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }

    /**
     * Cuts the selection menu down to Copy and refreshes the mode's content rect, then notifies
     * subscribers.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.menu?.let { menu ->
            menu.removeAllItemsExceptCopy(resources)
        }
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onConsecutiveLearningViewReady(consecutiveLearningView: ConsecutiveLearningView) {
        setupConsecutiveLearning(consecutiveLearningView)
    }

    /**
     * Binds only once the view is attached to a window; until then each try posts another try to
     * the view's queue. Exceptions are logged, not thrown.
     */
    private fun setupConsecutiveLearning(consecutiveLearningView: ConsecutiveLearningView) {
        try {
            if (consecutiveLearningView.isAttachedToWindow) {
                consecutiveLearningManager.bindToView(consecutiveLearningView)
            } else {
                consecutiveLearningView.post {
                    setupConsecutiveLearning(consecutiveLearningView)
                }
            }
        } catch (e: Exception) {
            android.util.Log.w("NewsContentBaseActivity", "Failed to bind consecutive learning view", e)
        }
    }
}
