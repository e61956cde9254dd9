/*
 * Obtains AWS credentials by exchanging a Cognito identity id for temporary keys, and keeps that
 * id in SharedPreferences between calls. resolve first tries the stored id. If the service rejects
 * it as unauthorized or unknown, resolve drops it, fetches a fresh id, exchanges that id and only
 * then stores it.
 */
package com.zalrarex.abceedanalytics.data.aws

import android.content.SharedPreferences
import aws.sdk.kotlin.services.cognitoidentity.CognitoIdentityClient
import aws.sdk.kotlin.services.cognitoidentity.model.GetCredentialsForIdentityRequest
import aws.sdk.kotlin.services.cognitoidentity.model.GetIdRequest
import aws.sdk.kotlin.services.cognitoidentity.model.NotAuthorizedException
import aws.sdk.kotlin.services.cognitoidentity.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.collections.Attributes
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.io.IOException

class CognitoIdentityCredentialsProvider(
    private val identityPoolId: String,
    private val cognitoIdentityClient: CognitoIdentityClient,
    private val preferences: SharedPreferences,
) : CredentialsProvider {

    companion object {
        private const val KEY_IDENTITY_ID = "cognito_identity_id"
        private const val PROVIDER_NAME = "CognitoIdentityCredentialsProvider"
    }

    /**
     * Asks for an identity id in the configured pool. A response without one becomes an
     * IOException, so the result is never null.
     */
    private suspend fun fetchIdentityId(): String {
        val input = GetIdRequest {
            identityPoolId = this@CognitoIdentityCredentialsProvider.identityPoolId
        }
        val output = cognitoIdentityClient.getId(input)
        return output.identityId
            ?: throw IOException("Cognito GetId returned no identityId")
    }

    /**
     * Both access key and secret must be present, or an IOException is thrown. The session token
     * and expiration are passed through as returned and may be null.
     */
    private suspend fun getCredentials(identityId: String): Credentials {
        val input = GetCredentialsForIdentityRequest {
            this.identityId = identityId
        }
        val output = cognitoIdentityClient.getCredentialsForIdentity(input)
        val creds = output.credentials
        val accessKeyId = creds?.accessKeyId
        val secretKey = creds?.secretKey
        if (accessKeyId == null || secretKey == null) {
            throw IOException("Cognito GetCredentialsForIdentity returned no credentials")
        }
        return Credentials(
            accessKeyId = accessKeyId,
            secretAccessKey = secretKey,
            sessionToken = creds?.sessionToken,
            expiration = creds?.expiration,
            providerName = PROVIDER_NAME,
        )
    }

    /**
     * Logs the error and removes the stored id, so resolve goes on to fetch a fresh identity
     * instead.
     */
    private fun invalidateCachedIdentity(e: Exception) {
        logError(e)
        preferences.edit().remove(KEY_IDENTITY_ID).apply()
    }

    override suspend fun resolve(attributes: Attributes): Credentials {
        val cached = preferences.getString(KEY_IDENTITY_ID, null)
        // Only these two service errors clear the stored id and fall through. Any other failure
        // propagates from resolve and leaves the stored id in place.
        if (cached != null) {
            try {
                return getCredentials(cached)
            } catch (e: NotAuthorizedException) {
                invalidateCachedIdentity(e)
            } catch (e: ResourceNotFoundException) {
                invalidateCachedIdentity(e)
            }
        }
        val identityId = fetchIdentityId()
        val credentials = getCredentials(identityId)
        // The id is saved only after its credentials were obtained, so an id whose exchange throws
        // is never stored.
        preferences.edit().putString(KEY_IDENTITY_ID, identityId).apply()
        return credentials
    }
}
