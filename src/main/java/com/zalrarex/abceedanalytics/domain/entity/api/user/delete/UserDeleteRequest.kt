/*
 * Request body holding only the id_user string of the user to delete.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.delete

class UserDeleteRequest(
    val id_user: String
)
