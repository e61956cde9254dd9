/*
 * Deletes the files of the default Realm configuration and returns the Boolean from
 * Realm.deleteRealm.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.realm.Realm
import io.realm.RealmConfiguration

internal fun deleteRealmFile(): Boolean {
    return Realm.deleteRealm(RealmConfiguration.Builder().build())
}
