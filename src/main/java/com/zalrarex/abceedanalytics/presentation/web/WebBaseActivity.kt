/*
 * Shows a web page in a WebView under a toolbar, taking the page address and toolbar title from
 * the launching intent's extras. onCreate inflates the layout and sets up the action bar. Only
 * when both extras are present does it configure the WebView, load the page and install a client
 * that hands every followed link to external apps. The progress bar is hidden and the WebView
 * shown 800 ms after a page finishes. The up arrow acts as back, and the other lifecycle methods
 * only log.
 */
package com.zalrarex.abceedanalytics.presentation.web

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.databinding.ActivityWebBaseBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebBaseActivity: Hilt_WebBaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later access
     * reuses that same binding.
     */
    private val binding by lazy { ActivityWebBaseBinding.inflate(layoutInflater)}
    private var mShowUrl = ""
    private var mNavTitle = ""

    companion object{
        /**
         * Launching code stores the page URL under this key, and onCreate reads it back with the
         * same constant.
         */
        val INTENT_SHOW_URL = "intent_show_url"
        val INTENT_NAV_TITLE = "intent_nav_title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root) // Edge-to-Edge

        //actionbar
        setSupportActionBar(binding.graphToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // If the URL extra is missing, nothing loads and the title stays empty. If the title extra
        // is missing, the URL is not loaded either, because all WebView setup sits inside the
        // inner check.
        if (intent.getStringExtra(INTENT_SHOW_URL) != null) {
            mShowUrl = intent.getStringExtra(INTENT_SHOW_URL).toString()
            if (intent.getStringExtra(INTENT_NAV_TITLE) != null) {
                mNavTitle = intent.getStringExtra(INTENT_NAV_TITLE).toString()

                binding.tvTitleToolbar.text = mNavTitle
                binding.baseWebview.settings.javaScriptEnabled = true
                binding.baseWebview.isVerticalScrollBarEnabled = true
                binding.baseWebview.settings.allowFileAccess = true
                binding.baseWebview.isHorizontalScrollBarEnabled = false
                binding.baseWebview.loadUrl(mShowUrl)
                binding.baseWebview.webViewClient = object : WebViewClient() {
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        if (url.isNotEmpty() && url.length > 0) {
                            // Links containing this host are first aimed at one fixed player
                            // activity. queryIntentActivities returns an empty list when that
                            // component is not installed, so a plain view intent is tried instead.
                            if (url.contains("youtube.com")) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                intent.setComponent(ComponentName("com.google.android.youtube", "com.google.android.youtube.PlayerActivity"))
                                val list = packageManager.queryIntentActivities(intent, 0)
                                if (list.size > 0) {
                                    startActivity(intent)
                                } else {
                                    val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    try {
                                        startActivity(intent2)
                                    } catch (e: ActivityNotFoundException) {
                                        // No app can handle this link; stay on the page.
                                    }
                                }
                            } else {
                                // Any other non-empty link goes to whatever app handles
                                // ACTION_VIEW for it.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No app can handle this link; stay on the page.
                                }
                            }
                        }
                        // Returning true stops the WebView from loading the link itself, so the
                        // current page stays shown even for an empty URL or a link no app could
                        // open.
                        return true
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        // Each finished page, redirects included, posts another delayed runnable.
                        // Repeated runs set the same visibility values, so extra runs change
                        // nothing.
                        Handler().postDelayed({
                            binding.progressBarLoading.visibility = View.GONE
                            view.visibility = View.VISIBLE
                        }, 800)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // Behaves like the back key, which normally finishes this activity.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        LogUtils.TAG(this)
        super.onDestroy()
    }

    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
    }

    override fun onStart() {
        LogUtils.TAG(this)
        super.onStart()
    }

    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
    }

}
