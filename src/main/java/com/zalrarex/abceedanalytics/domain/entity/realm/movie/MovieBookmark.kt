/*
 * Holds one user's bookmark state for a phrase in a movie as a Realm object. The constructor
 * copies its arguments into the stored fields and builds the primary key from them.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.movie

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MovieBookmark(
        id_user: String = "",
        phrase_unique_key: String = "",
        movie_unique_key: String = "",
        is_bookmarked: Boolean = false,
        update_at: Date = Date()
): RealmObject() {

    companion object {

        /**
         * Values match the property names, so Realm queries can refer to these fields by string.
         */
        const val NAME_PHRASE_UNIQUE_KEY = "phrase_unique_key"
        const val NAME_MOVIE_UNIQUE_KEY = "movie_unique_key"
        const val NAME_ID_USER = "id_user"
    }

    @Index open var phrase_unique_key: String = ""
    @Index open var movie_unique_key: String = ""
    open var id_user: String = ""
    open var is_bookmarked: Boolean = false
    @PrimaryKey open var primaryKey: String = ""
    open var update_at: Date = Date()

    init {
        this.phrase_unique_key = phrase_unique_key
        this.movie_unique_key = movie_unique_key
        this.id_user = id_user
        this.is_bookmarked = is_bookmarked
        this.update_at = update_at
        // The key is built only here: user "u1" and phrase "p9" give "u1.p9", one record per user
        // and phrase, with the movie key left out.
        primaryKey = "${this.id_user}.${this.phrase_unique_key}"
    }
}
