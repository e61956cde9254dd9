/*
 * Shows the answer history and pages it by posting EventBus LoadLearningHistoryEvents with a page
 * index. Results come back as LiveData on the activity-scoped LearningRecordViewModel.
 * AnswerHistoryPagingController decides which delivered responses and errors to handle and which
 * page to request next, while AnswerHistoryAdapter renders them. Opening an item's detail sets a
 * flag that makes the list reload on the next resume.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentLearningRecordBinding
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragment
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.LearningRecordViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import org.greenrobot.eventbus.EventBus

class AnswerHistoryFragment : Fragment() {

    /**
     * Lazy, so onCreateView and onViewCreated share one binding whose root is the RecyclerView
     * itself.
     */
    val binding by lazy { FragmentLearningRecordBinding.inflate(layoutInflater) }

    private val learningRecordViewModel: LearningRecordViewModel by activityViewModels()

    private val pagingController = AnswerHistoryPagingController(FIRST_PAGE_INDEX)
    /**
     * Movie and Drama records open the video result screen, and Book records post a detail event.
     * Other content types do nothing. Both handled branches flag a reload for the next onResume.
     */
    private val adapter = AnswerHistoryAdapter { history ->
        when (history.content_type) {
            ContentType.Movie,
            ContentType.Drama -> {
                shouldReloadOnResume = true
                val context = requireContext()
                requireContext().startActivity(
                    VideoAssortResultBaseActivity.newIntent(
                        context,
                        idRecord = history.id_record,
                        idBook = history.id_book,
                        idTest = history.id_test,
                    ))
            }
            ContentType.Book -> {
                shouldReloadOnResume = true
                EventBus.getDefault().post(
                    AchievementCalendarFragment.BookLearningHistoryDetailEvent(idRecord = history.id_record)
                )
            }
            else -> {

            }
        }
    }

    private var shouldReloadOnResume = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Only a resume after opening a detail reloads. The flag is cleared first so the reload
        // runs once, and a null from onReloadRequested posts nothing.
        if (!shouldReloadOnResume) {
            return
        }

        shouldReloadOnResume = false
        pagingController.onReloadRequested()?.let(::postLoadHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdgeUtils.setupBottomEdge(binding.root)

        adapter.apply {
            // Retry puts the adapter back into loading rows before posting the index from onRetry.
            onNetworkErrorRetry = {
                adapter.showLoading()
                postLoadHistory(pagingController.onRetry())
            }
            onReachedEnd = {
                pagingController.onReachedEnd()?.let(::postLoadHistory)
            }
        }
        binding.root.adapter = adapter

        // 既に保持されているレスポンスとエラーを処理済みとして扱う
        pagingController.markReplayedEventsConsumed(
            response = learningRecordViewModel.learningRecordHistories.value,
            error = learningRecordViewModel.learningHistoryError.value,
        )

        // LiveData hands its current value to a new observer immediately, which is why held values
        // were marked first. handledRequest is read before tryConsumeResponse so the scroll check
        // uses the request as it stood before consuming.
        learningRecordViewModel.learningRecordHistories.observe(viewLifecycleOwner) { response ->
            val handledRequest = pagingController.currentRequest
            if (!pagingController.tryConsumeResponse(response)) {
                return@observe
            }

            // 最初のページの場合は新規データとして処理
            if (pagingController.isFirstPage()) {
                adapter.setData(response.histories, response.has_next)
            } else {
                // Later pages are appended through addData's diff, keeping the rows already shown.
                adapter.addData(response.histories, response.has_next)
            }

            if (shouldScrollToTopAfterResponse(
                    requestKind = handledRequest,
                    hasItems = adapter.itemList.isNotEmpty(),
                )
            ) {
                binding.root.scrollToPosition(0)
            }

            // A non-null index from onResponseHandled chains the next request at once.
            pagingController.onResponseHandled()?.let(::postLoadHistory)
        }

        learningRecordViewModel.learningHistoryError.observe(viewLifecycleOwner) { error ->
            if (!pagingController.tryConsumeError(error)) {
                return@observe
            }

            // When this returns false, the current rows stay on screen. onErrorHandled still
            // decides whether another page is requested.
            if (shouldShowFullScreenError(
                    isFirstPage = pagingController.isFirstPage(),
                    requestKind = pagingController.currentRequest,
                    hasExistingItems = adapter.itemList.isNotEmpty(),
                )
            ) {
                adapter.showError()
            }

            pagingController.onErrorHandled()?.let(::postLoadHistory)
        }

        // 初回ロード
        postLoadHistory(pagingController.onInitialLoad())
    }

    private fun postLoadHistory(pageIndex: Int){
        EventBus.getDefault().post(AchievementCalendarFragment.LoadLearningHistoryEvent(pageIndex))
    }

    companion object {
        const val FIRST_PAGE_INDEX = 1
    }

}

/**
 * ("Q3", 7, 10) gives "Q3 (7/10)". A null or blank number with (7, 10) gives "(7/10)". A fullScore
 * of zero or less drops the score, so ("Q3", 7, 0) gives "Q3", and a blank number then gives "".
 */
fun buildAnswerHistoryTitle(questionNumber: String?, score: Int, fullScore: Int): String {
    val displayQuestionNumber = questionNumber?.takeIf { it.isNotBlank() }.orEmpty()
    if (fullScore <= 0) return displayQuestionNumber
    val scoreText = "($score/$fullScore)"
    return if (displayQuestionNumber.isEmpty()) scoreText else "$displayQuestionNumber $scoreText"
}

/**
 * False for a null or non-RELOAD request, and for a reload that left the list empty.
 */
fun shouldScrollToTopAfterResponse(
    requestKind: AnswerHistoryRequestKind?,
    hasItems: Boolean,
): Boolean = requestKind == AnswerHistoryRequestKind.RELOAD && hasItems

/**
 * Errors on later pages never replace the list. On the first page, the full-screen error shows
 * unless a RELOAD fails over displayed items. For example, a failed reload with 20 rows shown
 * returns false and keeps them, while a failed initial load returns true.
 */
fun shouldShowFullScreenError(
    isFirstPage: Boolean,
    requestKind: AnswerHistoryRequestKind?,
    hasExistingItems: Boolean,
): Boolean {
    if (!isFirstPage) return false
    return requestKind != AnswerHistoryRequestKind.RELOAD || !hasExistingItems
}
