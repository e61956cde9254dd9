// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineAuthenticationParams: the scopes and nonce
// of a LINE login request.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.List;

/**
 * Holds only scopes and nonce; the LINE SDK's class also takes a bot prompt and UI locale.
 */
public class LineAuthenticationParams {
    private final List<Scope> scopes;
    private final String nonce;

    private LineAuthenticationParams(Builder builder) {
        this.scopes = builder.scopes;
        this.nonce = builder.nonce;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public String getNonce() {
        return nonce;
    }

    public static class Builder {
        private List<Scope> scopes;
        private String nonce;

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder nonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(this);
        }
    }
}
