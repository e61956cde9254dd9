package com.zalrarex.abceedanalytics.data.repository

import A8.a_2
import Na.b_2
import b8.o_2
import b8.r_2
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.ConstantsApi
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.abConditions.AbConditionsResponse
import com.zalrarex.abceedanalytics.utils.extension.logWarn

class ConstantsRepositoryImpl(
    private val ref: IApiCache,
    private val constantsApi: ConstantsApi,
    private val json: b_2,
) : ConstantsRepository {

    companion object {
        /**
         * Changing this key leaves previously stored constants unread, so the fallback below finds
         * nothing until a new response is saved.
         */
        const val CONSTANTS_KEY = "CONSTANTS_KEY_20230424"
    }

    override fun readConstants(): o_2<ConstantsResponse> =
        constantsApi.getConstants()
            .Q { res ->
                try {
                    val editor = ref.edit()
                    editor.putString(
                        CONSTANTS_KEY,
                        json.b(ConstantsResponse.serializer(), res)
                    )
                    editor.apply()
                } catch (e: Exception) {
                    logWarn(e)
                }
            }
            // Falls back to the cached constants when the request fails.
            .z0 { e ->
                r_2<ConstantsResponse> { observer ->
                    try {
                        // With nothing cached, the original request error is passed on; a cached
                        // value that fails to parse also reports that request error, not the parse
                        // error.
                        ref.getString(CONSTANTS_KEY, null)?.let {
                            observer.onNext(json.a(ConstantsResponse.serializer(), it))
                        } ?: observer.onError(e)
                    } catch (ignored: Exception) {
                        observer.onError(e)
                    }
                }
            }
            .T0(a_2.b())

    /**
     * Unlike readConstants, no copy is cached or read back here.
     */
    override fun readAbConditions(): o_2<AbConditionsResponse> =
        constantsApi.getAbConditions()
            .T0(a_2.b())
}
