/*
 * Shows up to four stacked choice rows that animate while pressed and report a tap to a listener
 * once the release animation finishes. Each row's text view gets a touch listener that passes
 * every event, with the index of the row first touched, to animateFocusedView. That method works
 * out which row the finger is over now, so a press can slide from one row to another. The
 * hasAnimated flags are shared by the start and end helpers, so each row plays its press-in or
 * press-out animation once per change. drawCandidates decides which rows are visible, and
 * showAnswerState and clearState recolour the rows after and before an answer.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutAnimateChoiceVerticalViewBinding
import com.zalrarex.abceedanalytics.utils.extension.endAffine
import com.zalrarex.abceedanalytics.utils.extension.startAffine

class AnimatedChoiceVerticalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface OnChoiceVerticalViewInteractionListener {
        fun onSelectChoice(index: Int)
    }

    private val binding: LayoutAnimateChoiceVerticalViewBinding =
        LayoutAnimateChoiceVerticalViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val baseViews = listOf(
        binding.firstBaseView,
        binding.secondBaseView,
        binding.thirdBaseView,
        binding.fourthBaseView
    )

    private val textViews = listOf(
        binding.firstTextView,
        binding.secondTextView,
        binding.thirdTextView,
        binding.fourthTextView
    )

    /**
     * One flag per row, true while that row is in its pressed state; the index matches textViews
     * and baseViews, so all three lists must stay four long.
     */
    internal var hasAnimated = mutableListOf(false, false, false, false)
    internal var mListener: OnChoiceVerticalViewInteractionListener? = null

    private fun onTouchChoice(v: View, e: MotionEvent, position: Int) {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                animateFocusedView(e.y, v.height, position, false)
            }
            MotionEvent.ACTION_UP -> {
                animateFocusedView(e.y, v.height, position, true)
            }
            MotionEvent.ACTION_MOVE -> {
                animateFocusedView(e.y, v.height, position, false)
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture returns every pressed row to rest and never calls the
                // listener.
                textViews.forEachIndexed { i, view -> endAffine(view, i) }
            }
        }
    }

    init {
        textViews.forEachIndexed { num, view ->
            view.setOnTouchListener { v, event ->
                onTouchChoice(v, event, num)
                // Returning true consumes ACTION_DOWN, which lets the same view go on receiving
                // the MOVE and UP events of the gesture.
                true
            }
            // Rows stay hidden until drawCandidates makes them visible.
            baseViews[num].visibility = View.GONE
        }
    }

    /**
     * タッチ位置にある選択肢をアニメーションさせ、それ以外の選択肢は元に戻す。
     * 指を離した時は開始と終了のアニメーションを続けて実行する。
     */
    private fun animateFocusedView(y: Float, height: Int, baseIndex: Int, isActionUp: Boolean) {
        // Each row's band is computed in the touched view's own coordinates, assuming every row
        // has that view's height and the rows are stacked with no gap; with height 100 and row 1
        // touched, y = 150 falls in row 2's band of 100 to 200, so row 2 is pressed and rows 0, 1
        // and 3 are released.
        textViews.forEachIndexed { i, view ->
            // selectedArea is (start, end)
            val selectedArea = Pair(
                height * (i - baseIndex),
                height * (i - baseIndex) + height
            )

            // The start is inclusive and the end exclusive, so a y exactly on a shared edge
            // matches only the lower choice.
            if (selectedArea.first <= y && y < selectedArea.second) {
                if (isActionUp) startAndEndAffine(view, i) else startAffine(view, i)
            } else {
                endAffine(view, i)
            }
        }
    }

    private fun startAffine(v: View, index: Int) {
        // Skipping a row that is already pressed keeps repeated MOVE events from restarting its
        // animation.
        if (hasAnimated[index]) return

        hasAnimated[index] = true
        v.startAffine()
    }

    private fun endAffine(v: View, index: Int) {
        if (!hasAnimated[index]) return

        hasAnimated[index] = false
        v.endAffine()
    }

    private fun startAndEndAffine(v: View, index: Int) {
        // A row already pressed only needs its release animation, while a row not yet pressed
        // plays press and then release; in both cases the flag is cleared and onSelectChoice fires
        // only when the release animation ends.
        if (hasAnimated[index]) {
            v.endAffine(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    hasAnimated[index] = false
                    mListener?.onSelectChoice(index)
                }
            })
            return
        } else {
            v.startAffine(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    v.endAffine(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            hasAnimated[index] = false
                            mListener?.onSelectChoice(index)
                        }
                    })
                }
            })
        }
    }

    /**
     * Releases any pressed row without notifying the listener and restores the neutral colours
     * that showAnswerState replaces.
     */
    fun clearState() {
        textViews.forEachIndexed { numOfChoice, textView ->
            endAffine(textView, numOfChoice)
        }

        baseViews.zip(textViews).forEach {
            it.first.setBackgroundColor(ContextCompat.getColor(context, R.color.weakGray))
            it.second.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    fun drawCandidates(candidates: List<String>) {
        // More than four candidates throws. Slots beyond the list are hidden.
        candidates.forEachIndexed { index, s ->
            textViews[index].text = s
            baseViews[index].visibility = View.VISIBLE
        }
        // With two candidates rows 2 and 3 are hidden, and an empty list hides all four.
        for (index in candidates.size until baseViews.size) {
            baseViews[index].visibility = View.GONE
        }
    }

    fun setListenr(listener: OnChoiceVerticalViewInteractionListener) {
        mListener = listener

    }

    fun showAnswerState(true_answer: Int, choiced_answer: Int) {
        // The branches are checked in order, so when true_answer equals choiced_answer that row
        // shows only the correct colour; an index outside 0 to 3 matches no row.
        baseViews.zip(textViews).forEachIndexed { index, it ->
            if (index == true_answer) {
                // 正解の選択肢
                it.first.setBackgroundColor(ContextCompat.getColor(context, R.color.truthColor))
                it.second.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else if (index == choiced_answer) {
                // 選ばれた不正解の選択肢
                it.first.setBackgroundColor(ContextCompat.getColor(context, R.color.secondaryColor))
                it.second.setTextColor(ContextCompat.getColor(context, R.color.weakGray2))
            } else {
                // それ以外は無効化
                it.first.setBackgroundColor(ContextCompat.getColor(context, R.color.weakGray))
                it.second.setTextColor(ContextCompat.getColor(context, R.color.nonSelectedText))
            }
        }
    }
}
