/*
 * Hosts the TED talk list screen in a Hilt activity and draws it edge to edge inside the app
 * theme. A tap on a video goes to the injected navigator along with this activity's class and a
 * fixed flavor string. Back finishes the activity, and callers start it through generateIntent.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Surface
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.tedtalk.navigation.TedTalkNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TedTalkListActivity : Hilt_TedTalkListActivity() {

    /**
     * Hilt sets this during super.onCreate, so it is ready before the navigation lambda can run.
     */
    @Inject
    lateinit var navigator: TedTalkNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                Surface {
                    TedTalkListScreen(
                        onNavigateToDetail = { videoId ->
                            navigator.navigateToVideoDetail(this, videoId, TedTalkListActivity::class.java, TED_TALK_CATEGORY_FLAVOR)
                        },
                        onBack = { finish() },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passed to the navigator on every detail navigation from this screen.
         */
        const val TED_TALK_CATEGORY_FLAVOR = "ted_talk_category"
        fun generateIntent(context: Context) = Intent(context, TedTalkListActivity::class.java)
    }
}
