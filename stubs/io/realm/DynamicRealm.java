// Stand-in for Realm Java's io.realm.DynamicRealm, which the app's MyMigration receives. The
// in-memory store is created at the current schema version, so no migration runs against it.
package io.realm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
