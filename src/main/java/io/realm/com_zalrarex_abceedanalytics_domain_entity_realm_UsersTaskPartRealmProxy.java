/*
 * Maps the UsersTaskPart model onto a Realm table with a string primary key primary_key and three
 * int columns: num_part, start_num_question and end_num_question. A proxy instance reads and
 * writes its fields straight from one row, bound through the thread-local BaseRealm.objectContext
 * that each creating method sets just before the constructor and clears right after. The static
 * methods fill rows from a JSONObject, a JsonReader, plain objects or iterators, either with
 * OsObjectBuilder or by native column writes; createDetachedCopy turns a row back into a plain
 * object. Identity caches passed in keep each source object from being stored twice per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart;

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
public class com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy extends UsersTaskPart
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface {

    /**
     * Caches the column keys of the four UsersTaskPart columns from the live schema, so each
     * accessor reaches its column by key rather than by name.
     */
    static final class UsersTaskPartColumnInfo extends ColumnInfo {
        long primary_keyColKey;
        long num_partColKey;
        long start_num_questionColKey;
        long end_num_questionColKey;

        UsersTaskPartColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of addColumnDetails calls that follow and must change with them.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsersTaskPart");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.start_num_questionColKey = addColumnDetails("start_num_question", "start_num_question", objectSchemaInfo);
            this.end_num_questionColKey = addColumnDetails("end_num_question", "end_num_question", objectSchemaInfo);
        }

        /**
         * The base class copies its own state first; copy(src, this) then brings over the four
         * keys, so any new key field must also be added to the copy method below.
         */
        UsersTaskPartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UsersTaskPartColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is another ColumnInfo
            // subclass.
            final UsersTaskPartColumnInfo src = (UsersTaskPartColumnInfo) rawSrc;
            final UsersTaskPartColumnInfo dst = (UsersTaskPartColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.start_num_questionColKey = src.start_num_questionColKey;
            dst.end_num_questionColKey = src.end_num_questionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Computed once at class load and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext, not here, and null until that method has run.
     */
    private UsersTaskPartColumnInfo columnInfo;
    private ProxyState<UsersTaskPart> proxyState;

    /**
     * proxyState is used in this body, so realm$injectObjectContext must already have bound it
     * from the caller's context during construction. After this line, setter calls stop being
     * treated as defaults and write to the row, or throw for the primary key.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning when proxyState is already set keeps the first binding, so a repeated call
        // changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // The context is valid only between the caller's set and clear calls around the
        // constructor, which is when this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UsersTaskPartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UsersTaskPart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primary_key() {
        // Checks the Realm before the row read, so a read from a closed Realm fails at this check.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(String value) {
        // Dropped while under construction so a field initializer cannot overwrite the key of the
        // wrapped row. Afterwards every call throws, even if the value matches the stored key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        // Every writer in this file passes an int, so narrowing the stored long returns the value
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    @Override
    public void realmSet$num_part(int value) {
        // Values from UsersTaskPart's field initializers land here during construction. They are
        // written only when the context accepted defaults, and each caller in this file passes
        // false, so a wrapped row keeps its stored num_part. The final true is the default-value
        // flag of Table.setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_partColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write goes straight to the bound row after the Realm check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_partColKey, value);
    }

    @Override
    public int realmGet$start_num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.start_num_questionColKey);
    }

    @Override
    public void realmSet$start_num_question(int value) {
        // Same construction rule as num_part: an initializer value such as 0 is dropped unless
        // defaults were accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.start_num_questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Nothing here checks start_num_question against end_num_question; any int is stored as
        // given.
        proxyState.getRow$realm().setLong(columnInfo.start_num_questionColKey, value);
    }

    @Override
    public int realmGet$end_num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.end_num_questionColKey);
    }

    @Override
    public void realmSet$end_num_question(int value) {
        // Same construction rule as the other int setters: the value is written only when the
        // context accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.end_num_questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Stored independently of start_num_question, so a value below it is written without
        // complaint.
        proxyState.getRow$realm().setLong(columnInfo.end_num_questionColKey, value);
    }

    /**
     * Declares four persisted, non-indexed, required properties with primary_key as the string
     * primary key; the 4 given to the Builder matches the four addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UsersTaskPart", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "num_part", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "start_num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "end_num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UsersTaskPartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UsersTaskPartColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UsersTaskPart";
    }

    /**
     * INTERNAL_CLASS_NAME must match the "UsersTaskPart" name used by the schema builder and the
     * column lookup above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UsersTaskPart";
    }

    /**
     * Creates or updates a UsersTaskPart from a JSONObject. The primary_key key must be present,
     * though it may be null. With update true and a non-null key, a row with that key is wrapped
     * and changed in place; otherwise a plain UsersTaskPart is filled and stored with
     * copyToRealmOrUpdate or copyToRealm. Fields missing from the JSON are left alone, so an
     * in-place update keeps their stored values.
     */
    public static UsersTaskPart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (!json.has("primary_key")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        UsersTaskPart obj = null;
        if (update && !json.isNull("primary_key")) {
            Table table = realm.getTable(UsersTaskPart.class);
            UsersTaskPartColumnInfo columnInfo = (UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(UsersTaskPart.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, json.getString("primary_key"));
            if (objKey != Table.NO_MATCH) {
                // The finally block clears the context even if the constructor throws, so no stale
                // row stays bound to this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        final boolean managed = obj != null;
        if (obj == null) {
            obj = new UsersTaskPart();
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) obj;
        // Skipped for a managed proxy, whose primary key setter would throw; that row already
        // carries this key.
        if (!managed && json.has("primary_key")) {
            if (json.isNull("primary_key")) {
                objProxy.realmSet$primary_key(null);
            } else {
                objProxy.realmSet$primary_key((String) json.getString("primary_key"));
            }
        }
        // A present but null int field throws before anything is set, since all three int columns
        // are required. On a managed proxy, fields handled earlier in this method have already
        // been written by then.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                // getInt also accepts a numeric string or a fraction, truncating 3.8 to 3.
                objProxy.realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        if (json.has("start_num_question")) {
            if (json.isNull("start_num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start_num_question' to null.");
            } else {
                objProxy.realmSet$start_num_question((int) json.getInt("start_num_question"));
            }
        }
        if (json.has("end_num_question")) {
            if (json.isNull("end_num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end_num_question' to null.");
            } else {
                objProxy.realmSet$end_num_question((int) json.getInt("end_num_question"));
            }
        }
        // A managed proxy was written in place, so it is returned without a copy.
        if (managed) {
            return obj;
        }
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a plain UsersTaskPart and always stores it with
     * copyToRealmOrUpdate, so an existing row with the same primary_key is replaced. Names other
     * than the four fields are skipped. The key check happens after endObject, so a missing key
     * fails only once the whole object has been read.
     */
    public static UsersTaskPart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UsersTaskPart obj = new UsersTaskPart();
        final com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("primary_key")) {
                // skipValue consumes the null token; nextString would not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primary_key(null);
                } else {
                    objProxy.realmSet$primary_key((String) reader.nextString());
                }
                // Marked even for a null value, so only a missing key fails the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("num_part")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                } else {
                    // nextInt rejects a value that does not fit in an int, so a number such as
                    // 3000000000 fails here instead of wrapping.
                    objProxy.realmSet$num_part((int) reader.nextInt());
                }
            } else if (name.equals("start_num_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'start_num_question' to null.");
                } else {
                    objProxy.realmSet$start_num_question((int) reader.nextInt());
                }
            } else if (name.equals("end_num_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'end_num_question' to null.");
                } else {
                    objProxy.realmSet$end_num_question((int) reader.nextInt());
                }
            } else {
                // Unknown names are consumed whole, nested objects included, so the loop stays on
                // the next name.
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
     * Wraps an existing row in a new proxy: the thread-local context is set, the constructor reads
     * it, then it is cleared. The column info comes from the Realm's schema rather than from the
     * caller.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UsersTaskPart.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UsersTaskPart for object. A live proxy from another thread is rejected;
     * one already in this Realm file is returned unchanged. A cache hit returns the copy made
     * earlier in this operation. With update true, a row with the same primary_key is wrapped,
     * cached and overwritten by update; otherwise, or with no such row, copy inserts a new row.
     */
    public static UsersTaskPart copyOrUpdate(Realm realm, UsersTaskPartColumnInfo columnInfo, UsersTaskPart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and proxies of another Realm file on the same thread, fall through and
        // are copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UsersTaskPart) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UsersTaskPart.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$primary_key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy();
                    // Cached before update runs, so other references to the same source object in
                    // this operation map to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject, wraps it with newProxyInstance and
     * caches it against newObject.
     */
    public static UsersTaskPart copy(Realm realm, UsersTaskPartColumnInfo columnInfo, UsersTaskPart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UsersTaskPart) cachedRealmObject;
        }

        Table table = realm.getTable(UsersTaskPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key and the three ints are collected in the builder, and createNewObject makes the
        // row with all of them at once, using the given flags.
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.start_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$start_num_question());
        builder.addInteger(columnInfo.end_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$end_num_question());

        com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object with native table calls, makes no proxy and returns the row's object key. An
     * object already managed by this Realm file gives its own key without a write. A null
     * primary_key skips the lookup and goes straight to row creation; a key already in the table
     * leads to throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, UsersTaskPart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UsersTaskPart.class);
        long tableNativePtr = table.getNativePtr();
        UsersTaskPartColumnInfo columnInfo = (UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(UsersTaskPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the int columns are filled.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$start_num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$end_num_question(), false);
        return objKey;
    }

    /**
     * Batch form of insert; table, pointer and column keys are fetched once for the whole
     * iterator. An instance already in cache is skipped, so listing the same instance twice stores
     * it once, while two different instances sharing a primary_key both reach the lookup and the
     * second hits throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UsersTaskPart.class);
        long tableNativePtr = table.getNativePtr();
        UsersTaskPartColumnInfo columnInfo = (UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(UsersTaskPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        UsersTaskPart object = null;
        while (objects.hasNext()) {
            object = (UsersTaskPart) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$start_num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$end_num_question(), false);
        }
    }

    /**
     * Like insert, but a row found by primary_key is overwritten instead of raising a duplicate
     * error, and its three int columns are replaced.
     */
    public static long insertOrUpdate(Realm realm, UsersTaskPart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UsersTaskPart.class);
        long tableNativePtr = table.getNativePtr();
        UsersTaskPartColumnInfo columnInfo = (UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(UsersTaskPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$start_num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$end_num_question(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; different instances with the same primary_key all write to one
     * row, so the last in iteration order sets the final values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UsersTaskPart.class);
        long tableNativePtr = table.getNativePtr();
        UsersTaskPartColumnInfo columnInfo = (UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(UsersTaskPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        UsersTaskPart object = null;
        while (objects.hasNext()) {
            object = (UsersTaskPart) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.start_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$start_num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.end_num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) object).realmGet$end_num_question(), false);
        }
    }

    /**
     * Copies a managed UsersTaskPart into a new plain UsersTaskPart. A null source or a
     * currentDepth above maxDepth returns null, so depth 1 with maxDepth 0 copies nothing. The
     * cache keeps each source's copy together with the smallest depth at which it was made.
     */
    public static UsersTaskPart createDetachedCopy(UsersTaskPart realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UsersTaskPart unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UsersTaskPart();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at this depth or a shallower one is reused as is; reaching the
            // source again at a smaller depth, for example 1 after 2, reuses the same object,
            // lowers minDepth and refills its fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (UsersTaskPart) cachedObject.object;
            }
            unmanagedObject = (UsersTaskPart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) realmObject;
        // The primary key can be set here because the target is a plain UsersTaskPart, not a
        // proxy.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$start_num_question(realmSource.realmGet$start_num_question());
        unmanagedCopy.realmSet$end_num_question(realmSource.realmGet$end_num_question());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all four fields of newObject through
     * updateExistingTopLevelObject and returns realmObject, which now reads the new values.
     */
    static UsersTaskPart update(Realm realm, UsersTaskPartColumnInfo columnInfo, UsersTaskPart realmObject, UsersTaskPart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UsersTaskPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.start_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$start_num_question());
        builder.addInteger(columnInfo.end_num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxyInterface) newObject).realmGet$end_num_question());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
