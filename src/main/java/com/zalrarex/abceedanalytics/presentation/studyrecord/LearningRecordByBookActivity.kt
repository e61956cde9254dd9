/*
 * Shows one book's learning record. createIntent packs the book id, title, a time-or-count flag
 * and the period's enum name into extras, and onCreate reads them back. It sets the toolbar title
 * from them and places a LearningRecordByBookFragment built from the same values. The period
 * travels as a String and reaches the fragment either as that name or as null.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityLearningRecordByBookBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearningRecordByBookActivity : Hilt_LearningRecordByBookActivity() {
    /**
     * The binding is inflated on first access, which happens at setContentView in onCreate.
     */
    val binding: ActivityLearningRecordByBookBinding by lazy {
        ActivityLearningRecordByBookBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_BOOK_ID = "extra_book_id"
        private const val EXTRA_BOOK_TITLE = "extra_book_title"
        private const val EXTRA_IS_TIME_RECORD = "extra_is_time_record"
        private const val EXTRA_SELECTED_PERIOD = "extra_selected_period"

        /**
         * インテントを作成
         */
        fun createIntent(
            context: Context,
            bookId: String,
            bookTitle: String,
            selectedPeriod: RecordPeriodEnum?,
            isTimeRecord: Boolean = false
        ): Intent {
            return Intent(context, LearningRecordByBookActivity::class.java).apply {
                putExtra(EXTRA_BOOK_ID, bookId)
                putExtra(EXTRA_BOOK_TITLE, bookTitle)
                putExtra(EXTRA_IS_TIME_RECORD, isTimeRecord)
                // The period is stored by enum name, so with no period chosen the extra is null
                // and getStringExtra later returns null.
                putExtra(EXTRA_SELECTED_PERIOD, selectedPeriod?.name)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.run { quickEdgeToEdge(binding.root) }

        // インテントからbookIdとbookTitleを取得
        val bookId = intent.getStringExtra(EXTRA_BOOK_ID) ?: ""
        // The title may be null, and it is assigned to the toolbar as is.
        val bookTitle = intent.getStringExtra(EXTRA_BOOK_TITLE)
        // A missing flag defaults to a count record.
        val isTimeRecord = intent.getBooleanExtra(EXTRA_IS_TIME_RECORD, false)
        // This stays a String, or null, and is handed to the fragment without being converted back
        // to the enum.
        val selectedPeriod = intent.getStringExtra(EXTRA_SELECTED_PERIOD)


        // 閉じるボタンを設定
        binding.activityLearningRecordByBookCloseBtn.setOnClickListener {
            // 前の画面に戻ります
            onBackPressedDispatcher.onBackPressed()
        }
        binding.activityLearningRecordByBookToolbarTitle.text = bookTitle

        // This runs on every onCreate, including recreation, so the fragment in the container is
        // replaced with a fresh one built from the intent extras.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.activityAchievementCalendarFragmentContainer.id,
                LearningRecordByBookFragment.newInstance(
                    bookId,
                    selectedPeriod,
                    isTimeRecord
                )
            )
            .commit()
    }
}
