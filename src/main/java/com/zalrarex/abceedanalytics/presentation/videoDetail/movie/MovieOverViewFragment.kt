/*
 * Fills the overview tab of a movie detail screen (story, provider, subtitle note, level, director
 * and actor lists, and four related-video lists) from a MovieOverviewViewModel owned by the parent
 * fragment. onViewCreated first attaches one adapter to each RecyclerView, then observes each
 * LiveData with viewLifecycleOwner, pushing lists into adapters and switching labels and lists
 * between VISIBLE and GONE by whether a list is empty. A tap on any related video opens a new
 * VideoDetailActivity for that video. Every list asks its ancestors to stop intercepting touches
 * when a gesture starts, so the list keeps the gesture. The nested cast adapter keeps its own copy
 * of the cast list and applies diff-based updates.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentMovieOverviewBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieDetailCastImageBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieCast
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.video.MoviePictureType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.getDisplayString
import com.squareup.picasso.Picasso

class MovieOverViewFragment : Fragment() {

    companion object {
        fun newInstance() = MovieOverViewFragment()
    }

    /**
     * Created once per fragment instance, so onCreateView hands back this same root whenever it is
     * called, and these view references live as long as the fragment rather than its view.
     */
    val binding by lazy { FragmentMovieOverviewBinding.inflate(layoutInflater) }

    /**
     * Scoped to the parent fragment, so this fragment must be added as a child fragment:
     * requireParentFragment throws on first access otherwise, and any other fragment scoping to
     * the same parent shares this instance and its data.
     */
    private val vm: MovieOverviewViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Directors and actors each get their own adapter instance, because each adapter holds the
     * list it shows.
     */
    private val directorListAdapter by lazy { CastListRecyclerViewAdapter() }

    private val actorListAdapter by lazy { CastListRecyclerViewAdapter() }

    /**
     * These related-video adapters are lazy because relatedVideoListener is declared below them: a
     * plain initializer here would run first and read the listener before it is assigned, while
     * lazy defers the read to onViewCreated.
     */
    private val sameSeriesMovieListAdapter by lazy {
        VideoListRecyclerViewAdapter().apply {
            listener = relatedVideoListener
        }
    }

    private val sameGenreMovieListAdapter by lazy {
        VideoListRecyclerViewAdapter().apply {
            listener = relatedVideoListener
        }
    }

    private val sameLevelMovieListAdapter by lazy {
        VideoListRecyclerViewAdapter().apply {
            listener = relatedVideoListener
        }
    }

    private val customersWatchedListAdapter by lazy {
        VideoListRecyclerViewAdapter().apply {
            listener = relatedVideoListener
        }
    }

    /**
     * Shared by all four related-video adapters; returns without doing anything when the fragment
     * is no longer attached and has no context.
     */
    private val relatedVideoListener = object : VideoListRecyclerViewAdapter.Listener {
        override fun onClickItem(video: RelatedVideo) {
            val context = context ?: return
            startActivity(
                VideoDetailActivity.createIntent(
                    context,
                    video.id_book,
                    video.content_type,
                    VideoDetailActionType.FromRelatedVideo
                )
            )
        }
    }

    /**
     * The inflater and container arguments go unused; the view always comes from the lazily
     * inflated binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onResume() {
        super.onResume()
        // Asks the root to measure and lay out again on every resume, not only on first display.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context, no adapters or observers are set up at all; the captured context is
        // reused later to format the level.
        val context = context ?: return

        binding.apply {
            movieOverviewDirectorList.adapter = directorListAdapter
            movieOverviewActorList.adapter = actorListAdapter
            movieOverviewSameSeriesList.adapter = sameSeriesMovieListAdapter
            movieOverviewSameGenreList.adapter = sameGenreMovieListAdapter
            movieOverviewSameLevelList.adapter = sameLevelMovieListAdapter
            movieOverviewCustomersWatchedList.adapter = customersWatchedListAdapter
        }

        vm.story.observe(viewLifecycleOwner) {
            binding.movieOverviewStory.text = it
        }

        vm.provider.observe(viewLifecycleOwner) {
            // The provider name is prefixed with a fixed label, so an empty provider still shows
            // the label.
            binding.movieOverviewProvider.text = "提供 $it"
        }

        vm.subtitleAnnotation.observe(viewLifecycleOwner) {
            binding.movieCautionSubtitle.text = it
        }

        vm.directors.observe(viewLifecycleOwner) {
            directorListAdapter.setData(it)
        }

        vm.actors.observe(viewLifecycleOwner) {
            actorListAdapter.setData(it)
        }

        // The shared related-movies header is only ever set to VISIBLE in these observers, never
        // hidden. It appears once any of series, genre, level or customers-watched gets a
        // non-empty list and stays after that. For example, empty series plus three genre videos
        // hides the series label and list but shows the header.
        vm.sameSeries.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.movieOverviewSameSeriesLabel.visibility = View.GONE
                binding.movieOverviewSameSeriesList.visibility = View.GONE
            } else {
                binding.movieOverviewRelatedMoviesLabel.visibility = View.VISIBLE
                binding.movieOverviewSameSeriesLabel.visibility = View.VISIBLE
                binding.movieOverviewSameSeriesList.visibility = View.VISIBLE
            }
            // The list is handed over even when empty, so stale items from an earlier emission are
            // removed.
            sameSeriesMovieListAdapter.setData(it)
        }

        vm.sameGenre.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.movieOverviewSameGenreList.visibility = View.GONE
                binding.movieOverviewSameGenreLabel.visibility = View.GONE
            } else {
                binding.movieOverviewRelatedMoviesLabel.visibility = View.VISIBLE
                binding.movieOverviewSameGenreList.visibility = View.VISIBLE
                binding.movieOverviewSameGenreLabel.visibility = View.VISIBLE
            }
            sameGenreMovieListAdapter.setData(it)
        }

        // Only sets the text; whether the level line shows depends on the sameLevel observer
        // below.
        vm.level.observe(viewLifecycleOwner) {
            binding.videoOverviewLevel.text = it.getDisplayString(context)
        }

        vm.sameLevel.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                // An empty same-level list also hides the level text, so the level is shown only
                // when there are same-level videos.
                binding.videoOverviewLevel.visibility = View.GONE
                binding.movieOverviewSameLevelLabel.visibility = View.GONE
                binding.movieOverviewSameLevelList.visibility = View.GONE
            } else {
                binding.videoOverviewLevel.visibility = View.VISIBLE
                binding.movieOverviewSameLevelLabel.visibility = View.VISIBLE
                binding.movieOverviewSameLevelList.visibility = View.VISIBLE
                binding.movieOverviewRelatedMoviesLabel.visibility = View.VISIBLE
            }
            sameLevelMovieListAdapter.setData(it)
        }

        vm.customersWatched.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.movieOverviewCustomersWatchedLabel.visibility = View.GONE
                binding.movieOverviewCustomersWatchedList.visibility = View.GONE
            } else {
                binding.movieOverviewCustomersWatchedLabel.visibility = View.VISIBLE
                binding.movieOverviewCustomersWatchedList.visibility = View.VISIBLE
                binding.movieOverviewRelatedMoviesLabel.visibility = View.VISIBLE
            }
            customersWatchedListAdapter.setData(it)
        }

        // The text is fixed and set once; the combined observer below only switches its
        // visibility.
        binding.movieOverviewDeliveredAt.text = "90日以内に配信終了の予定はありません"
        // Pairs the latest values of both flags. (true, any) gives GONE, (false, true) gives
        // VISIBLE, and (false, false) gives GONE, so the note shows only for a delivered video
        // without a delivery end date.
        LiveDataTransformations.combineLatest(vm.hasDeliveredAt, vm.isDelivered)
            .observe(viewLifecycleOwner) { (hasDeliveredAt, isDelivered) ->
                if (hasDeliveredAt) {
                    binding.movieOverviewDeliveredAt.visibility = View.GONE
                } else if (isDelivered) {
                    binding.movieOverviewDeliveredAt.visibility = View.VISIBLE
                } else {
                    binding.movieOverviewDeliveredAt.visibility = View.GONE
                }
            }

        // On ACTION_DOWN, asks the parent, and through it every ancestor, not to intercept the
        // rest of this gesture so the list keeps the scroll. Returning false lets the RecyclerView
        // handle the touches itself, so onTouchEvent here is never reached; ViewGroup clears the
        // request when the gesture ends.
        binding.movieOverviewSameGenreList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.movieOverviewSameGenreList.parent
                        ?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Same touch handling as the genre list, applied to the same-level list.
        binding.movieOverviewSameLevelList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.movieOverviewSameLevelList.parent
                        ?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Same touch handling, applied to the customers-watched list.
        binding.movieOverviewCustomersWatchedList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.movieOverviewCustomersWatchedList.parent
                        ?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Same touch handling, applied to the same-series list.
        binding.movieOverviewSameSeriesList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.movieOverviewSameSeriesList.parent
                        ?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Same touch handling, applied to the actor list.
        binding.movieOverviewActorList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.movieOverviewActorList.parent
                        ?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Same touch handling, applied to the director list.
        binding.movieOverviewDirectorList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.movieOverviewDirectorList.parent
                        ?.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }

    /**
     * Shows cast members using a single view type. The rows change only through setData, which
     * diffs the old list against the new one before replacing it.
     */
    class CastListRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Edits made to this list outside setData do not notify the RecyclerView, so the count and
         * the rows shown can drift apart.
         */
        val castList = arrayListOf<MovieCast>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMovieDetailCastImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemCastImageViewHolder(binding)
        }

        override fun getItemCount(): Int = castList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = castList[position]
            // onCreateViewHolder only ever creates ItemCastImageViewHolder, so this check passes
            // for every row.
            if (holder is ItemCastImageViewHolder) {
                holder.bind(data)
            }
        }

        class ItemCastImageViewHolder(
            val binding: ItemMovieDetailCastImageBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(castData: MovieCast) {
                // The URL string is parsed to a Uri and mapped to a cast-sized picture URL before
                // Picasso loads it.
                castData.image_url?.let {
                    Picasso.get()
                        .load(MoviePictureType.Casts.getMoviePictureReSizeURL(binding.root.context,Uri.parse(it)))
                        .into(binding.movieDetailCastImg)
                } ?: run {
                    // For a cast member without an image, the pending load is cancelled and the
                    // image cleared. Otherwise a recycled row would keep the previous member's
                    // picture, or a late load would fill it in.
                    Picasso.get().cancelRequest(binding.movieDetailCastImg)
                    binding.movieDetailCastImg.setImageDrawable(null)
                }
                // Both names are set whether or not an image exists.
                binding.movieDetailCastName.text = castData.name
                binding.movieDetailCastNameJa.text = castData.name_ja
            }
        }

        /**
         * The diff has to be computed before clear, because clear empties the very list passed in
         * as the old side. The lambda compares casts only by image_url, so two entries with the
         * same URL but different names count as equal to it.
         */
        fun setData(castList: List<MovieCast>) {
            val diffResult = RecyclerViewUtils.makeDiffResult(
                this.castList,
                castList
            ) { old, new ->
                old.image_url == new.image_url
            }
            // The contents are replaced before dispatchUpdatesTo, so getItemCount and
            // onBindViewHolder already read the new list when the RecyclerView reacts to the
            // updates.
            this.castList.clear()
            this.castList.addAll(castList)
            diffResult.dispatchUpdatesTo(this)
        }
    }

}
