/*
 * Renders one task row in a recycler list: the title, a done/total counter with a progress bar,
 * the child task names for parent tasks, and a flexbox of label/value chips. bind fills every part
 * of the row. insertChipView inflates each chip straight into the flexbox, so bind has to clear
 * that group first. Chips are added in a fixed order: a type-specific chip (acquisition or score),
 * then the publish date, then the deadline.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutTaskListChipBinding
import com.zalrarex.abceedanalytics.databinding.LayoutTaskListListItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.value.TaskType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.google.android.flexbox.FlexboxLayout
import java.util.Date

class TaskListListItemViewHolder(val binding: LayoutTaskListListItemBinding) :
  RecyclerView.ViewHolder(binding.root) {

  /**
   * Inflates the chip with attachToRoot set to true, so it joins the flexbox at once and the
   * returned binding is only for optional further styling. The warning style changes only the
   * label background and the text colours, and there is no reset branch, so the default look comes
   * from the freshly inflated layout.
   */
  private fun insertChipView(
    flexBox: FlexboxLayout,
    label: CharSequence,
    value: CharSequence,
    isWarning: Boolean = false
  ): LayoutTaskListChipBinding {
    val chipBinding =
      LayoutTaskListChipBinding.inflate(LayoutInflater.from(flexBox.context), flexBox, true)
    chipBinding.taskListChipLbl.text = label
    chipBinding.taskListChipValue.text = value
    if (isWarning) {
      chipBinding.taskListChipLbl.setBackgroundResource(R.drawable.task_list_chip_lbl_warning)
      chipBinding.taskListChipLbl.setTextColor(
        ContextCompat.getColor(flexBox.context, R.color.flat_red_02)
      )
      chipBinding.taskListChipValue.setTextColor(
        ContextCompat.getColor(flexBox.context, R.color.flat_red_04)
      )
    }
    return chipBinding
  }

  fun bind(taskInfo: TaskInfo, listType: TaskListListFragment.ListType) {
    binding.listItemTitleLbl.text = taskInfo.name_task

    // A leaf task counts as one unit and a parent counts its children.
    val allTaskCount = if (taskInfo.is_parent) taskInfo.child_task_count else 1
    val doneTaskCount = when (listType) {
      TaskListListFragment.ListType.ToDo -> {
        if (taskInfo.is_parent) taskInfo.done_child_task_count else 0
      }
      TaskListListFragment.ListType.Done -> {
        allTaskCount
      }
    }

    binding.listItemChildTaskAmountNumeratorLbl.text = "$doneTaskCount"
    binding.listItemChildTaskAmountDenominatorLbl.text = "/$allTaskCount"
    // The max is set before the progress because ProgressBar clamps the progress to the current
    // max, and the old max could be lower.
    binding.listItemChildTaskAmountProgress.max = allTaskCount
    binding.listItemChildTaskAmountProgress.progress = doneTaskCount

    // Visibility is set in both branches because a recycled row may still carry the previous row's
    // state.
    if (taskInfo.is_parent) {
      binding.listItemSubTitleLbl.text =
        taskInfo.name_child_task_list.joinToString(separator = "、")
      binding.listItemSubTitleLbl.visibility = View.VISIBLE
    } else {
      binding.listItemSubTitleLbl.visibility = View.GONE
    }

    // The holder is reused across rows, so without this chips from earlier binds would pile up.
    binding.listItemChipGrp.removeAllViews()

    when (TaskType.fromRawValue(taskInfo.task_type)) {
      TaskType.VIDEO,
      TaskType.ACQUIRE -> {
        // The ratio is a fraction and is truncated, not rounded: 0.456 gives "45%". A null ratio
        // adds no chip.
        taskInfo.acquired_ratio?.also { acquiredRatio ->
          val ratioDouble = acquiredRatio.toDouble()
          insertChipView(
            binding.listItemChipGrp,
            binding.root.context.getString(R.string.task_list_acquisition_title),
            "${(ratioDouble * 100).toInt()}%"
          )
        }
      }
      TaskType.MARKSHEET_TEST,
      TaskType.QUIZ -> {
        // Missing values default to 0. The real score shows only when the full score is positive
        // and showing answers is not explicitly false (null allows it), for example "7 / 10".
        // Otherwise the chip shows "- / -".
        val fullScore = taskInfo.full_score ?: 0
        val score = taskInfo.score ?: 0
        insertChipView(
          binding.listItemChipGrp,
          binding.root.context.getString(R.string.task_list_score_title),
          if (fullScore > 0 && (taskInfo.allow_show_answer != false)) "$score / $fullScore" else "- / -"
        )
      }
      else -> {
      }
    }

    // If the string does not parse to a date, the chip is skipped.
    taskInfo.publish_at?.also { publishAt ->
      val date = CommonUtils.convertStringToDate(publishAt)
      date?.also {
        insertChipView(
          binding.listItemChipGrp,
          binding.root.context.getString(R.string.task_list_publish_at_title),
          it.toDisplayString()
        )
      }
    }

    // The deadline chip takes the warning style once the current time is after the deadline.
    taskInfo.dead_line?.also { deadline ->
      val date = CommonUtils.convertStringToDate(deadline)
      date?.also {
        insertChipView(
          binding.listItemChipGrp,
          binding.root.context.getString(R.string.task_list_dead_line_title),
          it.toDisplayString(),
          Date().after(it)
        )
      }
    }
  }
}
