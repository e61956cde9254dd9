/*
 * Loads a category's explanations from BookUseCase on the IO scheduler and routes the outcome.
 * Results are posted to the ViewModel's LiveData, and errors are passed to the Output as a fixed
 * message. inject must run first: until then vm and output are null, and any outcome is dropped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class CategoryExplanationSheetPresenter(
    val bookUseCase: BookUseCase
) {
    /**
     * Every request's subscription is added here.
     */
    private val disposeBag = CompositeDisposable()

    private var output: Output? = null
    private var vm: CategoryExplanationSheetViewModel? = null

    fun inject(vm: CategoryExplanationSheetViewModel, output: Output, nameCategory: String) {
        this.vm = vm
        this.output = output
        findCategoryExp(nameCategory)
    }

    fun tapReload(nameCategory: String) {
        findCategoryExp(nameCategory)
    }

    private fun findCategoryExp(nameCategory: String) {
        // Each call subscribes anew. postValue is needed because the success callback runs on an
        // IO thread, and it hands the value over to the main thread.
        bookUseCase.findCategoryExp(nameCategory).subscribeOn(Schedulers.io())
            .subscribe({
                vm?.categoryExpList?.postValue(it)
            }, {
                output?.showAlert("通信に失敗しました。")
            })
            .addTo(disposeBag)
    }

    interface Output {
        fun showAlert(message: String)
    }
}
