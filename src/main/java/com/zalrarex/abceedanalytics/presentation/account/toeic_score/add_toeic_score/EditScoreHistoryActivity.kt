/*
 * Edits, adds or deletes one TOEIC score history entry and returns the server's response to the
 * caller as the activity result. onCreate reads the intent to pick add or edit mode, binds itself
 * to the presenter, then setupComponent fills the test type, date and score pickers and wires the
 * buttons. The complete button sends an add or update request and the delete button sends a delete
 * request, all through EditScoreHistoryPresenter. The presenter calls back one of the onSuccess
 * methods, each of which ends in commonFinish. Shared state lives in mScoreHistory, mIsAdd, mRange
 * and mSelectedDate.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityEditScoreHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistory
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryDeleteRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryUpdateRequestData
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.ToeicScoreActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class EditScoreHistoryActivity : Hilt_EditScoreHistoryActivity() {
    /**
     * Inflated on first use, which is setContentView in onCreate. Every view reference below goes
     * through this one instance.
     */
    private val binding: ActivityEditScoreHistoryBinding by lazy { ActivityEditScoreHistoryBinding.inflate(layoutInflater) }

    /**
     * The record being edited. It is null in add mode, so the pickers fall back to defaults.
     */
    private var mScoreHistory: UserScoreHistory? = null
    private var mIsAdd: Boolean = false
    private var mRange: String = ""
    /**
     * The date that is shown and later sent. After setup only setDateText writes it, so it always
     * carries the clock time at which it was set, not midnight.
     */
    private var mSelectedDate: Date? = null

    /**
     * The choices for the test type picker. An edited record's name_score preselects the matching
     * entry.
     */
    private val nameScoreList = arrayListOf(
        "TOEIC L&R 公開テスト",
        "TOEIC L&R IPテスト"
    )

    @Inject
    lateinit var mPresenter: EditScoreHistoryPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.editScoreHistoryToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        binding.editScoreHistoryToolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Add mode is chosen only when extras exist but lack the history key. Hiding the delete
        // button there keeps a delete request from going out without an original date.
        if (intent.extras != null) {
            if (intent.extras?.containsKey(INTENT_SCORE_HISTORY) == true) {
                mScoreHistory = intent.getSerializableExtra(INTENT_SCORE_HISTORY) as? UserScoreHistory
            } else {
                mIsAdd = true
                binding.deleteButton.visibility = View.GONE
            }

            if (intent.extras != null && intent.extras?.containsKey(INTENT_RANGE) == true) {
                mRange = intent.getStringExtra(INTENT_RANGE) ?: ""
            }
        }

        // This must run before setupComponent attaches the button listeners, because the
        // presenter's callbacks dereference the view it stores here.
        mPresenter.inject(this)
        binding.editScoreTitle.text = getString(R.string.title_edit_score)
        binding.completeButton.text = getString(R.string.global_complete)
        if (mIsAdd) {
            binding.completeButton.text = getString(R.string.save)
            binding.editScoreTitle.text = getString(R.string.title_add_score)
        }
        setupComponent()
    }

    /**
     * REQUEST_CODE is passed as the result code, and the response goes in the
     * INTENT_SCORE_HISTORY_RES extra.
     */
    private fun commonFinish(res: UserScoreHistoryResponse) {
        val intent = Intent(this, ToeicScoreActivity::class.java)
        intent.putExtra(INTENT_SCORE_HISTORY_RES, res)
        setResult(REQUEST_CODE, intent)
        finish()
    }

    fun onSuccessAddScoreHistory(res: UserScoreHistoryResponse) {
        commonFinish(res)
    }

    fun onErrorScoreHistory() {

    }

    fun onSuccessUpdateScoreHistory(res: UserScoreHistoryResponse) {
        commonFinish(res)
    }

    fun onSuccessDeleteScoreHistory(res: UserScoreHistoryResponse) {
        commonFinish(res)
    }

    /**
     * The dialog's start date comes from mSelectedDate, or today when it is null. Writing it back
     * through setDateText at once also sets the field's first text.
     */
    private fun setDatePicker(view: InputTextView) {
        val cal: Calendar = Calendar.getInstance()
        mSelectedDate?.also {
            cal.time = it
        }

        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)

        setDateText(year, month, day, view)

        // The dialog always opens at the date captured when the picker was set up
        view.setOnClickInputViewListener {
            DatePickerDialog(
                this,
                { _, year2, month2, day2 ->
                    setDateText(year2, month2, day2, view)
                },
                year,
                month,
                day
            ).show()
        }

    }

    /**
     * Calendar.getInstance() keeps the current clock time and only year, month and day are
     * replaced. The month is zero-based, as the DatePicker delivers it.
     */
    private fun setDateText(year: Int, month: Int, day: Int, view: InputTextView) {
        val cal: Calendar = Calendar.getInstance()
        cal.set(year, month, day)
        mSelectedDate = cal.time
        view.inputText = CommonUtils.convertDateToDayJpString(mSelectedDate ?: Date())
    }

    private fun setupComponent() {
        binding.testType.setup(
            getString(R.string.title_test_score),
            nameScoreList.toTypedArray(),
            selectedItem = mScoreHistory?.name_score
        )

        // If the conversion gives null, today's date is shown. setDatePicker then overwrites the
        // field with a concrete date either way.
        val day = mScoreHistory?.create_day_str ?: ""
        mSelectedDate = CommonUtils.convertDayStringToDate(day)
        binding.testDate.setup(
            getString(R.string.title_exam_day),
            CommonUtils.convertDateToDayJpString(mSelectedDate ?: Date())
        )

        setDatePicker(binding.testDate)

        // In add mode the defaults are 550 total with 275 for each section. The two sections sum
        // to the total, which the section listeners keep in line.
        val total = mScoreHistory?.score ?: 550
        val listening = mScoreHistory?.listening_score ?: 275
        val reading = mScoreHistory?.reading_score ?: 275
        // The total picker runs from 300 to 990 and each section from 150 to 495. No listener is
        // attached to the total here, so changing it leaves both sections unchanged.
        binding.total.setup(getString(R.string.title_total), 300, 990, total)
        binding.listening.setup(getString(R.string.global_listening), 150, 495, listening)
        binding.reading.setup(getString(R.string.global_reading), 150, 495, reading)

        binding.listening.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reading is recomputed as total minus listening. For example, total 550 and
                // listening 200 set reading to 350, while total 990 and listening 400 give 590,
                // which is above 495 and is not applied.
                val total = binding.total.getSelectedItem().toInt()
                val listening = binding.listening.getItemAtPosition(position).toString().toInt()
                val readingTmp = (total - listening)
                if(readingTmp <= 495) {
                    binding.reading.setItem(readingTmp.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // stub
            }
        })
        binding.reading.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Listening is recomputed as total minus reading. For example, total 700 and
                // reading 300 give listening 400. Results above 495 are not applied.
                val total = binding.total.getSelectedItem().toInt()
                val reading = binding.reading.getItemAtPosition(position).toString().toInt()
                val listeningTmp = (total - reading)
                if(listeningTmp <= 495) {
                    binding.listening.setItem(listeningTmp.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // stub
            }
        })

        binding.completeButton.setOnClickListener {
            val now: Date = Date()
            // Only dates strictly before the click instant pass. Because the date keeps the clock
            // time from when it was set, picking today passes and any later day shows the alert. A
            // null date skips the check.
            if (mSelectedDate?.let {
                    !it.before(now)
                } == true) {
                AlertDialogFragment.Builder(this)
                    .message(R.string.alert_input_score_history_invalid_date)
                    .positive(R.string.ok)
                    .show()
                return@setOnClickListener
            }

            if (mIsAdd) {
                mPresenter.addScoreHistory(
                    UserScoreHistoryAddRequestData(
                        id_user = mPresenter.accountInfo?.id_user,
                        create_day_str = CommonUtils.convertDateToDayString(mSelectedDate ?: Date()),
                        name_score = binding.testType.getSelectedItem(),
                        score = binding.total.getSelectedItem().toInt(),
                        listening_score = binding.listening.getSelectedItem().toInt(),
                        reading_score = binding.reading.getSelectedItem().toInt(),
                        range = mRange,
                    )
                )
                // This return keeps an add from also sending an update.
                return@setOnClickListener
            }

            // The record is identified by its original create_day_str, sent as old_create_day_str;
            // the newly picked date travels as create_day_str.
            mPresenter.updateScoreHistory(
                UserScoreHistoryUpdateRequestData(
                    id_user = mPresenter.accountInfo?.id_user,
                    old_create_day_str = mScoreHistory?.create_day_str ?: "",
                    create_day_str = CommonUtils.convertDateToDayString(mSelectedDate ?: Date()),
                    name_score = binding.testType.getSelectedItem(),
                    score = binding.total.getSelectedItem().toInt(),
                    listening_score = binding.listening.getSelectedItem().toInt(),
                    reading_score = binding.reading.getSelectedItem().toInt(),
                    range = mRange,
                )
            )

        }

        // The entry to delete is identified by its original create_day_str together with mRange.
        binding.deleteButton.setOnClickListener {
            mPresenter.deleteScoreHistory(
                UserScoreHistoryDeleteRequestData(
                    id_user = mPresenter.accountInfo?.id_user,
                    create_day_str = mScoreHistory?.create_day_str ?: "",
                    range = mRange,
                )
            )
        }

    }

    companion object {
        /**
         * This is used as the result code in setResult, not as a request code.
         */
        const val REQUEST_CODE = 999
        const val INTENT_SCORE_HISTORY = "INTENT_SCORE_HISTORY"
        const val INTENT_SCORE_HISTORY_RES = "INTENT_SCORE_HISTORY_RES"
        const val INTENT_RANGE = "INTENT_RANGE"
    }
}
