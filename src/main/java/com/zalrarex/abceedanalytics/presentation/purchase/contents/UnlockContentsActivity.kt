/*
 * Hosts UnlockContentsFragment for the UnlockContentsData passed in its intent, and finishes with
 * RESULT_OK and the book overview once a purchase completes. A completed purchase from
 * KamiwariActivity's result and one from the fragment-result listener both end in
 * onFinishPurchase. The activity asks the fragment to reload its purchase status each time it
 * returns from a pause. It does the same one second after a recreation, when the saved state
 * carries the INTENT_HAS_CREATED marker.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityUnlockBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class UnlockContentsActivity : Hilt_UnlockContentsActivity(), UnlockContentsFragment.Callback {

    companion object {
        /**
         * Extra key under which callers find the BooksContentsOverViewResponse in this activity's
         * RESULT_OK data.
         */
        const val RESULT_INTENT_OVERVIEW = "intent_overview"

        private const val INTENT_UNLOCKCONTENTSDATA = "intent_unlockcontentsdata"
        private const val INTENT_HAS_CREATED = "intent_has_created"
        private const val INTENT_EXPIRE_AT = "expire_at"
        const val INTENT_REQUEST_CODE = 20001

        /**
         * expireAt may be null; it is read back in onCreate and handed to the fragment together
         * with the data.
         */
        fun createIntent(
            context: Context,
            unlockContentsData: UnlockContentsData,
            expireAt: Date? = null
        ): Intent {
            val intent = Intent(context, UnlockContentsActivity::class.java)
            intent.putExtra(INTENT_UNLOCKCONTENTSDATA, unlockContentsData)
            intent.putExtra(INTENT_EXPIRE_AT, expireAt)
            return intent
        }
    }

    private val binding: ActivityUnlockBinding by lazy {
        ActivityUnlockBinding.inflate(layoutInflater)
    }

    private var mPausing = false
    private var mFragment: UnlockContentsFragment? = null
    private var mData: UnlockContentsData? = null

    /**
     * The fragment is found by the same tag used in onCreate and receives every result first,
     * whatever its request code; the Kamiwari check below runs afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.findFragmentByTag("UnlockContentsFragment")?.let {
            if (it is UnlockContentsFragment) it.onActivityResult(requestCode, resultCode, data)
        }

        // KamiwariActivityからのActivityResult
        if (resultCode == Activity.RESULT_OK
            && requestCode == KamiwariActivity.INTENT_REQUEST_CODE
            && data != null && data.extras != null
            && data.extras!!.containsKey(KamiwariActivity.INTENT_REQUEST_OVERVIEW)
        ) {
            // The cast assumes the extra holds a BooksContentsOverViewResponse; any other type
            // would throw ClassCastException.
            val overview =
                data.extras!!.getSerializable(KamiwariActivity.INTENT_REQUEST_OVERVIEW) as BooksContentsOverViewResponse
            onFinishPurchase(overview)
        }
    }

    /*
    Flow
     */

    override fun onClickKamiwari() {
        // Does nothing if mData is null; the book id comes from the data's overview and the test
        // id from the data itself.
        mData?.run {
            val intent = Intent(this@UnlockContentsActivity, KamiwariActivity::class.java)
            intent.putExtra(KamiwariActivity.INTENT_ID_BOOK, overview.id_book)
            intent.putExtra(KamiwariActivity.INTENT_ID_TEST, id_test)
            startActivityForResult(intent, KamiwariActivity.INTENT_REQUEST_CODE)
        }
    }

    /*
    Activity Callbacks
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // setup header navigation bar
        binding.bookDetailTitle.setText(R.string.BooksContentsActivity_tvTitle)

        // Init Data
        mData =
            intent.getSerializableExtraCompat(INTENT_UNLOCKCONTENTSDATA, UnlockContentsData::class.java)
        // Without data there is nothing to show, so the activity closes before the toolbar,
        // fragment or listener are set up.
        if (mData == null) {
            finish()
            return
        }

        /*
        Normal Config
         */

        setSupportActionBar(binding.bookDetailVCToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.bookDetailVCToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        /*
        スタンダードコンテンツ開始
         */
        mData?.run {
            val expireAt =
                intent.getSerializableExtraCompat(INTENT_EXPIRE_AT, Date::class.java)
            val fragment = UnlockContentsFragment.newInstance(this, expireAt)
            // Runs on every onCreate, including recreation, and replace swaps out any fragment
            // already in content_frame.
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment, "UnlockContentsFragment")
                .commit()
            mFragment = fragment
        }

        // The marker is only present after onSaveInstanceState has run, so a first launch skips
        // the delayed reload.
        if (savedInstanceState != null && savedInstanceState.containsKey(INTENT_HAS_CREATED)) {
            val handler = Handler()
            handler.postDelayed({
                mFragment?.reloadPurchaseStatus()
            }, 1000)
        }

        //リスナ取得
        supportFragmentManager.setFragmentResultListener(
            "RESULT_KEY_PURCHASE_SUBSCRIPTION",
            this
        ) { _: String, result: Bundle ->
            val isPurchased: Boolean = result.getBoolean("ARG_IS_PURCHASED")
            // getBoolean yields false when the key is missing, so a result without it does
            // nothing.
            if (isPurchased) {
                mData?.run {
                    // With a null overview there is nothing to return, so the purchase result is
                    // ignored.
                    if (overview != null) {
                        this@UnlockContentsActivity.onFinishPurchase(overview)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mPausing = true
    }

    override fun onResume() {
        super.onResume()
        // mPausing is still false on the first resume after creation, so the reload only happens
        // when coming back from a pause.
        if (mPausing) {
            mFragment?.reloadPurchaseStatus()
        }
        mPausing = false
    }

    /**
     * Puts the overview under RESULT_INTENT_OVERVIEW, sets RESULT_OK and closes, so the caller
     * receives it in its own result handling.
     */
    override fun onFinishPurchase(overview: BooksContentsOverViewResponse) {
        val intent = Intent()
        intent.putExtra(RESULT_INTENT_OVERVIEW, overview)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written unconditionally so that any recreation from this state triggers the delayed
        // reload in onCreate.
        outState.putBoolean(INTENT_HAS_CREATED, true)
    }
}
