/*
 * Shows one live-lecture course, identified by an int stored in the fragment arguments. On every
 * resume the presenter is asked to begin that course. onViewCreated observes the view model's
 * course and session-list LiveData and redraws the screen from them. Taps on sessions and on the
 * apply button go through the user's purchase and permission flags from ToeicApplication.
 * Depending on those flags, a tap opens session detail, a subscription popup, a no-purchase dialog
 * or the application web view.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentLiveLectureCourseDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.WebinarPlatform
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailStore
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailActivity
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.ui.view.text.ColoredUnderlineSpan
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveLectureCourseDetailFragment : Hilt_LiveLectureCourseDetailFragment() {

    /**
     * Inflated once per fragment instance, not once per view. onCreateView hands back the same
     * root each time, so views and listeners set earlier are still attached when onViewCreated
     * runs again.
     */
    val binding: FragmentLiveLectureCourseDetailBinding by lazy {
        FragmentLiveLectureCourseDetailBinding.inflate(layoutInflater)
    }

    @Inject lateinit var store: LiveLectureCourseDetailStore
    /**
     * The viewModels delegate is lazy, so the factory reads store only on first access in
     * onViewCreated, after Hilt has injected it.
     */
    private val vm: LiveLectureCourseDetailViewModel by viewModels { LiveLectureCourseDetailViewModel.Factory(store) }
    @Inject lateinit var presenter: LiveLectureCourseDetailPresenter

    /**
     * Built lazily, once per fragment. A tapped session opens its detail screen only after the pro
     * check, and is silently ignored when there is no context or no arguments bundle.
     */
    private val sessionListAdapter by lazy {
        LiveLectureCourseDetailSessionListAdapter().apply {
            listener = (object : LiveLectureCourseDetailSessionListAdapter.Listener {
                override fun onClickItem(item: LiveLectureCourseSession) {
                    val context = context ?: return
                    // getInt returns 0 when the bundle exists but lacks the key, so only a null
                    // bundle stops here.
                    val idCourse = arguments?.getInt(ARG_ID_COURSE) ?: return
                    executeOnProPermitted {
                        startActivity(LiveLectureSessionDetailActivity.createIntent(context, idCourse, item.id))
                    }
                }
            })
        }
    }

    // The result of the web view activity is not used
    private val webViewActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    /**
     * Runs onPermitted immediately for users with unlimited live-lecture content. When purchases
     * are stopped for the focused class, it shows a dialog and never runs it. Otherwise
     * onPermitted runs only if the subscription popup later reports a finished purchase. Missing
     * context, application or user makes it do nothing.
     */
    private fun executeOnProPermitted(onPermitted: () -> Unit) {
        val context = context ?: return
        val application = ToeicApplication.sInstance ?: return
        val userBasic = application.userBasic ?: return

        if (userBasic._focusedClass().stop_purchase) {
            SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
            return
        }
        if (userBasic.featurePermission.hasLiveLectureUnlimitedContent()) {
            onPermitted.invoke()
        } else {
            // The Via tag records this fragment and "LiveLectureArchived" as the origin of the
            // subscription popup.
            val fragment = SubscriptionFragment.newInstance(Via(LiveLectureCourseDetailFragment::class.java, "LiveLectureArchived"))
            fragment.listener = (object: SubscriptionFragment.Listener {
                override fun onFinishPurchase() = onPermitted.invoke()
            })
            fragment.show(childFragmentManager, "SubscriptionFragment")
        }
    }

    private var sessionListVisibility = true
    /**
     * Shows or hides the list, its label and its show-all button as one group; GONE also frees
     * their layout space.
     */
    private fun setSessionListVisibility(value: Boolean) {
        val visibility = if (value) { View.VISIBLE } else { View.GONE }
        sessionListVisibility = value
        binding.liveLectureCourseSessionList.visibility = visibility
        binding.liveLectureCourseSessionsLbl.visibility = visibility
        binding.liveLectureCourseSessionsShowAllBtn.visibility = visibility
    }

    /**
     * Colours the whole link with color_link and underlines it in the same colour. The colour span
     * is exclusive-inclusive, so text typed at the end would take the colour but not the
     * underline.
     */
    private fun toLinkText(link: String, context: Context): SpannableStringBuilder {
        return SpannableStringBuilder(link).apply {
            val color = ResourcesCompat.getColor(context.resources, R.color.color_link, null)
            setSpan(
                ForegroundColorSpan(color),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(
                ColoredUnderlineSpan(context, color),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Runs on each resume, so the presenter is asked again after returning from session detail,
     * the web view or the subscription popup.
     */
    override fun onResume() {
        super.onResume()
        arguments?.getInt(ARG_ID_COURSE)?.let {
            presenter.beginLiveLectureCourse(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If any of these is missing, the view stays unbound: no observers and no click listeners
        // are set.
        val context = context ?: return
        val application = ToeicApplication.sInstance ?: return
        val userBasic = application.userBasic ?: return

        val p8 = CommonUtils.convertDpToPixel(context, 8f)
        binding.liveLectureCourseSessionList.adapter = sessionListAdapter
        // The RecyclerView outlives view recreation because the binding is kept, so without this
        // check an extra 8 dp margin decoration would be added every time.
        if (binding.liveLectureCourseSessionList.itemDecorationCount == 0) binding.liveLectureCourseSessionList.addItemDecoration(
            MarginItemDecoration(
                p8,
                MarginItemDecoration.Orientation.Horizontal
            )
        )

        // Needs a non-null AppCompatActivity host; any other host makes this cast throw.
        val parentActivity = activity as AppCompatActivity

        parentActivity.setSupportActionBar(binding.toolbar)
        parentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        parentActivity.supportActionBar?.title = ""
        // Going through the back dispatcher lets any registered back callbacks run before the
        // activity finishes.
        binding.toolbar.setNavigationOnClickListener {
            parentActivity.onBackPressedDispatcher.onBackPressed()
        }

        // Each emitted course rebuilds the header, teachers and apply area. The teacher views are
        // cleared first so that repeated emissions do not stack duplicates.
        vm.course.observe(viewLifecycleOwner) { course ->
            Picasso.get().load(course.cover_image_url).fit().centerCrop().into(binding.liveLectureCourseImg)
            binding.liveLectureCourseNextSessionTxt.text = course.next_session?.title
            binding.liveLectureCourseNextSessionDate.text = course.next_session?.event_time
            binding.liveLectureCourseScheduleTxt.text = "${course.weekly_schedule_day} ${course.weekly_schedule_hour}"
            binding.liveLectureCourseCourseExp.text = course.description
            binding.liveLectureCourseTeachersFlexbox.removeAllViews()
            course.teachers.map { LiveLectureTeacherView(context).apply { setTeacherInfo(it.icon_image_url, it.name, it.role) } }.forEach { binding.liveLectureCourseTeachersFlexbox.addView(it) }
            if (course.has_applied) { // ユーザがすでに申し込み済み
                binding.liveLectureCourseHasApplied.visibility = View.VISIBLE
                binding.liveLectureAppliedLink.root.visibility = View.VISIBLE
                binding.liveLectureAppliedLink.appliedDate.text = "日時：${course.next_session?.event_time}"
                // Any platform other than YouTube, including a missing next session, takes the
                // Zoom layout below.
                if (course.next_session?.webinar_platform == WebinarPlatform.YouTube) { // WebinarPlatformがYouTubeの場合
                    binding.liveLectureAppliedLink.linkFrameYoutube.visibility = View.VISIBLE
                    binding.liveLectureAppliedLink.linkFrameZoom.visibility = View.GONE
                    binding.liveLectureAppliedLink.appliedZoomLink.visibility = View.GONE
                    binding.liveLectureAppliedLink.appliedAnnotationZoomAccount.visibility = View.GONE
                    binding.liveLectureAppliedLink.appliedAnnotationWebinar.visibility = View.GONE
                    binding.liveLectureAppliedLink.appliedFormat.text = getString(R.string.live_lecture_course_detail_applied_format_youtube)
                    binding.liveLectureAppliedLink.appliedAnnotationJoin.text = getString(R.string.live_lecture_course_detail_applied_annotation_join_youtube)
                    binding.liveLectureAppliedLink.appliedJoinYoutubeBtn.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, course.next_session!!.webinar_url)) }
                    // Copies the webinar URL as a raw-URI clip. Returning true consumes the long
                    // press, so the click listener does not also fire.
                    binding.liveLectureAppliedLink.appliedJoinYoutubeBtn.setOnLongClickListener {
                        val url = course.next_session!!.webinar_url!!
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        clipboard?.setPrimaryClip(ClipData.newRawUri(url.toString(), url))
                        true
                    }
                } else { // WebinarPlatformがzoomの場合
                    binding.liveLectureAppliedLink.linkFrameYoutube.visibility = View.GONE
                    binding.liveLectureAppliedLink.linkFrameZoom.visibility = View.VISIBLE
                    binding.liveLectureAppliedLink.appliedZoomLink.visibility = View.VISIBLE
                    binding.liveLectureAppliedLink.appliedAnnotationZoomAccount.visibility = View.VISIBLE
                    binding.liveLectureAppliedLink.appliedAnnotationWebinar.visibility = View.VISIBLE
                    binding.liveLectureAppliedLink.appliedFormat.text = getString(R.string.live_lecture_course_detail_applied_format_zoom)
                    // With no webinar URL the text becomes null and the TextView is cleared.
                    binding.liveLectureAppliedLink.appliedLink.text = course.next_session?.webinar_url?.toString()?.let { toLinkText(it, context) }
                    binding.liveLectureAppliedLink.appliedLink.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, course.next_session?.webinar_url))
                    }
                    binding.liveLectureAppliedLink.appliedCode.text = "パスコード：${course.next_session?.webinar_code}"
                    // Points to a fixed Zoom address rather than the session's own URL.
                    binding.liveLectureAppliedLink.appliedZoomLink.text = toLinkText(ZOOM_LINK, context)
                    binding.liveLectureAppliedLink.appliedZoomLink.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ZOOM_LINK)))
                    }
                    binding.liveLectureAppliedLink.appliedAnnotationJoin.text = getString(R.string.live_lecture_course_detail_applied_annotation_join_zoom)
                }
                binding.liveLectureCourseApplyBtnContainer.visibility = View.GONE
            } else { // ユーザが申し込みされていないとき
                binding.liveLectureCourseHasApplied.visibility = View.GONE
                binding.liveLectureAppliedLink.root.visibility = View.GONE
                binding.liveLectureCourseApplyBtnContainer.visibility = View.VISIBLE
                // Only the label changes with permission or freemium status; what a tap does is
                // decided in the apply click listener.
                if (userBasic.featurePermission.hasLiveLectureUnlimitedContent() || course.is_freemium) {
                    binding.liveLectureCourseApplyBtn.text = "申し込みフォームはこちら"
                } else {
                    binding.liveLectureCourseApplyBtn.text = "Pro会員になって申し込む"
                }
            }
        }
        // An empty list hides the whole session section, including the show-all button.
        vm.sessionList.observe(viewLifecycleOwner) { list ->
            setSessionListVisibility(list.isNotEmpty())
            sessionListAdapter.setItemList(list)
        }
        // A separate observer keeps the show-all listener bound to the latest course id on each
        // emission.
        vm.course.observe(viewLifecycleOwner) { course ->
            binding.liveLectureCourseSessionsShowAllBtn.setOnClickListener {
                startActivity(LiveLectureSessionListActivity.createIntent(context, course.id))
            }
        }
        // Reads the current course at tap time through observeOnce instead of keeping a copy in
        // the fragment. A course the user already applied to does nothing. Example: a freemium
        // course with purchases stopped skips both non-freemium checks and opens the form.
        binding.liveLectureCourseApplyBtn.setOnClickListener {
            vm.course.observeOnce(viewLifecycleOwner) { course ->
                if (course.has_applied) return@observeOnce
                if (course.is_freemium.not() && userBasic._focusedClass().stop_purchase) {
                    SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
                } else if (course.is_freemium.not() && userBasic.featurePermission.hasLiveLectureUnlimitedContent().not()) {
                    // No listener is attached here, so a purchase made in this popup does not go
                    // on to open the form.
                    SubscriptionFragment.newInstance(Via(LiveLectureCourseDetailFragment::class.java, "LiveLectureApply")).show(childFragmentManager, "SubscriptionFragment")
                } else if (course.is_freemium || userBasic.featurePermission.hasLiveLectureUnlimitedContent()) {
                    webViewActivityLauncher.launch(LiveLectureWebViewActivity.createIntent(context, course.id))
                }
            }
        }
    }

    companion object {
        /**
         * Keeping the id in the arguments means it is available both to the adapter's click
         * handler and to onResume.
         */
        fun newInstance(idCourse: Int): LiveLectureCourseDetailFragment {
            return LiveLectureCourseDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ID_COURSE, idCourse)
                }
            }
        }

        private const val ARG_ID_COURSE = "ARG_ID_COURSE"
        /**
         * Shown as link text and opened with ACTION_VIEW in the Zoom layout.
         */
        private const val ZOOM_LINK = "https://zoom.us/"
    }
}
