/*
 * Shows the detail screen for one movie phrase and starts its practice. The id passed through
 * newInstance goes to the presenter, and the screen is drawn from the view model's
 * movieOnePhraseDetail LiveData: texts, thumbnail, bookmark state, card background, medal, and the
 * challenge button's label and icon, all taken from the highest cleared training level. The
 * presenter is also told about the study lifecycle: startStudy when a distinct detail arrives,
 * pauseStudy and resumeStudy on pause and resume, and finishStudy on destroy. The challenge button
 * opens MovieSimplePhraseActivity, the subscription popup or an alert, depending on watch
 * availability and the observed purchase authority flag. The first time the screen is shown, a
 * three-step Spotlight tutorial starts once the phrase frame has been measured while the fragment
 * is resumed.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieOnePhraseDetailBinding
import com.zalrarex.abceedanalytics.databinding.LayoutMovieTutorialBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.setUpTutorialAround
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.content.res.AppCompatResources

@AndroidEntryPoint
class MovieOnePhraseDetailFragment: Hilt_MovieOnePhraseDetailFragment() {
    /**
     * Holds the EventBus messages. BackEvent is posted when the toolbar's back arrow is tapped,
     * and this fragment does not pop itself at that point.
     */
    class Event {
        class BackEvent
    }

    @Inject
    lateinit var phraseStore: MovieSimplePhraseInfoStore

    @Inject
    lateinit var presenter: MovieOnePhraseDetailPresenter

    /**
     * The factory is built from the injected phraseStore. The view model is therefore first
     * touched only from lifecycle callbacks, after injection has happened.
     */
    private val onePhraseDetailVm: MovieOnePhraseDetailViewModel by viewModels {
        MovieOnePhraseDetailViewModel.Factory(phraseStore)
    }
    /**
     * The binding is inflated on first access and kept for the fragment's life, so every
     * onCreateView call hands back the same root view.
     */
    val binding by lazy {
        FragmentMovieOnePhraseDetailBinding.inflate(layoutInflater)
    }
    /**
     * Holds the running tutorial so that bubble taps can call next() and onPause can finish it. It
     * is null whenever no tutorial is running.
     */
    private var spotlight: Spotlight? = null
    /**
     * Stays null until the hasPurchaseAuthority observer fires. The challenge click only compares
     * it with true, so null behaves like no authority and leads to the free-user alert.
     */
    private var hasPurchaseAuthority: Boolean? = null

    companion object {
        private const val ID_ONE_PHRASE = "ID_ONE_PHRASE"

        /**
         * Stores the phrase id in the arguments, so it survives fragment recreation and onCreate
         * can read it back.
         */
        fun newInstance(onePhraseId: Int): MovieOnePhraseDetailFragment {
            return MovieOnePhraseDetailFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ID_ONE_PHRASE, onePhraseId)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key gives -1 and missing arguments give null. Both cases pop the back stack
        // instead of loading anything.
        val onePhraseIdArg = arguments?.getInt(ID_ONE_PHRASE, -1)
        if (onePhraseIdArg != null && onePhraseIdArg != -1) {
            presenter.readDetail(onePhraseIdArg)
        } else {
            // ワンフレーズの情報がなく進むことはできない
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Returns the same lazily inflated root each time and ignores container, because the binding
     * was inflated without a parent.
     */
    override fun onCreateView (
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onDestroy() {
        // The study is finished before super.onDestroy, while the presenter is still reachable
        // from a live fragment.
        presenter.finishStudy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The study timer is paused and any running tutorial is ended and dropped. If it resumes,
        // the screen will not continue an old Spotlight over a view that may have changed.
        presenter.pauseStudy()
        spotlight?.finish()
        spotlight = null
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeStudy()
        // The challenge button is re-enabled here because a click that navigates away leaves it
        // disabled on purpose.
        binding.movieOnePhraseDetailChallengeBtn.isEnabled = true
    }

    override fun onStart() {
        super.onStart()
        presenter.outputLog("onStart")
        // This runs only when a detail is already held, which means every start after the first
        // load. The content is hidden and re-read, and the rendering observer makes both views
        // visible again when the new value is emitted.
        onePhraseDetailVm.movieOnePhraseDetail.value?.phraseDetail?.one_phrase_id?.let {
            binding.movieOnePhraseDetailScrollView.visibility = View.INVISIBLE
            binding.movieOnePhraseDetailBottomFrame.visibility = View.INVISIBLE
            presenter.readDetail(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.outputLog()

        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.movieOnePhraseDetailToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
            binding.movieOnePhraseDetailToolBar.setNavigationOnClickListener {
                presenter.outputLog("click back arrow.")

                EventBus.getDefault().post(Event.BackEvent())
            }
        }

        // distinctUntilChanged keeps an emission equal to the previous one from calling startStudy
        // again. The rendering observer below still runs on every emission.
        onePhraseDetailVm.movieOnePhraseDetail.distinctUntilChanged().observe(viewLifecycleOwner) {
            it.phraseDetail.one_phrase_id?.let { onePhraseId ->
                presenter.startStudy(onePhraseId)
            }
        }

        // Redraws the whole screen on each emission, including the challenge click listener, which
        // is replaced every time.
        onePhraseDetailVm.movieOnePhraseDetail.observe(viewLifecycleOwner) {
            val phraseDetail = it.phraseDetail
            Picasso.get()
                .load(phraseDetail.thumbnail_image_url)
                .fit()
                .centerCrop()
                .into(binding.movieOnePhraseDetailMovieThumbnail)
            binding.movieOnePhraseDetailPhraseTitle.text = phraseDetail.title
            binding.movieOnePhraseDetailPickupPhraseEn.text = phraseDetail.phrase_en
            binding.movieOnePhraseDetailPickupPhraseJp.text = phraseDetail.phrase_ja
            binding.movieOnePhraseDetailSource.text = phraseDetail.video_title
            binding.movieOnePhraseDetailSourceFix.visibility = View.VISIBLE
            binding.movieOnePhraseDetailExplanation.text = phraseDetail.description
            binding.movieOnePhraseDetailFavoriteFrame.isSelected = phraseDetail.is_bookmarked == true
            // Disabling first keeps rapid double taps from launching twice. The ids and levels
            // come from this emission's value, while isWatchAvailable is read from the LiveData's
            // current value at tap time.
            binding.movieOnePhraseDetailChallengeBtn.setOnClickListener { _ ->
                binding.movieOnePhraseDetailChallengeBtn.isEnabled = false

                // A missing detail or flag counts as not watchable, which falls through to the
                // popup or alert branches.
                val isWatchAvailable: Boolean = onePhraseDetailVm.movieOnePhraseDetail.value?.phraseDetail?.is_watch_available ?: false
                presenter.outputLog("challenge btn clicked. isWatchAvailable:$isWatchAvailable hasPurchaseAuthority:$hasPurchaseAuthority")

                if (isWatchAvailable) {
                    context?.let { context ->
                        val phraseId = it.phraseDetail.one_phrase_id
                        val bookId = it.phraseDetail.id_book

                        if (phraseId != null && bookId != null) {
                            // Picks the cleared entry with the greatest level id. An empty list or
                            // nothing cleared gives null.
                            val highestLevelIsCleared = it.trainingListByLevel
                                .filter { item -> item.level.is_cleared }
                                .maxByOrNull { item -> item.level.id }

                            // Starts one level above the best cleared one and caps at Gold. Bronze
                            // cleared gives Silver, Silver or Gold gives Gold, and null or NoGrade
                            // gives Bronze.
                            val levelToStart = when (highestLevelIsCleared?.level?.id) {
                                TrainingLevel.Bronze -> TrainingLevel.Silver
                                TrainingLevel.Silver, TrainingLevel.Gold -> TrainingLevel.Gold
                                else -> TrainingLevel.Bronze
                            }

                            MovieSimplePhraseActivity
                                .createIntent(context, bookId, phraseId, levelToStart)
                                .apply {
                                    // CLEAR_TOP with SINGLE_TOP reuses a MovieSimplePhraseActivity
                                    // already on the task stack instead of stacking a second one.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                                }.also { startActivity(it) }
                        }
                    }
                    // 遷移する場合はボタンを無効のままにする
                    return@setOnClickListener
                } else if (hasPurchaseAuthority == true) {
                    // Users with purchase authority who cannot watch yet are offered the video
                    // subscription popup.
                    showSubscriptionPopup()
                } else {
                    // Everyone else, including the case where authority is still unknown, gets the
                    // free-user alert.
                    val message = getString(R.string.alert_message_try_to_open_watch_on_free)
                    showAlert(message)
                }

                // Reached only by the popup and alert branches, so the button is usable again once
                // the dialog closes. The watchable branch returns earlier and keeps the button
                // disabled even if it could not navigate, until onResume.
                binding.movieOnePhraseDetailChallengeBtn.isEnabled = true
            }

            // All level-dependent drawing is skipped while the fragment has no context.
            context?.let { context ->
                val highestLevelIsCleared = it.trainingListByLevel
                    .filter { item -> item.level.is_cleared }
                    .maxByOrNull { item -> item.level.id }

                setTextColors(it)

                // The card background follows the best cleared level. NoGrade and no cleared level
                // share the plain progress colour.
                if (highestLevelIsCleared != null) {
                    when (highestLevelIsCleared.level.id) {
                        TrainingLevel.Bronze -> {
                            binding.movieOnePhraseDetailPhraseBackground.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.card_bg_bronze))
                        }
                        TrainingLevel.Silver -> {
                            binding.movieOnePhraseDetailPhraseBackground.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.card_bg_silver))
                        }
                        TrainingLevel.Gold -> {
                            binding.movieOnePhraseDetailPhraseBackground.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.card_bg_gold))
                        }
                        TrainingLevel.NoGrade -> {
                            binding.movieOnePhraseDetailPhraseBackground.setImageDrawable(ColorDrawable(context.getColor(R.color.phraseNoReadingProgress)))
                        }
                    }
                    binding.movieOnePhraseDetailMedal.setImageDrawable(highestLevelIsCleared.level.id.getMedalImage(context))
                    // The progress bar takes the numeric level value of the best cleared level.
                    binding.movieOnePhraseDetailBottomIndicatorBar.progress = highestLevelIsCleared.level.id.level
                    // The label and icon name the level the click will start, using the same
                    // mapping as levelToStart above. For example, Bronze cleared shows the level-2
                    // text with the Silver medal.
                    binding.movieOnePhraseDetailChallengeBtn.text =
                        when (highestLevelIsCleared.level.id) {
                            TrainingLevel.Bronze -> { this.context?.getString(R.string.one_word_level_2) ?: "" }
                            TrainingLevel.Silver -> { this.context?.getString(R.string.one_word_level_3) ?: ""  }
                            TrainingLevel.Gold -> { this.context?.getString(R.string.one_word_level_max) ?: ""  }
                            else -> { this.context?.getString(R.string.one_word_level_1) ?: ""  }
                        }
                    binding.movieOnePhraseDetailChallengeBtn.icon = when (highestLevelIsCleared.level.id) {
                        TrainingLevel.Bronze -> { TrainingLevel.Silver.getMedalImage(context) }
                        TrainingLevel.Silver, TrainingLevel.Gold -> { TrainingLevel.Gold.getMedalImage(context) }
                        else -> { TrainingLevel.Bronze.getMedalImage(context) }
                    }
                } else {
                    // With nothing cleared, the medal is NoGrade and the button offers level 1
                    // with the Bronze icon.
                    binding.movieOnePhraseDetailPhraseBackground.setImageDrawable(ColorDrawable(context.getColor(R.color.phraseNoReadingProgress)))
                    binding.movieOnePhraseDetailMedal.setImageDrawable(TrainingLevel.NoGrade.getMedalImage(context))
                    binding.movieOnePhraseDetailChallengeBtn.text = this.context?.getString(R.string.one_word_level_1) ?: ""
                    binding.movieOnePhraseDetailChallengeBtn.icon = TrainingLevel.Bronze.getMedalImage(context)
                }

                // Shows the content that onStart hides before re-reading.
                binding.movieOnePhraseDetailScrollView.visibility = View.VISIBLE
                binding.movieOnePhraseDetailBottomFrame.visibility = View.VISIBLE

                // The presenter decides whether the tutorial is still needed. When it is, the
                // bottom tutorial view stays visible until the Spotlight ends.
                if (presenter.isNeedMovieSimpleOnePhraseDetailTutorial()) {
                    presenter.outputLog("Start tutorial.")

                    binding.movieOnePhraseDetailDescriptionTutorial.let { tutorialSupport ->
                        val params = tutorialSupport.layoutParams as ConstraintLayout.LayoutParams
                        // Moves the description anchor down to just below the thumbnail and top
                        // bar, overlapping by 16dp. For example, a 600px thumbnail and a 150px bar
                        // with 16dp equal to 48px give a top margin of 702.
                        params.setMargins(
                            params.leftMargin,
                            binding.movieOnePhraseDetailMovieThumbnail.height + binding.movieOnePhraseDetailTopBar.height -
                                    CommonUtils.convertDpToPixel(tutorialSupport.context, 16f),
                            params.rightMargin,
                            params.bottomMargin
                        )
                        tutorialSupport.layoutParams = params
                        // post waits for the margin change to reach layout. launchWhenStarted then
                        // holds the setup until the view lifecycle is at least started.
                        tutorialSupport.post {
                            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                // フレーズ枠の計測後にチュートリアルを開始する
                                binding.movieOnePhraseDetailPhraseFrame.let { phraseFrame ->
                                    phraseFrame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            // Early layout passes can report zero size, so the
                                            // listener keeps waiting. It removes itself on the
                                            // first measured pass so that the tutorial is set up
                                            // once.
                                            if (phraseFrame.measuredWidth > 0 && phraseFrame.measuredHeight > 0) {
                                                phraseFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                                // If the fragment is no longer resumed at this
                                                // point, the tutorial is neither marked done nor
                                                // started, so it is offered again on a later
                                                // display.
                                                if (isResumed) {
                                                    presenter.doneMovieSimpleOnePhraseDetailTutorial()

                                                    startTutorial {
                                                        binding.movieOnePhraseDetailBottomTutorial.visibility = View.GONE
                                                    }
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }
                } else {
                    // With no tutorial pending, the bottom tutorial view is hidden right away.
                    binding.movieOnePhraseDetailBottomTutorial.visibility = View.GONE
                }
            }
        }

        onePhraseDetailVm.hasPurchaseAuthority.observe(viewLifecycleOwner) {
            // Caches the latest value for the click handler, which reads it synchronously.
            hasPurchaseAuthority = it
        }

        // Asks for the opposite of the current selection. The frame itself only changes when the
        // detail or bookmarkState observers run.
        binding.movieOnePhraseDetailFavoriteFrame.setOnClickListener {
            onePhraseDetailVm.movieOnePhraseDetail.value?.phraseDetail?.one_phrase_id?.let { onePhraseId ->
                presenter.setFavorite(onePhraseId, !it.isSelected)
            }
        }

        // bookmarkState is keyed by phrase id. An absent key or a false value both show the phrase
        // as not bookmarked.
        onePhraseDetailVm.bookmarkState.observe(viewLifecycleOwner) {
            onePhraseDetailVm.movieOnePhraseDetail.value?.phraseDetail?.one_phrase_id?.let { onePhraseId ->
                binding.movieOnePhraseDetailFavoriteFrame.isSelected = it[onePhraseId] == true
            }
        }

        // Listens on childFragmentManager, where showSubscriptionPopup places its dialog. After a
        // reported purchase the detail is re-read so that watch availability can update.
        childFragmentManager.setFragmentResultListener("RESULT_KEY_PURCHASE_SUBSCRIPTION", this
        ) { _, bundle ->
            if (bundle.getBoolean("ARG_IS_PURCHASED")) {
                presenter.outputLog("purchase complete.")

                // 情報を再取得
                onePhraseDetailVm.movieOnePhraseDetail.value?.phraseDetail?.one_phrase_id?.let { onePhraseId ->
                    presenter.readDetail(onePhraseId)
                }
            }
        }
    }

    /**
     * Repeats the best-cleared-level calculation used by the rendering observer, to choose between
     * the dark-mode grey texts and the link colour.
     */
    private fun setTextColors(onePhraseDetail: MovieSimplePhraseStore.MovieSimplePhraseStudyInformation) {
        val highestLevelIsCleared = onePhraseDetail.trainingListByLevel
            .filter { item -> item.level.is_cleared }
            .maxByOrNull { item -> item.level.id }
        // Grey is used only when nothing above NoGrade is cleared, dark mode is on and a context
        // exists. Every other case takes the else branch, which calls requireContext.
        if ((highestLevelIsCleared == null || highestLevelIsCleared.level.id == TrainingLevel.NoGrade) && presenter.isDarkMode() && context != null) {
            binding.movieOnePhraseDetailPhraseTitle.setTextColor(requireContext().getColor(R.color.darkGrayTextColor))
            binding.movieOnePhraseDetailPickupPhraseEn.setTextColor(requireContext().getColor(R.color.darkGrayTextColor))
            binding.movieOnePhraseDetailPickupPhraseJp.setTextColor(requireContext().getColor(R.color.darkGrayTextColor))
            binding.movieOnePhraseDetailSourceFix.setTextColor(requireContext().getColor(R.color.grayTextColor))
            binding.movieOnePhraseDetailSource.setTextColor(requireContext().getColor(R.color.grayTextColor))
        } else {
            binding.movieOnePhraseDetailPhraseTitle.setTextColor(requireContext().getColor(R.color.linkColor))
            binding.movieOnePhraseDetailPickupPhraseEn.setTextColor(requireContext().getColor(R.color.linkColor))
            binding.movieOnePhraseDetailPickupPhraseJp.setTextColor(requireContext().getColor(R.color.linkColor))
            binding.movieOnePhraseDetailSourceFix.setTextColor(requireContext().getColor(R.color.linkColor))
            binding.movieOnePhraseDetailSource.setTextColor(requireContext().getColor(R.color.linkColor))
        }
    }

    private fun showAlert(message: String) {
        // The message is logged before the alert is shown, which has a single positive button.
        presenter.outputLog("show alert($message)")

        AlertDialogFragment
            .Builder(this)
            .message(message)
            .positive("はい")
            .show()
    }

    private fun showSubscriptionPopup() {
        // Opens the video-specific subscription popup, tagged with this class as its origin, in
        // the child fragment manager.
        SubscriptionFragment
            .newInstanceForVideo(Via(MovieOnePhraseDetailFragment::class.java, null))
            .show(childFragmentManager, "SubscriptionFragment")
    }

    /**
     * Builds three Spotlight targets in order (description, bottom recommendation, challenge
     * button) and stores the Spotlight in the field. finished runs from onEnded, whether the
     * tutorial is completed or cut short by finish().
     */
    internal fun startTutorial(finished: () -> Unit) {
        val tutorialTargetList = ArrayList<Target>()

        val phraseDescriptionTarget = binding.movieOnePhraseDetailDescriptionTutorial
        val movieRecommendTarget = binding.movieOnePhraseDetailBottomTutorial
        val challengeTarget = binding.movieOnePhraseDetailChallengeBtn

        tutorialTargetList.add(
            Target.Builder()
                .setAnchor(phraseDescriptionTarget)
                .setOverlay(
                    FrameLayout(requireContext()).apply {
                        // A clickable overlay swallows taps, so the screen underneath cannot be
                        // used during a step.
                        isClickable = true

                        LayoutMovieTutorialBinding
                            .inflate(layoutInflater, this, true).also {
                                it.description = getString(R.string.move_tutorial_target_word_description_text_simple_one_phrase_detail)
                                it.movieTutorialBubble.setBackgroundResource(R.drawable.ic_tutorial_school)
                                // The bubble stops being clickable on its first tap, so a quick
                                // double tap cannot skip two steps.
                                it.movieTutorialBubble.setOnClickListener { view ->
                                    view.isClickable = false
                                    spotlight?.next()

                                }

                                // The bubble width is fixed at 280dp and its height wraps the
                                // text, before setUpTutorialAround places it relative to the
                                // anchor.
                                it.movieTutorialBubble.layoutParams.let { params ->
                                    params.width = CommonUtils.convertDpToPixel(this@MovieOnePhraseDetailFragment.context, 280F)
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                                it.movieTutorialBubble.setUpTutorialAround(phraseDescriptionTarget, true)
                            }
                    }
                ).build()
        )

        tutorialTargetList.add(
            Target.Builder()
                .setAnchor(movieRecommendTarget)
                .setOverlay(
                    FrameLayout(requireContext()).apply {
                        isClickable = true

                        LayoutMovieTutorialBinding
                            .inflate(layoutInflater, this, true).also {
                                it.description = getString(R.string.move_tutorial_target_word_sentence_other_simple_one_phrase_detail)
                                it.movieTutorialBubble.setBackgroundResource(R.drawable.ic_tutorial_school)
                                it.movieTutorialBubble.setOnClickListener { view ->
                                    view.isClickable = false
                                    spotlight?.next()
                                }

                                it.movieTutorialBubble.layoutParams.let { params ->
                                    params.width = CommonUtils.convertDpToPixel(this@MovieOnePhraseDetailFragment.context, 280F)
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                                it.movieTutorialBubble.setUpTutorialAround(movieRecommendTarget, true)
                            }
                    }
                ).build()
        )

        tutorialTargetList.add(
            Target.Builder()
                .setAnchor(challengeTarget)
                .setOverlay(
                    FrameLayout(requireContext()).apply {
                        // The last step routes taps by hand instead of relying on the overlay only
                        // being clickable.
                        isClickable = true
                        // ボタン上でのタップのみボタンへ伝える
                        setOnTouchListener { view, motionEvent ->
                            val targetLocation = IntArray(2)
                            // Builds the button's bounds in window coordinates from its location
                            // and current size.
                            challengeTarget.getLocationInWindow(targetLocation)
                            val targetRect = Rect(
                                targetLocation[0],
                                targetLocation[1],
                                targetLocation[0] + challengeTarget.width,
                                targetLocation[1] + challengeTarget.height
                            )

                            // Only the finger-up event is tested against the bounds. Every event
                            // returns true, so taps outside the button do nothing.
                            if (motionEvent.action == MotionEvent.ACTION_UP) {
                                val tapX = motionEvent.x.toInt()
                                val tapY = motionEvent.y.toInt()

                                if (targetRect.contains(tapX, tapY)) {
                                    // Disabling the overlay first makes the forwarded click happen
                                    // once. The click then runs the challenge logic, and finish()
                                    // ends the tutorial, which triggers onEnded.
                                    if (view.isEnabled) {
                                        view.isEnabled = false
                                        challengeTarget.performClick()

                                        spotlight?.finish()
                                    }
                                }
                            }

                            true
                        }

                        LayoutMovieTutorialBinding
                            .inflate(layoutInflater, this, true).also {
                                it.description = getString(R.string.move_tutorial_target_word_watch_challenge_simple_one_phrase_detail)
                                it.movieTutorialBubble.setBackgroundResource(R.drawable.ic_tutorial_school)

                                it.movieTutorialBubble.layoutParams.let { params ->
                                    params.width = CommonUtils.convertDpToPixel(this@MovieOnePhraseDetailFragment.context, 280F)
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                                // The final step has no next button, because tapping the challenge
                                // button is what ends it.
                                it.movieTutorialBubbleNextBtn.visibility = View.GONE
                                it.movieTutorialBubble.setUpTutorialAround(challengeTarget, true)
                            }
                    }
                ).build()
        )

        // A 200ms transition between targets on the tutorial background colour. onEnded forwards
        // to the caller's finished callback.
        spotlight = Spotlight.Builder(requireActivity())
            .setTargets(*tutorialTargetList.toTypedArray())
            .setBackgroundColorRes(R.color.onboarding_tutorial_background)
            .setDuration(200L)
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {}
                override fun onEnded() { finished() }
            })
            .build()

        // Only a resumed fragment calls start(); otherwise finish() runs, the same call that onPause makes.
        if (isResumed) {
            spotlight?.start()
        } else {
            spotlight?.finish()
        }
    }
}
