/*
 * Wires paragraph actions to the store. A begin action looks up the question's memo in the
 * repository, and a reload action pushes a given memo straight into the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class MoviePhraseParagraphUseCaseImpl constructor(
    private val dispatcher: FluxDispatcher,
    private val store: MoviePhraseParagraphStore,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val memoRep: MemoRepository,

    private val updateContentsStatusUseCase: UpdateContentsStatusUseCase,
    private val useCaseHandler: UseCaseHandler

) : MoviePhraseParagraphUseCase {

    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(BeginMoviePhraseParagraphAction::class) { action ->
            loadMemo(action.questionUniqueKey)
        }

        // The store memo is replaced directly, with no repository lookup.
        dispatcher.register(MoviePhraseParagraphReloadMemoDataAction::class) { action ->
            store.commitMemo(action.memoData)
        }

    }

    /**
     * The lookup runs synchronously and uses the first match only. If no memo is found, the store
     * keeps its previous memo.
     */
    private fun loadMemo(questionUniqueKey: String) {
        memoRep.findMemosByUniqueKeys(listOf(questionUniqueKey))
            .firstOrNull()
            .also { memoQuestionViewModel ->
                memoQuestionViewModel?.apply {
                    store.commitMemo(this)
                }
            }
    }
}
