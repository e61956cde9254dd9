/*
 * Hosts the conversation onboarding flow. onCreate asks the presenter to load onboarding data,
 * binds the view model to the injected store, and observes the onboarding response. If the
 * response has a user, the activity finishes; otherwise it installs the onboarding fragment once.
 * A back press and EventBus Close events both reach onClose, which either asks the user to confirm
 * quitting (RESULT_CANCELED) or finishes with RESULT_OK. Events are received only between onStart
 * and onStop, because registration follows those callbacks.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityConversationOnboardingBinding
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationOnboardingActivity : Hilt_ConversationOnboardingActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen depends only on what the store and presenter
         * supply.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ConversationOnboardingActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: ConversationOnboardingPresenter

    @Inject
    lateinit var store: ConversationOnboardingStore

    private val binding: ActivityConversationOnboardingBinding by lazy {
        ActivityConversationOnboardingBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase

    /**
     * This is lazy and first read after super.onCreate, by which point Hilt has injected
     * conversationSettingsUseCase for the factory.
     */
    private val onboardingVm: ConversationOnboardingModel by viewModels {
        ViewModelUtils.createFactory(ConversationOnboardingModel(conversationSettingsUseCase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(EdgeToEdgeUtils) {
            quickEdgeToEdge(binding.root)
        }

        presenter.getConversationOnboarding()

        // This must run before onboardingInfo or convUserInfo are read, because both are lateinit
        // and are assigned only inside setStore.
        onboardingVm.setStore(store)
        // distinctUntilChanged stops an equal response from running the finish or install logic
        // again.
        onboardingVm.onboardingInfo.distinctUntilChanged()?.observe(this, { response ->
            if (response.user != null) {
                finish()
            } else {
                // Checking the container first means a fragment already restored by the fragment
                // manager, for example after rotation, is kept rather than replaced with a fresh
                // one.
                if (shouldInstallOnboardingFragment(
                        supportFragmentManager.findFragmentById(binding.conversationOnboardingFragmentContainer.id) != null,
                    )
                ) {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            binding.conversationOnboardingFragmentContainer.id,
                            ConversationOnboardingFragment.newInstance(),
                        )
                        .commit()
                }
            }
        })


        onBackPressedDispatcher.addCallback(this) {
            // A non-empty user name counts as finished: "Ken" gives Close(true) and finishes with
            // RESULT_OK, while null or "" gives Close(false) and shows the confirmation dialog.
            onClose(Event.Close(!onboardingVm.convUserInfo.value?.name.isNullOrEmpty()))

        }
    }


    /**
     * MAIN delivery keeps dialog creation and finish on the UI thread, even for events posted from
     * other threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: Event.Close) {
        if (!e.isFinish) {
            MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog).run {
                setMessage(R.string.dialog_conversation_confirm_quit)
                setPositiveButton(R.string.action_ok) { _, _ ->
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                // A null listener only dismisses the dialog, so the user stays on the screen.
                setNegativeButton(R.string.action_cancel, null)
            }.show()

        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    class Event {
        data class Close(val isFinish: Boolean)
    }

    override fun onDestroy() {
        // EventBus fails when an object is registered twice, so every register and unregister here
        // first checks isRegistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
