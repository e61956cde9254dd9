/*
 * Builds an InvalidObjectState error from the body of an HTTP response.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InvalidObjectState
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidObjectStateDeserializer() : HttpDeserializer.NonStreaming<InvalidObjectState> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidObjectState {
        val builder = InvalidObjectState.Builder()
        val response = call.response
        // With a null payload the builder keeps its defaults; otherwise
        // deserializeInvalidObjectStateError fills it from the body bytes.
        payload?.let {
            deserializeInvalidObjectStateError(builder, payload)
        }

        // correctErrors runs on the builder whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}
