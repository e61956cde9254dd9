/*
 * Registers handlers on the dispatcher at construction, runs repository calls on the IO scheduler,
 * and commits outcomes to NoticeStore from the computation scheduler. A successful mark-as-read
 * commits its result first and then refetches the list, so observers see the result before the
 * refreshed notices.
 */
package com.zalrarex.abceedanalytics.domain.usecase.notice

import com.zalrarex.abceedanalytics.data.repository.NoticeRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 공지사항 유즈케이스
 */
class NoticeUseCase(
    private val dispatcher: FluxDispatcher,
    private val noticeRep: NoticeRepository,
    private val noticeStore: NoticeStore
) {
    /**
     * Collects every subscription started by the two handlers.
     */
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(NoticeGetNoticeListAction::class) {
            getNoticeList()
        }
        dispatcher.register(NoticeMarkAsReadAction::class) { action ->
            markAsRead(action.requestId, action.readIdList)
        }
    }

    private fun getNoticeList() {
        noticeRep.getNoticeList()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({ res ->
                noticeStore.commitResponse(NoticeData(res.notices))
            }, { e ->
                logError(e)
                // 실패 시 기존 목록을 다시 반영
                val value = noticeStore.noticeData.value
                // Re-commits the previous list, or null if none, so observers still get an
                // emission after a failure.
                noticeStore.commitResponse(NoticeData(value?.noticeList))
            }).addTo(disposables)
    }

    private fun markAsRead(requestId: UUID, ids: List<Int>) {
        // With delayError set to true, errors are delayed as well, so both outcomes arrive about
        // 500 ms after the response.
        noticeRep.setMarkAsRead(ids)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .delay(500, TimeUnit.MILLISECONDS, true)
            .subscribe({ x ->
                if (x.isSuccessful) {
                    noticeStore.commitResult(NoticeMarkResult(requestId, true))
                    // Refetch so the list reflects the newly read items.
                    getNoticeList()
                } else {
                    // An unsuccessful response is reported with the same request ID as a thrown
                    // error.
                    noticeStore.commitResult(NoticeMarkResult(requestId, false))
                }
            }, { e ->
                logError(e)
                noticeStore.commitResult(NoticeMarkResult(requestId, false))
            }).addTo(disposables)
    }
}
