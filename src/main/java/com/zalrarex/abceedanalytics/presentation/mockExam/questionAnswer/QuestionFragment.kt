/*
 * Shows one mock-exam content item in a fragment, picked by the index passed to newInstance from
 * the contents list of the activity-scoped QuestionViewModel. onViewCreated clears the container,
 * looks up the item and calls createContentView, which builds a view chosen by the item's test
 * type and adds it to questionBase. For PART6 and PART7 a WebView check runs first; if it fails, a
 * flag is set that onResume uses to request the unavailable dialog.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.QuestionFragmentBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.TestType
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCaseImpl
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewProviderGuard
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewUnavailableDialogFragment

/**
 * 問題用フラグメント
 */
class QuestionFragment : Fragment() {

  /**
   * 問題回答タップイベント
   */
  class TapAnswer(
    val questionAnswer: MockExamAnswerUseCaseImpl.AnswerEvent
  )

  /**
   * フローティングボタンが押されたことを伝えるイベント
   */
  class TapFloatingButton

  private val viewModel: QuestionViewModel by activityViewModels()
  /**
   * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns the
   * same root each time it runs.
   */
  private val binding by lazy { QuestionFragmentBinding.inflate(layoutInflater) }

  /**
   * One fill-parent params object, reused for every content view added to questionBase.
   */
  private val contentViewLayout by lazy {
    ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_PARENT,
    )
  }

  private var isWebViewUnavailable = false

  companion object {
    const val ARG_INDEX = "ARG_INDEX"

    fun newInstance(index: Int): QuestionFragment =
      QuestionFragment().apply {
        // onViewCreated reads this index back to select the content item.
        arguments = Bundle().apply { putInt(ARG_INDEX, index) }
      }
  }

  /**
   * コンテンツのViewを作成してフラグメントに表示できる形に成形
   */
  private fun createContentView(contentIndex: Int, content: Content): View? {
    // Without an attached context nothing is built, so the container stays empty.
    val context = context ?: return null

    return when (content.test_type) {
      TestType.DIRECTION -> DirectionView.createView(this, content, viewModel)
      TestType.PART1 -> Part1QuestionView.createView(this, content, viewModel)?.apply {
        // Only the first entry is used; an empty list or a failed asQuestion conversion leaves
        // question unset.
        content.show_question_list.firstOrNull()
          ?.asQuestion()
          ?.let { question = it }
      }
      TestType.PART2 -> Part2QuestionView.createView(this, content, viewModel)
      TestType.PART3, TestType.PART4 -> Part34QuestionView.createView(this, content, viewModel)
      TestType.PART5 -> Part5QuestionView.createView(this, content, viewModel)
      TestType.PART6, TestType.PART7 -> if (WebViewProviderGuard.isAvailable(context, WebViewScreen.MOCK_EXAM_PART67)) {
        // The callback rebuilds this same content recursively and swaps it in; a null rebuild
        // keeps the current view.
        Part67QuestionView.createView(this, content, contentIndex, viewModel) {
          createContentView(contentIndex, content)?.let {
            binding.questionBase.removeAllViews()
            binding.questionBase.addView(it, contentViewLayout)
          }
        }
      } else {
        // Returning null adds nothing, and the flag makes onResume ask for the dialog.
        isWebViewUnavailable = true
        null
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    if (isWebViewUnavailable) {
      // Runs on every resume while the flag is set; showIfNeeded decides whether a dialog actually
      // appears.
      activity?.let { WebViewUnavailableDialogFragment.showIfNeeded(it) }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Clearing first keeps at most one content view in the container.
    binding.questionBase.removeAllViews()
    // A missing key reads as 0; an out-of-range index, such as 3 with only 2 contents, shows
    // nothing.
    arguments?.getInt(ARG_INDEX)?.let { key ->
      viewModel.contents.getOrNull(key)?.let {
        createContentView(key, it)?.let { contentView ->
          binding.questionBase.addView(contentView, contentViewLayout)
        }
      }
    }
  }
}
