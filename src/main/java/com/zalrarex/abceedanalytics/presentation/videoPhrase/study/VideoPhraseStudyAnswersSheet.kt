/*
 * Shows answer choices in a wrapping flex list and, on a tap, moves a copy of the tapped choice to
 * the first drop target. The copy is added to an overlay and animated to that target's position,
 * then the answer is passed to the target's listener and the copy is removed. The tapped item
 * stays disabled until putBackAnswer re-enables it by id. showSheet and hideSheet slide the sheet
 * in and out, and hideSheet clears the list when it finishes. Taps do nothing until initialize has
 * supplied drop targets.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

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
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVideoSortingSheetBinding
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterQuestionChoiceInfo
import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView
import com.zalrarex.abceedanalytics.utils.extension.findAttachedFragment
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.moveAnimation
import jp.co.zalrarex.library.customflexboxlayout.FlexboxItemDecoration
import jp.co.zalrarex.library.customflexboxlayout.FlexboxLayoutManager
import androidx.core.content.ContextCompat

class VideoPhraseStudyAnswersSheet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * The hosting fragment implements this; onClicked finds it through findAttachedFragment and
     * passes it the tapped answer's voice URL.
     */
    interface AnswerSheetListener {
        fun onSpeechWord(voiceUrl: String)
    }
    
    /**
     * isEnabled is changed in place: onClicked sets it false and enableAnswer sets it true, each
     * followed by a rebind so the view matches.
     */
    data class Answer(
        val id: Int,
        val option: VideoPhraseLessonChapterQuestionChoiceInfo,
        var isEnabled: Boolean = true
    )
    
    private val adapter = SortingAnswerAdapter(::onClicked)
    /**
     * Set to null on detach, so every later use through binding becomes a no-op.
     */
    private var _binding: LayoutVideoSortingSheetBinding? = null
    internal val binding get() = _binding
    private var dropTargets: VideoPhraseStudySortingDropTargets? = null
    private var questionId: Int? = null
    /**
     * Each entry holds a view group with the clipChildren and clipToPadding values it had before
     * setAnswerSheetClip turned them off.
     */
    private val defaultViewClips = arrayListOf<Triple<ViewGroup, Boolean, Boolean>>()
    
    init {
        _binding = LayoutVideoSortingSheetBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    /**
     * Runs only when a first drop target exists and its listener returns a position to move to;
     * otherwise the tap is ignored.
     */
    private fun onClicked(view: AnswerTextView, position: Int, answer: Answer) {
        val firstDropTarget = dropTargets?.takeIf { it.dropTargets.value.isNotEmpty() }?.getFirstDropTarget()
        val (listener, moveTo) = firstDropTarget?.dropTargetListener to
            firstDropTarget?.dropTargetListener?.getMoveTo(firstDropTarget.dataPos)
        if (listener != null && moveTo != null) {
                // Blocks a second tap on this view before the rebind below replaces its state.
                view.isClickable = false
                val copy = view.copyView()
                // The tag carries the start point in window coordinates until onAnimationEnd reads
                // it back as a Point for dropAnswer.
                copy.tag = view.getLocationPointInWindow()
                binding?.layoutVideoSortingSheetOverlay?.addView(copy)
                
                // Disabling and rebinding makes the original item show as used while the copy is
                // moving.
                answer.isEnabled = false
                adapter.notifyItemChanged(position)
                
                // Posted so the copy has been added to the overlay before its animation starts.
                binding?.layoutVideoSortingSheetOverlay?.post {
                    val anim = copy.moveAnimation(moveTo, TRANSITION_DURATION)
                    anim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            listener.dropAnswer(answer.id, answer.option.text, copy.tag as Point)
                            binding?.layoutVideoSortingSheetOverlay?.removeView(copy)
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    anim.start()
                }
                
                
                // A failure to find or call the speech listener is only logged and does not stop
                // the drop.
                try {
                    val fragment = this.findAttachedFragment()
                    if (fragment is AnswerSheetListener) {
                        fragment.onSpeechWord(answer.option.voiceUrl)
                    }
                } catch (e: Exception) {
                    logError(e)
                }
            }
    }
    
    /**
     * Restores each saved pair, then clears the list so the clipping can be turned off again
     * later.
     */
    private fun resetAnswerSheetClip() {
        defaultViewClips.forEach {
            it.first.clipChildren = it.second
            it.first.clipToPadding = it.third
        }
        defaultViewClips.clear()
    }
    
    // Turns off clipping from the list up to this sheet, remembering the previous values
    private fun setAnswerSheetClip() {
        // Skips the walk if values are already saved, so a second call cannot record the
        // already-false values as originals.
        if (defaultViewClips.isNotEmpty()) return
        var parent: View? = binding?.layoutVideoSortingSheet
        // Climbs from the list through each parent up to and including this sheet, so animated
        // copies are not clipped along that chain.
        while (parent != null && parent is ViewGroup) {
            defaultViewClips.add(Triple(parent, parent.clipChildren, parent.clipToPadding))
            parent.clipChildren = false
            parent.clipToPadding = false
            if (parent == this) break
            parent = (parent.parent as? ViewGroup)
        }
    }
    
    
    fun enableHapticFeedback(enabled: Boolean) {
        adapter.isHapticFeedbackEnabled = enabled
    }
    
    fun getAnimationOverlay(): ViewGroup? = binding?.layoutVideoSortingSheetOverlay
    
    /**
     * Slides the sheet down by its current height. When the slide ends the sheet becomes GONE and
     * the list is emptied.
     */
    fun hideSheet(duration: Long) {
        val anim = TranslateAnimation(
            0, 0f, 0, 0f, 0, 0f, 0, height.toFloat()
        )
        anim.duration = duration
        anim.fillAfter = false
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            
            override fun onAnimationEnd(animation: Animation) {
                visibility = GONE
                adapter.removeData()
            }
            
            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(anim)
    }
    
    fun initialize(dropTargets: VideoPhraseStudySortingDropTargets) {
        this.dropTargets = dropTargets
    }
    
    /**
     * Blocks taps through the adapter flag checked in each click listener; the items keep their
     * look.
     */
    fun lock() {
        adapter.isClickable = false
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }
    
    /**
     * Only called when the view is inflated from XML, so the list is set up only in that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding?.apply {
            layoutVideoSortingSheet.adapter = this@VideoPhraseStudyAnswersSheet.adapter
            layoutVideoSortingSheet.layoutManager = FlexboxLayoutManager(this@VideoPhraseStudyAnswersSheet.context).apply {
                flexDirection = 0
                flexWrap = 1
                alignItems = 2
                justifyContent = 2
            }
            layoutVideoSortingSheet.addItemDecoration(FlexboxItemDecoration(this@VideoPhraseStudyAnswersSheet.context)
                .apply { setDrawable(
                    ContextCompat.getDrawable(this@VideoPhraseStudyAnswersSheet.context,
                        R.drawable.card_layer_divider_drawable)
                ); setOrientation(3) })
            // With no item animator, rebinding a tapped item shows no change animation.
            layoutVideoSortingSheet.itemAnimator = null
        }
    }
    
    /**
     * Re-enables the item with this id, for example after its answer is taken back from a drop
     * target.
     */
    fun putBackAnswer(answerId: Int) {
        adapter.enableAnswer(answerId)
    }
    
    fun setClipParents(enable: Boolean) {
        if (enable) {
            setAnswerSheetClip()
        }
        else {
            resetAnswerSheetClip()
        }
    }
    
    /**
     * toList copies the list but not the Answer objects, so isEnabled changes are seen by the
     * caller's objects too.
     */
    fun setData(questionId: Int, options: List<Answer>) {
        this.questionId = questionId
        binding?.layoutVideoSortingSheet?.post {
            adapter.setData(options.toList())
        }
    }
    
    /**
     * Waits for the next pre-draw, then measures the sheet at its width with unlimited height and
     * slides it up from that height to its place.
     */
    fun showSheet(duration: Long) {
        visibility = VISIBLE
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                startAnimation(TranslateAnimation(
                    0, 0f, 0, 0f, 0, measuredHeight.toFloat(), 0, 0f
                ).apply {
                    this.duration = duration
                    fillAfter = false
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            binding?.layoutVideoSortingSheet?.requestLayout()
                            binding?.layoutVideoSortingSheet?.invalidate()
                        }
                        override fun onAnimationRepeat(animation: Animation) {}
                    }) })
                // Returning false skips this frame, so the sheet does not appear in place before
                // the slide starts.
                return false
            }
        })
    }
    
    fun unLock() {
        adapter.isClickable = true
    }
    
    /**
     * Holds the answers and binds each one to an AnswerTextView, with the click and haptic flags
     * applied at bind time.
     */
    inner class SortingAnswerAdapter(private val onClick: (AnswerTextView, Int, Answer) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val data = arrayListOf<Answer>()
        private var isAnswered: Boolean = false
        /**
         * The setter updates items that are bound now; items bound later take the value in bind.
         */
        var isHapticFeedbackEnabled: Boolean = true
            set(value) {
                field = value
                repeat(this.itemCount) { pos -> (binding?.layoutVideoSortingSheet?.findViewHolderForAdapterPosition(pos)?.itemView as? AnswerTextView)?.also { view ->
                    view.setHapticFeedbackEnabled(isHapticFeedbackEnabled)
                } }
            }
        var isClickable: Boolean = true
        
        fun enableAnswer(answerId: Int) {
            // Only the first match is re-enabled; an unknown id changes nothing.
            data.withIndex().filter { it.value.id == answerId }.map { it.index }.firstOrNull()?.let { pos ->
                data[pos].isEnabled = true
                notifyItemChanged(pos)
            }
        }
        
        override fun getItemCount() = data.size
        
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val answer = data[position]
            (holder as? AnswerViewHolder)?.bind(position, answer)
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AnswerViewHolder(AnswerTextView(this@VideoPhraseStudyAnswersSheet.context))
        }
        
        fun removeData() {
            data.clear()
            notifyDataSetChanged()
        }
        
        fun setData(data: List<Answer>) {
            this.data.clear()
            this.data.addAll(data)
            this.isAnswered = false
            notifyDataSetChanged()
        }
        
        inner class AnswerViewHolder(val view: AnswerTextView) : RecyclerView.ViewHolder(view) {
            /**
             * Every field is reset here because views are reused; the click listener keeps the
             * position and answer from this bind.
             */
            fun bind(position: Int, answer: Answer) {
                view.apply {
                    isCorrect = null
                    setClickable(true)
                    isEnabled = answer.isEnabled
                    text = answer.option.text
                    setHapticFeedbackEnabled(this@SortingAnswerAdapter.isHapticFeedbackEnabled)
                    setOnClickListener {
                        if (!this@SortingAnswerAdapter.isClickable) return@setOnClickListener
                        onClick.invoke(this, position, answer)
                    }
                }
            }
        }
    }
    
    companion object {
        /**
         * Length of the move animation in milliseconds.
         */
        private const val TRANSITION_DURATION = 200L
    }
}
