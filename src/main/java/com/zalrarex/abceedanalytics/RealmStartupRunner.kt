/*
 * Runs the first Realm open under a watchdog: after initRealm, a child coroutine waits timeoutMs
 * while openInitialRealm runs in the same scope. A shared gate decides whether the timeout path,
 * the success path or the RealmFileException path may act. Recovery steps run only when the gate
 * grants them. A timeout with no ANR mark set only writes the mark and logs. A timeout with the
 * mark already set, or a file error, clears Realm data and restarts the app.
 */
package com.zalrarex.abceedanalytics

import io.realm.exceptions.RealmFileException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealmStartupRunner(
    private val timeoutMs: Long,
    private val initRealm: suspend () -> Unit,
    private val openInitialRealm: suspend () -> Unit,
    private val checkRealmAnrMark: () -> Boolean,
    private val markRealmAnr: () -> Unit,
    private val clearRealmData: suspend () -> Unit,
    private val restartApplication: () -> Unit,
    private val logWarn: (Throwable) -> Unit,
    private val getRealmFileSize: () -> Long,
    private val flushDiagnostics: (String) -> Unit = {}
) {
    suspend fun run(): RealmInitialOpenCompletion {
        return coroutineScope {
            initRealm()
            // 监听任务要和初始化协程同生死，避免异常路径泄漏。
            val gate = RealmInitialOpenRecoveryGate()
            val timeoutWatcherJob = launch {
                delay(timeoutMs)
                // NonCancellable keeps a started recovery running to the end even when the finally
                // block or cancelAndJoin cancels this job.
                withContext(NonCancellable) {
                    if (gate.tryStartTimeoutRecovery()) {
                        flushDiagnostics(FLUSH_REASON_TIMEOUT)
                        if (!checkRealmAnrMark()) {
                            // 第一次超时只写标记并记录日志。
                            markRealmAnr()
                            // The file size is read only here, so it is logged only on a timeout
                            // without an existing mark.
                            logWarn(Exception("Realm.getDefaultInstance() timeout. File size: ${getRealmFileSize()}"))
                        } else if (gate.tryStartDestructiveRecovery()) {
                            // 再次超时才清除本地 Realm 并重启。
                            logWarn(Exception("Realm.getDefaultInstance() timeout again, clear Realm data"))
                            clearRealmData()
                            restartApplication()
                        }
                    }
                }
            }

            try {
                openInitialRealm()
                // The gate's result becomes the return value; diagnostics are flushed unless it is
                // NOT_OWNED.
                val completion = gate.tryFinishOpen()
                if (completion != RealmInitialOpenCompletion.NOT_OWNED) {
                    flushDiagnostics(FLUSH_REASON_COMPLETE)
                }
                completion
            } catch (e: RealmFileException) {
                // 先停掉超时任务并等它结束，再决定是否由这里执行恢复。
                timeoutWatcherJob.cancelAndJoin()
                logWarn(e)
                if (gate.tryStartDestructiveRecovery()) {
                    flushDiagnostics(FLUSH_REASON_FAILED)
                    clearRealmData()
                    restartApplication()
                }
                RealmInitialOpenCompletion.NOT_OWNED
            } finally {
                // 不管打开成功还是失败，都要取消超时任务。
                timeoutWatcherJob.cancel()
            }
        }
    }

    // These are the reason strings passed to flushDiagnostics, one for each outcome.
    companion object {
        const val FLUSH_REASON_COMPLETE = "realm_initial_open_complete"
        const val FLUSH_REASON_FAILED = "realm_initial_open_failed"
        const val FLUSH_REASON_TIMEOUT = "realm_initial_open_timeout"
    }
}
