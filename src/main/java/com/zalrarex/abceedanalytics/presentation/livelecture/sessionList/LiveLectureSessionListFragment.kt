/*
 * Shows the sessions of one live lecture course and opens a session's detail screen. newInstance
 * puts the course id in the arguments. onViewCreated reads the id back, binds the adapter and
 * title to the view model's LiveData, and only then sends a begin action to the dispatcher. The
 * view model reads from the same injected store, so whatever the store emits reaches the list.
 * Tapping a session first passes the purchase-permission check. Returning from the detail screen
 * sends the begin action again.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentLiveLectureSessionListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListUseCase
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class LiveLectureSessionListFragment : Hilt_LiveLectureSessionListFragment() {

    companion object {
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        /**
         * The id stored here is the only source for courseId; without arguments, onViewCreated
         * binds nothing.
         */
        fun newInstance(courseId: Int): LiveLectureSessionListFragment =
            LiveLectureSessionListFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_COURSE_ID, courseId)
                }
            }
    }

    /**
     * Inflated once, on first access, so onCreateView hands back the same root on every call.
     */
    private val binding by lazy {
        FragmentLiveLectureSessionListBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var store: LiveLectureSessionListStore

    /**
     * The field is never read, but injecting it makes Hilt build the use case from the fragment
     * module with this fragment's dispatcher and store.
     */
    @Suppress("unused")
    @Inject
    lateinit var useCase: LiveLectureSessionListUseCase

    /**
     * Scoped to the host activity, so the factory (and the store passed into it) is used only when
     * the activity has no instance yet.
     */
    private val vm: LiveLectureSessionListViewModel
            by activityViewModels { ViewModelUtils.createFactory(LiveLectureSessionListViewModel(store)) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.lectureListToolBar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The toolbar title is cleared; the course name goes into lectureCourseTitleLbl once
            // the course LiveData emits.
            activity.supportActionBar?.setTitle("")
            // For action bar
            binding.lectureListToolBar.setNavigationOnClickListener {
                // The up arrow is routed through the back dispatcher, so it behaves exactly like
                // system back.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // With no arguments, courseId stays unset and no begin action is sent.
            arguments?.let { bundle ->
                courseId = bundle.getInt(PARAM_COURSE_ID)
                val adapter = SessionListAdapter()
                adapter.isLoading = true
                adapter.listener = (object : SessionListAdapter.Listener {
                    override fun onClick(item: LiveLectureCourseSession) {
                        // A click that arrives after the fragment is detached has no context and
                        // is ignored.
                        val context = context ?: return
                        executeOnProPermitted {
                            sessionDetailActivityLauncher.launch(
                                LiveLectureSessionDetailActivity
                                    .createIntent(context, courseId, item.id)
                            )
                        }
                    }
                })
                binding.liveLectureSessionList.setAdapter(adapter)
                adapter.isLoading = true
                // Equal consecutive lists are dropped, so the adapter is not reset with identical
                // data. A null emission throws at items!!.
                vm.sessionList.distinctUntilChanged().observe(viewLifecycleOwner) { items ->
                    adapter.setItemList(items!!)
                    adapter.isLoading = false
                }
                vm.course.observe(viewLifecycleOwner) { course ->
                    binding.lectureCourseTitleLbl.setText(course.title)
                }

                // This is sent after both observers are attached, so the results the store emits
                // reach the list and title.
                LiveLectureSessionListBeginAction(courseId).sendTo(dispatcher)
            }
        }
    }

    // If has permission, execute action immediately
    // If not, show Subscription dialog and when finished purchase, execute the action
    private fun executeOnProPermitted(onPermitted: () -> Unit) {
        // Runs onPermitted immediately, after a purchase, or never: that is, if the user can't
        // purchase, if userBasic is null, or if the subscription dialog closes without a purchase.
        val context = context ?: return

        ToeicApplication.getsInstance()?.userBasic?.let { userBasic ->
            if (userBasic._focusedClass().stop_purchase) {
                // A user barred from purchasing sees this dialog, and the action is not run even
                // if they already have the permission.
                SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
            } else if (userBasic.featurePermission.hasLiveLectureUnlimitedContent())
                onPermitted()
            else {
                // Via records this fragment class as the source of the subscription prompt.
                SubscriptionFragment.newInstance(Via(LiveLectureSessionListFragment::class.java, null)).apply {
                    listener = (object : SubscriptionFragment.Listener {
                        override fun onFinishPurchase() {
                            onPermitted()
                        }
                    })
                }.show(childFragmentManager, "SubscriptionFragment")
            }
        }
    }

    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException. The result
     * callback below depends on that order.
     */
    var courseId: Int by Delegates.notNull()
        private set

    /**
     * It has to be registered during construction, before the fragment is created. Any result,
     * whatever its code, re-sends the begin action so the list reloads.
     */
    private val sessionDetailActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        LiveLectureSessionListBeginAction(courseId).sendTo(dispatcher)
    }
}
