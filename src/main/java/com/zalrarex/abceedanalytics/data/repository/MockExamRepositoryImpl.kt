/*
 * Keeps the state of one mock exam attempt: its settings, sections, local answers and
 * remaining-question count. It also forwards list, result, reset, mail and grading calls to the
 * API on the io scheduler. Settings are read from SharedPreferences as JSON when the repository is
 * built and written back on every change. Answers pass through two relays wired in init: setAnswer
 * updates local answers and sections on a single-thread scheduler, while answer() batches requests
 * per second, merges them by question key and sends the newest batch, cancelling an earlier send
 * still in flight. start must succeed first, since it sets id_task and sections.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.data.network.MockExamApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Answer
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.BookMockExamTextResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamAnswerRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamAnswerResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResetRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.SendMockExamMailRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.TestType
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExam
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MockExamSetting
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.RxProperty
import com.jakewharton.rxrelay3.PublishRelay
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class MockExamRepositoryImpl(
    val mockExamApi: MockExamApi,
    val ref: SharedPreferences,
    val moshi: Moshi,
) : MockExamRepository {
    /**
     * Assigned once in init from the stored JSON, and every value it emits afterwards is saved
     * back under the same preference key.
     */
    override lateinit var setting: RxProperty<MockExamSetting>
    override var hasDirection = RxProperty<Boolean>()
    override var sections = RxProperty<List<Section<Content>>>()
    /**
     * -1 means the count has not been computed yet; after the first computation
     * updateRemainingQuestionsCount never lets it grow.
     */
    override var remainingQuestionsCount = RxProperty<Int>(-1)
    /**
     * The list is mutated in place and then set back on the property by setAnswer, _answer and its
     * response handler.
     */
    override var answers: RxProperty<MutableList<Answer>> = RxProperty(ArrayList())
    /**
     * Set by start; while it is null, _answer fails immediately and no answer reaches the server.
     */
    override var id_task: String? = null
    /**
     * Taken from the start response, then replaced by total_consumed_second of each request that
     * _answer sends.
     */
    override var accumulatedConsumedSecond: Int? = null

    /**
     * Returns 0 when nothing is stored, and it is the base from which answered questions are
     * subtracted for the remaining count.
     */
    override var amountQuestionInput: Int
        get() = ref.getInt("AMOUNT_QUESTION_20201203", 0)
        set(value) {
            val editor = ref.edit()
            editor.putInt("AMOUNT_QUESTION_20201203", value)
            editor.apply()
        }
    override var tab: UserTopTab? = null
    override var idMockExam: String? = null
    override var idTest: String? = null
    override var numSolve: Int? = null
    override var resTotalConsumedSecond: Int? = null

    /**
     * Pairs the chosen answer with the question's unique key.
     */
    private val setAnswerRelay = PublishRelay.create<Pair<Int, String>>()
    /**
     * Consumed by two pipelines in init: a frequency check over 10-second windows and the batched
     * sender over 1-second windows.
     */
    private val sendAnswerRelay = PublishRelay.create<MockExamAnswerRequest>()

    // answer_request用
    private val bufferedAnswerDisposable = CompositeDisposable()
    private val disposeBag = CompositeDisposable()
    /**
     * One thread runs the setAnswer handler, the batch merge and the handling of send responses,
     * so these changes to answers and sections happen one at a time.
     */
    private val answerScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    private val settingAdapter = moshi.adapter(MockExamSetting::class.java)

    init {
        // A missing key yields an empty string, which falls back to default settings, as does JSON
        // that fromJson turns into null.
        val str = ref.getString("MOCK_EXAM_SETTING_20201203", "") ?: ""
        val s = if (str.isNotEmpty()) settingAdapter.fromJson(str) else MockExamSetting()
        val setting = s ?: MockExamSetting()
        this.setting = RxProperty(setting)
        // The error handler is empty, so a failed save is dropped silently.
        this.setting.asObservable()
            .subscribe({
                val editor = ref.edit()
                editor.putString("MOCK_EXAM_SETTING_20201203", settingAdapter.toJson(it))
                editor.apply()
            }, {}).addTo(disposeBag)

        // If an answer already exists for the key, only its choice is overwritten. Otherwise the
        // question is looked up in sections and a new Answer is appended. In both cases the choice
        // is then written onto the matching question in every section, and the remaining count is
        // recomputed.
        setAnswerRelay
            .observeOn(answerScheduler)
            .subscribeBy(onNext = { (answer, questionUniqueKey) ->
                val index = answers.value?.indexOfFirst { it.question_unique_key == questionUniqueKey } ?: -1
                if (index != -1) {
                    val newAnswers = answers.value ?: ArrayList()
                    newAnswers[index].answer = answer
                    answers.value = newAnswers
                } else {
                    // When no question has the key, or sections is null, no answer is added, but
                    // the section update below still runs.
                    val questionOfThisAnswer = sections.value
                        ?.flatMap {
                            it.question_list
                                .flatMap { it.show_question_list }
                        }
                        ?.firstOrNull {
                            it.question_unique_key == questionUniqueKey
                        }
                        ?.asQuestion()
                    if (questionOfThisAnswer != null) {
                        val newAnswers = answers.value
                        val answerElement = Answer(
                            questionOfThisAnswer.num_question,
                            questionOfThisAnswer.question_unique_key,
                            answer,
                            0,
                            null
                        )
                        newAnswers?.add(answerElement)
                        answers.value = newAnswers
                    }
                }

                val newSections = sections.value?.toMutableList()
                newSections?.forEach { section ->
                    section.question_list.forEach { content ->
                        val showQuestionAnswer =
                            content.show_question_list.firstOrNull { it.question_unique_key == questionUniqueKey }
                        showQuestionAnswer?.answer = answer
                    }
                }
                sections.value = newSections

                updateRemainingQuestionsCount()
            }).addTo(disposeBag)

        // 10秒に30回を超える回答送信があったらエラーを記録する
        sendAnswerRelay.buffer(10, TimeUnit.SECONDS)
            .filter { it.size > 30 }
            .subscribe {
                // Only records the overload; every request is still forwarded to the batching
                // pipeline.
                CrashReporter.recordException(
                    Throwable(
                        "回答送信頻度超過エラー: ${it.size}回/${10L}秒"
                    )
                )
            }.addTo(disposeBag)

        // Within each 1-second window, a later answer for the same key replaces an earlier one.
        // The merged list is put on the window's first request, so its id_task and
        // total_consumed_second come from that first request. Example: requests [A1, B1] then [A2]
        // become one request with [A2, B1]. Empty windows emit nothing.
        sendAnswerRelay.buffer(1, TimeUnit.SECONDS)
            .observeOn(answerScheduler)
            .flatMap { requests ->
                val answers = ArrayList<Answer>()
                requests.forEach { request ->
                    request.question_list.forEach { answer ->
                        val index = answers.indexOfFirst { it.question_unique_key == answer.question_unique_key }
                        if (index == -1) {
                            answers.add(answer)
                        } else {
                            answers[index] = answer
                        }
                    }
                }
                requests.firstOrNull()?.let {
                    it.question_list = answers
                    Observable.just(it)
                } ?: Observable.empty()
            }
            .subscribe {
                // Disposing the previous subscription cancels a send still in flight, so only the
                // newest batch's response updates state; both results of the send are ignored
                // here.
                bufferedAnswerDisposable.clear()
                _answer(it)
                    .subscribe({}, {})
                    .addTo(bufferedAnswerDisposable)
            }.addTo(disposeBag)
    }

    /**
     * After clear, the relays have no subscribers. Later setAnswer and answer calls are dropped
     * rather than queued. An answer send already under way is cancelled too, unless
     * retainAcceptedAnswersAcrossClear was called since the last clear.
     */
    override fun clear() {
        disposeBag.clear()
        if (!retainAcceptedAnswers) bufferedAnswerDisposable.clear()
        retainAcceptedAnswers = false
    }

    private var retainAcceptedAnswers = false

    /**
     * Lets the next clear keep the answer send under way, so answers already accepted still reach
     * the server when the screen closes without finishing.
     */
    override fun retainAcceptedAnswersAcrossClear() {
        retainAcceptedAnswers = true
    }

    override fun setAnswer(
        answer: Int,
        forUniqueKey: String
    ) {
        // Returns at once; the update runs later on answerScheduler.
        setAnswerRelay.accept(Pair(answer, forUniqueKey))
    }

    /**
     * @return sectionsが次に更新されたときに一度だけ値が流れる
     */
    override fun answer(param: MockExamAnswerRequest): Observable<Unit> {
        sendAnswerRelay.accept(param)
        // The emitted update can also come from setAnswer rather than from this request's
        // response, and if the send fails, no value may ever arrive.
        return sections.asObservable().skip(1).take(1).map { Unit }
    }

    private fun _answer(param: MockExamAnswerRequest): Observable<MockExamAnswerResponse> {
        param.question_list.map {
            "num${it.num_question}-a${it.answer}-co${it.consumed_second}-ex${it.extra_second}"
        }.toString()

        // The bare Throwable is swallowed by the subscriber in init.
        if (id_task == null) return Observable.error(Throwable())

        // Each answer in the request is upserted into the local list by question key; a null list
        // ends the send with nothing sent.
        param.question_list.forEach { newAnswer ->
            val index = answers.value?.indexOfFirst { it.question_unique_key == newAnswer.question_unique_key } ?: return Observable.empty()
            if (index != -1) {
                val availableAnswers = answers.value
                availableAnswers?.set(index, newAnswer)
                answers.value = availableAnswers
            } else {
                val availableAnswers = answers.value
                availableAnswers?.add(newAnswer)
                answers.value = availableAnswers
            }
        }

        answers.value?.run {
            // The request is rebuilt from the whole local list, not just this batch: every held
            // answer with a non-null extra_second is sent, including answers from earlier batches
            // that have not yet been confirmed.
            param.question_list = this.filter { it.extra_second != null }.toMutableList()
        } ?: return Observable.empty()

        // Recorded before the server replies, so it holds even if the call later fails.
        accumulatedConsumedSecond = param.total_consumed_second

        CrashReporter.log("/book/mock_exam/answer, $param")

        return mockExamApi.answer(param)
            .subscribeOn(Schedulers.io())
            .observeOn(answerScheduler)
            .flatMap {
                // 各問題がテスト種別どおりに変換できるかを確認する
                var isValid = true
                // The response is rejected if any question fails to convert to the kind its
                // test_type calls for, in which case neither answers nor sections are updated from
                // it.
                it.section_list.forEach { section ->
                    section.question_list.forEach { content ->
                        isValid = isValid && !content.show_question_list.map { showContent ->
                            if (content.test_type == TestType.DIRECTION) {
                                showContent.asDirection()
                            } else {
                                showContent.asQuestion()
                            }
                        }.contains(null)
                    }
                }
                if (!isValid) {
                    Observable.error<MockExamAnswerResponse>(Throwable())
                } else {
                    Observable.just(it)
                }
            }
            .doOnNext {
                // Answers that were just sent are removed from the local list, leaving those still
                // unconfirmed. Example: local [A, B, C] with [A, B] sent leaves [C]. The property
                // is set only when the list actually shrank.
                val currentAnswers = answers.value?.toMutableList()
                param.question_list.forEach { current ->
                    val target = currentAnswers?.find { current.question_unique_key == it.question_unique_key }
                    if (target != null) {
                        currentAnswers?.remove(target)
                    }
                }

                val isChange = (answers.value?.size ?: 0) > (currentAnswers?.size ?: 0)
                if (isChange) {
                    answers.value = currentAnswers
                }

                // 回答送信のリクエストが通ったらsectionsも更新するようにする
                val nextSections = MockExam.merge(it.section_list.toMutableList(), (sections.value ?: ArrayList()).toMutableList())
                nextSections.forEach {
                    if (it.question_list.size > 1) {
                        it.question_list = it.question_list.sortedBy { it.num_sort }
                    }
                }
                sections.value = nextSections
                updateRemainingQuestionsCount()
            }
            .doOnError {
                it.toString()
            }
    }

    override fun start(param: MockExamStartRequest): Observable<MockExamStartResponse> {

        CrashReporter.log("/book/mock_exam/start, $param")

        return mockExamApi.start(param)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // The same consumed_second goes into both fields: accumulatedConsumedSecond is
                // later overwritten by each send, while resTotalConsumedSecond is not changed by
                // this class again.
                id_task = it.id_task
                accumulatedConsumedSecond = it.consumed_second
                resTotalConsumedSecond = it.consumed_second
                hasDirection.value = it.hasDirection()
                sections.value = it.section_list
                updateRemainingQuestionsCount()
            }
    }

    override fun findList(
        idUser: String,
        idMockExam: String?,
        isLevelCheck: Boolean,
        idTab: String?
    ): Observable<MockExamListResponse> {
        // The level-check flag travels as 1 or 0.
        return mockExamApi.findList(idUser, idMockExam, if (isLevelCheck) 1 else 0, idTab)
            .subscribeOn(Schedulers.io())
    }

    override fun findBookMockExamList(idUser: String, idBook: String): Observable<BookMockExamListResponse> {
        return mockExamApi.findBookMockExamList(idUser, idBook)
            .subscribeOn(Schedulers.io())
    }

    override fun findMockExamResult(idUser: String, idTask: String): Observable<MockExamResultResponse> {
        return mockExamApi.findResult(idUser, idTask)
            .subscribeOn(Schedulers.io())
    }

    override fun findExplanation(id_user: String, id_task: String): Observable<MockExamStartResponse> {
        return mockExamApi.findExplanation(id_user, id_task)
            .subscribeOn(Schedulers.io())
    }

    override fun reset(param: MockExamResetRequest): Observable<SimpleResult> {
        return mockExamApi.reset(param)
            .subscribeOn(Schedulers.io())
    }

    override fun findRecords(): Observable<List<TestRecordEntity>> {
        // Runs synchronously on the calling thread, newest end_at first. The records are converted
        // to entities before close, since the Realm results cannot be read after the instance is
        // closed.
        val realm = Realm.getDefaultInstance()
        val records: RealmResults<TestRecord> = realm.where(TestRecord::class.java)
            .equalTo("id_test", "mock_exam")
            .sort("end_at", Sort.DESCENDING)
            .findAll()
        val entities: List<TestRecordEntity> = records.map {
            it.convertToEntity()
        }
        realm.close()
        return Observable.just(entities)
    }

    override fun readMockExamText(idUser: String, idTab: String): Observable<BookMockExamTextResponse> {
        return mockExamApi.getBookMockExamText(idUser, idTab)
            .subscribeOn(Schedulers.io())
    }

    override fun sendMockExamEmail(idUser: String, idTab: String, idMockExam: String?): Observable<SimpleResult>{
        return mockExamApi.sendMail(SendMockExamMailRequest(idUser, idTab, idMockExam))
            .subscribeOn(Schedulers.io())
    }

    override fun grading(param: MockExamAnswerRequest): Observable<MockExamResultResponse> {
        // Only these four fields of the answer request are carried into grading.
        val request = MockExamGradingRequest(
            id_user = param.id_user,
            id_task = param.id_task,
            total_consumed_second = param.total_consumed_second,
            question_list = param.question_list,
        )
        return mockExamApi.grading(request).subscribeOn(Schedulers.io())
    }

    /**
     * 未回答の問題数を更新
     */
    private fun updateRemainingQuestionsCount() {
        // An answer value of 0 or less counts as unanswered.
        val answeredQuestionKeys = answers.value
            ?.filter { it.answer > 0 }
            ?.map { it.question_unique_key } ?: emptyList()

        // A question counts as answered if either its own answer or a local answer for its key is
        // above 0. Entries that do not convert with asQuestion are skipped.
        val answered = sections.value?.flatMap { section ->
            section.question_list.flatMap { content ->
                content.show_question_list.mapNotNull { it.asQuestion() }
            }.filter { (it.answer ?: 0) > 0 || answeredQuestionKeys.contains(it.question_unique_key) }
        }?.count() ?: 0

        // 設定された問題数から回答済みの数を引いた値
        val default = amountQuestionInput - answered

        // Example: 20 questions with 3 answered gives default 17, and the first call stores 17. If
        // a later count drops to 2 answered, default is 18 but the result stays 17. A null current
        // value makes prev 0, so the result is at most 0.
        val prev = if (remainingQuestionsCount.value != -1) {
            // 初期値(-1)でなければ、これまでの値より増えないようにする
            remainingQuestionsCount.value ?: 0
        } else {
            default
        }
        val next = minOf(default, prev)
        remainingQuestionsCount.value = next
    }

    /**
     * リーディングセクションの各問題の consumed_second と extra_second の合計
     */
    override val consumedSecondInReadingSection: Int? get() {
        // Only the first reading section is used. The result is null when sections or a reading
        // section is missing, entries that do not convert are skipped, and a null second counts as
        // 0.
        return sections.value?.firstOrNull { it.isReading() }
            ?.question_list
            ?.flatMap { it.show_question_list.map { it.asQuestion() } }
            ?.filterNotNull()
            ?.map {
                val consumedSecond = it.consumed_second ?: 0
                val extraSecond = it.extra_second ?: 0
                consumedSecond + extraSecond
            }?.fold(0) { acc, i -> acc + i }
    }
}
