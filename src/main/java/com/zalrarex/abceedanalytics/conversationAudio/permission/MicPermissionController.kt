package com.zalrarex.abceedanalytics.conversationAudio.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for the microphone permission on behalf of a conversation screen. Build it before the
 * activity is started (before super.onCreate), since it registers an activity-result launcher.
 */
class MicPermissionController(
    activity: ComponentActivity,
    private val onResult: (PermissionOutcome) -> Unit,
) {
    sealed interface PermissionOutcome {
        data object Granted : PermissionOutcome

        data object Denied : PermissionOutcome
    }

    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        onResult(if (granted) PermissionOutcome.Granted else PermissionOutcome.Denied)
    }

    fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED

    fun request() {
        launcher.launch(Manifest.permission.RECORD_AUDIO)
    }
}
