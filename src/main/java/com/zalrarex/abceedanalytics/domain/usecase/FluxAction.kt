/*
 * Supplies defaults for actions sent to a FluxDispatcher: not cancelable, a hash-code UID, a Realm
 * refresh before dispatch, and true after dispatch.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.realm.Realm

interface FluxAction {
    // キャンセル可能か
    fun cancelable(): Boolean = false
    // アクションのUID
    fun uid(): String {
        return this.hashCode().toString()
    }
    // Realm#refresh()を呼びリロード
    suspend fun preDispatch(): Any? = try {
        // A failure is only logged, and the result is then logWarn's return value instead of Unit.
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        realm.close()
        Unit
    } catch (e: Exception) {
        logWarn(e)
    }
    // ディスパッチ後の処理が必要な場合実装する
    suspend fun postDispatch(): Any? = true
    // FluxDispatcherへ送信
    fun sendTo(dispatcher: FluxDispatcher) {
        dispatcher.dispatch(this)
    }
}
