/*
 * Records the focused word, paragraph and question key in the store, then fills the store with
 * reference contents for that key. For the video phrase learning test, it builds one status from
 * the parsed key and makes no request. Otherwise it asks the book repository for the questions and
 * converts the response into content statuses. Results and errors reach callers only through store
 * commits, never through return values. Each call clears the previous subscription, so only the
 * latest lookup writes its result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class OriginalPhraseUseCaseImpl(
    val accountRep: AccountRepository,
    val bookRep: BookRepository,
    val contentsRep: ContentsRepository,
    var store: OriginalPhraseStore
) : OriginalPhraseUseCase {

    // region observer
    private val disposables = CompositeDisposable()
    //endregion

    override fun findReferenceContents(
        focusedWord: String,
        focusedParagraph: String,
        uniqueKey: String
    ) {
        // Without an account user id the method returns before touching the store, so the earlier
        // focus values stay in place.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        // Clearing disposes any in-flight lookup, so a slower earlier response cannot overwrite
        // the store after the new focus is committed below.
        disposables.clear()
        store.commitFocusedWord(focusedWord)
        store.commitFocusedPhrase(focusedParagraph)
        store.commitReferenceFocusedUniqueKey(uniqueKey)

        // VideoPhraseLearningの場合にはAPIリクエストを実行しない
        val key = ContentsQuestionStatus.pursePrimaryKey(uniqueKey)
        // When the unique key does not parse, key is null, the comparison is false and the code
        // falls through to the repository request.
        if (key?.idTest == "video_phrase_learning") {
            // An empty response is committed so that recommended data from a previous lookup does
            // not linger next to the new reference.
            store.commitRecommendedData(UserRecommendedQuestionResponse())
            val referenceStatus =
                ContentsStatusViewModel(key.idTest, key.numPart, key.numQuestion)
            store.commitReferenceContents(listOf(referenceStatus))
            return
        }

        // The same unique key is passed both as the only list entry and as the focused key.
        val obs = bookRep
            .findContentsQuestions(
                id_user = idUser,
                unique_key_list = listOf(uniqueKey),
                download_limit = 0,
                need_added_question = false,
                1,
                id_record = null,
                focused_unique_key = uniqueKey,
                streaming_range = 10,
                from_reference = true,
            )
            .subscribe({ response ->
                store.commitRecommendedData(response)
                // A null question list becomes an empty list, so the store then receives an empty
                // status list rather than keeping the old one.
                val referenceStatuses = contentsRep.convertQuestionsToContentStatus(
                    question_list = response.question_list ?: emptyList(),
                    test_type = "",
                    containMultiTestType = true,
                    task = null
                )
                store.commitReferenceContents(referenceStatuses)
            }, { error ->
                store.commitError(error as Exception)
            })
        obs.addTo(disposables)
    }
}
