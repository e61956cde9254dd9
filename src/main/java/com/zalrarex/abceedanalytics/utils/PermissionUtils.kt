/*
 * Checks whether every listed permission is currently granted, using ContextCompat.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionUtils {
    companion object {
        /**
         * Forwards to the vararg form; an empty list yields true, because all on an empty
         * collection is true.
         */
        fun hasPermissions(context: Context, permissions: List<String>) =
                hasPermissions(context, *permissions.toTypedArray())

        /**
         * Maps every permission before checking, so all of them are queried even after one is
         * found denied.
         */
        fun hasPermissions(context: Context, vararg permissions: String): Boolean =
            permissions
                .map { permission ->
                    ContextCompat.checkSelfPermission(context, permission)
                }
                .all { granted ->
                    granted == PackageManager.PERMISSION_GRANTED
                }
    }
}
