// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineLoginApi. LINE's login service cannot be
// reached from here, so the stand-in answers as such a service does: the login intent names no app
// that handles it, and every result is a cancelled login without a token (e-mail sign-in is the path
// that works).
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;

public final class LineLoginApi {
    private static final String ACTION_LOGIN = "com.linecorp.linesdk.auth.LOGIN";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(ACTION_LOGIN).putExtra("channel_id", channelId).putExtra("nonce", params.getNonce());
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null);
    }
}
