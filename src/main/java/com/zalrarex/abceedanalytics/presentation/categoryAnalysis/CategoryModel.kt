/*
 * Builds a tree of checkbox category models from API category responses and turns the chosen ones
 * back into filter categories. The secondary constructor and createModels call each other
 * recursively. Each child list is built one hierarchy level deeper, with the parent's category as
 * its parentCategory. Selection lives in the mutable selectedStatus, which getSelectedCategories
 * reads.
 */
package com.zalrarex.abceedanalytics.presentation.categoryAnalysis

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.ResponseCategory
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.value.CheckboxStatus

data class CategoryModel (
    var hierarchy: Int,
    var selectedStatus: CheckboxStatus = CheckboxStatus.UNSELECTED,
    val parentCategory: String? = null,
    val category: String,
    val count: Int,
    val nameCategory: String,
    val childList: List<CategoryModel> = listOf()
    ) {

    val checkIcon: Int get() = selectedStatus.checkIcon

    /**
     * A null child_list yields no children, which ends the recursion. A root built with the
     * defaults gets hierarchy 0, and its children get 1.
     */
    constructor(categoryResponse: ResponseCategory, parentCategory: String? = null, hierarchy: Int = 0): this(
        category = categoryResponse.category,
        count = categoryResponse.count,
        nameCategory = categoryResponse.name_category,
        parentCategory = parentCategory,
        hierarchy = hierarchy,
        childList = createModels(categoryResponse.child_list ?: listOf(), categoryResponse.category, hierarchy+1)
    )

    companion object {
        fun createModels(categoryResponseList: List<ResponseCategory>, parentCategory: String? = null, hierarchy: Int = 0): List<CategoryModel> {
            return categoryResponseList.map { CategoryModel(it, parentCategory, hierarchy) }
        }

        // Keeps SELECTED and NEITHER entries at two levels only. Each kept child becomes a
        // FilterCategory with an empty child list, so grandchildren are dropped.
        fun getSelectedCategories(models: List<CategoryModel>): List<FilterCategory> {
            return models.filter { it.selectedStatus == CheckboxStatus.SELECTED || it.selectedStatus == CheckboxStatus.NEITHER }.map {
                FilterCategory(it.category, it.childList.filter { child -> child.selectedStatus == CheckboxStatus.SELECTED || child.selectedStatus == CheckboxStatus.NEITHER }.map { child ->
                    FilterCategory(child.category, listOf())
                })
            }
        }
    }
}
