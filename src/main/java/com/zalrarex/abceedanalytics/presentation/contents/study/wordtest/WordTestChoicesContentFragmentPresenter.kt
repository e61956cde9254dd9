/*
 * Grades one multiple-choice word test item and then advances to the next one. inject must run
 * first, because until then the view-model posts and moveNext calls are skipped. startPresentation
 * posts the correct index, and answer grades a pick against it and records the time since the last
 * changeShowingWordTestType call. The verdict then reaches Output.moveNext on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.annotation.UiThread
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordTestChoicesContentFragmentPresenter {

    var vm: WordTestChoicesContentViewModel? = null

    private var wordTestVm: WordTestViewModel? = null

    private var output: Output? = null

    /**
     * Epoch milliseconds of the last changeShowingWordTestType call; answer subtracts this from
     * the current time to get the time spent.
     */
    private var preTime: Long = 0

    fun inject(
            vm: WordTestChoicesContentViewModel,
            wordTestVm: WordTestViewModel,
            output: WordTestChoicesContentFragmentPresenter.Output) {
        this.vm = vm
        this.wordTestVm = wordTestVm
        this.output = output
    }

    @UiThread
    fun startPresentation(isQuiz: Boolean, content: ContentsStatusViewModel, candidateList: List<BooksContentsQuestion>) {
        vm?.postAnswerResultType(WordTestChoicesContentViewModel.AnswerResult())
        // Quiz data stores the correct answer 1-based, so true_answer 3 gives index 2; otherwise
        // the index is that of the first candidate whose word matches, or -1 if none matches.
        val truthIndex =
                if (isQuiz) {
                    content.detail.true_answer - 1
                }
                else {
                    candidateList.indexOfFirst { it.word == content.detail.word }
                }
        vm?.postTruthChoicesIndex(truthIndex)
    }

    fun answer(index: Int, content: ContentsStatusViewModel) {
        // Nothing is graded or recorded until a correct index has been posted.
        var intValue: Int = vm?.truthChoicesIndex?.value ?: return
        val showAnswer: Boolean = wordTestVm?.allowShowAnswer?.value ?: true

        val result = WordTestChoicesContentViewModel.AnswerResult(index, intValue)
        vm?.postAnswerResultType(result)
        val diff = Date().time - preTime
        content.updateConsumeTime(diff / 1000.0)
        // Stored 1-based, so a timeout's -1 becomes 0.
        content.choiced_answer = index + 1

        // The pause runs off the main thread, and only moveNext switches back to Main.
        CoroutineScope(Dispatchers.Default).launch {
            // Keep the answer visible for a moment before moving on
            if (showAnswer) {
                delay(800)
            }
            vm?.postAnswerResultType(WordTestChoicesContentViewModel.AnswerResult())
            withContext(Dispatchers.Main){
                output?.moveNext(
                        status = if (result.isCorrected()) AcquiredStatusType.ACQUIRED else AcquiredStatusType.NEED_REVIEW,
                        content = content)
            }
        }
    }

    fun changeShowingWordTestType() {
        preTime = Date().time
    }

    fun timerTimedOut(content: ContentsStatusViewModel) {
        // -1 never equals a posted index, so a timeout always ends in NEED_REVIEW.
        answer(-1, content)
    }

    interface Output {
        fun moveNext(status: AcquiredStatusType, content: ContentsStatusViewModel)
    }
}
