package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveLectureSessionDetailActivity : Hilt_LiveLectureSessionDetailActivity() {
    companion object {
        private const val ARG_COURSE_ID = "ARG_COURSE_ID"
        private const val ARG_SESSION_ID = "ARG_SESSION_ID"
        private const val STATE_CONTAINER_ID = "STATE_CONTAINER_ID"

        fun createIntent(context: Context, courseId: Int, sessionId: Int): Intent {
            return Intent(context, LiveLectureSessionDetailActivity::class.java).apply {
                putExtra(ARG_COURSE_ID, courseId)
                putExtra(ARG_SESSION_ID, sessionId)
            }
        }
    }

    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val container = FrameLayout(this).apply {
            // A generated id is needed because the fragment transaction targets the container by
            // id. It is kept across recreation so that the restored fragment finds its container.
            id = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(getColor(R.color.Grayscale7))
        }
        containerId = container.id
        setContentView(container)

        EdgeToEdgeUtils.quickEdgeToEdge(this, container)

        setTheme(R.style.AnalyticsBookBackground)

        // -1 is the fallback when an extra is missing. Real ids are never negative, so it doubles
        // as an "absent" marker.
        val courseId = intent.getIntExtra(ARG_COURSE_ID, -1)
        val sessionId = intent.getIntExtra(ARG_SESSION_ID, -1)

        // Both ids must be present. Otherwise no fragment is added and only the empty grey
        // container shows. On recreation the restored fragment is kept.
        if (courseId >= 0 && sessionId >= 0 && savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, LiveLectureSessionDetailFragment.newInstance(courseId, sessionId))
                .commit()
        }
    }
}
