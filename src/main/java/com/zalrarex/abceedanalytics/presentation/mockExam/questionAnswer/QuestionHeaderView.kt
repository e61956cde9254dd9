/*
 * A header bar that inflates its layout into itself and reports user actions by posting event
 * objects to the default EventBus rather than taking callbacks. updateNavBarItem switches the
 * right-side controls between a listening mode (pre-read toggle and question button), a reading
 * mode (a jump spinner opened by tapping the current-question label) and a hidden mode. The title
 * setter and the private spinner-visibility setter write straight through to the bound views. The
 * close, pre-read and font-size listeners are set once in init, while the question-button and
 * spinner listeners are set again on each matching update.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutQuestionHeaderBinding

class QuestionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : RelativeLayout(context, attrs, defStyleAttr) {

    var title = ""
        set(value) {
            field = value
            // The backing field alone does not update the screen, so the bound text view is set
            // here as well.
            binding.titleText.text = value
        }

    /**
     * Although lazy, this is first read in init, so inflation happens during construction with
     * attachToRoot true, which makes this view the parent.
     */
    private val binding by lazy {
        LayoutQuestionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Keeps the spinner and the current-question label showing or hiding together. It is changed
     * only from updateNavBarItem.
     */
    private var questionJumpSpinnerVisibility: Boolean = true
        set(value) {
            field = value
            val visibility = if (value) VISIBLE else GONE
            binding.spinner.visibility = visibility
            binding.questionHeaderCurrentQuestionLbl.visibility = visibility
        }

    val preReadingView: View
        get() = binding.preReading

    init {
        binding.closeFrame.setOnClickListener {
            EventBus.getDefault().post(TapClose())
        }
        binding.preReading.setOnClickListener {
            EventBus.getDefault().post(TapPreRead())
            performVibrationFeedback()
        }
        binding.questionHeaderFontSizeBtn.setOnClickListener {
            EventBus.getDefault().post(TapFontSize())
        }
    }

    fun updateNavBarItem(item: NavBarRightItem) {
        when (item) {
            is NavBarRightItem.Listening -> {
                questionJumpSpinnerVisibility = false
                // One flag drives both the question button and the pre-read control, so they
                // always show or hide as a pair.
                val preReadVisibility = if (item.showPreReading) VISIBLE else GONE
                binding.questionButton.visibility = preReadVisibility
                binding.preReading.visibility = preReadVisibility
                binding.questionHeaderFontSizeBtn.visibility = if (item.showFontSizeButton) VISIBLE else GONE
                with(binding.preReadingText) {
                    // When pre-reading is enabled, the text uses the blue color and reads ON.
                    // Otherwise it uses gray and reads OFF.
                    setTextColor(context.getColor(if (item.enablePreReading) {
                        R.color.vivid_blue
                    } else {
                        R.color.gray_600
                    }))
                    text = if (item.enablePreReading) "先読みON" else "先読みOFF"
                }
                binding.questionButton.setOnClickListener {
                    EventBus.getDefault().post(TapQuestion())
                }
            }
            is NavBarRightItem.Reading -> {
                binding.preReading.visibility = GONE
                binding.questionButton.visibility = GONE
                questionJumpSpinnerVisibility = true
                binding.questionHeaderFontSizeBtn.visibility = if (item.showFontSizeButton) VISIBLE else GONE
                val adapter = ArrayAdapter(context, R.layout.smartic_spinner_item, item.titles)
                adapter.setDropDownViewResource(R.layout.smartic_spinner_dropdown_item)
                binding.spinner.adapter = adapter
                // indexOfFirst gives -1 when item.title is null or not in titles.
                binding.spinner.setSelection(item.titles.indexOfFirst { it == item.title })
                binding.spinner.isFocusable = false
                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        p2: Int,
                        p3: Long
                    ) {
                        // p2 is the selected position. It indexes the same titles list that the
                        // adapter was built from, so the two stay aligned.
                        val selectedTitle = item.titles[p2]
                        EventBus.getDefault().post(SelectJumpContent(selectedTitle))
                        // The label shows the chosen title with an arrow appended, for example
                        // "Q3" becomes "Q3▼".
                        binding.questionHeaderCurrentQuestionLbl.text =  "${selectedTitle}▼"
                    }
                    override fun onNothingSelected(p0: AdapterView<*>?) {}
                }
                binding.questionHeaderCurrentQuestionLbl.setOnClickListener {
                    // The label serves as the visible trigger and opens the spinner's dropdown.
                    binding.spinner.performClick()
                }
            }
            is NavBarRightItem.Hide -> {
                // Hide clears every right-side control. The close frame's visibility is never
                // changed here.
                binding.preReading.visibility = GONE
                binding.questionButton.visibility = GONE
                questionJumpSpinnerVisibility = false
                binding.questionHeaderFontSizeBtn.visibility = GONE
            }
        }
    }

    /**
     * Being sealed lets the when in updateNavBarItem cover every case without an else branch.
     */
    sealed class NavBarRightItem {
        data class Reading(val title: String?, val isPullDownEnabled: Boolean, val titles: List<String>, val showFontSizeButton: Boolean): NavBarRightItem()
        data class Listening(val showPreReading: Boolean, val enablePreReading: Boolean, val showFontSizeButton: Boolean): NavBarRightItem()
        class Hide: NavBarRightItem()
    }

    // MEMO: Bus Event
    class TapClose
    /**
     * Each event is told apart by its type. SelectJumpContent is the only one that carries data.
     */
    class TapPreRead
    class SelectJumpContent(val title: String)
    class TapQuestion
    class TapFontSize
}
