/*
 * Wraps the RECORD_AUDIO runtime permission for one ComponentActivity. hasPermission checks the
 * current grant, and request opens the system dialog through a launcher registered when the helper
 * is built. The launcher's callback turns the answer into one of three outcomes and passes it to
 * onResult.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * マイク権限リクエストユーティリティ。
 *
 * フロー:
 *  1. hasPermission() で確認
 *  2. not granted → request() でシステムダイアログ
 *  3. onResult で PermissionOutcome（Granted / Denied / PermanentlyDenied）を通知
 */
class MicPermissionHelper(
    private val activity: ComponentActivity,
    private val onResult: (PermissionOutcome) -> Unit,
) {
    sealed interface PermissionOutcome {
        object Granted : PermissionOutcome
        object Denied : PermissionOutcome
        /** 「もう聞かない」が選択済み（shouldShowRequestPermissionRationale が false かつ権限なし）。 */
        object PermanentlyDenied : PermissionOutcome
    }

    /**
     * This is registered during construction, so the helper must be created before the activity is
     * started; the androidx result API rejects registration after that point.
     */
    private val launcher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onResult(
                when {
                    granted -> PermissionOutcome.Granted
                    // After a denial, a true rationale flag means the dialog can still be shown
                    // again, so the result is Denied. A false flag after a denial is reported as
                    // PermanentlyDenied.
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.RECORD_AUDIO,
                    ) -> PermissionOutcome.Denied
                    else -> PermissionOutcome.PermanentlyDenied
                },
            )
        }

    fun hasPermission(context: Context = activity): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO,
        ) == PackageManager.PERMISSION_GRANTED

    /** 権限未付与時に呼ぶ。 */
    fun request() {
        launcher.launch(Manifest.permission.RECORD_AUDIO)
    }

    companion object {
        const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
    }
}
