/*
 * Hosts the chat destination picker on a full-screen page with a toolbar, then hands the chosen
 * room back to whoever started it. The activity adds the picker fragment in onCreate. It receives
 * the fragment's choice through moveToRoom. It then returns that choice as an activity result
 * before closing. Callers read the result extras using the companion keys.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityChatBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatDestinationActivity : Hilt_ChatDestinationActivity(), ChatDestinationFragment.ChatDestinationListener {
    private val binding by lazy { ActivityChatBinding.inflate(layoutInflater) }
    private var mFragment: ChatDestinationFragment? = null

    /**
     * Called by the fragment once a room is known. res is null when a classroom row was tapped,
     * and filled when a chat room was started through the API.
     */
    override fun moveToRoom(room: ChatRoomInfo, res: ChatRoomMessagesResponse?) {
        val result = Intent().apply {
            // The flag, room and optional response are read back by the caller under the companion
            // keys.
            putExtra(INTENT_MOVE_ROOM, true)
            putExtra(INTENT_ROOM, room)
            putExtra(INTENT_RESPONSE, res)
        }
        // The result must be set before finish() so that it reaches the caller.
        setResult(Activity.RESULT_OK, result)
        finish()
    }
    //################################################
    //## Age cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(EdgeToEdgeUtils) { quickEdgeToEdge(binding.root) }

        // toolbar
        setSupportActionBar(binding.registerToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar title is blanked because the visible title is drawn by textToolBar
        // instead.
        supportActionBar?.title = ""
        binding.registerToolBar.setNavigationOnClickListener {
            // Going back sets no result, so the caller gets the default RESULT_CANCELED.
            onBackPressed()
        }
        binding.textToolBar.text = getString(R.string.Chat_Destination_Title)

        // add fragment
        val fragment = ChatDestinationFragment.newInstance()
        // This runs on every onCreate, including recreation, so the fragment in the container is
        // always replaced by a fresh instance.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .commit()
        mFragment = fragment
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    //################################################
    //## Other

    //################################################
    //## Other - Static

    companion object {
        /**
         * Keys for the result Intent built in moveToRoom.
         */
        val INTENT_MOVE_ROOM = "INTENT_MOVE_ROOM"
        val INTENT_ROOM = "INTENT_ROOM"
        val INTENT_RESPONSE = "INTENT_RESPONSE"
    }
}
