/*
 * Routes two action types from the dispatcher to MovieSimplePhraseUseCase and passes the shared
 * list store into every call, so results land in one store. The handlers are registered in init,
 * which means constructing this class is what makes them take effect.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase

class MovieSimplePhraseListUseCase
constructor (
    private val dispatcher: FluxDispatcher,
    private val simplePhraseUseCase: MovieSimplePhraseUseCase,
    private val listStore: MovieSimplePhraseListStore,
    private val opLogUseCase: OperationLogUseCase,
) {
    init {
        dispatcher.register( MovieSimplePhraseGetListAction::class ) { action ->
            simplePhraseUseCase.getSimplePhraseList( action.idBook, listStore )
        }

        dispatcher.register( MovieSimplePhraseListBookmarkAction::class ) {action ->
            if ( action.isBookmark ) {
                simplePhraseUseCase.addBookmark( action.onePhraseId, listStore )
            } else {
                simplePhraseUseCase.deleteBookmark( action.onePhraseId, listStore )
            }
        }
    }
}
