/*
 * Abstraction for putting plain text on the system clipboard.
 */
package com.zalrarex.abceedanalytics.data.repository

interface ClipboardRepository {

  fun updateWithPlainText(string: String)
}
