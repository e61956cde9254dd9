/*
 * Turns the repository's foreground flag into two event streams. Each change of the flag to true
 * emits true and then, one second later on the io scheduler, false into a replaying subject. Each
 * false value of the flag, repeated ones included, emits Unit into a non-replaying subject. Both
 * subscriptions start in init and are held in one composite disposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository
import com.zalrarex.abceedanalytics.utils.LogUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ApplicationUseCaseImpl(
        private val rep: ApplicationRepository
): ApplicationUseCase {
    /**
     * Starts at false and replays its latest value, so a late subscriber sees true only within
     * about a second of entering the foreground.
     */
    private val hasEnterforeground: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Holds no value, so subscribers receive only background events that occur after they
     * subscribe.
     */
    private val enterBackground: PublishSubject<Unit> = PublishSubject.create()
    private val disposable = CompositeDisposable()

    init {
        // フォアグランドになったことを通知
        rep.isForeground
            .distinctUntilChanged() // フラグ変化のみ
            .filter { it } // フォアグランドになったとき
            .flatMap {
                // まずtrueを流し、1秒後にfalseを流す
                Observable.just(false)
                    .delay(1, TimeUnit.SECONDS, Schedulers.io())
                    .startWithItem(true)
            }
            .subscribeBy(
                onNext = {
                    LogUtils.TAG(this)
                    hasEnterforeground.onNext(it)
                }
            )
            .addTo(disposable)
        // バックグラウンドにいったことを通知
        rep.isForeground
            .filter { !it } // バックグランドになったとき
            .subscribeBy(
                onNext = {
                    LogUtils.TAG(this)
                    enterBackground.onNext(Unit)
                }
            )
            .addTo(disposable)
    }

    /**
     * Throws if the repository's flag has no current value.
     */
    override fun isForeground(): Boolean = rep.isForeground.value!!

    override fun hasEnterforeground(): Observable<Boolean> = hasEnterforeground

    override fun enterBackground(): Observable<Unit> = enterBackground
}
