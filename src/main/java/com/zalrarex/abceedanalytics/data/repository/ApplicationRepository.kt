/*
 * Tracks whether the app is in the foreground. When registered as a lifecycle observer it sets
 * true on resume and false on pause. The other callbacks do nothing.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.subjects.BehaviorSubject
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * アプリ関連Repository
 */
class ApplicationRepository : DefaultLifecycleObserver {
    companion object {
        /**
         * Shared instance. The constructor is public, so other instances hold separate state.
         */
        val shared: ApplicationRepository = ApplicationRepository()
    }

    /**
     * BehaviorSubject replays the latest value to new subscribers. It reads false until the first
     * resume.
     */
    val isForeground: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        isForeground.onNext(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        isForeground.onNext(false)
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {
    }
}
