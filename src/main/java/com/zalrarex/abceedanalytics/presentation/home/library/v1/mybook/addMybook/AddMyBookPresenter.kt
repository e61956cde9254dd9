package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook

import android.graphics.Bitmap
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookByImageFileAction
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookByImageNameAction
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore
import f8.a_2

/**
 * Forwards add-book requests to the dispatcher and passes the store's results back to Output.
 */
class AddMyBookPresenter(
    private val dispatcher: FluxDispatcher,
    val store: AddOriginalBookStore
) {
    interface Output {
        fun dismissSelf()
        fun showAddOriginalBookError()
    }

    private val disposables = a_2()

    /**
     * Returns nothing; success or failure arrives through the store subscriptions set up in
     * inject.
     */
    fun addOriginalMyBookByImageFile(name: String, imageFile: Bitmap) {
        AddOriginalBookByImageFileAction(name, imageFile).sendTo(dispatcher)
    }

    fun addOriginalMyBookByImageName(name: String, imageName: String) {
        AddOriginalBookByImageNameAction(name, imageName).sendTo(dispatcher)
    }

    /**
     * Every addedIdBook emission closes the screen and every error emission shows the error; both
     * subscriptions are kept in disposables.
     */
    fun inject(output: Output) {
        val addedIdDisposable = store.addedIdBook.asObservable()
            .w0(e8.a_2.c())
            .O0 {
                output.dismissSelf()
            }
        z8.a_2.a(addedIdDisposable, disposables)

        val errorDisposable = store.error.asObservable()
            .w0(e8.a_2.c())
            .O0 {
                output.showAddOriginalBookError()
            }
        z8.a_2.a(errorDisposable, disposables)
    }
}
