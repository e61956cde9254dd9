/*
 * Shows a tabbed list of video groups and, over it, a bottom sheet that holds the
 * video-with-reading screen and then its result screen. The presenter gets the view model, the
 * download helper and an Output whose callbacks open screens and popups, while list pages and
 * child screens report back through EventBus, which is registered only between onStart and onStop.
 * When a movie unique key is passed, the list panel is hidden, the first movie opens by itself and
 * closing leaves the activity. Touches from the reading web view switch sheet dragging on and off
 * so that scrolling content does not move the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopVideoBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.PhrasePreviewSheetEventListener
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class StudyTopVideoFragment : Hilt_StudyTopVideoFragment(), PhrasePreviewSheetEventListener {

    /**
     * Inflated lazily once per fragment instance, and that same binding is returned from
     * onCreateView.
     */
    val binding by lazy { FragmentStudyTopVideoBaseBinding.inflate(layoutInflater) }
    private val vm: StudyTopVideoViewModel by activityViewModels()
    /**
     * Built on first access with viewLifecycleOwner, so it must not be touched before the view
     * exists; its first use is presenter.inject in onViewCreated.
     */
    private val movieContentHelper by lazy {
        MovieContentHelper(
            ToeicApplication.getsInstance()!!,
            viewLifecycleOwner
        )
    }

    @Inject
    lateinit var presenter: StudyTopVideoPresenter

    /**
     * Being lazy, the state callback is added only once. The cast at the end needs the layout to
     * declare VideoBottomSheetBehavior on videoContainer, otherwise the first access throws
     * ClassCastException.
     */
    private val bottomSheetBehavior by lazy {
        val behavior = BottomSheetBehavior.from(binding.videoContainer)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Any partly open state is pushed back to expanded, so the sheet is only ever
                    // fully open or hidden.
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // In single-movie mode hiding the sheet means leaving the screen, so back
                        // is pressed instead of clearing the child.
                        if (arguments?.getString(ARG_MOVIE_UNIQUE_KEY) != null) {
                            activity?.onBackPressed()
                        } else {
                            // Removes whichever child is shown and drops both references, so the
                            // next open starts with a new fragment.
                            bottomSheetFragment?.let {
                                bottomSheetFragment = null
                                childFragmentManager.beginTransaction()
                                    .remove(it)
                                    .commit()
                                videoWithReadingFragment = null
                            }
                        }
                    }
                }
            }
        })
        behavior as VideoBottomSheetBehavior<ConstraintLayout>
    }

    /**
     * Last Y of a web view touch, kept between events so ACTION_MOVE can tell the drag direction.
     */
    private var webViewMotionEventOldY: Float = 0f
    /**
     * Whichever child currently fills the sheet container, the video screen or the result screen.
     */
    private var bottomSheetFragment: Fragment? = null
    /**
     * Only the video screen, used by onTouchWebView to ask whether its content can still scroll
     * up.
     */
    private var videoWithReadingFragment: VideoWithReadingFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Subscribers get events only while started; events posted while stopped are not delivered
        // here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.studyTopVideoToolBar)
            it.supportActionBar?.title = ""
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.studyTopVideoToolBar.setNavigationOnClickListener { this.activity?.onBackPressed() }
        }

        // Read once; non-null means single-movie mode for the observers below.
        val movieUniqueKey = arguments?.getString(ARG_MOVIE_UNIQUE_KEY)
        // inject runs before any other presenter call in this method, so the presenter has its
        // view model, helper and Output before presentation starts.
        presenter.inject(vm, movieContentHelper, object : StudyTopVideoPresenter.Output {
            override fun showVideoDetail(movieIndex: Int, pageIndex: Int) {
                // Output passes movie then page, while showVideoWithReading takes page then movie,
                // hence the swapped order.
                showVideoWithReading(pageIndex, movieIndex)
            }

            override fun showProPopup() {
                SubscriptionFragment.newInstance(Via(StudyTopVideoFragment::class.java, null))
                    .show(parentFragmentManager, "SubscriptionFragment")
            }

            override fun showUnlockPopup(idTest: String, overview: BooksContentsOverViewResponse) {
                val fragmentActivity = activity ?: return
                val data = UnlockContentsData(idTest, overview, false, true)
                CommonUtils.showUnlockContents(fragmentActivity, data)
            }

            override fun showPurchaseStoppedDialog() {
                val ctx = context ?: return
                DialogUtils.purchaseStoppedDialog(ctx).show()
            }

        })

        binding.studyTopVideoViewPager.setCurrentItem(0, false)
        // With saving off the pager does not restore its own page, so it starts at the first tab
        // each time the view is built.
        binding.studyTopVideoViewPager.isSaveEnabled = false
        binding.studyTopVideoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each tab switch is reported so the presenter can track the focused group.
                presenter.changeTabGroup(position)
            }
        })

        binding.studyTopDownloadBtn.setOnClickListener {
            val bottomSheetFragment = VideoDownloadSettingSheetFragment.newInstance()
            bottomSheetFragment.showAsBottomSheet(childFragmentManager, this)
        }

        // Only tab names are compared, so updates that change movies but keep the same names do
        // not rebuild the adapter and tab mediator.
        vm.movieTabGroupList.map { it.map { group -> group.name_tab } }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { movieTabGroupList ->
                if (movieUniqueKey != null) {
                    // Single-movie mode has no list, so the panel stays gone and no adapter is
                    // set.
                    binding.studyTopVideoListPnl.visibility = View.GONE
                    return@observe
                }

                // Page count equals the group count, e.g. three names give three pages titled in
                // the same order.
                binding.studyTopVideoViewPager.adapter = VideoListPagerAdapter(movieTabGroupList.size, this)
                TabLayoutMediator(binding.studyTopVideoTab, binding.studyTopVideoViewPager) { tab, position ->
                    tab.text = movieTabGroupList[position]
                }.attach()
            }

        // Each download callback is forwarded to the presenter by its download id; the URI lists
        // and byte counts are not used.
        movieContentHelper.setDownloadListener(object : MovieContentHelper.ProgressListener {
            override fun onCompleted(downloadId: String, completed: Long, progress: Float, urlList: List<Uri>) {
                presenter.downloadCompleted(downloadId, progress)
            }

            override fun onError(downloadId: String, e: Exception) {
                presenter.downloadFailed(downloadId)
            }

            override fun onProgress(downloadId: String, completed: Long, progress: Float, urlList: List<Uri>) {
                presenter.downloadUpdated(downloadId, progress)
            }

            override fun onRemoved(downloadId: String, urlList: List<Uri>) {
                presenter.downloadRemoved(downloadId)
            }

        })

        // Starts hidden so only the list shows. This is also the first access that creates the
        // behavior and attaches its callback.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Presentation starts only when a book id was given.
        arguments?.getString(ARG_ID_BOOK)?.let {
            presenter.startPresentation(it, vm.taskDetailResponse)
            // In single-movie mode every emission of the group list opens the first movie of the
            // first group.
            vm.movieTabGroupList.observe(viewLifecycleOwner) {
                if (movieUniqueKey == null)
                    return@observe

                presenter.tapVideoListRow(0, 0)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // First back hides an open sheet. When it is already hidden the callback disables itself
        // and re-dispatches, so back reaches the next handler; once disabled it stays disabled.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        }
        // Passing this ties the callback to the fragment lifecycle, so it is dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /**
     * Does nothing without a book id. Otherwise replaces the sheet child with a new video screen
     * for the given page and movie and opens the sheet.
     */
    private fun showVideoWithReading(pageIndex: Int, movieIndex: Int) {
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        val taskDetail = arguments?.getSerializable(ARG_TASK_DETAIL) as? TaskDetailResponse

        VideoWithReadingFragment.newInstance(
            idBook,
            taskDetail?.task_info?.id_task,
            pageIndex,
            movieIndex,
            arguments?.getString(ARG_MOVIE_UNIQUE_KEY)
        ).also { fragment ->
            bottomSheetFragment = fragment
            videoWithReadingFragment = fragment
            childFragmentManager.beginTransaction()
                .replace(binding.studyTopVideoWithReadingContainer.id, fragment)
                .commit()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // region EventPhrasePreview

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        presenter.tapAddMyWord(e.word)
    }

    // endregion

    // region PhrasePreviewSheetEventListener

    override fun onTouchWebView(event: MotionEvent) {
        // Decides, per web view touch, whether the sheet may take the gesture. A press blocks
        // dragging and a release allows it again.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                webViewMotionEventOldY = event.y
                bottomSheetBehavior.allowDragging = false
                return
            }
            MotionEvent.ACTION_UP -> {
                bottomSheetBehavior.allowDragging = true
                return
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moved up, e.g. from 500 to 480 gives 20 and dragging
                // stays blocked so the content scrolls.
                val diffY = webViewMotionEventOldY - event.y
                webViewMotionEventOldY = event.y
                if (diffY > 0.0f) {
                    bottomSheetBehavior.allowDragging = false
                    return

                } else {
                    // When the finger moves down, e.g. 480 to 500 gives -20, dragging stays
                    // blocked while the video content can still scroll up; only at its top may the
                    // sheet be pulled down.
                    videoWithReadingFragment?.also { fragment ->
                        if (fragment.canScrollVertically(-1)) {
                            bottomSheetBehavior.allowDragging = false
                            return
                        }
                    }

                    bottomSheetBehavior.allowDragging = true
                    return
                }
            }
        }
        return
    }

    // endregion

    // region EventOnDismissPhrasePreviewSheet

    override fun onDismissPhrasePreviewSheet() {
        // A dismissed preview sheet gives dragging back to the sheet; while the preview is shown,
        // dragging is off.
        bottomSheetBehavior.allowDragging = true
    }

    override fun onResumePhrasePreviewSheet() {
        bottomSheetBehavior.allowDragging = false
    }

    // endregion

    // region EventDownloadVideo

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadMovie(e: VideoListPageFragment.Event.DownloadVideo) {
        presenter.downloadMovie(e.movieInfo)
    }

    // endregion

    // region EventOpenVideoWithReading

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openVideoWithReading(e: VideoListPageFragment.Event.OpenVideo) {
        // Passes the event's indexes to the presenter, which decides whether to open the video or
        // show a popup.
        presenter.tapVideoListRow(e.movieIndex, e.pageIndex)
    }

    // endregion

    // region EventFinishVideoWithReading

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishVideoWithReading(e: VideoWithReadingFragment.FinishVideoWithReading) {
        // The presenter is notified first. With a book id, the result screen then replaces the
        // video in the same container while the sheet stays expanded; the last argument marks
        // single-movie mode.
        presenter.finishVideoWithReading()
        arguments?.getString(ARG_ID_BOOK)?.let {
            val taskDetail = arguments?.getSerializable(ARG_TASK_DETAIL) as? TaskDetailResponse
            ResultVideoWithReadingFragment.newInstance(
                taskDetail?.task_info?.id_task,
                it,
                e.movieInfo.unique_key,
                e.learnedSeconds,
                arguments?.getString(ARG_MOVIE_UNIQUE_KEY) != null
            ).also { fragment ->
                this@StudyTopVideoFragment.bottomSheetFragment = fragment
                childFragmentManager.beginTransaction()
                    .replace(binding.studyTopVideoWithReadingContainer.id, fragment)
                    .commit()
            }
        }
    }

    // endregion

    // region EventOpenDownloadVideo

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDownloadVideo(e: VideoWithReadingFragment.OpenDownloadVideo) {
    }

    // endregion

    // region EventRemoveMovieCache

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeMovieCache(e: VideoListPageFragment.Event.RemoveMovieCache) {
        presenter.removeMovie(e.movieInfo)
    }

    // endregion

    // region EventCloseResultVideo

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeBottomSheet(e: Event.CloseBottomSheet) {
        // Single-movie mode finishes the activity; otherwise hiding the sheet lets the state
        // callback remove the child.
        if (arguments?.getString(ARG_MOVIE_UNIQUE_KEY) != null) {
            activity?.finish()
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeResultVideo(e: ResultVideoWithReadingFragment.Event.CloseResultVideo) {
        if (arguments?.getString(ARG_MOVIE_UNIQUE_KEY) != null) {
            activity?.finish()
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    // endregion

    // region EventWatchAgain

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchAgain(e: ResultVideoWithReadingFragment.Event.WatchAgain) {
        // Reopens the same page and movie with a new video screen.
        showVideoWithReading(e.pageIndex, e.movieIndex)
    }

    // endregion

    // region EventGoToNext

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToNextVideo(e: ResultVideoWithReadingFragment.Event.GoToNext) {
        // Leaves without a change if either focus value is unset.
        var groupIndex = vm.focusedMovieTabGroupIndex.value ?: return
        var movieIndex = vm.focusedMovieIndex.value?.plus(1) ?: return
        // ムービーがなければ次のグループのムービーに進める
        movieIndex = if (vm.movieTabGroupList.value?.getOrNull(groupIndex)?.movie_list?.getOrNull(movieIndex) == null) {
            groupIndex += 1
            0
        } else {
            movieIndex
        }
        // 次のムービーがなければ終了
        if (vm.movieTabGroupList.value?.getOrNull(groupIndex)?.movie_list?.getOrNull(movieIndex) == null) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        vm.postFocusedMovieTabGroupIndex(groupIndex)
        vm.postFocusedMovieIndex(movieIndex)

        // The group index is used as the page index.
        showVideoWithReading(groupIndex, movieIndex)
    }

    // endregion


    class VideoListPagerAdapter(val pageCount: Int, fragment: Fragment): FragmentStateAdapter(fragment) {
        /**
         * One list page per tab, identified only by its position.
         */
        override fun createFragment(position: Int): Fragment {
            return VideoListPageFragment.newInstance(position)
        }

        override fun getItemCount(): Int {
            return pageCount
        }
    }

    /**
     * While allowDragging is false, onInterceptTouchEvent returns false, so the sheet never
     * intercepts touches and its content gets them. The (Context, AttributeSet) constructor lets
     * CoordinatorLayout create it from the layout.
     */
    class VideoBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

        var allowDragging = true

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: V,
            event: MotionEvent
        ): Boolean {
            return if (!allowDragging) {
                false
            } else super.onInterceptTouchEvent(parent, child, event)
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and every argument read in this fragment.
         */
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_TASK_DETAIL = "ARG_TASK_DETAIL"
        private const val ARG_MOVIE_UNIQUE_KEY = "ARG_MOVIE_UNIQUE_KEY"

        /**
         * Book id is required; task detail and movie key may be null, and a non-null key switches
         * the fragment into single-movie mode.
         */
        fun newInstance(idBook: String, taskDetailResponse: TaskDetailResponse? = null, movieUniqueKey: String? = null) = StudyTopVideoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ID_BOOK, idBook)
                putSerializable(ARG_TASK_DETAIL, taskDetailResponse)
                putString(ARG_MOVIE_UNIQUE_KEY, movieUniqueKey)
            }
        }
    }

    /**
     * Holds payload-free events handled by closeBottomSheet.
     */
    class Event {
        class CloseBottomSheet
    }
}
