/*
 * Horizontal, vertically centred row that inflates the teacher layout into itself and shows an
 * icon, name and role passed to setTeacherInfo.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrarex.abceedanalytics.databinding.LayoutLiveLectureTeacherBinding

class LiveLectureTeacherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle){

    private val binding: LayoutLiveLectureTeacherBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 8 dp converted to pixels, e.g. a density of 2.0 gives 16 px on every side.
        val defaultPadding = (8 * resources.displayMetrics.density).toInt()
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)

        // Passing this as the root attaches the inflated views to this layout, so the orientation,
        // gravity and padding set above apply to them.
        binding = LayoutLiveLectureTeacherBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setTeacherInfo(iconImg: Uri, name: String, role: String){
        binding.liveLectureTeacherIcon.setImage(iconImg)
        binding.liveLectureTeacherName.text = name
        binding.liveLectureTeacherRole.text = role
    }
}
