/*
 * Produces an InvalidRequest error for an HTTP call without reading the payload or the response.
 * The result therefore carries only what the builder holds after correctErrors.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InvalidRequest
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidRequestDeserializer() : HttpDeserializer.NonStreaming<InvalidRequest> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequest {
        val builder = InvalidRequest.Builder()
        val response = call.response
        builder.correctErrors()
        return builder.build()
    }
}
