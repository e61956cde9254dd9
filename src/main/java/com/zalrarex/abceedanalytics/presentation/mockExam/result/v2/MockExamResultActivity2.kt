/*
 * Hosts the mock exam result flow in one fragment container and swaps between the result screen,
 * the question list and the explanation screen. onCreate reads the task id, record id and
 * from-question flag that newIntent packs. On a first start it shows the result fragment. After
 * recreation it checks which fragment the container restored and asks the restore policy whether
 * to rebuild the result or question root. The two fragments call back through their Listener
 * interfaces to open the question list, the learning record screen or an explanation.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMockExamResult2Binding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MockExamResultActivity2 : Hilt_MockExamResultActivity2(),
    MockExamResultFragment.Listener,
    MockExamResultQuestionsFragment.Listener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, and every later
     * container id lookup reuses this same instance.
     */
    val binding: ActivityMockExamResult2Binding by lazy {
        ActivityMockExamResult2Binding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so it survives recreation and restoreRootOrFallback can see whether
     * result contents were already loaded.
     */
    private val vm: MockExamResultViewModel by viewModels()

    companion object {
        const val INTENT_MOCK_EXAM_ID_TASK = "INTENT_MOCK_EXAM_ID_TASK"
        const val INTENT_MOCK_EXAM_ID_RECORD = "INTENT_MOCK_EXAM_ID_RECORD"
        const val INTENT_MOCK_EXAM_FROM_QUESTION = "INTENT_MOCK_EXAM_FROM_QUESTION"

        fun newIntent(
            context: Context,
            idTask: String,
            idRecord: String?,
            isFromQuestion: Boolean = false,
        ) =
            Intent(context, MockExamResultActivity2::class.java).apply {
                // FLAG_ACTIVITY_TASK_ON_HOME only works together with FLAG_ACTIVITY_NEW_TASK, and
                // it makes leaving this task return to the home screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                putExtra(INTENT_MOCK_EXAM_ID_TASK, idTask)
                // idRecord may be null, and getStringExtra then reads it back as null.
                putExtra(INTENT_MOCK_EXAM_ID_RECORD, idRecord)
                putExtra(INTENT_MOCK_EXAM_FROM_QUESTION, isFromQuestion)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(EdgeToEdgeUtils) {
            this@MockExamResultActivity2.quickEdgeToEdge(binding.root)
        }

        // Without a task id, onCreate returns early and the container stays empty.
        val idTask = intent.getStringExtra(INTENT_MOCK_EXAM_ID_TASK) ?: return
        val idRecord = intent.getStringExtra(INTENT_MOCK_EXAM_ID_RECORD)
        val isFromQuestion =
            intent.getBooleanExtra(INTENT_MOCK_EXAM_FROM_QUESTION, false)

        // A null bundle means a first creation. Otherwise the FragmentManager has already restored
        // the container's fragment, so that fragment is inspected instead of being replaced
        // blindly.
        if (savedInstanceState == null) {
            showResult(idTask, idRecord, isFromQuestion)
        } else {
            restoreRootOrFallback(idTask, idRecord, isFromQuestion)
        }
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        // Strips every item except copy from the text selection menu and tells EventBus
        // subscribers, all before the platform handling runs.
        mode?.menu?.removeAllItemsExceptCopy(resources)
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }


    private fun showResult(idTask: String, idRecord: String?, isFromQuestion: Boolean) {
        // No back stack entry is added, so the result fragment is the root and back finishes the
        // activity.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.mockExamResultFragmentContainer.id,
                MockExamResultFragment.newInstance(idTask, idRecord, isFromQuestion),
            )
            .commit()
    }

    // After recreation, decide from the fragment currently shown whether to keep it or rebuild the root screen
    private fun restoreRootOrFallback(
        idTask: String,
        idRecord: String?,
        isFromQuestion: Boolean,
    ) {
        val currentFragment =
            supportFragmentManager.findFragmentById(binding.mockExamResultFragmentContainer.id)
        // Any other fragment, or an empty container, maps to NONE.
        val rootType = when (currentFragment) {
            is MockExamResultFragment -> MockExamResultRestoredRoot.RESULT
            is MockExamResultQuestionsFragment -> MockExamResultRestoredRoot.QUESTIONS
            is ContentsExplanationFragment -> MockExamResultRestoredRoot.EXPLANATION
            else -> MockExamResultRestoredRoot.NONE
        }

        // The second argument tells the policy whether the view model still holds result contents.
        // Any action other than the two handled here keeps the restored fragment and back stack as
        // they are.
        when (MockExamResultRootRestorePolicy.resolve(rootType, vm.resultContents.value != null)) {
            MockExamResultRootRestoreAction.SHOW_RESULT -> {
                // popBackStack is asynchronous, but it is queued ahead of the following replace,
                // so the stack is already empty when the new root is committed.
                clearBackStack()
                showResult(idTask, idRecord, isFromQuestion)
            }

            MockExamResultRootRestoreAction.SHOW_QUESTIONS -> {
                clearBackStack()
                showQuestionList()
            }

            else -> Unit
        }
    }

    private fun clearBackStack() {
        // A null name combined with POP_BACK_STACK_INCLUSIVE pops every entry, and on an empty
        // stack it does nothing.
        supportFragmentManager.popBackStack(
            null, FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
    }

    override fun showQuestionList() {
        // The transaction is not added to the back stack, so the question list replaces the result
        // screen as the root.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_right,
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_left,
            )
            .replace(
                binding.mockExamResultFragmentContainer.id,
                MockExamResultQuestionsFragment.newInstance(),
            )
            .commit()
    }

    override fun gotoLearningRecord() {
        // Whatever result code comes back, the launcher callback below shows the question list.
        learningRecordLauncher.launch(LearningRecordActivity.createIntent(this))
    }

    override fun onClickExplanationItem(
        position: Int,
        contents: List<ContentsStatusViewModel>,
    ) {
        val explanationFragment = ContentsExplanationFragment.newInstance().apply {
            // The same contents list fills both list arguments, and position indexes into it to
            // choose the tapped item.
            trigger = ContentsExplanationTrigger(
                contents,
                contents,
                position,
                BooksContentsOverViewResponse(),
                true,
                false,
                false,
                false,
                true,
                listOf(),
                false,
                null,
            )
        }

        // Unlike the two root screens, the explanation is added to the back stack, so back pops to
        // the fragment it replaced using the pop animations.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_right,
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_left,
            )
            .replace(binding.mockExamResultFragmentContainer.id, explanationFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. The returned result is ignored.
     */
    private val learningRecordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showQuestionList()
        }
}
