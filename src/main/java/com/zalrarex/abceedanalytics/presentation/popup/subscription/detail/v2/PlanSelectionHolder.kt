/*
 * Remembers the selected product id and turns it back into an index when the product list changes.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

internal class PlanSelectionHolder {

    var selectedProductId: String? = null
        private set

    /**
     * Falls back to the last index when nothing is selected or the saved id is missing, then
     * stores that id. For example, with [a, b, c] and saved "x" it returns 2 and selects "c". An
     * empty list clears the selection and returns null.
     */
    fun restoreSelectedIndex(productIdList: List<String>): Int? {
        return productIdList
            .takeIf { it.isNotEmpty() }
            ?.let {
                val index = selectedProductId
                    ?.let { productId ->
                        productIdList.indexOf(productId).takeIf { it >= 0 }
                            ?: productIdList.lastIndex
                    }
                    ?: productIdList.lastIndex
                selectedProductId = productIdList[index]
                index
            }
            ?: run {
                selectedProductId = null
                null
            }
    }

    fun select(productId: String) {
        selectedProductId = productId
    }
}
