/*
 * Process-wide subject that NewsContentBasePresenter.onDestroy signals; only current subscribers
 * receive it.
 */
package com.zalrarex.abceedanalytics.presentation.news

import io.reactivex.rxjava3.subjects.PublishSubject

val activityDisposed:PublishSubject<Unit> =  PublishSubject.create<Unit>()
