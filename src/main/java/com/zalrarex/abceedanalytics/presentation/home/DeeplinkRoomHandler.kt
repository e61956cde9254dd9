/*
 * Opens the chat room named by the id_room deep-link parameter, passing the raw id and an empty
 * string; without the parameter nothing starts.
 */
package com.zalrarex.abceedanalytics.presentation.home

import android.net.Uri
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity

internal class DeeplinkRoomHandler(private val activity: HomeActivity) : (Uri, Params) -> Unit {
    override fun invoke(uri: Uri, params: Params) {
        params["id_room"]?.let { id ->
            activity.startActivity(ChatActivity.getRequestIntent(activity, id, ""))
        }
    }
}
