/*
 * Maps the AcquiredStatus entity onto a native Realm table row: a subclass whose getters and
 * setters read and write the row through column keys held in AcquiredStatusColumnInfo, not through
 * Java fields. A proxy can only be built while BaseRealm.objectContext holds a realm, row and
 * column info; realm$injectObjectContext moves them into a ProxyState that every accessor then
 * uses. The static methods describe the expected schema of 11 required properties with a string
 * primary key. They build managed objects from a JSONObject or a JsonReader stream, copy unmanaged
 * objects in through copyOrUpdate, which routes to copy or update, write straight into the table
 * through insert and insertOrUpdate, and make detached copies. Two proxies are equal when their
 * realm path, frozen state, version, table name and object key match.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy extends AcquiredStatus
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface {

    /**
     * Holds the native column key of each of the 11 persisted properties, resolved once from the
     * schema so accessors never look a column up by name. Accessors, the JSON import, the copy
     * paths and the insert paths all read these keys, so a property added to the schema needs a
     * field here, a line in each constructor and a line in copy.
     */
    static final class AcquiredStatusColumnInfo extends ColumnInfo {
        long primary_keyColKey;
        long id_bookColKey;
        long id_testColKey;
        long num_partColKey;
        long num_questionColKey;
        long update_at_unixColKey;
        long study_countColKey;
        long uncorrect_countColKey;
        long uneasy_countColKey;
        long statusColKey;
        long need_send_to_serverColKey;

        AcquiredStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to the superclass is the number of columns registered below and
            // matches the persisted count given to the builder in createExpectedObjectSchemaInfo;
            // the three must change together.
            super(11);
            // Looks the class up by the internal name "AcquiredStatus", the same string returned
            // by getSimpleClassName and held in ClassNameHelper; renaming one without the others
            // breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AcquiredStatus");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.update_at_unixColKey = addColumnDetails("update_at_unix", "update_at_unix", objectSchemaInfo);
            this.study_countColKey = addColumnDetails("study_count", "study_count", objectSchemaInfo);
            this.uncorrect_countColKey = addColumnDetails("uncorrect_count", "uncorrect_count", objectSchemaInfo);
            this.uneasy_countColKey = addColumnDetails("uneasy_count", "uneasy_count", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the superclass copies its own state and
         * the mutable flag, then copy(src, this) transfers the 11 keys held in this subclass.
         */
        AcquiredStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a fresh instance rather than sharing this one, so the mutable flag of the
            // copy can differ from the source.
            return new AcquiredStatusColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are instances of this subclass; a ColumnInfo of
            // another class throws ClassCastException here.
            final AcquiredStatusColumnInfo src = (AcquiredStatusColumnInfo) rawSrc;
            final AcquiredStatusColumnInfo dst = (AcquiredStatusColumnInfo) rawDst;
            // Every key field must be listed; one left out keeps the Java default of 0 in the
            // destination, which is a real column key and would silently point accessors at the
            // wrong column.
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.update_at_unixColKey = src.update_at_unixColKey;
            dst.study_countColKey = src.study_countColKey;
            dst.uncorrect_countColKey = src.uncorrect_countColKey;
            dst.uneasy_countColKey = src.uneasy_countColKey;
            dst.statusColKey = src.statusColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * whose context was never injected fails with a NullPointerException on first use.
     */
    private AcquiredStatusColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default flag and excluded fields for this proxy; null until
     * realm$injectObjectContext sets it.
     */
    private ProxyState<AcquiredStatus> proxyState;

    /**
     * The body calls a method on proxyState, so proxyState must already be set when it runs; the
     * object context therefore has to be filled before new is called, as newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject do. Once construction is marked finished,
     * setters stop taking their under-construction branch and write through the live row.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState exists, so a second call cannot swap the row. Otherwise it
     * copies realm, row, column info, the accept-default flag and the excluded fields out of
     * BaseRealm.objectContext, which callers fill just before constructing a proxy and clear just
     * after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info; the callers here
        // pass realm.getSchema().getColumnInfo(AcquiredStatus.class) or the columnInfo argument
        // for exactly that reason.
        this.columnInfo = (AcquiredStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AcquiredStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter validates the realm through checkIfValid before touching the row, then reads the
     * cell at the key cached in columnInfo; primary_key is read like any other string column.
     */
    @Override
    public String realmGet$primary_key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    /**
     * While the proxy is under construction the call is ignored, because the key was fixed when
     * the row was created by createObjectInternal or OsObjectBuilder. After construction it
     * validates the realm and then ends in a RealmException, unless checkIfValid throws first, so
     * the key of a managed object can never be reassigned.
     */
    @Override
    public void realmSet$primary_key(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    /**
     * Under construction a value is written only when the accept-default flag is on;
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject turn it off, so assignments
     * made while an existing row is being wrapped are dropped rather than overwriting stored data.
     * The trailing true on the table-level setString marks the write as a default-value write.
     * Outside construction the realm is validated and the row written directly.
     */
    @Override
    public void realmSet$id_book(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is REQUIRED in the schema, so null is rejected before any write in both
            // branches; createOrUpdateUsingJsonObject relies on this to reject a JSON null for
            // id_book.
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

    /**
     * Reads the indexed id_test column; the same validity check as the other getters comes first.
     */
    @Override
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    /**
     * Follows the same rules as realmSet$id_book: writes during construction depend on the
     * accept-default flag, and null is rejected in both branches because the column is required.
     */
    @Override
    public void realmSet$id_test(String value) {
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

    /**
     * The row stores integers as long and this getter narrows with an int cast, keeping only the
     * low 32 bits: a stored 4294967297 reads back as 1, a stored 2147483648 as -2147483648. The
     * other int getters behave the same way.
     */
    @Override
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    /**
     * The int argument widens to long without loss, and a primitive needs no null check, so only
     * the accept-default gate and the realm check remain.
     */
    @Override
    public void realmSet$num_part(int value) {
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

    /**
     * Reads num_question with the same int narrowing as num_part.
     */
    @Override
    public int realmGet$num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_questionColKey);
    }

    /**
     * Same write rules as realmSet$num_part, targeting the num_question column.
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
     * update_at_unix is a long on both sides, so the cast changes nothing and the full 64-bit
     * value comes back.
     */
    @Override
    public long realmGet$update_at_unix() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.update_at_unixColKey);
    }

    /**
     * Same write rules as the int setters; the value is stored as given, with no narrowing in
     * either direction.
     */
    @Override
    public void realmSet$update_at_unix(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.update_at_unixColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.update_at_unixColKey, value);
    }

    /**
     * Reads study_count with the same int narrowing as num_part.
     */
    @Override
    public int realmGet$study_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.study_countColKey);
    }

    /**
     * Same write rules as realmSet$num_part, targeting the study_count column.
     */
    @Override
    public void realmSet$study_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.study_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.study_countColKey, value);
    }

    /**
     * Reads uncorrect_count with the same int narrowing as num_part.
     */
    @Override
    public int realmGet$uncorrect_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uncorrect_countColKey);
    }

    /**
     * Same write rules as realmSet$num_part, targeting the uncorrect_count column.
     */
    @Override
    public void realmSet$uncorrect_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uncorrect_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uncorrect_countColKey, value);
    }

    /**
     * Reads uneasy_count with the same int narrowing as num_part.
     */
    @Override
    public int realmGet$uneasy_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uneasy_countColKey);
    }

    /**
     * Same write rules as realmSet$num_part, targeting the uneasy_count column.
     */
    @Override
    public void realmSet$uneasy_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uneasy_countColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uneasy_countColKey, value);
    }

    /**
     * Reads status as a plain int; the code attaches no meaning to particular values.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Same write rules as realmSet$num_part, targeting the status column.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    /**
     * Stored as an integer column and returned as int, not as a boolean, so any int value
     * round-trips unchanged.
     */
    @Override
    public int realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_send_to_serverColKey);
    }

    /**
     * Same write rules as realmSet$num_part, targeting the need_send_to_server column.
     */
    @Override
    public void realmSet$need_send_to_server(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.need_send_to_serverColKey, value);
    }

    /**
     * Describes the table this proxy expects: 11 persisted properties and no computed ones, a
     * count that must equal the addPersistedProperty calls below and the size passed to
     * AcquiredStatusColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AcquiredStatus", false, 11, 0);
        // primary_key is the single primary-key column and is a required string; copyOrUpdate,
        // insert and insertOrUpdate look rows up by it with findFirstString.
        builder.addPersistedProperty("", "primary_key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // id_test is the only column declared indexed; every column is marked REQUIRED, which is
        // why the setters and the JSON readers reject null.
        builder.addPersistedProperty("", "id_test", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "num_part", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "update_at_unix", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "study_count", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "uncorrect_count", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "uneasy_count", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new description on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is what
     * realm$injectObjectContext later casts back to AcquiredStatusColumnInfo.
     */
    public static AcquiredStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AcquiredStatusColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AcquiredStatus";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AcquiredStatus";
    }

    /**
     * With update true, the JSON primary_key is looked up first and an existing row is wrapped and
     * patched in place; otherwise, or when no row matches, a new row is created with that key.
     * Only keys present in the JSON are written. Example: existing row "a" and
     * {"primary_key":"a","status":2} with update true wraps row "a", sets status to 2 and leaves
     * every other column as stored.
     */
    public static AcquiredStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AcquiredStatus.class);
            long pkColumnKey = ((AcquiredStatusColumnInfo) realm.getSchema().getColumnInfo(AcquiredStatus.class)).primary_keyColKey;
            long objKey = -1;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case objKey stays -1 and the lookup is skipped.
            if (!json.isNull("primary_key")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            if (objKey != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with the accept-default flag off, then the proxy is
                    // constructed; the finally block clears the context even if construction
                    // throws, so no row lingers for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(AcquiredStatus.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing key is rejected only when no existing row was wrapped above; with update
            // false this is the first check made.
            if (!json.has("primary_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
            if (json.isNull("primary_key")) {
                // A JSON null key is passed on as a null primary key; what createObjectInternal
                // does with it is left to that method.
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy) realm.createObjectInternal(AcquiredStatus.class, null, true, excludeFields);
            } else {
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy) realm.createObjectInternal(AcquiredStatus.class, json.getString("primary_key"), true, excludeFields);
            }
        }

        final com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) obj;
        // Absent fields are left untouched; a JSON null for id_book goes to the setter, which
        // throws IllegalArgumentException because the column is required.
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                objProxy.realmSet$id_book(null);
            } else {
                objProxy.realmSet$id_book((String) json.getString("id_book"));
            }
        }
        // Same handling as id_book: a present value is written, a null reaches the setter and is
        // rejected there.
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                objProxy.realmSet$id_test(null);
            } else {
                objProxy.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // Numeric fields reject a JSON null here, before any setter runs; fields set earlier in
        // this method stay written on the row when the exception is thrown.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                // getInt also accepts numeric strings and truncates doubles, so "3" and 3.9 both
                // store 3; a value that cannot be read as a number throws JSONException.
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
        // update_at_unix is read with getLong, so values beyond the int range keep all 64 bits.
        if (json.has("update_at_unix")) {
            if (json.isNull("update_at_unix")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
            } else {
                objProxy.realmSet$update_at_unix((long) json.getLong("update_at_unix"));
            }
        }
        if (json.has("study_count")) {
            if (json.isNull("study_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'study_count' to null.");
            } else {
                objProxy.realmSet$study_count((int) json.getInt("study_count"));
            }
        }
        if (json.has("uncorrect_count")) {
            if (json.isNull("uncorrect_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uncorrect_count' to null.");
            } else {
                objProxy.realmSet$uncorrect_count((int) json.getInt("uncorrect_count"));
            }
        }
        if (json.has("uneasy_count")) {
            if (json.isNull("uneasy_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
            } else {
                objProxy.realmSet$uneasy_count((int) json.getInt("uneasy_count"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                objProxy.realmSet$need_send_to_server((int) json.getInt("need_send_to_server"));
            }
        }
        // Returns the proxy that was wrapped or created, now carrying the JSON values that were
        // present.
        return obj;
    }

    /**
     * Parses one JSON object into a new unmanaged AcquiredStatus, then hands it to
     * copyToRealmOrUpdate, which matches on primary key. Because the object is a plain
     * AcquiredStatus and not this proxy, the setters called on it are the entity's own and perform
     * no realm checks while parsing. Every column of the target row receives the parsed value or
     * the entity's initial value, not only the fields present in the stream.
     */
    public static AcquiredStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final AcquiredStatus obj = new AcquiredStatus();
        final com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("primary_key")) {
                // A string token is stored as read; a null token is consumed with skipValue and
                // then passed to the entity setter as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primary_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primary_key(null);
                }
                // Set even when the key's value is null, so {"primary_key":null} passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id_book(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id_test(null);
                }
            } else if (name.equals("num_part")) {
                // Numeric fields consume the null token first and then throw, so the reader has
                // already moved past that value when the exception leaves this method.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$num_part((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$num_question((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                }
            } else if (name.equals("update_at_unix")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong keeps the full 64-bit value for update_at_unix, while the int
                    // fields use nextInt.
                    objProxy.realmSet$update_at_unix((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'update_at_unix' to null.");
                }
            } else if (name.equals("study_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$study_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'study_count' to null.");
                }
            } else if (name.equals("uncorrect_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uncorrect_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uncorrect_count' to null.");
                }
            } else if (name.equals("uneasy_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uneasy_count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$need_send_to_server((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // The key check comes only after the whole object has been consumed, so the reader sits
        // past the object when the missing-key exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // Writes through the primary key, so a row that already has the parsed key is overwritten
        // rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled immediately before construction
     * and cleared immediately after, so it applies only to this one instance.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off the accept-default flag, so under-construction setter calls leave
        // the wrapped row's values intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AcquiredStatus.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AcquiredStatus for object. A live object already managed by a realm at the
     * same path comes back unchanged, and one from another thread is rejected. A result already in
     * cache is reused, so one unmanaged object maps to a single row within one operation.
     * Otherwise update decides: a row with the same primary key is updated in place, and any other
     * case creates a new row through copy.
     */
    public static AcquiredStatus copyOrUpdate(Realm realm, AcquiredStatusColumnInfo columnInfo, AcquiredStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path comparison, so even an object from the same
            // file is rejected when its realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only a matching path returns early; a managed object from a realm at a different
            // path falls through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AcquiredStatus) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy realmObject = null;
        // canUpdate starts from update and is cleared below when no row has the object's key, so
        // the final choice is update only when the key already exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AcquiredStatus.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$primary_key());
            // No row with this key: fall back to creating one through copy, which still receives
            // the original update flag.
            if (objKey == -1) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with the accept-default flag off; the finally block
                    // clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy();
                    // Cached before update runs, so a later cache lookup for the same unmanaged
                    // object returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new row from the object's values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the values of newObject. The builder collects all 11 columns,
     * createNewObject writes them as one new row, and newProxyInstance wraps it. A cache hit
     * returns the earlier copy without writing anything.
     */
    public static AcquiredStatus copy(Realm realm, AcquiredStatusColumnInfo columnInfo, AcquiredStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AcquiredStatus) cachedRealmObject;
        }

        Table table = realm.getTable(AcquiredStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$update_at_unix());
        builder.addInteger(columnInfo.study_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$study_count());
        builder.addInteger(columnInfo.uncorrect_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$uncorrect_count());
        builder.addInteger(columnInfo.uneasy_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$uneasy_count());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$need_send_to_server());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed on the source object, so copyOrUpdate and repeated calls within the same operation
        // resolve it to this managed copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object straight into the native table without building a proxy and returns the row's
     * object key. A live object already managed at the same realm path just returns its own key. A
     * key that already exists raises the duplicate-primary-key exception, so this path only ever
     * adds rows.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, AcquiredStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AcquiredStatus.class);
        long tableNativePtr = table.getNativePtr();
        AcquiredStatusColumnInfo columnInfo = (AcquiredStatusColumnInfo) realm.getSchema().getColumnInfo(AcquiredStatus.class);
        long primaryKeyColumnIndex = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = -1;
        // A null key skips the lookup, leaving rowIndex at -1, and goes straight to row creation
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Throws instead of reusing the row; the difference from insertOrUpdate lies in this
            // branch.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so callers walking a graph with the same cache
        // find this object's row.
        cache.put(object, rowIndex);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_book();
        // Null strings are skipped rather than written, so the new row keeps whatever value it was
        // created with in that column.
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        }
        // Int fields widen to long for the native call; the trailing false marks these as ordinary
        // writes, not default-value writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$study_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column keys are resolved once for the whole
     * iterator. Objects already present in cache are skipped, and live objects managed at the same
     * realm path are recorded with their existing key without being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AcquiredStatus.class);
        long tableNativePtr = table.getNativePtr();
        AcquiredStatusColumnInfo columnInfo = (AcquiredStatusColumnInfo) realm.getSchema().getColumnInfo(AcquiredStatus.class);
        long primaryKeyColumnIndex = columnInfo.primary_keyColKey;
        AcquiredStatus object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is an AcquiredStatus; any other model type throws
            // ClassCastException here.
            object = (AcquiredStatus) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$primary_key();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // A duplicate key stops the loop with an exception; objects earlier in the
                // iterator have already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded per object before its columns are written, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$study_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and fully overwritten instead
     * of raising the duplicate-key exception. Example: a row "a" holding status 1 and an object
     * with key "a" and status 2 yield the same row key, now holding status 2.
     */
    public static long insertOrUpdate(Realm realm, AcquiredStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AcquiredStatus.class);
        long tableNativePtr = table.getNativePtr();
        AcquiredStatusColumnInfo columnInfo = (AcquiredStatusColumnInfo) realm.getSchema().getColumnInfo(AcquiredStatus.class);
        long primaryKeyColumnIndex = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing row leads to creation; otherwise rowIndex already names the row to
        // overwrite.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_book();
        // Unlike insert, a null string is written explicitly as null, so stale text on an updated
        // row is cleared rather than left in place.
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
        }
        // All numeric columns are rewritten from the object on every call; no field is left with
        // its old value.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$study_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert; duplicate keys in
     * the batch overwrite the same row instead of throwing, so the last object with a given key
     * wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AcquiredStatus.class);
        long tableNativePtr = table.getNativePtr();
        AcquiredStatusColumnInfo columnInfo = (AcquiredStatusColumnInfo) realm.getSchema().getColumnInfo(AcquiredStatus.class);
        long primaryKeyColumnIndex = columnInfo.primary_keyColKey;
        AcquiredStatus object = null;
        while (objects.hasNext()) {
            object = (AcquiredStatus) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$primary_key();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
            }
            // Creates the row only when the key is not found; a found row is overwritten column by
            // column below.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
            } else {
                // Clears the column when the string is null, matching the single-object
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$num_question(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.update_at_unixColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$update_at_unix(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.study_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$study_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uncorrect_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uncorrect_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$uneasy_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    /**
     * Copies a managed object into a plain AcquiredStatus that is no longer bound to any realm. It
     * returns null beyond maxDepth or for a null input. The cache is keyed on the managed source
     * and remembers the shallowest depth at which it was seen. A repeat visit at the same or a
     * greater depth returns the earlier copy, while a shallower visit refills that same copy.
     * Example: seen first at depth 2, then at depth 1, the copy is refilled and minDepth becomes
     * 1.
     */
    public static AcquiredStatus createDetachedCopy(AcquiredStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AcquiredStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AcquiredStatus();
            // Cached before the fields are filled, so a lookup for the same source during filling
            // finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AcquiredStatus) cachedObject.object;
            }
            unmanagedObject = (AcquiredStatus) cachedObject.object;
            // Lowering minDepth here makes any later visit at depth 1 or deeper return this copy
            // as it stands.
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is a plain AcquiredStatus, not this proxy, so its primary-key setter does not
        // take the throwing branch that managed objects hit.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_book(realmSource.realmGet$id_book());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        unmanagedCopy.realmSet$update_at_unix(realmSource.realmGet$update_at_unix());
        unmanagedCopy.realmSet$study_count(realmSource.realmGet$study_count());
        unmanagedCopy.realmSet$uncorrect_count(realmSource.realmGet$uncorrect_count());
        unmanagedCopy.realmSet$uneasy_count(realmSource.realmGet$uneasy_count());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());

        // Returns the same instance that sits in the cache, whether it was just created or
        // refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every column value of newObject, the primary key
     * included, then returns realmObject itself. No field is skipped, so values in newObject that
     * were never set still overwrite the stored ones.
     */
    static AcquiredStatus update(Realm realm, AcquiredStatusColumnInfo columnInfo, AcquiredStatus realmObject, AcquiredStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AcquiredStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$num_question());
        builder.addInteger(columnInfo.update_at_unixColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$update_at_unix());
        builder.addInteger(columnInfo.study_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$study_count());
        builder.addInteger(columnInfo.uncorrect_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$uncorrect_count());
        builder.addInteger(columnInfo.uneasy_countColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$uneasy_count());
        builder.addInteger(columnInfo.statusColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxyInterface) newObject).realmGet$need_send_to_server());

        // Applies the collected values to the existing top-level row that matches the key; nothing
        // is written to the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives "Invalid object" for a deleted or unusable proxy instead of throwing from a getter.
     * Otherwise the output reads like AcquiredStatus =
     * proxy[{primary_key:a},{id_book:b},...,{need_send_to_server:0}], with fields joined by commas
     * and no comma before the closing bracket.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AcquiredStatus = proxy[");
        stringBuilder.append("{primary_key:");
        stringBuilder.append(realmGet$primary_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_book:");
        stringBuilder.append(realmGet$id_book());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_test:");
        stringBuilder.append(realmGet$id_test());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_part:");
        stringBuilder.append(realmGet$num_part());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_question:");
        stringBuilder.append(realmGet$num_question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{update_at_unix:");
        stringBuilder.append(realmGet$update_at_unix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{study_count:");
        stringBuilder.append(realmGet$study_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uncorrect_count:");
        stringBuilder.append(realmGet$uncorrect_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uneasy_count:");
        stringBuilder.append(realmGet$uneasy_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the realm code reach this proxy's realm and row; the copy, insert and detach paths read
     * it to tell managed objects apart from plain ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers. The
     * 64-bit key is folded by XOR-ing its halves: key 5 gives 5, key 4294967296 gives 1. Frozen
     * state and version are left out, which stays consistent with equals because equals only adds
     * further conditions.
     */
    @Override
    public int hashCode() {
        // Reads the path without a realm validity check, so hashing works on proxies whose realm
        // is closed as long as the row can still report its table and key.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and agree on realm path, frozen
     * state, realm version, table name and object key. Two proxies for the same row seen at
     * different realm versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy aAcquiredStatus = (com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy)o;

        BaseRealm otherRealm = aAcquiredStatus.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while a single null does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison makes a frozen snapshot differ from a later snapshot of the same
        // row, even when the paths match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
             return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAcquiredStatus.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the cheaper realm and table checks have already
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aAcquiredStatus.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
