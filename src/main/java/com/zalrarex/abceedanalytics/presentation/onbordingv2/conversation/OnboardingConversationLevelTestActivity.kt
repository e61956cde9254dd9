/*
 * Runs the onboarding conversation level test. It shows the test fragment first, swaps in the
 * result fragment on ShowResultEvent, then opens the after-level-test screen on ResultToNextEvent.
 * The injected presenter follows the lifecycle: it is started in onCreate and onRestart, paused in
 * onPause, resumed in onResume, and finished in onStop and onDestroy. EventBus events reach this
 * activity only between onStart and onStop. Back presses and confirming close events go through
 * doFinish.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityConversationTrainingBinding
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingMeasuringPresenter
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingAfterLevelTestActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnboardingConversationLevelTestActivity : Hilt_OnboardingConversationLevelTestActivity() {

    companion object {
        /**
         * Needs no extras, since the activity always opens on the test fragment.
         */
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                OnboardingConversationLevelTestActivity::class.java
            )
        }
    }

    override fun onDestroy() {
        presenter.finishStudy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseStudy()
    }

    override fun onRestart() {
        super.onRestart()
        presenter.startStudy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeStudy()
    }

    /**
     * Inflated once per activity instance, on first use in onCreate.
     */
    private val binding by lazy {
        ActivityConversationTrainingBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var measureUseCase: ConversationStudyMeasureUseCase
    @Inject
    lateinit var presenter: ConversationTrainingMeasuringPresenter

    /**
     * Set only when this activity adds a fragment itself, so it stays null after a recreation
     * restores the fragment.
     */
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root) }

        // After recreation the fragment manager restores the shown fragment, so replacing it again
        // would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.conversationTrainingFragmentContainer.id, ConversationLevelTestFragment().also { currentFragment = it })
                .commit()
        }

        // Always enabled, so system back never closes the screen directly; only the dialog in
        // doFinish can.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                doFinish()
            }
        })

        // Paired with finishStudy in onStop; onRestart calls startStudy again when the screen
        // comes back.
        presenter.startStudy()
    }

    // Asks for confirmation only while the level test itself is shown; otherwise does nothing.
    private fun doFinish() {
        // Checks the fragment actually in the container rather than currentFragment, so it also
        // works after a recreation, when currentFragment is null.
        if (supportFragmentManager.findFragmentById(binding.conversationTrainingFragmentContainer.id) is ConversationLevelTestFragment) {
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setMessage(R.string.conversation_close_confirmation_text)
                .setPositiveButton(R.string.conversation_close) { _, _ -> finish() }
                .setNegativeButton(R.string.action_no, null)
                .show()
        }
    }

    override fun onStart() {
        super.onStart()

        // EventBus throws if the same subscriber is registered twice, so the check keeps repeated
        // onStart calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The study is finished every time the screen is hidden, not only on destroy.
        presenter.finishStudy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowResult(e: ShowResultEvent) {
        // Applies the edge-to-edge setup again with different flags for the result screen, and the
        // container background turns orange behind the result fragment.
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root, false, false) }
        binding.conversationTrainingFragmentContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
        supportFragmentManager.beginTransaction()
            .replace(binding.conversationTrainingFragmentContainer.id, ConversationLevelTestResultFragment().also { currentFragment = it })
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultToNextEvent(e: ResultToNextEvent) {
        // Finishing afterwards removes the test from the back stack, so back cannot return to it.
        val intent = OnboardingAfterLevelTestActivity.createIntent(this, true)
        startActivity(intent)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: ConversationTrainingActivity.Event.Close) {
        // The event chooses between going through the confirmation path and closing at once.
        if (e.isConfirmation) {
            doFinish()
        } else {
            finish()
        }
    }
}
