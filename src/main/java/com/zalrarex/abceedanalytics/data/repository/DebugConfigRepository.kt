/*
 * Declares a debug setting, whether Play Store recovery is restricted, which can be read and
 * written.
 */
package com.zalrarex.abceedanalytics.data.repository

interface DebugConfigRepository {
  /** Play Store リカバリーを制限するかどうか */
  fun writeIsRestrictPlayStoreRecovery(isRestrict: Boolean)
  fun readIsRestrictPlayStoreRecovery(): Boolean
}
