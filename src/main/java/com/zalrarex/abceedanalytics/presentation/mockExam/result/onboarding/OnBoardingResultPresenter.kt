/*
 * Loads a finished mock exam's result and pushes it into an OnBoardingResultViewModel. It first
 * posts the target score, the raw response, whether to recommend a score and an optional share
 * link. Only when that lookup succeeds does it refresh local contents by the questions' unique
 * ids, then post a per-question status list that carries each answer's correctness. All
 * subscriptions go into one CompositeDisposable. It also reads the focused top tab and marks the
 * level-check result tutorial as done.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnBoardingResultPresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val mockExamUseCase: MockExamUseCase,
    val contentsUseCase: SyncManageContentsStatusUseCase,
    val myWordUseCase: SyncMyWordManageUseCase,
    val learningRecordPrefUseCase: LearningRecordPrefUseCase,
    val useCaseHandler: UseCaseHandler,
) {

    /**
     * Every call to findMockExamResult adds up to two subscriptions here: the outer lookup and the
     * inner contents refresh.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Branch order matters: a result flagged as a level check returns true before the book check,
     * whatever the plan. Results that are neither kind also return true.
     */
    private fun needRecommendScore(mockExamResult: MockExamResultResponse): Boolean {
        return when {
            mockExamResult.is_level_check -> true
            // Book mock exams only recommend a score on the PRO and UNLIMITED plans
            mockExamResult.is_book_mock_exam -> {
                when (accountUseCase.subscriptionStatusResponse
                    .getSubscriptionPlan(true)) {
                    SubscriptionPlanType.PRO, SubscriptionPlanType.UNLIMITED -> true
                    else -> false
                }
            }
            else -> true
        }
    }

    private fun toContentsStatusList(
        questions: List<BooksContentsQuestion>
    ): List<ContentsStatusViewModel> {
        return contentsUseCase.convertQuestionsToContentStatus(
            question_list = questions,
            test_type = "",
            containMultiTestType = true
        )
    }

    private fun toContentsStatusViewModelList(
        mockExamResult: MockExamResultResponse
    ): List<ContentsStatusViewModel> {
        // Each converted status is matched back to its source question by uniqueId. A status with
        // no matching question passes through unchanged.
        return this.toContentsStatusList(mockExamResult.question_list).map { item ->
            mockExamResult.question_list
                .firstOrNull { it.uniqueId == item.uniqueId }
                ?.let { question ->
                    item.copy().apply {
                        // Answers are compared for equality, so a choiced_answer of 2 against a
                        // true_answer of 2 gives 1, and 3 against 2 gives 0.
                        latest_is_correct = when (question.choiced_answer == question.true_answer) {
                            true -> 1
                            else -> 0
                        }
                        choiced_answer = question.choiced_answer
                    }
                }
                ?: item
        }
    }

    fun findMockExamResult(idTask: String, idRecord: String? = null, vm: OnBoardingResultViewModel) {
        mockExamUseCase.findResult(
            idTask = idTask
        ).subscribe({ response ->
            vm.postTargetScore(targetScore = accountUseCase.accountInfo?.target_score ?: 0)
            vm.postResultResponse(response = response)
            vm.postNeedRecommendScore(needRecommendScore = this.needRecommendScore(response))
            // The share link is posted only when the response has an image URL; otherwise nothing
            // is posted for it.
            response.share_image_url?.let {
                vm.postShareLinkUrl(url = Uri.parse(it))
            }

            // Runs only after the summary values are posted. The idRecord is forwarded as given,
            // including null.
            mockExamUseCase
                .updateLocalContents(
                    uniqueKeyList = response.question_list.map { it.uniqueId },
                    idRecord = idRecord
                )
                .subscribeOn(Schedulers.io())
                .subscribe({ contents ->
                    response.content_status_list = contents
                    vm.postResultContents(contents = toContentsStatusViewModelList(response))
                }, {
                    // An inner failure posts the same message as an outer failure. Values posted
                    // earlier in this call stay in the view model.
                    vm.postErrorMessage("通信に失敗しました。")
                })
                .addTo(disposable)
        }, {
            vm.postErrorMessage("通信に失敗しました。")
        }).addTo(disposable)
    }

    fun getTopFocusedTab(): UserTopTab {
        // Uses UserTopTab.default when the account has no stored focused tab.
        return accountUseCase.getTopFocusedTab() ?: UserTopTab.default
    }

    fun setDoneTutorial() {
        accountUseCase.doneLevelCheckResultTutorial()
    }
}
