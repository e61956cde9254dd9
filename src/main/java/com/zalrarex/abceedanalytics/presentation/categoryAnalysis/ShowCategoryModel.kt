/*
 * Groups category models under a display name and restores their checkbox state from previously
 * chosen filter categories. createModels builds one group per ShowCategory and passes an empty
 * list when the filters are null. The filter-taking constructor first builds the plain tree, then
 * updateModelStatus matches each filter to a top-level model by category. It then sets that
 * model's status and marks its matching direct children SELECTED.
 */
package com.zalrarex.abceedanalytics.presentation.categoryAnalysis

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.ShowCategory
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.value.CheckboxStatus

data class ShowCategoryModel(
    val nameCategory: String,
    var categoryList: List<CategoryModel>,
) {

    constructor(showCategory: ShowCategory): this(
        nameCategory = showCategory.name_category,
        categoryList = CategoryModel.createModels(showCategory.category_list ?: listOf())
    )

    constructor(showCategory: ShowCategory, filterCategories: List<FilterCategory>): this(showCategory) {
        updateModelStatus(filterCategories)
    }

    companion object {
        fun createModels(showCategories: List<ShowCategory>, filterCategories: List<FilterCategory>?): List<ShowCategoryModel> {
            return showCategories.map { ShowCategoryModel(it, filterCategories?: listOf()) }
        }
    }

    private fun findByCategoryId(category: String): CategoryModel? {
        return categoryList.firstOrNull { it.category == category }
    }

    // Derives the checkbox state from how many of the children are selected
    private fun selectedStatus(selectedCount:  Int?, baseCount: Int): CheckboxStatus {
        // For example, a filter listing 2 of a model's 3 children gives NEITHER, and 3 of 3 gives
        // SELECTED. A filter with no children selects a childless model but leaves a model that
        // has children UNSELECTED.
        return if(selectedCount == null || selectedCount == 0) {
            if(baseCount == 0) CheckboxStatus.SELECTED
            else CheckboxStatus.UNSELECTED
        } else {
            if (selectedCount == baseCount) CheckboxStatus.SELECTED else CheckboxStatus.NEITHER
        }
    }

    private fun updateModelStatus(filterCategories: List<FilterCategory>) {
        for (category in filterCategories) {
            findByCategoryId(category.category)?.let { model ->
                model.selectedStatus = selectedStatus( category.child_list?.size, model.childList.size )
                // Children are marked only when the parent ended up SELECTED or NEITHER. Filters
                // whose category matches no top-level model are skipped by the null-safe let.
                if(model.selectedStatus != CheckboxStatus.UNSELECTED) {
                    model.childList.filter {
                        category.child_list?.map { child ->
                            child.category
                        }?.contains(it.category) == true
                    }.forEach {
                        it.selectedStatus = CheckboxStatus.SELECTED
                    }
                }
            }
        }
    }

    /**
     * Returns true when every model is SELECTED or every model is UNSELECTED, and an empty list
     * counts as true. A single NEITHER model makes both counts fall short, so the result is false.
     */
    fun isSelectedAll(): Boolean {
        return categoryList.filter { it.selectedStatus == CheckboxStatus.SELECTED }.size == categoryList.size ||
                categoryList.filter { it.selectedStatus == CheckboxStatus.UNSELECTED }.size == categoryList.size
    }

    fun selectedCategoryList(): List<CategoryModel> {
        return categoryList.filter {  it.selectedStatus == CheckboxStatus.SELECTED || it.selectedStatus == CheckboxStatus.NEITHER }
    }
}
