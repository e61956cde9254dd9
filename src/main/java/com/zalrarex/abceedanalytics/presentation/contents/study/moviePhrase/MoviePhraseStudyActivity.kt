/*
 * Opens a full-screen landscape study screen for a movie or drama phrase stream and hosts
 * MoviePhraseFullScreenFragment in it. The companion's factories pack the launch options into
 * intent extras, and onCreate reads them back under the same keys and passes them to the fragment.
 * Window setup runs before the extras are read. Between onStart and onStop the activity is
 * registered on the default EventBus. There it answers dictionary and context-menu events by
 * showing or dismissing bottom sheets, using state read from the activity-scoped view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.databinding.ActivityMoviePhraseStudyBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.PlayerMode
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.ui.view.DarkModeUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.setWindowMode
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.WindowMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoviePhraseStudyActivity : Hilt_MoviePhraseStudyActivity() {

    companion object {
        private const val ARG_STREAM_KEY = "ARG_STREAM_KEY"
        private const val ARG_TASK_DETAIL = "ARG_TASK_DETAIL"
        private const val ARG_HEADING_PHRASE_UNIQUE_KEY = "ARG_HEADING_PHRASE_UNIQUE_KEY"
        private const val ARG_HEADING_POSITION_MS = "ARG_HEADING_POSITION_MS"
        private const val ARG_PLAYER_MODE = "ARG_PLAYER_MODE"
        private const val ARG_SHOW_MEMO = "ARG_SHOW_MEMO"
        private const val ARG_IS_PURCHASED = "ARG_IS_PURCHASED"
        private const val ARG_VIA = "ARG_VIA"
        private const val ARG_VIDEO_TYPE = "ARG_VIDEO_TYPE"

        /**
         * Delegates with ContentType.Movie, so the intent carries PlayerMode.Movie and the given
         * videoType, which may be null, passes through unchanged; via stays null.
         */
        fun createMovieIntent(
            context: Context,
            idTest: String,
            videoType: VideoType?,
            taskDetail: TaskDetailResponse? = null,
            headingPhraseUniqueKey: String? = null,
            headingPositionMs: Long? = null,
            showMemo: Boolean = false,
        ): Intent {
            return createIntent(
                context,
                idTest,
                ContentType.Movie,
                taskDetail,
                headingPhraseUniqueKey,
                headingPositionMs,
                showMemo,
                videoType = videoType,
            )
        }

        /**
         * The movie unique key becomes the stream key, and the stored video type is always
         * VideoType.Drama because createIntent overrides it for Drama; no via or video type can be
         * given here.
         */
        fun createDramaIntent(
            context: Context,
            movieUniqueKey: String,
            taskDetail: TaskDetailResponse? = null,
            headingPhraseUniqueKey: String? = null,
            headingPositionMs: Long? = null,
            showMemo: Boolean = false,
        ): Intent {
            return createIntent(
                context = context,
                streamKey = movieUniqueKey,
                contentType = ContentType.Drama,
                taskDetail = taskDetail,
                headingPhraseUniqueKey = headingPhraseUniqueKey,
                headingPositionMs = headingPositionMs,
                showMemo = showMemo,
            )
        }

        /**
         * Every launch path writes its extras here, so any key added or renamed must also change
         * where onCreate reads it.
         */
        fun createIntent(
            context: Context,
            streamKey: String,
            contentType: ContentType,
            taskDetail: TaskDetailResponse? = null,
            headingPhraseUniqueKey: String? = null,
            headingPositionMs: Long? = null,
            showMemo: Boolean = false,
            via: Via? = null,
            videoType: VideoType? = null,
        ): Intent {
            return Intent(context, MoviePhraseStudyActivity::class.java).apply {
                putExtra(ARG_STREAM_KEY, streamKey)
                putExtra(ARG_TASK_DETAIL, taskDetail)
                putExtra(ARG_HEADING_PHRASE_UNIQUE_KEY, headingPhraseUniqueKey)
                // The position is written only when non-null, so onCreate can use hasExtra to tell
                // a missing position from zero: null gives no extra and null later, while 0L gives
                // an extra and 0.
                headingPositionMs?.let { putExtra(ARG_HEADING_POSITION_MS, it) }

                // Any other content type writes no player mode, and onCreate then returns before
                // adding the fragment, leaving an empty panel.
                when (contentType) {
                    ContentType.Drama -> {
                        putExtra(ARG_PLAYER_MODE, PlayerMode.Drama)
                    }
                    ContentType.Movie -> {
                        putExtra(ARG_PLAYER_MODE, PlayerMode.Movie)
                    }
                    else -> {}
                }

                putExtra(ARG_SHOW_MEMO, showMemo)
                putExtra(ARG_VIA, via)

                // Drama always wins: Drama with videoType X stores VideoType.Drama, while Movie
                // with null stores null.
                val resolvedVideoType = if (contentType == ContentType.Drama) VideoType.Drama else videoType
                putExtra(ARG_VIDEO_TYPE, resolvedVideoType)
            }
        }
    }

    /**
     * Runs during construction, before onCreate and before the window or binding exist.
     */
    init {
        DarkModeUtils.changeDarkModeOneShot(this, DarkModeType.Dark)
    }

    private val phraseStudyVm: MoviePhraseStudyViewModel by viewModels()

    /**
     * Reading or writing this touches the lazy binding, so it inflates the layout if it was not
     * inflated yet.
     */
    private var activityVisibility: Int
        get() = binding.activityMoviePhraseStudy.visibility
        set(value) {
            binding.activityMoviePhraseStudy.visibility = value
        }

    /**
     * Lazy, so the layout is inflated on first access; setContentView in onCreate is normally that
     * access.
     */
    private val binding: ActivityMoviePhraseStudyBinding by lazy { ActivityMoviePhraseStudyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setWindowMode(WindowMode.FullscreenLandscape)
        enableEdgeToEdge()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing stream key returns after the window is already set up, so the screen stays
        // landscape and blank with no fragment.
        val streamKey = intent.getStringExtra(ARG_STREAM_KEY) ?: return
        val taskDetail = intent.getSerializableExtra(ARG_TASK_DETAIL) as? TaskDetailResponse
        val headingPhraseUniqueKey = intent.getStringExtra(ARG_HEADING_PHRASE_UNIQUE_KEY)
        // A plain getLongExtra with default 0 could not tell a missing position from a real 0 ms,
        // so hasExtra decides first.
        val headingPositionMs = if (intent.hasExtra(ARG_HEADING_POSITION_MS)) {
            intent.getLongExtra(ARG_HEADING_POSITION_MS, 0)
        } else {
            null
        }
        // A missing or wrongly typed mode, such as one from a content type other than Movie or
        // Drama, stops here with no fragment added.
        val playerMode = intent.getSerializableExtra(ARG_PLAYER_MODE) as? PlayerMode ?: return
        val isShowMemo = intent.getBooleanExtra(ARG_SHOW_MEMO, false)
        val via = intent.getSerializableExtra(ARG_VIA) as? Via
        val explicitVideoType = intent.getSerializableExtra(ARG_VIDEO_TYPE) as? VideoType

        // Replace rather than add, so when onCreate runs again on recreation, any fragment
        // restored into this panel is swapped for a new one built from the same extras.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.moviePhraseFullScreenPnl.id,
                MoviePhraseFullScreenFragment.newInstance(
                    streamKey,
                    taskDetail,
                    playerMode,
                    headingPhraseUniqueKey,
                    headingPositionMs,
                    isShowMemo,
                    via,
                    explicitVideoType,
                ),
            ).commit()
    }

    /**
     * Undoes the landscape mode set in onCreate before the base class tears down.
     */
    override fun onDestroy() {
        setWindowMode(WindowMode.Portrait)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so the Subscribe handlers below
        // receive events only while the activity is started.
        EventBus.getDefault().register(this)
        // Reapplies the fullscreen flag and a match-parent layout on every start, not only on the
        // first one.
        window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The dictionary input combines the event's top word with the view model's current selected
     * text, which may be null if nothing was selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictResult(e: MoviePhraseDictionaryContextMenuFragment.Event.OnClickDictResult) {
        DictionarySheetFragment.newInstance(
            DictDetailBaseActivity.Input(
                e.searchTopWord,
                phraseStudyVm.selectedText.value,
            ),
        ).showAsBottomSheet(supportFragmentManager, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: MoviePhraseDictionaryContextMenuFragment.Event.OnClickFindMore) {
        DictionarySheetFragment.newInstance(e.word, e.idBook, e.uniqueKey).showAsBottomSheet(
            supportFragmentManager,
            this,
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // The dictionary sheet asks its host to close it, from its close button or a back press
        // on its first page.
        supportFragmentManager.fragments.filterIsInstance<DictionarySheetFragment>().forEach { it.dismiss() }
    }

    /**
     * Opens the add-word sheet for the page that currently has focus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyBook(e: MoviePhraseDictionaryContextMenuFragment.Event.OnClickAddMyWord) {
        // A null focused index becomes -1, which getOrNull turns into null, so the method returns
        // without a sheet; a null list also returns; index 2 in a list of three gives the third
        // item.
        val item = phraseStudyVm.contentList.value?.getOrNull(phraseStudyVm.focusedPageIndex.value ?: -1) ?: return
        AddMyWordSheetFragment.newInstance(item, e.word, null, null, false).showAsBottomSheet(
            supportFragmentManager,
            this,
        )
    }
}
