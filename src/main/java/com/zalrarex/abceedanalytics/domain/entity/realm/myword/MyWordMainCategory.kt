/*
 * Stores one main category of a user's word list as a Realm record keyed by category_one_id, with
 * its name, its subcategories, creation and update times and a flag saying whether it still has to
 * be sent to the server. createFromCode builds a category made on the device and marks it for
 * sending. createFromResponse rebuilds one from a server response, marks it as already synced and
 * converts each sub-entry through MyWordSubCategory.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordCategoryResponse
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordMainCategoryViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/*
  カテゴリーリスト用
 */
open class  MyWordMainCategory : RealmObject {


    @PrimaryKey
    open var category_one_id: String = ""

    open var name_category = ""

    var sub_category_list = RealmList<MyWordSubCategory>()

    open var create_at = Date()
    open var update_at = Date()

    //送信状態
    open var  need_send_to_server = true


    @JvmOverloads constructor(
        name_category: String = "",
        sub_category_list: RealmList<MyWordSubCategory> = RealmList<MyWordSubCategory>(),
        category_one_id: String = "",
        create_at: Date = Date(),
        update_at: Date = Date(),
        need_send_to_server: Boolean = true,
    ) {
        this.name_category = name_category
        this.sub_category_list = sub_category_list
        this.category_one_id = category_one_id
        this.create_at = create_at
        this.update_at = update_at
        this.need_send_to_server = need_send_to_server
    }



    companion object {

        /**
         * Both timestamps are set to now and the flag is set to true, so a category built here
         * counts as not yet on the server.
         */
        fun createFromCode(name_category: String, category_id: String, sub_category_list: RealmList<MyWordSubCategory>): MyWordMainCategory {

            val category  = MyWordMainCategory()

            category.name_category = name_category
            category.category_one_id = category_id

            category.sub_category_list = sub_category_list

            category.create_at = Date()
            category.update_at = Date()

            category.need_send_to_server = true

            return category
        }


        fun createFromResponse(res: MyWordCategoryResponse): MyWordMainCategory {

            val category  = MyWordMainCategory()

            category.name_category = res.name_category?:""
            category.category_one_id = res.category_one_id?:""

            // If the string is missing or convertStringToDate returns null, the time taken when
            // the object was constructed is kept instead.
            CommonUtils.convertStringToDate(res.create_at?:"")
                ?.let { category.create_at = it }

            CommonUtils.convertStringToDate(res.update_at?:"")
                ?.let { category.update_at = it }

            // Cleared because this data came from the server.
            category.need_send_to_server = false


            // A null list leaves the empty list made at construction, and entries are appended in
            // response order.
            res.sub_category_list?.forEach {
                category.sub_category_list.add(MyWordSubCategory.createFromResponse(it))
            }

            return category

        }


    }


    /**
     * Delegates to the view model's factory, which reads this record.
     */
    fun convertToViewModel(): MyWordMainCategoryViewModel{
        val viewModel = MyWordMainCategoryViewModel.createFromMyWordMainCategory(this)
        return viewModel
    }


}
