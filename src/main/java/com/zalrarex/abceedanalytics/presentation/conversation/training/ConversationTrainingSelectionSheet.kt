/*
 * Shows a vertical list of answer buttons for one quiz question and reports the first tap on the
 * default EventBus. setData locks input, shuffles the options, and may append the shared unknown
 * option before handing the list to the adapter. The adapter-wide refresh fires a data observer,
 * registered in onFinishInflate, which unlocks input 300 ms later. A tap sets isAnswered and
 * rebinds the tapped row and the correct row so their backgrounds show the result. Haptic changes
 * are received while the view is registered with EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationSelectionSheetBinding
import com.zalrarex.abceedanalytics.databinding.ItemConversationSelectionBtnBinding
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationTrainingSelectionSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * isSelected is mutable, and the click handler sets it on the same instance the caller passed
     * in, since shuffled copies the list but not its elements; isCorrect may be null, and only
     * true counts as correct when drawing.
     */
    data class Answer(val id: Int, val optionText: String, val isCorrect: Boolean?, var isSelected: Boolean = false)

    /**
     * Read with !! in the click handler; rows exist only after setData has stored it.
     */
    private var questionId: Int? = null
    /**
     * attachToParent is true, so the inflated layout is added as a child of this FrameLayout.
     */
    private val binding = FragmentConversationSelectionSheetBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(questionId: Int, options: List<Answer>, isAddDontKnow: Boolean = true) {
        this.questionId = questionId
        // Locking first means taps on the old rows are ignored until the observer unlocks after
        // the new list has landed.
        this.lock()
        // adapter is null until onFinishInflate; before that, ?. drops the options without error.
        binding.fragmentConversationSelectionSheet.post {
            // The unknown option is added after shuffling, so it always stays last, e.g. [A, B, C]
            // may become [C, A, B, unknown].
            adapter?.setData(options.shuffled().toMutableList().apply {
                // Optionally append the "don't know" choice at the end
                if (isAddDontKnow) {
                    // UnknownAnswer is one companion instance reused for every question, and a tap
                    // on it sets isSelected, so it must be cleared here.
                    add(UnknownAnswer.apply { isSelected = false })
                }
            })
        }
    }

    /**
     * Sets only the adapter flag that the touch and click listeners check; no row is rebound.
     */
    fun lock() {
        adapter?.isClickable = false
    }

    fun unLock() {
        adapter?.isClickable = true
    }

    private var adapter: SelectionAnswerAdapter? = null

    inner class SelectionAnswerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Gate set by lock and unLock; isAnswered is the separate per-question gate that setData
         * resets.
         */
        var isClickable = true
        private var isAnswered = false
        private val data = mutableListOf<Answer>()

        fun setData(data: List<Answer>) {
            this.data.clear()
            this.data.addAll(data)
            this.isAnswered = false
            // This full refresh triggers the observer's onChanged and so the delayed unLock; the
            // notifyItemChanged calls after a tap raise item-range callbacks instead and do not
            // unlock.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            if (holder is AnswerViewHolder) {
                holder.bind(position, item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemConversationSelectionBtnBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return AnswerViewHolder(binding)
        }

        /**
         * Unknown rows depend only on isSelected; the other rows show a result only after an
         * answer. With A correct and a tap on wrong B, A gets answered, B gets wrong and C stays
         * disabled.
         */
        private fun setBackground(view: View, answer: Answer) {
            view.background = ContextCompat.getDrawable(
                context ?: return,
                when {
                    answer.id == UNKNOWN_ANSWER_ID && answer.isSelected -> R.drawable.bg_classroom_result_selected_unknown
                    answer.id == UNKNOWN_ANSWER_ID && !answer.isSelected -> R.drawable.bg_classroom_result_disabled_unknown
                    isAnswered && answer.isCorrect == true -> R.drawable.bg_classroom_result_answered
                    isAnswered && answer.isSelected -> R.drawable.bg_classroom_result_wrong
                    else -> R.drawable.bg_classroom_result_disable
                }
            )
        }

        inner class AnswerViewHolder(val view: ItemConversationSelectionBtnBinding) :
            RecyclerView.ViewHolder(view.root) {
            fun bind(position: Int, answer: Answer) {
                setBackground(view.itemConversationSelectionBtn, answer)
                // Rows bound after the answer refuse clicks, and the touch listener then skips the
                // press animation because it also checks v.isClickable.
                view.itemConversationSelectionBtn.isClickable = !isAnswered
                view.itemConversationSelectionBtnText.text = answer.optionText
                view.itemConversationSelectionBtn.tag = answer.id
                // Only handles the press effect; returning false leaves the event unconsumed so
                // the click listener still runs.
                view.itemConversationSelectionBtn.setOnTouchListener { v, event ->
                    if (isClickable && v.isClickable) {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Shrinks to 98% around the center over 150 ms; fillAfter holds
                                // the pressed size until up or cancel scales it back.
                                val scaleAnimation = ScaleAnimation(
                                    1.0f, 0.98f, 1.0f, 0.98f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                                )
                                scaleAnimation.duration = 150
                                scaleAnimation.repeatCount = 0
                                scaleAnimation.fillAfter = true
                                v.startAnimation(scaleAnimation)
                                // Uses the sheet's flag, which onChangeHapticFeedBack updates from
                                // EventBus.
                                if (this@ConversationTrainingSelectionSheet.isHapticFeedbackEnabled) {
                                    this@ConversationTrainingSelectionSheet.performHapticFeedback(
                                        HapticFeedbackConstants.CONTEXT_CLICK
                                    )
                                }
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                val scaleAnimation = ScaleAnimation(
                                    0.98f, 1.0f, 0.98f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                                )
                                scaleAnimation.duration = 150
                                scaleAnimation.repeatCount = 0
                                scaleAnimation.fillAfter = true
                                v.startAnimation(scaleAnimation)
                            }
                        }
                    }

                    false
                }
                view.itemConversationSelectionBtn.setOnClickListener {
                    // Both gates must be open, so only the first tap per question is handled.
                    if (isClickable && !isAnswered) {
                        isAnswered = true
                        answer.isSelected = true
                        view.itemConversationSelectionBtn.isClickable = false
                        // The correct row is rebound so its background turns to answered; -1 means
                        // no option has isCorrect true, and the tapped row is skipped because it
                        // is rebound just below.
                        val oldCorrectAnswerPosition =
                            data.indexOfFirst { it.isCorrect == true }
                        if (oldCorrectAnswerPosition != -1 && oldCorrectAnswerPosition != position) {
                            notifyItemChanged(oldCorrectAnswerPosition)
                        }
                        notifyItemChanged(position)
                        // The unknown option reports false here because its isCorrect is false.
                        EventBus.getDefault().post(
                            Event.OnSelected(questionId!!, answer.isCorrect)
                        )
                    }
                }
            }

        }

    }

    companion object {
        const val UNKNOWN_ANSWER_ID = -1

        /**
         * A single instance shared by every sheet.
         */
        private val UnknownAnswer = Answer(
            id = UNKNOWN_ANSWER_ID,
            optionText = "わからない",
            isCorrect = false
        )
    }

    /**
     * Delivered on the main thread while this view is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeHapticFeedBack(e: HapticFeedBackEvent.ChangeHapticFeedBack) {
        this.isHapticFeedbackEnabled = e.enableFeedBack
    }

    class Event {
        /**
         * Carries the question id with isCorrect exactly as the tapped Answer holds it.
         */
        data class OnSelected(val questionId: Int, val isCorrect: Boolean?)
        class DismissSheet
    }


    /**
     * Pairs with the registration made in onFinishInflate and onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onFinishInflate may already have registered; EventBus rejects a second register of the
        // same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = SelectionAnswerAdapter().apply {
            // Reacts only to notifyDataSetChanged, which setData on the adapter calls.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // Re-enable selection shortly after the list is refreshed
                    val lifecycleOwner: LifecycleOwner? = this@ConversationTrainingSelectionSheet.findViewTreeLifecycleOwner()
                    lifecycleOwner?.lifecycleScope?.launch {
                        // Input stays blocked for 300 ms after the list is refreshed.
                        delay(300)
                        unLock()
                    }
                }
            })
        }
        binding.fragmentConversationSelectionSheet.adapter = adapter
        binding.fragmentConversationSelectionSheet.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Adds 8 dp spacing between rows, converted to pixels for this device.
        binding.fragmentConversationSelectionSheet.addItemDecoration(
            MarginItemDecoration(
                CommonUtils.convertDpToPixel(context, 8f),
                MarginItemDecoration.Orientation.Vertical,
                false
            )
        )
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
