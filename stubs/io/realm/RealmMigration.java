// Stand-in for Realm Java's io.realm.RealmMigration, which the app's MyMigration implements.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
