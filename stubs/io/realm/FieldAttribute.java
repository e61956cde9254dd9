// Stand-in for Realm Java's io.realm.FieldAttribute, used by the app's MyMigration.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
