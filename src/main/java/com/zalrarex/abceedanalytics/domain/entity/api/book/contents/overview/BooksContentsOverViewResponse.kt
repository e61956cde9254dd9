/*
 * Holds a book's contents overview decoded by kotlinx.serialization, with a default for any
 * missing field, and derives access checks from its price, purchase and unlimited flags. Several
 * flags arrive as Int values. is_unlimited is read through toBoolean or compared to 1, and a
 * price_jp of 0 counts as purchased.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import kotlinx.serialization.Serializable

@Serializable
data class BooksContentsOverViewResponse(
    var id_book: String = "",
    var name_book: String = "",
    var img_file_url: String = "",
    var solve_type_list: List<BooksContentsSolveType> = listOf(),
    var bridge_list: List<BooksContentsBridge> = listOf(),
    var product_id: String = "",
    var author: String = "",
    var price_jp: Int = 0,
    var price_jp_book: Int = 0,
    var has_random_trial: Boolean = false,
    var allowable_question_trial: Int = 0,
    var has_purchased: Boolean = false,
    var can_dictation: Int = 0,
    var can_discount_paper: Int = 0,
    var has_contents: Int = 0,
    var is_vocab: Int = 0,
    var contents_screen_type: Int = 1,
    var is_unlimited: Int = 0,
    var price_supplement_text: String = "",
    var publisher: String = "",
    var create_at: String = "",
) : java.io.Serializable {
    /**
     * Nullable, so callers must handle a contents_screen_type code that fromIntValue does not map.
     */
    val contentsScreenType: ContentsScreenType?
        get() = ContentsScreenType.fromIntValue(contents_screen_type)

    /**
     * For example, with price_jp 500, has_purchased false and is_unlimited 1, the result is true
     * only when hasPermission is true.
     */
    fun canUseContent(hasPermission: Boolean): Boolean {
        return isPurchased() || (isUnlimited() && hasPermission)
    }

    @Deprecated("")
    fun isPurchaseOrTrial(status: SubscriptionStatusResponse): Boolean {
        // Same rule as canUseContent, but it takes the unlimited permission from
        // status.isUnlimitedValid.
        return this.price_jp == 0 || this.has_purchased || (this.is_unlimited == 1 && status.isUnlimitedValid)
    }

    fun isPurchased(): Boolean {
        return this.has_purchased || this.price_jp == 0
    }

    fun isUnlimited(): Boolean {
        return is_unlimited.toBoolean()
    }
}
