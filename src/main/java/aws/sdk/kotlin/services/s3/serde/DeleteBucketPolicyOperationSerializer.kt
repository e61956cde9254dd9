/*
 * Turns a DeleteBucketPolicyRequest into an HTTP DELETE request builder with a policy query
 * parameter and an optional expected-owner header; no body is written, and nothing in this method
 * puts the bucket into the path.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteBucketPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteBucketPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBucketPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url.path.trailingSlash = true
        // The empty value makes policy a flag-style query parameter rather than a key carrying
        // data.
        builder.url.parameters.decodedParameters.add("policy", "")

        // The header is added only when the field is non-null; a null owner leaves the headers
        // untouched.
        input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }

        return builder
    }
}
