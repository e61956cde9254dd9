/*
 * Shows the result screen after a simple-phrase training level. It picks a medal for the current
 * level from the pass state, then reveals the indicator, the medal and the next button one group
 * at a time in a chained animation. startDisplayAnimation builds an ordered queue of view groups.
 * startNextPhraseShowAnimation takes the head of the queue and animates it, and each animation's
 * end callback calls back into it, either directly, through indicatorAnimation or through
 * startClearAnimation, until the queue is empty. On a pass or an earlier pass, the result is sent
 * through the presenter. The chime player and the endless light rotation are kept in fields so
 * lifecycle callbacks can stop them.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.animation.Animator
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieSimplePhraseResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore
import com.zalrarex.abceedanalytics.utils.extension.logError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MovieSimplePhraseResultFragment : Hilt_MovieSimplePhraseResultFragment() {

    /**
     * Takes no arguments: the fragment reads everything from the activity-scoped view models.
     */
    companion object {
        fun newInstance() = MovieSimplePhraseResultFragment()
    }

    @Inject
    lateinit var presenter: MovieSimplePhraseResultPresenter

    /**
     * Inflated lazily from the fragment's own layoutInflater and never cleared, so onCreateView
     * returns the same root each time and animation callbacks can still reach the views.
     */
    val binding by lazy { FragmentMovieSimplePhraseResultBinding.inflate(layoutInflater) }

    /**
     * phraseVm and repeatingVm are activity-scoped and shared with the activity's other screens.
     * resultVm belongs to this fragment and is first created in onViewCreated, after store has
     * been injected.
     */
    private val phraseVm: MovieSimplePhraseViewModel by activityViewModels()
    private val repeatingVm: MovieSimplePhraseRepeatingViewModel by activityViewModels()
    private val resultVm : MovieSimplePhraseResultViewModel by viewModels {
        MovieSimplePhraseResultViewModel.Factory(store)
    }

    @Inject
    lateinit var store: MovieSimplePhraseListStore


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Holds the chime player while it is playing, otherwise null. It is written by playClearSe's
     * coroutine, the player's completion and error listeners, and releasePlayer.
     */
    @Volatile
    private var mediaPlayer : MediaPlayer? = null

    /**
     * Holds the endless rotation started in setMedal so it can be cancelled when the view is
     * destroyed, or before a new one is started.
     */
    private var lightRotateAnimator: ObjectAnimator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; neither call touches the binding.
        presenter.readAllOnePhraseList()
        repeatingVm.margeAnswer()
    }

    override fun onPause() {
        super.onPause()
        // Released in both onPause and onStop; on the second call mediaPlayer is already null, so
        // nothing happens.
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroyView() {
        // Cancelled before super so the INFINITE rotation stops driving the light view once the
        // view is torn down.
        lightRotateAnimator?.cancel()
        lightRotateAnimator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole result area stays hidden until startDisplayAnimation has set each queued view
        // invisible, so nothing shows before its fade-in.
        binding.movieSimplePhraseResult.visibility = View.INVISIBLE
        presenter.outputLog("")
        val trainingLevel = phraseVm.trainingLevel
        // With no training level there is nothing to show: the activity is told to close, and no
        // medal, click handler or animation is set up.
        if (trainingLevel == null) {
            EventBus.getDefault().post(MovieSimplePhraseActivity.Event.Close())
            return
        }
        val alreadyPassed = phraseVm.alreadyPassed()
        val isPass = phraseVm.isAllCorrect()
        // Drawables and the light rotation are set before the medal frame is hidden, so they are
        // ready when the frame is revealed.
        setMedal(alreadyPassed, isPass)

        binding.movieSimplePhraseResultMedalFrame.visibility = View.INVISIBLE

        // Read once here and used only in the click log message.
        val nextLeve = phraseVm.getNextLevel()
        // Acts only when both the phrase id and the book id are present; otherwise the click does
        // nothing and the button stays enabled. The button is disabled before posting, so repeated
        // taps post OnClickGoNextBtn only once.
        binding.movieSimplePhraseResultNextBtn.setOnClickListener {
            val onePhraseId = phraseVm.getOnePhraseId()
            if (onePhraseId != null) {
                val idBook = phraseVm.getIdBook()
                if (idBook != null) {
                    binding.movieSimplePhraseResultNextBtn.isEnabled =
                        false
                    presenter.outputLog(
                        "click try next("
                                + "idBook:" + idBook
                                + ", onePhraseId:" + onePhraseId
                                + ", nextLeve:" + nextLeve
                                + ", retry:" + false
                                + ")"
                    )
                    EventBus.getDefault().post(MovieSimplePhraseActivity.Event.OnClickGoNextBtn())
                }
            }

        }

        presenter.outputLog("this level(" + phraseVm.trainingLevel
                + ") passed:" + isPass + ", already passed:" + alreadyPassed)

        // The result is sent only for a current or earlier pass. The emitted list value is not
        // read and only triggers the send, so each emission while the view exists calls sendResult
        // again. A null study info, phrase detail, one_phrase_id, result pair or level skips the
        // send.
        if (isPass || alreadyPassed) {
            resultVm.simplePhraseList.observe(viewLifecycleOwner){
                val simplePhraseStudyInformation : MovieSimplePhraseStore.MovieSimplePhraseStudyInformation? =
                    phraseVm.simplePhraseStudyInfo.value

                simplePhraseStudyInformation?.let{
                    it.phraseDetail?.let{
                        it.one_phrase_id?.let {
                            val onePhraseId = it
                            phraseVm.getNumberOfResult()?.let{
                                phraseVm.trainingLevel?.let{trainingLevel->
                                    presenter.sendResult(
                                        onePhraseId,
                                        trainingLevel,
                                        it.first,
                                        it.second
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Posted so the animation starts after layout, when the views have their sizes.
        binding.movieSimplePhraseResultMedalFrame.post {
            startDisplayAnimation()
        }
    }

    /**
     * Builds the reveal order. If the indicator is visible and the level is passed, the order is
     * [indicator], [medal], [next]. On a fail it is [medal], [indicator], [next]. With the
     * indicator hidden it is [medal], [next]. A view that is not VISIBLE at this point is left out
     * of the queue, except the medal frame, which is always queued. Every group holds a single
     * view.
     */
    private fun startDisplayAnimation() {
        // Groups of views that are faded in one after another
        val displayList = mutableListOf<List<View>>()
        val isPass = phraseVm.isAllCorrect()

        binding.movieSimplePhraseResultMedalFrame.visibility = View.INVISIBLE
        if (binding.movieSimplePhraseResultIndicatorAre.visibility == View.VISIBLE) {
            if (isPass) {
                displayList.add(listOf(binding.movieSimplePhraseResultIndicatorAre))
                displayList.add(listOf(binding.movieSimplePhraseResultMedalFrame))
            } else {
                displayList.add(listOf(binding.movieSimplePhraseResultMedalFrame))
                displayList.add(listOf(binding.movieSimplePhraseResultIndicatorAre))
            }
            binding.movieSimplePhraseResultIndicatorAre.visibility = View.INVISIBLE
        } else {
            displayList.add(listOf(binding.movieSimplePhraseResultMedalFrame))
        }
        if (binding.movieSimplePhraseResultNextBtn.visibility == View.VISIBLE) {
            displayList.add(listOf(binding.movieSimplePhraseResultNextBtn))
            binding.movieSimplePhraseResultNextBtn.visibility = View.INVISIBLE
        }
        binding.movieSimplePhraseResult.visibility = View.VISIBLE
        startNextPhraseShowAnimation(isPass, displayList)
    }

    /**
     * The list is changed in place and shared by every callback, so each step continues from
     * wherever the previous one stopped. An empty list ends the chain. Fades run from alpha 0 to 1
     * over 500 ms. On a pass the medal frame is not faded but handed to startClearAnimation, which
     * continues the chain itself. Cancel listeners do nothing, so a cancelled fade stops the
     * chain.
     */
    internal fun startNextPhraseShowAnimation(
        isPass: Boolean,
        afterAreaList: MutableList<List<View>>
    ) {
        if (afterAreaList.isNotEmpty()) {
            val nextViewList = afterAreaList.removeAt(0)
            for (view in nextViewList) {
                if (view == binding.movieSimplePhraseResultMedalFrame && isPass) {
                    startClearAnimation(isPass, afterAreaList)
                    playClearSe()
                    continue
                }
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                    duration = 500
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // The indicator's fade is followed by the bar fill, which then resumes
                            // the chain.
                            if (view == binding.movieSimplePhraseResultIndicatorAre) {
                                indicatorAnimation(isPass, afterAreaList)
                            } else {
                                startNextPhraseShowAnimation(isPass, afterAreaList)
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {
                            // Queued views were set INVISIBLE in startDisplayAnimation, so they
                            // are shown only as the fade begins.
                            view.visibility = View.VISIBLE
                        }
                    })
                    start()
                }
            }
        }
    }

    /**
     * Scales the medal frame from nothing to full size around its centre, with a bounce over 1000
     * ms. fillAfter keeps the final scale.
     */
    private fun startClearAnimation(
        isPass: Boolean,
        afterAreaList: MutableList<List<View>>
    ) {
        val medalImageAnimation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            interpolator = BounceInterpolator()
            repeatCount = 0
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The 800 ms pause runs in lifecycleScope, so if the fragment is destroyed
                    // during it, the coroutine is cancelled and no further groups appear.
                    lifecycleScope.launch {
                        delay(800)
                        startNextPhraseShowAnimation(
                            isPass,
                            afterAreaList
                        )
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                    binding.movieSimplePhraseResultMedalFrame.visibility = View.VISIBLE
                }
            })
        }
        binding.movieSimplePhraseResultMedalFrame.startAnimation(medalImageAnimation)
    }

    /**
     * Returns without sound if the fragment has no context. The player is stored after start so
     * releasePlayer can stop it on pause or stop.
     */
    private fun playClearSe() {
        lifecycleScope.launch(Dispatchers.Main) {
            val context = context ?: return@launch
            MediaPlayer.create(context, R.raw.chime).apply {
                setOnCompletionListener {
                    it.release()
                    mediaPlayer = null
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { mediaPlayer, _, _ ->
                    mediaPlayer.release()
                    this@MovieSimplePhraseResultFragment.mediaPlayer = null
                    true
                }
            }.also {
                it.start()
                this@MovieSimplePhraseResultFragment.mediaPlayer = it
            }
        }
    }

    /**
     * Stops the player only if it is playing, then releases it. An IllegalStateException from a
     * player in an unusable state is logged instead of thrown. The field is cleared in every case.
     */
    private fun releasePlayer() {
        with(mediaPlayer) {
            if (this != null) {
                try {
                    if (isPlaying) {
                        stop()
                    }
                    release()
                } catch (e: IllegalStateException) {
                    logError(e)
                }
            }
        }
        mediaPlayer = null
    }

    /**
     * Values are multiplied by 100 so the bar moves through many steps. For example, the pair (3,
     * 5) sets max to 500, animates progress from 0 to 300 linearly over 500 ms, and at the end
     * sets progress to 300 and the counter to "3/5" before resuming the chain. If
     * getNumberOfResult returns null, nothing animates and the chain does not continue.
     */
    internal fun indicatorAnimation(
        isPass: Boolean,
        afterAreaList: MutableList<List<View>>
    ) {
        phraseVm.getNumberOfResult()?.also { result ->
            binding.movieSimplePhraseResultIndicatorBar.max =
                result.second * 100
            val animator: ObjectAnimator = ObjectAnimator.ofInt(
                binding.movieSimplePhraseResultIndicatorBar, "progress",
                0, result.first * 100
            )
            animator.apply {
                duration = 500
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.movieSimplePhraseResultIndicatorBar.progress =
                            result.first * 100
                        binding.movieSimplePhraseResultIndicatorCounter.text =
                            String.format("%d/%d", result.first, result.second)
                        startNextPhraseShowAnimation(isPass, afterAreaList)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }
        }
    }

    /**
     * alreadyPassed is checked before isPass, so an earlier pass shows the image without the "1"
     * suffix even when the level is passed again. A fail, or any other level, gives null: the
     * background falls back to button_next_shape, and the light and medal images are not set.
     */
    private fun setMedal(
        alreadyPassed: Boolean,
        isPass: Boolean
    ) {
        // Pair of (medal background, medal image) for the current level
        val resourcesInfo = when (phraseVm.trainingLevel) {
            TrainingLevel.Bronze -> {
                if (alreadyPassed) {
                    Pair(R.drawable.circle_green, R.drawable.img_result_bronze_medal_out_of_face)
                } else if (isPass) {
                    Pair(R.drawable.circle_green, R.drawable.img_result_bronze_medal_out_of_face1)
                } else {
                    null
                }
            }

            TrainingLevel.Silver -> {
                if (alreadyPassed) {
                    Pair(R.drawable.circle_purple, R.drawable.img_result_silver_medal_out_of_face)
                } else if (isPass) {
                    Pair(R.drawable.circle_purple, R.drawable.img_result_silver_medal_out_of_face1)
                } else {
                    null
                }
            }

            TrainingLevel.Gold -> {
                if (alreadyPassed) {
                    Pair(R.drawable.circle_yellow, R.drawable.img_result_gold_medal_out_of_face)
                } else if (isPass) {
                    Pair(R.drawable.circle_yellow, R.drawable.img_result_gold_medal_out_of_face1)
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }

        binding.movieSimplePhraseResultMedalBackground.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                resourcesInfo?.first ?: R.drawable.button_next_shape,
                null
            )
        )

        if (resourcesInfo != null) {
            ResourcesCompat.getDrawable(resources, R.drawable.bg_light_yellow_1, null)
            binding.movieSimplePhraseResultMedalLight.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_light_yellow_1,
                    null
                )
            )
            // One full turn every 120000 ms, restarting forever at constant speed.
            val rotateAnimation = ObjectAnimator.ofFloat(
                binding.movieSimplePhraseResultMedalLight,
                "rotation",
                0f,
                360f
            ).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                duration = 120000
                interpolator = LinearInterpolator()
            }

            // Any earlier rotation is cancelled first, so only one runs if setMedal is called
            // again.
            lightRotateAnimator?.cancel()
            rotateAnimation.start()
            lightRotateAnimator = rotateAnimation
            // Enlarge the light and keep it centered behind the medal
            binding.movieSimplePhraseResultMedalLight.post {
                val w = Math.max(
                    binding.movieSimplePhraseResultMedalLight.width,
                    binding.movieSimplePhraseResultMedalLight.height
                )
                val width = (w * 1.5).toInt()
                val translate =
                    (binding.movieSimplePhraseResultMedalBackground.height / 2.0f
                            - binding.movieSimplePhraseResultMedalBackground.height * 0.37f)
                binding.movieSimplePhraseResultMedalLight.translationX =
                    -((width
                            - binding.movieSimplePhraseResultMedalLight.width)
                            / 2.0f)
                binding.movieSimplePhraseResultMedalLight.translationY =
                    (-((width
                            - binding.movieSimplePhraseResultMedalLight.height)
                            / 2.0f)
                            - translate)
                binding.movieSimplePhraseResultMedalLight.layoutParams.width =
                    width
                binding.movieSimplePhraseResultMedalLight.layoutParams.height =
                    width
                binding.movieSimplePhraseResultMedalLight.invalidate()
                binding.movieSimplePhraseResultMedalLight.requestLayout()
            }
            binding.movieSimplePhraseResultMedal.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    resourcesInfo.second,
                    null
                )
            )
        }
    }
}
