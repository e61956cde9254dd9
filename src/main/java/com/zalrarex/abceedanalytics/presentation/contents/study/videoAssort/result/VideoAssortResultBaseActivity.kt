/*
 * Hosts the result screen for one stored study record. newIntent packs the record, book and test
 * ids as string extras, and onCreate reads them back and places a result fragment in the layout's
 * container. The fragment is always created with isFromHistory set to true. If any of the three
 * extras is absent, onCreate returns after setting the layout and leaves the container empty.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zalrarex.abceedanalytics.databinding.ActivityVideoAssortResultBaseBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoAssortResultBaseActivity : Hilt_VideoAssortResultBaseActivity() {

    /**
     * The keys are private, so a caller must build its intent with newIntent for onCreate to find
     * the ids.
     */
    companion object {
        private const val INTENT_ID_RECORD = "INTENT_ID_RECORD"
        private const val INTENT_ID_BOOK = "INTENT_ID_BOOK"
        private const val INTENT_ID_TEST = "INTENT_ID_TEST"

        fun newIntent(
            context: Context,
            idRecord: String,
            idBook: String,
            idTest: String
        ) = Intent(context, VideoAssortResultBaseActivity::class.java).apply {
            putExtra(INTENT_ID_RECORD, idRecord)
            putExtra(INTENT_ID_BOOK, idBook)
            putExtra(INTENT_ID_TEST, idTest)
        }
    }

    val binding: ActivityVideoAssortResultBaseBinding by lazy {
        ActivityVideoAssortResultBaseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Each elvis return ends onCreate at the first missing extra, and the extras after it are
        // not read.
        val idRecord = intent.getStringExtra(INTENT_ID_RECORD) ?: return
        val idBook = intent.getStringExtra(INTENT_ID_BOOK) ?: return
        val idTest = intent.getStringExtra(INTENT_ID_TEST) ?: return
        // This adds the fragment only on first creation. On recreation the manager restores the
        // fragment that was in the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                binding.studyTopBaseContainer.id,
                VideoAssortResultBaseFragment.newInstance(
                    idRecord = idRecord,
                    idBook = idBook,
                    idTest = idTest,
                    isFromHistory = true
                )
            )
            .commit()
    }
}
