/*
 * Turns a notice update into the unread count shown on the adapter's notice badge.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.notice.NoticeResource
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeData
import kotlin.jvm.internal.Lambda

private class NoticeBadgeUpdate(
    private val adapter: HomeFragmentAdapter
) : Lambda<Unit>(1), Function1<NoticeData?, Unit> {

    override fun invoke(p1: NoticeData?) {
        // Counts notices whose is_read equals false, so null flags are not counted; flags false,
        // true, null, false give 2, and null data or a null list gives 0.
        adapter.updateNoticeBadge(
            p1
                ?.noticeList
                ?.filter { notice: NoticeResource -> notice.is_read == false }
                ?.size ?: 0
        )
    }
}
