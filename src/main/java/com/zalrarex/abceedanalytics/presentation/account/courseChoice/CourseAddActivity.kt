/*
 * Lets a student look up a course by its id and join it. The classes the student already belongs
 * to arrive as an intent extra and become a lookup map. Pressing Enter in the id field starts a
 * search through CourseAddPresenter, which answers through onSuccessExecSearch or
 * onErrorExecSearch. A single match the student has not joined is shown in the list with the add
 * button. Joining goes through the presenter, and a true result on the view model's
 * classRoomJoinResult opens a dialog whose positive button leads to HomeActivity.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityCourseAddBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class CourseAddActivity : Hilt_CourseAddActivity(), AlertDialogFragment.Callback{

    companion object {
        /**
         * Tags the join-success dialog so that onMyDialogSucceeded can tell its positive tap apart
         * from other dialogs.
         */
        private const val REQUEST_CODE_COURSE_ADD = 10001
        private const val PARAM_CLASS_LIST = "PARAM_CLASS_LIST"

        /**
         * The list's runtime type must implement Serializable, otherwise the cast throws
         * ClassCastException; onCreate reads the list back under the same key.
         */
        fun createIntent(context: Context, classRoomList: List<ClassStudent>): Intent {
            return Intent(context, CourseAddActivity::class.java).apply {
                putExtra(PARAM_CLASS_LIST, classRoomList as Serializable)
            }
        }
    }

    /**
     * Lazy, so the layout is inflated on first access in onCreate, when layoutInflater is usable.
     */
    val binding: ActivityCourseAddBinding by lazy {
        ActivityCourseAddBinding.inflate(layoutInflater)
    }

    private val vm: CourseAddViewModel by viewModels()

    private var mClasses: List<ClassStudent> = ArrayList()
    /**
     * Keyed by id_class of each already-joined class, with the value always true, so a lookup
     * gives true for joined ids and null for any other id.
     */
    private var mAddedClassMap:Map<String,Boolean> =  HashMap()
    private lateinit var courseAddAdapter: CourseAddListAdapter
    private var loadingIndicator: Dialog? = null
    /**
     * Set only by a search that returns exactly one class; while it is null the add button does
     * nothing.
     */
    private var course: UserClassRoomInfo? = null

    @Inject
    lateinit var mPresenter: CourseAddPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // Pads the app bar's top by the system-bar inset so the toolbar is not drawn under the
        // status bar in edge-to-edge mode; returning the insets unconsumed lets other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.courseAddAppbar) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBarsInsets.top, view.paddingRight, view.paddingBottom)
            insets
        }
        setSupportActionBar(binding.courseAddToolBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // 학생이 등록되어 있는 강좌 목록 학생이 추가할 수 없는 강좌로 처리

        (intent.getSerializableExtra(PARAM_CLASS_LIST) as? List<ClassStudent>)?.let {
            mClasses = it
            mAddedClassMap = mClasses.associate { classStudent ->
                classStudent.id_class to true
            }
            // The presenter receives the view model and this activity before any listener can
            // start a search.
            mPresenter.inject(vm, this)

            vm.error.observe(this) {
                loadingIndicator?.dismiss()
                AlertDialogFragment.Builder(this).defaultError().show()
            }

            // Only a true result opens the success dialog; false or null just removes the loading
            // indicator.
            vm.classRoomJoinResult.observe(this) { result ->
                loadingIndicator?.dismiss()
                if (result == true) {
                    AlertDialogFragment.Builder(this)
                        .message(R.string.popup_class_id_valid)
                        .positive(R.string.popup_class_id_valid_move)
                        .requestCode(REQUEST_CODE_COURSE_ADD)
                        .show()
                }
            }

            binding.courseIdEdit.hint = resources.getString(R.string.class_edit_hint)
            binding.courseIdEdit.setHintTextColor(ContextCompat.getColor(this, R.color.light_gray))

            binding.courseAddCancelBtn.visibility = View.GONE

            // Resets the screen to its pre-search state by clearing the text, setting an empty
            // adapter and hiding the button frame.
            binding.courseAddCancelBtn.setOnClickListener {
                binding.courseIdEdit.text.clear()
                courseAddAdapter = CourseAddListAdapter(emptyList(), this)

                val courseList = binding.lvCourseAdd as ListView
                courseList.adapter = courseAddAdapter
                binding.buttonFrame.visibility = View.GONE
            }

            // Only the ACTION_DOWN of Enter searches, so one press, which sends a down and an up
            // event, runs a single search. Returning false for other keys leaves them to the
            // EditText.
            binding.courseIdEdit.setOnKeyListener { v, keyCode, event ->
                var enterConsumed = false

                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                    execSearch(binding.courseIdEdit.text.toString())
                    enterConsumed = true
                }

                enterConsumed
            }

            binding.courseIdEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Keeps the clear button visible only while the field has text: typing "a" shows
                // it, and deleting back to "" hides it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.courseAddCancelBtn.visibility = View.VISIBLE
                    if(binding.courseIdEdit.text.toString() == "" || binding.courseIdEdit.text == null){
                        binding.courseAddCancelBtn.visibility = View.GONE
                    }
                }
            })

            binding.addCourseButton.setOnClickListener {
                course?.let { courseInfo ->
                    onClickAddCourse(courseInfo)
                }
            }
        }
    }

    private fun execSearch(id: String) {
        // Kept in loadingIndicator so that the result callbacks and observers can dismiss it.
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        mPresenter.execSearch(id)
    }

    fun onErrorExecSearch() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    // 닫기 버튼 핸들러
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the outcome of a search. If there is one match that is not in mAddedClassMap, that row
     * and the button frame appear. If there is one match that is already joined,
     * popup_class_added_fail is shown. If there are zero matches or two or more,
     * popup_class_id_invalid is shown. Only the one-match case updates course.
     */
    fun onSuccessExecSearch(res: UserClassRoomResponse) {
        loadingIndicator?.dismiss()

        binding.messageText.visibility = View.GONE

        binding.buttonFrame.visibility = View.GONE
        // Stays empty in every case except an unjoined single match, so rebuilding the adapter
        // below also clears rows from an earlier search.
        var classList: List<UserClassRoomInfo> = emptyList()
        when (res.class_list.count()) {
            1 -> {
                course = res.class_list.firstOrNull()
                // An id missing from the map gives null, which the elvis operator turns into false
                // (not joined).
                val joined = course?.let { classRoom ->
                    val id = classRoom.id_class
                    mAddedClassMap[id]
                } ?: false

                if(joined) {// 이미 등록된 강좌이다
                    binding.messageText.text = getString(R.string.popup_class_added_fail)
                    binding.messageText.visibility = View.VISIBLE
                }else{
                    classList = res.class_list
                    binding.buttonFrame.visibility = View.VISIBLE
                }
            }
            else -> {
                binding.messageText.text = getString(R.string.popup_class_id_invalid)
                binding.messageText.visibility = View.VISIBLE
            }
        }
        courseAddAdapter = CourseAddListAdapter(classList, this)

        val courseList = binding.lvCourseAdd as ListView
        courseList.adapter = courseAddAdapter
    }

    fun onClickAddCourse(course: UserClassRoomInfo) {
        // Joins by the course's id_class; the result arrives through vm.classRoomJoinResult or
        // vm.error, and both of those dismiss this indicator.
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        mPresenter.joinClass(course.id_class)
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_COURSE_ADD -> {
                // With CLEAR_TOP, if a HomeActivity is already in the task, the activities above
                // it, this one included, are closed instead of a new copy being stacked.
                val intent = HomeActivity.generateIntent(this).apply {
                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Cancelling any dialog intentionally does nothing.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }
}
