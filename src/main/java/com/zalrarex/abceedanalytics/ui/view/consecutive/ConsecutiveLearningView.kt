/*
 * Keeps one state value and redraws the badge from it in render, which also sets the ring colour
 * and whether taps are accepted. updateProgress only moves the ring's value and is independent of
 * the state, so the caller feeds seconds and state separately. updateState notes whether the old
 * state was Achieved before replacing it, so the achievement popup appears only when the state
 * moves into Achieved. At most one popup is open, held in currentPopup. It closes after a timeout,
 * when the view leaves its window, when the lifecycle owner is destroyed, or when a new popup
 * replaces it.
 */
package com.zalrarex.abceedanalytics.ui.view.consecutive

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.PopupConsecutiveAchievementBinding
import com.zalrarex.abceedanalytics.databinding.ViewConsecutiveLearningBinding

/**
 * The consecutive-learning badge of study screens: a ring that fills while today's reading time
 * counts up to the goal, then a flame once the day is achieved. A failed load or submission shows
 * the frozen flame, and tapping it asks the listener to try again.
 */
class ConsecutiveLearningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Reading seconds needed for the day, the same goal the use case submits at. */
        const val GOAL_SECONDS = 300
    }

    /**
     * Passing true attaches the inflated layout as this FrameLayout's child.
     */
    private val binding = ViewConsecutiveLearningBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ConsecutiveLearningListener? = null
    /**
     * Starting as Loading makes the first render show the indeterminate ring.
     */
    private var state: ConsecutiveLearningState = ConsecutiveLearningState.Loading
    private var needAchievementToast = true
    private var isVideoPage = false
    /**
     * Every closing path goes through dismissCurrentPopup, which clears this field.
     */
    private var currentPopup: PopupWindow? = null

    init {
        // The max equals the goal, so the progress value is plain seconds: 150 fills half the
        // ring.
        binding.circularProgressIndicator.max = GOAL_SECONDS
        binding.lottieCompletionAnimation.visibility = View.GONE
        setOnClickListener {
            when (state) {
                is ConsecutiveLearningState.SubmissionFailed -> listener?.onResubmitRequestedEvent()
                is ConsecutiveLearningState.LoadingFailed -> listener?.onReloadRequestedEvent()
                else -> Unit
            }
        }
        // render must run after setOnClickListener, because setting a listener makes the view
        // clickable and render sets isClickable back to false for Loading.
        render()
    }

    /**
     * The listener gets the retry taps; the popup is dismissed when [lifecycleOwner] is destroyed.
     */
    fun setEventListener(listener: ConsecutiveLearningListener, lifecycleOwner: LifecycleOwner) {
        this.listener = listener
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismissCurrentPopup()
                // The observer removes itself, so it fires once per owner.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun setNeedAchievementToast(need: Boolean) {
        needAchievementToast = need
    }

    /** On the full-screen video page the badge sits on dark video, so the ring is drawn light. */
    fun setVideoPage(isVideoPage: Boolean) {
        this.isVideoPage = isVideoPage
        render()
    }

    fun updateProgress(seconds: Long) {
        // Values are clamped before drawing: -5 draws 0 and 420 draws 300, a full ring. false sets
        // the value without animating.
        binding.circularProgressIndicator.setProgressCompat(seconds.coerceIn(0, GOAL_SECONDS.toLong()).toInt(), false)
    }

    fun updateState(state: ConsecutiveLearningState) {
        // This must be read before the assignment below, or every Achieved update would look like
        // a repeat.
        val wasAchieved = this.state is ConsecutiveLearningState.Achieved
        this.state = state
        render()
        // Achieved followed by Achieved again shows no second popup.
        if (state is ConsecutiveLearningState.Achieved && !wasAchieved && state.withAnimation && needAchievementToast) {
            showAchievementPopup(state)
        }
    }

    fun dismissCurrentPopup() {
        currentPopup?.dismiss()
        currentPopup = null
    }

    private fun render() {
        val progress = binding.circularProgressIndicator
        // The colour is set on every render, so setVideoPage takes effect at once.
        progress.setIndicatorColor(
            resources.getColor(if (isVideoPage) android.R.color.white else R.color.orange_normal, null),
        )
        when (val s = state) {
            ConsecutiveLearningState.Loading -> {
                progress.visibility = View.VISIBLE
                progress.isIndeterminate = true
                binding.imageStateIcon.setImageResource(R.drawable.ic_streak_normal)
            }
            ConsecutiveLearningState.InProgress -> {
                progress.visibility = View.VISIBLE
                progress.isIndeterminate = false
                binding.imageStateIcon.setImageResource(R.drawable.ic_streak_normal)
            }
            is ConsecutiveLearningState.Achieved -> {
                progress.visibility = View.GONE
                binding.imageStateIcon.setImageResource(R.drawable.ic_streak_hot)
                contentDescription = s.shortMessage
            }
            is ConsecutiveLearningState.SubmissionFailed,
            is ConsecutiveLearningState.LoadingFailed -> {
                progress.visibility = View.GONE
                binding.imageStateIcon.setImageResource(R.drawable.ic_streak_frozen)
            }
        }
        isClickable = state is ConsecutiveLearningState.SubmissionFailed ||
            state is ConsecutiveLearningState.LoadingFailed
    }

    private fun showAchievementPopup(state: ConsecutiveLearningState.Achieved) {
        // An unattached view gives no popup, and none is shown later.
        if (!isAttachedToWindow) return
        dismissCurrentPopup()
        val popupBinding = PopupConsecutiveAchievementBinding.inflate(LayoutInflater.from(context))
        // Integer division: 300 / 60 gives "5分".
        popupBinding.popupConsecutiveTime.text = "${GOAL_SECONDS / 60}分"
        popupBinding.popupConsecutiveDescription.text = state.shortMessage ?: "今日の連続学習を達成しました"
        val popup = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false,
        )
        // Not focusable, and a touch outside it closes it.
        popup.isOutsideTouchable = true
        popup.showAsDropDown(this, 0, 0, Gravity.END)
        // The delayed check compares against this reference, so an older timer cannot close a
        // newer popup.
        currentPopup = popup
        // The popup closes on its own after a few seconds.
        postDelayed({ if (currentPopup === popup) dismissCurrentPopup() }, 3_000L)
    }

    /**
     * Closes the popup along with its anchor.
     */
    override fun onDetachedFromWindow() {
        dismissCurrentPopup()
        super.onDetachedFromWindow()
    }
}
