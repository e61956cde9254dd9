/*
 * Hosts a DictTopFragment built from three optional launch extras and acts on the requests that
 * fragment posts over the default EventBus. The activity is subscribed only between onStart and
 * onStop, so it reacts to events only while started. An OpenDictDetail event launches
 * DictDetailBaseActivity; if that screen returns RESULT_OK, this activity returns RESULT_OK with
 * an empty Intent to its own caller and finishes. A CloseDict event just finishes it. Callers
 * should build the launch intent with newIntent so the extra keys match what onCreate reads.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.zalrarex.abceedanalytics.databinding.ActivityDictTopBinding
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import org.greenrobot.eventbus.ThreadMode

class DictTopActivity : Hilt_DictTopActivity() {

    private lateinit var binding: ActivityDictTopBinding
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; registering from an event handler would throw.
     */
    private val dictDetailBaseActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK is passed on; a cancelled or other result leaves this screen open, and
        // nothing from the detail screen's data is copied into the forwarded Intent.
        if (it?.resultCode == RESULT_OK) {
            // DictDetailから受け取った場合、そのまま転送
            setResult(RESULT_OK, Intent())
            finish() // 閉じる
        }
    }

    /**
     * Separate from the launcher above: a result for request code 20000 with RESULT_OK closes the
     * screen without setting a result of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20000 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictTopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Any of the three extras may be absent, and null values are handed to newInstance
        // unchanged.
        val input = intent?.getStringExtra(INTENT_WORD)
        val source_id_book = intent?.getStringExtra(INTENT_SOURCE_ID_BOOK)
        val source_unique_key = intent?.getStringExtra(INTENT_SOURCE_UNIQUE_KEY)
        val fragment = DictTopFragment.newInstance(input, source_id_book, source_unique_key)
        // Runs on every onCreate, including recreation, so a restored fragment is replaced by a
        // fresh one built from the same extras.
        supportFragmentManager.beginTransaction().replace(binding.dictDetailContainer.id, fragment).commit()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so each register is matched by exactly one
        // unregister and events reach this activity only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which launching an activity
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openDictDetail(event: DictTopFragment.OpenDictDetail) {
        val intent = Intent(this, DictDetailBaseActivity::class.java)
        intent.putExtra("INTENT_INPUT", event.input)
        // Launched through the registered launcher so that the detail screen's result comes back
        // to the callback at the top of the class.
        dictDetailBaseActivityLauncher.launch(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDict(event: DictTopFragment.CloseDict) {
        finish()
    }

    companion object {
        private const val INTENT_WORD = "intent_word"
        private const val INTENT_SOURCE_ID_BOOK = "INTENT_SOURCE_ID_BOOK"
        private const val INTENT_SOURCE_UNIQUE_KEY = "INTENT_SOURCE_UNIQUE_KEY"
        /**
         * The two source arguments default to null, so a caller passing only the keyword stores
         * null extras, which onCreate reads back as null.
         */
        fun newIntent(context: Context, searchKeyword: String?, sourceIdBook: String? = null, sourceUniqueKey: String? = null): Intent {
            val intent = Intent(context, DictTopActivity::class.java)
            intent.putExtra(INTENT_WORD, searchKeyword)
            intent.putExtra(INTENT_SOURCE_ID_BOOK, sourceIdBook)
            intent.putExtra(INTENT_SOURCE_UNIQUE_KEY, sourceUniqueKey)
            return intent
        }
    }

}
