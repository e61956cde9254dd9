/*
 * Shows a list of movie phrases with a study panel that slides over it and a dictionary menu that
 * pops up for selected text. The list fragment posts click events through EventBus, and this
 * activity looks up the movie and slides the study panel up. Text selected in the study view model
 * triggers a dictionary search in the context menu fragment, whose events open add-word or
 * dictionary sheets. Subscription status decides whether the panel becomes visible or a
 * subscription popup is shown instead. Events are only received between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.ActivityMoviePhraseListStudyBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.setWindowMode
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.WindowMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MoviePhraseListStudyActivity : Hilt_MoviePhraseListStudyActivity() {

    // viewBinding

    private val binding by lazy {
        // Inflated on first access; onCreate passes its root to setContentView before anything
        // else touches it.
        ActivityMoviePhraseListStudyBinding.inflate(layoutInflater)
    }

    // viewmodel

    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Holds the tab groups of movies that onClickMovie indexes into.
     */
    private val vm by viewModels<MoviePhraseListViewModel>()

    /**
     * Supplies subscription status, selected text, focused page, content and phrase lists and
     * bookmark state.
     */
    private val phraseStudyVm by viewModels<MoviePhraseStudyViewModel>()

    // view member

    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayoutCompat> by lazy {
        // Bound to the context menu panel and created lazily, so the callback is added once, on
        // first use (hideContextMenu at the end of onCreate).
        BottomSheetBehavior.from(binding.moviePhraseContextMenuPnl).also {
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only resting states are written back; the transient dragging and settling
                    // states are skipped. The reference to bottomSheetBehavior inside the callback
                    // resolves when the callback runs, after the lazy value exists.
                    if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.state = newState
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    /**
     * This single instance is both placed in the context menu container in onCreate and asked to
     * search by openContextMenu.
     */
    private val dictionaryFragment by lazy {
        MoviePhraseDictionaryContextMenuFragment.newInstance()
    }

    /**
     * Reads and writes the study panel's visibility. onCreate starts it INVISIBLE, and only a
     * valid unlimited subscription sets it VISIBLE.
     */
    private var contentVisibility: Int
        get() {
            return binding.moviePhraseListStudyPnl.visibility
        }
        set(value) {
            binding.moviePhraseListStudyPnl.visibility = value
        }

    // method

    /**
     * メニューを下げる
     */
    private fun hideContextMenu() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * スタディを下げる
     */
    private fun hideStudy(
        animate: Boolean = true,
    ) {
        // Moving the panel's top edge to the display height puts it just below the screen. The
        // instant variant is used in onCreate and for non-subscribers, so no slide is seen.
        if (animate) {
            binding.moviePhraseListStudyPnl.animate()
                .setDuration(200)
                .y(resources.displayMetrics.heightPixels.toFloat())
                .start()
        } else {
            binding.moviePhraseListStudyPnl.y = resources.displayMetrics.heightPixels.toFloat()
        }
    }

    /**
     * メニューを上げる
     */
    private fun openContextMenu(
        idBook: String,
        questionUniqueKey: String,
        searchWord: String,
    ) {
        // The search is started first, then the sheet is collapsed so the menu shows in its peek
        // position.
        dictionaryFragment.searchDictionary(
            idBook = idBook,
            questionUniqueKey = questionUniqueKey,
            word = searchWord,
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * スタディを上げる
     */
    private fun showStudy(
        movieInfo: MovieInfo,
    ) {
        // Slides the panel's top edge back to 0 over 200 ms.
        binding.moviePhraseListStudyPnl.animate()
            .setDuration(200)
            .y(0f)
            .start()
    }

    // event

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyBook(e: MoviePhraseDictionaryContextMenuFragment.Event.OnClickAddMyWord) {
        // A null focused index becomes -1, so getOrNull yields null and the handler returns
        // without showing a sheet; the same holds for an index past the list end.
        val content = phraseStudyVm.contentList.value
            ?.getOrNull(phraseStudyVm.focusedPageIndex.value ?: -1)
            ?: return
        val fragment = AddMyWordSheetFragment.newInstance(
            content,
            e.word,
            null,
            null,
            false,
        )
        fragment.showAsBottomSheet(supportFragmentManager, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictResult(e: MoviePhraseDictionaryContextMenuFragment.Event.OnClickDictResult) {
        // Pairs the tapped top word with the text currently selected in the study view.
        val fragment = DictionarySheetFragment.newInstance(
            input = DictDetailBaseActivity.Input(
                e.searchTopWord,
                phraseStudyVm.selectedText.value,
            )
        )
        fragment.showAsBottomSheet(supportFragmentManager, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: MoviePhraseDictionaryContextMenuFragment.Event.OnClickFindMore) {
        // Opens the full dictionary for the book, word and key carried by the event.
        val fragment = DictionarySheetFragment.newInstance(
            idBook = e.idBook,
            keyword = e.word,
            uniqueKey = e.uniqueKey,
        )
        fragment.showAsBottomSheet(supportFragmentManager, this)
    }

    /**
     * Checks only fragments held directly by supportFragmentManager, and dismisses every matching
     * sheet, so stacked sheets all close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // The dictionary sheet asks its host to close it, from its close button or a back press
        // on its first page.
        supportFragmentManager.fragments.filterIsInstance<DictionarySheetFragment>().forEach { it.dismiss() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMovie(e: MoviePhraseListPageFragment.Event.OnClickMovie) {
        // pageIndex picks the tab group and movieIndex the movie inside it. If either index is out
        // of range, or any level is null, the handler returns silently.
        val movie = vm.movieTabGroupList.value
            ?.getOrNull(e.pageIndex)
            ?.movie_list
            ?.getOrNull(e.movieIndex)
            ?: return
        showStudy(movieInfo = movie)
    }

    // lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // view
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setWindowMode(WindowMode.Portrait)
        setSupportActionBar(binding.moviePhraseStudyToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title is fixed here, not taken from the intent.
        supportActionBar?.title = "動画"
        binding.moviePhraseStudyToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // data
        val idBook = intent.getStringExtra(ARG_ID_BOOK) ?: return
        // The task detail is optional; when it is absent, idTask is null and the list fragment
        // gets a null task.
        val taskDetail = intent.getSerializableExtra(ARG_TASK_DETAIL) as? TaskDetailResponse
        val idTask = taskDetail?.task_info?.id_task
        // studyを非表示にする
        contentVisibility = View.INVISIBLE
        // data
        phraseStudyVm.subscriptionStatus.observe(this) {
            if (it.isUnlimitedValid) {
                contentVisibility = View.VISIBLE
            } else {
                SubscriptionFragment.newInstance(Via(MoviePhraseListStudyActivity::class.java, null)).show(
                    supportFragmentManager, "SubscriptionFragment"
                )
                hideStudy(animate = false)
            }
        }
        // Non-blank text opens the menu keyed by the focused phrase, and blank text hides it. If
        // there is no focused phrase, the observer returns and the menu keeps its current state.
        phraseStudyVm.selectedText.observe(this) {
            val phraseInfo = phraseStudyVm.phraseItemList.value
                ?.getOrNull(phraseStudyVm.focusedPageIndex.value ?: -1)
                ?: return@observe
            if (it.isNotBlank()) {
                openContextMenu(
                    idBook = idBook,
                    questionUniqueKey = phraseInfo.phraseKey,
                    searchWord = it,

                    )
            } else {
                hideContextMenu()
            }
        }
        // distinctUntilChanged stops equal consecutive values from re-setting the button.
        phraseStudyVm.isBookmarked
            .distinctUntilChanged()
            .observe(this) {
                binding.moviePhraseListStudyBookMarkBtn.isChecked = it
            }
        binding.moviePhraseListStudyCloseBtn.setOnClickListener {
            hideStudy()
        }
        binding.moviePhraseListStudyBookMarkBtn.setOnClickListener {
            // Opens the bookmark screen for the focused content only when the button reads
            // unchecked at click time. The result callback is empty, and the displayed state
            // follows isBookmarked whenever it emits.
            if (!binding.moviePhraseListStudyBookMarkBtn.isChecked) {
                val content = phraseStudyVm.contentList.value
                    ?.getOrNull(phraseStudyVm.focusedPageIndex.value ?: -1)
                    ?: return@setOnClickListener
                val intent = AddBookMarkActivity.newIntent(
                    this,
                    content,
                    false,
                )
                activityLauncher.launch(intent)
            }
        }
        // create fragment
        supportFragmentManager.beginTransaction()
            .replace(
                binding.moviePhraseListContent.id,
                MoviePhraseListFragment.newInstance(
                    idBook = idBook,
                    idTask = idTask,
                )
            )
            .commit()
        // Like the list fragment before it, this replace is committed asynchronously, so the
        // fragment attaches after onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.moviePhraseContextMenuContent.id,
                dictionaryFragment,
            )
            .commit()
        // The first access here creates the sheet behavior and hides the menu. The study panel is
        // then snapped below the screen until a movie is tapped.
        hideContextMenu()
        // studyを非表示にする
        hideStudy(false)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop before super, so taps delivered while
        // stopped are not handled.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // other

    companion object {

        /**
         * These extra keys are written by createIntent and read back in onCreate.
         */
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_TASK_DETAIL = "ARG_TASK_DETAIL"

        // Intent作成
        fun createIntent(
            context: Context,
            idBook: String,
            taskDetail: TaskDetailResponse?,
        ): Intent {
            // taskDetail is stored as an extra and read back with getSerializableExtra; passing
            // null leaves idTask null in the list fragment.
            return Intent(context, MoviePhraseListStudyActivity::class.java).apply {
                putExtra(ARG_ID_BOOK, idBook)
                putExtra(ARG_TASK_DETAIL, taskDetail)
            }
        }
    }
}
