/*
 * Registers two dispatcher actions that build the data for a video-assort result screen and commit
 * it to the store. Each handler first reads the shared user, and does nothing at all when the user
 * or its id is missing. One path loads contents for learned keys it is given. The other loads keys
 * from a record id, fetches their contents and overlays the recorded answers before committing.
 * Both then commit purchase authority, the subscription plan and the pro and single-purchase
 * flags, and all subscriptions share one CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoAssortResultBaseUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    internal val contentsRep: ContentsRepository,
    internal val recordRep: RecordRepository,
    private val movieRep: MovieRepository,
    internal val store: VideoAssortResultBaseStore
) : VideoAssortResultBaseUseCase {

    /**
     * Collects the subscriptions from both begin paths, including nested ones, so they share one
     * lifetime.
     */
    private val disposables = CompositeDisposable()

    // region Actions
    init {
        // Each action's fields are passed straight through, so the store starts receiving data as
        // soon as an action is dispatched after construction.
        dispatcher.register(VideoAssortResultBaseBeginAction::class) {
            beginVideoAssortResultBase(
                idBook = it.idBook,
                idTest = it.idTest,
                learnedContentUniqueKeyList = it.learnedContentUniqueKeyList,
                remainingContentUniqueKeyList = it.remainingContentUniqueKeyList
            )
        }
        dispatcher.register(VideoAssortResultBaseByIdRecordBeginAction::class) {
            beginVideoAssortResultBaseByIdRecord(
                idRecord = it.idRecord,
                idBook = it.idBook,
                idTest = it.idTest,
                remainingContentUniqueKeyList = it.remainingContentUniqueKeyList
            )
        }
    }
    // endregion


    // region Begin actions
    private fun beginVideoAssortResultBase(
        idBook: String,
        idTest: String,
        learnedContentUniqueKeyList: List<String>,
        remainingContentUniqueKeyList: List<String>
    ) {
        // With no user response or a null id_user, nothing below runs, not even the purchase and
        // subscription commits.
        val userBasicResponse = accountRep.readSharedUserBasicResponse()
        userBasicResponse?.id_user?.let {
            bookRep.findContentsQuestions(
                id_user = it,
                unique_key_list = learnedContentUniqueKeyList,
                id_record = null
            ).subscribe({
                // A null question_list is converted as an empty list, so the store still gets an
                // empty result instead of no commit.
                val list = contentsRep.convertQuestionsToContentStatus(
                    question_list = it.question_list ?: emptyList(),
                    test_type = "",
                    containMultiTestType = true,
                    task = null
                )
                // The three list commits happen only on success; on error only a log is written
                // and the store keeps its earlier lists.
                store.commitResultContentList(list)
                store.commitLearnedContentUniqueKeyList(learnedContentUniqueKeyList)
                store.commitRemainingContentUniqueKeyList(remainingContentUniqueKeyList)
            }, {
                logError(it)
            }).addTo(disposables)

            // These commits and the authority lookup are not chained to the content query, so they
            // do not wait for its result.
            store.commitHasPurchaseAuthority(!accountRep.getFocusedClass().stop_purchase)
            val subscriptionPlan = accountRep.syncGetSubscriptionStatus().getSubscriptionPlan(containTrial = true)
            store.commitSubscriptionPlan(subscriptionPlan)

            // The pair's first value becomes isProContent and its second isSinglePurchased.
            readContentAuthority(idBook, idTest).subscribe({
                store.commitIsProContent(it.first)
                store.commitIsSinglePurchased(it.second)
            }, {
                logError(it)
            }).addTo(disposables)
        }
    }

    /**
     * Learned keys are not given here but come from the record. Each converted content whose
     * replacedUniqueId matches a detail's question_unique_key gets that detail's correctness,
     * uneasy flag and answers. Details from all parts are flattened into one map, and associateBy
     * keeps the later one if two share a key. A missing record or null part_list gives an empty
     * map, so contents are committed without answers. The learned keys are every converted
     * content's replacedUniqueId, so three contents give three keys even when only two have
     * details.
     */
    private fun beginVideoAssortResultBaseByIdRecord(
        idRecord: String,
        idBook: String,
        idTest: String,
        remainingContentUniqueKeyList: List<String>
    ) {
        val userBasicResponse = accountRep.readSharedUserBasicResponse()
        userBasicResponse?.id_user?.let { idUser ->
            // 記録のユニークキー取得
            recordRep.findUniqueKeysByIdRecord(
                idRecord = idRecord,
                isMyWord = false
            ).subscribe({ questionUniqueKeyList ->

                // コンテンツ実体取得＆セット
                bookRep.findContentsQuestions(
                    id_user = idUser,
                    unique_key_list = questionUniqueKeyList,
                    id_record = idRecord
                ).subscribe({ questionsResponse ->
                    if (questionsResponse.content_status_list.isNotEmpty()) {
                        // The returned statuses are written back locally before conversion, and
                        // only when the list is non-empty.
                        contentsRep.updateLocalContentStatus(questionsResponse.content_status_list)
                    }
                    // 結果表示用コンテンツステータスリスト作成
                    val contentList = contentsRep.convertQuestionsToContentStatus(
                        question_list = questionsResponse.question_list ?: emptyList(),
                        test_type = "",
                        containMultiTestType = true,
                        task = null
                    )
                    // 実施記録を引っ張ってきてMap化
                    val keyToDetail = recordRep.findById(idRecord)
                        ?.takeIf { it.part_list != null }
                        ?.let { record ->
                            record.part_list
                                ?.asSequence()
                                ?.flatMap { it.detail_list.asSequence() }
                                ?.associateBy { it.question_unique_key }
                        } ?: emptyMap()

                    // 記録の詳細情報をコンテンツステータスに反映
                    contentList.forEach { contentStatus ->
                        keyToDetail[contentStatus.replacedUniqueId]?.also { testRecordDetailEntity ->
                            contentStatus.applyAnswer(
                                isCorrect = testRecordDetailEntity.is_correct.toBoolean(),
                                isUneasy = testRecordDetailEntity.is_uneasy.toBoolean(),
                                answer = testRecordDetailEntity.answer,
                                inputtedAnswer = testRecordDetailEntity.inputted_answer
                            )
                        }
                    }
                    // コンテンツステータスリストのセットを行う
                    store.commitResultContentList(contentList)
                    // 実施済みプロパティセット
                    store.commitLearnedContentUniqueKeyList(contentList.map { it.replacedUniqueId })
                    // 未実施プロパティセット
                    store.commitRemainingContentUniqueKeyList(remainingContentUniqueKeyList)
                }, { logError(it) }).addTo(disposables)
            }, { logError(it) }).addTo(disposables)

            // As in the other path, these commits do not wait for the nested record and content
            // queries.
            store.commitHasPurchaseAuthority(!accountRep.getFocusedClass().stop_purchase)
            val subscriptionPlan = accountRep.syncGetSubscriptionStatus().getSubscriptionPlan(containTrial = true)
            store.commitSubscriptionPlan(subscriptionPlan)

            readContentAuthority(idBook, idTest).subscribe({
                store.commitIsProContent(it.first)
                store.commitIsSinglePurchased(it.second)
            }, {
                logError(it)
            }).addTo(disposables)
        }
    }
    // endregion


    // region Helpers
    // (isProContent, isSinglePurchased): movie first, drama when the movie lookup fails
    private fun readContentAuthority(idBook: String, idTest: String): Observable<Pair<Boolean, Boolean>> {
        // For a movie, pro means is_unlimited, and single-purchased means the product has at least
        // one purchase.
        val obsMovie = movieRep.readMovie(idBook = idBook).map {
            Pair(
                it.movie.is_unlimited,
                !(it.product.purchases.isEmpty())
            )
        }
        val obsDrama = movieRep.readDrama(idBook = idBook).map {
            Pair(
                it.is_unlimited,
                run {
                    val episode = it.product.episodes.find { it.id_test == idTest }
                    // Single-purchased when either the episode matching idTest or the whole
                    // product has a purchase. If no episode matches, the null purchases count as
                    // empty, so only product purchases decide. For example, an episode with no
                    // purchases and a product with one gives !(true && false) = true.
                    !(episode?.purchases.isNullOrEmpty() && it.product.purchases.isEmpty())
                }
            )
        }
        // Any error on the movie stream switches to the drama stream. If that also fails, the
        // error reaches the subscriber's logError and no flags are committed.
        return obsMovie.onErrorResumeWith(obsDrama)
    }
    // endregion
}
