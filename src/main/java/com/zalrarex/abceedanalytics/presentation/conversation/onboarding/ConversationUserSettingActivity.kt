/*
 * Shows the user setting fragment as this screen's only content and closes when an Event.Close is
 * posted on the default EventBus. The activity subscribes in onStart and unsubscribes in onStop,
 * so it only receives Close while started. Other screens open it through createIntent.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityConversationUserSettingBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// ユーザ設定アクティビティ
class ConversationUserSettingActivity : Hilt_ConversationUserSettingActivity() {

    // イベント
    class Event {
        /**
         * Has no fields; posting any instance to the default EventBus finishes this activity while
         * it is started.
         */
        class Close
    }

    // リソース
    private val binding by lazy {
        ActivityConversationUserSettingBinding.inflate(layoutInflater)
    }

    //--------------------------------------------------------------------------
    //
    //      ライフサイクル
    //
    //--------------------------------------------------------------------------

    // region ライフサイクル

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // conversationUserSettingFragmentContainer にはユーザ設定のフラグメントを常に乗せる
        supportFragmentManager.beginTransaction().replace(
            binding.conversationUserSettingFragmentContainer.id,
            ConversationUserSettingFragment.newInstance()
        ).commit()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so the activity registers only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Guarded so that stopping when not registered makes no unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // endregion

    //--------------------------------------------------------------------------
    //
    //      イベント
    //
    //--------------------------------------------------------------------------

    // region イベント

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: Event.Close) {
        // ThreadMode.MAIN delivers the event on the main thread, so finish runs there even when
        // Close is posted from a background thread.
        finish()
    }

    // endregion

    //--------------------------------------------------------------------------
    //
    //      コンパニオンオブジェクト
    //
    //--------------------------------------------------------------------------

    // region コンパニオンオブジェクト

    companion object {

        // インテント作成
        fun createIntent(context: Context): Intent {
            // An explicit intent with no extras, since this screen reads no arguments.
            return Intent(context, ConversationUserSettingActivity::class.java)
        }
    }

    // endregion
}
