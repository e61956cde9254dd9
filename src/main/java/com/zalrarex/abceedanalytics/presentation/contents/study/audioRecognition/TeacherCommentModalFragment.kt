/*
 * Shows one teacher's comment in a bottom sheet. The comment record comes from a view model shared
 * at activity scope, so whatever the host sets on that LiveData decides what appears here. Each
 * value that arrives redraws the coloured initial badge, the name, the optional date and the
 * comment text. The binding is assigned in onCreateView, before onViewCreated starts the observer
 * that uses it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentTeacherCommentModalBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.autoCleared
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class TeacherCommentModalFragment: BottomSheetDialogFragment(){
    var binding by autoCleared<FragmentTeacherCommentModalBinding>()
    /**
     * Scoped to the activity, so this sheet and the screen that opens it share one instance; here
     * the value is only observed, never set.
     */
    private val teacherCommentVm: TeacherCommentViewModel by activityViewModels<TeacherCommentViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeacherCommentModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so a new value posted while the sheet is open replaces the
        // displayed comment, and the latest value is delivered when the view starts.
        teacherCommentVm.teacherComment.observe(viewLifecycleOwner) { wordEdit ->
            binding.iconTv.background = GradientDrawable().apply {
                // 18dp is converted to pixels for the current density and truncated to an integer
                // before it becomes the badge's corner radius.
                cornerRadius = CommonUtils.convertDpToPixel(context, 18f).toFloat()
                // Color.parseColor needs a valid hex colour after the added '#', such as RRGGBB,
                // or it throws IllegalArgumentException.
                setColor(Color.parseColor("#" + CommonUtils.getChatColorFromId(wordEdit?.id_teacher ?: "")))
            }
            // 아이콘에는 이름의 첫 글자를 대문자로 표시한다
            binding.iconTv.text = wordEdit.name_teacher?.take(1)?.uppercase(Locale.getDefault()) ?: String.empty
            binding.teacherNameTv.text = wordEdit.name_teacher ?: String.empty

            wordEdit.update_at?.let {
                binding.dateTv.visibility = View.VISIBLE
                binding.dateTv.text = CommonUtils.convertDateToDaySlashMinString(it)
            } ?: kotlin.run {
                // INVISIBLE rather than GONE keeps the date's space, so the layout does not shift
                // when there is no update time.
                binding.dateTv.visibility = View.INVISIBLE
            }

            binding.commentTv.text = wordEdit.comment
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TeacherCommentModalFragment =
            TeacherCommentModalFragment()

    }
}
