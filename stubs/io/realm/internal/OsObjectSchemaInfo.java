// Shape of Realm Java's io.realm.internal.OsObjectSchemaInfo for the checked-in io/realm proxies to
// compile against; the in-memory stand-in (Realm, RealmStore) does not route through them.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    private final String className;

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public static class Builder {
        private final String className;

        public Builder(String internalClassName, String publicClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = publicClassName;
        }

        public Builder addPersistedProperty(String javaName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder addPersistedLinkProperty(String javaName, String internalName, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className);
        }
    }
}
