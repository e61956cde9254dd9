/*
 * Shows one lesson in a bottom sheet: its title, image, summary, purposes and a row per training
 * with up to three stars and a lock icon. It reports user actions through EventBus events rather
 * than direct calls. Tapping a training records that the sheet should react on return. The next
 * onResume then observes the shared view model's lesson list, which compares the training's points
 * against the value captured before it started. It can flip newly earned stars, roll the total
 * counter, play the unlock animation on the next training, post a next-lesson unlock event or
 * close the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson

import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLessonDetailBottomSheetBinding
import com.zalrarex.abceedanalytics.databinding.ItemLessonDetailPurposeBinding
import com.zalrarex.abceedanalytics.databinding.ItemLessonDetailTrainingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResource
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.common.SoundEffectPlayer
import com.zalrarex.abceedanalytics.presentation.conversation.common.SoundItem
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LessonDetailSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shared delay, in milliseconds, before both the star flip sequence and the total counter
         * roll begin.
         */
        private const val ANIMATION_START_DELAY_TIME: Long = 300
        private const val STAR_ROTATE_ANIMATION_TIME: Long = 250
        /**
         * Fraction of the screen height that the image plus the scrolling content may use
         * together.
         */
        private const val MAX_HEIGHT_RATIO = 0.8f

        private const val ARG_LESSON_ID = "ARG_LESSON_ID"

        /**
         * The lesson id travels in the arguments Bundle, and both the initial build and the star
         * observer look the lesson up by it in vm.lessonList.
         */
        fun newInstance(lessonId: Int): LessonDetailSheetFragment {
            val fragment = LessonDetailSheetFragment()
            val args = Bundle().apply {
                putInt(ARG_LESSON_ID, lessonId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Posted on the default EventBus: OnClickTraining when a row is tapped, OnDismissSheet from
     * onDismiss, and UnlockNextLesson when the lesson after this one turns unlocked.
     */
    sealed class Event {
        class OnClickTraining(val trainingId: Int, val isFreemium: Boolean): Event()
        object OnDismissSheet: Event()
        object UnlockNextLesson: Event()
    }
    /**
     * Scoped to the activity, so lessonList, trainingResource, nextTraining and nextLesson are
     * shared with whatever runs the training.
     */
    private val vm: ConversationLessonListViewModel by activityViewModels()

    /**
     * Inflated lazily on first access from onCreateView and kept for the fragment's whole life.
     */
    private val binding: FragmentLessonDetailBottomSheetBinding by lazy { FragmentLessonDetailBottomSheetBinding.inflate(layoutInflater) }
    private var effectPlayer: SoundEffectPlayer? = null
    private var mRatingAnimation: AnimatorSet? = null

    /**
     * -1 marks that no total has been shown yet, so updateStarCount sets the first value without
     * animating.
     */
    private var lastAcquirePoint = -1
    private var isResumeFromTraining = false
    /**
     * Snapshot of the next lesson's lock state taken at tap time, so checkUnlockNext can tell that
     * it changed from locked to unlocked.
     */
    private var isNextLessonLocked = false
    /**
     * Held only while the unlock drawable runs, so onDismiss can stop it.
     */
    private var unlockAnimatable: Animatable? = null

    /**
     * Assumes vm.trainingResource still holds the tapped training's pre-training state. For
     * example, 1 stored point against 3 in the fresh list means two new stars to flip.
     */
    private val updateStarObserver = object: Observer<List<ConversationLessonListResource>> {
        override fun onChanged(value: List<ConversationLessonListResource>) {
            val lessonId = arguments?.getInt(ARG_LESSON_ID) ?: return
            val currentTraining = vm.trainingResource ?: return
            val lesson = value.find { it.lesson.id == lessonId } ?: return
            updateStarCount(lesson.trainings)

            // 星取得アニメーション
            lesson.trainings.find { it.id == currentTraining.id }?.let { training ->
                if (currentTraining.acquire_point < training.acquire_point) {
                    // 星を増やす
                    startRatingAnimation(lessonId, currentTraining.id)
                    // Detached so that later emissions cannot start the flip sequence a second
                    // time.
                    vm.lessonList.removeObserver(this)
                } else if (training.acquire_point > 0) {
                    // 星が増えなくても獲得済みなら、次のトレーニングか次のレッスンのアンロックを確認
                    checkUnlockNext()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Returns the lazily inflated layout.
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens the sheet fully expanded instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling an AnimatorSet still fires its onAnimationEnd, so the end listener in
        // startRatingAnimation still runs after a dismiss.
        mRatingAnimation?.cancel()
        unlockAnimatable?.stop()
        EventBus.getDefault().post(Event.OnDismissSheet)
    }

    override fun onPause() {
        super.onPause()
        // Stops star updates while paused. onResume re-attaches the observer only after a training
        // tap.
        vm.lessonList.removeObserver(updateStarObserver)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right away, so each tap re-attaches the observer at most once.
        if (isResumeFromTraining && vm.trainingResource != null) {
            isResumeFromTraining = false
            vm.lessonList.observe(viewLifecycleOwner, updateStarObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            val lessonId = args.getInt(ARG_LESSON_ID)
            // Builds the sheet from the first lesson list value only. Later changes reach it
            // through updateStarObserver.
            vm.lessonList.observeOnce(viewLifecycleOwner) {
                val lesson = it.find { l -> l.lesson.id == lessonId } ?: return@observeOnce
                val lessonResource = lesson.lesson
                val trainings = lesson.trainings
                binding.run {
                    // Joins number and name with a dot. Number 3 and name "Greetings" give
                    // "3.Greetings".
                    lessonTitleLbl.text = listOf(lessonResource.number.toString(), lessonResource.name).joinToString(".")
                    // Posted so the image view has been measured before Picasso's fit() reads its
                    // size.
                    lessonBgImg.post {
                        Picasso.get().load(lessonResource.thumbnail_url).fit().centerCrop(Gravity.END).into(lessonBgImg)
                    }
                    lessonSummaryLbl.text = lessonResource.summary
                    // Cleared first so that rebuilding the view does not stack duplicate purpose
                    // rows.
                    lessonDetailBottomSheetPurposeList.removeAllViews()
                    lessonResource.purposes.forEach { text ->
                        lessonDetailBottomSheetPurposeList.addView(makePurposeItemView(lessonDetailBottomSheetPurposeList, text))
                    }
                    lessonDetailBottomSheetTrainingList.removeAllViews()
                    trainings.forEach { trainingResource ->
                        lessonDetailBottomSheetTrainingList.addView(makeTrainingSelectionItemView(lessonDetailBottomSheetTrainingList, trainingResource).apply {
                            setOnClickListener {
                                // Both values are set before the event is posted, so the returning
                                // onResume and checkUnlockNext see the state from before the
                                // training.
                                isResumeFromTraining = true
                                isNextLessonLocked = vm.nextLesson?.lesson?.is_locked ?: false
                                EventBus.getDefault().post(Event.OnClickTraining(trainingResource.id, lessonResource.is_freemium))
                            }
                            if (trainingResource.is_locked) {
                                // A locked row stays disabled; tryStartUnlockAnimation treats the
                                // disabled state as "still to unlock".
                                isEnabled = false
                            }
                        })
                    }
                    updateStarCount(trainings)
                }
            }
            // A new player is created each time sound effects are enabled and picks up the current
            // volume. Disabling them drops the player, so every playSound call becomes a no-op.
            vm.seSetting.observe(viewLifecycleOwner) { enabled ->
                if (enabled) {
                    context?.let { c ->
                        effectPlayer = SoundEffectPlayer(this).apply {
                            prepare(c, SoundItem.UNLOCK, SoundItem.STAR)
                            vm.seVolume.value?.let { volume = it }
                        }
                    }
                } else {
                    effectPlayer = null
                }
            }
            vm.seVolume.observe(viewLifecycleOwner) { volume ->
                effectPlayer?.volume = volume
            }
            // Posted so that the heights are measured. With a 2000 px screen and a 400 px image,
            // mh = 1600 - 400 = 1200, and a taller scroll view is clamped to 1200 px.
            binding.fragmentLessonDetailBottomScrollView.post {
                val mh = (resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt() - binding.lessonBgImg.height
                if (binding.fragmentLessonDetailBottomScrollView.height > mh) {
                    val param = binding.fragmentLessonDetailBottomScrollView.layoutParams
                    param.height = mh
                    binding.fragmentLessonDetailBottomScrollView.layoutParams = param
                }
            }
        }
    }

    // トレーニング画面から戻ってきたときのアニメーション用
    private fun startRatingAnimation(lessonId: Int, trainingId: Int) {
        // Rows are matched by the training id stored in each row's plain tag by
        // makeTrainingSelectionItemView.
        val trainingView = binding.lessonDetailBottomSheetTrainingList.children
            .firstOrNull { it.tag == trainingId } ?: return
        val lessonList = vm.lessonList.value ?: return
        val nextTrainingResource = lessonList
            .find { it.lesson.id == lessonId }
            ?.trainings?.find { it.id == trainingId } ?: return
        val currentTrainingResource = vm.trainingResource ?: return
        if (nextTrainingResource.acquire_point > currentTrainingResource.acquire_point) {
            // The keyed tag holds the view id of the row's star LinearLayout.
            trainingView.getTag(R.id.itemLessonDetailTrainingRatingTag)?.let {
                val ratingListId = it as Int
                trainingView.findViewById<LinearLayout>(ratingListId)?.let { frontChild ->
                    AnimatorSet().apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Runs after a finished or cancelled sequence, and only then
                                // checks for unlocks, so the unlock animation follows the star
                                // flips.
                                mRatingAnimation = null
                                checkUnlockNext()
                                vm.nowTrainingId = trainingId
                            }
                        })
                        // The delay sits on the whole set, so the first flip starts 300 ms after
                        // start().
                        startDelay = ANIMATION_START_DELAY_TIME
                    }.also { animatorSet ->
                        val animators: MutableList<Animator> = mutableListOf()
                        (currentTrainingResource.acquire_point until nextTrainingResource.acquire_point).forEach { step ->
                            frontChild.getChildAt(step)?.let<View, Unit> { starView ->
                                animators.add(getRotateXFrontAnimator(starView))
                                // Each star gets a front half-turn followed by a back half-turn.
                                // Stars are zero-indexed, so going from 1 to 3 points flips the
                                // children at indexes 1 and 2.
                                animators.add(getRotateXBackAnimator(starView))
                            }
                        }
                        // Played one after another, so each star's sound and flip follow the
                        // previous one.
                        animatorSet.playSequentially(animators)
                        animatorSet.start()
                        mRatingAnimation = animatorSet
                    }
                }
            }
        }
    }

    // 新しくもらった星の数を自動計算してもくもく
    private fun updateStarCount(trainings: List<ConversationTrainingResource>) {
        // Every training can earn three stars, so four trainings show a maximum of 12.
        binding.lessonDetailBottomSheetTotalStarCount.text = getString(R.string.conversation_fragment_lesson_list_star_text, trainings.count() * 3)
        val acquirePoint = trainings.fold(0) { result, training -> result + training.acquire_point }
        binding.lessonDetailBottomSheetStarCount.run{
            updateViewHeight()
            // The first display and an unchanged total are set at once. Any other change rolls the
            // counter.
            if (lastAcquirePoint < 0 || acquirePoint == lastAcquirePoint) {
                setNumber(acquirePoint)
            } else {
                // 500 ms per point of change. Going from 5 to 7 points rolls for 1000 ms.
                val duration = 500 * (acquirePoint - lastAcquirePoint).toLong()
                lifecycleScope.launch {
                    delay(ANIMATION_START_DELAY_TIME)
                    scrollTo(acquirePoint, duration.toFloat())
                }
            }
        }
        // Stored after the roll is scheduled, so the next call measures its change from this
        // total.
        lastAcquirePoint = acquirePoint
        // The star icon is grey while nothing has been earned and yellow once any point exists.
        binding.lessonDetailBottomSheetStar.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.lessonDetailBottomSheetStar.context, if (acquirePoint == 0) R.color.grey else R.color.yellow))
    }

    /**
     * Called after the star flips, or from the observer when the training already had points
     * without gaining any.
     */
    private fun checkUnlockNext() {
        val trainingResource = vm.nextTraining

        if (trainingResource != null && !trainingResource.is_locked) {
            // 次のトレーニングがあり、アンロックされている場合
            if (tryStartUnlockAnimation(trainingResource.id)) {
                // Stops here only when an unlock animation was actually scheduled. Otherwise the
                // final check below applies.
                return
            }
        } else if (trainingResource == null && isNextLessonLocked) { // 次に受ける予定のレッスンがロックしているかどうかで判定
            // 次のレッスンがあり、そのレッスン自体のロックが解除された場合(トレーニングなくても解放処理が行われたとみなす)
            val nextLesson = vm.nextLesson?.lesson
            if (nextLesson != null && !nextLesson.is_locked) {
                EventBus.getDefault().post(Event.UnlockNextLesson)
                return
            }
        }

        // With no next training and no next lesson, the sheet closes itself after 200 ms unless
        // vm.lessonCanceled is set.
        if (trainingResource == null && vm.nextLesson == null && !vm.lessonCanceled) {
            lifecycleScope.launch {
                delay(200L)
                // Allows state loss because the coroutine can resume after the state has been
                // saved.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun tryStartUnlockAnimation(nextTrainingId: Int): Boolean {
        val nextTrainingView = binding.lessonDetailBottomSheetTrainingList.children
            .firstOrNull { it.tag == nextTrainingId } ?: return false
        // Searches the trainings of every lesson, not only this one, for the fresh lock state.
        val trainings = vm.lessonList.value?.map { it.trainings }?.flatten() ?: return false
        val nextTraining = trainings.find { it.id == nextTrainingId } ?: return false
        if (nextTraining.is_locked) {
            return false
        }
        // Each keyed tag holds the id of a child view inside the row, set when the row was built.
        val unlockId = nextTrainingView.getTag(R.id.itemLessonDetailTrainingLockedTag) as Int
        val ratingId = nextTrainingView.getTag(R.id.itemLessonDetailTrainingRatingTag) as Int
        if (unlockId == null || ratingId == null) {
            return false
        }
        val lockedImg = nextTrainingView.findViewById<ImageView>(unlockId)
        val ratingView = nextTrainingView.findViewById<LinearLayout>(ratingId)

        // A row that was built unlocked is already enabled, so it is left unchanged and no
        // animation plays.
        if (nextTrainingView.isEnabled) {
            // 既にtrueの場合は対象なしとする
            return false
        }

        lockedImg.setImageResource(R.drawable.toast_anima)
        val delay = 100L
        // Waits 100 ms and stays suspended while the view lifecycle is below STARTED. The method
        // still returns true at once.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(delay)
            effectPlayer?.playSound(SoundItem.UNLOCK)
            // AnimatedVectorDrawableの場合のみアンロックアニメーションを再生
            val drawable = lockedImg.drawable
            // Other drawable types skip the animation, and the row then stays disabled with the
            // lock still showing.
            if (drawable is AnimatedVectorDrawable) {
                unlockAnimatable = drawable
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationEnd(completedDrawable: Drawable) {
                        crossFade(ratingView, lockedImg)
                        // The row becomes tappable only after the animation ends. The callback
                        // unregisters itself so it fires once.
                        nextTrainingView.isEnabled = true
                        drawable.unregisterAnimationCallback(this)
                        unlockAnimatable = null
                    }
                })
                drawable.start()
            }
        }

        return true
    }

    /**
     * Both fades take 1000 ms. The faded view is set to GONE afterwards so that it no longer takes
     * up layout space.
     */
    private fun crossFade(appearView: View, disappearView: View) {
        appearView.alpha = 0f
        // The view must be visible at zero alpha first, because a locked row's star layout starts
        // as GONE.
        appearView.visibility = View.VISIBLE

        appearView.animate()
            .alpha(1f)
            .setDuration(1000)

        disappearView.animate()
            .alpha(0f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    disappearView.visibility = View.GONE
                }
            })
    }

    private fun getRotateXBackAnimator(targetView: View): ObjectAnimator {
        // Second half of the flip: it turns from edge-on at 270 degrees back to facing front at
        // 360.
        return ObjectAnimator.ofFloat(targetView, "rotationY", 270f, 360f).apply {
            duration = STAR_ROTATE_ANIMATION_TIME
            interpolator = LinearInterpolator()
        }
    }

    private fun getRotateXFrontAnimator(targetView: View): ObjectAnimator {
        // Rotates around the horizontal centre so that the star spins in place.
        targetView.pivotX = targetView.width / 2.0F
        // First half of the flip: it turns from facing front at 0 degrees to edge-on at 90.
        return ObjectAnimator.ofFloat(targetView, "rotationY", 0f, 90f).apply {
            duration = STAR_ROTATE_ANIMATION_TIME
            interpolator = LinearInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {
                    // The star sound plays as each flip begins, after the set's start delay.
                    effectPlayer?.playSound(SoundItem.STAR)
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    // While edge-on, the star jumps to 270 degrees, which is also edge-on, and is
                    // enabled. The tint selector then shows the earned state when the back half
                    // turns it face-on.
                    targetView.rotationY = 270f
                    targetView.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
        }
    }

    private fun makePurposeItemView(parent: ViewGroup, text: String): View {
        // Inflated without attaching; the caller adds the view to the list.
        return ItemLessonDetailPurposeBinding.inflate(layoutInflater, parent, false).apply {
            purposeLbl.text = text
        }.root
    }

    private fun makeTrainingSelectionItemView(parent: ViewGroup, trainingResource: ConversationTrainingResource): View {
        return ItemLessonDetailTrainingBinding.inflate(layoutInflater, parent, false).apply {
            // Posted so the icon view has a size for Picasso's fit().
            trainingIconImg.post {
                Picasso.get()
                    .load(trainingResource.icon_url)
                    .fit()
                    .centerInside()
                    .into(trainingIconImg)
            }
            val starWidth = CommonUtils.convertDpToPixel(parent.context, 16F).toInt()
            val starOffset = CommonUtils.convertDpToPixel(parent.context, 2f).toInt()

            trainingMethodLbl.text = trainingResource.name
            itemLessonDetailTrainingRating.run {
                // The star row is hidden for locked trainings until crossFade reveals it after an
                // unlock.
                visibility = if (trainingResource.is_locked) View.GONE else View.VISIBLE
                removeAllViews()
                (1 until 4).forEach { i ->
                    addView(ImageView(parent.context).apply {
                        layoutParams = LinearLayout.LayoutParams(starWidth, starWidth).apply {
                            marginStart = starOffset
                        }
                        setImageResource(R.drawable.check)
                        imageTintList = ContextCompat.getColorStateList(context, R.color.selector_lesson_detail_rating_tint)
                        // i runs from 1 to 3. With 2 points, the first two stars are enabled and
                        // the third is disabled.
                        isEnabled = i <= trainingResource.acquire_point
                    })
                }
            }
            trainingLockedImg.visibility = if (trainingResource.is_locked) View.VISIBLE else View.GONE
            // The plain tag is the training id used for row lookup. The two keyed tags let later
            // code find the star row and the lock icon by view id.
            root.tag = trainingResource.id
            root.setTag(R.id.itemLessonDetailTrainingRatingTag, itemLessonDetailTrainingRating.id)
            root.setTag(R.id.itemLessonDetailTrainingLockedTag, trainingLockedImg.id)
        }.root
    }
}
