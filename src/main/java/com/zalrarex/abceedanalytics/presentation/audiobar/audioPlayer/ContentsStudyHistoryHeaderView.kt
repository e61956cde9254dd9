/*
 * Binds one ContentsStatusViewModel into a header row and sends each tap either to a listener or
 * to EventBus. setStudyHistoryHeaderContent must run before the row does anything useful: it
 * chooses the title by test type, fills the counts and installs every click handler. The acquired
 * and needs-review icons write the new status into the shared content object, report it, then call
 * updateAcquireButton so both icons match that status. isClickableRequiredStatus is read at tap
 * time and gates both toggles.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.databinding.LayoutViewContentsStudyHistoryHeaderBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

/**
 * Header row for one study item: title, correct/incorrect/question counts, history and report
 * buttons, and the acquired/needs-review toggles. Each tap goes to the listener if one was given,
 * otherwise an event object is passed to EventBus.getDefault().post.
 */
class ContentsStudyHistoryHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true when the view is constructed, so every child view exists
     * before any setter or bind call uses it.
     */
    val binding: LayoutViewContentsStudyHistoryHeaderBinding =
        LayoutViewContentsStudyHistoryHeaderBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Carries no data; it is posted only when the report button is tapped and no listener was
     * supplied.
     */
    class TapReport

    /**
     * Posted by either status toggle when no listener was supplied; status is the value already
     * written into content.acquire_status.
     */
    class TapUpdateContent(val content: ContentsStatusViewModel, val status: AcquiredStatusType)

    class TapHistory(val content: ContentsStatusViewModel)

    /**
     * A listener passed to setStudyHistoryHeaderContent receives all three taps in place of the
     * EventBus events for that binding.
     */
    interface ContentsStudyHistoryHeaderViewListener {
        fun onClickSendReport()
        fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun onClickHistory(content: ContentsStatusViewModel)
    }

    /**
     * Read inside each toggle handler on every tap, so changing it after binding takes effect at
     * once; false makes both status icons ignore taps.
     */
    var isClickableRequiredStatus: Boolean = true

    /**
     * Shows or hides the question image and count together; false uses GONE, so they also give up
     * their layout space.
     */
    var questionVisibility: Boolean = true
        set(value) {
            field = value
            val v = when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.questionImage.visibility = v
            binding.questionCount.visibility = v
        }

    fun hideLowerHalf() {
        binding.lowerHalf.visibility = View.GONE
    }

    fun setStudyHistoryHeaderContent(
        content: ContentsStatusViewModel,
        isMyWord: Boolean,
        listener: ContentsStudyHistoryHeaderViewListener?,
        allowShowAnswer: Boolean = true
    ) {
        // 正解率などの表示領域
        binding.statusArea.visibility = View.VISIBLE
        binding.correctImage.isSelected = true
        binding.questionImage.isSelected = true

        // Code here only hides these two areas and never makes them visible again, so a later bind
        // with allowShowAnswer true leaves them as they were.
        if (!allowShowAnswer) {
            binding.statusButtons.visibility = View.GONE
            hideLowerHalf()
        }

        // 穴埋めなのか単語の音読のよってタイトルの表示をかえる
        when (content.getContentsTestType()) {
            // Word tests show the word whether or not isMyWord is set.
            ContentsTestType.WORDTEST -> {
                binding.title.text = content.detail.word
            }
            ContentsTestType.PRONOUNCE, ContentsTestType.DICTATION, ContentsTestType.SHADOWING -> {
                if (isMyWord) {
                    binding.title.text = content.detail.word
                } else {
                    binding.title.text = content.detail.paragraph
                }

            }
            else -> {
                if (isMyWord) {
                    binding.title.text = content.detail.word
                } else {
                    // Fallback when question_title is empty: with has_mock_exam_exp true and
                    // num_question_base 12 the title is "12."; otherwise name_part "Part5" and
                    // num_question 3 give "Part5 Q.3".
                    binding.title.text = content.detail.question_title.ifEmpty {
                        when {
                            content.detail.has_mock_exam_exp -> String.format(
                                "%s.", content.detail.num_question_base
                            )
                            else -> "${content.detail.name_part} Q.${content.detail.num_question}"
                        }
                    }
                }
            }
        }
        // 正解率と問題数の表示を更新
        binding.correctCount.text = Math.max(
            0, content.study_count - content.uncorrect_count
        ).toString()
        // The correct count above is study_count minus uncorrect_count, floored at zero: 5 studies
        // with 2 wrong shows 3, and 1 study with 2 wrong shows 0 rather than -1.
        binding.incorrectCount.text = content.uncorrect_count.toString()
        binding.questionCount.text = content.uneasy_count.toString()

        // 学習履歴がない場合は履歴ボタンを隠す
        binding.historyButton.visibility =
            if (content.study_count == 0) View.GONE else View.VISIBLE
        binding.historyButton.setOnClickListener {
            // The safe call yields Unit when a listener exists and null when it does not, so the
            // EventBus post runs only without a listener.
            listener?.onClickHistory(content) ?: EventBus.getDefault().post(
                TapHistory(
                    content
                )
            )
        }
        binding.sendReportButton.setOnClickListener {
            listener?.onClickSendReport() ?: EventBus.getDefault().post(TapReport())
        }

        binding.acquireIcon.setOnClickListener {
            if (!isClickableRequiredStatus) return@setOnClickListener
            // 習得済みマークをが付いている場合は未解答に戻し、付いていない場合は習得済みにする
            val s = when (content.acquire_status) {
                // From NEED_REVIEW this switches straight to ACQUIRED, so the two marks never stay
                // selected together.
                AcquiredStatusType.ACQUIRED -> AcquiredStatusType.UNANSWERED
                else -> AcquiredStatusType.ACQUIRED
            }
            // Mutates the caller's object, so the next tap decides from this new status and the
            // listener or event receives the same updated instance.
            content.acquire_status = s
            listener?.onUpdateContent(content, s) ?: EventBus.getDefault().post(
                TapUpdateContent(
                    content = content,
                    status = s,
                )
            )
            // Redraws both icons, which clears the needs-review icon when acquired is chosen.
            updateAcquireButton(s)
        }
        binding.unAcquireIcon.setOnClickListener {
            if (!isClickableRequiredStatus) return@setOnClickListener
            // 要復習マークをが付いている場合は未解答に戻し、付いていない場合は要復習にする
            val s = when (content.acquire_status) {
                // From ACQUIRED this switches straight to NEED_REVIEW.
                AcquiredStatusType.NEED_REVIEW -> AcquiredStatusType.UNANSWERED
                else -> AcquiredStatusType.NEED_REVIEW
            }
            content.acquire_status = s
            listener?.onUpdateContent(content, s) ?: EventBus.getDefault().post(
                TapUpdateContent(
                    content = content,
                    status = s,
                )
            )
            updateAcquireButton(s)
        }
        // Sets the initial icon state from the status in the bound content.
        updateAcquireButton(content.acquire_status)
    }

    /**
     * Each branch sets both icons, so at most one of them appears selected.
     */
    fun updateAcquireButton(acquiredStatus: AcquiredStatusType) {
        when (acquiredStatus) {
            AcquiredStatusType.ACQUIRED -> {
                binding.acquireIcon.isSelected = true
                binding.unAcquireIcon.isSelected = false
            }
            AcquiredStatusType.NEED_REVIEW -> {
                binding.acquireIcon.isSelected = false
                binding.unAcquireIcon.isSelected = true
            }
            AcquiredStatusType.UNANSWERED -> {
                binding.acquireIcon.isSelected = false
                binding.unAcquireIcon.isSelected = false
            }
        }
    }
}
