/*
 * Runs the video level check screen. onCreate attaches the injected store to the view model, adds
 * the check fragment on first creation only, sends the fetch action through the activity-scoped
 * dispatcher and starts study-time measuring. The presenter's start, resume, pause and finish
 * calls follow the lifecycle. EventBus events are received only between onStart and onStop. They
 * recolor the background, swap in the result fragment, close with confirmation, or open the
 * after-test screen.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityConversationTrainingBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.GetVideoLevelCheckAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckUseCase
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestResultFragment
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ResultToNextEvent
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnboardingVideoLevelTestActivity : Hilt_OnboardingVideoLevelTestActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, OnboardingVideoLevelTestActivity::class.java)
            return intent
        }
    }

    private val binding by lazy {
        ActivityConversationTrainingBinding.inflate(layoutInflater)
    }

    private var currentFragment: Fragment? = null

    val levelCheckVM: OnboardingVideoLevelCheckViewModel by viewModels()

    @Inject
    lateinit var levelCheckStore: OnboardingVideoLevelCheckStore

    @Inject
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var levelCheckUseCase: OnboardingVideoLevelCheckUseCase

    @Inject
    lateinit var presenter: OnboardingVideoLevelCheckMeasuringPresenter

    /**
     * Sends the same fetch action that onCreate sends, through the same activity-scoped
     * dispatcher.
     */
    inner class VideoLevelCheckPresenter {

        fun getVideoLevelCheckTest() {
            GetVideoLevelCheckAction.sendTo(dispatcher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        binding.root.setBackgroundColor(getColor(R.color.colorDescriptionBackground))
        levelCheckVM.setStore(levelCheckStore)
        // After recreation the fragment manager restores the fragment itself, so adding it here
        // again would stack a duplicate; currentFragment is then left null.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(binding.conversationTrainingFragmentContainer.id, OnboardingVideoLevelCheckFragment.newInstance().also { currentFragment = it })
                .addToBackStack(OnboardingVideoLevelCheckFragment::class.java.name)
                .commit()
        }
        // Back presses never pop the back-stack entry added above; they always go through
        // doFinish.
        onBackPressedDispatcher.addCallback(this) { doFinish() }

        GetVideoLevelCheckAction.sendTo(dispatcher)
        presenter.startStudy()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Measuring restarts here because onStop finished it; onCreate covers the first start.
        presenter.startStudy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeStudy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseStudy()
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        presenter.finishStudy()
    }

    override fun onDestroy() {
        presenter.finishStudy()
        super.onDestroy()
    }

    private fun doFinish() {
        // Looks up the fragment actually in the container rather than currentFragment, which can
        // be null after recreation.
        val cf = supportFragmentManager.findFragmentById(binding.conversationTrainingFragmentContainer.id)
        if (cf is OnboardingVideoLevelCheckFragment) {
            MaterialAlertDialogBuilder(this, R.style.AlertDialog_Center)
                .setMessage(R.string.conversation_training_close_dialog_message)
                .setPositiveButton(R.string.close) { _, _ -> finish() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        } else {
            // On the result screen, back presses and close events only log and keep the activity
            // open.
            logError("result fragment can't be closed")
        }

    }

    /**
     * Read from the view model on each access, so it reflects the latest result and may be null.
     */
    private val videoLevelCheckResultLevel: Int?
        get() = levelCheckVM.getVideoLevelCheckResultLevel()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeBackgroundColor(event: OnboardingVideoLevelCheckEvent.ChangeBackgroundColor) {
        binding.activityConversationTraining.setBackgroundColor(event.color)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowResult(event: OnboardingVideoLevelCheckEvent.ShowResultEvent) {
        // Applies edge-to-edge again, with both extra flags false, for the result layout.
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root, false, false)
        binding.conversationTrainingFragmentContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorForegroundActive))
        // Replaces without adding to the back stack, tagged by class name so it can be found by
        // tag.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.conversationTrainingFragmentContainer.id, ConversationLevelTestResultFragment().also { currentFragment = it }, ConversationLevelTestResultFragment::class.java.name)
            .commit()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultToNextEvent(event: ResultToNextEvent) {
        // Passes the result level and the recommended level on, then finishes so back cannot
        // return to the test.
        startActivity(OnboardingAfterLevelTestActivity.createIntent(this, true, false, videoLevelCheckResultLevel, levelCheckVM.getVideoLevelCheckResultRecommendLevel()))
        finish()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseActivity(event: OnboardingVideoLevelCheckEvent.CloseActivity) {
        // Takes the same confirmation path as a back press.
        doFinish()
    }
}
