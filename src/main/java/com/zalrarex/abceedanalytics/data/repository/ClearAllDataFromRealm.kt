package com.zalrarex.abceedanalytics.data.repository

import io.realm.Realm

/**
 * Deletes every object in the given Realm, so it must run inside a write transaction.
 */
internal object ClearAllDataFromRealm : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.deleteAll()
    }
}
