/*
 * Handles LoadBookmarkStatusAction by asking the bookmark repository whether the action's content
 * is bookmarked and committing the answer to the store. The handler is registered once, when the
 * object is constructed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StudyContentsBaseUseCaseImpl(
    override val dispatcher: FluxDispatcher,
    override val store: StudyContentsBaseStore,
    val bookmarkRep: BookmarkRepository
) : StudyContentsBaseUseCase {

    val disposables = CompositeDisposable()

    init {
        dispatcher.register(LoadBookmarkStatusAction::class) {
            store.commitBookmarkStatus(bookmarkRep.isContentBookMarked(it.content))
        }
    }
}
