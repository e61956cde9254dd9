/*
 * Stores TaskAcquireStatus objects in a Realm table of nine required columns and reads them back.
 * A managed instance is a proxy that reads and writes its row through proxyState, using the column
 * keys cached in TaskAcquireStatusColumnInfo, and its setters behave differently while the object
 * is still being built. Static helpers bring data in from a JSONObject or a JsonReader. They also
 * copy unmanaged objects in (copyOrUpdate chooses update or copy by looking up primary_key), or
 * write straight into the native table (insert and insertOrUpdate, which share a cache map of
 * source object to object key). createDetachedCopy goes the other way, and equality and hashing
 * rest on realm path, table name and object key rather than on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus;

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

/**
 * Proxy subclass of TaskAcquireStatus that Realm hands out for managed rows. Every
 * realmGet$/realmSet$ pair here overrides the model's accessors so that reads and writes go to the
 * database row instead of Java fields, and the static methods are the entry points that create,
 * copy, insert or detach objects of this type.
 */
@SuppressWarnings({
        "cast",
        "unused"
})
public class com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy extends TaskAcquireStatus implements
        RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface {

    // Holds the column key for each of the nine persisted fields. The accessors pass these keys to
    // Row and Table calls, so a key taken from a different schema would read or write the wrong
    // column.
    static final class TaskAcquireStatusColumnInfo extends ColumnInfo {
        long primary_keyColKey;
        long id_taskColKey;
        long id_bookColKey;
        long id_testColKey;
        long num_partColKey;
        long num_questionColKey;
        long update_at_unixColKey;
        long statusColKey;
        long need_send_to_serverColKey;

        /**
         * super(9) sizes the info for nine columns. Each addColumnDetails call looks a column up
         * by the same Java and internal name in the TaskAcquireStatus schema and returns its key,
         * so the field names here must match the schema built in createExpectedObjectSchemaInfo.
         */
        TaskAcquireStatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskAcquireStatus");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_taskColKey = addColumnDetails("id_task", "id_task", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.update_at_unixColKey = addColumnDetails("update_at_unix", "update_at_unix", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * The superclass records the mutability flag, then copy(src, this) transfers all nine
         * keys, so the new instance resolves the same columns as src.
         */
        TaskAcquireStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaskAcquireStatusColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if another ColumnInfo type is passed, so only
            // instances of this class can be copied into each other.
            final TaskAcquireStatusColumnInfo src = (TaskAcquireStatusColumnInfo) rawSrc;
            final TaskAcquireStatusColumnInfo dst = (TaskAcquireStatusColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_taskColKey = src.id_taskColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.update_at_unixColKey = src.update_at_unixColKey;
            dst.statusColKey = src.statusColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    private static final String NO_ALIAS = "";
    // Built once during static initialisation and shared by every call to
    // getExpectedObjectSchemaInfo.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Both stay null until realm$injectObjectContext fills them. Until then any accessor call on
    // this proxy would fail with a NullPointerException.
    private TaskAcquireStatusColumnInfo columnInfo;
    private ProxyState<TaskAcquireStatus> proxyState;

    // proxyState must already be set when this runs. The callers in this file set the thread-local
    // object context right before calling new, so realm$injectObjectContext can take the realm,
    // row and column info from it. Marking construction finished switches every setter from the
    // default-value branch to the normal write branch.
    com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call cannot swap this proxy onto another row or
        // realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and holds valid values only between a caller's set and
        // clear. Reading it outside that window would give this proxy stale or empty state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskAcquireStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaskAcquireStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$primary_key() {
        // Every getter runs checkIfValid on the owning realm before touching the row. The string
        // read goes straight from the row and is not cached in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    // The primary key can only be given when the row is created, for example by
    // createObjectInternal or createRowWithPrimaryKey in this file.
    public void realmSet$primary_key(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created, so the value is ignored here
            return;
        }
        // Once construction is over, any call throws, even one that passes the current value
        // unchanged. checkIfValid runs first, so a realm-state error is reported before the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id_task() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_taskColKey);
    }

    // While under construction, the value is written only if the context allowed default values.
    // The last argument true on setString marks it as a default-value write. A null is rejected in
    // both branches because the column is required.
    public void realmSet$id_task(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
            }
            // Writes through the table with the row's object key rather than through
            // Row.setString, so the default-value flag can be passed.
            row.getTable().setString(columnInfo.id_taskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_task' to null.");
        }
        // The normal path for a fully built proxy. It needs a valid realm, which checkIfValid
        // confirms just above, and writes the value at once.
        proxyState.getRow$realm().setString(columnInfo.id_taskColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    // Same construction and null rules as realmSet$id_task, applied to the id_book column.
    public void realmSet$id_book(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            row.getTable().setString(columnInfo.id_bookColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    // Same construction and null rules as realmSet$id_task, applied to id_test, which is the one
    // indexed column in the schema.
    public void realmSet$id_test(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    // The column stores a long and is narrowed to int here. A stored 4294967297 would come back as
    // 1, so only values inside the int range round-trip.
    @SuppressWarnings("cast")
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    // The int is widened to long before storing, so every int value is kept exactly. There is no
    // null check because the parameter is primitive.
    public void realmSet$num_part(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same default-value flag as the string setters. It takes effect only when
            // acceptDefaultValue was set in the context.
            row.getTable().setLong(columnInfo.num_partColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_partColKey, (long) value);
    }

    // Narrowed to int on read in the same way as num_part.
    @SuppressWarnings("cast")
    public int realmGet$num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_questionColKey);
    }

    public void realmSet$num_question(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_questionColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_questionColKey, (long) value);
    }

    // Unlike the other integer fields, this one keeps the full long, so no narrowing happens on
    // read.
    @SuppressWarnings("cast")
    public long realmGet$update_at_unix() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.update_at_unixColKey);
    }

    // Stores the long as given, with no cast in either branch.
    public void realmSet$update_at_unix(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.update_at_unixColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.update_at_unixColKey, value);
    }

    // Narrowed to int on read, like num_part.
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    // Follows the same two-branch pattern as realmSet$num_part.
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, (long) value);
    }

    // Stored as an integer column and read back as int. No boolean conversion happens here.
    @SuppressWarnings("cast")
    public int realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_send_to_serverColKey);
    }

    // Follows the same two-branch pattern as realmSet$num_part.
    public void realmSet$need_send_to_server(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.need_send_to_serverColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.need_send_to_serverColKey, (long) value);
    }

    // Lets code that only sees a RealmObjectProxy reach this proxy's realm and row. copyOrUpdate,
    // insert and insertOrUpdate use it to tell whether an object already lives in the target
    // realm.
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    // Describes the table this class expects: TaskAcquireStatus, sized for nine persisted
    // properties and no computed ones, declared in the same order as the columns in
    // TaskAcquireStatusColumnInfo.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaskAcquireStatus", false, 9, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "primary_key", RealmFieldType.STRING, true, false, true);
        // Every property after primary_key is required and is not a primary key. That is why the
        // setters and JSON readers reject null for all of them.
        builder.addPersistedProperty("", "id_task", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, false, false, true);
        // id_test is the only property declared as indexed.
        builder.addPersistedProperty("", "id_test", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "num_part", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "num_question", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "update_at_unix", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    // Returns the shared instance built at class load, not a new one.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Resolves this class's column keys against the given schema. The result is what the accessors
    // and static helpers cast back to TaskAcquireStatusColumnInfo.
    public static TaskAcquireStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskAcquireStatusColumnInfo(schemaInfo);
    }

    // The plain table name used for this model.
    public static String getSimpleClassName() {
        return "TaskAcquireStatus";
    }

    // Exposes the internal class name as a compile-time constant.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaskAcquireStatus";
    }

    // Returns a managed object filled from json. With update true and a primary_key that matches a
    // row, that row is reused. Otherwise a new row is created, which requires the primary_key
    // entry to exist. Fields missing from json are left as they are, and an explicit null for any
    // of them throws.
    @SuppressWarnings("cast")
    public static TaskAcquireStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy obj = null;
        // Update mode first tries to find an existing row by primary key before any row is
        // created.
        if (update) {
            Table table = realm.getTable(TaskAcquireStatus.class);
            TaskAcquireStatusColumnInfo columnInfo = (TaskAcquireStatusColumnInfo) realm.getSchema().getColumnInfo(TaskAcquireStatus.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            // Despite its name, colKey holds the object key of the matching row, or NO_MATCH when
            // there is none.
            long colKey = Table.NO_MATCH;
            // A null or missing key leaves colKey at NO_MATCH, so the code falls through to the
            // create branch below.
            if (!json.isNull("primary_key")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false for acceptDefaultValue means nothing is written while the proxy is
                    // constructed. The setters below then write normally, because construction is
                    // already finished.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(TaskAcquireStatus.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, for example update true with primary_key
        // "k1" when no row has "k1".
        if (obj == null) {
            // A missing key is an error, but a key present with a JSON null still reaches
            // createObjectInternal, with a null primary key.
            if (!json.has("primary_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
            if (json.isNull("primary_key")) {
                // Passes true as acceptDefaultValue with no excluded fields.
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy) realm.createObjectInternal(TaskAcquireStatus.class, null, true, excludeFields);
            } else {
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy) realm.createObjectInternal(TaskAcquireStatus.class, json.getString("primary_key"), true, excludeFields);
            }
        }
        // has() separates an absent key, which leaves the column untouched, from an explicit null,
        // which goes to the setter and is rejected there because id_task is non-nullable.
        if (json.has("id_task")) {
            if (json.isNull("id_task")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_task(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_task((String) json.getString("id_task"));
            }
        }
        // Same absent-versus-null handling as id_task.
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_book(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_book((String) json.getString("id_book"));
            }
        }
        // Same absent-versus-null handling as id_task.
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_test(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // Integer fields check for null here before calling the setter, because a primitive
        // parameter cannot carry null. getInt throws JSONException if the value is not numeric.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        // Same null rule as num_part.
        if (json.has("num_question")) {
            if (json.isNull("num_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$num_question((int) json.getInt("num_question"));
            }
        }
        // Read with getLong, so values beyond the int range are kept.
        if (json.has("update_at_unix")) {
            if (json.isNull("update_at_unix")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$update_at_unix((long) json.getLong("update_at_unix"));
            }
        }
        // Same null rule as num_part.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // Same null rule as num_part.
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$need_send_to_server((int) json.getInt("need_send_to_server"));
            }
        }
        // Every setter above wrote straight into the row, so this method runs only inside the
        // caller's write transaction. An exception part way through leaves the fields set so far
        // in that transaction.
        return obj;
    }

    // Reads a single JSON object from the stream into an unmanaged TaskAcquireStatus, then upserts
    // it by primary key. Unlike the JSONObject path, it does not write any column until the whole
    // object has been read.
    @SuppressWarnings("cast")
    public static TaskAcquireStatus createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        // Values collect in this unmanaged object, so a reading error leaves the realm untouched.
        TaskAcquireStatus obj = new TaskAcquireStatus();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primary_key")) {
                // peek checks for a null token without consuming it. In the null branch, skipValue
                // consumes the token so the reader stays aligned with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$primary_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$primary_key(null);
                }
                // Set even when the key's value is null, so only a fully absent primary_key fails
                // the check after the loop.
                foundPrimaryKey = true;
            } else if (name.equals("id_task")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_task((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_task(null);
                }
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_book(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("num_part")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$num_part((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before the throw, so the reader is left just past
                    // this value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$num_question((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                }
            } else if (name.equals("update_at_unix")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$update_at_unix((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) obj).realmSet$need_send_to_server((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the whole object has
        // been read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // Upserts by primary_key: a row with the same key gets its columns overwritten. The
        // managed copy is returned and obj stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy. The context is set just before the constructor runs
    // and cleared right after, so injection picks up this realm and row.
    static com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaskAcquireStatus.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy();
        // Resets the thread-local context so a later proxy on this thread does not inherit this
        // row.
        objectContext.clear();
        return obj;
    }

    // Returns a managed TaskAcquireStatus for object. An unfrozen proxy already in this realm is
    // returned as is. One already handled in this call is taken from the cache. Otherwise the
    // object is updated in place when update finds its primary key, or copied into a new row.
    public static TaskAcquireStatus copyOrUpdate(Realm realm, TaskAcquireStatusColumnInfo columnInfo, TaskAcquireStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or updated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even if it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already managed here. It is returned without
                // writing anything, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy, so one object reached twice in a
        // single import produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskAcquireStatus) cachedRealmObject;
        }

        TaskAcquireStatus realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaskAcquireStatus.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$primary_key();
            // Looks for a row with the object's primary_key. The result decides between update and
            // copy below.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy();
                    // The source object is cached before update runs, so a repeat lookup during
                    // this import returns the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With update true and a key found, update overwrites the row. If the key was not found,
        // canUpdate turned false and copy creates a row; copy receives the caller's update flag
        // unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from newObject's nine values unless the cache already holds a proxy for
    // it. The flags are passed through to OsObjectBuilder.
    public static TaskAcquireStatus copy(Realm realm, TaskAcquireStatusColumnInfo columnInfo, TaskAcquireStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskAcquireStatus) cachedRealmObject;
        }

        // The builder gathers every value first and creates the row in one step at
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TaskAcquireStatus.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$primary_key());
        // Values are read through the proxy interface, so newObject can be either unmanaged or a
        // proxy from another realm.
        builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$id_task());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$update_at_unix());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$need_send_to_server());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row so the caller gets a managed object rather than a bare Row.
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later references to the same source object resolve to this
        // row instead of a second one.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Writes object into the table through native setters without building a proxy, and returns
    // the row's object key. A primary key that already exists throws instead of overwriting.
    public static long insert(Realm realm, TaskAcquireStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An unfrozen proxy from the same realm file is already stored, so its existing key is
            // returned and nothing is written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskAcquireStatus.class);
        // Taken once so every native setter below works on the same table.
        long tableNativePtr = table.getNativePtr();
        TaskAcquireStatusColumnInfo columnInfo = (TaskAcquireStatusColumnInfo) realm.getSchema().getColumnInfo(TaskAcquireStatus.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup, so the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites. Finding "k1" when a row with "k1" already exists raises the
            // duplicate-primary-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the field writes, so the cache already points at the new row
        // while it is filled.
        cache.put(object, rowIndex);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_task();
        // A null string is skipped rather than written, so the column keeps whatever value the new
        // row was created with.
        if (realmGet$id_task != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        }
        // The final false marks each value as explicit rather than default. Integer fields are
        // always written because primitives cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    // Batch form of insert. The column info and table pointer are taken once for all objects, and
    // each object gets the same duplicate-key rule.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskAcquireStatus.class);
        long tableNativePtr = table.getNativePtr();
        TaskAcquireStatusColumnInfo columnInfo = (TaskAcquireStatusColumnInfo) realm.getSchema().getColumnInfo(TaskAcquireStatus.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        TaskAcquireStatus object = null;
        while (objects.hasNext()) {
            object = (TaskAcquireStatus) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from
            // another call sharing the map, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row's key for an object that already lives here, so
                    // later lookups can find it without writing.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$primary_key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in single insert, a matching primary key aborts the batch with the
                // duplicate-key exception. Rows written before it stay in the current transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_task();
            if (realmGet$id_task != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
            }
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    // Same shape as insert with two differences: a matching primary key reuses the existing row
    // instead of throwing, and null strings are written explicitly.
    public static long insertOrUpdate(Realm realm, TaskAcquireStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskAcquireStatus.class);
        long tableNativePtr = table.getNativePtr();
        TaskAcquireStatusColumnInfo columnInfo = (TaskAcquireStatusColumnInfo) realm.getSchema().getColumnInfo(TaskAcquireStatus.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When the key is found, the existing row is kept and each column below is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_task();
        if (realmGet$id_task != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
        } else {
            // A null id_task is written with nativeSetNull rather than skipped, so an existing row
            // does not keep its old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowIndex, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        // Returns the key of either the reused or the new row.
        return rowIndex;
    }

    // Batch form of insertOrUpdate, with the same cache skipping as the batch insert.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskAcquireStatus.class);
        long tableNativePtr = table.getNativePtr();
        TaskAcquireStatusColumnInfo columnInfo = (TaskAcquireStatusColumnInfo) realm.getSchema().getColumnInfo(TaskAcquireStatus.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        TaskAcquireStatus object = null;
        while (objects.hasNext()) {
            object = (TaskAcquireStatus) objects.next();
            // Objects already seen are skipped, so the first occurrence in the iterator decides
            // the row's values.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$primary_key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing key creates the row. A found key falls through and that row is overwritten
            // below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_task = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_task();
            if (realmGet$id_task != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_taskColKey, rowIndex, realmGet$id_task, false);
            } else {
                // Explicit null, as in single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.id_taskColKey, rowIndex, false);
            }
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    // Builds an unmanaged TaskAcquireStatus holding realmObject's current values. The cache keeps
    // the shallowest depth at which each object was seen, so repeated objects share one copy.
    public static TaskAcquireStatus createDetachedCopy(TaskAcquireStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth, or a null object, yields null. For example currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        TaskAcquireStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskAcquireStatus();
            // The new copy is cached with the depth at which it was first seen.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // If cached minDepth is 1 and currentDepth is 2, the cached copy is returned as is. If
            // currentDepth is 0, the copy is refilled below and minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskAcquireStatus) cachedObject.object;
            }

            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (TaskAcquireStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) realmObject;
        // Calls on the unmanaged copy set plain fields, so assigning the primary key here does not
        // hit the proxy's primary-key guard.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_task(realmSource.realmGet$id_task());
        unmanagedCopy.realmSet$id_book(realmSource.realmGet$id_book());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        unmanagedCopy.realmSet$update_at_unix(realmSource.realmGet$update_at_unix());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());

        return unmanagedObject;
    }

    // Overwrites all nine columns of the row behind realmObject with newObject's values, and
    // returns realmObject.
    static TaskAcquireStatus update(Realm realm, TaskAcquireStatusColumnInfo columnInfo, TaskAcquireStatus realmObject, TaskAcquireStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TaskAcquireStatus.class), flags);
        // The primary key is included among the values. It is the same value that copyOrUpdate
        // matched on, so it does not change the row's key.
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_taskColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$id_task());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$update_at_unix());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxyInterface) newObject).realmGet$need_send_to_server());

        // Writes the collected values into the existing row rather than creating one. realmObject
        // already points to that row, so it is returned without being rebuilt.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // Renders each field as {name:value} inside "TaskAcquireStatus = proxy[ ]". For example:
    // TaskAcquireStatus = proxy[{primary_key:k1},{id_task:t},...,{need_send_to_server:0}].
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text for an invalid object so that no getter is called on a row that can
        // no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskAcquireStatus = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primary_key:");
        stringBuilder.append(realmGet$primary_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id_task:");
        stringBuilder.append(realmGet$id_task());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id_book:");
        stringBuilder.append(realmGet$id_book());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id_test:");
        stringBuilder.append(realmGet$id_test());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("num_part:");
        stringBuilder.append(realmGet$num_part());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("num_question:");
        stringBuilder.append(realmGet$num_question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("update_at_unix:");
        stringBuilder.append(realmGet$update_at_unix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Hashes the row's identity (realm path, table name, object key), not its field values.
    // Editing a field therefore leaves the hash unchanged, and two proxies for the same row hash
    // alike.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combining. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half onto its low half. Key 5 gives
        // 5, while key 2^32+5 gives 1 XOR 5, which is 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    // Two proxies are equal only when they point at the same row in the same file, share frozen
    // state and share the snapshot version.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so an unmanaged TaskAcquireStatus never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy aTaskAcquireStatus = (com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTaskAcquireStatus.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different versions compare unequal, even though their
        // hashCode values match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aTaskAcquireStatus.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;
        // The object key is compared last, after path, state, version and table name have all
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aTaskAcquireStatus.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
