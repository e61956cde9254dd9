/*
 * Shows a horizontal row of answer-choice slots and turns a finger press or drag into a chosen
 * slot index for a listener. Touches on any of the seven inflated slots are measured against
 * equal-width columns starting at the touched slot, so a drag can move the highlight across the
 * row before release. The changeTo methods rebuild the shared baseViews, baseTextViews and
 * baseImageViews lists, and touch handling, clearState, setSelected and showAnswerState all walk
 * whatever those lists hold at call time. In mark-sheet use, changeToMarkSheet sets mChoiceNum and
 * the lists, and setMarkSheetMode then hides labels and borders and draws mark images from them.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common.choice

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutAnimateChoiceHorizontalViewBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView

class AnimatedChoiceHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the 0-based position of the released slot within baseViews, reported once per
     * ACTION_UP that lands on a slot.
     */
    interface OnChoiceHorizontalViewInteractionListener {
        fun onSelectChoice(index: Int)
    }

    private val binding: LayoutAnimateChoiceHorizontalViewBinding
    /**
     * Slots currently taking part in hit-testing, highlighting and answer colouring; replaced
     * wholesale by each changeTo method.
     */
    private var baseViews: MutableList<RelativeLayout>
    private var baseTextViews: MutableList<TextView>
    private var baseImageViews: MutableList<ImageMarkView>
    /**
     * Holds six borders, all hidden together by setMarkSheetMode.
     */
    private var baseBorderViews: MutableList<View>
    /**
     * Picks the letter or number drawables in getResPairByIndex, read each time marks are drawn.
     */
    private var style = Style.Alphabet
    /**
     * While true, onTouchChoice drops every event; set after a selection and cleared 300 ms later.
     */
    private var mIsLocked = false
    private var mListener: OnChoiceHorizontalViewInteractionListener? = null
    private var mIsMarkSheetMode: Boolean = false
    /**
     * Number of real choices; mark slots at or beyond this index get the choice_mark_uneasy
     * images.
     */
    private var mChoiceNum: Int = 0
    enum class Style {
        Alphabet, Number,
    }

    init {
        binding = LayoutAnimateChoiceHorizontalViewBinding.inflate(LayoutInflater.from(context), this, true)
        baseViews = mutableListOf(
            binding.firstBaseView,
            binding.secondBaseView,
            binding.thirdBaseView,
            binding.fourthBaseView
        )
        baseTextViews = mutableListOf(
            binding.firstTextView,
            binding.secondTextView,
            binding.thirdTextView,
            binding.fourthTextView
        )
        baseImageViews = mutableListOf(
            binding.markA,
            binding.markB,
            binding.markC,
            binding.markD
        )
        baseBorderViews = mutableListOf(
            binding.firstBorderView,
            binding.secondBorderView,
            binding.thirdBorderView,
            binding.fifthBorderView,
            binding.sixthBorderView,
            binding.seventhBorderView
        )

        val subViews = mutableListOf(
            binding.firstBaseView,
            binding.secondBaseView,
            binding.thirdBaseView,
            binding.fourthBaseView,
            binding.fifthBaseView,
            binding.sixthBaseView,
            binding.seventhBaseView
        )

        // All seven slots get a listener even when hidden or absent from baseViews; the index
        // passed is the slot's own position, used as the origin for hit-testing. Returning true
        // consumes ACTION_DOWN, which is what lets the same view go on to receive the MOVE and UP
        // events.
        subViews.forEachIndexed { index, _ ->
            subViews[index].setOnTouchListener { view: View, e: MotionEvent ->
                onTouchChoice(view, e, index)
                true
            }
        }
        // Sets the first four labels to A–D.
        setStyle(style)
    }

    /**
     * x and y are relative to the touched slot, so each slot's left edge is (index - baseIndex) *
     * width. Example: touching slot 1 with width 100 and dragging to x = 150 gives slot 2 the
     * range 100..200, so slot 2 is hit. Both edges are inclusive, so at x = 100 slots 1 and 2 both
     * match; both highlight, and on release the later index wins because the loop overwrites
     * selectedIndex. Only y below zero counts as outside vertically.
     */
    private fun animateFocusedView(
        x: Float,
        y: Float,
        width: Int,
        baseIndex: Int,
        isActionUp: Boolean
    ) {
        var selectedIndex: Int? = null
        baseViews.forEachIndexed { index, view ->
            val position = (index - baseIndex) * width
            if (position <= x
                && x <= position + width
                && y >= 0
            ) {
                if (isActionUp) {
                    selectedIndex = index
                } else {
                    if (!mIsMarkSheetMode) {
                        view.setBackgroundColor(ContextCompat.getColor(context, R.color.choice_background_focused))
                    }
                }
            } else {
                // Every slot not under the finger is reset here; the hit slot keeps its last
                // colour on release.
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.choice_background_normal))
            }
        }

        // Reports the choice, then ignores touches for 300 ms so a quick second tap cannot select
        // again right away.
        selectedIndex?.let {
            mListener?.onSelectChoice(it)
            mIsLocked = true
            Handler().postDelayed({
                mIsLocked = false
            }, 300)
        }
    }

    // Pair of (selected, unselected) mark drawables for the choice at ind
    private fun getResPairByIndex(ind: Int): Pair<Int, Int> {
        return when (style) {
            Style.Alphabet -> {
                when (ind) {
                    0 -> Pair(R.drawable.choice_mark_a_selected, R.drawable.choice_mark_a)
                    1 -> Pair(R.drawable.choice_mark_b_selected, R.drawable.choice_mark_b)
                    2 -> Pair(R.drawable.choice_mark_c_selected, R.drawable.choice_mark_c)
                    3 -> Pair(R.drawable.choice_mark_d_selected, R.drawable.choice_mark_d)
                    4 -> Pair(R.drawable.choice_mark_e_selected, R.drawable.choice_mark_e)
                    5 -> Pair(R.drawable.choice_mark_f_selected, R.drawable.choice_mark_f)
                    6 -> Pair(R.drawable.choice_mark_g_selected, R.drawable.choice_mark_g)
                    7 -> Pair(R.drawable.choice_mark_h_selected, R.drawable.choice_mark_h)
                    8 -> Pair(R.drawable.choice_mark_i_selected, R.drawable.choice_mark_i)
                    9 -> Pair(R.drawable.choice_mark_j_selected, R.drawable.choice_mark_j)
                    10 -> Pair(R.drawable.choice_mark_k_selected, R.drawable.choice_mark_k)
                    11 -> Pair(R.drawable.choice_mark_l_selected, R.drawable.choice_mark_l)
                    12 -> Pair(R.drawable.choice_mark_m_selected, R.drawable.choice_mark_m)
                    13 -> Pair(R.drawable.choice_mark_n_selected, R.drawable.choice_mark_n)
                    14 -> Pair(R.drawable.choice_mark_o_selected, R.drawable.choice_mark_o)
                    15 -> Pair(R.drawable.choice_mark_p_selected, R.drawable.choice_mark_p)
                    16 -> Pair(R.drawable.choice_mark_q_selected, R.drawable.choice_mark_q)
                    17 -> Pair(R.drawable.choice_mark_r_selected, R.drawable.choice_mark_r)
                    18 -> Pair(R.drawable.choice_mark_s_selected, R.drawable.choice_mark_s)
                    19 -> Pair(R.drawable.choice_mark_t_selected, R.drawable.choice_mark_t)
                    20 -> Pair(R.drawable.choice_mark_u_selected, R.drawable.choice_mark_u)
                    21 -> Pair(R.drawable.choice_mark_v_selected, R.drawable.choice_mark_v)
                    22 -> Pair(R.drawable.choice_mark_w_selected, R.drawable.choice_mark_w)
                    23 -> Pair(R.drawable.choice_mark_x_selected, R.drawable.choice_mark_x)
                    24 -> Pair(R.drawable.choice_mark_y_selected, R.drawable.choice_mark_y)
                    25 -> Pair(R.drawable.choice_mark_z_selected, R.drawable.choice_mark_z)
                    else -> Pair(R.drawable.choice_mark_a_selected, R.drawable.choice_mark_a)
                }
            }
            Style.Number -> {
                when (ind) {
                    0 -> Pair(R.drawable.choice_mark_1_selected, R.drawable.choice_mark_1)
                    1 -> Pair(R.drawable.choice_mark_2_selected, R.drawable.choice_mark_2)
                    2 -> Pair(R.drawable.choice_mark_3_selected, R.drawable.choice_mark_3)
                    3 -> Pair(R.drawable.choice_mark_4_selected, R.drawable.choice_mark_4)
                    4 -> Pair(R.drawable.choice_mark_5_selected, R.drawable.choice_mark_5)
                    5 -> Pair(R.drawable.choice_mark_6_selected, R.drawable.choice_mark_6)
                    6 -> Pair(R.drawable.choice_mark_7_selected, R.drawable.choice_mark_7)
                    7 -> Pair(R.drawable.choice_mark_8_selected, R.drawable.choice_mark_8)
                    8 -> Pair(R.drawable.choice_mark_9_selected, R.drawable.choice_mark_9)
                    else -> Pair(R.drawable.choice_mark_1_selected, R.drawable.choice_mark_1)
                }
            }
        }
    }

    /**
     * Makes every mark visible and unselected; for example with mChoiceNum 3 and four marks, index
     * 3 gets choice_mark_uneasy.
     */
    private fun initAllMarkImage() {
        baseImageViews.forEachIndexed { index, imageMarkView ->
            imageMarkView.visibility = VISIBLE
            if (index < mChoiceNum) {
                imageMarkView.setImageResource(getResPairByIndex(index).second)
            } else {
                imageMarkView.setImageResource(R.drawable.choice_mark_uneasy)
            }
        }
    }

    /**
     * Events arriving while locked, and actions other than down, move and up, change nothing.
     */
    private fun onTouchChoice(view: View, e: MotionEvent, position: Int) {
        if (!mIsLocked) {
            when (e.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    animateFocusedView(
                        e.x, e.y, view.width, position, false
                    )
                    return
                }
                MotionEvent.ACTION_UP -> {
                    animateFocusedView(
                        e.x, e.y, view.width, position, true
                    )
                    return
                }
                else -> return
            }
        }

    }

    /**
     * Slots one and two are never hidden here; returns the slot count kept. Text and mark lists
     * are left unchanged.
     */
    fun changeToTwo(): Int {
        baseViews = mutableListOf(
            binding.firstBaseView,
            binding.secondBaseView,
        )
        binding.thirdBaseView.visibility = GONE
        binding.fourthBaseView.visibility = GONE
        binding.fifthBaseView.visibility = GONE
        binding.sixthBaseView.visibility = GONE
        binding.seventhBaseView.visibility = GONE
        return 2
    }

    fun changeToThree(): Int {
        baseViews = mutableListOf(
            binding.firstBaseView,
            binding.secondBaseView,
            binding.thirdBaseView,
        )
        binding.thirdBaseView.visibility = VISIBLE
        binding.fourthBaseView.visibility = GONE
        binding.fifthBaseView.visibility = GONE
        binding.sixthBaseView.visibility = GONE
        binding.seventhBaseView.visibility = GONE
        return 3
    }

    fun changeToFour(): Int {
        baseViews = mutableListOf(
            binding.firstBaseView,
            binding.secondBaseView,
            binding.thirdBaseView,
            binding.fourthBaseView,
        )
        binding.thirdBaseView.visibility = VISIBLE
        binding.fourthBaseView.visibility = VISIBLE
        binding.fifthBaseView.visibility = GONE
        binding.sixthBaseView.visibility = GONE
        binding.seventhBaseView.visibility = GONE
        return 4
    }

    /**
     * Lists are rebuilt from scratch first so the add calls below do not pile up across repeated
     * calls. One slot beyond mChoiceNum is always kept: 2 gives three slots, 3 gives four, 4 gives
     * five (A–E), up to 6 giving all seven. Values below 2 keep four slots.
     */
    fun changeToMarkSheet(
        content: ContentsStatusViewModel,
        choice_num: Int
    ) {
        mChoiceNum = choice_num
        baseViews = mutableListOf(
            binding.firstBaseView,
            binding.secondBaseView,
            binding.thirdBaseView,
            binding.fourthBaseView,
        )
        baseTextViews = mutableListOf(
            binding.firstTextView,
            binding.secondTextView,
            binding.thirdTextView,
            binding.fourthTextView
        )
        baseImageViews = mutableListOf(
            binding.markA,
            binding.markB,
            binding.markC,
            binding.markD
        )
        if (mChoiceNum == 2) {
            baseViews = mutableListOf(
                binding.firstBaseView,
                binding.secondBaseView,
                binding.thirdBaseView
            )
            baseTextViews = mutableListOf(
                binding.firstTextView,
                binding.secondTextView,
                binding.thirdTextView
            )
            baseImageViews = mutableListOf(
                binding.markA,
                binding.markB,
                binding.markC
            )

            binding.fourthBaseView.visibility = GONE
        } else {
            binding.fourthBaseView.visibility = VISIBLE
        }
        // Slot three is shown in both branches, undoing any earlier changeToTwo.
        binding.thirdBaseView.visibility = VISIBLE

        binding.fifthBaseView.visibility = GONE
        binding.sixthBaseView.visibility = GONE
        binding.seventhBaseView.visibility = GONE
        if (mChoiceNum >= 4) {
            binding.fifthBaseView.visibility = VISIBLE
            baseViews.add(binding.fifthBaseView)
            baseTextViews.add(binding.fifthTextView)
            baseImageViews.add(binding.markE)
        }
        if (mChoiceNum >= 5) {
            binding.sixthBaseView.visibility = VISIBLE
            baseViews.add(binding.sixthBaseView)
            baseTextViews.add(binding.sixthTextView)
            baseImageViews.add(binding.markF)
        }
        if (mChoiceNum >= 6) {
            binding.seventhBaseView.visibility = VISIBLE
            baseViews.add(binding.seventhBaseView)
            baseTextViews.add(binding.seventhTextView)
            baseImageViews.add(binding.markG)
        }

    }

    /**
     * Resets every slot in baseViews to the normal background; in mark-sheet mode it also redraws
     * all marks as unselected.
     */
    fun clearState() {
        baseViews.forEach { view ->
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.choice_background_normal))
        }
        if (mIsMarkSheetMode) {
            initAllMarkImage()
        }
    }

    fun setListener(listener: OnChoiceHorizontalViewInteractionListener) {
        mListener = listener
    }

    /**
     * Acts only on the text views in baseTextViews at call time, so fifth to seventh labels stay
     * visible unless changeToMarkSheet has already added them.
     */
    fun setMarkSheetMode() {
        mIsMarkSheetMode = true
        baseTextViews.forEach { view ->
            view.visibility = GONE
        }
        baseBorderViews.forEach { view ->
            view.visibility = GONE
        }
        initAllMarkImage()
    }

    /**
     * Keys are 0-based slot indices and a missing key means unselected. Example: mChoiceNum 4 with
     * {1: true} shows B selected, A, C and D unselected, and slot 4 as the plain uneasy mark.
     */
    fun setSelected(
        selectedDict: Map<Int, Boolean>) {
        baseImageViews.forEachIndexed { index, imageView ->
            val selected = selectedDict[index] ?: false
            if (index < mChoiceNum) {
                val res = getResPairByIndex(index)
                if (selected) {
                    imageView.setImageResource(res.first)
                } else {
                    imageView.setImageResource(res.second)
                }
            } else {
                if (selected) {
                    imageView.setImageResource(R.drawable.choice_mark_uneasy_selected)
                } else {
                    imageView.setImageResource(R.drawable.choice_mark_uneasy)
                }
            }
        }
    }

    /**
     * Only the first four labels change; already drawn marks keep their old style until
     * initAllMarkImage or setSelected runs again.
     */
    fun setStyle(style: Style = Style.Alphabet) {
        this.style = style
        when (style) {
            Style.Alphabet -> {
                binding.firstTextView.text = "A"
                binding.secondTextView.text = "B"
                binding.thirdTextView.text = "C"
                binding.fourthTextView.text = "D"
            }
            Style.Number -> {
                binding.firstTextView.text = "1"
                binding.secondTextView.text = "2"
                binding.thirdTextView.text = "3"
                binding.fourthTextView.text = "4"
            }
        }
    }

    /**
     * Both answers are 1-based, so slot index + 1 is compared. The correct colour is checked
     * first, so a right answer shows as correct, not wrong. Example: true_answer 3 and
     * choiced_answer 1 colour slot 2 correct and slot 0 wrong.
     */
    fun showAnswerState(content: ContentsStatusViewModel) {
        baseViews.forEachIndexed { index, view ->
            if ((index + 1) == content.detail.true_answer) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.choice_background_correct))
            } else if ((index + 1) == content.choiced_answer) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.choice_background_wrong))
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.choice_background_normal))
            }
        }
    }
}
