/*
 * Turns each reader effect into a UI reaction: it either calls a navigation or phrase-preview
 * callback or writes one of the Compose state holders the screen reads. Dialog flags are only ever
 * set to true here and never cleared. Error text is looked up through currentContext when the
 * effect arrives, and the download and delete errors share one message holder.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.ebook.DownloadErrorReason
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderEffect
import kotlinx.coroutines.flow.FlowCollector

internal class EbookReaderEffectCollector(
    private val onNavigateBack: () -> Unit,
    private val onShowPhrasePreview: (selectedText: String, sentence: String?) -> Unit,
    private val scrollEvent: MutableState<ScrollEvent?>,
    private val showDownloadConfirmDialog: MutableState<Boolean>,
    private val showCancelDownloadConfirmDialog: MutableState<Boolean>,
    private val showDeleteConfirmDialog: MutableState<Boolean>,
    private val currentContext: State<Context>,
    private val showDownloadErrorDialog: MutableState<String?>,
    private val showRevisionUpdateDialog: MutableState<Boolean>,
) : FlowCollector<EbookReaderEffect> {
    override suspend fun emit(value: EbookReaderEffect) {
        when (value) {
            is EbookReaderEffect.ScrollToPage -> {
                // Each new ScrollEvent gets a fresh id, so a second scroll to the same page still
                // makes an unequal value and a new state write.
                scrollEvent.value = ScrollEvent(page = value.page)
            }
            is EbookReaderEffect.NavigateBack -> onNavigateBack()
            is EbookReaderEffect.ShowDownloadConfirmDialog -> showDownloadConfirmDialog.value = true
            is EbookReaderEffect.ShowCancelDownloadConfirmDialog -> showCancelDownloadConfirmDialog.value = true
            is EbookReaderEffect.ShowDeleteConfirmDialog -> showDeleteConfirmDialog.value = true
            is EbookReaderEffect.ShowDownloadError -> {
                // NETWORK maps to the generic default message, while the other two reasons have
                // their own strings.
                val errorMessage = when (value.reason) {
                    DownloadErrorReason.INSUFFICIENT_STORAGE ->
                        currentContext.value.getString(R.string.ebook_download_error_insufficient_storage)
                    DownloadErrorReason.NETWORK ->
                        currentContext.value.getString(R.string.ebook_download_error_default_message)
                    DownloadErrorReason.LOCAL_READ_FAILED ->
                        currentContext.value.getString(R.string.ebook_download_error_local_read)
                }
                // A non-null string both opens the error dialog and carries its text.
                showDownloadErrorDialog.value = errorMessage
            }
            is EbookReaderEffect.ShowDeleteError -> {
                // Reuses the download error holder, so a delete failure shows in the same dialog.
                showDownloadErrorDialog.value = currentContext.value.getString(R.string.ebook_download_delete_error)
            }
            is EbookReaderEffect.ShowRevisionUpdateNotification -> {
                showRevisionUpdateDialog.value = true
            }
            is EbookReaderEffect.ShowPhrasePreview -> {
                onShowPhrasePreview(value.selectedText, value.sentence)
            }
            is EbookReaderEffect.PermissionExpired -> {
                // Expired permission leaves the reader by the same callback as NavigateBack.
                onNavigateBack()
            }
        }
    }
}
