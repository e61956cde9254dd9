/*
 * Shows a web questionnaire inside an activity with a toolbar whose up arrow goes back. The page
 * URL comes from an intent extra. An isDarkMode query parameter is added to it, matching the
 * current night-mode setting. The WebView stays transparent until its client sees the page finish,
 * then it fades in.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.databinding.ActivityTaskQuestionnaireBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskQuestionnaireActivity: Hilt_TaskQuestionnaireActivity() {
    /**
     * Inflated on first access; setContentView triggers it, so every later use shares that same
     * view tree.
     */
    val binding by lazy { ActivityTaskQuestionnaireBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.taskQuestionnaireToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.taskQuestionnaireToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Without the extra, onCreate stops after toolbar setup, leaving the WebView empty and
        // never loading anything.
        val baseUrl = intent.getStringExtra(INTENT_ARG_BASE_URL) ?: return

        val baseUrlUri = Uri.parse(baseUrl).buildUpon()
        // Existing query parameters are kept, so a base ending in ?a=1 becomes
        // ?a=1&isDarkMode=false in day mode.
        val uri = baseUrlUri.appendQueryParameter("isDarkMode", resources.configuration.isNightUiActive().toString())
            .build()

        binding.taskQuestionnaireWebView.apply {
            // A static, process-wide switch that is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

            // Hidden until the page has loaded, then faded in
            alpha = 0F
            webViewClient = object: WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                                // The fade lasts 100 ms.
                                view?.animate()?.alpha(1f)?.setDuration(100)
                }
            }

            with(settings) {
                javaScriptEnabled = true
                allowFileAccess = true
                defaultTextEncodingName = "utf-8"
                domStorageEnabled = true

            }

            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false

            loadUrl(uri.toString())
        }
    }

    companion object {
        /**
         * Key under which callers pass the base URL string.
         */
        const val INTENT_ARG_BASE_URL = "INTENT_ARG_BASE_URL"
    }

}
