// Stand-in for Realm Java's Kotlin extensions (realm-android-kotlin-extensions): the two the app calls.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

/** Runs the transaction on an instance of the same configuration in [context] and suspends until it is done. */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Dispatchers.IO,
    transaction: (realm: Realm) -> Unit,
) {
    val configuration = this.configuration
    withContext(context) {
        Realm.getInstance(configuration).use { realm -> realm.executeTransaction { transaction(it) } }
    }
}
