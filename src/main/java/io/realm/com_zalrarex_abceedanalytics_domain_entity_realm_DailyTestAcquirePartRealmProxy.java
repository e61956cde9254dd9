/*
 * Maps DailyTestAcquirePart objects onto a Realm table keyed by a string primary_key, with two
 * required integers, status and amount_question. A managed instance carries a ProxyState, which
 * binds it to a realm and a row, plus a DailyTestAcquirePartColumnInfo of column keys. Its getters
 * validate the realm and read the row live, and its setters write to it. A proxy is created only
 * while the thread-local BaseRealm.objectContext holds the realm, row and column info, which the
 * creating method sets before new and clears after. The static methods convert in both directions:
 * the JSON readers, copy, copyOrUpdate, update and the insert family store plain objects by
 * primary key, and createDetachedCopy turns a row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart;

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
public class com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy extends DailyTestAcquirePart
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface {

    /**
     * Holds the keys of the three persisted columns, found by name in the schema.
     */
    static final class DailyTestAcquirePartColumnInfo extends ColumnInfo {
        long primary_keyColKey;
        long statusColKey;
        long amount_questionColKey;

        /**
         * Passes 3 to super, the number of columns registered below. A new field needs both a key
         * here and an entry in copy.
         */
        DailyTestAcquirePartColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyTestAcquirePart");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.amount_questionColKey = addColumnDetails("amount_question", "amount_question", objectSchemaInfo);
        }

        /**
         * Copies another column info with the given mutability, then pulls its three keys across
         * through copy(src, this).
         */
        DailyTestAcquirePartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DailyTestAcquirePartColumnInfo(this, mutable);
        }

        /**
         * Copies all three keys; the casts require both arguments to be of this type.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DailyTestAcquirePartColumnInfo src = (DailyTestAcquirePartColumnInfo) rawSrc;
            final DailyTestAcquirePartColumnInfo dst = (DailyTestAcquirePartColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.statusColKey = src.statusColKey;
            dst.amount_questionColKey = src.amount_questionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Created once during class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DailyTestAcquirePartColumnInfo columnInfo;
    /**
     * Set together by realm$injectObjectContext and null before that.
     */
    private ProxyState<DailyTestAcquirePart> proxyState;

    /**
     * Relies on realm$injectObjectContext having already set proxyState from the thread-local
     * context, which is why every creation site in this file sets the context right before calling
     * new. After this call, setters stop treating writes as defaults.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its realm and row; later calls do nothing.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DailyTestAcquirePartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DailyTestAcquirePart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primary_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(String value) {
        // The row the proxy is built on already fixes the key, so a value offered during
        // construction is discarded silently.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Any later attempt fails, even with an unchanged value; the realm is validated first, so
        // an invalid realm fails there instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long by the (int) cast, so a stored value beyond int range wraps.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        // During construction the value is written only if the context accepted defaults. It is
        // then written with the default flag (the final true) through the table, using the row's
        // object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm is validated, then the value is written to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    @Override
    public int realmGet$amount_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.amount_questionColKey);
    }

    @Override
    public void realmSet$amount_question(int value) {
        // Same construction-phase rule as status, applied to amount_question.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.amount_questionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.amount_questionColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Expected table layout: name "DailyTestAcquirePart", not embedded, three persisted
        // properties and no computed ones. The string key is required and unindexed; status and
        // amount_question are required, unindexed integers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DailyTestAcquirePart", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "amount_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column keys from the given schema on each call.
     */
    public static DailyTestAcquirePartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyTestAcquirePartColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DailyTestAcquirePart";
    }

    /**
     * Constant form of the table name that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DailyTestAcquirePart";
    }

    /**
     * Requires the "primary_key" entry, but allows a JSON null value. With update true and a
     * non-null key that is already stored, the existing row is edited through a proxy and
     * returned. Otherwise a plain object receives the fields and is then copied into the realm.
     */
    public static DailyTestAcquirePart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (!json.has("primary_key")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        DailyTestAcquirePart obj = null;
        if (update && !json.isNull("primary_key")) {
            Table table = realm.getTable(DailyTestAcquirePart.class);
            DailyTestAcquirePartColumnInfo columnInfo = (DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquirePart.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, json.getString("primary_key"));
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so this row is not left bound on the
                    // thread if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // True only when a stored row was found; assignments below then go straight to that row.
        final boolean managed = obj != null;
        if (obj == null) {
            obj = new DailyTestAcquirePart();
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) obj;
        // Skipped for a managed proxy, whose key setter would throw.
        if (!managed && json.has("primary_key")) {
            if (json.isNull("primary_key")) {
                objProxy.realmSet$primary_key(null);
            } else {
                objProxy.realmSet$primary_key((String) json.getString("primary_key"));
            }
        }
        // A missing "status" leaves the field untouched, and a JSON null is rejected rather than
        // becoming 0.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("amount_question")) {
            if (json.isNull("amount_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount_question' to null.");
            } else {
                objProxy.realmSet$amount_question((int) json.getInt("amount_question"));
            }
        }
        // Every present field has already been written onto the stored row.
        if (managed) {
            return obj;
        }
        // Example: update true with key "x" not yet stored, so a plain object is filled and passed
        // to copyToRealmOrUpdate. update false always takes copyToRealm.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into a plain DailyTestAcquirePart and stores it with
     * copyToRealmOrUpdate whatever the caller wants, replacing any row with the same key. The key
     * requirement is checked only after endObject.
     */
    public static DailyTestAcquirePart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final DailyTestAcquirePart obj = new DailyTestAcquirePart();
        final com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Placeholder head of the name chain that is never taken.
            if (false) {
            } else if (name.equals("primary_key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primary_key(null);
                } else {
                    objProxy.realmSet$primary_key((String) reader.nextString());
                }
                // A null key still counts as present for the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception, so the reader stands past
                    // it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("amount_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount_question' to null.");
                } else {
                    objProxy.realmSet$amount_question((int) reader.nextInt());
                }
            } else {
                // Unrecognized names are skipped without error.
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
     * Binds a new proxy to row. The constructor takes the realm, row and column info from the
     * thread-local context, which is cleared right after so it does not leak into later
     * constructions.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyTestAcquirePart.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object. Managed objects on another thread are refused, ones
     * already in this realm file come back unchanged, and a cache hit returns the earlier result.
     * Otherwise, with update true and a matching key, the stored row is overwritten; in all
     * remaining cases a new row is created.
     */
    public static DailyTestAcquirePart copyOrUpdate(Realm realm, DailyTestAcquirePartColumnInfo columnInfo, DailyTestAcquirePart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (DailyTestAcquirePart) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DailyTestAcquirePart.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$primary_key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy();
                    // Cached under the source object before update runs, so later lookups in the
                    // same operation reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true but key "p" not in the table, so canUpdate became false above and
        // copy inserts a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding newObject's three values and returns a proxy bound to it. The
     * proxy is cached so the same source is not copied twice in one operation.
     */
    public static DailyTestAcquirePart copy(Realm realm, DailyTestAcquirePartColumnInfo columnInfo, DailyTestAcquirePart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyTestAcquirePart) cachedRealmObject;
        }

        Table table = realm.getTable(DailyTestAcquirePart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.amount_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) newObject).realmGet$amount_question());

        // The builder creates the row, and newProxyInstance wraps it.
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into the table directly, without a proxy, and returns its object key. An
     * object already managed by this realm file only returns its key. A stored key throws, and a
     * null key skips the search and goes to createRowWithPrimaryKey.
     */
    public static long insert(Realm realm, DailyTestAcquirePart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyTestAcquirePart.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquirePartColumnInfo columnInfo = (DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquirePart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws, so status and amount_question are never written for a duplicate key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        // The final false writes these as real values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$amount_question(), false);
        return objKey;
    }

    /**
     * Loop version of insert that reuses one table pointer and one column info. Objects already in
     * cache are not processed again, so an instance listed twice gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyTestAcquirePart.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquirePartColumnInfo columnInfo = (DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquirePart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTestAcquirePart object = null;
        while (objects.hasNext()) {
            object = (DailyTestAcquirePart) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this realm file only contribute their existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$primary_key();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$amount_question(), false);
        }
    }

    /**
     * Same flow as insert, except that an existing row with the key is reused and overwritten, so
     * no duplicate-key exception is raised.
     */
    public static long insertOrUpdate(Realm realm, DailyTestAcquirePart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyTestAcquirePart.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquirePartColumnInfo columnInfo = (DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquirePart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$amount_question(), false);
        return objKey;
    }

    /**
     * Loop version of insertOrUpdate, with the same cache handling as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyTestAcquirePart.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquirePartColumnInfo columnInfo = (DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquirePart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTestAcquirePart object = null;
        while (objects.hasNext()) {
            object = (DailyTestAcquirePart) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) object).realmGet$amount_question(), false);
        }
    }

    /**
     * Builds a plain DailyTestAcquirePart from a managed one; a null source or a currentDepth
     * above maxDepth gives null. The cache keeps one copy per source, together with the lowest
     * depth at which it was produced.
     */
    public static DailyTestAcquirePart createDetachedCopy(DailyTestAcquirePart realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyTestAcquirePart unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyTestAcquirePart();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at minDepth 1 and reached again at depth 1 or deeper, so the cached
            // copy is returned as is. Reached at depth 0, its fields are refreshed and minDepth
            // becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (DailyTestAcquirePart) cachedObject.object;
            }
            unmanagedObject = (DailyTestAcquirePart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) realmObject;
        // Values are read through realmSource, which for a proxy validates its realm on each call.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$amount_question(realmSource.realmGet$amount_question());
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row that has newObject's primary key with all three of its values,
     * through updateExistingTopLevelObject. It then returns realmObject, the proxy already bound
     * to that row; cache is not used.
     */
    static DailyTestAcquirePart update(Realm realm, DailyTestAcquirePartColumnInfo columnInfo, DailyTestAcquirePart realmObject, DailyTestAcquirePart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DailyTestAcquirePart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.amount_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxyInterface) newObject).realmGet$amount_question());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
