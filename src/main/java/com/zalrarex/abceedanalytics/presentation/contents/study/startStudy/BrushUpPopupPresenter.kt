/*
 * Connects the brush-up popup's view model to the question use case through a shared store. inject
 * must come first: it records the input, output and view model, and it subscribes to the store's
 * ratings and selected part, posting each on the main thread into the view model.
 * startPresentation and switchPart only pass requests to the use case. startStudy reads the
 * selection back from the view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.extra.BrushUpPopupInput
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.BrushUpQuestionStore
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.BrushUpQuestionUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BrushUpPopupPresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val contentsUseCase: SyncManageContentsStatusUseCase,
    private val brushUpUseCase: BrushUpQuestionUseCase,
    private val store: BrushUpQuestionStore
) {
    private var disposables = CompositeDisposable()
    private lateinit var input: BrushUpPopupInput
    private lateinit var output: BrushUpPopupPresenter.Output
    private lateinit var model: BrushUpPopupViewModel

    interface Output {
        fun startStudy(idBook: String, rating: UserRating)
    }

    fun inject(input: BrushUpPopupInput, output: Output, viewModel: BrushUpPopupViewModel) {
        this.output = output
        this.model = viewModel
        this.input = input

        // Clearing disposes earlier subscriptions, so calling inject again after the view is
        // recreated leaves one subscription per stream.
        disposables.clear()
        disposables.add(
            store.ratings
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    model.postRatings(it)
                }
        )

        disposables.add(
            store.selectedPart
                .asObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    model.postSelectedPart(it)
                    // Looks up the part's raw_test_type in the input's map; a type with no entry
                    // posts null.
                    model.questionCount.postValue(input.partToQuestionCountMap[it.raw_test_type])
                }
        )
    }

    fun startPresentation(idBook: String, ratings: List<UserRating>) {
        brushUpUseCase.startUseCase(idBook, ratings)
    }

    fun startStudy() {
        // Does nothing until some part has been selected.
        model.selected.value?.let {
            output.startStudy(input.id_book, it)
        }
    }

    fun switchPart(rating: UserRating) {
        brushUpUseCase.changeTestType(rating)
    }
}
