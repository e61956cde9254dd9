/*
 * Loads a mock exam result and drives a result screen through the Output interface. The caller
 * must first call inject, which stores the output and a new CompositeDisposable.
 * findMockExamResult then fetches the result on the IO scheduler and draws the analysis. It next
 * refreshes local contents for the result's questions and shows them as status view models with
 * the user's answers applied. Tutorial state and my-word creation go through the account and
 * my-word use cases.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1

import android.content.Context
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MockExamResultPresenter(val accountUseCase: SyncAccountManageUseCase,
                              val mockExamUseCase: MockExamUseCase,
                              val contentsUseCase: SyncManageContentsStatusUseCase,
                              val myWordUseCase: SyncMyWordManageUseCase,
                              val useCaseHandler: UseCaseHandler) {

    /**
     * The page and the question list have separate loading flags because the questions are shown
     * only after a second request finishes.
     */
    interface Output {
        fun drawAnalyze(response: MockExamResultResponse, isShowRecommendScore: Boolean, tab: TopTabType)
        fun showQuestions(result: List<ContentsStatusViewModel>)
        fun setLoadingHidden(isHidden: Boolean)
        fun setQuestionsLoadingHidden(isHidden: Boolean)
        fun errorDefault()
        fun showAlert(message: String)
        fun startTutorial()
        fun showMyWord(myWordVM: MyWordViewModel)
    }

    /**
     * Holds both subscriptions made in findMockExamResult, so disposing it cancels any request
     * still running.
     */
    lateinit var disposable: CompositeDisposable

    private lateinit var context: Context
    lateinit var output: Output


    /**
     * Level checks always show the recommended score. Book mock exams show it only when the user's
     * feature permission covers the result's tab; for example, a toeic result needs
     * hasToeicOnlineMockExam. Other results show it. For a book mock exam, a missing application
     * instance, user or permission gives false.
     */
    private fun isRecommendScoreVisible(res: MockExamResultResponse): Boolean {
        if (res.is_level_check) {
            return true
        }
        if (res.is_book_mock_exam) {
            val permission = ToeicApplication.getsInstance()?.userBasic?.featurePermission
            return permission?.let {
                ((res.tab_type == TopTabType.toeic && it.hasToeicOnlineMockExam()) ||
                        (res.tab_type == TopTabType.eiken && it.hasEikenOnlineMockExam()))
            } ?: false
        } else {
            return true
        }
    }

    internal fun makeContentsStatusList(res: MockExamResultResponse): List<ContentsStatusViewModel> {
        val viewModels = this.toContentsStatusViewModelList(res)
        return viewModels
    }

    private fun toContentsStatusList(questions: List<BooksContentsQuestion>): List<ContentsStatusViewModel> {
        return this.contentsUseCase.convertQuestionsToContentStatus(questions, "", true)
    }

    // Applies the chosen answer and its correctness (1 or 0) from the matching question to each status
    private fun toContentsStatusViewModelList(response: MockExamResultResponse): List<ContentsStatusViewModel> {
        return this.toContentsStatusList(response.question_list).map {
            var model = it
            val matchedQuestion = response.question_list.find { question ->
                it.uniqueId == question.uniqueId
            }
            matchedQuestion?.let{ matchedQuestion ->
                model = model.copy().apply {
                    choiced_answer = matchedQuestion.choiced_answer
                    latest_is_correct = if (matchedQuestion.choiced_answer == matchedQuestion.true_answer) 1 else 0
                }
            }
            return@map model
        }
    }

    /**
     * Shows both spinners before the first request. If that request fails, only the page spinner
     * is hidden before errorDefault. idRecord is handed unchanged to updateLocalContents.
     */
    fun findMockExamResult(idTask: String, idRecord: String? = null) {
        output.setLoadingHidden(false)
        output.setQuestionsLoadingHidden(false)

        this.mockExamUseCase.findResult(idTask)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    output.setLoadingHidden(true)
                    output.drawAnalyze(response, isRecommendScoreVisible(response), response.tab_type)
                    val uniqueIds = response.question_list.map { it.uniqueId }
                    // This request starts only after the analysis is drawn and uses the uniqueIds
                    // of the result's questions. Its result is stored on the response as
                    // content_status_list before the question list is built.
                    this.mockExamUseCase.updateLocalContents(uniqueIds, idRecord)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            output.setQuestionsLoadingHidden(true)
                            response.content_status_list = it
                            output.showQuestions(makeContentsStatusList(response))
                        }, {
                            output.setQuestionsLoadingHidden(true)
                            output.errorDefault()
                        }).let {
                            this.disposable.add(it)
                        }
                }, {
                    output.setLoadingHidden(true)
                    output.errorDefault()
                }).let {
                    this.disposable.add(it)
                }
    }

    /**
     * Called once the chart is drawn. It starts the tutorial each time until finishTutorial
     * records the tutorial as done through the account use case.
     */
    fun finishGraphDrawing() {
        val isTutorialFinished = accountUseCase.isLevelCheckResultTutorialFinished
        if (!isTutorialFinished) {
            output.startTutorial()
        }
    }

    fun finishTutorial() {
        accountUseCase.doneLevelCheckResultTutorial()
    }

    /**
     * Falls back to UserTopTab.default when the account use case returns no focused tab.
     */
    fun getTopFocusedTab(): UserTopTab {
        return accountUseCase.getTopFocusedTab() ?: UserTopTab.default
    }

    /**
     * Must run before any other call that touches output or disposable: both are lateinit, and
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    fun inject(context: Context, output: Output) {
        this.context = context
        this.disposable = CompositeDisposable()
        this.output = output
    }

    /**
     * Builds the my-word view model from the tapped word and phrase and passes it to the output. A
     * null content or a missing detail leaves the book name empty.
     */
    fun tapAddMyWord(word: String, phrase: String, content: ContentsStatusViewModel?) {
        val book = content?.detail?.name_book ?: ""
        val model = this.myWordUseCase.createWordViewModel(word, phrase, content, book, false)
        output.showMyWord(model)
    }

}
