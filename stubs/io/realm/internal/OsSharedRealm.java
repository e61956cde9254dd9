// Shape of Realm Java's io.realm.internal.OsSharedRealm for the checked-in io/realm proxies to
// compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

public final class OsSharedRealm {
    public native Object getVersionID();
}
