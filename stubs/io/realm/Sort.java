// Stand-in for Realm Java's io.realm.Sort, the order RealmQuery.sort takes.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
