/*
 * Hosts the onboarding result screens in a single fragment container, starting with
 * OnBoardingResultFragment. Fragments post EventBus events that this activity handles: one swaps
 * in the score fragment, one the question list, one a contents explanation, and one hands off to
 * OnboardingAfterLevelTestActivity. The task id, record id and from-question flag are read from
 * the intent once in onCreate and passed on to each later fragment and to the next activity.
 * Events reach this activity only between onStart and onStop, because it is registered on the bus
 * only then. The root background colour is set for each screen.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import androidx.activity.addCallback
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityOnboardingResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragment
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnBoardingResultActivity : Hilt_OnBoardingResultActivity() {
    companion object {
        const val INTENT_ID_TASK = "INTENT_ID_TASK"
        const val INTENT_ID_RECORD = "INTENT_ID_RECORD"
        const val INTENT_FROM_QUESTION = "INTENT_FROM_QUESTION"

        /**
         * The record id may be null and is stored as a null extra, so getStringExtra later returns
         * null for it. The flags start the activity in a new task stacked over the home screen.
         */
        fun newIntent(
            context: Context, idTask: String, idRecord: String?, isFromQuestion: Boolean = false
        ): Intent {
            return Intent(context, OnBoardingResultActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_TASK_ON_HOME
                putExtra(INTENT_ID_TASK, idTask)
                putExtra(INTENT_ID_RECORD, idRecord)
                putExtra(INTENT_FROM_QUESTION, isFromQuestion)
            }
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use
     * reads this same binding.
     */
    val binding by lazy {
        ActivityOnboardingResultBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate from the intent, before the event handlers that read it can be reached
     * through registration in onStart.
     */
    private lateinit var idTask: String
    private var idRecord: String? = null
    private var isFromQuestion: Boolean = false
    /**
     * The replace is not added to the back stack, so the back-stack listener is not fired and the
     * background is not changed here.
     */
    private fun showQuestionList() {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_bottom_35,
            R.anim.slide_out_top_65,
            R.anim.slide_in_top_65,
            R.anim.slide_out_bottom_35
        )
            .replace(
                binding.onboardingResultFragmentContainer.id,
                OnBoardingResultQuestionsFragment.newInstance()
            )
            .commit()
    }
    /**
     * Posts before calling super so that subscribers learn that text selection ended.
     */
    override fun onActionModeFinished(mode: ActionMode?) {
        EventBus.getDefault().post(ActionModeEvent.OnActionModeFinished())
        super.onActionModeFinished(mode)
    }
    /**
     * Trims the selection menu to the copy action and refreshes the content rect so the floating
     * menu is laid out again. It then notifies subscribers.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        mode?.menu?.removeAllItemsExceptCopy(resources)
        mode?.invalidateContentRect()
        EventBus.getDefault().post(ActionModeEvent.OnActionModeStarted())
        super.onActionModeStarted(mode)
    }

    /**
     * Event types that fragments post on the bus and this activity handles.
     */
    object Event {
        data class ShowAfterQuestionList(val tabType: TopTabType)
        object ShowQuestionList

        data class OnClickExplanationItem(val position: Int, val contents: List<ContentsStatusViewModel>)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickExplanationItem(event: Event.OnClickExplanationItem) {
        // The same content list is passed for both list arguments, along with the clicked position
        // and an empty overview response. Adding the transaction to the back stack lets a pop
        // restore the previous fragment and fire the back-stack listener.
        val contentsExplanationFragment = ContentsExplanationFragment.newInstance()
        contentsExplanationFragment.trigger = ContentsExplanationTrigger(
            event.contents,
            event.contents,
            event.position,
            BooksContentsOverViewResponse(),
            true,
            false,
            false,
            false,
            true,
            listOf(),
            false,
            null
        )
        supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in_bottom_35,
                R.anim.slide_out_top_65,
                R.anim.slide_in_top_65,
                R.anim.slide_out_bottom_35
            )
            .replace(
                binding.onboardingResultFragmentContainer.id,
                contentsExplanationFragment)
            .addToBackStack(null)
            .commit()
        binding.root.setBackgroundColor(resources.getColor(R.color.purple_main, theme))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the edge-to-edge insets are applied to its root.
        setContentView(binding.root)
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root, false, false) }
        
        // Without a task id, onCreate stops here and no fragment is added.
        val idTask = intent.getStringExtra(INTENT_ID_TASK) ?: return
        this.idTask = idTask
        this.idRecord = intent.getStringExtra(INTENT_ID_RECORD)
        this.isFromQuestion = intent.getBooleanExtra(INTENT_FROM_QUESTION, false)

        // After recreation the FragmentManager restores the shown fragment, so the first fragment
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.onboardingResultFragmentContainer.id,
                    OnBoardingResultFragment.newInstance(idTask, idRecord, isFromQuestion)
                )
                .commit()
        }

        binding.root.setBackgroundColor(resources.getColor(R.color.white, theme))

        // This enabled, empty callback consumes every back press, so system back neither pops
        // fragments nor finishes the activity.
        onBackPressedDispatcher.addCallback(enabled = true) {}

        // Runs on back-stack changes. The question list gets a gray background, and any fragment
        // other than the first result fragment gets edge-to-edge insets on the container.
        supportFragmentManager.addOnBackStackChangedListener {
            val currentFragment = supportFragmentManager.findFragmentById(binding.onboardingResultFragmentContainer.id)
            
            if (currentFragment is OnBoardingResultQuestionsFragment) {
                binding.root.setBackgroundColor(resources.getColor(R.color.light_gray100, theme))
            }

            if (currentFragment !is OnBoardingResultFragment) {
                with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.onboardingResultFragmentContainer) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowNext(event: OnBoardingResultFragment.Event.ShowNext) {
        // The score fragment replaces the result fragment with a back-stack entry and a gray
        // background.
        supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in_bottom_35,
                R.anim.slide_out_top_65,
                R.anim.slide_in_top_65,
                R.anim.slide_out_bottom_35
            )
            .replace(
                binding.onboardingResultFragmentContainer.id,
                OnBoardingResultScoreFragment.newInstance(idTask, idRecord, isFromQuestion)
            )
            .addToBackStack(null)
            .commit()

        binding.root.setBackgroundColor(resources.getColor(R.color.light_gray100, theme))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowQuestionList(event: Event.ShowQuestionList) {
        showQuestionList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAfterQuestionList(event: Event.ShowAfterQuestionList) {
        // Passes the same ids to the next activity and finishes this one so it is not left in the
        // task.
        this.startActivity(OnboardingAfterLevelTestActivity.createIntent(this, idTask, idRecord))
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // After unregistering, events posted while the activity is stopped are not delivered to
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
