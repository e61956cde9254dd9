/*
 * Holds the selection state for the amount selection screen and decides what the start button
 * does. inject must run first to attach the output and the view model; setup then stores the
 * optional id and may post a title. The exam list is read from the view model on every access, so
 * index always refers to the current list. tapStartExam checks the user's online mock exam
 * permission for their learning field, then either stores the question amount and starts the exam
 * or asks the output to show the subscription.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AmountSelectionPresenter(
    private val mockExamUseCase: MockExamUseCase,
    private val accountUseCase: SyncAccountManageUseCase
) {
    enum class AmountSelectionMode {
        Toeic,
        Eiken,
        Task
    }

    private var output: Output? = null
    private var vm: MockExamAmountSelectionViewModel? = null
    /**
     * A new instance is created on every inject call, and reading it before inject throws.
     */
    lateinit var disposable: CompositeDisposable

    private val examList: List<Exam>?
        get() {
            return vm?.examList?.value
        }

    private val selectedExam: Exam?
        get() {
            return examList?.getOrNull(index)
        }

    var idMockExam: String? = null
    var index: Int = 0

    private val selectionMode: AmountSelectionMode
        get() = if (!idMockExam.isNullOrEmpty()) {
            AmountSelectionMode.Task
        } else {
            if (accountUseCase.getTopFocusedTab()?.tab_type == TopTabType.toeic) {
                AmountSelectionMode.Toeic
            } else if (accountUseCase.getTopFocusedTab()?.tab_type == TopTabType.eiken) {
                AmountSelectionMode.Eiken
            } else {
                AmountSelectionMode.Task
            }
        }

    fun inject(output: Output, vm: MockExamAmountSelectionViewModel) {
        this.output = output
        this.vm = vm
        disposable = CompositeDisposable()
    }

    fun setSelectedAmountIndex(index: Int) {
        // With 3 exams, indices 0 to 2 are accepted and 3 is ignored. An empty list has lastIndex
        // -1, so every index is rejected, while a null list falls back to 0 and accepts only 0.
        if (index >= 0 && index <= (examList?.lastIndex ?: 0)) this.index = index
    }

    fun setup(idMockExam: String?) {
        this.idMockExam = idMockExam
        // Only Task mode sets the title; the other modes leave the view model's current title in
        // place.
        if (selectionMode == AmountSelectionMode.Task) {
            vm?.mockExamTitle?.postValue("模試課題")
        }
    }

    fun tapStartExam() {
        // Returns silently when no exam exists at the index or no user is loaded.
        val exam = selectedExam ?: return
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return

        // && binds tighter than ||, so this reads as (TOEIC and TOEIC permission) or (Eiken and
        // Eiken permission); the empty branch lets a permitted user go on to start.
        if (userBasic.learning_field.isToeic && userBasic.featurePermission.hasToeicOnlineMockExam() ||
            userBasic.learning_field.isEiken && userBasic.featurePermission.hasEikenOnlineMockExam()) {
            // すでに購入済み
        } else {
            output?.showSubscription()
            return
        }
        // The amount is stored before startExam, so it is already set when the start event is
        // posted.
        mockExamUseCase.setAmountQuestion(exam.amount_question)
        output?.startExam()
    }

    interface Output {
        fun showAlert(message: String)

        fun showLoading()
        fun hideLoading()

        fun startExam()
        fun showSubscription()
    }
}
