// Shape of Realm Java's io.realm.ImportFlag for the checked-in io/realm proxies and mediator to
// compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm;

public enum ImportFlag {
}
