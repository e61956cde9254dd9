/*
 * Sends requests to add a user-made book, with either a bitmap or a bundled icon file name, to the
 * dispatcher as actions, and passes the store's results back to a view. The add methods only
 * dispatch. Results reach the view only after inject has subscribed it to the store, so inject
 * must be called before any add for the view to react.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook

import android.graphics.Bitmap
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookByImageFileAction
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookByImageNameAction
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class AddMyBookPresenter(
    private val dispatcher: FluxDispatcher,
    val store: AddOriginalBookStore
) {
    interface Output {
        fun dismissSelf()
        fun showAddOriginalBookError()
    }

    private val disposables = CompositeDisposable()

    fun addOriginalMyBookByImageFile(name: String, imageFile: Bitmap) {
        AddOriginalBookByImageFileAction(name, imageFile).sendTo(dispatcher)
    }

    fun addOriginalMyBookByImageName(name: String, imageName: String) {
        AddOriginalBookByImageNameAction(name, imageName).sendTo(dispatcher)
    }

    fun inject(output: Output) {
        // Any emission counts as success, whatever its value. observeOn moves the callback to the
        // main thread so the view can be closed there.
        val addedIdDisposable = store.addedIdBook.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.dismissSelf()
            }
        addedIdDisposable.addTo(disposables)

        val errorDisposable = store.error.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.showAddOriginalBookError()
            }
        errorDisposable.addTo(disposables)
    }
}
