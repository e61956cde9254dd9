/*
 * Shows answer options as a wrapping list inside a sheet that slides up from its own bottom edge
 * and slides back down. Tapping an enabled option asks the sorting view model for the next drop
 * target. A copy of the option then flies across the overlay to that target, the word is handed to
 * the target's drop listener, and the option stays disabled until removedAnswer re-enables it. The
 * adapter is built in onFinishInflate, so every public method that delegates to it does nothing
 * before then. lock, unLock and setClipParents control taps and drawing while a copy is in flight.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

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
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationSortingSheetBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.DropTargetListener
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.zalrarex.abceedanalytics.utils.extension.moveAnimation
import jp.co.zalrarex.library.customflexboxlayout.DividerItemDecoration
import jp.co.zalrarex.library.customflexboxlayout.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus

class ConversationTrainingSortingSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One selectable option; isEnabled is changed in place when the option is chosen and when
     * enableAnswer restores it, so the caller's Answer objects see these changes.
     */
    data class Answer(
        val id: Int,
        val option: ConversationLineResource,
        var isEnabled: Boolean = true
    )

    /**
     * Event types for EventBus; none of them is posted from this class.
     */
    class Event {

        class DismissSheet()

        data class OnSelected(val questionId: Int, val isCorrect: Boolean?)
    }

    private val binding: FragmentConversationSortingSheetBinding =
        FragmentConversationSortingSheetBinding.inflate(LayoutInflater.from(context), this, true)

    private var questionId: Int? = null
    /**
     * Stays null until onFinishInflate runs, so enableHapticFeedback, initialize, lock, unLock,
     * removedAnswer and setData are silently dropped before then.
     */
    private var adapter: SortingAnswerAdapter? = null

    /**
     * Restores entries in the order they were recorded and empties the list, so a second call with
     * nothing recorded does nothing.
     */
    private fun resetParentsClip() {
        while (defaultViewClips.isNotEmpty()) {
            defaultViewClips.removeAt(0).let {
                it.first.clipChildren = it.second
                it.first.clipToPadding = it.third
            }
        }
    }

    // Applies the clip setting to the view and all its ancestors, remembering the previous values
    private fun setAllParentsClip(view: View?, enable: Boolean) {
        var parent = view
        while (parent is ViewGroup) {
            defaultViewClips.add(Triple(parent, parent.clipChildren, parent.clipToPadding))
            parent.clipChildren = enable
            parent.clipToPadding = enable
            parent = parent.parent as? ViewGroup
        }
    }

    private var sortingVm: ConversationTrainingSortingViewModel? = null

    /**
     * Each entry holds a view group with its clipChildren and clipToPadding values from before
     * setAllParentsClip changed them.
     */
    private val defaultViewClips = arrayListOf<Triple<ViewGroup, Boolean, Boolean>>()

    fun enableHapticFeedback(enabled: Boolean) {
        adapter?.isHapticFeedbackEnabled = enabled
    }

    fun getAnimationOverlay(): ViewGroup {
        return binding.fragmentConversationSortingSheetOverlay
    }

    fun hideSheet(duration: Long) {
        // Moves the sheet from its current place down by its full height, so it slides out below
        // its own bottom edge.
        val hide = TranslateAnimation(
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, height.toFloat()
        )
        val currentInstance = this
        hide.apply {
            this.duration = duration
            fillAfter = false
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                // With fillAfter false the sheet would jump back once the animation ends, so it is
                // hidden first, and its options are cleared for the next setData.
                override fun onAnimationEnd(animation: Animation?) {
                    currentInstance.visibility = GONE
                    adapter?.removeData()
                }

                override fun onAnimationStart(animation: Animation?) {}
            })
            currentInstance.startAnimation(hide)
        }
    }

    fun initialize(sortingVm: ConversationTrainingSortingViewModel) {
        adapter?.initialize(sortingVm)
    }

    fun lock() {
        // Only sets the adapter-level flag that the click listener checks; the items keep their
        // enabled look and still receive touches.
        adapter?.isClickable = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        adapter = SortingAnswerAdapter().apply {
            binding.fragmentConversationSortingSheet.adapter = this
        }

        binding.fragmentConversationSortingSheet.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = 0
                flexWrap = 1
                alignItems = 2
                justifyContent = 2
            }

            addItemDecoration(DividerItemDecoration(context).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_b))
                setOrientation(3)
            })
        }
    }

    fun removedAnswer(answerId: Int) {
        adapter?.enableAnswer(answerId)
    }

    /**
     * Passing true turns clipping off on the list and every ancestor so a flying copy can draw
     * outside them; false puts back the recorded values.
     */
    fun setClipParents(enable: Boolean) {
        if (enable) {
            setAllParentsClip(binding.fragmentConversationSortingSheet, false)
        } else {
            resetParentsClip()
        }
    }

    /**
     * The question id is only stored here and is not read anywhere else in this class.
     */
    fun setData(questionId: Int, options: List<Answer>) {

        this.questionId = questionId

        // Posting runs the adapter update after the list's pending layout. toList copies only the
        // list, so the Answer objects are still shared with the caller.
        binding.fragmentConversationSortingSheet.post {
            adapter?.setData(
                options.toList()
            )
        }
    }

    fun showSheet(duration: Long) {
        visibility = VISIBLE
        // The listener removes itself on its first call, so each showSheet starts the animation
        // once, at the next frame after the view becomes visible.
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // Measuring with the current width and an unspecified height gives the full
                    // content height. For example, a 300 px tall sheet starts 300 px below its
                    // final place and animates to 0.
                    measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    val currentInstance = this@ConversationTrainingSortingSheet

                    val show = TranslateAnimation(
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.ABSOLUTE, measuredHeight.toFloat(),
                        Animation.ABSOLUTE, 0.0f
                    )
                    show.apply {
                        this.duration = duration
                        fillAfter = false
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                // Relayout and redraw the list once it rests in its final place.
                                currentInstance.binding.fragmentConversationSortingSheet.apply {
                                    requestLayout()
                                    invalidate()
                                }
                            }

                            override fun onAnimationStart(animation: Animation?) {}
                        })
                        currentInstance.startAnimation(show)
                    }
                    // Returning false cancels this drawing pass, so the sheet is never drawn in
                    // its final place before the slide begins.
                    return false
                }
            }
        )

    }

    fun unLock() {
        adapter?.isClickable = true

    }

    inner class SortingAnswerAdapter()
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var sortingVm: ConversationTrainingSortingViewModel? = null

        private val data = mutableListOf<Answer>()

        private var isAnswered: Boolean = false

        private val dropTargetsObserver = Observer<List<ConversationTrainingSortingViewModel.DropTarget>> {

        }

        /**
         * Checked on each tap; lock and unLock flip it so taps are ignored without rebinding any
         * item.
         */
        var isClickable:Boolean = true

        /**
         * The setter updates holders that are currently bound. Holders bound later pick up the
         * value in bind.
         */
        var isHapticFeedbackEnabled: Boolean = true
            set(value) {
                field = value
                repeat(itemCount) { position ->
                    binding.fragmentConversationSortingSheet.findViewHolderForAdapterPosition(position)?.let {holder ->
                        (holder.itemView as? AnswerTextView)?.isHapticFeedbackEnabled = field
                    }
                }
            }

        fun enableAnswer(answerId: Int) {
            // Collects every position with a matching id but re-enables only the first. For
            // example, ids [3, 5, 3] with answerId 3 give positions [0, 2], and only position 0 is
            // re-enabled. No match leaves everything unchanged.
            val positions = data.mapIndexed { position, answer ->
                if (answer.id == answerId) {
                    position
                } else {
                    null
                }
            }.filterNotNull()

            positions.firstOrNull()?.apply {
                data[this].isEnabled = true
                notifyItemChanged(this)
            }
        }

        override fun getItemCount(): Int = data.size

        fun initialize(sortingVm: ConversationTrainingSortingViewModel) {
            // Detaching from the previous view model first stops a repeated initialize from
            // leaving an observer on an old view model.
            this.sortingVm?.dropTargets?.removeObserver(dropTargetsObserver)
            this.sortingVm = sortingVm
            // If no lifecycle owner is found from this view's tree, nothing is observed.
            this@ConversationTrainingSortingSheet.findViewTreeLifecycleOwner()?.let { owner ->
                sortingVm.dropTargets.observe(owner, dropTargetsObserver)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = this.data[position]
            val viewHolder = holder as? AnswerViewHolder
            viewHolder?.bind(position, data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            AnswerViewHolder(AnswerTextView(context)
            )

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

        inner class AnswerViewHolder(
            val view: AnswerTextView
        ) :
            RecyclerView.ViewHolder(view) {

            fun bind(position: Int, answer: Answer) {
                view.apply {
                    // Bound views are reused, so correctness, clickability and enabled state are
                    // reset from the answer on every bind.
                    isCorrect = null
                    isClickable = true
                    isEnabled = answer.isEnabled
                    text = answer.option.english_text
                    isHapticFeedbackEnabled = this@SortingAnswerAdapter.isHapticFeedbackEnabled
                    setOnClickListener {
                        if (this@SortingAnswerAdapter.isClickable) {
                            // A tap does nothing unless the popped target has both a drop listener
                            // and a move target.
                            val target = sortingVm?.popDropTarget()
                            val (listener, animationsTarget) = target?.dropTarget to target?.moveTarget
                            if (listener != null && animationsTarget != null) {
                                // Blocks a second tap on this item until notifyItemChanged rebinds
                                // it as disabled.
                                view.isClickable = false

                                val animationView = view.copyView()
                                // The start point in the window is captured now, before the copy
                                // moves, and is later passed to dropAnswer as fromLocation.
                                animationView.tag= view.getLocationPointInWindow()

                                binding.fragmentConversationSortingSheetOverlay.addView(
                                    animationView
                                )

                                answer.isEnabled = false

                                notifyItemChanged(position)

                                // Posting lets the overlay lay out the copy before the move
                                // animation reads its position.
                                binding.fragmentConversationSortingSheetOverlay.post {
                                    animationView.moveAnimation(
                                        animationsTarget,
                                        duration = TRANSITION_DURATION
                                    ).apply {
                                        addListener(object :
                                            Animator.AnimatorListener {
                                            override fun onAnimationRepeat(animation: Animator) {}
                                            override fun onAnimationEnd(animation: Animator) {
                                                // The answer is delivered only when the option has
                                                // English text, but the copy is removed from the
                                                // overlay either way.
                                                answer.option.english_text?.let {
                                                    listener.dropAnswer(
                                                        wordId = answer.option.id,
                                                        answerId = answer.id,
                                                        answerWord = it,
                                                        fromLocation = animationView.tag as Point
                                                    )
                                                }
                                                binding.fragmentConversationSortingSheetOverlay.removeView(
                                                    animationView
                                                )
                                            }

                                            override fun onAnimationCancel(animation: Animator) {}
                                            override fun onAnimationStart(animation: Animator) {}
                                        })
                                        start()
                                    }
                                }
                                // Posted at tap time, before the flight finishes, so the chosen
                                // word is spoken while the copy is still moving.
                                EventBus.getDefault().post(
                                    ConversationTrainingFragment.Event.InterruptSpeech(
                                        answer.option,
                                        ConversationConductorFragment.SpeakType.Word
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Duration in milliseconds of the flight from the option to its drop target.
         */
        private const val TRANSITION_DURATION = 200L
        const val UNKNOWN_ANSWER_ID = -1
    }
}
