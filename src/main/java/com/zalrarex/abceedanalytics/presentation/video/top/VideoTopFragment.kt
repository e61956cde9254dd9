/*
 * Top screen for videos, with a search box, an account icon and a content area that switches
 * between a contents child fragment and a search child fragment in one container. The presenter
 * gets the activity-scoped VideoTopViewModel in onViewCreated and handles loading and action
 * logging. Tap, level-change and video-info events posted on the default EventBus by
 * VideoTopContentsFragment are passed to the presenter, but only while this fragment is between
 * onResume and onPause.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentVideoTopBinding
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.common.SearchInputView
import com.zalrarex.abceedanalytics.presentation.debug.DebugMenuSheetFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel
import com.zalrarex.abceedanalytics.presentation.home.HomePagerChildPageListener
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchFragment
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoTopFragment : Hilt_VideoTopFragment() {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView returns
     * the same root view.
     */
    private val binding by lazy { FragmentVideoTopBinding.inflate(layoutInflater) }

    private var videoSearchFragment: VideoSearchFragment? = null
    private val vm by activityViewModels<VideoTopViewModel>()
    private val baseVm by activityViewModels<HomeBaseViewModel>()
    private val noticeVm by activityViewModels<NoticeViewModel>()
    private val videoTopContentFragment by lazy { VideoTopContentsFragment() }
    private var homePagerChildPageListener: HomePagerChildPageListener? = null

    /**
     * In BACKGROUND mode, an event posted from the main thread is delivered on a background
     * thread; otherwise it runs on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onTapMovieSceneBanner(e: VideoTopContentsFragment.Event.TapMovieSceneBanner) {
        presenter.sendActionLogTapMovieSceneBanner()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onTapMovieSceneBannerMore(e: VideoTopContentsFragment.Event.TapMovieSceneBannerMore) {
        presenter.sendActionLogTapMovieSceneBannerMore()
    }


    /**
     * EventBus picks the handler by parameter type, so this overload and the one below don't clash
     * with the methods of the same name above.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onTapMovieSceneBanner(e: VideoTopContentsFragment.Event.TapMovieOnePhraseBanner) {
        presenter.sendActionLogTapMovieOnePhraseBanner(e.onePhraseId)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onTapMovieSceneBannerMore(e: VideoTopContentsFragment.Event.TapMovieOnePhraseBannerMore) {
        presenter.sendActionLogTapMovieOnePhraseBannerMore()
    }

    @Inject
    lateinit var presenter: VideoTopPresenter

    /**
     * The listener is kept only if the host implements the interface; otherwise it stays null and
     * account icon taps do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomePagerChildPageListener) {
            homePagerChildPageListener = context
        }
    }

    /**
     * MAIN mode delivers this on the main thread, unlike the other handlers here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLearningLevel(e: VideoTopContentsFragment.Event.ChangeLearningLevel) {
        presenter.changeLearningLevel(e.selected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGetVideoInfo(e: VideoTopContentsFragment.Event.GetVideoInfo) {
        // Only Movie and Drama are forwarded; any other content type is dropped.
        when (e.contentType) {
            ContentType.Movie -> presenter.getVideoDetail(e.idBook, e.requestedIdTest, e.lastPositionMs, e.sessionId)
            ContentType.Drama -> presenter.getDramaDetail(e.idBook, e.requestedIdTest, e.lastPositionMs, e.sessionId)
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume, so events posted while paused reach no handler
        // here.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // The presenter is stopped before the view is torn down by super.
        presenter.onDestroy()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onTapDirectPlayInFeature(e: VideoTopContentsFragment.Event.TapDirectPlayInFeature) {
        presenter.sendActionLogTapDirectPlayInFeature(e.idTest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.inject(vm)
        // Skipped after a restore because the child fragment manager brings the contents fragment
        // back itself; adding it again would create a second copy.
        if(savedInstanceState == null){
            childFragmentManager.beginTransaction()
                .replace(binding.videoTopContentContainer.id, videoTopContentFragment)
                .commit()
        }

        binding.videoTopSearchInputText.apply {
                setHint("映画・ドラマを検索")
                listener = object : SearchInputView.SearchInputListener{
                    override fun onSearchClicked(editable: Editable?) {
                        // A null editable does nothing. The text is posted to the view model
                        // before the search fragment is shown, and one cached search fragment is
                        // reused across searches.
                        editable?.toString()?.let { s ->
                            vm.postSearchText(s)
                            val fragment = videoSearchFragment ?: VideoSearchFragment().also {
                                videoSearchFragment = it
                            }
                            // Added to the back stack so Back returns to the contents fragment.
                            childFragmentManager.beginTransaction()
                                .addToBackStack(null)
                                .replace(binding.videoTopContentContainer.id, fragment)
                                .commit()
                        }
                    }

                    override fun onCancelClicked(view: View) {
                        binding.videoTopSearchInputText.clearText()
                        // Pops every back stack entry before putting the contents fragment back.
                        // The cached search fragment is cleared so the next search builds a new
                        // one.
                        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        childFragmentManager.beginTransaction()
                            .replace(binding.videoTopContentContainer.id, videoTopContentFragment)
                            .commit()
                        videoSearchFragment = null
                    }

                    override fun onAfterTextChanged(editable: Editable?) {
                    }

                    override fun onFocusChanged(view: View, hasFocus: Boolean) {
                    }
                }
            }

        // アカウントアイコン表示
        baseVm.accountIconCharacter.observe(viewLifecycleOwner) { accountIconCharacter ->
            binding.videoTopAccountIconCharacter.text = accountIconCharacter
        }

        // If noticeData is null, no observer is attached. The badge shows when any notice has
        // is_read false, so a null or empty list hides it.
        noticeVm.noticeData?.observe(viewLifecycleOwner){ noticeData->
            binding.videoTopAccountBadge.isVisible = noticeData?.noticeList?.find { !it.is_read } != null
        }
        binding.videoTopAccountIconCharacter.setOnClickListener {
            homePagerChildPageListener?.onClickHeaderAccountIcon()
        }

        // A long press on the logo opens the debug menu sheet, or shows nothing if newInstance
        // returns null. Returning true consumes the long click.
        binding.homeLogo.setOnLongClickListener {
            DebugMenuSheetFragment.newInstance()?.showAsBottomSheet(
                childFragmentManager,
                this
            )
            true
        }
    }
}
