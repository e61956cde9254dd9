// Shape of Realm Java's io.realm.internal.OsSchemaInfo for the checked-in io/realm proxies and
// mediator to compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException("The Realm stand-in does not route through the proxies.");
    }
}
