/*
 * Handles memo editing for movie phrase questions through three dispatcher handlers. Appending an
 * image uploads the file, adds an image paragraph to the memo HTML, pushes the result into the
 * store and saves it. Finishing an edit saves the new text, or deletes the memo when the text is
 * blank. Deleting removes the memo through the repository and then clears its text in the store.
 * Upload and delete failures are logged and sent to the store's error, and their subscriptions go
 * into the injected CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import android.net.Uri

import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.File

import io.reactivex.rxjava3.kotlin.addTo

internal class MoviePhraseMemoUseCaseImpl constructor(
    private val dispatcher: FluxDispatcher,
    private val store: MoviePhraseMemoStore,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val memoRep: MemoRepository,
    private val awsRep: AWSRepository,
    private val disposables: CompositeDisposable
) : MoviePhraseMemoUseCase {

    init {
        dispatcher.register(MoviePhraseMemoAppendImageAction::class) { action ->
            appendImageToMemo(
                memoData = action.memoData,
                memoHtmlString = action.memoHtmlString,
                file = action.file
            )
        }

        dispatcher.register(MoviePhraseMemoFinishEditAction::class) { action ->
            action.apply {
                // The new text replaces the memo text before the branch, so both paths act on the
                // edited content.
                memoData.copy(text = memoHtmlString)
                    .also { memoData ->
                        if (memoHtmlString.isBlank()) {
                            // Whitespace-only HTML also counts as blank, so such a memo is deleted
                            // instead of saved.
                            deleteMemo(memoData = memoData)
                        } else {
                            saveMemo(memoData)
                        }
                    }
            }
        }

        dispatcher.register(MoviePhraseMemoDeleteMemoAction::class) { action ->
            deleteMemo(action.memoData)
        }

    }

    private fun appendImageToMemo(
        memoData: MemoViewModel, memoHtmlString: String, file: File
    ) {
        // With no account info or no user id the method returns silently: nothing is uploaded and
        // no error reaches the store.
        val accountInfo =
            accountRep.syncGetAccountInfo() ?: run {
                return
            }

        val id_user = accountInfo.id_user ?: run {
            return
        }

        // The upload is keyed by user, test, part and question, and the part and question numbers
        // are passed as strings.
        awsRep.sendImageToS3(
            id_user,
            memoData.id_test,
            memoData.num_part.toString(),
            memoData.num_question.toString(),
            file
        ).subscribe(
            { uri ->
                "$memoHtmlString${uri.toHtmlString()}"
                    .also { newHtmlString ->
                        memoData.copy(text = newHtmlString)
                            .apply {
                                // The store gets the updated memo here, and saveMemo commits the
                                // same memo again, so observers may see it twice.
                                store.commitUpdateMemoData(
                                    MoviePhraseMemoStore.UpdateMemoData(
                                        memoData.unique_key,
                                        this
                                    )
                                )
                                saveMemo(this)
                            }
                    }
            },
            { exception ->
                logError(exception)
                // Only Exception subclasses reach the store; other throwables are only logged.
                if (exception is java.lang.Exception) {
                    store.commitFailure(exception)
                }
            }
        ).also {
            it.addTo(disposables)
        }
    }

    private fun deleteMemo(memoData: MemoViewModel) {
        // Without an account or user id nothing is deleted and the store is left unchanged.
        accountRep.syncGetAccountInfo()?.id_user?.also {
            memoRep.deleteMemo(it, listOf(memoData.unique_key)).subscribe(
                {
                    // On success the memo stays in the store with empty text rather than being
                    // removed.
                    store.commitUpdateMemoData(
                        MoviePhraseMemoStore.UpdateMemoData(
                            memoData.unique_key,
                            memoData.copy(text = "")
                        )
                    )
                },
                { e ->
                    if (e is java.lang.Exception) {
                        // Unlike the upload path, logging happens here only for Exception
                        // subclasses.
                        logError(e)
                        store.commitFailure(e)
                    }
                })
                .also {
                    it.addTo(disposables)
                }
        }
    }

    private fun saveMemo(memoData: MemoViewModel) {
        memoRep.createMemo(
            memoData.id_book,
            memoData.id_test,
            memoData.num_part,
            memoData.num_question,
            memoData.text,
            memoData.img_url,
            memoData.isFreeMemo(),
            memoData.unique_key
        )

        // The store is updated right after createMemo is called, without waiting on any result
        // from it.
        store.commitUpdateMemoData(
            MoviePhraseMemoStore.UpdateMemoData(
                memoData.unique_key,
                memoData
            )
        )
    }

    /**
     * Wraps the uploaded image URI as a paragraph holding an img tag, which is appended after the
     * existing memo HTML.
     */
    private fun Uri.toHtmlString(): String {
        return "<p><img src=\"${this}\" /></p>"
    }

}
