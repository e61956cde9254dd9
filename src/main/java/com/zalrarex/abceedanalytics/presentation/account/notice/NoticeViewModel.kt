/*
 * Exposes the store's notice data and mark-as-read results as LiveData, shared at activity scope
 * by the notice screens. Both fields stay null until inject runs, which NoticeActivity does in
 * onCreate.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeData
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeMarkResult
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

class NoticeViewModel : ViewModel() {

    // 外部からInjectされる値
    var noticeData: LiveData<NoticeData>? = null
        /**
         * Only inject can assign these fields.
         */
        private set
    var markResult: LiveData<NoticeMarkResult>? = null
        private set

    fun inject(noticeStore: NoticeStore) {
        this.noticeData = noticeStore.noticeData.asObservable().toLiveData()
        this.markResult = noticeStore.markResult.asObservable().toLiveData()
    }

}
