/*
 * Registers handlers with the dispatcher on construction so operation-log actions trigger log
 * maintenance. A delete-expired action computes a cutoff at midnight LOG_EXPIRE_DAYS days before
 * today in the system zone and passes it to the repository. A dump-check action does nothing.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.data.repository.OperationLogRepository
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

/**
 * ユーザー操作ログ関連のアクションを処理するクラス
 *
 * @property dispatcher アクションの登録先ディスパッチャ
 * @property logRep ユーザー操作ログ関連のリポジトリ
 */
class AsyncOperationLogUseCase(
    private val dispatcher: FluxDispatcher,
    private val logRep: OperationLogRepository
) {

    companion object {
        // ユーザー操作ログを何日保持するか
        private const val LOG_EXPIRE_DAYS = 10L
    }

    init {
        // 期限切れログ削除リクエストに対しての処理
        dispatcher.register(OperationLogDeleteExpiredAction::class) { deleteExpiredLog() }
        // ユーザー操作ログDumpチェックリクエストに対しての処理
        dispatcher.register(OperationLogCheckDumpAction::class) { checkDump() }
    }

    // 期限切れログを削除
    private fun deleteExpiredLog() {
        try {
            // 本日0時のLOG_EXPIRE_DAYS日前より古いものは削除対象
            val expire = LocalDateTime.of(LocalDate.now(), LocalTime.MIN)
                .minusDays(LOG_EXPIRE_DAYS)
            // Example: on the 15th, the cutoff is 00:00 on the 5th in the device's zone.
            logRep.deleteExpiredLog(Date.from(expire.atZone(ZoneId.systemDefault()).toInstant()))
        } catch (e: Exception) {
            // Exceptions are logged here and not rethrown to the dispatcher.
            logError(e)
        }
    }

    // 何もしない
    private fun checkDump() = Unit
}
