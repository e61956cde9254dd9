/*
 * Shows one study row for a BookTestType: a header, a detail line and an icon, with the whole
 * frame clickable. Each constructor inflates the same layout into this view and wires the frame
 * click. draw must then be called to fill in the texts and to store the type and listener that the
 * click reports. Until draw runs, or when draw gets no listener, taps do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutBookStudyRowBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.value.BookTestType

class BookStudyRowView : RelativeLayout {

    private val binding: LayoutBookStudyRowBinding

    private var mTestType: BookTestType? = null

    private var mListener: OnBookStudyRowViewIntaractionListener? = null

    /**
     * All three constructors repeat the same setup. The click handler reads mTestType and
     * mListener at tap time, not when it is attached, so a later draw call changes what gets
     * reported.
     */
    constructor(context: Context?) : super(context) {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = LayoutBookStudyRowBinding.inflate(layoutInflater, this, true)
        binding.bookStudyRowFrame.setOnClickListener{
            val type = mTestType
            val listener = mListener
            if (type != null && listener != null){
                listener.onClickBookStudyRowView(type)
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = LayoutBookStudyRowBinding.inflate(layoutInflater, this, true)
        binding.bookStudyRowFrame.setOnClickListener{
            val type = mTestType
            val listener = mListener
            if (type != null && listener != null){
                listener.onClickBookStudyRowView(type)
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = LayoutBookStudyRowBinding.inflate(layoutInflater, this, true)
        binding.bookStudyRowFrame.setOnClickListener{
            val type = mTestType
            val listener = mListener
            if (type != null && listener != null){
                listener.onClickBookStudyRowView(type)
            }
        }
    }

    /**
     * Can be called again on the same view. Each call replaces the stored type and listener, and
     * passing no listener clears the old one, so taps stop reporting.
     */
    fun draw(
        testType: BookTestType,
        listener: OnBookStudyRowViewIntaractionListener? = null,
        backgroundWhite: Boolean = false,
        paid_sound: Int = 0,
        task: TaskDetail? = null
    ) {

        mTestType = testType
        mListener = listener

        // getDisplayText returns a pair: first fills the header and second fills the detail line.
        // paid_sound and task are passed straight through to it.
        val displayText = testType.getDisplayText(getContext(), paid_sound, task)
        binding.bookStudyRowHeaderText.text = displayText.first
        binding.bookStudyRowDetailText.text = displayText.second
        binding.bookStudyRowIvLeft.setImageResource(testType.displayImageId)
        // The box text is hidden on every call, whatever state it was in before.
        binding.bookStudyRowBoxText.visibility = View.GONE

        // Only a true flag changes the background. False leaves whatever drawable the frame
        // already has, so a row drawn white stays white after a later call with false.
        if (backgroundWhite) {
            binding.bookStudyRowFrame.background = ResourcesCompat.getDrawable(resources, R.drawable.background_white_radius8, null)
        }
    }
}
