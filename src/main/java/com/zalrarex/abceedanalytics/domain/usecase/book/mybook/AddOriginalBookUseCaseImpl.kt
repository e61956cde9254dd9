/*
 * Sets up two dispatcher handlers when the object is built. Each handler creates an original book
 * through the library repository and reports the result to the store. The bitmap path resizes the
 * image, encodes it as a base64 JPEG data URI, and passes that with a null image name. The name
 * path passes a null data string and the image name instead. On success the store gets the new
 * id_book; on failure the error is logged and then committed to the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import android.graphics.Bitmap
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.resizeByHeight
import com.zalrarex.abceedanalytics.utils.extension.toJpegBase64String
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddOriginalBookUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    val libraryRep: LibraryRepository,
    val accountRep: AccountRepository,
    val store: AddOriginalBookStore
) : AddOriginalBookUseCase {

    private val disposables = CompositeDisposable()

    /**
     * The handlers are registered in init, so actions are handled as soon as the object is built
     * and no separate start call is needed.
     */
    init {
        dispatcher.register(AddOriginalBookByImageFileAction::class) {
            addOriginalBookByImageFile(it.name, it.imageFile)
        }
        dispatcher.register(AddOriginalBookByImageNameAction::class) {
            addOriginalBookByImageName(it.name, it.imageName)
        }
    }

    private fun addOriginalBookByImageFile(name: String, imageFile: Bitmap) {
        val outputBitmap = imageFile.resizeByHeight(320)
        // The encoded JPEG gets a data-URI prefix so that the repository receives the image type
        // along with the base64 payload.
        val dataStr = "data:image/jpg;base64,${outputBitmap?.toJpegBase64String()}"
        // In each path only one of the two image arguments is set: here it is the data string, and
        // the image name is null.
        val remoteSingle = libraryRep.createOriginalBook(name, dataStr, null)
            .subscribe(
                {
                    store.commitMakeIdBook(it.id_book)
                },
                {
                    logError(it)
                    store.commitError(it as Exception)
                }
            )
        // Each subscription is kept in the composite so that the running request is tracked
        // together with the others.
        disposables.add(remoteSingle)
    }


    private fun addOriginalBookByImageName(name: String, imageName: String) {
        val remoteSingle = libraryRep.createOriginalBook(name, null, imageName)
            .subscribe(
                {
                    store.commitMakeIdBook(it.id_book)
                },
                {
                    logError(it)
                    store.commitError(it as Exception)
                }
            )
        disposables.add(remoteSingle)
    }
}
