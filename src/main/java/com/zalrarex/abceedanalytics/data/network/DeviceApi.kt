/*
 * Declares Retrofit endpoints to list, register, fetch and delete devices under v1/devices, each
 * returned as an RxJava Observable that sends its request on subscription.
 */
package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesResponse

/**
 * デバイスに関連するAPIクライアント
 */
interface DeviceApi {
    @GET("v1/devices")
    fun getDevices(): Observable<DevicesResponse>

    /**
     * The reply is parsed into DevicesRequest, the same type as the body sent.
     */
    @POST("v1/devices")
    fun postDevices(@Body body: DevicesRequest): Observable<DevicesRequest>

    @GET("v1/devices/{device_id}")
    fun getDevicesDevice(
        @Path("device_id") device_id: String,
    ): Observable<Device>

    /**
     * Emits Unit, so callers learn only whether the delete succeeded; a non-2xx status errors the
     * Observable.
     */
    @DELETE("v1/devices/{device_id}")
    fun deleteDevices(
        @Path("device_id") device_id: String
    ): Observable<Unit>
}
