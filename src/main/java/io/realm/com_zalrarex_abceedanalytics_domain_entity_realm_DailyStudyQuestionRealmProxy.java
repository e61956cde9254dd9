/*
 * Maps DailyStudyQuestion objects onto a Realm table of seven required columns, keyed by the
 * string primary key unique_key. Managed instances read and write their row through column keys
 * held in DailyStudyQuestionColumnInfo, which are looked up by name from the schema. Each getter
 * first checks that the Realm is still valid, and each setter for an object-typed field other than
 * the key rejects null. Data enters the table on two paths. copyOrUpdate, copy and update build
 * rows through OsObjectBuilder and return managed instances, while insert and insertOrUpdate write
 * through native table calls and return only object keys. JSON enters through
 * createOrUpdateUsingJsonObject or createUsingJsonStream, and createDetachedCopy turns a managed
 * row back into a plain object; a managed instance must be constructed while the per-thread object
 * context holds its Realm, row and column info, and that context is cleared right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of DailyStudyQuestion whose accessors replace plain field access with reads and
 * writes on a database row. Identity for equals and hashCode comes from the Realm file, the table
 * and the object key, not from field values.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy extends DailyStudyQuestion
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface {

    /**
     * Holds one long column key per persisted field, resolved by name from the schema once.
     * Accessors then pass these keys to Row and Table instead of looking columns up by name on
     * every call.
     */
    static final class DailyStudyQuestionColumnInfo extends ColumnInfo {
        long unique_keyColKey;
        long id_bookColKey;
        long name_bookColKey;
        long id_testColKey;
        long create_atColKey;
        long studied_questionColKey;
        long hasSentToServerColKey;

        DailyStudyQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 7 given to the base class matches the seven addColumnDetails calls below;
            // adding a field means raising both.
            super(7);
            // This name must equal INTERNAL_CLASS_NAME and the class name given to the schema
            // builder, or no matching object schema is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyStudyQuestion");
            // Field name and column name are passed as the same string because no field here is
            // stored under a different column name.
            this.unique_keyColKey = addColumnDetails("unique_key", "unique_key", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.name_bookColKey = addColumnDetails("name_book", "name_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.studied_questionColKey = addColumnDetails("studied_question", "studied_question", objectSchemaInfo);
            this.hasSentToServerColKey = addColumnDetails("hasSentToServer", "hasSentToServer", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then the
         * local copy(src, this) transfers the seven keys.
         */
        DailyStudyQuestionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a separate holder with the requested mutability, carrying the same seven
            // keys as this one.
            return new DailyStudyQuestionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume holders of this class; a ColumnInfo built for another model would
            // fail here with ClassCastException.
            final DailyStudyQuestionColumnInfo src = (DailyStudyQuestionColumnInfo) rawSrc;
            final DailyStudyQuestionColumnInfo dst = (DailyStudyQuestionColumnInfo) rawDst;
            // Every key must be listed here; a field left out would stay at its default in a fresh
            // copy and point the copy at the wrong column.
            dst.unique_keyColKey = src.unique_keyColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.name_bookColKey = src.name_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.studied_questionColKey = src.studied_questionColKey;
            dst.hasSentToServerColKey = src.hasSentToServerColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers, since the table description does
     * not change at run time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 7 matches the seven addPersistedProperty calls below, and 0 means no
        // computed properties are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DailyStudyQuestion", false, 7, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "unique_key", RealmFieldType.STRING, true, false, true);
        // Only unique_key is the primary key. The other six columns are not indexed, and all seven
        // are required, which is why the setters and JSON readers reject null for them.
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id_test", RealmFieldType.STRING, false, false, true);
        // A DATE column, read back as java.util.Date by the create_at accessor and written from
        // epoch milliseconds by the native insert paths.
        builder.addPersistedProperty("", "create_at", RealmFieldType.DATE, false, false, true);
        // INTEGER is a 64-bit column in storage while the Java field is an int, so reads narrow
        // with a cast and writes widen.
        builder.addPersistedProperty("", "studied_question", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hasSentToServer", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the per-thread
     * context; every accessor dereferences them without a null check.
     */
    private DailyStudyQuestionColumnInfo columnInfo;
    private ProxyState<DailyStudyQuestion> proxyState;

    /**
     * proxyState must already be set when this body runs, which happens through
     * realm$injectObjectContext; otherwise the call below throws NullPointerException.
     * setConstructionFinished ends the phase during which the setters take their construction
     * branch.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance, so a second call cannot swap the row or
        // column info under a live object.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // just before construction and cleared just after. That is the only window in which
        // reading it here gives this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DailyStudyQuestionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DailyStudyQuestion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every caller in this file sets this to false, so setter calls made while the object is
        // under construction are dropped instead of overwriting the row it was bound to.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$unique_key() {
        // Each getter validates first, so reading from a closed Realm or from the wrong thread
        // fails with an exception before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unique_keyColKey);
    }

    @Override
    public void realmSet$unique_key(String value) {
        // During construction the key setter returns without writing, because every row in this
        // file receives its key when it is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used;
            return;
        }
        // Once constructed, any change of the key is refused, even to the same value. The validity
        // check runs first, so a closed Realm reports that error instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'unique_key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    @Override
    public void realmSet$id_book(String value) {
        // While under construction a value is written only if the context allowed defaults; with
        // false, as every caller here passes, the call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            // Writes through the table by object key with the trailing flag true, marking it as a
            // default value, while the path after construction writes through the row.
            row.getTable().setString(columnInfo.id_bookColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so null is rejected with IllegalArgumentException before any
        // write; an empty string is still accepted.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
    }

    @Override
    public String realmGet$name_book() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_bookColKey);
    }

    @Override
    public void realmSet$name_book(String value) {
        // Same two-phase rule as id_book: ignored or written as a default while under
        // construction, then validated and written through the row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_book' to null.");
            }
            row.getTable().setString(columnInfo.name_bookColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_book' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_bookColKey, value);
    }

    @Override
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    @Override
    public void realmSet$id_test(String value) {
        // Follows the id_book pattern; null is refused in both phases whenever a write would
        // actually happen.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    public java.util.Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    @Override
    public void realmSet$create_at(java.util.Date value) {
        // Same construction rule as the string setters; a null Date is refused, so a write through
        // this setter always leaves a timestamp in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
            }
            row.getTable().setDate(columnInfo.create_atColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.create_atColKey, value);
    }

    @Override
    public int realmGet$studied_question() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int. Values written by this class come from an int and
        // fit, but a larger stored value would wrap, e.g. 2147483648 would read as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.studied_questionColKey);
    }

    @Override
    public void realmSet$studied_question(int value) {
        // Primitive setters have no null check because an int cannot be null; otherwise they
        // follow the same construction rule as the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.studied_questionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.studied_questionColKey, value);
    }

    @Override
    public boolean realmGet$hasSentToServer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasSentToServerColKey);
    }

    @Override
    public void realmSet$hasSentToServer(boolean value) {
        // Same rule as studied_question: ignored during construction unless defaults are accepted,
        // then written through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSentToServerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasSentToServerColKey, value);
    }

    /**
     * Writes one object straight into the table and returns its object key without creating a
     * managed instance. An existing row with the same unique_key makes it throw rather than
     * overwrite.
     */
    @SuppressWarnings({"cast", "unchecked"})
    public static long insert(Realm realm, DailyStudyQuestion object, Map<RealmModel, Long> cache) {
        // An object already managed by a live instance of the same Realm file already has a row,
        // so its key is returned and nothing is written. Frozen objects and objects from another
        // file fall through and get a new row.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyStudyQuestion.class);
        long tableNativePtr = table.getNativePtr();
        DailyStudyQuestionColumnInfo columnInfo = (DailyStudyQuestionColumnInfo) realm.getSchema().getColumnInfo(DailyStudyQuestion.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$unique_key();
        // A null key skips the lookup, leaving objKey at NO_MATCH, so createRowWithPrimaryKey is
        // called with null.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created with its key already set, since realmSet$unique_key refuses to
            // change a key later.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match means the key is taken, so insert raises the duplicate-key error instead of
            // reusing the row; insertOrUpdate differs exactly here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so callers sharing this map, such as
        // the bulk overload, skip this object if it comes up again.
        cache.put(object, objKey);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_book();
        // A null field is skipped, leaving the new row's column at whatever value row creation
        // gave it.
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, objKey, realmGet$name_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, new Date(1500)
            // is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
        }
        // Primitive fields are always written since they cannot be null. The final false on each
        // native call is the default flag, so these count as explicit writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.studied_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$studied_question(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$hasSentToServer(), false);
        return objKey;
    }

    /**
     * Same as insert for one object, except that an existing row with the same unique_key is
     * reused and overwritten field by field, and that row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, DailyStudyQuestion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyStudyQuestion.class);
        long tableNativePtr = table.getNativePtr();
        DailyStudyQuestionColumnInfo columnInfo = (DailyStudyQuestionColumnInfo) realm.getSchema().getColumnInfo(DailyStudyQuestion.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$unique_key();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // With a match the found key is kept and no error is raised, so a repeated key updates the
        // row in place.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        } else {
            // A null value is passed to nativeSetNull instead of being skipped, because a reused
            // row may still hold a value from an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, objKey, realmGet$name_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, objKey, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.studied_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$studied_question(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$hasSentToServer(), false);
        return objKey;
    }

    /**
     * Bulk insert over an iterator; the table, its native pointer and the column info are fetched
     * once before the loop rather than for each object.
     */
    @SuppressWarnings({"cast", "unchecked"})
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyStudyQuestion.class);
        long tableNativePtr = table.getNativePtr();
        DailyStudyQuestionColumnInfo columnInfo = (DailyStudyQuestionColumnInfo) realm.getSchema().getColumnInfo(DailyStudyQuestion.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        DailyStudyQuestion object = null;
        while (objects.hasNext()) {
            object = (DailyStudyQuestion) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice is
            // written once. Two different instances with the same unique_key still reach the
            // duplicate check, and the second one throws.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm file are only recorded with their existing
                    // key, so later cache lookups find them without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$unique_key();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // The exception ends the loop, so objects after the failing one are not
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_book();
                if (realmGet$id_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
                }
                String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$name_book();
                if (realmGet$name_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, objKey, realmGet$name_book, false);
                }
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
                }
                java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.studied_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$studied_question(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$hasSentToServer(), false);
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert. A found key reuses
     * its row, and null fields are written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyStudyQuestion.class);
        long tableNativePtr = table.getNativePtr();
        DailyStudyQuestionColumnInfo columnInfo = (DailyStudyQuestionColumnInfo) realm.getSchema().getColumnInfo(DailyStudyQuestion.class);
        long pkColumnKey = columnInfo.unique_keyColKey;
        while (objects.hasNext()) {
            DailyStudyQuestion object = (DailyStudyQuestion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$unique_key();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before the field writes, so a repeat of this instance later in the
                // iterator is skipped by the check above.
                cache.put(object, objKey);
                String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_book();
                if (realmGet$id_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
                }
                String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$name_book();
                if (realmGet$name_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, objKey, realmGet$name_book, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, objKey, false);
                }
                String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
                }
                java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.studied_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$studied_question(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSentToServerColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$hasSentToServer(), false);
            }
        }
    }

    /**
     * Returns a plain DailyStudyQuestion holding the row's values, or null when realmObject is
     * null or currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static DailyStudyQuestion createDetachedCopy(DailyStudyQuestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DailyStudyQuestion unmanagedCopy;
        // The cache maps each managed object to its copy and the smallest depth it was reached at.
        // A visit that is no shallower returns the cached copy untouched; for example, minDepth 1
        // with currentDepth 2 returns it as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DailyStudyQuestion) cachedObject.object;
            }
            // A shallower visit reuses the same copy object, lowers minDepth and refills its
            // fields below, so references already handed out see the refreshed values.
            unmanagedCopy = (DailyStudyQuestion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New copies are cached before their fields are filled, together with the depth at
            // which they were first reached.
            unmanagedCopy = new DailyStudyQuestion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) unmanagedCopy).realmSet$unique_key(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) realmObject).realmGet$unique_key());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) unmanagedCopy).realmSet$id_book(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) realmObject).realmGet$id_book());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) unmanagedCopy).realmSet$name_book(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) realmObject).realmGet$name_book());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) unmanagedCopy).realmSet$id_test(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) realmObject).realmGet$id_test());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) unmanagedCopy).realmSet$create_at(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) realmObject).realmGet$create_at());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) unmanagedCopy).realmSet$studied_question(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) realmObject).realmGet$studied_question());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) unmanagedCopy).realmSet$hasSentToServer(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) realmObject).realmGet$hasSentToServer());

        return unmanagedCopy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * unique_key, in one builder pass. It returns realmObject itself, which then reads the new
     * values.
     */
    static DailyStudyQuestion update(Realm realm, DailyStudyQuestionColumnInfo columnInfo, DailyStudyQuestion realmObject, DailyStudyQuestion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DailyStudyQuestion.class);
        // The import flags go to the builder, which applies them to the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$unique_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$id_test());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$create_at());
        builder.addInteger(columnInfo.studied_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$studied_question());
        builder.addBoolean(columnInfo.hasSentToServerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$hasSentToServer());

        // Writes into the row that matches the key already in the table instead of creating a new
        // one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a managed instance. The context is set just for the constructor,
     * with acceptDefaultValue false and no excluded fields, then cleared so later constructions on
     * this thread do not pick up this row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyStudyQuestion.class), false, Collections.<String> emptyList());
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed instance for object. That is the object itself when already live in this
     * Realm file, or a result cached earlier in the same operation. When update is true and
     * unique_key is found, the existing row is rewritten; otherwise a new row is created.
     */
    public static DailyStudyQuestion copyOrUpdate(Realm realm, DailyStudyQuestionColumnInfo columnInfo, DailyStudyQuestion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects bound to a Realm on another thread are refused before the path
            // check, even if both instances open the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already stored here, so it is
            // returned unchanged and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds results produced earlier in this operation, so an object met twice
        // yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyStudyQuestion) cachedRealmObject;
        }

        DailyStudyQuestion realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DailyStudyQuestion.class);
            long pkColumnKey = columnInfo.unique_keyColKey;
            // The key is looked up only when updating; without update, copy is reached directly
            // and any clash with an existing key is left to row creation.
            long objKey = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) object).realmGet$unique_key());
            if (objKey == Table.NO_MATCH) {
                // No existing row means nothing to update, so the flow falls back to copy and
                // creates a row.
                canUpdate = false;
            } else {
                try {
                    // The finally block clears the per-thread context even if construction throws,
                    // so a half-set context cannot leak into the next construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy();
                    // The proxy for the found row is cached under the source object before update
                    // runs, the same key under which copy would cache a new row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between rewriting the found row and building a new one from the source object's
        // fields.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, key included, and returns a managed
     * instance bound to it. If newObject was already copied in this operation, the cached instance
     * is returned instead.
     */
    public static DailyStudyQuestion copy(Realm realm, DailyStudyQuestionColumnInfo columnInfo, DailyStudyQuestion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyStudyQuestion) cachedRealmObject;
        }

        Table table = realm.getTable(DailyStudyQuestion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$unique_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$id_test());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$create_at());
        builder.addInteger(columnInfo.studied_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$studied_question());
        builder.addBoolean(columnInfo.hasSentToServerColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) newObject).realmGet$hasSentToServer());

        Row row = builder.createNewObject();
        // The new row is wrapped and cached under the source object, so later references to the
        // same source resolve to this instance.
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Resolves the seven column keys against the given schema; the result is what the accessors
     * and native writes use as column keys.
     */
    public static DailyStudyQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyStudyQuestionColumnInfo(schemaInfo);
    }

    /**
     * The internal name must match the table name used by the column lookup and the schema builder
     * above.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DailyStudyQuestion";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true an existing row with
     * the same unique_key is reused; otherwise a new row is created with that key. Each field
     * present in the JSON is then written through its setter.
     */
    public static DailyStudyQuestion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.<String> emptyList();
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DailyStudyQuestion.class);
            long pkColumnKey = ((DailyStudyQuestionColumnInfo) realm.getSchema().getColumnInfo(DailyStudyQuestion.class)).unique_keyColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and leaves objKey at NO_MATCH.
            if (!json.isNull("unique_key")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("unique_key"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The bound instance is built with acceptDefaultValue false, and the context
                    // is cleared in finally, as in copyOrUpdate.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(DailyStudyQuestion.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched, so a new object must be
        // created.
        if (obj == null) {
            // Unlike the lookup above, this separates a missing key, which is an error, from an
            // explicit null, which is passed on as a null primary key value.
            if (!json.has("unique_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unique_key'.");
            }
            if (json.isNull("unique_key")) {
                // The third argument is passed as true here, whereas binding an existing row above
                // passes false.
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy) realm.createObjectInternal(DailyStudyQuestion.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy) realm.createObjectInternal(DailyStudyQuestion.class, json.getString("unique_key"), true, excludeFields);
            }
        }
        // A field missing from the JSON is left alone, so an update keeps the stored value. An
        // explicit JSON null reaches the setter, which throws because the column is required.
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_book(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_book((String) json.getString("id_book"));
            }
        }
        if (json.has("name_book")) {
            if (json.isNull("name_book")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$name_book(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$name_book((String) json.getString("name_book"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_test(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // create_at accepts either a string, parsed by JsonUtils.stringToDate, or a number taken
        // as epoch milliseconds; for example, 86400000 becomes Date(86400000), one day after the
        // epoch.
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$create_at(null);
            } else {
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        // A null for a primitive field is refused here, since the setter takes an int and could
        // not receive it; a missing key leaves the field unchanged.
        if (json.has("studied_question")) {
            if (json.isNull("studied_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'studied_question' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$studied_question((int) json.getInt("studied_question"));
            }
        }
        // Same handling as studied_question: a missing key is ignored, null is refused, and any
        // other value goes through getBoolean.
        if (json.has("hasSentToServer")) {
            if (json.isNull("hasSentToServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasSentToServer' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$hasSentToServer((boolean) json.getBoolean("hasSentToServer"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain DailyStudyQuestion, then stores it with
     * copyToRealmOrUpdate. A unique_key already in the table therefore updates that row instead of
     * failing.
     */
    @SuppressWarnings("cast")
    public static DailyStudyQuestion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DailyStudyQuestion obj = new DailyStudyQuestion();
        // Tracks only that the key name appeared, so an explicit null key still counts as present.
        boolean hasUniqueKey = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("unique_key")) {
                // Each field peeks for NULL first, because nextString on a null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$unique_key((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$unique_key(null);
                }
                hasUniqueKey = true;
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_book(null);
                }
            } else if (name.equals("name_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$name_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$name_book(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("create_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("studied_question")) {
                // A null for a primitive field is consumed before the throw, which aborts the
                // whole read, so nothing is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'studied_question' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$studied_question((int) reader.nextInt());
                }
            } else if (name.equals("hasSentToServer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasSentToServer' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxyInterface) obj).realmSet$hasSentToServer((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their value skipped, so extra JSON fields are tolerated and
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is read, so a missing unique_key fails
        // after all other fields were parsed, and nothing is stored.
        if (!hasUniqueKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unique_key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Lists each field as {name:value} inside DailyStudyQuestion = proxy[...], e.g.
     * DailyStudyQuestion = proxy[{unique_key:k},{id_book:b},...,{hasSentToServer:false}], with a
     * null string printed as the word null.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints Invalid object instead
        // of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyStudyQuestion = proxy[");
        stringBuilder.append("{unique_key:");
        stringBuilder.append(realmGet$unique_key() != null ? realmGet$unique_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_book:");
        stringBuilder.append(realmGet$id_book() != null ? realmGet$id_book() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_book:");
        stringBuilder.append(realmGet$name_book() != null ? realmGet$name_book() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_test:");
        stringBuilder.append(realmGet$id_test() != null ? realmGet$id_test() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        // The Date is appended through its own toString, so the text follows the default time
        // zone.
        stringBuilder.append(realmGet$create_at() != null ? realmGet$create_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studied_question:");
        stringBuilder.append(realmGet$studied_question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSentToServer:");
        stringBuilder.append(realmGet$hasSentToServer());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key, the same things equals compares, so two
     * instances for one row hash alike. Field values take no part, so editing a field does not
     * change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 follow the usual multiply-and-add scheme; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its upper half; e.g. key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two instances are equal only when they point at the same object key in the same table of the
     * same Realm file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain DailyStudyQuestion never equals a managed one,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy aDailyStudyQuestion = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDailyStudyQuestion.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen instance and a live instance of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Instances read at different versions of the file differ, so equality holds only within
        // one snapshot. hashCode ignores the version, which is consistent because equal objects
        // still hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDailyStudyQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table already matched above.
        if (proxyState.getRow$realm().getObjectKey() != aDailyStudyQuestion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
