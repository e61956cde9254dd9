/*
 * Shows the scheduled live-lecture course screen: it sets up the toolbar, hosts a
 * LiveLectureCourseListFragment and turns user taps into dispatcher actions. Course and category
 * lists emitted by the injected store are forwarded into the view model shared with the host
 * activity, through subscriptions that live only as long as the view. While the fragment is
 * resumed it listens on the default EventBus for course clicks from the list fragment. The begin
 * action is sent on every resume and again whenever the web view activity returns.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels

import com.zalrarex.abceedanalytics.databinding.FragmentLiveLectureScheduledCourseBinding
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListMovedCompletedCourseAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListMovedPageAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailActivity
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureWebViewActivity

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LiveLectureScheduledCourseFragment : Hilt_LiveLectureScheduledCourseFragment() {

    /**
     * Posted on the default EventBus when the completed-course button is tapped, after the
     * matching action has been dispatched.
     */
    sealed class Event {
        object OnClickCompletedCourse : Event()
    }

    companion object {
        fun newInstance(): LiveLectureScheduledCourseFragment {
            return LiveLectureScheduledCourseFragment()
        }
    }

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var store: LiveLectureCourseListStore

    @Inject
    lateinit var useCase: LiveLectureCourseListUseCase

    /**
     * Created once per fragment instance, so every call to onCreateView returns the same root
     * view.
     */
    private val binding by lazy { FragmentLiveLectureScheduledCourseBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments.
     */
    private val vm: LiveLectureCourseListViewModel by activityViewModels()

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * The injected disposables are shared with the whole activity, so the store subscriptions of
     * one view are kept here and cleared when that view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Delivered on the main thread, and only between onResume and onPause, because that is when
     * this fragment is registered. The page-moved action is dispatched before the detail activity
     * starts. If the fragment is detached, the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveLectureCourseListFragmentEvent(ev: LiveLectureCourseListFragment.Event) {
        val context = context ?: return
        when (ev) {
            is LiveLectureCourseListFragment.Event.OnClickCourse -> {
                LiveLectureCourseListMovedPageAction(UserActionType.ClickLiveLectureCourseFromList, ev.courseId)
                    .sendTo(dispatcher)
                startActivity(LiveLectureCourseDetailActivity.createIntent(context, ev.courseId))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touch the activity-scoped view model so it is created early
        vm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable, so a recreated view can add
        // new subscriptions to it.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with the register call in onResume; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)

        // Sent on every resume, so coming back from the detail screen starts the list flow again.
        LiveLectureCourseListBeginAction().sendTo(dispatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not an AppCompatActivity, nothing below runs: no subscriptions, listeners
        // or child fragment.
        val activity = activity as? AppCompatActivity ?: return

        activity.setSupportActionBar(binding.lectureListToolBar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        store.courseList.asObservable()
            .subscribe {
                vm.postScheduledCourseList(it)
            }
            .addTo(viewDisposables)

        store.categoryList.asObservable()
            .subscribe {
                vm.postCategoryList(it)
            }
            .addTo(viewDisposables)

        binding.lectureListToolBar.setNavigationOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        binding.completedCourseBtn.setOnClickListener {
            LiveLectureCourseListMovedCompletedCourseAction.sendTo(dispatcher)
            EventBus.getDefault().post(Event.OnClickCompletedCourse)
        }

        // replace swaps in a fresh list fragment each time the view is created, removing any
        // fragment already in the container.
        childFragmentManager.beginTransaction()
            .replace(binding.liveLectureContainer.id, LiveLectureCourseListFragment.newInstance())
            .commit()

        binding.bulkProposeBtn.setOnClickListener {
            val context = context ?: return@setOnClickListener
            webViewActivityLauncher.launch(LiveLectureWebViewActivity.createIntent(context))
        }
    }

    /**
     * Registered in a property initializer so it is set up before the fragment is created, as the
     * Activity Result API requires. The result is ignored, and any return sends the begin action
     * again.
     */
    private val webViewActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LiveLectureCourseListBeginAction().sendTo(dispatcher)
        }
}
