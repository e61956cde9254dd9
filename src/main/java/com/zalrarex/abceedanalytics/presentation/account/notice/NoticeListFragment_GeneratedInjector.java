/*
 * Contract through which Hilt_NoticeListFragment hands a NoticeListFragment over for injection.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice;

public interface NoticeListFragment_GeneratedInjector {
    void injectNoticeListFragment(NoticeListFragment noticeListFragment);
}
