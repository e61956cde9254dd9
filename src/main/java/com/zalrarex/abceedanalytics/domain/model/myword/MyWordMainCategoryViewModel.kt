/*
 * Converts a stored MyWordMainCategory into a serializable view model. Its dates become strings
 * through CommonUtils, and each subcategory becomes a MyWordSubCategoryViewModel in source order.
 */
package com.zalrarex.abceedanalytics.domain.model.myword

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable

data class MyWordMainCategoryViewModel(
        var name_category: String = "",
        var sub_category_list: MutableList<MyWordSubCategoryViewModel> = ArrayList(),
        var category_one_id: String = "",
        var create_at: String = "",
        var update_at: String = "",
        var need_send_to_server: Boolean = true
) : Serializable {
    companion object {
        fun createFromMyWordMainCategory(category: MyWordMainCategory): MyWordMainCategoryViewModel {
            return MyWordMainCategoryViewModel().apply {
                name_category = category.name_category
                category_one_id = category.category_one_id
                update_at = CommonUtils.convertDateToString(category.update_at)
                create_at = CommonUtils.convertDateToString(category.create_at)
                need_send_to_server = category.need_send_to_server
                // Appends to the fresh ArrayList from the default constructor, so an empty source
                // list yields an empty list.
                category.sub_category_list.forEach {
                    sub_category_list.add(MyWordSubCategoryViewModel.createFromMyWordSubCategory(it))
                }
            }
        }
    }
}
