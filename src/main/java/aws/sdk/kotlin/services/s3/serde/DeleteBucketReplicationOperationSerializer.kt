/*
 * Turns a DeleteBucketReplicationRequest into an HTTP DELETE request builder with a replication
 * query parameter and an optional expected-owner header; no body is written, and nothing in this
 * method puts the bucket into the path.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteBucketReplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketReplicationOperationSerializer : HttpSerializer.NonStreaming<DeleteBucketReplicationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBucketReplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url.path.trailingSlash = true
        // The empty value makes replication a flag-style query parameter rather than a key
        // carrying data.
        builder.url.parameters.decodedParameters.add("replication", "")

        // Added only when expectedBucketOwner is non-null; otherwise no such header is sent.
        input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }

        return builder
    }
}
