/*
 * Shows one chat room screen. Callers build the launch intent with a companion factory, which puts
 * the room and an optional search message id into extras. onCreate reads them back, titles the
 * toolbar with the room name and, only when a room is present, places a ChatFragment in the
 * container. Back presses, from the system or the toolbar arrow, set RESULT_OK and finish.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityChatBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityChatBinding by lazy {
        ActivityChatBinding.inflate(layoutInflater)
    }

    private var mFragment: ChatFragment? = null
    private var mRoom: ChatRoomInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        onBackPressedDispatcher.addCallback(this) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        setSupportActionBar(binding.registerToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Going through the dispatcher sends the arrow down the same callback as system back, so
        // it also sets RESULT_OK.
        binding.registerToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        if (intent.hasExtra(INTENT_ROOM)) {
            // Without this extra mRoom stays null, the title is cleared and no fragment is added.
            mRoom = intent.getSerializableExtra(INTENT_ROOM) as ChatRoomInfo
        }
        binding.textToolBar.text = mRoom?.name_room

        mRoom?.let {
            mFragment = ChatFragment.newInstance(it, intent.getStringExtra(INTENT_SEARCH_ID_MESSAGE))
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, mFragment!!).commit()
        }
    }

    companion object {
        private const val INTENT_ROOM = "INTENT_ROOM"
        private const val INTENT_SEARCH_ID_MESSAGE = "INTENT_SEARCH_ID_MESSAGE"

        fun getRequestIntent(packageContext: Context, room: ChatRoomInfo) : Intent {
            val intent = Intent(packageContext, ChatActivity::class.java)
            intent.putExtra(INTENT_ROOM, room)
            return intent
        }

        /**
         * The room is built from its id and name only; the search extra is added only when
         * searchIdMessage is non-null.
         */
        fun getRequestIntent(packageContext: Context, idRoom: String, nameRoom: String, searchIdMessage: String? = null) : Intent {
            val intent = Intent(packageContext, ChatActivity::class.java).apply {
                putExtra(INTENT_ROOM, ChatRoomInfo(idRoom, nameRoom))
                searchIdMessage?.let {
                    putExtra(INTENT_SEARCH_ID_MESSAGE, searchIdMessage)
                }
            }
            return intent
        }
    }
}
