/*
 * Hosts a video search list for one genre or sort order and, for the level-sorted list, a spinner
 * for picking a learning level. onCreate reads the extras written by createIntent, builds the
 * search fragment from them and fills the spinner rows in VideoLearningLevel order. The fragment
 * reports its level over EventBus, which reveals the spinner and moves it to that level. A later
 * user pick goes to the view model. Events arrive only between onStart and onStop, because that is
 * when the activity is registered.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityGenreListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FilteredVideoListActivity : Hilt_FilteredVideoListActivity() {

    /**
     * Lazy, so the layout is inflated on first use in onCreate, when layoutInflater is available.
     */
    val binding by lazy { ActivityGenreListBinding.inflate(layoutInflater) }

    internal val vm by viewModels<FilteredVideoListViewModel>()

    private val onLevelSelectedListener by lazy {
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner rows are built from VideoLearningLevel.values() in order, so the
                // position is the enum ordinal. getOrNull drops a position outside that range
                // instead of throwing.
                val level = VideoLearningLevel.values().getOrNull(position) ?: return
                vm.postSelectedLevel(level)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The selected and dropdown layouts differ, so the closed spinner and its open list can be
     * styled separately.
     */
    private fun createLevelSpinnerAdapter(rows: List<String>): ArrayAdapter<String> {
        // The rows are copied into a new ArrayList, so the adapter holds its own list, not the
        // caller's.
        val adapter = ArrayAdapter(this, R.layout.item_movie_genre_filter_level_spinner_selected, ArrayList(rows))
        adapter.setDropDownViewResource(R.layout.item_movie_genre_filter_level_spinner_dropdown)
        return adapter
    }

    /**
     * The labels shown in the level spinner, one per enum value, in values() order.
     */
    private fun VideoLearningLevel.toLevelLabel(): String = when (this) {
        VideoLearningLevel.Easy -> "やさしい"
        VideoLearningLevel.Normal -> "普通"
        VideoLearningLevel.Hard -> "難しい"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root) }

        setSupportActionBar(binding.filteredVideoListToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // A missing extra leaves the title text null.
        binding.filteredVideoListTitle.text = intent.extras?.getString(INTENT_FILTERED_NAME)

        binding.filteredVideoListToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Both options may be absent, so each is nullable and is passed on as is to the fragment.
        val genreKey = intent.extras?.getString(INTENT_OPTION_GENRE_KEY)
        val sort = intent.extras?.getSerializableCompat(INTENT_OPTION_SORT, VideosSort::class.java)

        supportFragmentManager.beginTransaction().replace(
            binding.filteredVideoListFragmentContainer.id,
            VideoSearchFragment.newInstance(
                genreKey,
                sort,
                Via(FilteredVideoListActivity::class.java, sort?.rawValue),
            ),
        ).commit()

        // Only the level-sorted list gets spinner rows. The spinner stays hidden until
        // onSelectedLevel makes it visible.
        if (sort == VideosSort.LevelVideos) {
            binding.filteredVideoListLevelSpinner.adapter = createLevelSpinnerAdapter(
                VideoLearningLevel.values().map { it.toLevelLabel() },
            )
        }
    }

    /**
     * Runs on the main thread, so the view changes below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedLevel(e: VideoSearchFragment.Event.OnSelectedLevel) {
        binding.filteredVideoListLevelSpinner.visibility = View.VISIBLE
        binding.filteredVideoListLevelSpinnerArrow.visibility = View.VISIBLE

        // The listener is detached before the selection is set, so setting the fragment's level is
        // not posted back to the view model as a user choice. It is attached again afterwards.
        binding.filteredVideoListLevelSpinner.onItemSelectedListener = null
        // The index is found by matching the event's level against values(), the same order used
        // to build the rows. Passing false means the change is not animated.
        binding.filteredVideoListLevelSpinner.setSelection(
            VideoLearningLevel.values().indexOfFirst { e.level == it },
            false,
        )
        binding.filteredVideoListLevelSpinner.onItemSelectedListener = onLevelSelectedListener
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events are received only while the
        // activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * These keys are shared by createIntent and onCreate, so both must change together.
         */
        private const val INTENT_FILTERED_NAME = "INTENT_GENRE_NAME"
        private const val INTENT_OPTION_GENRE_KEY = "INTENT_GENRE_KEY"
        private const val INTENT_OPTION_SORT = "INTENT_OPTION_SORT"

        /**
         * Only name is required. genreKey and sort may be null, and onCreate then reads them back
         * as null.
         */
        fun createIntent(context: Context, name: String, genreKey: String?, sort: VideosSort?): Intent {
            val intent = Intent(context, FilteredVideoListActivity::class.java)
            intent.putExtra(INTENT_FILTERED_NAME, name)
            intent.putExtra(INTENT_OPTION_GENRE_KEY, genreKey)
            intent.putExtra(INTENT_OPTION_SORT, sort)
            return intent
        }
    }
}
