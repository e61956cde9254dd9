/*
 * Forwards process start and stop to a TrackAwayDurationUseCase built with a 3-second threshold,
 * so the use case sees each move to foreground and background. suppressNextBackground mutes the
 * stop path until clearSuppress is called; the start path is never muted.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TrackAwayDurationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TrackAwayDurationUseCaseFactory

/*
 * プロセスライフサイクルを監視し、アプリを離れていた時間の計測にフォアグラウンド・バックグラウンド遷移を通知するデリゲート。
 */
class AppAwayProcessDelegate(
    awayFactory: TrackAwayDurationUseCaseFactory,
    private val store: AppAwayResultStore
) : DefaultLifecycleObserver {

    companion object {
        private const val LOCK_THRESH_SEC: Long = 3
    }

    // 閾値 LOCK_THRESH_SEC 秒で離脱時間の計測を生成する。
    private val awayUseCase: TrackAwayDurationUseCase =
        awayFactory.create(LOCK_THRESH_SEC)
    /**
     * Only onStop reads this flag, so enterForeground still runs while it is true.
     */
    private var skipNext = false

    /**
     * * バックグラウンド遷移の抑制を解除する。
     */
    fun clearSuppress() {
        skipNext = false
    }

    /**
     * * アプリが前面に来たことを計測に通知する。
     */
    override fun onStart(owner: LifecycleOwner) {
        awayUseCase.enterForeground()
    }

    /**
     *  抑制されていなければ、アプリが背面に入ったことを計測に通知する。
     */
    override fun onStop(owner: LifecycleOwner) {
        // The flag is not reset here, so every stop is skipped until clearSuppress, not only the
        // next one.
        if (skipNext) return
        awayUseCase.enterBackground()
    }

    /**
     * clearSuppress() が呼ばれるまで、`background` への遷移を計測に通知しないようにする。
     */
    fun suppressNextBackground() {
        skipNext = true
    }
}
