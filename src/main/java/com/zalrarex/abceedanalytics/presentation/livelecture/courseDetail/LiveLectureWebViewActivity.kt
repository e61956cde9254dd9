/*
 * Opens a live-lecture application form in a WebView, for one course or for several at once. The
 * course id extra stored by createIntent decides the mode, and onCreate reads it back to pick the
 * toolbar title and the form URL. The URL carries the API session and the night-mode state as
 * query parameters. A loading indicator stays up until the WebView client reports the page
 * finished.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityLiveLectureWebviewBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getIntExtraOrNull
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveLectureWebViewActivity : Hilt_LiveLectureWebViewActivity() {

    companion object {
        private const val PARAM_ID_COURSE = "PARAM_ID_COURSE"
        fun createIntent(context: Context): Intent {
            return Intent(context, LiveLectureWebViewActivity::class.java)
        }

        /**
         * onCreate reads this id back; without it the activity opens the multi-course form
         * instead.
         */
        fun createIntent(context: Context, idCourse: Int): Intent {
            val intent = Intent(context, LiveLectureWebViewActivity::class.java)
            intent.putExtra(PARAM_ID_COURSE, idCourse)
            return intent
        }
    }

    private val binding by lazy {
        ActivityLiveLectureWebviewBinding.inflate(layoutInflater)
    }

    private val indicator by lazy {
        LoadingIndicatorDialogHelper(this@LiveLectureWebViewActivity)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.liveLectureWebView.apply {
            // This plain client keeps navigation inside the WebView; it is replaced below by one
            // that also hides the indicator.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
        }

        val app = ToeicApplication.getsInstance()
        // Without an application instance or a session the method returns here, so no URL is
        // loaded and no indicator is shown.
        val session = app?.apiSession ?: return

        val idCourse = intent.getIntExtraOrNull(PARAM_ID_COURSE)

        val title = if (idCourse == null) {
            "複数講義にまとめて申し込む"
        } else {
            "ライブ講義参加お申し込みフォーム"
        }
        binding.liveLectureWebviewTitleLbl.text = title

        // For idCourse 12 the path ends in courses/12/apply; with no id the shared apply path is
        // used.
        var urlString = if (idCourse == null) {
            "https://app.lecture-portal.example/live-lecture/apply"
        } else {
            "https://app.lecture-portal.example/live-lecture/courses/$idCourse/apply"
        }
        // appendQueryParameter encodes each value, so for course 12 in day mode the result is
        // .../courses/12/apply?fromApp=true&session= followed by the session value, then
        // &isDarkMode=false.
        val uri = Uri.parse(urlString)
            .buildUpon()
            .appendQueryParameter("fromApp", "true")
            .appendQueryParameter("session", session)
            .appendQueryParameter("isDarkMode", this.resources.configuration.isNightUiActive().toString())
            .build()
        urlString = uri.toString()
        // Logged without the query so the session token does not end up in the log
        Log.i("LiveLectureWebView", "url: ${uri.buildUpon().clearQuery().build()}")
        binding.liveLectureWebView.loadUrl(urlString)
        // onPageFinished can fire more than once, for example on redirects, and hide is called
        // each time.
        binding.liveLectureWebView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                indicator.hide()
            }
        }
        indicator.show(true, true)
    }
}
