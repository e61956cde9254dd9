/*
 * Groups an optional main category, an optional sub category and an optional list of references
 * into one row; every field is nullable and starts null.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReferenceViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordMainCategoryViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordSubCategoryViewModel

data class CategoryRowData(
    var category_one: MyWordMainCategoryViewModel? = null,
    var category_two: MyWordSubCategoryViewModel? = null,
    var ref: List<MyWordReferenceViewModel>? = null
)
