/*
 * Handles a season pick from the selection sheet. It pauses the current preview, shows loading,
 * asks the presenter to switch to the chosen idBook, and then closes the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

class DramaDetailFragmentOnViewCreated20_1(
    private val fragment: DramaDetailFragment,
    private val fr: DramaSeasonSelectionSheetFragment
) : DramaSeasonSelectionSheetFragment.Listener {
    override fun onClickItem(idBook: String) {
        fragment.binding.dramaDetailPreview.pause()
        fragment.loading.show()
        fragment.presenter.selectSeason(idBook)
        fr.dismiss()
    }
}
