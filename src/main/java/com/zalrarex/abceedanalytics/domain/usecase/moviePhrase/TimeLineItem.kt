/*
 * Models each timeline entry as one of six closed cases that share a uid and an optional message,
 * so a `when` over TimeLineItem can be exhaustive.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

sealed class TimeLineItem {
    abstract val uid: String
    abstract val message: CharSequence?
    data class Sent(override val uid:String ,override val message:CharSequence?, val id:Int) : TimeLineItem()

    data class Sending(override val uid:String ,override val message:CharSequence?) : TimeLineItem()

    data class Received(override val uid:String , override val message:CharSequence?, val id:Int, val isBugReportEnabled:Boolean = true) : TimeLineItem()

    data class Receiving(override val uid:String ,override val message:CharSequence?) : TimeLineItem()

    data class TopicPhrase(override val uid:String , override val message:CharSequence?) : TimeLineItem()

    /**
     * relatedSentUid defaults to null, so an error can exist without pointing at any sent item.
     */
    data class Error(override val uid:String ,override val message:CharSequence?, val relatedSentUid:String? = null) : TimeLineItem()
}
