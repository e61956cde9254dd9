/*
 * Loads a mock exam result, feeds it to a MockExamResultViewModel, and decides when to start the
 * level-check result tutorial. inject must run first, because it sets the view model, the Output
 * callback and the CompositeDisposable that each Rx subscription here is added to.
 * findMockExamResult posts the response, the score-recommendation flag and the share link at once.
 * It then updates local contents on an IO thread and posts the per-question status list.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

import android.net.Uri
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MockExamResultPresenter2(
    val accountUseCase: SyncAccountManageUseCase,
    val mockExamUseCase: MockExamUseCase,
    val contentsUseCase: SyncManageContentsStatusUseCase,
    val myWordUseCase: SyncMyWordManageUseCase,
    val useCaseHandler: UseCaseHandler,
    val learningRecordPrefUseCase: LearningRecordPrefUseCase,
) {

    /**
     * Receives the tutorial start request; it is lateinit, so finishGraphDrawing throws if inject
     * has not run.
     */
    private lateinit var output: Output

    /**
     * Nullable, and every post uses a safe call, so a null view model just drops the update.
     */
    private var vm: MockExamResultViewModel? = null
    lateinit var disposable: CompositeDisposable

    fun inject(vm: MockExamResultViewModel, output: Output) {
        this.vm = vm
        this.output = output
        // Both the outer result subscription and each nested local-contents subscription are added
        // to this container.
        this.disposable = CompositeDisposable()
    }

    interface Output {
        fun startTutorial()
    }

    /**
     * Reads the flag on the IO dispatcher, then calls startTutorial only while the tutorial is
     * unfinished.
     */
    suspend fun finishGraphDrawing() {
        if (!isLevelCheckResultTutorialFinished()) {
            output.startTutorial()
        }
    }

    /**
     * The local-contents update is nested inside the result callback because it needs the
     * uniqueIds of the response's questions.
     */
    fun findMockExamResult(idTask: String, idRecord: String? = null) {
        mockExamUseCase.findResult(idTask)
            .subscribe({ response ->
                vm?.postResultResponse(response)
                vm?.postNeedRecommendScore(needRecommendScore(response))
                // A missing share_html_url posts nothing, so any earlier shareLinkUrl value stays
                // in place.
                response.share_html_url?.let { vm?.postShareLinkUrl(Uri.parse(it)) }

                val uniqueIds = ArrayList<String>().apply {
                    response.question_list.forEach { question ->
                        add(question.uniqueId)
                    }
                }
                val disposable = mockExamUseCase.updateLocalContents(uniqueIds,idRecord)
                    .subscribeOn(Schedulers.io())
                    .subscribe({localRecords ->
                        response.content_status_list = localRecords
                        // The posted list is built from question_list through the use case, not
                        // from the local records just stored on the response.
                        vm?.postResultContents(response.toContentsStatusViewModelList())
                    },{
                        vm?.postErrorMessage("通信に失敗しました。")
                    })
                this.disposable.add(disposable)
            }, {
                vm?.postErrorMessage("通信に失敗しました。")
            })
            .addTo(disposable)
    }

    /**
     * Returns false only for a book mock exam whose tab lacks the matching online permission. For
     * example, a book exam on the eiken tab without hasEikenOnlineMockExam gives false, while a
     * level check or a non-book exam gives true.
     */
    private fun needRecommendScore(response: MockExamResultResponse): Boolean =
        if (response.is_level_check) {
            true
        } else {
            if (response.is_book_mock_exam) {
                val hasToeicOnlineMockExam = response.tab_type == TopTabType.toeic
                        && ToeicApplication.sInstance?.userBasic?.featurePermission?.hasToeicOnlineMockExam() ?: false
                val hasEikenOnlineMockExam = response.tab_type == TopTabType.eiken
                        && ToeicApplication.sInstance?.userBasic?.featurePermission?.hasEikenOnlineMockExam() ?: false
                hasToeicOnlineMockExam || hasEikenOnlineMockExam
            } else true
        }


    val topFocusedTab: UserTopTab?
        get() = accountUseCase.getTopFocusedTab()

    suspend fun isLevelCheckResultTutorialFinished(): Boolean = withContext(Dispatchers.IO) {
        accountUseCase.isLevelCheckResultTutorialFinished
    }

    fun finishTutorial() {
        accountUseCase.doneLevelCheckResultTutorial()
    }

    suspend fun learningRecordIsUpdatedToday(): Boolean {
        return learningRecordPrefUseCase.isUpdatedToday()
    }

    private fun toContentsStatusList(questions: List<BooksContentsQuestion>) =
        contentsUseCase.convertQuestionsToContentStatus(questions, "",true)

    /**
     * Matches each converted status to its question by uniqueId and sets choiced_answer and
     * latest_is_correct. latest_is_correct is 1 when choiced_answer equals true_answer (2 and 2
     * gives 1, 2 and 3 gives 0). A status with no matching question is returned as is.
     */
    private fun MockExamResultResponse.toContentsStatusViewModelList() = toContentsStatusList(question_list).map { status ->
        question_list.find { it.uniqueId == status.uniqueId }
            ?.let {
                status.copy().apply {
                    choiced_answer = it.choiced_answer
                    latest_is_correct = if (it.choiced_answer == it.true_answer) 1 else 0
                }
            }
            ?: status
    }


}
