/*
 * Maps the TestGoal model onto a Realm table with a string primary key id_test, an int ratio_goal
 * and a required Date deadline. A proxy instance reads and writes its fields straight from a
 * database row. It gets its Realm, row and column keys from the thread-local
 * BaseRealm.objectContext, which each creating method here sets just before the constructor runs
 * and clears just after. The static methods turn JSON, plain objects or iterators of objects into
 * rows, either through OsObjectBuilder or by writing columns natively, and createDetachedCopy goes
 * the other way. The cache maps passed in keep one source object from being written twice in a
 * single operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy extends TestGoal
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface {

    /**
     * Holds the column keys of the three TestGoal columns, looked up by name in the open Realm's
     * schema, so the accessors index the row by key and not by name.
     */
    static final class TestGoalColumnInfo extends ColumnInfo {
        long id_testColKey;
        long ratio_goalColKey;
        long deadlineColKey;

        TestGoalColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 3 matches the three addColumnDetails calls below; adding a field needs
            // both a larger count here and its own call.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestGoal");
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.ratio_goalColKey = addColumnDetails("ratio_goal", "ratio_goal", objectSchemaInfo);
            this.deadlineColKey = addColumnDetails("deadline", "deadline", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) copies the
         * three keys, so any new key field must also be added to the copy method below.
         */
        TestGoalColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TestGoalColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be TestGoalColumnInfo instances, or these casts throw
            // ClassCastException.
            final TestGoalColumnInfo src = (TestGoalColumnInfo) rawSrc;
            final TestGoalColumnInfo dst = (TestGoalColumnInfo) rawDst;
            dst.id_testColKey = src.id_testColKey;
            dst.ratio_goalColKey = src.ratio_goalColKey;
            dst.deadlineColKey = src.deadlineColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled in by realm$injectObjectContext and not at declaration, so they stay
     * null until that method has run.
     */
    private TestGoalColumnInfo columnInfo;
    private ProxyState<TestGoal> proxyState;

    /**
     * proxyState is read here, so realm$injectObjectContext must already have run during
     * construction, using the context the caller set. Marking construction finished switches the
     * setters from quiet default handling to real row writes and the primary key error.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes any later call a no-op, so the first binding is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Callers set this thread-local context right before new and clear it right after, so the
        // values read here belong to this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TestGoalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TestGoal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id_test() {
        // The Realm's validity check runs before the row is touched, so a read from a closed Realm
        // fails there rather than inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    @Override
    public void realmSet$id_test(String value) {
        // During construction the call is dropped, so a field initializer in TestGoal cannot
        // overwrite the key of the row being wrapped. After construction every call throws, even
        // one passing the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id_test' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$ratio_goal() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; each writer in this file passes an int, so the narrowing cast
        // gives back the value as written.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratio_goalColKey);
    }

    @Override
    public void realmSet$ratio_goal(int value) {
        // During construction, values from TestGoal's field initializers arrive here. They are
        // written only if the context accepted defaults; each caller in this file passes false, so
        // an existing row keeps its stored value. The trailing true is the default-value flag of
        // Table.setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratio_goalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratio_goalColKey, value);
    }

    @Override
    public Date realmGet$deadline() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked like the other getters, then read from the deadline timestamp column by its key.
        return (Date) proxyState.getRow$realm().getDate(columnInfo.deadlineColKey);
    }

    @Override
    public void realmSet$deadline(Date value) {
        // Null is refused on both paths because deadline is declared REQUIRED in the schema; in
        // the construction branch the check is reached only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deadline' to null.");
            }
            row.getTable().setDate(columnInfo.deadlineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deadline' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.deadlineColKey, value);
    }

    /**
     * Declares three persisted, non-indexed, required properties with id_test as the string
     * primary key; the 3 passed to the Builder matches the number of addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TestGoal", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ratio_goal", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deadline", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TestGoalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestGoalColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TestGoal";
    }

    /**
     * INTERNAL_CLASS_NAME must stay equal to the "TestGoal" name passed to the schema builder and
     * the column lookup above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TestGoal";
    }

    /**
     * Creates or updates a TestGoal from a JSONObject. The id_test key must be present, though its
     * value may be null. With update true and a non-null key, a row with that id_test is wrapped
     * in a proxy and edited in place; otherwise a plain TestGoal is filled and then stored with
     * copyToRealmOrUpdate or copyToRealm. Only keys present in the JSON are set, so an in-place
     * update leaves missing fields as they were.
     */
    public static TestGoal createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (!json.has("id_test")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_test'.");
        }
        TestGoal obj = null;
        if (update && !json.isNull("id_test")) {
            Table table = realm.getTable(TestGoal.class);
            TestGoalColumnInfo columnInfo = (TestGoalColumnInfo) realm.getSchema().getColumnInfo(TestGoal.class);
            long objKey = table.findFirstString(columnInfo.id_testColKey, json.getString("id_test"));
            if (objKey != Table.NO_MATCH) {
                // The context is cleared in finally so a failing constructor does not leave this
                // row bound to the thread for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        final boolean managed = obj != null;
        if (obj == null) {
            obj = new TestGoal();
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) obj;
        // The key is set only on a plain object; on the managed proxy realmSet$id_test would
        // throw, and that row already holds this key.
        if (!managed && json.has("id_test")) {
            if (json.isNull("id_test")) {
                objProxy.realmSet$id_test(null);
            } else {
                objProxy.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        if (json.has("ratio_goal")) {
            if (json.isNull("ratio_goal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratio_goal' to null.");
            } else {
                // getInt also takes a numeric string or a fraction, so 7.9 is stored as 7.
                objProxy.realmSet$ratio_goal((int) json.getInt("ratio_goal"));
            }
        }
        if (json.has("deadline")) {
            if (json.isNull("deadline")) {
                // On a managed proxy this null reaches realmSet$deadline and throws
                // IllegalArgumentException, after any earlier fields were already written.
                objProxy.realmSet$deadline(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch, so 1500 becomes a Date 1.5 seconds
                // after it.
                Object timestamp = json.get("deadline");
                if (timestamp instanceof String) {
                    objProxy.realmSet$deadline(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$deadline(new Date(json.getLong("deadline")));
                }
            }
        }
        // The managed object was edited in place, so no copy is made.
        if (managed) {
            return obj;
        }
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a plain TestGoal and always stores it with
     * copyToRealmOrUpdate, so a row with the same id_test is overwritten. Unknown names are
     * skipped. The primary key check runs only after endObject, so a missing key fails once the
     * whole object has been consumed.
     */
    public static TestGoal createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final TestGoal obj = new TestGoal();
        final com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id_test")) {
                // The null token is consumed with skipValue because nextString would not accept a
                // null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id_test(null);
                } else {
                    objProxy.realmSet$id_test((String) reader.nextString());
                }
                // Set even when the value was null, so a null key still passes the presence check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ratio_goal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratio_goal' to null.");
                } else {
                    objProxy.realmSet$ratio_goal((int) reader.nextInt());
                }
            } else if (name.equals("deadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$deadline(new Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$deadline(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_test'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: set the thread-local context, construct, clear. The
     * column info comes from the Realm's schema, not from the caller.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestGoal.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TestGoal for object. A live proxy from another thread is rejected, and one
     * already in this Realm file is returned as is. A cache hit returns the copy already made in
     * this operation. With update true, a row with the same id_test is wrapped, cached and
     * overwritten by update; with no such row, or update false, copy makes a new row.
     */
    public static TestGoal copyOrUpdate(Realm realm, TestGoalColumnInfo columnInfo, TestGoal object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies of another Realm file on this thread skip this block and are
        // copied by value below.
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
            return (TestGoal) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TestGoal.class);
            long objKey = table.findFirstString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$id_test());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy();
                    // Caching before update means a repeated reference to the same source object
                    // in this operation resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all fields of newObject, wraps it with newProxyInstance and records
     * the pair in cache.
     */
    public static TestGoal copy(Realm realm, TestGoalColumnInfo columnInfo, TestGoal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestGoal) cachedRealmObject;
        }

        Table table = realm.getTable(TestGoal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All three columns, primary key included, go into the builder, and createNewObject then
        // makes the row in one step with the given flags.
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.ratio_goalColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) newObject).realmGet$ratio_goal());
        builder.addDate(columnInfo.deadlineColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) newObject).realmGet$deadline());

        com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object through native table calls without creating a proxy and returns the row's
     * object key. An object already managed by this Realm file is not copied; its own key is
     * returned. A null id_test skips the lookup and goes straight to row creation, and an existing
     * key leads to throwDuplicatePrimaryKeyException instead of a write.
     */
    public static long insert(Realm realm, TestGoal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestGoal.class);
        long tableNativePtr = table.getNativePtr();
        TestGoalColumnInfo columnInfo = (TestGoalColumnInfo) realm.getSchema().getColumnInfo(TestGoal.class);
        long pkColumnKey = columnInfo.id_testColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$id_test();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, keyed by the source object.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratio_goalColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$ratio_goal(), false);
        Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$deadline();
        // A null deadline is left unwritten, so the row keeps whatever createRowWithPrimaryKey
        // gave that column.
        if (realmGet$deadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
        }
        return objKey;
    }

    /**
     * Batch form of insert; table, pointer and column keys are looked up once for the whole
     * iterator. An instance already in cache is skipped, so the same instance listed twice is
     * stored once, while two different instances with the same id_test both reach the lookup and
     * the second hits throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestGoal.class);
        long tableNativePtr = table.getNativePtr();
        TestGoalColumnInfo columnInfo = (TestGoalColumnInfo) realm.getSchema().getColumnInfo(TestGoal.class);
        long pkColumnKey = columnInfo.id_testColKey;
        TestGoal object = null;
        while (objects.hasNext()) {
            object = (TestGoal) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$id_test();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.ratio_goalColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$ratio_goal(), false);
            Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$deadline();
            if (realmGet$deadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
            }
        }
    }

    /**
     * Like insert, except that a row found by id_test is overwritten instead of raising a
     * duplicate error. A null deadline is written as null with nativeSetNull rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, TestGoal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestGoal.class);
        long tableNativePtr = table.getNativePtr();
        TestGoalColumnInfo columnInfo = (TestGoalColumnInfo) realm.getSchema().getColumnInfo(TestGoal.class);
        long pkColumnKey = columnInfo.id_testColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$id_test();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratio_goalColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$ratio_goal(), false);
        Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$deadline();
        if (realmGet$deadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; two different instances with the same id_test write to one
     * row, so the later one in iteration order wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestGoal.class);
        long tableNativePtr = table.getNativePtr();
        TestGoalColumnInfo columnInfo = (TestGoalColumnInfo) realm.getSchema().getColumnInfo(TestGoal.class);
        long pkColumnKey = columnInfo.id_testColKey;
        TestGoal object = null;
        while (objects.hasNext()) {
            object = (TestGoal) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$id_test();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratio_goalColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$ratio_goal(), false);
            Date realmGet$deadline = ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) object).realmGet$deadline();
            if (realmGet$deadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deadlineColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed TestGoal into a new plain TestGoal. A null source or a depth above maxDepth
     * gives null, so currentDepth 2 with maxDepth 1 copies nothing. The cache keeps each source's
     * copy with the smallest depth seen: a hit at the same or a greater depth returns that copy as
     * is, while a hit at a smaller depth reuses it, lowers minDepth and copies the fields again.
     */
    public static TestGoal createDetachedCopy(TestGoal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestGoal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TestGoal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TestGoal) cachedObject.object;
            }
            unmanagedObject = (TestGoal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) realmObject;
        // Setting id_test works here because the target is a plain TestGoal, not a proxy bound by
        // the primary key rule.
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$ratio_goal(realmSource.realmGet$ratio_goal());
        unmanagedCopy.realmSet$deadline(realmSource.realmGet$deadline());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all fields of newObject, primary key included,
     * through updateExistingTopLevelObject, and returns realmObject, which now shows the new
     * values.
     */
    static TestGoal update(Realm realm, TestGoalColumnInfo columnInfo, TestGoal realmObject, TestGoal newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TestGoal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.ratio_goalColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) newObject).realmGet$ratio_goal());
        builder.addDate(columnInfo.deadlineColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxyInterface) newObject).realmGet$deadline());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
