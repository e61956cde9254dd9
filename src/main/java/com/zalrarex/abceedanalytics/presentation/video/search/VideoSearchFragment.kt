/*
 * Shows video search results, as a grid or a list depending on window size, and opens the matching
 * detail screen when a result is tapped. The injected presenter is handed this fragment's
 * VideoSearchViewModel and sort argument before any search call. An initial search may come from
 * the arguments set by newInstance, and later searches from the search text in the activity-scoped
 * VideoTopViewModel. The view model's results and error streams switch between the list and an
 * error layout. The view model also keeps the last keyword, genre key and sort so the retry button
 * can repeat them.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.FragmentVideoSearchBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.common.computeWindowSizeClasses
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VideoSearchFragment : Hilt_VideoSearchFragment() {

    /**
     * Inflated on first access, which is in onCreateView; later reads return the same instance.
     */
    val binding: FragmentVideoSearchBinding by lazy {
        FragmentVideoSearchBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: VideoSearchPresenter

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same search
     * text and selected level.
     */
    private val topVm: VideoTopViewModel by activityViewModels()

    private val vm: VideoSearchViewModel by viewModels()

    private val filteredVm: FilteredVideoListViewModel by activityViewModels()

    companion object {
        private const val ARG_OPTION_GENRE_KEY = "ARG_OPTION_GENRE_KEY"
        private const val ARG_OPTION_SORT = "ARG_OPTION_SORT"
        private const val ARG_VIA = "ARG_VIA"
        // Null values are still stored, so each argument reads back as null when it was not given.
        fun newInstance(
            genre_key: String?,
            sort: VideosSort?,
            via: Via?
        ): VideoSearchFragment {
            val fragment = VideoSearchFragment()
            Bundle().apply {
                putString(ARG_OPTION_GENRE_KEY, genre_key)
                putSerializable(ARG_OPTION_SORT, sort)
                putSerializable(ARG_VIA, via)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }

    class Event {
        class OnSelectedLevel(val level: VideoLearningLevel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no size data the method returns here, so no adapter, observers or search are set
        // up.
        val wizData = computeWindowSizeClasses() ?: return
        // One column per 264dp, at most four columns
        val divNum = min(wizData.widthDp.toInt() / 264, 4)
        // Example: widthDp 840 gives 840 / 264 = 3, so a three-column grid on a non-phone; 700
        // gives 2, so a list; 1400 gives 5, capped at 4.
        val videoAdapter = if (!wizData.isPhone && divNum >= 3) {
            binding.videoTopSearchVideoList.layoutManager =
                GridLayoutManager(context, divNum)
            binding.videoTopSearchVideoList.layoutParams.width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            SearchVideoGridAdapter()
        } else {
            binding.videoTopSearchVideoList.layoutManager = LinearLayoutManager(context)
            binding.videoTopSearchVideoList.layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            SearchVideoListAdapter()
        }.apply {
            listener = object : SearchVideoAdapter.Listener {
                override fun onClickItem(position: Int) {
                    // Position indexes the current results; an out-of-range position gives null
                    // and nothing happens.
                    vm.searchVideos.value?.getOrNull(position)?.also {
                        moveVideoDetail(it)
                    }
                }

                override fun onClickPlay(position: Int) {

                }
            }
        }
        binding.videoTopSearchVideoList.adapter = videoAdapter

        val genre_key = arguments?.getString(ARG_OPTION_GENRE_KEY)
        val sort = arguments?.getSerializableCompat(ARG_OPTION_SORT, VideosSort::class.java)
        presenter.inject(vm, sort)
        // A first search runs only when a non-blank genre key or a sort arrived, and these are
        // remembered for retry.
        if (!genre_key.isNullOrBlank() || sort != null) {
            vm.lastGenreKey = genre_key
            vm.lastSort = sort
            presenter.searchVideo(genreKey = genre_key, sort = sort)
        }

        // Each emitted text runs a keyword-only search; LiveData delivers the current value on
        // observe, so an existing text searches at once.
        topVm.searchText.observe(viewLifecycleOwner) {
            vm.lastKeyword = it
            presenter.searchVideo(it)
        }

        vm.searchVideos.observe(viewLifecycleOwner) {
            binding.videoSearchErrorLayout.root.isVisible = false
            binding.videoTopSearchVideoList.isVisible = true
            setParentFillViewport(false)
            // The ranking flag comes from the sort argument, not from vm.lastSort.
            videoAdapter.setData(it, sort == VideosSort.Ranking)
        }

        vm.error.observe(viewLifecycleOwner) {
            binding.videoSearchErrorLayout.root.isVisible = true
            binding.videoTopSearchVideoList.isVisible = false
            // The error layout is shown and the scroll parent is made to fill the viewport.
            setParentFillViewport(true)
        }

        // Repeats the last search with all three remembered values, whichever of them are null.
        binding.videoSearchErrorLayout.errorRetryBtn.setOnClickListener {
            presenter.searchVideo(
                vm.lastKeyword,
                vm.lastGenreKey,
                vm.lastSort
            )
        }

        filteredVm.selectedLevel.observe(viewLifecycleOwner) {
            presenter.changeLearningLevel(it)
        }

        vm.selectedLevel.observe(viewLifecycleOwner) {
            // Forwards each level from this fragment's view model to subscribers on the default
            // EventBus.
            EventBus.getDefault().post(Event.OnSelectedLevel(it))
        }
    }

    private fun moveVideoDetail(video: SearchVideo) {
        val context = context ?: return
        // Without a book id no detail screen is opened.
        if (video.id_book.isBlank()) return
        // A Via from the arguments is used if present, otherwise one built from this class.
        val via = arguments?.getSerializableCompat(ARG_VIA, Via::class.java) ?: Via(VideoSearchFragment::class.java)

        val intent = when (video.video_type) {
            VideoType.Movie -> VideoDetailActivity.createMovieDetailIntent(
                context,
                video.id_book,
                via
            )

            VideoType.TedTalk -> VideoDetailActivity.createTedTalkDetailIntent(
                context,
                video.id_book,
                via
            )

            VideoType.Drama -> VideoDetailActivity.createDramaDetailIntent(
                context,
                video.id_book,
                via
            )
        }
        startActivity(intent)
    }

    /**
     * Walks up the view parents and sets fillViewport on the first NestedScrollView found; if
     * there is none, nothing changes.
     */
    private fun setParentFillViewport(fill: Boolean) {
        var parent: ViewParent? = binding.root.parent
        while (parent != null) {
            if (parent is NestedScrollView) {
                parent.isFillViewport = fill
                break
            }
            parent = (parent as? View)?.parent
        }
    }
}
