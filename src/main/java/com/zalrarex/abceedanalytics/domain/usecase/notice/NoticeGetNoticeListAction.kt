/*
 * Payload-free action that makes NoticeUseCase refetch the notice list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.notice

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class NoticeGetNoticeListAction: FluxAction
