/*
 * Shows one pager page of a conversation training explanation over a background image, filling it
 * with a child conductor fragment built only when the page becomes current. onViewCreated reads
 * the phrase or line id and pager position from the arguments and records the question type, which
 * the conductor's init callback reads later. SetCurrent events from the EventBus, or direct calls,
 * toggle visibility and trigger creation of the conductor. Once the conductor finishes
 * initializing, the explanation is looked up in the activity-scoped view model and handed over,
 * and then the loading indicator is hidden.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationTrainingExplanationFragment : Fragment() {

    /**
     * Set from the arguments in onViewCreated; phraseId is used for non-free-talk questions and
     * lineId for free talk.
     */
    private var phraseId: Int? = null
    private var lineId: Int? = null

    /**
     * Posted on the EventBus with the pager's current index so every live page can compare it with
     * its own position.
     */
    object Event {
        data class SetCurrent(val currentPosition: Int)
    }

    /**
     * Stays null until setCurrent(true) runs its delayed creation; setModerator polls on it before
     * passing data.
     */
    private var conductorFragment: ConversationConductorFragment? = null
    /**
     * URL of the last background that loaded successfully, so repeat calls with the same URL skip
     * reloading.
     */
    private var currentBgImg: String? = null
    private var pagerPosition: Int? = null
    private val binding by lazy { FragmentConversationTrainingExplanationBinding.inflate(layoutInflater) }

    private val trainingVm by activityViewModels<ConversationTrainingViewModel>()

    private var questionType: ConversationQuestionType? = null

    private var isCurrent = false
    /**
     * Stops a second delayed creation being posted while the first is pending; conductorFragment
     * blocks later ones once set.
     */
    private var isCreating = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    private fun createConductorFragment(): ConversationConductorFragment =
        ConversationConductorFragment.newInstance().also {
            // The callback switches to the main dispatcher because it starts a lifecycleScope
            // coroutine and later touches views through setModerator.
            it.onEndInitialize = {
                withContext(Dispatchers.Main) {
                    if (questionType == ConversationQuestionType.FreeTalk) {
                        lineId?.let {
                            // Finds the first result whose free-talk lineId matches this page,
                            // then fetches the explanation by its turnId; no match leaves only
                            // this let, while a missing explanation exits the whole block.
                            val explanation =
                                trainingVm.getFirstResults().firstOrNull { firstResult ->
                                    firstResult.freeTalkResult?.lineId == it
                                }
                                    ?.let { firstResult ->
                                        trainingVm.getExplanationFreeTalkPhrase(
                                            firstResult.freeTalkResult!!.turnId
                                        )
                                            ?: return@withContext
                                    }
                                    ?: return@let
                            val downloadFolder = trainingVm.downloadFolder.value ?: return@withContext
                            // The line id goes into setModerator's phraseId parameter for free
                            // talk.
                            setModerator(explanation, it, downloadFolder)
                        }
                    } else {
                        phraseId?.let {
                            val phrase = trainingVm.getPhrase(it) ?: return@let
                            val explanation = trainingVm.getExplanationPhrase(phrase.id)
                                ?: return@withContext
                            val downloadFolder = trainingVm.downloadFolder.value ?: return@withContext
                            setModerator(explanation, it, downloadFolder)
                        }
                    }
                }
            }
        }

    private fun setBackground(url: String, view: ImageView) {
        // currentBgImg is only written in onSuccess, so after a failed load the same URL is tried
        // again next time.
        if (currentBgImg == url) return
        Picasso.get()
            .load(url)
            .fit()
            .centerCrop()
            .into(view, object : Callback {
                override fun onSuccess() {
                    currentBgImg = url
                }

                override fun onError(e: Exception?) {

                }
            })
    }

    private fun setModerator(
        explanation: ConversationTrainingViewModel.ResultExplanation,
        phraseId: Int,
        downloadFolder: String
    ) {
        // Free talk explains the current question; other types look up the phrase by the given id.
        val question =
            if (questionType == ConversationQuestionType.FreeTalk) trainingVm.getCurrentQuestion() else
                trainingVm.getPhrase(phraseId)
        if (question == null) return
        // Waits for the child fragment to be added before calling into it.
        lifecycleScope.launch {
            // Wait until the conductor fragment has been attached
            while (conductorFragment?.isAdded == false) {
                // Checks every 50 ms; a null conductorFragment makes the comparison false, so the
                // loop ends and setExplanation is skipped.
                kotlinx.coroutines.delay(50)
            }
            conductorFragment?.setExplanation(
                explanation,
                question,
                phraseId,
                downloadFolder,
                trainingVm.userInfo.value?.name
            )
            // Hidden after the hand-off, so the spinner stays up until the explanation reaches the
            // conductor.
            binding.fragmentConversationTrainingExplanationLoadingIndicator.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves the ids, position and questionType unset, so setCurrent events
        // cannot match this page.
        if (!trainingVm.isInitialized()) {
            logError("Not initialized vm properties yet.")
            return
        }
        phraseId = arguments?.getInt(ARGS_PHRASE_ID)
        lineId = arguments?.getInt(ARGS_LINE_ID)
        pagerPosition = arguments?.getInt(ARGS_POSITION)
        if (phraseId != null || lineId != null) {
            // questionType must be set here because the conductor's onEndInitialize reads it later
            // to choose its lookup path.
            val question = if (trainingVm.getCurrentQuestion()?.type == ConversationQuestionType.FreeTalk) {
                questionType = ConversationQuestionType.FreeTalk
                trainingVm.getCurrentQuestion()
            } else {
                phraseId?.let {
                    trainingVm.getPhrase(it)?.also { phrase ->
                        questionType = phrase.type
                    }
                }
            }
            (question?.bg_image_url ?: trainingVm.trainingInfo.value?.bg_image_url)?.let {
                // Uses the question's image, falling back to the training's image if the question
                // has none.
                setBackground(it, binding.fragmentConversationTrainingExplanationBackground)
            }
        }
    }

    fun stopTalking() {
        conductorFragment?.stopTalking()
    }

    /**
     * Uses INVISIBLE rather than GONE so the page keeps its layout while other pages are current.
     */
    fun setCurrent(isCurrent: Boolean) {
        if (!isAdded) return
        this.isCurrent = isCurrent
        binding.root.visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE
        if (isCurrent && conductorFragment == null && !isCreating) {
            isCreating = true
            // Adds the conductor after 300 ms, into the contents area, through the child fragment
            // manager so it follows this fragment's lifecycle.
            binding.root.postDelayed(
                {
                    val newFragment = createConductorFragment()
                    childFragmentManager.beginTransaction()
                        .add(binding.fragmentConversationTrainingExplanationContentsArea.id, newFragment)
                        .commit()
                    conductorFragment = newFragment
                }, 300
            )
        }
    }

    /**
     * Both visibility helpers do nothing before the fragment is added, since binding.root would
     * not be attached yet.
     */
    fun hideExplanation() {
        if (isAdded) {
            binding.root.visibility = View.INVISIBLE
        }
    }

    fun showExplanation() {
        if (isAdded) {
            binding.root.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here and again in onDestroy is guarded so the second call is a no-op.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetCurrent(e: Event.SetCurrent) {
        // Example: on a page built with position 2, an event carrying 2 makes it current, and any
        // other value hides it.
        val current = pagerPosition == e.currentPosition
        setCurrent(current)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    companion object {

        private const val ARGS_PHRASE_ID = "phraseId"
        private const val ARGS_LINE_ID = "lineId"
        private const val ARGS_POSITION = "position"

        /**
         * The bundle gets no line id, so this page follows the phrase path unless the current
         * question is free talk.
         */
        fun newInstance(phraseId: Int, position: Int) =
            ConversationTrainingExplanationFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_PHRASE_ID, phraseId)
                    putInt(ARGS_POSITION, position)
                }
            }

        /**
         * Used for free-talk pages; the bundle gets no phrase id.
         */
        fun newInstanceOfLineId(lineId: Int, position: Int) =
            ConversationTrainingExplanationFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_LINE_ID, lineId)
                    putInt(ARGS_POSITION, position)
                }
            }
    }
}
