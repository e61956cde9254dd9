/*
 * Stores one word subcategory in Realm, keyed by num_part. It is built from explicit values or
 * from an API response, and turned into a view model by a factory.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordSubCategoryResponse
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordSubCategoryViewModel

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class and its properties open, and it rejects two stored objects that share
 * num_part.
 */
open class MyWordSubCategory(open var name_category: String = "",
                             @PrimaryKey open var num_part: Int = 0) : RealmObject() {

    fun convertToViewModel(): MyWordSubCategoryViewModel {
        return MyWordSubCategoryViewModel.createFromMyWordSubCategory(this)
    }

    companion object {
        fun createFromCode(name_category: String, num_part: Int): MyWordSubCategory {
            return MyWordSubCategory().apply {
                this.name_category = name_category
                this.num_part = num_part
            }
        }

        fun createFromResponse(res: MyWordSubCategoryResponse): MyWordSubCategory {
            return MyWordSubCategory().apply {
                // Null response fields fall back to "" and 0, so every response with no num_part
                // maps to key 0.
                name_category = res.name_category ?: ""
                num_part = res.num_part ?: 0
            }
        }
    }
}
