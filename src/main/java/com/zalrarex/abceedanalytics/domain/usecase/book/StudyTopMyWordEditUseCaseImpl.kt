/*
 * Loads the reference contents for a focused word and phrase into the store whenever a
 * GoReferenceAction is dispatched. The constructor registers the handler, and the handler runs
 * findReference on the IO dispatcher. findReference needs a signed-in user id. It writes the
 * focused word and phrase first. Then it either builds the status view straight from the parsed
 * key or asks the book repository for the question and converts the first result. Results and
 * errors reach callers only through store commits.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyTopMyWordEditUseCaseImpl(val dispatcher: FluxDispatcher,
                                     val accountRep: AccountRepository,
                                     val bookRep: BookRepository,
                                     val contentsRep: ContentsRepository,
                                     var store: StudyTopMyWordEditStore)
    : StudyTopMyWordEditUseCase {

    /**
     * The handler calls a suspend method, so the dispatcher must run it in a coroutine each time
     * the action arrives.
     */
    init {
        dispatcher.register(GoReferenceAction::class) { action ->
           findReference(action.focusedWord, action.focusedParagraph, action.uniqueKey)
        }
    }

    private suspend fun findReference(focusedWord: String, focusedParagraph: String, uniqueKey: String) {
        withContext(Dispatchers.IO) {
            // Without account info or a user id the method returns before any store commit, so the
            // focused word and phrase stay as they were.
            val info = accountRep.syncGetAccountInfo() ?: return@withContext
            val id_user = info.id_user ?: return@withContext

            store.commitFocusedWord(focusedWord)
            store.commitFocusedPhrase(focusedParagraph)

            val pKey = ContentsQuestionStatus.pursePrimaryKey(uniqueKey)
            // Keys for video phrase learning need no network call: the view is built from the
            // key's test, part and question, and the movie stream info is cleared to null.
            if(pKey != null && pKey.idTest == "video_phrase_learning") {
                val view = ContentsStatusViewModel(pKey.idTest, pKey.numPart, pKey.numQuestion)
                store.commitReferenceContents(view)
                store.commitMoviePhraseStreamInfo(null)
            } else {
                bookRep.findContentsQuestions(
                    id_user,
                    mutableListOf(uniqueKey),
                    0,
                    false,
                    1,
                    null,
                    uniqueKey,
                    10,
                    true
                )
                    .subscribe({
                        // Only the first converted model is used, so an empty or null
                        // question_list leaves the reference contents unchanged, while the stream
                        // info is still committed.
                        val models = contentsRep.convertQuestionsToContentStatus(it.question_list ?: listOf(), "", true, null)
                        val temp = models.firstOrNull()
                        if(temp != null) {
                            store.commitReferenceContents(temp)
                        }
                        store.commitMoviePhraseStreamInfo(it.source_stream_info)
                    }, {
                        // A failed request is handed to the store rather than thrown.
                        store.commitError(it as Exception)
                    }).addTo(disposables)
            }
        }
    }

    /**
     * Each book request made by findReference adds its subscription here.
     */
    private val disposables = CompositeDisposable()
}
