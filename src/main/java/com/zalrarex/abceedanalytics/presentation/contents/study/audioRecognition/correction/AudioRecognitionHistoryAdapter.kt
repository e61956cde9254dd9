/*
 * Shows audio recognition records as history rows. setItems replaces the records, task info and
 * selected id, then redraws every row. For each row, bind shows the start date, an optional
 * evaluation text and a status badge, and it highlights the selected row. Whether the badge and
 * label appear, and which badge style is used, is decided by companion functions that take only
 * plain values and do not touch views. Tapping a row calls onItemClick with its position and
 * record.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemAudioRecognitionCorrectionHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionTaskInfo
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.CompositionCorrectionStatusPhase
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.compositionCorrectionHistoryErrorTextRes
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.compositionCorrectionStatusTextRes

import java.text.SimpleDateFormat
import java.util.Locale

class AudioRecognitionHistoryAdapter(
    private val onItemClick: (Int, AudioRecognitionResultResponse.Record) -> Unit,
) : RecyclerView.Adapter<AudioRecognitionHistoryAdapter.ViewHolder>() {
    companion object {
        /**
         * A single instance formats the start_at of every row. SimpleDateFormat holds mutable
         * state, so it does not support use from several threads at once.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)

        /**
         * String and color resource ids for the badge text, the background tint and the text
         * color.
         */
        internal data class BadgeStyle(
            @param:StringRes val textRes: Int,
            @param:ColorRes val backgroundColorRes: Int,
            @param:ColorRes val textColorRes: Int,
        )

        /**
         * Checks run in order: Processing, then Error, then achievement. The correction state
         * therefore wins over is_achieved; for example, Error with isAchieved true gives the error
         * badge. Achievement badges appear only when aiEvaluation is true.
         */
        internal fun badgeStyleFor(
            state: AudioRecognitionResultResponse.Record.CorrectionState?,
            isAchieved: Boolean?,
            aiCorrections: Boolean?,
            aiEvaluation: Boolean?,
        ): BadgeStyle? {
            // The text depends on which AI features are enabled, through the shared composition
            // correction helper.
            if (state == AudioRecognitionResultResponse.Record.CorrectionState.Processing) {
                return BadgeStyle(
                    compositionCorrectionStatusTextRes(
                        CompositionCorrectionStatusPhase.Processing,
                        aiCorrections,
                        aiEvaluation,
                    ),
                    R.color.history_running,
                    R.color.text_inverse,
                )
            }

            if (state == AudioRecognitionResultResponse.Record.CorrectionState.Error) {
                return BadgeStyle(
                    compositionCorrectionHistoryErrorTextRes(aiCorrections, aiEvaluation),
                    R.color.error_darkred_2,
                    R.color.quiz_answer_incorrect,
                )
            }

            // Both values must be exactly true, so a null isAchieved or aiEvaluation falls through
            // to the next check.
            if (aiEvaluation == true && isAchieved == true) {
                return BadgeStyle(
                    com.zalrarex.abceedanalytics.R.string.study_common_achieved,
                    R.color.quiz_answer_correct,
                    R.color.card_background_29,
                )
            }

            if (aiEvaluation == true && isAchieved == false) {
                return BadgeStyle(
                    com.zalrarex.abceedanalytics.R.string.study_common_not_achieved,
                    R.color.quiz_answer_incorrect,
                    R.color.card_background_29,
                )
            }

            // Reached when the state is neither Processing nor Error and no achievement badge
            // applies, for example when aiEvaluation is null or false. bind hides the badge in
            // this case.
            return null
        }

        /**
         * True only when evaluation is enabled, the record is not processing and the evaluation
         * has visible text. For example, an evaluation of "  " gives false.
         */
        internal fun shouldShowEvaluationLabel(
            aiEvaluation: Boolean?,
            isProcessing: Boolean,
            evaluation: String?,
        ): Boolean =
            aiEvaluation == true && !isProcessing && !evaluation.isNullOrBlank()
    }

    private var records: List<AudioRecognitionResultResponse.Record> = emptyList()
    private var taskInfo: AudioRecognitionTaskInfo? = null
    /**
     * Compared with each record's id_record in onBindViewHolder to decide which row is
     * highlighted.
     */
    private var selectedIdRecord: String? = null

    fun setItems(
        records: List<AudioRecognitionResultResponse.Record>,
        taskInfo: AudioRecognitionTaskInfo?,
        selectedIdRecord: String?,
    ) {
        this.records = records
        this.taskInfo = taskInfo
        this.selectedIdRecord = selectedIdRecord
        // Every row is rebound because no diff is computed; a change of selected id alters row
        // backgrounds anywhere in the list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAudioRecognitionCorrectionHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        // The click reports the position and record captured at bind time. setItems redraws all
        // rows, so these values are refreshed whenever the data changes.
        holder.bind(record, taskInfo, record.id_record == selectedIdRecord) {
            onItemClick(position, record)
        }
    }

    class ViewHolder(private val binding: ItemAudioRecognitionCorrectionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            record: AudioRecognitionResultResponse.Record,
            taskInfo: AudioRecognitionTaskInfo?,
            isSelected: Boolean,
            onClick: () -> Unit,
        ) {
            val context = binding.root.context
            // Holders are recycled, so the background is set on every bind; otherwise a reused
            // holder could keep the selected color.
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.background_17 else R.color.card_background_29,
                )
            )
            binding.root.setOnClickListener { onClick() }
            // A missing start_at gives empty text instead of leaving the date from a previously
            // bound record.
            binding.audioRecognitionHistoryDate.text = record.start_at?.let(DATE_FORMAT::format) ?: ""
            val isProcessing =
                record.correction_state ==
                    AudioRecognitionResultResponse.Record.CorrectionState.Processing
            val evaluation = record.evaluation
            val showEvaluationLabel = shouldShowEvaluationLabel(
                aiEvaluation = taskInfo?.ai_evaluation,
                isProcessing = isProcessing,
                evaluation = evaluation,
            )
            // The label and its value are shown or hidden together.
            binding.audioRecognitionHistoryEvaluationLabel.visibility =
                if (showEvaluationLabel) View.VISIBLE else View.GONE
            binding.audioRecognitionHistoryEvaluationValue.visibility =
                if (showEvaluationLabel) View.VISIBLE else View.GONE
            if (showEvaluationLabel) {
                binding.audioRecognitionHistoryEvaluationValue.text = evaluation
            }

            val style = badgeStyleFor(
                state = record.correction_state,
                isAchieved = record.is_achieved,
                aiCorrections = taskInfo?.ai_corrections,
                aiEvaluation = taskInfo?.ai_evaluation,
            )

            // The early return skips the styling below; a hidden badge needs no text or colors.
            if (style == null) {
                binding.audioRecognitionHistoryStatusBadge.visibility = View.GONE
                return
            }

            binding.audioRecognitionHistoryStatusBadge.visibility = View.VISIBLE
            binding.audioRecognitionHistoryStatusBadge.text =
                context.getString(style.textRes)
            // The tint colors the badge's background drawable, so the drawable's shape is kept.
            binding.audioRecognitionHistoryStatusBadge.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, style.backgroundColorRes),
                )
            binding.audioRecognitionHistoryStatusBadge.setTextColor(
                ContextCompat.getColor(context, style.textColorRes),
            )
        }
    }
}
