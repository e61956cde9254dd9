/*
 * Shows the conversation-training result list and slides a child pager fragment in from the right
 * to show one phrase's explanation, then back out again. Data comes from the activity-scoped view
 * model: once training info and result response both have values, the list is filled, the pager is
 * attached, and any stored explanation phrase is reopened without animation. EventBus events open
 * and close the pager, and the fragment only receives them between onStart and onStop. The pager
 * container's visibility is the shared state that isShowResultExplanation reports and that the
 * slide animations toggle.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingResultListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel
import com.zalrarex.abceedanalytics.utils.extension.logError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationTrainingResultListFragment : Fragment() {

    object Event {
        object BackToResultView
        data class ShowExplanation(val phraseId: Int)
    }

    /**
     * Inflated once, on first use, from the fragment's own layoutInflater, so every call to
     * onCreateView returns the same root view.
     */
    private val binding: FragmentConversationTrainingResultListBinding by lazy {
        FragmentConversationTrainingResultListBinding.inflate(layoutInflater)
    }
    private val trainingVm by activityViewModels<ConversationTrainingViewModel>()
    /**
     * Created lazily and kept, so each initializePager call puts this same instance back into the
     * container.
     */
    private val resultPager by lazy { ConversationTrainingResultPagerFragment.newInstance() }

    companion object {
        fun newInstance() = ConversationTrainingResultListFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowExplanation(e: Event.ShowExplanation) {
        onShowExplanation(e.phraseId)
    }

    /**
     * Sets the phrase first, then shows the container. When animating, the container slides from
     * its own width to 0; for example, a width of 1080 moves translationX from 1080f to 0f over
     * 300 ms. When not animating, translationX is left as it was.
     */
    private fun onShowExplanation(phraseId: Int, doAnimation: Boolean = true) {
        resultPager.setCurrentPhrase(phraseId)
        binding.conversationTrainingResultListPagerContainer.visibility = View.VISIBLE
        if (!doAnimation) return
        val originX = binding.conversationTrainingResultListPagerContainer.width.toFloat()
        ObjectAnimator.ofFloat(
            binding.conversationTrainingResultListPagerContainer,
            "translationX",
            originX,
            0f
        ).apply {
            // Moves the just-made-visible container off-screen before start(), so it is not drawn
            // at its old offset before the first animation frame.
            binding.conversationTrainingResultListPagerContainer.translationX = originX
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                // Applies the phrase a second time once the slide has finished. Cancelling does
                // nothing here, so after a cancel only the earlier call has taken effect.
                override fun onAnimationEnd(animation: Animator?) = with(resultPager) {
                    setCurrentPhrase(phraseId)
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        return binding.root
    }

    /**
     * commitNow runs the replace synchronously, so resultPager is attached before showResultList
     * changes the container's visibility.
     */
    private fun initializePager() {
        childFragmentManager
            .beginTransaction()
            .replace(binding.conversationTrainingResultListPagerContainer.id, resultPager)
            .commitNow()
    }

    private fun showResultList() {
        binding.conversationTrainingResultList.showIn()
        initializePager()
        // INVISIBLE rather than GONE keeps the container in layout. Its measured width is then
        // available as the slide distance in onShowExplanation.
        binding.conversationTrainingResultListPagerContainer.visibility = View.INVISIBLE
    }

    /**
     * Stops the pager's speech and slides the container from 0 out to its width. The end and
     * cancel handlers do the same work, so either path leaves the container GONE and the pager
     * cleared.
     */
    fun backToResultView() {
        resultPager.stopTalking()
        binding.conversationTrainingResultListContainer.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(
            binding.conversationTrainingResultListPagerContainer,
            "translationX",
            0f,
            binding.conversationTrainingResultListPagerContainer.width.toFloat()
        ).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    binding.conversationTrainingResultListPagerContainer.visibility = View.GONE
                    resultPager.clearCurrent()
                }
                override fun onAnimationCancel(animation: Animator?) {
                    binding.conversationTrainingResultListPagerContainer.visibility = View.GONE
                    resultPager.clearCurrent()
                }
                override fun onAnimationStart(animation: Animator?) {}
            })
            start()
        }
    }

    /**
     * Both INVISIBLE (after showResultList) and GONE (after backToResultView) count as false here.
     */
    fun isShowResultExplanation(): Boolean {
        return binding.conversationTrainingResultListPagerContainer.visibility == View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackToResult(e: ConversationTrainingResultListFragment.Event.BackToResultView) {
        backToResultView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids unregistering twice, since onStop has normally unregistered already.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here skips both the click listener and the observer, so the list is never
        // filled for this view.
        if (!trainingVm.isInitialized()) {
            logError("Not initialized vm properties yet.")
            return
        }

        binding.conversationTrainingResultListNextBtn.setOnClickListener {
            EventBus.getDefault().post(ConversationTrainingActivity.Event.Close())
        }

        // The pair is re-emitted whenever either source changes. Each emission refills the list
        // and runs showResultList again, which re-replaces the pager and hides its container.
        LiveDataTransformations.combineLatest(trainingVm.trainingInfo, trainingVm.resultResponse)
            .observe(viewLifecycleOwner) { (survey, response) ->
                if (trainingVm.resultResponse.value == null) return@observe

                // Paging and user input stay locked when every question is a selection question
                if (survey.questions!!.any {
                        it.type != ConversationQuestionType.Selection
                    }) {
                    binding.conversationTrainingResultList.setUserInputEnable(true)
                } else {
                    // Tells the pager to lock paging, in addition to disabling input on the list.
                    EventBus.getDefault().post(ConversationTrainingResultPagerFragment.Event.PageLocked(true))
                    binding.conversationTrainingResultList.setUserInputEnable(false)
                }

                binding.conversationTrainingResultList.setResult(survey.questions, trainingVm)
                showResultList()
                // Restores an explanation that was open before, without animation. The stored id
                // is converted with toInt before being passed on.
                trainingVm.currentExplanationPhraseId?.let {
                    onShowExplanation(it.toInt(), false)
                }
            }
    }
}
