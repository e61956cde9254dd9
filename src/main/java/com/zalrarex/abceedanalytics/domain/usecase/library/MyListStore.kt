/*
 * Holds the state of a library list screen as RxProperty fields, one per piece of state, each
 * paired with a commit method that writes it through setValue. Nothing here reads, checks or
 * combines the fields, so any consistency between them, such as clearing the sending flag when an
 * error is committed, is up to the callers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.utils.RxProperty

class MyListStore {
    /**
     * No initial value is passed to any of these properties here, so a field has no value from
     * this class until its commit method is called.
     */
    val error: RxProperty<LibraryError> = RxProperty()
    val contents: RxProperty<List<LibraryContent>> = RxProperty()
    val isEdit: RxProperty<Boolean> = RxProperty()
    val isGrid: RxProperty<Boolean> = RxProperty()
    val filterType: RxProperty<LibraryFilterType> = RxProperty()
    val searchText: RxProperty<String> = RxProperty()
    val isSendingRequest: RxProperty<Boolean> = RxProperty()
    val subscriptionPlan: RxProperty<SubscriptionPlanType> = RxProperty()
    val hasPurchaseAuthority: RxProperty<Boolean> = RxProperty()

    /**
     * Each commit method is expression-bodied, so it returns whatever setValue returns.
     */
    fun commitContents(contents: List<LibraryContent>) = this.contents.setValue(contents)
    fun commitError(error: LibraryError) = this.error.setValue(error)
    fun commitFilterType(type: LibraryFilterType) = filterType.setValue(type)
    fun commitHasPurchaseAuthority(hasPurchaseAuthority: Boolean) = this.hasPurchaseAuthority.setValue(hasPurchaseAuthority)
    fun commitIsEdit(isEdit: Boolean) = this.isEdit.setValue(isEdit)
    fun commitIsGrid(isGrid: Boolean) = this.isGrid.setValue(isGrid)
    fun commitIsSendingRequest(isSending: Boolean) = isSendingRequest.setValue(isSending)
    fun commitSearchText(text: String) = searchText.setValue(text)
    fun commitSubscriptionPlan(plan: SubscriptionPlanType) = subscriptionPlan.setValue(plan)
}
