/*
 * Shows the answer options of a phrase-sorting question as chips in a flexbox-laid-out
 * RecyclerView, and animates a tapped chip into the next drop target. The host calls initialize()
 * with the drop targets and then setData(). A tap pops a target, disables the chip and flies a
 * copy of it across the overlay layer. When that flight ends, the target receives the drop.
 * removedAnswer() re-enables a chip, lock()/unLock() gate taps, and showSheet()/hideSheet() slide
 * the whole sheet in and out vertically.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVideoSortingSheetBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseQuestionOption
import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.zalrarex.abceedanalytics.utils.extension.moveAnimation
import jp.co.zalrarex.library.customflexboxlayout.FlexboxItemDecoration
import jp.co.zalrarex.library.customflexboxlayout.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus

/**
 * The sheet acts as its own adapter's click listener, so every chip tap arrives in onClicked().
 */
class OnboardingVideoPhraseSortingSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), OnDropItemClicked {
    /**
     * Inflated and attached as soon as the view is constructed, so the RecyclerView and the
     * overlay exist before onFinishInflate() runs.
     */
    private val binding = LayoutVideoSortingSheetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var adapter: SortingAnswerAdapter? = null
    /**
     * Each entry holds a ViewGroup with its original clipChildren and clipToPadding values,
     * recorded before setAllParentsClip() changed them. resetParentsClip() replays the entries and
     * then empties the list.
     */
    private val defaultViewClips = mutableListOf<Triple<ViewGroup, Boolean, Boolean>>()
    var answerItemListener: OnAnswerItemListener? = null
    private var questionId: Int? = null
    private var dropTargets: OnboardingVideoPhraseSortingDropTargets? = null

    companion object {
        private const val TRANSITION_DURATION = 200L
    }

    /**
     * This callback runs only when the view is inflated from XML. Until it runs, adapter stays
     * null and every adapter?. call below does nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()


        adapter = SortingAnswerAdapter()
        adapter?.onClickListener = this
        binding.layoutVideoSortingSheet.adapter = adapter
        binding.layoutVideoSortingSheet.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = 0
            flexWrap = 1
            alignItems = 2
            justifyContent = 2
        }
        val divider = FlexboxItemDecoration(context).apply {
            ContextCompat.getDrawable(context, R.drawable.spacer_gray).let {
                setDrawable(it)
            }

            setOrientation(3)
        }
        binding.layoutVideoSortingSheet.addItemDecoration(divider)
    }

    /** Applique le clipping donné au recyclerview et à tous ses parents, en mémorisant leur état d'origine **/
    private fun setAllParentsClip(view: View, enabled: Boolean) {
        // Walks up from the RecyclerView until the parent is no longer a ViewGroup, so every
        // ancestor up to the view root gets the new setting.
        var temp: View? = view
        while (temp != null && temp is ViewGroup) {
            defaultViewClips.add(
                Triple(
                    first = temp,
                    second = temp.clipChildren,
                    third = temp.clipToPadding
                )
            )
            temp.clipChildren = enabled
            temp.clipToPadding = enabled
            temp = if ((temp.parent is ViewGroup)) (temp.parent as ViewGroup) else null
        }
    }

    /** Remet les parents du recyclerview pour leur état par défaut **/
    private fun resetParentsClip() {
        defaultViewClips.forEach {
            it.first.clipChildren = it.second
            it.first.clipToPadding = it.third
        }
        defaultViewClips.clear()
    }

    fun initialize(dropTargets: OnboardingVideoPhraseSortingDropTargets) {
        this.dropTargets = dropTargets
    }

    /**
     * Passing true turns clipping off on the RecyclerView and all its ancestors, so chips can draw
     * outside their bounds. Passing false restores the recorded values. Pair each true with a
     * false so the recorded list matches the real originals.
     */
    fun setClipParents(enable: Boolean) {
        if (enable) {
            setAllParentsClip(binding.layoutVideoSortingSheet, false)
        } else {
            resetParentsClip()
        }
    }

    /**
     * isEnabled is mutable and shared with the adapter's list, which copies the list but not the
     * elements. onClicked() and enableAnswer() flip it, and binding greys the chip out
     * accordingly.
     */
    data class Answer(
        val id: Int,
        val option: VideoLearningPhraseQuestionOption,
        var isEnabled: Boolean = true
    )

    fun setData(questionId: Int, options: List<Answer>) {
        this.questionId = questionId
        /**
         * Posted to the RecyclerView, so the options appear on its next message-loop turn rather
         * than synchronously.
         */
        binding.layoutVideoSortingSheet.post {
            adapter?.setData(options.toList())
        }
    }

