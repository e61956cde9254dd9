/*
 * Records a mock-exam answering session as a timestamped event log and turns it into the answer or
 * grading request for the repository. A session starts by clearing state, storing the content and
 * logging Begin, then subscribing to app foreground changes that log background and foreground
 * events. setAnswer and the finish methods append events; _constructAnswerRequestBody replays the
 * log to get per-question time and the total foreground time. Building the body and starting a new
 * session both run on answerScheduler, and the body is built before the state is cleared.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Answer
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamAnswerRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResetRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.TestType
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.utils.RxProperty
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.zalrarex.abceedanalytics.utils.SchedulerFactory

class MockExamAnswerUseCaseImpl(
    private val accountRep: AccountRepository,
    private val rep: MockExamRepository,
    private val appRep: ApplicationRepository,
    private val contentsRepository: ContentsRepository,
    private val scheduler: SchedulerFactory,
) : MockExamAnswerUseCase {
    /**
     * Exposed straight from the repository; nothing in this class writes to it.
     */
    override var sections = rep.sections

    data class AnswerEvent(
        val question_unique_key: String,
        val answer: Int,
    )

    /**
     * Timestamps come from scheduler.now(), and every time span below is a difference of these
     * values.
     */
    sealed class Event {
        data class Begin(val date: Long): Event()
        data class EnterBackground(val date: Long): Event()
        data class EnterForeground(val date: Long): Event()
        data class Finish(val isReadingEnd: Boolean, val date: Long): Event()
        data class UseAnswer(val answer: AnswerEvent, val date: Long): Event()

        /**
         * Lets the request builder read the timestamp of the first logged event without knowing
         * its subtype.
         */
        fun date(): Long = when(this) {
            is Begin -> date
            is UseAnswer -> date
            is Finish -> date
            is EnterBackground -> date
            is EnterForeground -> date
        }
    }

    /**
     * Non-null only while a session is running; the finish and request paths fail or return null
     * when it is null.
     */
    private var contentToBeAnswered: Content? = null
    /**
     * The list is changed in place through value, so appends, clears and replays all act on one
     * shared list.
     */
    private var events = RxProperty<MutableList<Event>>(mutableListOf())
    /**
     * Holds only the foreground subscription of the current session, so clearState can drop it
     * without touching the init subscription.
     */
    private var answerSessionDisposeBag = CompositeDisposable()
    private var answerScheduler = scheduler.scheduler()
    /**
     * Session starts requested from finishSession go through this relay and run on
     * answerScheduler, in order with the request building.
     */
    private val clearStateAndStartSessionRelay = PublishRelay.create<Content>()
    private val disposeBag = CompositeDisposable()

    init {
        // This subscription is added to disposeBag, so after clear() the relay's later values are
        // not handled.
        clearStateAndStartSessionRelay.observeOn(answerScheduler).subscribeBy(
            onNext = { content ->
                _clearStateAndStartSession(content)
            }
        ).addTo(disposeBag)
    }

    override fun setAnswer(answer: AnswerEvent) {
        acceptNewEvent(Event.UseAnswer(answer, scheduler.now()))
    }

    /** emits an error if contentToBeAnswered is null
     *
     * this method accepts event 'Finish'
     */
    override fun finishSessionForSwitching(): Observable<Unit> {
        // An error with no session; for DIRECTION content, an empty stream with no Finish logged
        // and no request sent.
        val c = contentToBeAnswered ?: return Observable.error(Throwable())
        if (c.test_type == TestType.DIRECTION) return Observable.empty()

        // isReadingEnd = true makes the request's is_reading_end true, and no new session is
        // started.
        acceptNewEvent(Event.Finish(true, scheduler.now()))
        // The Observable is cold, so the body is built only when the caller subscribes; the Finish
        // event is already logged.
        val requestSingle = constructAnswerRequestBodyAndStartSession(contentToStartSessionWith = null)
        return requestSingle.flatMap { rep.answer(it) }
    }

    /** emits an error if contentToBeAnswered is null
     *
     * this method accepts event 'Finish'
     */
    override fun finishSession(contentToStartSessionWith: Content?): Observable<Unit> {
        val c = contentToBeAnswered
        // Even without a current session, a given content still starts a new session through the
        // relay before the error is returned.
        if (c == null) {
            contentToStartSessionWith?.let {
                clearStateAndStartSessionRelay.accept(it)
            }
            return Observable.error(Throwable())
        }
        if (c.test_type == TestType.DIRECTION) {
            contentToStartSessionWith?.let {
                clearStateAndStartSessionRelay.accept(it)
            }
            return Observable.empty()
        }

        acceptNewEvent(Event.Finish(false, scheduler.now()))
        // The body is built from the current log, and only then is the next session started inside
        // the same subscription, so the log is not cleared too early.
        val request = constructAnswerRequestBodyAndStartSession(contentToStartSessionWith)
        return request.flatMap { rep.answer(it) }
    }

    /**
     * Sends the grading request, then updates the rating cache when present, the analysis data and
     * the local content statuses, and finally emits rep.id_task, throwing if it is null.
     */
    override fun finishSessionForGrading(): Observable<String> =
        constructAnswerRequestBody()
            .flatMap { rep.grading(it) }
            .doOnNext { response ->
                response.rating_response?.let(accountRep::setUserRatingCache)
                syncAnalyzeData()
                contentsRepository.updateLocalContentStatus(response.content_status_list)
            }
            .map { rep.id_task ?: throw Exception() }

    override fun reset(): Observable<SimpleResult> {
        // Both the user id and the task id are needed; if either is missing, the stream errors and
        // no reset request is made.
        val id_user = accountRep.syncGetAccountInfo()?.id_user ?: return Observable.error(Throwable())
        val id_task = rep.id_task ?: return Observable.error(Throwable())
        return rep.reset(MockExamResetRequest(id_user, id_task))
    }

    /**
     * Disposes the session's foreground subscription and the relay subscription made in init.
     */
    override fun clear() {
        answerSessionDisposeBag.clear()
        disposeBag.clear()
    }

    override fun retainAcceptedAnswersAcrossClear() = rep.retainAcceptedAnswersAcrossClear()

    /**
     * After a successful build, the new session's Begin event goes into a freshly cleared log.
     */
    private fun constructAnswerRequestBodyAndStartSession(contentToStartSessionWith: Content?) =
        Observable.create<MockExamAnswerRequest> { p ->
            val body = _constructAnswerRequestBody()
            contentToStartSessionWith?.let {
                _clearStateAndStartSession(it)
            }
            if (body == null) {
                p.onError(Throwable())
                return@create
            }
            p.onNext(body)
            p.onComplete()
        }.subscribeOn(answerScheduler)

    private fun constructAnswerRequestBody(): Observable<MockExamAnswerRequest> =
        Observable.create<MockExamAnswerRequest> { p ->
            val body = _constructAnswerRequestBody()
            if (body == null) {
                p.onError(Throwable())
                return@create
            }
            p.onNext(body)
            p.onComplete()
        }.subscribeOn(answerScheduler)

    private fun _constructAnswerRequestBody(): MockExamAnswerRequest? {
        // Each required input that is missing makes the whole body null, and callers turn that
        // into an error.
        val id_user = accountRep.syncGetAccountInfo()?.id_user ?: return null
        val id_task = rep.id_task ?: return null
        val c = contentToBeAnswered ?: return null
        val show_question_list = c.show_question_list ?: return null
        val accumulatedConsumedSecond = rep.accumulatedConsumedSecond ?: return null

        var sessionStartDate = 0L
        var isOnForeground = false
        // Starts from the time stored in the repository, and each counted span below is added to
        // it.
        var sumOfAppOnForeground = accumulatedConsumedSecond

        val answers = mutableListOf<Answer>()

        // An empty log gives null: the assignment makes the lambda return Unit, so the elvis
        // operator fires only when there is no first event.
        events.value?.firstOrNull()?.let { firstEvent ->
            sessionStartDate = firstEvent.date()
        } ?: return null

        // adds the elapsed time to the total and to the extra time of the last answer
        fun accumulateExtra(endDate: Long) {
            // At least 1 is counted: start 100 and end 100 give 1, and start 100 and end 107 give
            // 7.
            val sec = endDate.let { date -> maxOf(1L, date - sessionStartDate).toInt() }
            sumOfAppOnForeground += sec
            sessionStartDate = endDate
            answers.lastOrNull()?.let { answer ->
                val current = answers.firstOrNull { it.question_unique_key == answer.question_unique_key }?.extra_second ?: 0
                answer.extra_second = current + sec
                answers[answers.lastIndex] = answer
            }
        }

        var hasFinished = false

        // Time is counted only while isOnForeground is false; EnterBackground sets the flag to
        // true and EnterForeground sets it back to false.
        events.value?.forEach { event ->
            when (event) {
                is Event.Begin -> {
                    if (!isOnForeground) {
                        sessionStartDate = event.date
                    }
                }
                is Event.EnterBackground -> {
                    if (!isOnForeground) {
                        // The span before going to background is credited to the last answer as
                        // extra time.
                        accumulateExtra(event.date)
                    }
                    sessionStartDate = event.date
                    isOnForeground = true
                }
                is Event.EnterForeground -> {
                    if (isOnForeground) {
                        // Return from the background restarts timing; the background span is
                        // not counted.
                        sessionStartDate = event.date
                    }
                    isOnForeground = false
                }
                is Event.UseAnswer -> {
                    if (!isOnForeground) {
                        // With start 10, an event at 16 and an earlier consumed_second of 4, the
                        // answer is stored with consumed_second 10.
                        val sec = event.date.let { date -> maxOf(1L, date - sessionStartDate).toInt() }
                        sumOfAppOnForeground += sec
                        val previous = answers.firstOrNull { it.question_unique_key == event.answer.question_unique_key }
                        previous?.let {
                            // Removing and adding again keeps one entry per question and puts the
                            // newest one last, where accumulateExtra credits extra time.
                            answers.remove(it)
                        }
                        // An answer whose key is not in show_question_list makes the whole body
                        // null.
                        val questionContent = show_question_list.firstOrNull { it.question_unique_key == event.answer.question_unique_key }?.asQuestion() ?: return null
                        answers.add(Answer(
                            questionContent.num_question,
                            questionContent.question_unique_key,
                            event.answer.answer,
                            (previous?.consumed_second ?: 0) + sec,
                            previous?.extra_second ?: questionContent.extra_second
                        ))
                        sessionStartDate = event.date
                    }
                }
                is Event.Finish -> {
                    if (!isOnForeground) {
                        if (answers.isEmpty()) {
                            @Suppress("NAME_SHADOWING")
                            val sec = event.date.let { date -> Math.max(0L, date - sessionStartDate).toInt() }
                            sumOfAppOnForeground += sec
                            sessionStartDate = event.date
                        } else {
                            accumulateExtra(event.date)
                        }
                        // Once set, the flag stays true if any counted Finish had isReadingEnd.
                        hasFinished = hasFinished || event.isReadingEnd
                    }
                }
            }
        }

        // Questions without a logged answer are filled from the content: the answer is clamped to
        // at least 0 (default 0) and consumed time to at least 1 (default 1).
        if (answers.size < show_question_list.size) {
            show_question_list.mapNotNull { it.asQuestion() }.forEach { question ->
                if (answers.firstOrNull { it.question_unique_key == question.question_unique_key } == null) {
                    answers.add(Answer(
                        question.num_question,
                        question.question_unique_key,
                        question.answer?.toInt()?.let { maxOf(0, it) } ?: 0,
                        question.consumed_second?.toInt()?.let { maxOf(1, it) } ?: 1,
                        question.extra_second,
                    ))
                }
            }
        }

        /**
         * 回答時間全てを足し合わせた値と全経過時間との誤差を、問題番号の最も小さい問題へ足すことで調整する。
         *
         * 1. 全経過時間を算出
         */
        val calculatedMutableList = mutableListOf<Long>()
        // A second, separate pass: each span ends at EnterBackground, UseAnswer or Finish.
        // EnterBackground clears the start, and Finish leaves it unchanged.
        var sessionStartDate_: Number? = null
        (events.value ?: listOf()).forEach { event ->
            when (event) {
                is Event.Begin -> {
                    sessionStartDate_ = event.date
                }
                is Event.EnterBackground -> {
                    sessionStartDate_?.let {
                        calculatedMutableList += event.date - it.toLong()
                    }
                    sessionStartDate_ = null
                }
                is Event.EnterForeground -> {
                    sessionStartDate_ = event.date
                }
                is Event.UseAnswer -> {
                    sessionStartDate_?.let {
                        calculatedMutableList += event.date - it.toLong()
                    }
                    sessionStartDate_ = event.date
                }
                is Event.Finish -> {
                    sessionStartDate_?.let {
                        calculatedMutableList += event.date - it.toLong()
                    }
                }
            }
        }

        /**
         * 2. 必要最小限の差分を算出
         * */
        val diff = calculatedMutableList.sumOf {  maxOf(0L, it).toInt()  } // 経過時間
            .plus(contentToBeAnswered?.accumulatedConsumedSecond ?: 0) // 回答時間に含まれる前回までの計測時間を戻す
            .minus(answers.sumOf { it.consumed_second + (it.extra_second ?: 0) }) //回答時間を引く

        /**
         * 3. 誤差を吸収
         * */
        if (diff > 0) {
            // Only a positive diff is applied, and it goes to the answer with the lowest
            // num_question after sorting by it.
            if (answers.isNotEmpty()) {
                if (answers.size > 1) {
                    answers.sortBy { it.num_question }
                }
                answers.firstOrNull()?.let { it.consumed_second += diff }
            }
        }

        // total_consumed_second is the foreground sum from the first pass; the diff adjustment
        // changes only the per-question times.
        return MockExamAnswerRequest(id_user, id_task, total_consumed_second = sumOfAppOnForeground, question_list = answers, is_reading_end = hasFinished)
    }

    private fun syncAnalyzeData() {
        // Does nothing when there is no account or user id.
        accountRep.syncGetAccountInfo()?.id_user?.let {
            accountRep.syncGetAccountInfo()
            accountRep.syncAnalyzeData(it)
        }
    }

    private fun _clearStateAndStartSession(content: Content) {
        val q = content.question_title
        // Clearing first drops the previous log and foreground subscription, so Begin is the first
        // event of the new log.
        clearState()
        contentToBeAnswered = content
        acceptNewEvent(Event.Begin(scheduler.now()))

        // The value is inverted and de-duplicated, so each change in app state logs one
        // EnterBackground or EnterForeground event.
        appRep.isForeground
            .map { !it }
            .distinctUntilChanged()
            .subscribeBy(
                onNext = { isBackgrounded ->
                    val event = when (isBackgrounded) {
                        true -> Event.EnterBackground(scheduler.now())
                        false -> Event.EnterForeground(scheduler.now())
                    }
                    acceptNewEvent(event)
                }
            ).addTo(answerSessionDisposeBag)
    }

    private fun acceptNewEvent(e: Event) {
        /**
         * NOTE: ignore consecutive Finish events
         */
        if (e is Event.Finish) {
            // A Finish right after another Finish is dropped, so repeated finish calls log only
            // one.
            if (events.value?.lastOrNull() is Event.Finish) {
                return
            }
        }
        events.value?.add(e)
        if (e is Event.UseAnswer) {
            // Each answer is also passed to the repository as soon as it is logged, independent of
            // any request.
            rep.setAnswer(e.answer.answer, e.answer.question_unique_key)
        }
    }

    /** forget all
     */
    private fun clearState() {
        // The Begin timestamp, the content and the foreground subscription are all dropped; the
        // next request build returns null until a new session starts.
        events.value?.clear()
        contentToBeAnswered = null
        answerSessionDisposeBag.clear()
    }
}
