/*
 * Copies a stored MyWordSubCategory's name and part number into a serializable view model. The
 * main category conversion calls it once per subcategory.
 */
package com.zalrarex.abceedanalytics.domain.model.myword

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import java.io.Serializable

data class MyWordSubCategoryViewModel(
        var name_category: String = "",
        var num_part: Int = 0
) : Serializable {
    companion object {
        fun createFromMyWordSubCategory(subcategory: MyWordSubCategory): MyWordSubCategoryViewModel {
            return MyWordSubCategoryViewModel().apply {
                num_part = subcategory.num_part
                name_category = subcategory.name_category
            }
        }
    }
}
