/*
 * Handles a season chosen in the selection sheet by stopping the current preview, loading the
 * season and closing the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

class DramaSeasonSelectedListener(
    private val fr: DramaDetailFragment,
    private val selectionFragment: DramaSeasonSelectionSheetFragment
) : DramaSeasonSelectionSheetFragment.Listener {
    override fun onClickItem(idBook: String) {
        // Runs in this order: pause the preview, show loading, request the season for idBook, then
        // dismiss the sheet.
        fr.binding.dramaDetailPreview.pause()
        fr.loading.show()
        fr.requestSeason(idBook)
        selectionFragment.dismiss()
    }
}
