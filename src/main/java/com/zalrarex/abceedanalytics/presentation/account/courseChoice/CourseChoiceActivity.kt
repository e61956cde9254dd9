/*
 * Shows the classes a student belongs to, lets one be picked, and switches to it. onCreate hands
 * the view model to the presenter, subscribes to its LiveData, then calls startPresentation behind
 * a loading dialog that the class list or an error dismisses. Picking a row and pressing finish
 * passes its id_class to presenter.changeClass, and a later changeCompleted event opens the home
 * screen. Adding a course opens CourseAddActivity with the list currently loaded.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import retrofit2.HttpException
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityCourseChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseChoiceActivity : Hilt_CourseChoiceActivity() {

    @Inject
    lateinit var presenter: CourseChoicePresenter

    val binding: ActivityCourseChoiceBinding by lazy {
        ActivityCourseChoiceBinding.inflate(layoutInflater)
    }

    private val vm: CourseChoiceViewModel by viewModels()

    /**
     * The finish-button frame appears only when the tapped row's id_class differs from the focused
     * classroom's, so tapping the already focused class hides it again, and while nothing is
     * focused a row with a non-null id_class shows it.
     */
    private val adapter: CourseChoiceListAdapter by lazy {
        CourseChoiceListAdapter(object : CourseChoiceListAdapter.Listener {
            override fun onClickItem(item: ClassStudent) {
                binding.buttonFrame.visibility =
                    if (item.id_class != vm.focusedClassRoom.value?.id_class) View.VISIBLE else View.GONE
            }
        })
    }

    private val loading: LoadingIndicatorDialogHelper by lazy {
        LoadingIndicatorDialogHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.courseChoiceToolBar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        binding.courseChoiceToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Runs before the observers and startPresentation below, so the view model is handed over
        // before any loading begins.
        presenter.inject(vm)

        // Every error dialog closes this screen on OK. Errors of type HttpException get a message about the
        // connection environment instead of the default text.
        vm.error.observe(this) {
            loading.hide()
            AlertDialog.Builder(this).apply {
                if (it is HttpException) {
                    setTitle("通信環境に問題があります。")
                    setMessage("通信環境を変えて再度試してみてください。")
                    setPositiveButton(R.string.ok) { _, _ ->
                        finish()
                    }
                } else {
                    setTitle(R.string.error_default_title)
                    setMessage(R.string.error_default_response)
                    setPositiveButton(R.string.ok) { _, _ ->
                        finish()
                    }
                }
            }.show()
        }

        // The list arriving ends the loading dialog opened just before startPresentation.
        vm.classRoomList.observe(this) {
            loading.hide()
            adapter.setClassList(it)
        }
        vm.focusedClassRoom.observe(this) {
            adapter.changeChecked(it)
        }

        vm.changeCompleted.observeOnce(this) {
            val intent = HomeActivity.generateIntent(this)
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task forward and
            // finishes the activities above it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        binding.addCourseButton.setOnClickListener {
            // Falls back to an empty list when nothing has loaded yet, so the add screen still
            // opens.
            val currentClassRoomList = vm.classRoomList.value ?: listOf()
            startActivity(CourseAddActivity.createIntent(this, currentClassRoomList))
        }
        binding.finishButton.setOnClickListener {
            // Nothing happens until a row has been checked in the adapter.
            val checkedItem = adapter.checkedItem ?: return@setOnClickListener
            presenter.changeClass(checkedItem.id_class)
        }

        binding.lvCourseChoice.also {
            it.adapter = adapter
            it.addItemDecoration(
                MiddleDividerItemDecoration(
                    this,
                    RecyclerView.HORIZONTAL,
                    1
                )
            )
        }

        // Shown only after all observers are attached; just the error and class-list observers
        // hide it.
        loading.show()
        presenter.startPresentation()
    }
}
