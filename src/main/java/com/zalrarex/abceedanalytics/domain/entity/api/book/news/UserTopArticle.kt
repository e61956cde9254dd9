/*
 * Mutable article summary: every field is a var, and none may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class UserTopArticle(
    var id_article: String,
    var title: String,
    var sub_title: String,
    var publisher: String,
    var create_at: String,
    var category: String,
    var img_url: String
) : Serializable {

    /**
     * Takes only the id and title and sets the other five strings to empty.
     */
    constructor(id_article: String, title: String) : this(id_article, title, "", "", "", "", "")
}
