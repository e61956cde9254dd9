/*
 * Maps a word, as primary key, to its pronounce string, one row per word.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WordPronounce(
    @PrimaryKey open var word: String = "",
    open var pronounce: String = ""
) : RealmObject()
