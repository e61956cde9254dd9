/*
 * Stores the Play Store recovery restriction as a boolean in SharedPreferences. Reads return false
 * until the first write, and writes use apply, so they reach disk asynchronously.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences

class DebugConfigRepositoryImpl(
  private val ref: SharedPreferences,
) : DebugConfigRepository {
  override fun writeIsRestrictPlayStoreRecovery(isRestrict: Boolean) {
    val editor = ref.edit()
    editor.putBoolean(IS_RESTRICT_PLAY_STORE_RECOVERY, isRestrict)
    editor.apply()
  }

  override fun readIsRestrictPlayStoreRecovery(): Boolean =
    ref.getBoolean(IS_RESTRICT_PLAY_STORE_RECOVERY, false)

  companion object {
    private const val IS_RESTRICT_PLAY_STORE_RECOVERY = "IS_RESTRICT_PLAY_STORE_RECOVERY"
  }
}
