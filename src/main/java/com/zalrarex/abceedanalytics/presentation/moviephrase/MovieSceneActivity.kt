/*
 * Hosts one fragment container that shows either a movie scene list or a scene player, chosen by
 * the view type that the companion builders put in the launching intent. After the first screen,
 * EventBus events posted by the fragments drive navigation. The list opens the player on the back
 * stack, the player asks to close or reload itself, and the list hides the loading dialog. These
 * events reach the activity only between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrarex.abceedanalytics.databinding.ActivityMovieSceneBinding
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MovieSceneActivity : Hilt_MovieSceneActivity() {

    @Inject
    lateinit var consecutiveLearningManager: ConsecutiveLearningManager
    @Inject
    lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase
    @Inject
    lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore
    /**
     * Receives the injected store in onCreate before the manager starts observing it.
     */
    private val consecutiveLearningViewModel by viewModels<ConsecutiveLearningViewModel>()
    private val binding by lazy { ActivityMovieSceneBinding.inflate(layoutInflater) }

    /**
     * Stored in the intent as a Serializable extra. If the extra is missing or unreadable,
     * onCreate takes the empty branch and adds no fragment.
     */
    private enum class ViewType {
        Player,
        List
    }

    companion object {
        private const val INTENT_ID_VIEW_TYPE = "INTENT_ID_VIEW_TYPE"
        private const val INTENT_ID_SCENE = "INTENT_ID_SCENE"
        private const val INTENT_ID_BOOK = "INTENT_ID_BOOK"
        /**
         * onCreate reads the scene id back with getInt and passes it to the player fragment.
         */
        fun createPlayerIntent(context: Context, sceneId: Int): Intent {
            return Intent(context, MovieSceneActivity::class.java).putExtra(INTENT_ID_SCENE, sceneId)
                .putExtra(INTENT_ID_VIEW_TYPE, ViewType.Player)
        }

        /**
         * The book id extra is added only when one is given. onCreate turns an absent id into an
         * empty string for the list fragment.
         */
        fun createListIntent(context: Context, idBook: String? = null) =
            Intent(context, MovieSceneActivity::class.java)
                .putExtra(INTENT_ID_VIEW_TYPE, ViewType.List).also {
                    if (idBook != null) {
                        it.putExtra(INTENT_ID_BOOK, idBook)
                    }
                }
    }

    private val progress by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * Scans every back stack entry for one with a matching name. The transactions in this class
     * name their entries after the player fragment's simple class name.
     */
    private fun FragmentManager.containsInBackstack(name: String): Boolean {
        for (index in 0 until supportFragmentManager.backStackEntryCount) {
            if (supportFragmentManager.getBackStackEntryAt(index).name == name) {
                return true
            }
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackEvent(e: MovieSceneListFragment.Event.BackEvent) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * popBackStackImmediate returns false when no entry with the player's name exists. That
     * happens when the player was the first fragment, opened from a player intent, so the activity
     * finishes instead. When the player was pushed over the list, popping it brings the list back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: MovieScenePlayerFragment.Event.Close) {
        if (!supportFragmentManager.popBackStackImmediate(
                MovieScenePlayerFragment::class.java.simpleName,
                POP_BACK_STACK_INCLUSIVE
            )
        ) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentSceneId = intent?.extras?.getInt(INTENT_ID_SCENE)

        val currentViewType =
            intent?.extras?.getSerializableCompat(INTENT_ID_VIEW_TYPE, ViewType::class.java)

        val currentIdBook = intent?.extras?.getString(INTENT_ID_BOOK)

        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Runs on every creation, including recreation, so the view model and observers are wired
        // up before the early return below.
        consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
        consecutiveLearningManager.initializeObservers(this, consecutiveLearningViewModel)
        // On recreation the fragment manager restores the existing fragment itself. Running the
        // replace again would throw away that restored fragment and its state.
        if (savedInstanceState != null) return
        when (currentViewType) {
            ViewType.Player -> {
                if (currentSceneId == null) {
                    finish()
                    return
                }
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        binding.movieSceneFragmentContainer.id,
                        MovieScenePlayerFragment.newInstance(currentSceneId),
                    )
                    .commit()
            }

            ViewType.List -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        binding.movieSceneFragmentContainer.id,
                        MovieSceneListFragment.newInstance(currentIdBook.orEmpty()),
                    )
                    .commit()
                // Shown for the list only. The list fragment dismisses it by posting HideProgress.
                progress.show(true)
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideProgress(e: MovieSceneListFragment.Event.HideProgress) {
        progress.hide()
    }

    /**
     * The named back stack entry lets onClose and onReloadFragment find and pop this player later.
     * It also makes Back return to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenMovieScenePlayer(e: MovieSceneListFragment.Event.OpenMovieScenePlayer) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.movieSceneFragmentContainer.id,
                MovieScenePlayerFragment.newInstance(e.sceneId),
            )
            .addToBackStack(MovieScenePlayerFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Rebuilds the player at the given scene and playback position. If the player sat on the back
     * stack over the list, it is popped and the new one is pushed under the same name, so Back
     * still returns to the list. If the player was the root, it is replaced in place with no
     * entry, so onClose still finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadFragment(e: MovieScenePlayerFragment.Event.ReloadFragment) {
        val containsInBackstack =
            supportFragmentManager.containsInBackstack(MovieScenePlayerFragment::class.java.simpleName)

        if (containsInBackstack) {
            supportFragmentManager.popBackStack(
                MovieScenePlayerFragment::class.java.simpleName,
                POP_BACK_STACK_INCLUSIVE
            )
        }

        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.movieSceneFragmentContainer.id,
                MovieScenePlayerFragment.newInstance(e.sceneId, e.currentPosition)
            )
            .also {
                if (containsInBackstack) {
                    it.addToBackStack(MovieScenePlayerFragment::class.java.simpleName)
                }
            }
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while the activity is stopped are not
        // delivered here. Every subscriber runs on the main thread, where fragment transactions
        // and dialog calls are allowed.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
