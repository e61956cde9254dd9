/*
 * Collects the form fields of the Sign in with Apple redirect page and hands the result to a
 * Listener. JS_TO_INJECT runs in the page and calls processFormData once for each form, passing
 * its fields as "name=value|" pieces through the JavaScript interface registered as NAME.
 * processFormData picks the state, code, id_token and user pieces, then checks state against
 * expectedState. It reports exactly one outcome: onCancel when data is missing, onError when state
 * differs, and onSuccess otherwise.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn

import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * Sign in with Apple のリダイレクト先ページのformの値を、注入したJSから受け取る
 **/

class AppleSignInRedirectFormInterceptorInterface(private val expectedState:String, val listener: Listener) {
    /**
     * The script reaches Kotlin through window.NAME, so the interface must be added to the WebView
     * under NAME before this script runs. FORM_DATA_SEPARATOR is placed into the script text, so
     * each field ends with it.
     */
    companion object {
        const val NAME = "AppleSignInRedirectFormInterceptorInterface"
        val JS_TO_INJECT = "function parseForm(form){\n" +
                "    var values = '';\n" +
                "    for(var i=0 ; i< form.elements.length; i++){\n" +
                "        values += \n" +
                "            form.elements[i].name + \n" +
                "            '=' + \n" +
                "            form.elements[i].value + \n" +
                "            '$FORM_DATA_SEPARATOR'\n" +
                "    }\n" +
                "    window.${NAME}.processFormData(values);\n" +
                "}\n" +
                "\n" +
                "for(var i=0 ; i< document.forms.length ; i++){\n" +
                "    parseForm(document.forms[i]);\n" +
                "}"

        // 取得するformのパラメータ名
        private const val RES_STATE = "state"       // 自分で付加したnonce
        private const val RES_CODE = "code"         // OAuthから取得できるcode
        private const val RES_TOKEN = "id_token"    // OAuthから取得できるid_token
        private const val RES_USER = "user"         // ユーザー情報のJSON
        private const val RES_NAME = "name"         // userJSON の中の名前データ

        // userJsonからさらに取り出す鍵
        private const val RES_FIRST_NAME = "firstName"
        private const val RES_LAST_NAME = "lastName"

        private const val FORM_DATA_SEPARATOR = "|"
        private const val KEY_VALUE_SEPARATOR = "="
    }

    /**
     * processFormData calls exactly one of these methods each time it runs.
     */
    interface Listener {
        fun onSuccess(code: String, idToken: String, state: String, nameUser: String)
        fun onCancel()
        fun onError()
    }

    /**
     * The annotation lets page JavaScript call this method. For example, "code=xyz|state=abc|"
     * splits into "code=xyz", "state=abc" and a trailing empty piece.
     */
    @JavascriptInterface
    fun processFormData(formData: String) {
        val tagDatas = formData.split(FORM_DATA_SEPARATOR)

        // 必要なデータだけ取り出す
        val idTokenStr = tagDatas.find { it.indexOf(RES_TOKEN) != -1 }
        val codeStr = tagDatas.find { it.indexOf(RES_CODE) != -1 }
        val stateStr = tagDatas.find { it.indexOf(RES_STATE) != -1 }
        val userStr = tagDatas.find { it.indexOf(RES_USER) != -1 }

        // Without state there is nothing to verify. Without both code and id_token there is
        // nothing to sign in with, so either case counts as a cancel.
        if (stateStr == null || (codeStr == null && idTokenStr == null)) {
            listener.onCancel()
            return
        }

        // substringAfter cuts at the first "=", so "state=a=b" gives "a=b". A piece with no "=" is
        // returned whole.
        val state = stateStr.substringAfter(KEY_VALUE_SEPARATOR)
        val codeValue = codeStr?.substringAfter(KEY_VALUE_SEPARATOR)
        val tokenValue = idTokenStr?.substringAfter(KEY_VALUE_SEPARATOR)

        val userValue = userStr?.substringAfter(KEY_VALUE_SEPARATOR)

        // A state that does not match the nonce this sign-in began with is rejected before any
        // user data is read.
        if (state != expectedState) {
            listener.onError()
            return
        }

        // userJSONから名前を取得する
        var name: String? = null
        // Any failure here leaves name null, and sign-in still succeeds with an empty name. For
        // example, lastName "Yamada" and firstName "Taro" give "YamadaTaro", with no space.
        try {
            val userJson = JSONObject(userValue)
            val nameJson = userJson.getJSONObject(RES_NAME)
            // lastName firstNameの順番になっている
            name = nameJson.getString(RES_LAST_NAME) + nameJson.getString(RES_FIRST_NAME)
        } catch (e: Exception) {
            // userが取得できない場合は名前なしとする
        }
        // A missing code or id_token is passed on as an empty string, and at least one of them is
        // present at this point.
        listener.onSuccess(codeValue ?:  "", tokenValue ?: "", state, name ?: "")
    }
}
