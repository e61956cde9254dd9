/*
 * A form for entering or viewing one study time record, made up of a date, a minute count, a memo
 * and an optional image. onCreate reads the starting values from the arguments bundle: an existing
 * record first, then separate seconds, text, date and image entries that override it.
 * onViewCreated then shows them. Edits change fields in place: the date picker writes the
 * Calendar, the child time picker calls onClickOk, and the host supplies images through setImage
 * or setImageUri. The host context must implement the interaction listener, which receives the
 * result through finishInput.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTimeRecordInputBinding
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import java.io.File
import java.util.Calendar
import java.util.Date

class StudyTimeRecordInputFragment : Fragment(), InputTimePickerModalFragment.InputTimePickerModalFragmentListener {

    companion object {
        const val SECONDS = "seconds"
        const val RECORD = "record"
        const val TEXT = "text"
        const val DATE = "date"
        const val IMGPATH = "imgPath"
        const val IMGURI = "imgUri"

        const val IS_EDITABLE = "IS_EDITABLE"

        const val RESULT_CAMERA = 10000

        /**
         * Only non-null values are put in the bundle, so onCreate's containsKey checks show which
         * ones were given. isEditable is always written, and the date travels as a string.
         */
        @JvmStatic
        fun newInstance(
            seconds: Int? = null,
            record: TestRecordEntity? = null,
            text: String? = null,
            date: Date? = null,
            imgPath: String? = null,
            uri: Uri? = null,
            isEditable: Boolean = true
        ) = StudyTimeRecordInputFragment().apply {
            arguments = Bundle().apply {
                seconds?.let { putInt(SECONDS, it) }
                record?.let { putSerializable(RECORD, it) }
                text?.let { putString(TEXT, it) }
                date?.let { putString(DATE, CommonUtils.convertDateToString(it)) }
                imgPath?.let { putString(IMGPATH, it) }
                uri?.let { putString(IMGURI, it.toString()) }
                putBoolean(IS_EDITABLE, isEditable)
            }
        }
    }

    /**
     * Implemented by the host context that onAttach picks up.
     */
    interface OnStudyTimeRecordInputFragmentInteractionListener {
        fun showInputTypeChoice()

        /**
         * @param date 日付
         * @param minutes 分
         * @param text メモ
         */
        fun finishInput(
            date: Date,
            minutes: Int,
            text: String?,
            imagePath: String?,
            imageUri: Uri?,
            oldRecord: TestRecordEntity?
        )

        fun setTitle(title: String)
        fun exit()
    }

    private val binding: FragmentStudyTimeRecordInputBinding by lazy { FragmentStudyTimeRecordInputBinding.inflate(layoutInflater) }

    private var listener: OnStudyTimeRecordInputFragmentInteractionListener? = null

    /**
     * Assigned in onCreate, from the record's end_at or the current time. onViewCreated,
     * completeEdit and saveBundle all read it.
     */
    private lateinit var date: Calendar
    /**
     * Only fills the memo view at first. The result sent back reads the view's text instead.
     */
    private var mMemo = ""
    private var minutes: Int = 1
    private var image: Bitmap? = null
    /**
     * setImage and setImageUri each clear the other field, and the delete button clears both.
     */
    private var mCurrentPhotoPath: String? = null
    private var mCurrentPhotoUri: Uri? = null
    /**
     * Non-null means an existing record is being edited. This hides the execute button and is
     * passed back as oldRecord.
     */
    private var mOldRecord: TestRecordEntity? = null

    private var mIsEditable: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyTimeRecordInputFragmentInteractionListener) {
            listener = context
        }
    }

    /**
     * Called by the InputTimePickerModalFragment shown on childFragmentManager. It replaces the
     * minute count and the displayed text.
     */
    override fun onClickOk(minute: Int) {
        minutes = minute
        binding.inputStudyTime.inputText = minutes.toString() + context?.getString(R.string.unit_minute)
        LogUtils.TAG(this)
    }

    /**
     * 入力内容を親画面に返します。
     */
    fun completeEdit() {
        // Sends the same values as the execute button. Once that button is hidden, for an existing
        // record or a non-editable form, this is the only way the shown code reaches finishInput.
        listener?.finishInput(date.time, minutes, binding.inputStudyTimeMemo.inputText, mCurrentPhotoPath, mCurrentPhotoUri, mOldRecord)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)

        // Reset here, then replaced by the IS_EDITABLE argument whenever arguments exist.
        mIsEditable = true

        arguments?.let {
            if (it.containsKey(RECORD)) {
                val record = it.getSerializable(RECORD) as TestRecordEntity
                mOldRecord = record

                date = Calendar.getInstance().apply {
                    time = record.end_at
                }

                // Integer division drops partial minutes: 150 seconds gives 2.
                minutes = record.consume_time.toInt() / 60
                mMemo = record.hand_memo
            } else {
                date = Calendar.getInstance()
            }

            // Overrides the record's value and rounds up a partial minute: 61 seconds gives 2, 120
            // gives 2, and 0 gives 0.
            if (it.containsKey(SECONDS)) {
                val sec = it.getInt(SECONDS, 60)
                minutes = sec / 60
                if (sec % 60 > 0) {
                    minutes++
                }
            }

            if (it.containsKey(TEXT)) {
                mMemo = it.getString(TEXT) ?: ""
            }

            // The calendar's time is replaced only when the string parses; otherwise the record
            // time or the current time stays.
            if (it.containsKey(DATE)) {
                val str = it.getString(DATE, "")
                val dt = CommonUtils.convertDayStringToDate(str)
                dt?.let { tmpDate ->
                    date.time = tmpDate
                }
            }

            if (it.containsKey(IMGPATH)) {
                mCurrentPhotoPath = it.getString(IMGPATH, "")
            }

            if (it.containsKey(IMGURI)) {
                mCurrentPhotoUri = Uri.parse(it.getString(IMGURI, ""))
            }

            mIsEditable = it.getBoolean(IS_EDITABLE, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image itself comes back later through setImage or setImageUri.
        binding.addImage.setOnClickListener {
            listener?.showInputTypeChoice()
        }

        // Hidden by default; it is shown again below if a path or an old record image exists.
        binding.captureFrame.visibility = View.GONE

        // Puts the form back to having no image, so finishInput receives null for both path and
        // uri.
        binding.imageDeleteButton.setOnClickListener {
            binding.captureImage.setImageDrawable(null)
            mCurrentPhotoPath = null
            mCurrentPhotoUri = null
            binding.addImage.visibility = View.VISIBLE
            binding.captureFrame.visibility = View.GONE
        }

        binding.executeButton.setOnClickListener {
            listener?.finishInput(date.time, minutes, binding.inputStudyTimeMemo.inputText, mCurrentPhotoPath, mCurrentPhotoUri, mOldRecord)
        }

        binding.captureImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // A local file path takes priority over the old record's hand_img_url.
        val filePath = mCurrentPhotoPath ?: ""
        if (filePath.isEmpty()) {
            val imagePath = mOldRecord?.hand_img_url ?: ""
            if (imagePath.isNotEmpty()) {
                binding.addImage.visibility = View.GONE
                binding.captureFrame.visibility = View.VISIBLE
                Glide
                    .with(this)
                    .load(imagePath)
                    .into(binding.captureImage)
            }
        } else {
            binding.addImage.visibility = View.GONE
            binding.captureFrame.visibility = View.VISIBLE
            Glide
                .with(this)
                .load(File(filePath))
                .into(binding.captureImage)
        }

        if (mOldRecord != null) {
            binding.executeButton.visibility = View.GONE
        }

        // Calendar.MONTH starts at zero, so 1 is added for display: January is 0 and shows as 1.
        binding.inputDate.setup(
            getString(R.string.study_time_record_input_date_field_name),
            String.format(
                getString(R.string.study_time_record_input_date),
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH)
            ),
            mIsEditable
        )
        binding.inputStudyTime.setup(
            getString(R.string.study_time_record_input_time_field_name),
            minutes.toString() + "分",
            mIsEditable
        )
        binding.inputStudyTimeMemo.setup(
            getString(R.string.study_time_record_input_memo_field_name),
            mMemo,
            mIsEditable
        )

        if (mIsEditable) {
            binding.inputDate.setOnClickInputViewListener {
                // The dialog's month is also zero-based. It gets 1 added for the text and is
                // passed unchanged to date.set, which leaves the time of day as it was.
                val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    binding.inputDate.inputText = String.format(getString(R.string.study_time_record_input_date), year, month + 1, dayOfMonth)
                    date.set(year, month, dayOfMonth)
                }
                DatePickerDialog(
                    requireContext(), R.style.DialogTheme, listener,
                    date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            binding.inputStudyTime.setOnClickInputViewListener {
                // Because it goes on the child fragment manager, the picker sees this fragment as
                // its parentFragment and reports back to onClickOk.
                InputTimePickerModalFragment.newInstance(minutes).show(childFragmentManager, "InputTimePickerModalFragment")
            }
        } else {
            // A non-editable form leaves no way to add or remove an image, or to submit from
            // inside the fragment.
            binding.addImage.visibility = View.GONE
            binding.executeButton.visibility = View.GONE
            binding.imageDeleteButton.visibility = View.GONE
        }
    }

    /**
     * 状態保持
     */
    fun saveBundle(outState: Bundle?): Bundle? {
        // These keys differ from the argument keys. The image uri and the old record are not
        // written. With a null outState nothing is stored and null is returned.
        outState?.putInt("intent_record_minutes", minutes)
        outState?.putString("intent_record_text", binding.inputStudyTimeMemo.inputText)
        outState?.putString("intent_record_img_path", mCurrentPhotoPath)
        outState?.putString("intent_record_dates", CommonUtils.convertDateToString(date.time))
        return outState
    }

    /**
     * Switches the form to a local file image and shows the delete button only when the form is
     * editable.
     */
    fun setImage(path: String) {
        binding.addImage.visibility = View.GONE
        binding.captureFrame.visibility = View.VISIBLE
        if (mIsEditable) {
            binding.imageDeleteButton.visibility = View.VISIBLE
        } else {
            binding.imageDeleteButton.visibility = View.GONE
        }
        mCurrentPhotoUri = null
        mCurrentPhotoPath = path
        Glide
            .with(this)
            .load(File(path))
            .into(binding.captureImage)
    }

    /**
     * The uri counterpart of setImage: it clears the path so that only the uri is sent back.
     */
    fun setImageUri(uri: Uri) {
        binding.addImage.visibility = View.GONE
        binding.captureFrame.visibility = View.VISIBLE
        if (mIsEditable) {
            binding.imageDeleteButton.visibility = View.VISIBLE
        } else {
            binding.imageDeleteButton.visibility = View.GONE
        }
        mCurrentPhotoPath = null
        mCurrentPhotoUri = uri
        Glide
            .with(this)
            .load(uri)
            .into(binding.captureImage)
    }
}
