/*
 * Builds the video top screen by binding LiveData streams to a banner pager, a featured-video
 * pager and many horizontal video rows, and turns taps into detail screens, outside links,
 * subscription popups or direct playback. Data comes from the activity-scoped VideoTopViewModel
 * and two fragment-scoped view models, and presenter.getMovieRecommends() is called on view
 * creation, on each resume and after a successful purchase result. Each row observer hides its
 * label and list for an empty list; otherwise it fills the adapter and scrolls back to the first
 * item. The two pagers advance on Rx interval timers kept in nullable CompositeDisposable fields:
 * the timers start on resume and when a drag settles, and stop on pause and when a drag begins.
 * Play taps on featured and watching items go through VideoTopDirectPlayController, whose display
 * session starts in onResume and ends in onPause and onDestroyView.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.takusemba.spotlight.Spotlight
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoTopContentsBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoTopBannerBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoTopFeatureVideoBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoTopIntroductionBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoTopSingleIntroductionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction
import com.zalrarex.abceedanalytics.domain.entity.api.record.VideoDetailNameSolveType
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore
import com.zalrarex.abceedanalytics.domain.usecase.video.DirectPlaySessionId
import com.zalrarex.abceedanalytics.domain.usecase.video.FeatureDirectPlay
import com.zalrarex.abceedanalytics.domain.value.FeedDisplayType
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.ComingSoonVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPurposeContentResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPurposeResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.WatchingVideo
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.computeWindowSizeClasses
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel
import com.zalrarex.abceedanalytics.presentation.home.newDesign.MovieSimplePhraseRecommendViewModel
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneDetailViewModel
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.video.MoviePictureType
import com.zalrarex.abceedanalytics.presentation.video.search.FilteredVideoListActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.VideoListRecyclerViewAdapter
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Hilt injects presenter, movieSceneStore and phraseStore before onCreate runs, so they can be
 * used from onCreate onward. The VideoTopViewModel and HomeBaseViewModel instances are shared with
 * the host activity, while the scene and phrase view models belong to this fragment only.
 */
@AndroidEntryPoint
class VideoTopContentsFragment : Hilt_VideoTopContentsFragment() {

    /**
     * Payload types for events. ChangeLearningLevel is posted through EventBus.getDefault().post from the level
     * spinner.
     */
    class Event {
        class TapMovieSceneBannerMore
        class TapMovieSceneBanner
        data class TapMovieOnePhraseBanner(val onePhraseId: Int)
        class TapMovieOnePhraseBannerMore
        data class GetVideoInfo(
            val contentType: ContentType,
            val idBook: String,
            val requestedIdTest: String?,
            val lastPositionMs: Long,
            val sessionId: DirectPlaySessionId,
        )
        data class TapDirectPlayInFeature(val idTest: String)
        data class ChangeLearningLevel(val selected: VideoLearningLevel)
    }

    /**
     * Inflated on first access and then kept for the life of the fragment instance, so every
     * onCreateView call returns the same root view and every later binding access reaches the same
     * views.
     */
    private val binding by lazy {
        FragmentVideoTopContentsBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: VideoTopContentsPresenter

    /**
     * Activity-scoped, so other fragments of the same activity read and update the same feature,
     * row, level and feed data that this screen observes.
     */
    internal val vm: VideoTopViewModel by activityViewModels()
    private val baseVm: HomeBaseViewModel by activityViewModels()

    @Inject
    lateinit var movieSceneStore: MovieSceneDetailStore
    /**
     * Fragment-scoped, and built through a factory because the view model needs the injected
     * movieSceneStore. The lambda only runs on first access, after injection has set the store.
     */
    private val movieSceneVm: MovieSceneDetailViewModel by viewModels {
        MovieSceneDetailViewModel.Factory(movieSceneStore)
    }

    @Inject
    lateinit var phraseStore: MovieSimplePhraseRecommendStore
    /**
     * Created with the default factory, so it gets its store through setStore in onCreate. That
     * call must come before anything reads recommendOnePhrase.
     */
    private val recommendPhraseVm: MovieSimplePhraseRecommendViewModel by viewModels()

    /**
     * All list and pager adapters are lazy fields of the fragment, not of the view. Each one is
     * created once and then attached to the views again in every onViewCreated.
     */
    private val bannerPagerAdapter by lazy { BannerPagerAdapter() }
    private val featureVideoPagerAdapter by lazy { FeatureVideoPagerAdapter() }

    private val watchingVideoListAdapter by lazy { WatchingVideoListAdapter() }
    private val tedTalkRankingVideoListAdapter by lazy { TedVideoListAdapter() }
    private val recommendVideoListAdapter by lazy { VideoListRecyclerViewAdapter() }
    private val newVideoListAdapter by lazy { VideoListRecyclerViewAdapter() }
    private val levelVideoListAdapter by lazy { VideoListRecyclerViewAdapter() }
    private val rankingVideoListAdapter by lazy { RankingVideoListAdapter() }
    private val comingSoonVideoListAdapter by lazy { ComingSoonVideoListAdapter() }
    private val genreListAdapter by lazy { GenreListAdapter() }

    /**
     * A null value means the timer for that pager is not running. The start methods test for null
     * so they never stack a second interval, and the stop methods set the field back to null so a
     * later start can run again.
     */
    private var featurePagerDisposables: CompositeDisposable? = null
    private var bannerDisposables: CompositeDisposable? = null
    private var spotlight: Spotlight? = null
    /**
     * Kept so onDestroyView can unregister the same instances that onViewCreated registered on the
     * two pagers.
     */
    private var bannerPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var featurePageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Receives the event poster, the tap poster and the actions that play a video, show the
     * subscription popup and show the no-purchase dialog, all built around this fragment. It
     * supplies the play listeners for the featured and watching adapters and handles
     * vm.featureDirectPlay events.
     */
    private val directPlayController by lazy {
        VideoTopDirectPlayController(
            PostVideoInfoEvent,
            PostDirectPlayTapEvent,
            PlayVideoFunction(this),
            ShowSubscriptionPopupAction(this),
            ShowNoPurchaseDialogAction(this),
        )
    }

    /**
     * Shared by the banner and introduction adapters. Only the adapter position is passed back;
     * the banner's listener maps it to vm.feedList, the introductions' to vm.introductions.
     */
    interface BannerAdapterListener {
        fun onClickItem(position: Int)
    }

    /**
     * One page of the featured pager. It joins a featured video with the watching entry and the
     * purpose names that share its id_book, as built in renderFeatureVideos.
     */
    data class FeatureItem(
        val video: VideosTopRelatedVideo,
        val watchingVideo: WatchingVideo?,
        val purposes: List<String>
    ) {
        /**
         * True when the user already has a watching entry for this book, or when the video is
         * marked unlimited. For example, a featured video whose id_book has no watching entry and
         * whose is_unlimited is false shows no play button.
         */
        val canPlay: Boolean
            get() = watchingVideo != null || video.is_unlimited
    }

    /**
     * Pages of featured videos. Page taps go to onClickItem and play-button taps go to onClickPlay
     * of the one listener set from outside.
     */
    class FeatureVideoPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface Listener {
            fun onClickItem(item: FeatureItem)
            fun onClickPlay(item: FeatureItem)
        }

        private var listener: Listener? = null

        private val featureList = mutableListOf<FeatureItem>()

        /**
         * The diff must be computed against the old list before that list is cleared and refilled;
         * dispatching afterwards sends RecyclerView the exact insert, remove and change steps.
         * Items compare by data-class equality, so a changed watching entry or purpose list counts
         * as a changed item.
         */
        fun setData(featureList: List<FeatureItem>) {
            val diffResult = RecyclerViewUtils.makeDiffResult(this.featureList, featureList) { oldItem, newItem ->
                oldItem == newItem
            }
            this.featureList.clear()
            this.featureList.addAll(featureList)
            diffResult.dispatchUpdatesTo(this)
        }

        fun getListener(): Listener? {
            return listener
        }

        fun setListener(listener: Listener?) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemVideoTopFeatureVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemFeatureViewHolder(binding)
        }

