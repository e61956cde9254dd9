/*
 * Runs a conversation onboarding flow inside one content area by swapping child fragments: first a
 * conductor plays the intro lines, then name input, then gender selection, and finally the
 * conductor again with the result of posting the user info. inProcessFragment tracks the current
 * child, and the Next and Back handlers branch on its type. Children and views talk back through
 * EventBus events, which are received only between onStart and onStop. LiveData from
 * activity-scoped view models drives setup: onboarding info plus download folder schedules the
 * intro, and postUserResult starts the final run and sets isFinishOnboard so the next Next closes
 * the flow.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentConversationOnboardingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationOnboardingResponse
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationResumeGatedRunner
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ConversationOnboardingFragment : Hilt_ConversationOnboardingFragment() {
    companion object {
        fun newInstance(): ConversationOnboardingFragment {
            return ConversationOnboardingFragment()
        }

        /**
         * Passed as delayMs to setSpeechWords for the intro run started from the onboarding info
         * and folder.
         */
        private const val INITIAL_START_DELAY = 800L
        /**
         * Passed as delayMs for the shorter run that shows the postUserResult line.
         */
        private const val TRANSITION_START_DELAY = 200L
    }

    /**
     * Receives the user info post from the gender step and the name voice request from PlayVoice
     * events.
     */
    @Inject
    lateinit var presenter: ConversationOnboardingPresenter

    /**
     * Inflated once on first access and reused; onCreateView returns this root.
     */
    private val binding: FragmentConversationOnboardingBinding by lazy {
        FragmentConversationOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Switches Next from step navigation to closing the flow; only the postUserResult observer
     * sets it true, and backFragment resets it.
     */
    private var isFinishOnboard = false

    /**
     * Assigned inside each also block before commit, so it already points at the new child even
     * though commit() runs later.
     */
    private var inProcessFragment: Fragment? = null
    /**
     * Activity-scoped, so the activity and sibling fragments share its LiveData: onboarding info,
     * download folder, BGM settings, user info and post result.
     */
    private val onboardingVm: ConversationOnboardingModel by activityViewModels()
    /**
     * Holds the entered name and gender across child swaps; onValidName writes the name.
     */
    private val onboardingDataVm: ConversationOnboardingViewModel by activityViewModels()
    /**
     * Runs the intro setup on lifecycleScope; this fragment forwards onPause and onResume to it
     * and clears it in onDestroy.
     */
    private val moderatorSetupRunner = ConversationResumeGatedRunner(lifecycleScope)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout? {
        return binding.root
    }

    /**
     * Moves one step back. Name input has no earlier step, so it returns without changes. The
     * reset lets a finished flow return to gender selection.
     */
    private fun backFragment() {
        isFinishOnboard = false
        when (inProcessFragment) {
            is ConversationOnboardingNameInputFragment -> return
            is ConversationOnboardingSelectGenderFragment -> {
                (inProcessFragment as ConversationOnboardingSelectGenderFragment?)?.destroy()
                // Gender to name input, the reverse of nextStep: progress 1, Close shown and Back
                // hidden again.
                childFragmentManager.beginTransaction()
                    .replace(binding.fragmentConversationOnboardingContentsArea.id, ConversationOnboardingNameInputFragment.newInstance().also {
                        releaseChild()
                        inProcessFragment = it
                    })
                    .commit()
                binding.fragmentConversationOnboardingTitle.updateProgress(1)
                binding.fragmentConversationOnboardingNextBtn.isEnabled = true
                binding.fragmentConversationOnboardingCloseBtn.visibility = View.VISIBLE
                binding.fragmentConversationOnboardingBackBtn.visibility = View.INVISIBLE
            }

            is ConversationConductorFragment -> {
                // From the final conductor back to gender selection, with Next enabled so the user
                // can submit again.
                childFragmentManager.beginTransaction()
                    .replace(binding.fragmentConversationOnboardingContentsArea.id, ConversationOnboardingSelectGenderFragment.newInstance().also {
                        releaseChild()
                        inProcessFragment = it
                        // If onboarding info has no value yet, the new gender fragment is left
                        // uninitialized.
                        onboardingVm.onboardingInfo.value?.let { res ->
                            it.initialize(res.user_voice_samples)
                        }
                    })
                    .commit()
                binding.fragmentConversationOnboardingNextBtn.isEnabled = true
                binding.fragmentConversationOnboardingTitle.updateProgress(2)
                binding.fragmentConversationOnboardingTitle.enableIndicator = true
            }
        }
    }

    /**
     * Moves one step forward from the current child. The Next click handler has already disabled
     * Next, so each branch decides when it comes back.
     */
    private fun nextStep() {
        releaseChild()
        when (inProcessFragment) {
            is ConversationOnboardingNameInputFragment -> {
                childFragmentManager.beginTransaction()
                    .replace(binding.fragmentConversationOnboardingContentsArea.id, ConversationOnboardingSelectGenderFragment.newInstance().also {
                        inProcessFragment = it
                        onboardingVm.onboardingInfo.value?.let { res ->
                            it.initialize(res.user_voice_samples)
                        }
                    })
                    .commit()
                // Next stays off on the gender step until a NextButtonEnable event turns it on.
                binding.fragmentConversationOnboardingNextBtn.isEnabled = false
                binding.fragmentConversationOnboardingTitle.updateProgress(2)
                binding.fragmentConversationOnboardingCloseBtn.visibility = View.INVISIBLE
                binding.fragmentConversationOnboardingBackBtn.visibility = View.VISIBLE
            }

            is ConversationOnboardingSelectGenderFragment -> {
                // If name or gender is still null, nothing is posted and Next stays disabled from
                // the click handler.
                val fragment = inProcessFragment as ConversationOnboardingSelectGenderFragment
                // Gender selection step: check the input, then post the user info once name and gender are set
                processSelectGender(fragment)

                if (onboardingDataVm.name != null && onboardingDataVm.gender != null) {
                    presenter.postUserInfo(
                        onboardingDataVm.name!!,
                        onboardingDataVm.gender!!
                    )
                }
            }

            is ConversationConductorFragment -> {
                // Taken the first time the intro conductor runs out of phrases; the progress bar
                // gets two steps, starting at 1.
                childFragmentManager.beginTransaction()
                    .replace(binding.fragmentConversationOnboardingContentsArea.id, ConversationOnboardingNameInputFragment.newInstance().also {
                        inProcessFragment = it
                    })
                    .commit()
                binding.fragmentConversationOnboardingTitle.setProgressMax(2)
                binding.fragmentConversationOnboardingTitle.updateProgress(1)
                // Turned back on by a ValidName event whose isValid is true.
                binding.fragmentConversationOnboardingNextBtn.isEnabled = false
            }
        }
    }

    private fun processSelectGender(fragment: ConversationOnboardingSelectGenderFragment): Boolean {
        return fragment.checkInput()
    }

    /**
     * Only the gender fragment gets an explicit destroy(); other children are simply replaced.
     * Called before swaps, on Close, on finish and in onDestroy.
     */
    private fun releaseChild() {
        when (inProcessFragment) {
            is ConversationOnboardingSelectGenderFragment -> {
                (inProcessFragment as ConversationOnboardingSelectGenderFragment).destroy()
            }
        }
    }

    /**
     * Replaces the content with a fresh conductor and feeds it every line as an Intro phrase, for
     * example 3 lines giving 3 Intro pairs. Next stays disabled until the conductor posts
     * ModeratorStarted.
     */
    private fun setModerator(conversation: List<ConversationLineResource>, folder: String, delayMs: Long) {
        binding.fragmentConversationOnboardingNextBtn.isEnabled = false
        // commitNow attaches the conductor synchronously, so it is in place before the posted
        // setSpeechWords call.
        childFragmentManager.beginTransaction().replace(
            binding.fragmentConversationOnboardingContentsArea.id,
            ConversationConductorFragment.newInstance().also {
                releaseChild()
                inProcessFragment = it
                it.setPagerCurrent(true)
            }
        ).commitNow()

        // Deferred to a later pass of the view's message queue; the when checks inProcessFragment
        // again, so the call is skipped if the child has changed by then.
        binding.fragmentConversationOnboardingContentsArea.post {
            when (val fm = inProcessFragment) {
                is ConversationConductorFragment -> {
                    fm.setSpeechWords(
                        ConversationVoicePhraseData(
                            null,
                            null,
                            ArrayList<Pair<ConversationVoicePhraseData.PhraseType, ConversationLineResource>>(conversation.size).apply {
                                conversation.forEach {
                                    add(Pair(ConversationVoicePhraseData.PhraseType.Intro, it))
                                }
                            },
                            null,
                        ),
                        null,
                        folder,
                        delayMs,
                        0,
                        null,
                        false,
                    )
                }
            }
        }
    }

    /**
     * Clearing the runner drops pending intro setup once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        moderatorSetupRunner.clear()
        releaseChild()
    }

    /**
     * The intro or result line has started, so the user may advance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeratorStarted(e: ConversationConductorFragment.Event.ModeratorStarted) {
        binding.fragmentConversationOnboardingNextBtn.isEnabled = true
    }

    /**
     * Lets a child set Next to enabled or disabled directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(e: Event.NextButtonEnable) {
        binding.fragmentConversationOnboardingNextBtn.isEnabled = e.isEnable
    }

    override fun onPause() {
        super.onPause()
        moderatorSetupRunner.onPause()
    }

    /**
     * Forwards the name to be voiced to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVoice(e: ConversationNameInputView.Event.PlayVoice) {
        presenter.postCreateNameVoice(e.name)
    }

    override fun onResume() {
        super.onResume()
        moderatorSetupRunner.onResume()
    }

    /**
     * Registers only if not already registered, so a second onStart does not register twice.
     */
    override fun onStart() {
        super.onStart()
        when (!EventBus.getDefault().isRegistered(this)) {
            true -> {
                EventBus.getDefault().register(this)
            }

            false -> return
        }
    }

    /**
     * Unregisters on stop, so events posted while stopped do not reach these handlers.
     */
    override fun onStop() {
        super.onStop()
        when (EventBus.getDefault().isRegistered(this)) {
            true -> {
                EventBus.getDefault().unregister(this)
            }

            false -> return
        }
    }

    /**
     * The latest name is stored whether or not it is valid; only the button follows isValid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidName(e: ConversationNameInputView.Event.ValidName) {
        binding.fragmentConversationOnboardingNextBtn.isEnabled = e.isValid
        onboardingDataVm.name = e.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            fragmentConversationOnboardingBackBtn.visibility = View.INVISIBLE
            fragmentConversationOnboardingNextBtn.isEnabled = false
        }

        // A true BGM setting means sound on, so mute is its negation.
        onboardingVm.bgmSetting.observe(viewLifecycleOwner) {
            setMute(!it)
        }
        onboardingVm.bgmVolume.observe(viewLifecycleOwner) {
            setVolumePercentage(it)
        }

        // Close carries whether the user info already has a non-empty name; a null or empty name
        // gives false.
        binding.fragmentConversationOnboardingCloseBtn.setOnClickListener {
            val userName = onboardingVm.convUserInfo.value?.name
            EventBus.getDefault().post(ConversationOnboardingActivity.Event.Close(!userName.isNullOrEmpty()))
            releaseChild()
        }
        // Back is disabled while backFragment runs and re-enabled as soon as it returns.
        binding.fragmentConversationOnboardingBackBtn.setOnClickListener {
            binding.fragmentConversationOnboardingBackBtn.isEnabled = false
            backFragment()
            binding.fragmentConversationOnboardingBackBtn.isEnabled = true
        }
        binding.fragmentConversationOnboardingMenuBtn.setOnClickListener {
            context?.let {
                startActivity(ConversationTrainingSettingsActivity.createIntent(it))
            }
        }
        // Disabled first, so a double tap cannot advance twice; the target step or a later event
        // turns it back on.
        binding.fragmentConversationOnboardingNextBtn.setOnClickListener {
            binding.fragmentConversationOnboardingNextBtn.isEnabled = false
            when (isFinishOnboard) {
                false -> {
                    // While the conductor still has phrases, Next only advances to the next
                    // phrase.
                    if (inProcessFragment is ConversationConductorFragment) {
                        if (!(inProcessFragment as ConversationConductorFragment).nextPhrase()) {
                            // No phrase left: move on to the next step
                            binding.fragmentConversationOnboardingTitle.enableIndicator = true
                            nextStep()
                        }
                    } else {
                        nextStep()
                    }
                }

                // Finished flow: posts the same Close as the close button and also releases the
                // player.
                true -> {
                    val userName = onboardingVm.convUserInfo.value?.name
                    EventBus.getDefault().post(ConversationOnboardingActivity.Event.Close(!userName.isNullOrEmpty()))
                    releasePlayer()
                    releaseChild()
                }
            }
        }
        // The step indicator stays hidden during the intro and is shown when the flow leaves the
        // conductor.
        binding.fragmentConversationOnboardingTitle.enableIndicator = false

        // Removes itself after the first value, so background and BGM are set only once per view.
        onboardingVm.onboardingInfo.observe(viewLifecycleOwner, object : Observer<ConversationOnboardingResponse> {
            override fun onChanged(res: ConversationOnboardingResponse) {
                // Set background
                setBackground(res.bg_image_url, binding.fragmentConversationOnboardingBackground)
                // Audio preparation
                setBgm(res.bgm_url)
                onboardingVm.onboardingInfo.removeObserver(this)
            }
        })

        // distinctUntilChanged drops repeated equal pairs; each new pair schedules an intro run
        // through the runner.
        LiveDataTransformations.combineLatest(onboardingVm.onboardingInfo, onboardingVm.downloadFolder)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (res, folder) ->
                // Ready dialog audio
                moderatorSetupRunner.schedule {
                    setModerator(res.lines, folder, INITIAL_START_DELAY)
                }
            }

        // If no download folder is known, the result is ignored and isFinishOnboard stays false.
        onboardingVm.postUserResult.observe(viewLifecycleOwner) { res ->
            val folder = onboardingVm.downloadFolder.value ?: return@observe

            binding.fragmentConversationOnboardingTitle.enableIndicator = false
            setModerator(listOf(res), folder, TRANSITION_START_DELAY)

            // Set after the final run starts, so the next Next tap closes instead of stepping.
            isFinishOnboard = true
        }

        onboardingVm.convUserInfo.observe(viewLifecycleOwner, newConvUserInfoKeepAliveObserver())
    }

    /**
     * Holds the event that onNextButtonEnable receives on the main thread.
     */
    class Event {
        data class NextButtonEnable(val isEnable: Boolean)
    }
}
