/*
 * Hosts the course detail screen: it inflates its binding, applies edge-to-edge handling and, on a
 * fresh start, places a LiveLectureCourseDetailFragment built from the course id carried in the
 * launching intent. Callers build that intent with createIntent, which stores the id under the
 * private extra key that onCreate reads back.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityLiveLectureCourseDetailBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveLectureCourseDetailActivity : Hilt_LiveLectureCourseDetailActivity() {

    val binding by lazy { ActivityLiveLectureCourseDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and replacing it would discard its state; a missing id extra reads as
        // 0.
        if (savedInstanceState == null) intent?.extras?.apply {
            val idCourse = getInt(PARAM_ID_COURSE)
            supportFragmentManager.beginTransaction()
                    .replace(binding.liveLectureCourseFragmentContainer.id, LiveLectureCourseDetailFragment.newInstance(idCourse))
                    .commit()
        }
    }

    companion object {
        fun createIntent(context: Context, idCourse: Int): Intent {
            return Intent(context, LiveLectureCourseDetailActivity::class.java).apply {
                putExtra(PARAM_ID_COURSE, idCourse)
            }
        }

        private const val PARAM_ID_COURSE = "PARAM_ID_COURSE"
    }
}
