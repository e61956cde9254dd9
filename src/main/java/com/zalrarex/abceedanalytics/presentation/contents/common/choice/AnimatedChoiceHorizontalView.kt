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

import com.zalrarex.abceedanalytics.databinding.LayoutAnimateChoiceHorizontalViewBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView

class AnimatedChoiceHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface OnChoiceHorizontalViewInteractionListener {
        fun onSelectChoice(index: Int)
    }

    private val binding: LayoutAnimateChoiceHorizontalViewBinding
    private var baseViews: MutableList<RelativeLayout>
    private var baseTextViews: MutableList<TextView>
    private var baseImageViews: MutableList<ImageMarkView>
    private var baseBorderViews: MutableList<View>
    private var style = Style.Alphabet
    private var mIsLocked = false
    private var mListener: OnChoiceHorizontalViewInteractionListener? = null
    private var mIsMarkSheetMode: Boolean = false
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

        // The fifth to seventh views get listeners here too, but a touch only affects views
        // currently in baseViews.
        subViews.forEachIndexed { index, _ ->
            subViews[index].setOnTouchListener { view: View, e: MotionEvent ->
                onTouchChoice(view, e, index)
                // Consumes every event so this view keeps getting ACTION_MOVE and ACTION_UP after
                // ACTION_DOWN.
                true
            }
        }
        setStyle(style)
    }

    /**
     * Maps every base view into the touched view's coordinates, since MotionEvent x is relative to
     * the view that got ACTION_DOWN. This assumes all choices share its width. Example: touching
     * index 1 with width 100 and x = 150 gives index 2 the span 100..200, so index 2 is hit.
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
            // Both bounds are inclusive, so an x on a shared edge matches two views and the later
            // index wins. Only the top edge is checked; a y below the view still counts.
            if (position <= x
                && x <= position + width
                && y >= 0
            ) {
                if (isActionUp) {
                    selectedIndex = index
                } else {
                    // In mark sheet mode nothing is highlighted while the finger is down, but
                    // views outside the finger are still reset.
                    if (!mIsMarkSheetMode) {
                        view.setBackgroundColor(ContextCompat.getColor(context, 2131100635))
                    }
                }
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, 2131101030))
            }
        }

        // The 300 ms lock makes onTouchChoice drop every event, so a release can't fire a second
        // selection. The lock is set even when no listener is attached.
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
        // Alphabet covers indices 0 to 25 and Number 0 to 8. Any other index falls back to the
        // index 0 pair.
        return when (style) {
            Style.Alphabet -> {
                when (ind) {
                    0 -> Pair(2131232069, 2131232068)
                    1 -> Pair(2131232072, 2131232071)
                    2 -> Pair(2131232075, 2131232074)
                    3 -> Pair(2131232078, 2131232077)
                    4 -> Pair(2131232081, 2131232080)
                    5 -> Pair(2131232084, 2131232083)
                    6 -> Pair(2131232087, 2131232086)
                    7 -> Pair(2131232090, 2131232089)
                    8 -> Pair(2131232092, 2131232091)
                    9 -> Pair(2131232094, 2131232093)
                    10 -> Pair(2131232096, 2131232095)
                    11 -> Pair(2131232098, 2131232097)
                    12 -> Pair(2131232100, 2131232099)
                    13 -> Pair(2131232102, 2131232101)
                    14 -> Pair(2131232104, 2131232103)
                    15 -> Pair(2131232106, 2131232105)
                    16 -> Pair(2131232108, 2131232107)
                    17 -> Pair(2131232113, 2131232112)
                    18 -> Pair(2131232115, 2131232114)
                    19 -> Pair(2131232118, 2131232117)
                    20 -> Pair(2131232120, 2131232119)
                    21 -> Pair(2131232122, 2131232121)
                    22 -> Pair(2131232124, 2131232123)
                    23 -> Pair(2131232126, 2131232125)
                    24 -> Pair(2131232128, 2131232127)
                    25 -> Pair(2131232130, 2131232129)
                    else -> Pair(2131232069, 2131232068)
                }
            }
            Style.Number -> {
                when (ind) {
                    0 -> Pair(2131232050, 2131232049)
                    1 -> Pair(2131232052, 2131232051)
                    2 -> Pair(2131232054, 2131232053)
                    3 -> Pair(2131232056, 2131232055)
                    4 -> Pair(2131232058, 2131232057)
                    5 -> Pair(2131232060, 2131232059)
                    6 -> Pair(2131232062, 2131232061)
                    7 -> Pair(2131232064, 2131232063)
                    8 -> Pair(2131232066, 2131232065)
                    else -> Pair(2131232050, 2131232049)
                }
            }
        }
    }

    private fun initAllMarkImage() {
        baseImageViews.forEachIndexed { index, imageMarkView ->
            imageMarkView.visibility = VISIBLE
            // Indices past mChoiceNum show the non-choice image instead of a choice mark.
            if (index < mChoiceNum) {
                imageMarkView.setImageResource(getResPairByIndex(index).second)
            } else {
                imageMarkView.setImageResource(2131232110)
            }
        }
    }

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
     * Returns the number of choices now in baseViews. The same holds for changeToThree and
     * changeToFour.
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
        // With two choices one extra mark is shown, so the visible count is always one more than
        // choice_num for 2 to 6. For example, 4 gives five views. Marks at index >= mChoiceNum get
        // the image used for non-choices.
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
        binding.thirdBaseView.visibility = VISIBLE

        // Each step also adds the matching text view and mark, so the three lists stay the same
        // length and index-aligned.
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
     * In mark sheet mode the marks are reset to unselected as well as the backgrounds.
     */
    fun clearState() {
        baseViews.forEach { view ->
            view.setBackgroundColor(ContextCompat.getColor(context, 2131101030))
        }
        if (mIsMarkSheetMode) {
            initAllMarkImage()
        }
    }

    fun setListener(listener: OnChoiceHorizontalViewInteractionListener) {
        mListener = listener
    }

    /**
     * Acts only on the lists as they are now, so call it after changeToMarkSheet or the fifth and
     * later text views stay visible.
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
     * Keys are zero-based choice indices, and a missing key counts as unselected.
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
                    imageView.setImageResource(2131232111)
                } else {
                    imageView.setImageResource(2131232110)
                }
            }
        }
    }

    /**
     * Sets labels only on the first four text views. The fifth and later ones keep their layout
     * text.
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

    fun showAnswerState(content: ContentsStatusViewModel) {
        baseViews.forEachIndexed { index, view ->
            if ((index + 1) == content.detail.true_answer) {
                view.setBackgroundColor(ContextCompat.getColor(context, 2131101000))
            } else if ((index + 1) == content.choiced_answer) {
                view.setBackgroundColor(ContextCompat.getColor(context, 2131101001))
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, 2131101030))
            }
        }
    }
}
