/*
 * Hosts the live lecture course lists in one container. On first creation it picks the scheduled
 * or the completed list from a boolean intent extra. Between onStart and onStop it listens on
 * EventBus for a completed-course click from the scheduled list, and then swaps in the completed
 * list on the back stack.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.databinding.ActivityLiveLectureCourseListBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LiveLectureCourseListActivity : Hilt_LiveLectureCourseListActivity() {
    val binding by lazy {
        ActivityLiveLectureCourseListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // The fragment manager restores the shown fragment and back stack on recreation.
        if (savedInstanceState != null) return
        // The extra defaults to false, so an intent from createIntent, which has no extra, opens
        // the scheduled list.
        val initialFragment = if (intent.getBooleanExtra(INTENT_IS_COMPLETED_COURSE, false)) {
            LiveLectureCompletedCourseFragment.newInstance()
        } else {
            LiveLectureScheduledCourseFragment.newInstance()
        }

        // replace puts the chosen list into the single container without a back stack entry, so
        // back leaves the activity.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.activityLiveLectureCourseList.id,
                initialFragment
            )
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so a click posted while the activity is stopped is not
        // handled here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleScheduledCourseEvent(event: LiveLectureScheduledCourseFragment.Event) {
        when (event) {
            // addToBackStack, keyed by the class simple name, lets back pop the completed list and
            // return to the scheduled one.
            LiveLectureScheduledCourseFragment.Event.OnClickCompletedCourse -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        binding.activityLiveLectureCourseList.id,
                        LiveLectureCompletedCourseFragment.newInstance()
                    )
                    .addToBackStack(LiveLectureCompletedCourseFragment::class.simpleName)
                    .commit()
            }
        }
    }

    companion object {
        /**
         * The same key is written by createCompletedCourseIntent and read in onCreate.
         */
        private const val INTENT_IS_COMPLETED_COURSE = "INTENT_IS_COMPLETED_COURSE"
        fun createIntent(context: Context): Intent {
            return Intent(context, LiveLectureCourseListActivity::class.java)
        }

        fun createCompletedCourseIntent(context: Context): Intent {
            return Intent(
                context,
                LiveLectureCourseListActivity::class.java
            ).also {
                it.putExtra(INTENT_IS_COMPLETED_COURSE, true)
            }
        }
    }
}
