/*
 * Holds the state of the purchased-contents list as RxProperty fields, a smaller set than
 * MyListStore with no error, edit, plan or purchase-authority fields. PurchasedUseCaseImpl writes
 * all five fields through the commit methods below, each a single setValue call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.utils.RxProperty

class PurchasedStore {
    val contents: RxProperty<List<LibraryContent>> = RxProperty()
    val isGrid: RxProperty<Boolean> = RxProperty()
    val filterType: RxProperty<LibraryFilterType> = RxProperty()
    val searchText: RxProperty<String> = RxProperty()
    val isSendingRequest: RxProperty<Boolean> = RxProperty()

    fun commitContents(contents: List<LibraryContent>) = this.contents.setValue(contents)
    fun commitFilterType(type: LibraryFilterType) = filterType.setValue(type)
    fun commitIsGrid(isGrid: Boolean) = this.isGrid.setValue(isGrid)
    fun commitIsSendingRequest(isSending: Boolean) = isSendingRequest.setValue(isSending)
    fun commitSearchText(text: String) = searchText.setValue(text)
}