    override fun onClicked(view: AnswerTextView, position: Int, answer: Answer) {
        // Consumes one drop target. If no target exists or it yields no end view, both values are
        // null and the tap is ignored.
        val (callback, endPosition) = dropTargets?.popDropTarget()?.let { dropTarget ->
            dropTarget.dropTarget to dropTarget.dropTarget?.getMoveTo(dropTarget.position)
        } ?: (null to null)

        if(callback != null && endPosition != null) {
            // Stops a second tap on the same chip while its copy is in flight.
            view.isClickable = false
            val copyView = view.copyView()
            // Records the chip's window position before any layout change. The drop callback later
            // reads it back as fromLocation.
            copyView.tag = view.getLocationPointInWindow()

            binding.layoutVideoSortingSheetOverlay.addView(copyView)
            answer.isEnabled = false
            adapter?.notifyItemChanged(position)
            // Posted to the overlay so the copy is attached and laid out before moveAnimation
            // computes the path to endPosition.
            binding.layoutVideoSortingSheetOverlay.post {
                val anim = copyView.moveAnimation(
                    toView = endPosition,
                    duration = TRANSITION_DURATION
                )
                anim.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {

                        }

                        override fun onAnimationEnd(p0: Animator) {
                            // The callback runs only after the flight finishes. Its completion
                            // lambda tells the host the drop is done, and then the temporary copy
                            // is removed from the overlay.
                            callback.dropAnswer(
                                wordId = answer.option.id,
                                answerId = answer.id,
                                answerWord = answer.option.english_text,
                                fromLocation = copyView.tag as Point
                            ){
                                answerItemListener?.onAnswerDropped()
                            }
                            binding.layoutVideoSortingSheetOverlay.removeView(copyView)
                        }

                        override fun onAnimationCancel(p0: Animator) {

                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }
                    }
                )
                anim.start()
            }
            // Posted right away rather than after the animation, passing the option's voice.
            EventBus.getDefault().post(OnboardingVideoPhrasePlayerEvent.InterruptSpeech(answer.option.voice))
        }
    }

    fun showSheet(duration: Long) {
        visibility = VISIBLE
        // Waits for the first pre-draw after becoming visible, so measure() runs on an attached
        // view. The listener removes itself, so it fires only once.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                this@OnboardingVideoPhraseSortingSheet.measure(
                    MeasureSpec.UNSPECIFIED,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                // Starts measuredHeight pixels below the resting place and ends at 0; for example,
                // a height of 240 slides up 240 px over duration ms.
                val anim = TranslateAnimation(0, 0f, 0, 0f, 0, measuredHeight.toFloat(), 0, 0f)
                anim.duration = duration
                anim.fillAfter = false
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    // Re-lays out the chip list once the slide has finished.
                    override fun onAnimationEnd(p0: Animation?) {
                        binding.layoutVideoSortingSheet.requestLayout()
                        binding.layoutVideoSortingSheet.invalidate()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }
                })
                startAnimation(anim)
                // Returning false cancels this frame's draw, so the sheet is not drawn once at its
                // final spot before the slide begins.
                return false
            }
        })
    }

    fun hideSheet(duration: Long) {
        // Slides from rest down by the current height; with fillAfter false, the sheet's
        // visibility is set to GONE at the end.
        val anim = TranslateAnimation(0, 0f, 0, 0f, 0, 0f, 0, height.toFloat())
        anim.duration = duration
        anim.fillAfter = false

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            // Clearing the data means a later showSheet() displays an empty list until setData()
            // is called again.
            override fun onAnimationEnd(p0: Animation?) {
                visibility = GONE
                adapter?.removeData()
            }


            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        startAnimation(anim)
    }

    /**
     * Looks up the first chip with this id. The listener is notified even when no chip matches.
     */
    fun removedAnswer(answerId: Int) {
        adapter?.enableAnswer(answerId)
        answerItemListener?.onAnswerReturned()
    }

    fun enableHapticFeedback(enabled: Boolean) {
        adapter?.isHapticFeedbackEnabled = enabled
    }

    fun getAnimationOverlay(): ViewGroup = binding.layoutVideoSortingSheetOverlay

    fun lock(){
        adapter?.isClickable = false
    }

    fun unLock(){
        adapter?.isClickable = true
    }

    /**
     * An inner class, so it can reach the sheet's binding and context.
     */
    inner class SortingAnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data = mutableListOf<Answer>()
        private var isAnswered = false
        var onClickListener: OnDropItemClicked? = null
        var isClickable = true
        var isHapticFeedbackEnabled: Boolean = true
            set(value) {
                field = value
                for (i in 0 until itemCount){
                    binding.layoutVideoSortingSheet.findViewHolderForAdapterPosition(i)?.itemView?.let {
                        if(it is AnswerTextView){
                            it.isHapticFeedbackEnabled = value
                        }
                    }
                }
            }

        inner class AnswerViewHolder(val view: AnswerTextView) : RecyclerView.ViewHolder(view) {
            /**
             * The position is captured at bind time and handed to onClicked(), which uses it for
             * notifyItemChanged().
             */
            fun bind(position: Int, answer: Answer) {
                // Resets state a recycled AnswerTextView may carry from an earlier item.
                view.isCorrect = null
                view.isClickable = true
                view.isEnabled = answer.isEnabled
                view.text = answer.option.english_text
                view.isHapticFeedbackEnabled = isHapticFeedbackEnabled
                view.setOnClickListener {
                    // lock() and unLock() toggle this check, so taps are ignored while locked
                    // without rebinding any chip.
                    if(isClickable) {
                        onClickListener?.onClicked(view, position, answer)
                    }
                }
            }
        }

        fun removeData() {
            data.clear()
            notifyDataSetChanged()
        }

        fun setData(data: List<Answer>) {
            this.data.clear()
            this.data.addAll(data)
            isAnswered = false
            notifyDataSetChanged()
        }

        fun enableAnswer(answerId: Int) {
            // Only the first matching id is re-enabled. An unknown id changes nothing.
            val index = data.indexOfFirst { it.id == answerId }
            if(index >= 0) {
                data[index].isEnabled = true
                notifyItemChanged(index)
            }
        }

        /**
         * There is a single view type, so every row is a new AnswerTextView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AnswerViewHolder(
                AnswerTextView(context)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = data[position]
            (holder as? AnswerViewHolder)?.let {
                it.bind(position, option)
            }
        }

        override fun getItemCount() = data.size
    }

    /**
     * onAnswerDropped fires after a drop target accepts a chip, and onAnswerReturned fires from
     * removedAnswer().
     */
    interface OnAnswerItemListener {
        fun onAnswerDropped()
        fun onAnswerReturned()
    }
}
