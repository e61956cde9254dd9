/*
 * Defines the app lifecycle contract: a synchronous foreground check and streams for foreground
 * entry and background moves.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface ApplicationUseCase {
    fun isForeground(): Boolean
    // フォアグラウンドに来たことがあるか
    fun hasEnterforeground(): Observable<Boolean>
    // バックグラウンドに遷移
    fun enterBackground(): Observable<Unit>
}
