/*
 * Holds bookmark content type names as string constants on the companion object, each value
 * spelled the same as its property name.
 */
package com.zalrarex.abceedanalytics.domain.viewmodel

class BookMarkContentType {
    companion object {
        val alc_dict : String = "alc_dict"
        val dict : String = "dict"
        val myword : String = "myword"
        val content : String = "content"
        val article : String = "article"
        val video_phrase_learning : String = "video_phrase_learning"
    }
}
