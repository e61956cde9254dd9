/*
 * Shows the session list for one course in a full-screen frame built in code, adding a list
 * fragment for the course id passed through createIntent. The container id saved in
 * onSaveInstanceState is read back in onCreate before a new one would be generated. A fragment is
 * added only on a first creation with a non-negative course id.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveLectureSessionListActivity : Hilt_LiveLectureSessionListActivity() {
    companion object {
        private const val ARG_COURSE_ID = "ARG_COURSE_ID"
        private const val STATE_CONTAINER_ID = "STATE_CONTAINER_ID"

        fun createIntent(context: Context, courseId: Int): Intent {
            return Intent(context, LiveLectureSessionListActivity::class.java).apply {
                putExtra(ARG_COURSE_ID, courseId)
            }
        }
    }

    /**
     * Holds the id last given to the container, and stays NO_ID only until onCreate has run.
     */
    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val container = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A generated id is needed because the fragment transaction targets the container by
            // id. It is kept across recreation so that the restored fragment finds its container.
            id = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        containerId = container.id
        setContentView(container)

        EdgeToEdgeUtils.quickEdgeToEdge(this, container)

        val courseId = intent.getIntExtra(ARG_COURSE_ID, -1)
        // A missing extra reads as -1, so a launch without a course id leaves only an empty
        // container.
        if (courseId < 0) return

        // On recreation the fragment manager brings back the earlier fragment itself, so no new
        // transaction is made.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .replace(container.id, LiveLectureSessionListFragment.newInstance(courseId))
            .commit()
    }
}
