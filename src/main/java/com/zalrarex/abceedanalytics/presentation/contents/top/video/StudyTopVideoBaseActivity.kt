/*
 * Hosts the video study top screen in a portrait, edge-to-edge activity that holds one
 * StudyTopVideoFragment. Callers build the launch intent with a newIntent overload. onCreate reads
 * back the book id, an optional movie key and an optional task detail, gives the task detail to
 * the view model and passes all three to the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.zalrarex.abceedanalytics.databinding.ActivityStudyTopVideoBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.setWindowMode
import com.zalrarex.abceedanalytics.utils.extension.WindowMode

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyTopVideoBaseActivity : Hilt_StudyTopVideoBaseActivity() {

    /**
     * The binding is inflated lazily on first use, which is the setContentView call, so
     * layoutInflater is ready by then.
     */
    private val binding: ActivityStudyTopVideoBaseBinding by lazy {
        ActivityStudyTopVideoBaseBinding.inflate(layoutInflater)
    }

    private val vm: StudyTopVideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setWindowMode(WindowMode.Portrait)

        // Without a book id the method stops here and no fragment is added, leaving the empty
        // layout on screen.
        val idBook = intent.getStringExtra(INTENT_ID_BOOK) ?: return

        val movieUniqueKey = intent.getStringExtra(INTENT_MOVIE_UNIQUE_KEY)

        // The safe cast yields null both when the extra is absent, as with the book-id-only
        // intent, and when it is not a TaskDetailResponse.
        val taskDetailResponse = intent.getSerializableExtra(INTENT_TASK_DETAIL) as? TaskDetailResponse
        vm.taskDetailResponse = taskDetailResponse


        // Fragment 追加
        val fragment: StudyTopVideoFragment =
            StudyTopVideoFragment.newInstance(idBook, taskDetailResponse, movieUniqueKey)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.studyTopVideoBaseContainer.id, fragment)
        transaction.commit()
    }

    companion object {
        private const val INTENT_ID_BOOK = "INTENT_ID_BOOK"
        private const val INTENT_MOVIE_UNIQUE_KEY = "INTENT_MOVIE_UNIQUE_KEY"
        private const val INTENT_TASK_DETAIL = "INTENT_TASK_DETAIL"

        /**
         * A null movieUniqueKey is still put as an extra, and getStringExtra later reads it back
         * as null.
         */
        fun newIntent(context: Context, idBook: String, movieUniqueKey: String? = null): Intent {
            return Intent(context, StudyTopVideoBaseActivity::class.java).apply {
                putExtra(INTENT_ID_BOOK, idBook)
                putExtra(INTENT_MOVIE_UNIQUE_KEY, movieUniqueKey)
            }
        }

        /**
         * Delegates to the first overload with the task's own id_book as the book id, then adds
         * the task detail under its own key.
         */
        fun newIntent(context: Context, taskDetailResponse: TaskDetailResponse, movieUniqueKey: String? = null): Intent {
            return newIntent(context, taskDetailResponse.task_info.id_book, movieUniqueKey).apply {
                putExtra(INTENT_TASK_DETAIL, taskDetailResponse)
            }
        }
    }

}
