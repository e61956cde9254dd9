/*
 * Maps MyWordSubCategory objects onto a Realm table keyed by the integer num_part, with one other
 * column, the required string name_category. The nested column-info class looks up column keys
 * from the schema once. The static insert, copy and JSON methods use those keys to write rows
 * directly, while proxy instances read and write their bound row through the getters and setters.
 * A proxy gets its realm, row and column info from the thread-local object context, which
 * realm$injectObjectContext copies into proxyState, so callers set that context before
 * constructing a proxy and clear it afterwards. Objects already managed by a realm with the same
 * path are not written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy extends MyWordSubCategory
        implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface {

    /**
     * Holds the native column keys for the two persisted fields, looked up by name in the object
     * schema; the capacity 2 passed to super matches those two columns.
     */
    static final class MyWordSubCategoryColumnInfo extends ColumnInfo {
        long name_categoryColKey;
        long num_partColKey;

        MyWordSubCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyWordSubCategory");
            this.name_categoryColKey = addColumnDetails("name_category", "name_category", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state with the
         * requested mutability, and copy(src, this) then carries over the two keys.
         */
        MyWordSubCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyWordSubCategoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class or the casts throw; only the two column
         * keys are copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MyWordSubCategoryColumnInfo src = (MyWordSubCategoryColumnInfo) rawSrc;
            MyWordSubCategoryColumnInfo dst = (MyWordSubCategoryColumnInfo) rawDst;
            dst.name_categoryColKey = src.name_categoryColKey;
            dst.num_partColKey = src.num_partColKey;
        }
    }

    /**
     * Passed as the public name of the class and of each property when the expected schema is
     * built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, then handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * context.
     */
    private MyWordSubCategoryColumnInfo columnInfo;
    private ProxyState<MyWordSubCategory> proxyState;

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyWordSubCategory";
    }

    /**
     * proxyState must already be filled when this line runs. After construction is marked
     * finished, setters write straight to the row instead of going through the default-value path.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns the object key of the written row. An unfrozen proxy managed by a realm with the
     * same path is not written again, and its existing key is returned. Otherwise a row is created
     * with num_part as its key, name_category is written, and the object-to-key pair is recorded
     * in cache.
     */
    public static long insert(Realm realm, MyWordSubCategory object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyWordSubCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordSubCategoryColumnInfo columnInfo = (MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordSubCategory.class);
        long primaryKeyColumnKey = columnInfo.num_partColKey;
        long rowIndex = -1;
        Object primaryKeyValue = Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
        // nativeFindFirstInt returns -1 when no row in the num_part column holds this value.
        long nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
        // A hit means num_part is already taken. insert never overwrites and throws a
        // duplicate-key exception instead, so inserting num_part 3 twice fails on the second call.
        if (nativeFindFirstInt == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part()));
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$name_category();
        // A null name is not written, so the column keeps the value the row was created with.
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that a row already holding this num_part is reused and overwritten
     * instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, MyWordSubCategory object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyWordSubCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordSubCategoryColumnInfo columnInfo = (MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordSubCategory.class);
        long primaryKeyColumnKey = columnInfo.num_partColKey;
        Object primaryKeyValue = Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part()));
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$name_category();
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insert that looks up the table and column info once for the whole iterator. Objects
     * already in cache are skipped, so an object that appears twice is written only once. For a
     * managed object of the same realm path, only its existing key is cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordSubCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordSubCategoryColumnInfo columnInfo = (MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordSubCategory.class);
        long primaryKeyColumnKey = columnInfo.num_partColKey;
        while (it.hasNext()) {
            MyWordSubCategory object = (MyWordSubCategory) it.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = -1;
                Object primaryKeyValue = Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
                long nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
                if (nativeFindFirstInt == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part()));
                } else {
                    // The exception ends the loop at this element.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping. An existing row for a num_part is
     * overwritten, and a null name is stored as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordSubCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordSubCategoryColumnInfo columnInfo = (MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordSubCategory.class);
        long primaryKeyColumnKey = columnInfo.num_partColKey;
        while (it.hasNext()) {
            MyWordSubCategory object = (MyWordSubCategory) it.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                Object primaryKeyValue = Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part()));
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object from a JSONObject. When update is set, an existing row
     * with a matching num_part is bound to a new proxy. Otherwise a new object is created with
     * num_part as its key. A missing num_part throws IllegalArgumentException.
     */
    public static MyWordSubCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy obj = null;
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(MyWordSubCategory.class);
            long pkColumnKey = ((MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordSubCategory.class)).num_partColKey;
            long rowIndex = -1;
            // A null num_part skips the lookup, leaving rowIndex at -1, so the code falls through
            // to creating an object.
            if (!json.isNull("num_part")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("num_part"));
            }
            if (rowIndex != -1) {
                // The proxy constructor reads realm, row and column info from this thread-local
                // context. The finally block clears it even if construction throws, so a later
                // construction never picks up a stale row.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyWordSubCategory.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("num_part")) {
                if (json.isNull("num_part")) {
                    // A JSON null key is passed on to createObjectInternal as null rather than
                    // rejected here.
                    obj = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy) realm.createObjectInternal(MyWordSubCategory.class, null, true, excludeFields);
                } else {
                    obj = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy) realm.createObjectInternal(MyWordSubCategory.class, Integer.valueOf(json.getInt("num_part")), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'num_part'.");
            }
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface objProxy = obj;
        // name_category is touched only when the key is present, so an update from JSON without it
        // keeps the stored value. A JSON null is handed to the setter as null, where the setter's
        // null check applies.
        if (json.has("name_category")) {
            if (json.isNull("name_category")) {
                objProxy.realmSet$name_category(null);
            } else {
                objProxy.realmSet$name_category(json.getString("name_category"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MyWordSubCategory, then passes it to
     * copyToRealmOrUpdate, so an existing row with the same num_part is updated. Unknown names are
     * skipped. A null or absent num_part ends in IllegalArgumentException.
     */
    public static MyWordSubCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MyWordSubCategory obj = new MyWordSubCategory();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name_category")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) obj).realmSet$name_category(reader.nextString());
                } else {
                    // The null token must still be consumed so the reader can move on to the next
                    // name.
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) obj).realmSet$name_category(null);
                }
            } else if (!name.equals("num_part")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                // Consumes the null token before throwing.
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) obj).realmSet$num_part(reader.nextInt());
                foundPrimaryKey = true;
            }
        }
        reader.endObject();
        // Checked only after endObject, so key order does not matter:
        // {"name_category":"A","num_part":2} and the reverse order both work.
        if (foundPrimaryKey) {
            return realm.copyToRealmOrUpdate(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'num_part'.");
    }

    /**
     * Entry point for copying into a realm. Managed objects from another thread are rejected, and
     * those from a realm with the same path are returned unchanged. The cache keeps one proxy per
     * source object. With update set, a row found by num_part is bound to a proxy and overwritten
     * through update. If no row matches, the code falls back to copy, which creates a new row.
     */
    public static MyWordSubCategory copyOrUpdate(Realm realm, MyWordSubCategoryColumnInfo columnInfo, MyWordSubCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (MyWordSubCategory) realmObjectProxy;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(MyWordSubCategory.class);
            long rowIndex = table.findFirstLong(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) object).realmGet$num_part());
            if (rowIndex == -1) {
                // For example, an update request for num_part 7 with no row for 7 turns into a
                // plain creation.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy();
                    // Caching before the update runs means a repeat visit to the same source
                    // object reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's two fields with one OsObjectBuilder, wraps the row in a
     * proxy and caches it against the source object. The update flag is not read here.
     */
    public static MyWordSubCategory copy(Realm realm, MyWordSubCategoryColumnInfo columnInfo, MyWordSubCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (MyWordSubCategory) realmObjectProxy;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MyWordSubCategory.class), flags);
        builder.addString(columnInfo.name_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) newObject).realmGet$name_category());
        builder.addInteger(columnInfo.num_partColKey, Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) newObject).realmGet$num_part()));
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Binds a new proxy to an existing row. The context has to be set before the proxy is
     * constructed, because the constructor reads it, and it is cleared right afterwards.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyWordSubCategory.class), false, Collections.emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy proxyObject = new com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Declares the expected schema: the class is not embedded and has two persisted properties and
     * no computed ones. name_category is a required string. num_part is an integer marked as the
     * primary key, and it is also required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyWordSubCategory", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "name_category", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "num_part", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    public static MyWordSubCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyWordSubCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MyWordSubCategory";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes an unmanaged copy that holds both fields. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache records the shallowest depth at which each source
     * was copied. A source reached again at an equal or greater depth returns the cached copy. A
     * shallower visit, for example depth 1 after an earlier copy at depth 3, lowers minDepth to 1
     * and refills the same instance.
     */
    public static MyWordSubCategory createDetachedCopy(MyWordSubCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MyWordSubCategory unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new MyWordSubCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (MyWordSubCategory) cachedObject.object;
        } else {
            unmanagedObject = (MyWordSubCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) unmanagedObject).realmSet$name_category(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) realmObject).realmGet$name_category());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) unmanagedObject).realmSet$num_part(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) realmObject).realmGet$num_part());
        return unmanagedObject;
    }

    /**
     * Writes newObject's field values over the row bound to realmObject via
     * updateExistingTopLevelObject, and returns realmObject itself rather than a new proxy.
     */
    static MyWordSubCategory update(Realm realm, MyWordSubCategoryColumnInfo columnInfo, MyWordSubCategory realmObject, MyWordSubCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MyWordSubCategory.class), flags);
        builder.addString(columnInfo.name_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) newObject).realmGet$name_category());
        builder.addInteger(columnInfo.num_partColKey, Integer.valueOf(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface) newObject).realmGet$num_part()));
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters called below check realm validity and throw. A valid
        // proxy renders like "MyWordSubCategory = proxy[{name_category:A},{num_part:3}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "MyWordSubCategory = proxy[{name_category:" + realmGet$name_category() + "},{num_part:" + realmGet$num_part() + "}]";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once per proxy, so later calls keep the first realm and row. It also copies
        // the accept-default flag and the excluded fields, which decide what setters do while
        // construction is still in progress.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (MyWordSubCategoryColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override // com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface
    public String realmGet$name_category() {
        // The realm is checked before the row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.name_categoryColKey);
    }

    @Override // com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface
    public int realmGet$num_part() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a long, and the cast keeps its low 32 bits, so values written
        // through the int path come back unchanged.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.num_partColKey);
    }

    @Override // com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface
    public void realmSet$name_category(String value) {
        // After construction, a non-null value is written to the row and null throws. During
        // construction, the value is written only when default values are accepted, and the final
        // true marks it as a default. Otherwise the value is ignored.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.name_categoryColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
            }
            row.getTable().setString(this.columnInfo.name_categoryColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxyInterface
    public void realmSet$num_part(int value) {
        // num_part cannot change after construction. During construction the call has no effect,
        // because the key is set when the row is created.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'num_part' cannot be changed after object was created.");
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy aMyWordSubCategory = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyWordSubCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyWordSubCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.getRow$realm().getObjectKey() == aMyWordSubCategory.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines path, table name and object key using the multiplier 31. The key is folded into
        // an int by xoring its upper and lower 32 bits: key 0x100000003 gives 1 ^ 3 = 2. Version
        // and frozen state are left out, so equal proxies always hash equal.
        int keyHash = 0;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int partialHash = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        if (objectKey != 0) {
            keyHash = (int) ((objectKey >>> 32) ^ objectKey);
        }
        return (partialHash * 31) + keyHash;
    }
}
