/*
 * Pairs a non-null user id with a book id and, unlike the other types here, is not Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class UserSendStoreLinkRequestData(
    var id_user: String,
    var id_book: String
)