        /**
         * Only ItemFeatureViewHolder is ever created here, so the when branch always matches. An
         * unknown holder type would simply be left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = featureList[position]
            when (holder) {
                is ItemFeatureViewHolder -> {
                    holder.bind(item, listener)
                }
            }
        }

        override fun getItemCount(): Int {
            return featureList.size
        }

        class ItemFeatureViewHolder(
            private val binding: ItemVideoTopFeatureVideoBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Loads the resized cover URL with fit() and centerCrop(), so the image fills the page
             * view without distortion. Fit waits for the view to be measured before loading.
             */
            fun bind(item: FeatureItem, listener: Listener?) {
                Picasso
                    .get()
                    .load(MoviePictureType.Cover.getMoviePictureReSizeURL(binding.root.context, item.video.thumbnail_url))
                    .fit()
                    .centerCrop()
                    .into(binding.videoTopFeatureVideoImg)

                // 目的は最大2件まで改行区切りで表示
                val purposes = item.purposes.take(2).joinToString(separator = "\n") { it }
                binding.videoTopFeaturePurpose.text = purposes

                // The overlay frame is hidden only when there is neither purpose text nor a play
                // button. For example, an empty purposes list with canPlay true still shows the
                // frame, holding only the button.
                val isPurposeBlank = purposes.isBlank()
                val hasButton = item.canPlay
                val showFrame = !isPurposeBlank || hasButton
                binding.videoTopFeatureFrame.visibility = if (showFrame) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the text's space in the frame, so the play
                // button stays in the same spot whether or not a purpose is shown.
                binding.videoTopFeaturePurpose.visibility = if (isPurposeBlank) View.INVISIBLE else View.VISIBLE
                binding.videoTopFeaturePlayBtn.visibility = if (item.canPlay) View.VISIBLE else View.GONE
                // Throttled so quick repeated taps do not start playback more than once. canPlay
                // is checked again inside the handler, so a hidden button can never reach
                // onClickPlay.
                binding.videoTopFeaturePlayBtn.setThrottledOnClickListener {
                    if (!item.canPlay) return@setThrottledOnClickListener
                    listener?.onClickPlay(item)
                }
                binding.root.setOnClickListener {
                    listener?.onClickItem(item)
                }
            }
        }
    }

    /**
     * Pages of banner images given as URIs. A tap reports only the adapter position, and the
     * fragment's listener maps that position back to a feed entry.
     */
    class BannerPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var listener: BannerAdapterListener? = null

        private val bannerList = mutableListOf<Uri>()

        fun setData(bannerList: List<Uri>) {
            val diffResult = RecyclerViewUtils.makeDiffResult(this.bannerList, bannerList) { oldItem, newItem ->
                oldItem == newItem
            }
            this.bannerList.clear()
            this.bannerList.addAll(bannerList)
            diffResult.dispatchUpdatesTo(this)
        }

        fun getListener(): BannerAdapterListener? {
            return listener
        }

        fun setListener(listener: BannerAdapterListener?) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemVideoTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemBannerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val uri = bannerList[position]
            when (holder) {
                is ItemBannerViewHolder -> {
                    holder.bind(uri)
                    // The position captured here is the one in bannerList at bind time. It equals
                    // the index in vm.feedList only after that list is filtered the same way as in
                    // the feedList observer.
                    holder.itemView.setOnClickListener { listener?.onClickItem(position) }
                }
            }
        }

        override fun getItemCount(): Int {
            return bannerList.size
        }

        class ItemBannerViewHolder(
            val binding: ItemVideoTopBannerBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(bannerUri: Uri) {
                Picasso.get().load(bannerUri).into(binding.videoTopFeatureVideoImg)
            }
        }
    }

    /**
     * Used when vm.introductions holds zero or two or more entries. It shows one image per
     * introduction and reports the tapped position in that list.
     */
    class IntroductionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var listener: BannerAdapterListener? = null

        private val list = mutableListOf<VideoIntroduction>()

        fun setData(list: List<VideoIntroduction>) {
            val diffResult = RecyclerViewUtils.makeDiffResult(this.list, list) { oldItem, newItem ->
                oldItem == newItem
            }
            this.list.clear()
            this.list.addAll(list)
            diffResult.dispatchUpdatesTo(this)
        }

        fun getListener(): BannerAdapterListener? {
            return listener
        }

        fun setListener(listener: BannerAdapterListener?) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemVideoTopIntroductionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemBannerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val introduction = list[position]
            when (holder) {
                is ItemBannerViewHolder -> {
                    holder.bind(introduction)
                    holder.itemView.setOnClickListener { listener?.onClickItem(position) }
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class ItemBannerViewHolder(
            val binding: ItemVideoTopIntroductionBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: VideoIntroduction) {
                Picasso.get().load(item.image_url.toUri()).into(binding.videoTopIntroductionImg)
            }
        }
    }

    /**
     * Used when vm.introductions holds exactly one entry. It shows that entry as one wide image
     * sized from parentWidth, which the fragment passes in pixels.
     */
    class SingleIntroductionAdapter(
        private val videoIntroduction: VideoIntroduction,
        private val parentWidth: Int,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var listener: BannerAdapterListener? = null

        fun getListener(): BannerAdapterListener? {
            return listener
        }

        fun setListener(listener: BannerAdapterListener?) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemVideoTopSingleIntroductionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemBannerViewHolder(binding, parentWidth)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ItemBannerViewHolder -> {
                    holder.bind(videoIntroduction)
                    holder.itemView.setOnClickListener { listener?.onClickItem(position) }
                }
            }
        }

        /**
         * Always exactly one item: the introduction passed to the constructor. That is why
         * onBindViewHolder never looks at the position to pick data.
         */
        override fun getItemCount(): Int {
            return 1
        }

        class ItemBannerViewHolder(
            val binding: ItemVideoTopSingleIntroductionBinding,
            private val parentWidth: Int,
        ) : RecyclerView.ViewHolder(binding.root) {
            companion object {
                private const val MAX_WIDTH_DP = 800f
                private const val MAX_HEIGHT_DP = 120f
            }

            /**
             * For example, with a parentWidth of 1080 px and a padding of 48 px, the width is
             * min(984, maxWidth) and the height is (984 × 0.15).toInt() = 147. The container gets
             * both sizes, and Picasso resizes to match them.
             */
            fun bind(item: VideoIntroduction) {
                val padding = CommonUtils.convertDpToPixel(binding.root.context, 16f)

                val maxWidth = CommonUtils.convertDpToPixel(binding.root.context, MAX_WIDTH_DP)

                // 左右の余白を除いた幅(上限あり)に対して高さは幅の15%
                val width = (parentWidth - padding * 2).coerceAtMost(maxWidth)
                val height = (width * 0.15f).toInt()

                binding.videoTopIntroductionImgContainer.layoutParams.width = width
                binding.videoTopIntroductionImgContainer.layoutParams.height = height

                Picasso.get().load(item.image_url.toUri()).resize(width, height).into(binding.videoTopIntroductionImg)
            }
        }
    }

    /**
     * Closes the direct-play display session, stops both pager timers and finishes any running
     * spotlight, so nothing keeps moving or playing while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        directPlayController.onDisplaySessionEnd()
        stopFeaturePagerAutoScroll()
        stopBannerPagerAutoScroll()
        spotlight?.finish()
        spotlight = null
    }

    /**
     * Ends the display session again and unregisters both page callbacks before super runs. The
     * pagers belong to the binding, which outlives the view, so leaving a callback registered
     * would add a second copy on the next onViewCreated.
     */
    override fun onDestroyView() {
        directPlayController.onDisplaySessionEnd()
        bannerPageChangeCallback?.let { binding.videoTopBannerPager.unregisterOnPageChangeCallback(it) }
        bannerPageChangeCallback = null
        featurePageChangeCallback?.let { binding.videoTopFeatureVideoPager.unregisterOnPageChangeCallback(it) }
        featurePageChangeCallback = null
        super.onDestroyView()
    }

    /**
     * The store has to be set here, before onViewCreated starts observing recommendOnePhrase in
     * the loading combineLatest.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // storeのセット
        recommendPhraseVm.setStore(phraseStore)
    }

    /**
     * Returns the same lazily inflated root every time. Nothing here depends on the inflater or
     * container that were passed in.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Asks for recommendations again and opens a new display session on every resume. The start
     * calls do nothing if the timer is already running, and the feature timer also does nothing
     * while one page or none is loaded.
     */
    override fun onResume() {
        super.onResume()

        presenter.getMovieRecommends()
        directPlayController.onDisplaySessionStart()

        startBannerPagerAutoScroll()
        startFeaturePagerAutoScroll()
    }

    /**
     * Attaches every adapter, wires every tap handler and observer to viewLifecycleOwner, and
     * registers the page callbacks. Observers tied to viewLifecycleOwner are removed with the
     * view, so a recreated view gets a fresh set without duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getMovieRecommends()

        binding.videoTopBannerPager.adapter = bannerPagerAdapter
        binding.videoTopFeatureVideoPager.adapter = featureVideoPagerAdapter
        binding.videoTopWatchingVideoList.adapter = watchingVideoListAdapter
        binding.videoTopTedTalkRankingVideoList.adapter = tedTalkRankingVideoListAdapter
        binding.videoTopRecommendVideoList.adapter = recommendVideoListAdapter
        binding.videoTopNewVideoList.adapter = newVideoListAdapter
        binding.videoTopLevelVideoList.adapter = levelVideoListAdapter
        binding.videoTopRankingVideoList.adapter = rankingVideoListAdapter
        binding.videoTopComingSoonVideoList.adapter = comingSoonVideoListAdapter
        binding.videoTopGenreList.adapter = genreListAdapter

        // A tap on a featured page (not its play button) opens the detail screen logged as
        // FeatureVideos. The play button is handled by the controller's listener.
        featureVideoPagerAdapter.setListener(directPlayController.featurePlayListener { item ->
            moveVideoDetail(
                videoType = item.video.video_type,
                idBook = item.video.id_book,
                nameSolveType = VideoDetailNameSolveType.FeatureVideos
            )
        })

        // スマートフォン以外ではバナーの高さを広げる
        val windowSize = computeWindowSizeClasses()
        // A missing window size class is treated as non-phone, so the banner gets the taller 144
        // dp height in that case too.
        if (windowSize == null || !windowSize.isPhone) {
            val bannerHeightPx = CommonUtils.convertDpToPixel(context, 144f)
            binding.videoTopBannerPager.layoutParams.height = bannerHeightPx
        }

        // As with the featured pager, the controller handles play taps, and a plain item tap opens
        // the detail screen logged as WatchingVideos.
        watchingVideoListAdapter.listener = directPlayController.watchingPlayListener { video ->
            moveVideoDetail(
                videoType = video.video_type,
                idBook = video.id_book,
                nameSolveType = VideoDetailNameSolveType.WatchingVideos
            )
        }
        tedTalkRankingVideoListAdapter.listener = object : TedVideoListAdapter.Listener {
            override fun onClickItem(video: RelatedVideo) {
                moveVideoDetail(
                    videoType = video.video_type,
                    idBook = video.id_book,
                    nameSolveType = VideoDetailNameSolveType.TedTalkRanking
                )
            }
        }
        // Each row passes its own VideoDetailNameSolveType, so the detail screen's action log
        // records which row the tap came from. The handlers differ only in that value and in the
        // item type.
        recommendVideoListAdapter.listener = object : VideoListRecyclerViewAdapter.Listener {
            override fun onClickItem(video: RelatedVideo) {
                moveVideoDetail(
                    videoType = video.video_type,
                    idBook = video.id_book,
                    nameSolveType = VideoDetailNameSolveType.RecommendVideos
                )
            }
        }
        newVideoListAdapter.listener = object : VideoListRecyclerViewAdapter.Listener {
            override fun onClickItem(video: RelatedVideo) {
                moveVideoDetail(
                    videoType = video.video_type,
                    idBook = video.id_book,
                    nameSolveType = VideoDetailNameSolveType.NewVideos
                )
            }
        }
        levelVideoListAdapter.listener = object : VideoListRecyclerViewAdapter.Listener {
            override fun onClickItem(video: RelatedVideo) {
                moveVideoDetail(
                    videoType = video.video_type,
                    idBook = video.id_book,
                    nameSolveType = VideoDetailNameSolveType.LevelVideos
                )
            }
        }
        rankingVideoListAdapter.listener = object : RankingVideoListAdapter.Listener {
            override fun onClickItem(video: VideosTopRelatedVideo) {
                moveVideoDetail(
                    videoType = video.video_type,
                    idBook = video.id_book,
                    nameSolveType = VideoDetailNameSolveType.RankingVideos
                )
            }
        }
        // Opens the filtered list for the tapped genre, passing its name and key with null as the
        // third argument. The tap is ignored if the fragment is already detached from its context.
        genreListAdapter.listener = object : GenreListAdapter.Listener {
            override fun onClickItem(genre: VideoGenre) {
                context?.also { context ->
                    startActivity(
                        FilteredVideoListActivity.createIntent(
                            context,
                            genre.name,
                            genre.genre_key,
                            null,
                        )
                    )
                }
            }
        }
        // The coming-soon item is first converted to a related video, so it goes through the same
        // moveVideoDetail path as the other rows.
        comingSoonVideoListAdapter.listener = object : ComingSoonVideoListAdapter.Listener {
            override fun onClickItem(video: ComingSoonVideo) {
                val video = video.convertToRelated()
                moveVideoDetail(
                    videoType = video.video_type,
                    idBook = video.id_book,
                    nameSolveType = VideoDetailNameSolveType.ComingSoonVideos
                )
            }
        }

        // Rebuilds the featured pages whenever the featured list, the watching list or the purpose
        // contents change, since a page's play button and purpose text depend on all three.
        LiveDataTransformations.combineLatest(
            vm.featureVideos,
            vm.watchingVideos,
            vm.purposeContents
        ).observe(viewLifecycleOwner) { (featureVideos, watchingVideos, purposeContents) ->
            renderFeatureVideos(featureVideos, watchingVideos, purposeContents)
        }

        // An empty list hides the section without clearing the adapter, so the old rows stay in it
        // until the next non-empty update.
        vm.watchingVideos.observe(viewLifecycleOwner) { watchingVideos ->
            if (watchingVideos.isEmpty()) {
                binding.videoTopWatchingVideoListLabel.visibility = View.GONE
                binding.videoTopWatchingVideoList.visibility = View.GONE
            } else {
                binding.videoTopWatchingVideoListLabel.visibility = View.VISIBLE
                binding.videoTopWatchingVideoList.visibility = View.VISIBLE
                watchingVideoListAdapter.setData(watchingVideos)
                binding.videoTopWatchingVideoList.scrollToPosition(0)
            }
        }

        // The TED section hides or shows four views together: the label, the free badge, the
        // show-all button and the list.
        vm.tedTalkRankingVideos.observe(viewLifecycleOwner) { tedTalkVideos ->
            if (tedTalkVideos.isEmpty()) {
                binding.videoTopTedTalkRankingVideoListLabel.visibility = View.GONE
                binding.videoTopTedTalkFreeLabel.visibility = View.GONE
                binding.videoTopTedTalkRankingVideoShowAllBtn.visibility = View.GONE
                binding.videoTopTedTalkRankingVideoList.visibility = View.GONE
            } else {
                binding.videoTopTedTalkRankingVideoListLabel.visibility = View.VISIBLE
                binding.videoTopTedTalkFreeLabel.visibility = View.VISIBLE
                binding.videoTopTedTalkRankingVideoShowAllBtn.visibility = View.VISIBLE
                binding.videoTopTedTalkRankingVideoList.visibility = View.VISIBLE
                tedTalkRankingVideoListAdapter.setData(tedTalkVideos)
                binding.videoTopTedTalkRankingVideoList.scrollToPosition(0)
            }
        }

        vm.recommendVideos.observe(viewLifecycleOwner) { videos ->
            if (videos.isEmpty()) {
                binding.videoTopRecommendVideoListLabel.visibility = View.GONE
                binding.videoTopRecommendVideoList.visibility = View.GONE
            } else {
                binding.videoTopRecommendVideoListLabel.visibility = View.VISIBLE
                binding.videoTopRecommendVideoList.visibility = View.VISIBLE
                recommendVideoListAdapter.setData(videos)
                binding.videoTopRecommendVideoList.scrollToPosition(0)
            }
        }

        vm.newVideos.observe(viewLifecycleOwner) { videos ->
            if (videos.isEmpty()) {
                binding.videoTopNewVideoListLabel.visibility = View.GONE
                binding.videoTopNewVideoList.visibility = View.GONE
            } else {
                binding.videoTopNewVideoListLabel.visibility = View.VISIBLE
                binding.videoTopNewVideoList.visibility = View.VISIBLE
                newVideoListAdapter.setData(videos)
                binding.videoTopNewVideoList.scrollToPosition(0)
            }
        }

        // The level spinner and its arrow are hidden along with the level row, so no level can be
        // picked while that row has no videos.
        vm.levelVideos.observe(viewLifecycleOwner) { videos ->
            if (videos.isEmpty()) {
                binding.videoTopLevelVideoListLabel.visibility = View.GONE
                binding.videoTopLevelSpinner.visibility = View.GONE
                binding.videoTopLevelSpinnerArrow.visibility = View.GONE
                binding.videoTopLevelVideoList.visibility = View.GONE
            } else {
                binding.videoTopLevelVideoListLabel.visibility = View.VISIBLE
                binding.videoTopLevelSpinner.visibility = View.VISIBLE
                binding.videoTopLevelSpinnerArrow.visibility = View.VISIBLE
                binding.videoTopLevelVideoList.visibility = View.VISIBLE
                levelVideoListAdapter.setData(videos)
                binding.videoTopLevelVideoList.scrollToPosition(0)
            }
        }

        // Builds a new spinner adapter each time either the level list or the selected level
        // changes. Labels keep the order of levels, so a spinner position is also an index into
        // vm.levelList.
        LiveDataTransformations.combineLatest(vm.levelList, vm.selectedLevel)
            .observe(viewLifecycleOwner) { (levels, selected) ->
                binding.videoTopLevelSpinner.adapter = createLevelSpinnerAdapter(levels.map { it.toLevelLabel() })
                // indexOf returns -1 when the selected level is not in the list. Spinner also
                // reports selections set in code to onItemSelectedListener, so this step can post
                // ChangeLearningLevel.
                val position = levels.indexOf(selected)
                binding.videoTopLevelSpinner.setSelection(position)
            }

        vm.rankingVideos.observe(viewLifecycleOwner) { videos ->
            if (videos.isEmpty()) {
                binding.videoTopRankingVideoListLabel.visibility = View.GONE
                binding.videoTopRankingVideoList.visibility = View.GONE
            } else {
                binding.videoTopRankingVideoListLabel.visibility = View.VISIBLE
                binding.videoTopRankingVideoList.visibility = View.VISIBLE
                rankingVideoListAdapter.setData(videos)
                binding.videoTopRankingVideoList.scrollToPosition(0)
            }
        }

        vm.comingSoonVideos.observe(viewLifecycleOwner) { videos ->
            if (videos.isEmpty()) {
                binding.videoTopComingSoonVideoListLabel.visibility = View.GONE
                binding.videoTopComingSoonVideoList.visibility = View.GONE
            } else {
                binding.videoTopComingSoonVideoListLabel.visibility = View.VISIBLE
                binding.videoTopComingSoonVideoList.visibility = View.VISIBLE
                comingSoonVideoListAdapter.setData(videos)
                binding.videoTopComingSoonVideoList.scrollToPosition(0)
            }
        }

        // Unlike the other rows, the genre list is not scrolled back to the start after an update.
        vm.genres.observe(viewLifecycleOwner) { genres ->
            if (genres.isEmpty()) {
                binding.videoTopGenreListLabel.visibility = View.GONE
                binding.videoTopGenreList.visibility = View.GONE
            } else {
                binding.videoTopGenreListLabel.visibility = View.VISIBLE
                binding.videoTopGenreList.visibility = View.VISIBLE
                genreListAdapter.setData(genres)
            }
        }

        // Turns each feed entry into a banner URI and drops entries with no URL, so a banner's
        // position counts only entries that have an image.
        vm.feedList.observe(viewLifecycleOwner) { feedList ->
            val uris = feedList.mapNotNull { feedInfo ->
                val displayType = feedInfo.displayType
                // The when covers both FeedDisplayType values. A personalized campaign falls back
                // to book_img_url when img_url_small is null, while IMAGE_TOP has no fallback.
                val urlText = when (displayType) {
                    FeedDisplayType.IMAGE_TOP -> feedInfo.img_url_small
                    FeedDisplayType.PERSONALIZE_CAMPAIGN -> feedInfo.img_url_small ?: feedInfo.book_img_url
                }
                // 受け取った画像のURLがnullの場合は表示しない
                urlText?.toUri()
            }
            // An empty result leaves the pager and its previous banners as they were. The pager is
            // only made visible here, never hidden.
            if (uris.isNotEmpty()) {
                binding.videoTopBannerPager.visibility = View.VISIBLE
                bannerPagerAdapter.setData(uris)
            }
        }

        // Chooses a new adapter on every update, depending on whether there is exactly one
        // introduction.
        vm.introductions.observe(viewLifecycleOwner) { introductionList ->
            binding.videoTopIntroductionList.visibility = if (introductionList.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            val adapter = if (introductionList.size == 1) {
                // The single image is sized from the window width converted to pixels. If no
                // window size class is available, the width passed is 0.
                val singleWidth = computeWindowSizeClasses()?.widthDp?.let { widthDp ->
                    CommonUtils.convertDpToPixel(context, widthDp)
                } ?: 0
                SingleIntroductionAdapter(introductionList.first(), singleWidth).apply {
                    setListener(introductionAdapterListener)
                }
            } else {
                IntroductionListAdapter().apply {
                    setData(introductionList)
                    setListener(introductionAdapterListener)
                }
            }
            binding.videoTopIntroductionList.adapter = adapter
            // 1件のときは中央寄せ
            val params = binding.videoTopIntroductionList.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.horizontalBias = if (introductionList.size == 1) {
                    0.5f
                } else {
                    0.0f
                }
            }
            // Assigning layoutParams again makes the view request a new layout, so the changed
            // bias takes effect.
            binding.videoTopIntroductionList.layoutParams = params
        }

        // Only non-empty lists rebuild the purpose rows. An empty update leaves the rows already
        // in the frame untouched.
        vm.purposes.observe(viewLifecycleOwner) { purposes ->
            if (purposes.isNotEmpty()) {
                addPurposeVideoContents(purposes)
            }
        }

        // Only the emission matters here: none of the destructured values are read. Each combined
        // emission tells the base view model to stop showing the loading state.
        LiveDataTransformations.combineLatest(
            vm.introductions,
            recommendPhraseVm.recommendOnePhrase,
            movieSceneVm.movieSceneBanner,
            vm.watchingVideos,
            vm.recommendVideos
        ).observe(viewLifecycleOwner) { (introList, phrase, sceneBanner, watchingVideos, recommendVideos) ->
            // ローディング表示を終了する
            baseVm.postIsLoading(false)
        }

        // Filters vm.feedList with the same image-URL rule as the feedList observer, so a banner
        // position picks the feed entry it was made from. Both when blocks must be changed
        // together, or taps will open the wrong entry.
        bannerPagerAdapter.setListener(object : BannerAdapterListener {
            override fun onClickItem(position: Int) {
                vm.feedList.value?.filter { feedInfo ->
                    when (feedInfo.displayType) {
                        FeedDisplayType.IMAGE_TOP -> feedInfo.img_url_small
                        FeedDisplayType.PERSONALIZE_CAMPAIGN -> feedInfo.img_url_small ?: feedInfo.book_img_url
                    } != null
                }?.getOrNull(position)?.also feed@{ feedInfo ->
                    if (feedInfo.id_feed == "feed_account_register") {
                        return@feed
                    }
                    // An entry with countdown info opens the subscription popup, tagged with
                    // Banner, and skips its destination even if one is set.
                    feedInfo.countdown_info?.also {
                        SubscriptionFragment.newInstance(Via(VideoTopContentsFragment::class.java, "Banner"))
                            .show(childFragmentManager, "SubscriptionFragment")
                        return@feed
                    }

                    // Any other entry opens its destination as an ACTION_VIEW intent. An entry
                    // with no destination does nothing.
                    feedInfo.destination?.also {
                        val intent = Intent(Intent.ACTION_VIEW, it.toUri())
                        startActivity(intent)
                    }
                }
            }
        })
        // Starts the banner timer as soon as the view exists. The null check in the start method
        // keeps the later call from onResume from starting a second timer.
        startBannerPagerAutoScroll()
        // Pauses auto-advance while the user drags and resumes it once the pager comes to rest.
        // The settling state is ignored, so the timer stays off until the pager reaches idle.
        bannerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        stopBannerPagerAutoScroll()
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        startBannerPagerAutoScroll()
                    }
                }
            }
        }.also { binding.videoTopBannerPager.registerOnPageChangeCallback(it) }

        // Works like the banner callback, except that startFeaturePagerAutoScroll also returns
        // early when there is at most one page.
        featurePageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        stopFeaturePagerAutoScroll()
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        startFeaturePagerAutoScroll()
                    }
                }
            }
        }.also { binding.videoTopFeatureVideoPager.registerOnPageChangeCallback(it) }

        // Maps the spinner position back to vm.levelList, which lines up with the labels built in
        // the levelList and selectedLevel observer. If the level list has no value, nothing is
        // posted.
        binding.videoTopLevelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                vm.levelList.value?.also { levels ->
                    levels[position]?.also { level ->
                        EventBus.getDefault()
                            .post(VideoTopContentsFragment.Event.ChangeLearningLevel(level))
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The show-all button opens the TED talk list. The tap is ignored while the fragment has
        // no context.
        binding.videoTopTedTalkRankingVideoShowAllBtn.setOnClickListener { _ ->
            context?.also { context ->
                startActivity(
                    TedTalkListActivity.generateIntent(context)
                )
            }
        }
        // The subscription popups are shown on childFragmentManager, the same manager this
        // listener uses. A purchase result reloads the recommendations; any other result is
        // ignored.
        childFragmentManager.setFragmentResultListener("RESULT_KEY_PURCHASE_SUBSCRIPTION", this) { _, bundle ->
            val isPurchased = bundle.getBoolean("ARG_IS_PURCHASED")
            if (isPurchased) {
                presenter.getMovieRecommends()
            }
        }

        // Each direct-play event is passed straight to the controller, which decides whether to
        // play, show the subscription popup or show the no-purchase dialog.
        vm.featureDirectPlay.observe(viewLifecycleOwner) { event ->
            directPlayController.onDirectPlayEvent(event)
        }
    }

    /**
     * Rebuilds the purpose rows inside videoTopPurposeFrame. Earlier rows are removed by their
     * tag, so views in the frame without that tag stay in place.
     */
    private fun addPurposeVideoContents(purposes: List<Pair<VideoPurposeResource, List<RelatedVideo>>>) {
        // 以前追加した目的別コンテンツのビューを除去
        for (index in (binding.videoTopPurposeFrame.childCount - 1) downTo 0) {
            // Walking from the last child down to index 0 means each removal shifts only children
            // that have already been checked. For example, with three children and tagged ones at
            // indexes 1 and 2, index 2 is removed first and index 1 stays valid.
            if (binding.videoTopPurposeFrame.getChildAt(index).tag == PURPOSE_VIDEO_CONTENT_TAG) {
                binding.videoTopPurposeFrame.removeViewAt(index)
            }
        }

        // The else branch hides the frame, but the only caller in this fragment passes non-empty
        // lists.
        if (purposes.isNotEmpty()) {
            binding.videoTopPurposeFrame.visibility = View.VISIBLE

            for (purposeInfo in purposes) {
                // Inflated with attachToRoot false, so the frame's layout params are applied
                // without adding the view yet. addView at the end of the loop adds each row in the
                // order of the list.
                val purposeContentView = layoutInflater.inflate(
                    R.layout.purpose_video_content_layout,
                    binding.videoTopPurposeFrame,
                    false
                ).apply {
                    // 識別用の不可視タグをセット
                    tag = PURPOSE_VIDEO_CONTENT_TAG
                }

                val label = purposeContentView.findViewById<TextView>(R.id.purpose_video_content_label)
                label.text = purposeInfo.first.name

                val videoList = purposeContentView.findViewById<RecyclerView>(R.id.purpose_video_content_list)
                val adapter = VideoListRecyclerViewAdapter()
                // Purpose rows pass no nameSolveType, so the detail intent gets a null action log
                // for these taps.
                adapter.listener = object : VideoListRecyclerViewAdapter.Listener {
                    override fun onClickItem(video: RelatedVideo) {
                        moveVideoDetail(
                            videoType = video.video_type,
                            idBook = video.id_book
                        )
                    }
                }
                adapter.setData(purposeInfo.second)
                videoList.adapter = adapter

                binding.videoTopPurposeFrame.addView(purposeContentView)
            }

        } else {
            binding.videoTopPurposeFrame.visibility = View.GONE
        }
    }

    /**
     * The when covers every VideoLearningLevel, so a new level will not compile until it has a
     * label here.
     */
    private fun VideoLearningLevel.toLevelLabel(): String {
        return when (this) {
            VideoLearningLevel.Easy -> "やさしい"
            VideoLearningLevel.Normal -> "普通"
            VideoLearningLevel.Hard -> "難しい"
        }
    }

    /**
     * ArrayAdapter keeps the list it is given as its data, so the rows are copied into a new
     * ArrayList to keep adapter changes away from the caller's list.
     */
    private fun createLevelSpinnerAdapter(rows: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(
            requireContext(),
            R.layout.spinner_custom_simple_list_item_1,
            ArrayList(rows)
        ).apply {
            setDropDownViewResource(R.layout.spinner_custom_simple_list_item_dropdown)
        }
    }

    /**
     * Moves to the next banner and wraps to the first after the last. For example, with 3 banners
     * at index 2, 3 < 3 is false, so index 0 is set; with no banners, index 0 is set.
     */
    fun moveNextBanner() {
        val currentIndex = binding.videoTopBannerPager.currentItem
        val maxIndex = bannerPagerAdapter.itemCount
        val setIndex = if (currentIndex + 1 < maxIndex) {
            currentIndex + 1
        } else {
            0
        }
        binding.videoTopBannerPager.currentItem = setIndex
    }

    /**
     * The same wrap rule for the featured pager. For example, with 4 pages at index 1, the next
     * index is 2.
     */
    private fun moveNextFeature() {
        val currentIndex = binding.videoTopFeatureVideoPager.currentItem
        val maxIndex = featureVideoPagerAdapter.itemCount
        val setIndex = if (currentIndex + 1 < maxIndex) {
            currentIndex + 1
        } else {
            0
        }
        binding.videoTopFeatureVideoPager.currentItem = setIndex
    }

    // 5秒ごとに次のバナーへ自動で切り替える
    private fun startBannerPagerAutoScroll() {
        // Returns early while a timer already exists, so a call from onResume, from onViewCreated
        // and from an idle callback in a row leaves one interval running.
        if (bannerDisposables != null) return
        bannerDisposables = CompositeDisposable()
        // The interval first fires 5 seconds after subscribing. observeOn moves each tick to the
        // main thread, where the pager may be changed.
        Observable.interval(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            moveNextBanner()
        }.addTo(bannerDisposables!!)
    }

    /**
     * clear() disposes the interval. Setting the field to null is what lets the next start call
     * create a new timer.
     */
    private fun stopBannerPagerAutoScroll() {
        bannerDisposables?.clear()
        bannerDisposables = null
    }

    // 2件以上あるときだけ8秒ごとに次の特集へ自動で切り替える
    private fun startFeaturePagerAutoScroll() {
        if (featurePagerDisposables != null) return
        // With one page or none, no timer is started and the field stays null, so
        // renderFeatureVideos can start it once more pages arrive.
        if (featureVideoPagerAdapter.itemCount <= 1) return
        featurePagerDisposables = CompositeDisposable()
        Observable.interval(8L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            moveNextFeature()
        }.addTo(featurePagerDisposables!!)
    }

    private fun stopFeaturePagerAutoScroll() {
        featurePagerDisposables?.clear()
        featurePagerDisposables = null
    }

    /**
     * Joins the three lists by id_book into FeatureItems, keeping the order of featureVideos, and
     * then sets the pager's visibility, its timer and its page indicator from the number of items.
     */
    private fun renderFeatureVideos(
        featureVideos: List<VideosTopRelatedVideo>,
        watchingVideos: List<WatchingVideo>,
        purposeContents: List<VideoPurposeContentResource>
    ) {
        // associate and associateBy keep the last entry for a repeated id_book. A featured video
        // with no entry gets a null watchingVideo and an empty purpose list.
        val purposesByBook = purposeContents.associate { it.id_book to it.purposes }
        val watchingVideoByBook = watchingVideos.associateBy { it.id_book }
        val features = featureVideos.map { featureVideo ->
            FeatureItem(
                video = featureVideo,
                watchingVideo = watchingVideoByBook[featureVideo.id_book],
                purposes = purposesByBook[featureVideo.id_book].orEmpty()
            )
        }

        // An empty result hides the pager and indicator and stops the timer without updating the
        // adapter, so the previous pages stay in it.
        if (features.isEmpty()) {
            binding.videoTopFeatureVideoPager.visibility = View.GONE
            binding.videoTopFeaturePageIndicator.visibility = View.GONE
            stopFeaturePagerAutoScroll()
            return
        }

        binding.videoTopFeatureVideoPager.visibility = View.VISIBLE
        featureVideoPagerAdapter.setData(features)
        // Returns to the first page when the current index falls past the end of a shorter new
        // list. For example, index 3 with 2 new items moves to 0.
        if (binding.videoTopFeatureVideoPager.currentItem >= features.size) {
            binding.videoTopFeatureVideoPager.currentItem = 0
        }
        // The indicator and auto-advance are used only for two or more pages. A single page hides
        // the indicator and stops the timer.
        if (features.size > 1) {
            startFeaturePagerAutoScroll()
            binding.videoTopFeaturePageIndicator.visibility = View.VISIBLE
            binding.videoTopFeaturePageIndicator.setViewPager(binding.videoTopFeatureVideoPager)
        } else {
            stopFeaturePagerAutoScroll()
            binding.videoTopFeaturePageIndicator.visibility = View.GONE
        }
    }

    // The introduction adapters report positions in vm.introductions, and the tapped
    // introduction opens in its own sheet.
    private val introductionAdapterListener by lazy { IntroductionAdapterListener(this) }

    /**
     * Opens the detail screen that matches the video type. The action log is set only when a
     * nameSolveType is given.
     */
    private fun moveVideoDetail(
        videoType: VideoType,
        idBook: String,
        nameSolveType: VideoDetailNameSolveType? = null,
    ) {
        val context = context ?: return
        // A detached fragment or a blank book id opens nothing.
        if (idBook.isBlank()) return

        // Only TedTalk, Movie and Drama have detail intents. Every other VideoType gives null, and
        // the tap is ignored.
        val intent = when (videoType) {
            VideoType.TedTalk -> VideoDetailActivity.createTedTalkDetailIntent(
                context = context,
                idBook = idBook,
                actionLog = nameSolveType?.let { VideoDetailActionType.FromVideo(it) },
            )

            VideoType.Movie -> VideoDetailActivity.createMovieDetailIntent(
                context = context,
                idBook = idBook,
                actionLog = nameSolveType?.let { VideoDetailActionType.FromVideo(it) },
            )

            VideoType.Drama -> VideoDetailActivity.createDramaDetailIntent(
                context = context,
                idBook = idBook,
                actionLog = nameSolveType?.let { VideoDetailActionType.FromVideo(it) },
            )

            else -> null
        }

        intent?.also {
            startActivity(it)
        }
    }

    /**
     * Shows the message in an AlertDialogFragment built from this fragment, with a single positive
     * button and no negative one.
     */
    private fun showAlert(message: String) {
        AlertDialogFragment.Builder(this).message(message).positive("はい").show()
    }

    /**
     * Opens the video-specific subscription popup tagged with VideoPlay. It shows on
     * childFragmentManager, so its purchase result reaches the listener set in onViewCreated.
     */
    internal fun showSubscriptionPopup() {
        SubscriptionFragment.newInstanceForVideo(Via(VideoTopContentsFragment::class.java, "VideoPlay"))
            .show(childFragmentManager, "SubscriptionFragment")
    }

    /**
     * Starts the study screen for a direct-play request and returns true only when an activity was
     * started. It returns false when the fragment has no context or the content type has no study
     * screen.
     */
    internal fun playVideo(
        play: FeatureDirectPlay.Play,
    ): Boolean {
        val context = context ?: return false
        val intent = when (play.contentType) {
            // play.idTest is the study screen's id, and lastPositionMs its heading position.
            ContentType.Drama -> MoviePhraseStudyActivity.createDramaIntent(
                context = context,
                movieUniqueKey = play.idTest,
                headingPositionMs = play.lastPositionMs,
            )

            ContentType.Movie -> MoviePhraseStudyActivity.createMovieIntent(
                context = context,
                idTest = play.idTest,
                videoType = VideoType.Movie,
                headingPositionMs = play.lastPositionMs,
            )

            // Book and Conversation content have no study screen here, so playVideo returns false
            // for them.
            ContentType.Book -> null
            ContentType.Conversation -> null
        } ?: return false
        startActivity(intent)
        return true
    }

    companion object {
        /**
         * Marks inflated purpose rows, so addPurposeVideoContents can find and remove them on the
         * next update without touching the frame's other children.
         */
        private const val PURPOSE_VIDEO_CONTENT_TAG = "purpose_video_content"
    }

}
