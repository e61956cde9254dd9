/*
 * Declares one Retrofit suspend GET that returns the conversation top response, parsed by the
 * configured converter.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopResponse
import retrofit2.http.GET

interface ConversationTopApi {

    @GET("v1/conversation/top")
    suspend fun getConversationTop(): ConversationTopResponse

}
