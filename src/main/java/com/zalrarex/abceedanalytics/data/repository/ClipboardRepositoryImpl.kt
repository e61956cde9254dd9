/*
 * Replaces the primary clip of the given ClipboardManager with the string as plain text, always
 * under the same fixed label.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.ClipData
import android.content.ClipboardManager

class ClipboardRepositoryImpl(
  private val clipboard: ClipboardManager
): ClipboardRepository {
  companion object {
    private const val CLIPBOARD_LABEL = "CLIPBOARD_20210415"
  }

  override fun updateWithPlainText(string: String) {
    clipboard.setPrimaryClip(
      ClipData.newPlainText(CLIPBOARD_LABEL, string)
    )
  }
}
