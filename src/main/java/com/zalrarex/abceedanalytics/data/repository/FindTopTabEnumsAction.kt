/*
 * Maps a user's basic profile to the top tabs of one class. It takes the first class_students
 * entry whose id_class matches and converts its learning_fields through TopTabEnum.fromIds.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum

internal class FindTopTabEnumsAction(
    private val idClass: String,
) : (UserBasicResponse) -> List<TopTabEnum> {
    override fun invoke(userBasic: UserBasicResponse): List<TopTabEnum> =
        TopTabEnum.run {
            fromIds(
                userBasic.class_students
                    .find { it.id_class == idClass }?.learning_fields
                    ?: emptyList()
            )
        }
}
