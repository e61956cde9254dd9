/*
 * Collects studyTopVm.myWordEvent with a MyWordEventCollector, suspending until the flow ends or
 * the caller is cancelled.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

internal suspend fun VideoWithReadingFragment.collectMyWordEvents() {
    studyTopVm.myWordEvent.collect(MyWordEventCollector(this))
}
