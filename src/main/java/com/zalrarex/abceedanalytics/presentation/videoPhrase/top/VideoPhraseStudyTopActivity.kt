/*
 * Shows the video phrase study top fragment inside a full-screen FrameLayout built in code.
 * Intents from createIntent or createModeMasterSceneFocusedIntent carry a test id and, optionally,
 * a focus scene. Both onCreate and onNewIntent pass the intent to handleIntent, which replaces the
 * fragment in that container. The container id is saved in onSaveInstanceState and reused when the
 * activity is recreated.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getParcelableExtraCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPhraseStudyTopActivity : Hilt_VideoPhraseStudyTopActivity() {
    companion object {
        private const val EXTRA_ID_TEST = "EXTRA_ID_TEST"
        private const val EXTRA_FOCUS_SCENE = "EXTRA_FOCUS_SCENE"
        private const val STATE_CONTAINER_ID = "STATE_CONTAINER_ID"

        fun createIntent(context: Context, idTest: String): Intent {
            return Intent(context, VideoPhraseStudyTopActivity::class.java).apply {
                putExtra(EXTRA_ID_TEST, idTest)
            }
        }

        /**
         * Builds on createIntent, so the test id is always present. The focus scene is added as a
         * FocusSceneExtraData parcelable.
         */
        fun createModeMasterSceneFocusedIntent(
            context: Context,
            idTest: String,
            focusSceneId: Int,
            isUnlockNow: Boolean,
        ): Intent {
            return createIntent(context, idTest).apply {
                putExtra(EXTRA_FOCUS_SCENE, FocusSceneExtraData(focusSceneId, isUnlockNow))
            }
        }
    }

    /**
     * The container created in onCreate. Its id is the fragment container id, so it must be
     * assigned before handleIntent or onSaveInstanceState read it.
     */
    private lateinit var view: View

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, view.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view =
            FrameLayout(this).apply {
                // The fragment transaction needs a container id; the layout is built in code, so
                // the id is generated. It is kept across recreation so that the restored fragment
                // finds its container and is replaced there.
                id = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)
                    ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                // background color resource
                setBackgroundResource(R.color.screen_background)
            }
        setContentView(view)

        with(EdgeToEdgeUtils) {
            this@VideoPhraseStudyTopActivity.quickEdgeToEdge(view)
        }

        // Runs after the container exists and has its id, so the transaction has a target.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, so later reads see its extras.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Without a test id nothing is replaced, and any fragment already shown stays.
        val idTest = intent.getStringExtra(EXTRA_ID_TEST) ?: return
        val focusSceneData =
            intent.getParcelableExtraCompat(EXTRA_FOCUS_SCENE, FocusSceneExtraData::class.java)
        // Removing the extra after reading it keeps a later handleIntent call on the same Intent
        // object from passing the focus scene again.
        intent.removeExtra(EXTRA_FOCUS_SCENE)

        // Every call puts a new fragment into the container in place of whatever was there, so a
        // new intent restarts the screen with its own arguments.
        supportFragmentManager.beginTransaction()
            .replace(
                view.id,
                VideoPhraseStudyTopFragment.newInstance(
                    idTest,
                    focusSceneData,
                ),
            )
            .commit()
    }
}
