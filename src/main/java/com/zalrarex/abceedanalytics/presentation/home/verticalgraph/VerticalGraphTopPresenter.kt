/*
 * Builds graph summary models for the vertical graph screen through a sync use case. The
 * answer-rate and question-count methods return their models straight away. The study-time method
 * returns nothing and instead pushes its model to Output, sometimes after an async lookup of book
 * names that are missing. inject must be called before findDailyStudyTimesGraphModel, and async
 * subscriptions are gathered in one CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyQuestionAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyTimeAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class VerticalGraphTopPresenter(
    val mSyncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
    val bookUseCase: BookUseCase,
    val useCaseHandler: UseCaseHandler
) {

    // region output
    interface Output {
        fun showDailyStudyTimeAnalyze(model: StudyTimeAnalyzeSummaryViewModel)
    }
    // endregion

    private val disposable = CompositeDisposable()
    /**
     * Reading this before inject has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var output: Output

    // region 正答率関連
    fun createDailyAcquireDatas(
        range: DateRangeType,
        idTestList: Array<String>,
        sumAmountQuestion: Int,
        latestAcquiredQuestion: Int,
        idTask : String? = null
    ): AcquiresSummaryViewModel {
        // This passes straight through to the use case, and idTask stays null unless the caller
        // sets it.
        return mSyncGetDailyAcquireUseCase.createDailyAcquireDatas(
            range,
            idTestList,
            sumAmountQuestion,
            latestAcquiredQuestion,
            idTask
        )
    }
    // endregion

    // region 問題数関連
    fun createDailyStudyQuestionGraphDatas(
        range: DateRangeType,
        target_id_book: String?,
        getPreRange: Boolean = false
    ): StudyQuestionAnalyzeSummaryViewModel {
        return mSyncGetDailyAcquireUseCase.createDailyStudyQuestionGraphDatas(
                range, target_id_book, getPreRange
            )
    }
    // endregion

    // region 学習時間関係
    fun findDailyStudyTimesGraphModel(
        range: DateRangeType,
        target_id_book: String?,
        getPreRange: Boolean = false,
        id_task : String? = null
    ) {
        // This first model is built synchronously on the calling thread.
        val model =
            mSyncGetDailyAcquireUseCase.createAllDailyStudyTimesGraphDatasV2(
                range, target_id_book, getPreRange, id_task
            )
        // Books whose name is null, empty or only whitespace are collected. For example, names
        // "A", "" and null give the ids of the last two books.
        val bookIDs = model.books
            .filter { it.name_book.isNullOrBlank() }
            .map { it.id_book }

        // When every book has a name, the model is shown at once on the calling thread and no
        // lookup is started.
        if (bookIDs.isEmpty()) {
            output.showDailyStudyTimeAnalyze(model)
        } else {
            // Fetch the missing book names first, then rebuild the model
            bookUseCase.findNames(bookIDs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The first model is discarded on success. Only this rebuilt one, produced after
                    // findNames, reaches output, so each call still shows a single model.
                    val _model = mSyncGetDailyAcquireUseCase.createAllDailyStudyTimesGraphDatasV2(
                        range, target_id_book, getPreRange, id_task
                    )
                    // observeOn makes this call, and the fallback below, run on the Android main
                    // thread.
                    output.showDailyStudyTimeAnalyze(_model)
                }, {
                    // If the names cannot be fetched, the first model is shown instead.
                    output.showDailyStudyTimeAnalyze(model)
                }).apply {
                    // The subscription is added to the presenter's CompositeDisposable so it can
                    // be disposed together with the others.
                    this.addTo(disposable)
                }
        }
    }
    // endregion

    // region injection
    fun inject(output: Output) {
        this.output = output
    }
}
// endregion
