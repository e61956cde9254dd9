/*
 * Shows Google, Apple and LINE buttons that run either a sign-up or a sign-in, chosen by the
 * IS_SIGN_UP argument that is copied into vm.isSignUp. A button tap tells the parent Listener,
 * then calls presenter.onTapStartSignIn with the provider. The Output callbacks
 * openSignInWithGoogle, openSignInWithApple and openSignInWithLine each take a nonce and start
 * that provider's flow. Each flow ends by passing an ID token to presenter.onSelectSignUp or
 * presenter.onSelectSignIn. Results come back through vm LiveData: userBasicRes opens a success
 * dialog, and errorMessage opens an error dialog.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSocialSignInBinding
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.ProviderType
import com.zalrarex.abceedanalytics.presentation.account.auth.SignUpSelectionViewModel
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import dagger.hilt.android.AndroidEntryPoint
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import java.util.UUID

@AndroidEntryPoint
class SocialSignInFragment : Hilt_SocialSignInFragment(), SocialSignInPresenter.Output {

    /**
     * Inflated lazily, once per fragment instance, and onCreateView returns its root.
     */
    private val binding by lazy { FragmentSocialSignInBinding.inflate(layoutInflater) }
    /**
     * Set in onAttach only when the parent fragment implements Listener, and null otherwise, so
     * every call goes through a safe call.
     */
    var listener: Listener? = null
    /**
     * Must be assigned before onViewCreated runs, because that is where inject is called; reading
     * it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SocialSignInPresenter
    private val vm by viewModels<SocialSignInViewModel>()
    /**
     * Scoped to the activity, so it is shared with the sign-up selection screen; it supplies
     * allowCampaign for sign-up requests.
     */
    private val parentVm by activityViewModels<SignUpSelectionViewModel>()

    /**
     * The launchers are registered in onCreate and cleared in onDestroy; after that, the open
     * methods log an error instead of launching.
     */
    private var googleSignInActivityLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var lineSignInActivityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Kept after openSignInWithGoogle so the result callback can decode the credential with the
     * client that began the sign-in; if it is null, the result is ignored.
     */
    private var oneTapClient: SignInClient? = null
    /**
     * Held in a field so the JavaScript interface callbacks can dismiss the dialog after the
     * WebView reports a result.
     */
    private var appleLoginDialog: Dialog? = null

    // OnCreate/OnCreateView/OnDestroy/OnViewCreated

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.let {
            if (it is Listener) {
                listener = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires registerForActivityResult to be called before the fragment is started,
        // so the launchers are set up here rather than when a button is tapped.
        launcherSetup()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        googleSignInActivityLauncher = null
        lineSignInActivityLauncher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return

        // A missing argument bundle or key falls back to sign-in mode.
        vm.isSignUp = arguments?.getBoolean(IS_SIGN_UP) ?: false
        // Runs before the observers and click listeners are attached, so the presenter already has
        // its view model and output when the first tap arrives.
        presenter.inject(vm, this)

        vm.userBasicRes.observe(viewLifecycleOwner) {
            val actionName = (if (vm.isSignUp) "サインアップ" else "サインイン") + "に成功しました"
            AlertDialog.Builder(context)
                .setMessage(actionName)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener { listener?.onFinishSocialSignIn() }
                .show()
        }

        vm.errorMessage.observe(viewLifecycleOwner) { message ->
            AlertDialog.Builder(context)
                .setTitle("エラー")
                .setMessage(message)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        // Background drawable and text colour for night and day mode
        val (googleBtn, googleColor) = when (resources.configuration.isNightUiActive()) {
            true -> Pair(R.drawable.bg_google_sign_in_night, R.color.google_sign_in_text_night)
            false -> Pair(R.drawable.bg_google_sign_in, R.color.google_sign_in_text)
        }
        binding.socialSignInGoogleBtn.setBackgroundResource(googleBtn)
        binding.socialSignInGoogleBtnText.setTextColor(ContextCompat.getColor(context, googleColor))
        binding.socialSignInGoogleBtnText.text = "Google" + (if (vm.isSignUp) "でサインアップ" else "でサインイン")
        // The parent is notified before the presenter, so it learns that a sign-in started even if
        // the flow later fails or is cancelled.
        binding.socialSignInGoogleBtn.setOnClickListener {
            listener?.onStartSocialSignIn()
            presenter.onTapStartSignIn(ProviderType.Google)
        }

        val (appleBtn, appleColor) = when (resources.configuration.isNightUiActive()) {
            true -> Pair(R.drawable.bg_apple_sign_in_night, R.color.text_black)
            false -> Pair(R.drawable.bg_apple_sign_in, R.color.apple_sign_in_text)
        }
        binding.socialSignInAppleBtn.setBackgroundResource(appleBtn)
        binding.socialSignInAppleBtnText.setTextColor(ContextCompat.getColor(context, appleColor))
        binding.socialSignInAppleBtnText.text = "Apple" + (if (vm.isSignUp) "でサインアップ" else "でサインイン")
        binding.socialSignInAppleBtn.setOnClickListener {
            listener?.onStartSocialSignIn()
            presenter.onTapStartSignIn(ProviderType.Apple)
        }

        binding.socialSignInLineBtnText.text = "LINE" + (if (vm.isSignUp) "でサインアップ" else "でサインイン")
        binding.socialSignInLineBtn.setOnClickListener {
            listener?.onStartSocialSignIn()
            presenter.onTapStartSignIn(ProviderType.Line)
        }
    }

    // Functions

    private fun launcherSetup() {
        googleSignInActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                try {
                    // getSignInCredentialFromIntent throws ApiException when the result carries no
                    // credential, for example after a cancelled One Tap sheet, and that case is
                    // shown as a failure message.
                    val googleCredential = oneTapClient?.getSignInCredentialFromIntent(result?.data)
                    // A credential without an ID token does nothing at all, with no message and no
                    // presenter call.
                    googleCredential?.googleIdToken?.let { idToken ->
                        if (vm.isSignUp) {
                            presenter.onSelectSignUp(
                                idToken,
                                ProviderType.Google,
                                parentVm.allowCampaign.value ?: true
                            )
                        } else {
                            presenter.onSelectSignIn(idToken, ProviderType.Google)
                        }
                    }
                } catch (e: ApiException) {
                    val action = (if (vm.isSignUp) "サインアップ" else "サインイン") + "に失敗しました"
                    vm.postMessage(action)
                    logError(e)
                }
            }

        lineSignInActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                try {
                    val lineLoginResult = LineLoginApi.getLoginResultFromIntent(result.data)
                    // The response code is checked only when an ID token is present. A failed
                    // result without a token therefore ends silently, and no failure message is
                    // posted.
                    lineLoginResult.lineIdToken?.rawString?.let { idToken ->
                        when (lineLoginResult.responseCode) {
                            LineApiResponseCode.SUCCESS -> {
                                if (vm.isSignUp) {
                                    presenter.onSelectSignUp(
                                        idToken,
                                        ProviderType.Line,
                                        parentVm.allowCampaign.value ?: true
                                    )
                                } else {
                                    presenter.onSelectSignIn(idToken, ProviderType.Line)
                                }
                            }
                            // A user cancel is a no-op with no message, unlike other non-success
                            // codes.
                            LineApiResponseCode.CANCEL -> null
                            else -> {
                                val action =
                                    (if (vm.isSignUp) "サインアップ" else "サインイン") + "に失敗しました"
                                vm.postMessage(action)
                            }
                        }
                    }
                } catch (e: Exception) {
                    val action = (if (vm.isSignUp) "サインアップ" else "サインイン") + "に失敗しました"
                    vm.postMessage(action)
                    logError(e)
                }
            }
    }

    override fun openSignInWithApple(nonce: String) {
        context?.let { context ->
            appleLoginDialog = Dialog(context)
            // Apple is opened in a WebView dialog. Its redirect arrives as a form POST to
            // APPLE_REDIRECT_URL, which the page cannot return to the app directly, so injected
            // JavaScript forwards the form fields to the registered interface.
            val webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean = shouldUrlOverride(view, Uri.parse(url))

                // Both the String and the WebResourceRequest overloads go through
                // shouldUrlOverride, so older and newer WebView versions follow the same routing
                // rules.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = shouldUrlOverride(view, request?.url)

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    // We need to inject a JS snippet to the page in order to intercept the return redirection with the form post
                    val hasUrl = request.url.let {
                        it?.toString()?.contains(APPLE_REDIRECT_URL)
                    } ?: false
                    if (hasUrl) {
                        //runOnUi
                        activity?.runOnUiThread {
                            val jsInj =
                                "(function() { ${AppleSignInRedirectFormInterceptorInterface.JS_TO_INJECT} } ) ()"
                            view?.loadUrl("javascript: $jsInj")
                        }
                    }

                    return super.shouldInterceptRequest(view, request)
                }

                fun shouldUrlOverride(view: WebView?, url: Uri?): Boolean {
                    // Apple ID host pages load in this WebView and return true. Navigation to the
                    // redirect URL is blocked, so the form result stays in the current page for
                    // the script. For a null url, host.toString() gives "null", both checks fail
                    // and false is returned.
                    if (url?.host.toString().contains(APPLE_ID_DOMAIN)) {
                        view?.loadUrl(url.toString())
                        return true
                    }
                    if (url?.toString()?.contains(APPLE_REDIRECT_URL) == true) {
                        return true
                    }
                    return false
                }
            }

            val appleLoginWebView = WebView(context).apply {
                setWebViewClient(webViewClient)
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                // JavaScript is needed both by Apple's page and by the injected "javascript:"
                // snippet.
                settings.javaScriptEnabled = true
            }

            val builder = Uri.parse(AUTHORIZATION_URI).buildUpon()
            // With response_type "code id_token" and response_mode form_post, Apple posts the code
            // and ID token to the redirect URL instead of putting them in the query string.
            builder.appendQueryParameter("response_type", "code id_token")
            builder.appendQueryParameter("client_id", APPLE_CLIENT_ID)
            builder.appendQueryParameter("nonce", nonce)
            builder.appendQueryParameter("scope", "email name")
            builder.appendQueryParameter("redirect_uri", APPLE_REDIRECT_URL)
            // The same companion state value is passed to the interface below, so one value
            // appears both in the request and in the interceptor.
            builder.appendQueryParameter("state", state)
            builder.appendQueryParameter("response_mode", "form_post")
            val oauthUrl = builder.build().toString()
            appleLoginWebView.loadUrl(oauthUrl)

            //Add interception to detect whether the result is cancel or not
            appleLoginWebView.addJavascriptInterface(
                AppleSignInRedirectFormInterceptorInterface(
                    state,
                    object : AppleSignInRedirectFormInterceptorInterface.Listener {
                        override fun onCancel() {
                            appleLoginDialog?.dismiss()
                        }

                        override fun onError() {
                            val action =
                                (if (vm.isSignUp) "サインアップ" else "サインイン") + "に失敗しました"
                            vm.postMessage(action)
                            appleLoginDialog?.dismiss()
                        }

                        override fun onSuccess(
                            code: String,
                            idToken: String,
                            state: String,
                            nameUser: String
                        ) {
                            // Only sign-up passes nameUser on to the presenter; sign-in sends just
                            // the token and provider.
                            if (vm.isSignUp) {
                                presenter.onSelectSignUp(
                                    idToken,
                                    ProviderType.Apple,
                                    parentVm.allowCampaign.value ?: true,
                                    nameUser
                                )
                            } else {
                                presenter.onSelectSignIn(
                                    idToken, ProviderType.Apple,
                                )
                            }
                            appleLoginDialog?.dismiss()
                        }
                    }),
                "AppleSignInRedirectFormInterceptorInterface"
            )

            appleLoginDialog?.setContentView(appleLoginWebView)

            // The dialog's current window attributes are copied and widened to fill the screen.
            // They are applied after show(), once the window exists.
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(appleLoginDialog?.window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            appleLoginDialog?.show()
            appleLoginDialog?.window?.attributes = layoutParams
        }
    }

    override fun openSignInWithGoogle(nonce: String) {
        val activity = activity ?: return
        // setFilterByAuthorizedAccounts(false) lets any Google account on the device be offered,
        // not only accounts that have signed in before, and the nonce is placed in the returned ID
        // token request.
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId(GOOGLE_CLIENT_ID)
                    .setNonce(nonce)
                    .build()
            )
            .build()
        // A new client is created on each call and stored, replacing any earlier one used by the
        // result callback.
        oneTapClient = Identity.getSignInClient(activity)
        oneTapClient?.beginSignIn(signInRequest)
            ?.addOnSuccessListener { result ->
                val intentSenderRequest =
                    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                // The Elvis branch runs only when the launcher is null, such as after onDestroy;
                // launch itself returns Unit, so it never triggers the fallback.
                googleSignInActivityLauncher?.launch(intentSenderRequest) ?: run {
                    logError("The login launcher for google is NULL.")
                }
            }?.addOnFailureListener { e ->
                logError(e)
            }
    }

    override fun openSignInWithLine(nonce: String) {
        context?.let { context ->
            try {
                // Requests profile, OpenID Connect and email scopes, and sends the presenter's
                // nonce so the returned ID token carries it.
                val loginIntent = LineLoginApi.getLoginIntent(
                    context, LINE_CHANNEL_ID, LineAuthenticationParams.Builder()
                        .scopes(
                            listOf(
                                Scope.PROFILE,
                                Scope.OPENID_CONNECT,
                                Scope.OC_EMAIL
                            )
                        )
                        .nonce(nonce)
                        .build()
                )
                lineSignInActivityLauncher?.launch(loginIntent) ?: run {
                    logError("The login launcher for LINE is NULL.")
                }
            } catch (e: Exception) {
                // Errors while building or launching the LINE intent are only logged, so the user
                // gets no error dialog.
                logError(e)
            }
        }
    }

    companion object {
        /**
         * Stores the mode in the arguments bundle, so it survives fragment recreation and is read
         * back in onViewCreated.
         */
        fun newInstance(isSignUp: Boolean = false): SocialSignInFragment {
            return SocialSignInFragment().also {
                it.arguments = Bundle().apply { putBoolean(IS_SIGN_UP, isSignUp) }
            }
        }

        private const val GOOGLE_CLIENT_ID =
            "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        private const val LINE_CHANNEL_ID = "YOUR_LINE_CHANNEL_ID"
        private const val AUTHORIZATION_URI = "https://appleid.apple.com/auth/authorize"
        private const val APPLE_ID_DOMAIN = "appleid.apple.com"
        private const val APPLE_CLIENT_ID = "YOUR_APPLE_CLIENT_ID"
        private const val APPLE_REDIRECT_URL = "https://app.example/redirect/apple"
        private const val IS_SIGN_UP = "IS_SIGN_UP"
        /**
         * Generated once when the companion is first initialised, so every Apple sign-in in the
         * same process uses the same state value.
         */
        private val state: String = UUID.randomUUID().toString()
    }

    /**
     * Implemented by a parent fragment to learn when a social sign-in starts and when its success
     * dialog is closed.
     */
    interface Listener {
        fun onStartSocialSignIn()
        fun onFinishSocialSignIn()
    }
}
