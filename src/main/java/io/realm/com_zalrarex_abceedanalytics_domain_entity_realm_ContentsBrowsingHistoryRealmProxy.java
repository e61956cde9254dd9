/*
 * Maps ContentsBrowsingHistory objects onto rows of a Realm table that has a string primary key, a
 * required indexed string id_test and two required integers. A managed instance holds a
 * ProxyState, which binds it to a realm and a row, and a ContentsBrowsingHistoryColumnInfo holding
 * the column keys. Its getters check that the realm is valid and then read the row live, and its
 * setters write straight to the row. A proxy is only built while the thread-local
 * BaseRealm.objectContext holds a realm, a row and column info: the creating method sets that
 * context, calls new, then clears it. The static methods move data in both directions: the JSON
 * readers, copy, copyOrUpdate, update and the insert family store plain objects by primary key,
 * and createDetachedCopy reads a row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy extends ContentsBrowsingHistory
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface {

    /**
     * Column keys for the four persisted fields, looked up by name in the live schema, so the
     * proxy addresses columns by key rather than by position.
     */
    static final class ContentsBrowsingHistoryColumnInfo extends ColumnInfo {
        long primary_keyColKey;
        long id_testColKey;
        long num_partColKey;
        long num_questionColKey;

        /**
         * Finds each column by its name in the "ContentsBrowsingHistory" object schema. The 4
         * passed to super is the number of columns registered here.
         */
        ContentsBrowsingHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentsBrowsingHistory");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; copy(src, this) then
         * fills in the four keys.
         */
        ContentsBrowsingHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContentsBrowsingHistoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ContentsBrowsingHistoryColumnInfo, or the casts throw
         * ClassCastException. A newly added field needs its key copied here too, or copies leave
         * that key at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentsBrowsingHistoryColumnInfo src = (ContentsBrowsingHistoryColumnInfo) rawSrc;
            final ContentsBrowsingHistoryColumnInfo dst = (ContentsBrowsingHistoryColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them,
     * so a proxy is usable only after that call.
     */
    private ContentsBrowsingHistoryColumnInfo columnInfo;
    private ProxyState<ContentsBrowsingHistory> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from BaseRealm.objectContext; each creation site in this file sets that context just before
     * calling new. setConstructionFinished ends the phase in which setters treat writes as
     * defaults.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already bound proxy is never rebound to whatever
        // the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this sees only the values set on the current thread by
        // the caller that is constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentsBrowsingHistoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentsBrowsingHistory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primary_key() {
        // The validity check runs before the read, so access through a closed or invalid realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(String value) {
        // During construction the key is already fixed by the row the proxy is bound to, so any
        // value assigned while the object is being built is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction the key cannot change: the realm is validated first, then the call
        // always throws, even when the value passed equals the stored one.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    @Override
    public void realmSet$id_test(String value) {
        // While under construction, a value is written only if the context accepted default
        // values. It is then stored with the default flag set (the final true) on the row
        // identified by its object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is refused in both phases because the schema marks id_test as required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
            }
            row.getTable().setString(columnInfo.id_testColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_testColKey, value);
    }

    @Override
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits, so a stored value
        // outside int range comes back wrapped.
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    @Override
    public void realmSet$num_part(int value) {
        // Same construction-phase rule as id_test: the value is dropped unless defaults are
        // accepted, and is otherwise stored with the default flag. A primitive int needs no null
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_partColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_partColKey, value);
    }

    @Override
    public int realmGet$num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_questionColKey);
    }

    /**
     * Same two-phase write as num_part, applied to the num_question column.
     */
    @Override
    public void realmSet$num_question(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_questionColKey, value);
    }

    /**
     * Declares the table shape that the stored schema is checked against: class name, not
     * embedded, four persisted properties and zero computed ones. primary_key is a required string
     * key, id_test a required indexed string, and the two counters are required integers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContentsBrowsingHistory", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "num_part", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys from the given schema on each call.
     */
    public static ContentsBrowsingHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentsBrowsingHistoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ContentsBrowsingHistory";
    }

    /**
     * Holds the internal table name as a compile-time constant, equal to the result of
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentsBrowsingHistory";
    }

    /**
     * The "primary_key" entry must be present, though its value may be JSON null. With update true
     * and a non-null key that is already stored, that row is edited in place through a proxy; in
     * every other case a plain object is filled and then copied in. Only fields present in the
     * JSON are assigned, so absent ones keep their current or default values.
     */
    public static ContentsBrowsingHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (!json.has("primary_key")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        ContentsBrowsingHistory obj = null;
        // A null key never looks up an existing row, so with update true it falls through to the
        // plain-object path and copyToRealmOrUpdate.
        if (update && !json.isNull("primary_key")) {
            Table table = realm.getTable(ContentsBrowsingHistory.class);
            ContentsBrowsingHistoryColumnInfo columnInfo = (ContentsBrowsingHistoryColumnInfo) realm.getSchema().getColumnInfo(ContentsBrowsingHistory.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, json.getString("primary_key"));
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the proxy construction and is cleared in
                    // finally, so a constructor that throws does not leave a row bound on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // managed is true exactly when an existing row was found; the field assignments below then
        // write straight to that row.
        final boolean managed = obj != null;
        if (obj == null) {
            obj = new ContentsBrowsingHistory();
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) obj;
        // The key is skipped for a managed proxy because its setter throws once construction is
        // finished.
        if (!managed && json.has("primary_key")) {
            if (json.isNull("primary_key")) {
                objProxy.realmSet$primary_key(null);
            } else {
                objProxy.realmSet$primary_key((String) json.getString("primary_key"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                // On a managed proxy this throws IllegalArgumentException, since id_test is
                // required.
                objProxy.realmSet$id_test(null);
            } else {
                objProxy.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // A JSON null for an int column is rejected here rather than turned into 0.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                objProxy.realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        if (json.has("num_question")) {
            if (json.isNull("num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
            } else {
                objProxy.realmSet$num_question((int) json.getInt("num_question"));
            }
        }
        // The stored row was already modified field by field, so no copy is needed.
        if (managed) {
            return obj;
        }
        // Reached only when no row was edited in place. update chooses between
        // copyToRealmOrUpdate, which may overwrite a row with the same key, and copyToRealm.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a plain object and always stores it with
     * copyToRealmOrUpdate, so a row with the same key is replaced whatever the caller intends.
     * Unlike createOrUpdateUsingJsonObject, the key check happens only after the whole object has
     * been read.
     */
    public static ContentsBrowsingHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ContentsBrowsingHistory obj = new ContentsBrowsingHistory();
        final com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch never runs; it only lets every field test be written as an
            // else-if.
            if (false) {
            } else if (name.equals("primary_key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primary_key(null);
                } else {
                    objProxy.realmSet$primary_key((String) reader.nextString());
                }
                // Set even when the value was null, so a key that is present but null passes the
                // check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_test")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id_test(null);
                } else {
                    objProxy.realmSet$id_test((String) reader.nextString());
                }
            } else if (name.equals("num_part")) {
                // skipValue consumes the null token before the throw, so the reader stands just
                // past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                } else {
                    objProxy.realmSet$num_part((int) reader.nextInt());
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                } else {
                    objProxy.realmSet$num_question((int) reader.nextInt());
                }
            } else {
                // Names that match no field are consumed and ignored, so extra JSON keys do not
                // fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It sets the thread-local context, constructs the proxy
     * (which reads that context), then clears it so later constructions on this thread do not pick
     * up this row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentsBrowsingHistory.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object. That is the object itself if it already lives in a
     * realm at the same path, or a cached result if this operation already handled it. Otherwise
     * it is an existing row updated in place or a fresh copy. update decides whether a row with
     * the same primary key is reused.
     */
    public static ContentsBrowsingHistory copyOrUpdate(Realm realm, ContentsBrowsingHistoryColumnInfo columnInfo, ContentsBrowsingHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from another thread are refused. Those from a different file on the
            // same thread fall through and are copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentsBrowsingHistory) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ContentsBrowsingHistory.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$primary_key());
            // No row with that key means there is nothing to update, so the call becomes a plain
            // copy.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy();
                    // The new proxy is cached under the source object before update runs.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and key "k" stored, so update writes all fields onto row "k" and
        // returns its proxy. If the key is missing or update is false, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four fields of newObject through OsObjectBuilder and returns a
     * proxy bound to it. A cache hit returns the earlier copy, so one source object yields one row
     * per operation.
     */
    public static ContentsBrowsingHistory copy(Realm realm, ContentsBrowsingHistoryColumnInfo columnInfo, ContentsBrowsingHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentsBrowsingHistory) cachedRealmObject;
        }

        Table table = realm.getTable(ContentsBrowsingHistory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$num_question());

        // createNewObject inserts the row, and newProxyInstance then binds a proxy to it.
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Inserts object without building a proxy and returns the new row's object key. A managed
     * object already in this realm file returns its own key and nothing is written. A null key
     * skips the lookup and goes straight to row creation, while a key that is already stored
     * throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, ContentsBrowsingHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContentsBrowsingHistory.class);
        long tableNativePtr = table.getNativePtr();
        ContentsBrowsingHistoryColumnInfo columnInfo = (ContentsBrowsingHistoryColumnInfo) realm.getSchema().getColumnInfo(ContentsBrowsingHistory.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached only when the key is already stored; this call throws, so the field writes
            // below never run for that object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded under the source object before the fields are written.
        cache.put(object, objKey);
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$id_test();
        // A null id_test is not written here, so the new row keeps whatever value its creation
        // gave it.
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        }
        // The final false stores these as ordinary values, not as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_question(), false);
        return objKey;
    }

    /**
     * Batch form of insert that shares one table lookup and one column info across all objects.
     * Objects already in cache are skipped, so an instance that appears twice is stored once. A
     * managed object from this realm file only has its key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsBrowsingHistory.class);
        long tableNativePtr = table.getNativePtr();
        ContentsBrowsingHistoryColumnInfo columnInfo = (ContentsBrowsingHistoryColumnInfo) realm.getSchema().getColumnInfo(ContentsBrowsingHistory.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        ContentsBrowsingHistory object = null;
        while (objects.hasNext()) {
            object = (ContentsBrowsingHistory) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a key that is already in the table throws and stops the
                // batch at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_question(), false);
        }
    }

    /**
     * Works like insert, except that a stored key is reused and its fields overwritten instead of
     * throwing; it returns the key of the new or existing row.
     */
    public static long insertOrUpdate(Realm realm, ContentsBrowsingHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContentsBrowsingHistory.class);
        long tableNativePtr = table.getNativePtr();
        ContentsBrowsingHistoryColumnInfo columnInfo = (ContentsBrowsingHistoryColumnInfo) realm.getSchema().getColumnInfo(ContentsBrowsingHistory.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        } else {
            // Unlike insert, a null id_test is written as null to the new or existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_question(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, skipping cached and same-realm objects in the same way as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsBrowsingHistory.class);
        long tableNativePtr = table.getNativePtr();
        ContentsBrowsingHistoryColumnInfo columnInfo = (ContentsBrowsingHistoryColumnInfo) realm.getSchema().getColumnInfo(ContentsBrowsingHistory.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        ContentsBrowsingHistory object = null;
        while (objects.hasNext()) {
            object = (ContentsBrowsingHistory) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            } else {
                // Same null handling as the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) object).realmGet$num_question(), false);
        }
    }

    /**
     * Copies a managed object into a new plain ContentsBrowsingHistory, returning null when
     * currentDepth exceeds maxDepth or the source is null. The cache maps each source to its copy
     * and to the smallest depth at which it was copied, so repeated visits return the same copy.
     */
    public static ContentsBrowsingHistory createDetachedCopy(ContentsBrowsingHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentsBrowsingHistory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentsBrowsingHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 2 and met again at depth 3 gets the cached
            // copy back. Met at depth 1, its fields are copied again and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentsBrowsingHistory) cachedObject.object;
            }
            unmanagedObject = (ContentsBrowsingHistory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) realmObject;
        // Each value is read through the source's getter, which for a proxy source validates its
        // realm on every call.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the stored row with the same primary key, via
     * updateExistingTopLevelObject. It then returns realmObject, the proxy already bound to that
     * row, which reads the new values; cache is not used here.
     */
    static ContentsBrowsingHistory update(Realm realm, ContentsBrowsingHistoryColumnInfo columnInfo, ContentsBrowsingHistory realmObject, ContentsBrowsingHistory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ContentsBrowsingHistory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxyInterface) newObject).realmGet$num_question());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
