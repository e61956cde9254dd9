// Shape of Realm Java's io.realm.RealmFieldType for the checked-in io/realm proxies to compile
// against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE,
    DOUBLE,
    LIST
}
