/*
 * Contract through which Hilt_NoticeActivity hands a NoticeActivity over for injection.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice;

public interface NoticeActivity_GeneratedInjector {
    void injectNoticeActivity(NoticeActivity noticeActivity);
}
