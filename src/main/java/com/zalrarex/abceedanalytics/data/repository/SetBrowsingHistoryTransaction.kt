/*
 * Realm transaction that converts a contents status into a browsing-history record and inserts or
 * updates it when executed.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import io.realm.Realm

class SetBrowsingHistoryTransaction(private val content: ContentsStatusViewModel) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(content.convertToBrowsingHistory())
    }
}
