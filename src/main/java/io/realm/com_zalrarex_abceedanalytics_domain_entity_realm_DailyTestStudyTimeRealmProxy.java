/*
 * Binds the DailyTestStudyTime model to a Realm table of nine columns. Each proxy instance holds a
 * ProxyState that points at one stored row, plus a column-info object with the resolved column
 * keys, so its realmGet$ and realmSet$ accessors read and write that row instead of Java fields.
 * The static members cover every other way rows are made or read: building the expected schema,
 * importing from a JSONObject or a JsonReader stream, copying or updating an unmanaged object
 * through copyOrUpdate, copy and update, bulk writes straight onto the native table, and detached
 * copies. A proxy only works after realm$injectObjectContext has filled its state from the shared
 * object context, which callers set just before construction and clear right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime;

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
 * Extends the model class so a managed object can be handed out wherever a DailyTestStudyTime is
 * expected. Because the accessors are overridden to go through the row, field values on this
 * instance itself are never the source of truth.
 */
public class com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy extends DailyTestStudyTime
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface {

    /**
     * Holds the native column key for each of the nine persisted properties, resolved once against
     * the schema of an open realm. Proxies share one instance per schema, so every accessor
     * indexes the row by these keys rather than by column name.
     */
    static final class DailyTestStudyTimeColumnInfo extends ColumnInfo {
        /**
         * One key per column. A value here is only meaningful for the table it was resolved from,
         * so keys must not be reused across schemas.
         */
        long primary_keyColKey;
        long id_bookColKey;
        long id_testColKey;
        long name_bookColKey;
        long create_day_strColKey;
        long create_atColKey;
        long study_time_secondColKey;
        long has_sent_to_serverColKey;
        long update_atColKey;

        /**
         * Resolves every column key from the live schema by internal name. This runs when the
         * schema is set up, so a column that the model lists but the file lacks is caught here
         * rather than on first access.
         */
        DailyTestStudyTimeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass is nine, matching the nine addColumnDetails calls
            // below; adding a field means raising both.
            super(9);
            // Looks up the class by its internal name, the same string that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyTestStudyTime");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.name_bookColKey = addColumnDetails("name_book", "name_book", objectSchemaInfo);
            this.create_day_strColKey = addColumnDetails("create_day_str", "create_day_str", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.study_time_secondColKey = addColumnDetails("study_time_second", "study_time_second", objectSchemaInfo);
            this.has_sent_to_serverColKey = addColumnDetails("has_sent_to_server", "has_sent_to_server", objectSchemaInfo);
            this.update_atColKey = addColumnDetails("update_at", "update_at", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies the shared state with the
         * requested mutability, then the per-column keys are copied over.
         */
        DailyTestStudyTimeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Needed because the superclass knows nothing of the nine key fields; without this
            // call the new instance would hold zero for every key.
            copy(src, this);
        }

        /**
         * Produces a duplicate with the given mutability, routing through the copy constructor so
         * both shared and per-column state are carried over.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DailyTestStudyTimeColumnInfo(this, mutable);
        }

        /**
         * Copies all nine keys field by field; the casts assume both sides are of this class,
         * which holds for every call made from this file. A new column needs a line here too or
         * copies will carry a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DailyTestStudyTimeColumnInfo src = (DailyTestStudyTimeColumnInfo) rawSrc;
            final DailyTestStudyTimeColumnInfo dst = (DailyTestStudyTimeColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.name_bookColKey = src.name_bookColKey;
            dst.create_day_strColKey = src.create_day_strColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.study_time_secondColKey = src.study_time_secondColKey;
            dst.has_sent_to_serverColKey = src.has_sent_to_serverColKey;
            dst.update_atColKey = src.update_atColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; set only in realm$injectObjectContext and
     * read by every accessor.
     */
    private DailyTestStudyTimeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It holds the owning realm, the backing row, the
     * accept-default flag and the excluded fields, and it tracks whether construction is still in
     * progress.
     */
    private ProxyState<DailyTestStudyTime> proxyState;

    /**
     * By the time this body runs, proxyState must already be set by realm$injectObjectContext, or
     * the call below fails with a null dereference. Marking construction finished switches every
     * setter from the default-value path to the normal checked write path.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy's state from the context that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject set immediately before construction. Once filled, the state
     * stays bound to that realm and row for the proxy's lifetime.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second call cannot rebind an already wired proxy to
        // whatever row the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // The context must hold this class's column info and a row of this table; the cast below
        // fails otherwise.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DailyTestStudyTimeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DailyTestStudyTime>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied in so setters can tell, during construction, whether values assigned then should
        // be written as defaults or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this shape: it validates the realm, then reads the column straight from
     * the row by key, so the value always reflects the stored row rather than a cached copy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primary_key() {
        // Runs before touching the row so that a read on a realm that can no longer be used fails
        // here, with the realm's own error, instead of inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    /**
     * The primary key is written only when the row is created, by createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey. During construction this setter therefore does
     * nothing, and afterwards any call, even with the current value, throws.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$primary_key(String value) {
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first, so on an unusable realm the caller gets that failure
            // rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    /**
     * Every object-typed setter follows this shape. During construction, a value is written as a
     * default only if the context allowed defaults, and is otherwise dropped. After construction,
     * the realm is validated and the value written normally. Null is rejected on both paths
     * because the schema marks the column as required.
     */
    @Override
    public void realmSet$id_book(String value) {
        // True only between realm$injectObjectContext and the constructor's
        // setConstructionFinished call, which is when the model's own initialisers assign values.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is silently
            // ignored, so the row keeps whatever the creating code wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            // Writes through the table with the last flag true, marking the value as a default
            // rather than as an explicit user write.
            row.getTable().setString(columnInfo.id_bookColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, writes are checked against the realm first, just as reads are.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
        }
        // Goes through the row, unlike the construction path, which goes through the table with
        // the object key.
        proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    /**
     * Same construction and null rules as realmSet$id_book, applied to the id_test column.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_bookColKey);
    }

    /**
     * Same construction and null rules as realmSet$id_book, applied to the name_book column.
     */
    @Override
    public void realmSet$name_book(String value) {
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
    @SuppressWarnings("cast")
    public String realmGet$create_day_str() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_day_strColKey);
    }

    /**
     * Same construction and null rules as realmSet$id_book, applied to the create_day_str column;
     * the value is stored as a plain string.
     */
    @Override
    public void realmSet$create_day_str(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_day_str' to null.");
            }
            row.getTable().setString(columnInfo.create_day_strColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'create_day_str' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.create_day_strColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        // Dates come back as java.util.Date objects built from the stored timestamp, so changing
        // the returned Date does not change the row.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    /**
     * Same construction and null rules as the string setters; the Date is stored as a timestamp
     * column.
     */
    @Override
    public void realmSet$create_at(Date value) {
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
    @SuppressWarnings("cast")
    public int realmGet$study_time_second() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.study_time_secondColKey);
    }

    /**
     * Primitive setter, so no null check is needed; the construction path and the accept-default
     * rule match the object setters.
     */
    @Override
    public void realmSet$study_time_second(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.study_time_secondColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.study_time_secondColKey, value);
    }

    @Override
    public boolean realmGet$has_sent_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_sent_to_serverColKey);
    }

    /**
     * Same construction and accept-default rules as the int setter; false is an ordinary value
     * here, not an absence.
     */
    @Override
    public void realmSet$has_sent_to_server(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_sent_to_serverColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_sent_to_serverColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$update_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.update_atColKey);
    }

    /**
     * Same construction and null rules as realmSet$create_at, applied to update_at.
     */
    @Override
    public void realmSet$update_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at' to null.");
            }
            row.getTable().setDate(columnInfo.update_atColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'update_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.update_atColKey, value);
    }

    /**
     * Exposes the state to library code that checks the realm, row or frozen status of any
     * RealmObjectProxy, as copyOrUpdate and insert do below.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table the model expects; the library compares this with the file's actual
     * schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named DailyTestStudyTime with nine persisted and no
        // computed properties; the nine must match the addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DailyTestStudyTime", false, 9, 0);
        // The flags mark primary_key as the primary key, not separately indexed, and required.
        // Every property below is also required, which is why the setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, true, false, true);
        // id_book is the only property besides the key that is flagged as indexed.
        builder.addPersistedProperty(NO_ALIAS, "id_book", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "create_day_str", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "create_at", RealmFieldType.DATE, false, false, true);
        // The int field maps to the INTEGER column type, which is why the getter reads a long and
        // narrows it.
        builder.addPersistedProperty(NO_ALIAS, "study_time_second", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "has_sent_to_server", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "update_at", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds a fresh column-key set to the given schema; each call resolves the keys again.
     */
    public static DailyTestStudyTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyTestStudyTimeColumnInfo(schemaInfo);
    }

    /**
     * Same name as the internal class name used in the schema and in ClassNameHelper; the three
     * strings must stay equal.
     */
    public static String getSimpleClassName() {
        return "DailyTestStudyTime";
    }

    /**
     * Exposes the internal table class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DailyTestStudyTime";
    }

    /**
     * Imports one JSON object. With update true, an existing row whose key matches is reused;
     * otherwise a new row is created with the key from the JSON. Only keys present in the JSON are
     * then written, so absent keys keep the row's current or initial values.
     */
    @SuppressWarnings("cast")
    public static DailyTestStudyTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when creating the row.
        final List<String> excludeFields = Collections.<String> emptyList();
        DailyTestStudyTime obj = null;
        // Lookup by key is only attempted when updating; with update false, a clashing key is left
        // for createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(DailyTestStudyTime.class);
            DailyTestStudyTimeColumnInfo columnInfo = (DailyTestStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTestStudyTime.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            long rowIndex = Table.NO_MATCH;
            // A null key skips the lookup, so a null-key record never matches an existing row here
            // and falls through to creation.
            if (!json.isNull("primary_key")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            // On a match, a proxy is wrapped around the existing row using the same context
            // pattern as newProxyInstance.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument means values assigned during the proxy's construction are
                    // not written as defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DailyTestStudyTime.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row in
                    // the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row matched the key.
        if (obj == null) {
            // The key must be present even if null. For example, {"id_book":"b1"} throws here,
            // while {"primary_key":null} creates a row with a null key.
            if (!json.has("primary_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
            if (json.isNull("primary_key")) {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy) realm.createObjectInternal(DailyTestStudyTime.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy) realm.createObjectInternal(DailyTestStudyTime.class, json.getString("primary_key"), true, excludeFields);
            }
        }
        // Present but null values go to the proxy setter, which rejects null for this required
        // column, so {"id_book":null} ends in an IllegalArgumentException rather than being
        // skipped.
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_book(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_book((String) json.getString("id_book"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_test(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_test((String) json.getString("id_test"));
            }
        }
        if (json.has("name_book")) {
            if (json.isNull("name_book")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$name_book(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$name_book((String) json.getString("name_book"));
            }
        }
        if (json.has("create_day_str")) {
            if (json.isNull("create_day_str")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_day_str(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_day_str((String) json.getString("create_day_str"));
            }
        }
        // Dates accept either a string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch; for example, 86400000 gives one day after the epoch.
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_at(null);
            } else {
                // The raw value is inspected first because getLong alone would not parse a date
                // string.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        // Primitive fields have no null form, so an explicit JSON null fails here before any
        // setter runs.
        if (json.has("study_time_second")) {
            if (json.isNull("study_time_second")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'study_time_second' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$study_time_second((int) json.getInt("study_time_second"));
            }
        }
        // Same rule as study_time_second: an explicit null throws, and an absent key leaves the
        // stored value unchanged.
        if (json.has("has_sent_to_server")) {
            if (json.isNull("has_sent_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_sent_to_server' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$has_sent_to_server((boolean) json.getBoolean("has_sent_to_server"));
            }
        }
        if (json.has("update_at")) {
            if (json.isNull("update_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$update_at(null);
            } else {
                Object timestamp = json.get("update_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$update_at(new Date(json.getLong("update_at")));
                }
            }
        }
        // The returned object is a managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged model first, then stores it with
     * copyToRealmOrUpdate, so a record whose key already exists updates that row instead of
     * failing.
     */
    @SuppressWarnings("cast")
    public static DailyTestStudyTime createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are collected on a plain model instance, so the setters called below are the
        // model's own and not this proxy's checked ones.
        DailyTestStudyTime obj = new DailyTestStudyTime();
        // Tracks only whether the key name appeared, so an explicit null key counts as found.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly one value: the value itself, or the JSON null via
            // skipValue. Skipping a branch would leave the reader misaligned for the next name.
            if (name.equals("primary_key")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$primary_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$primary_key(null);
                }
                // Set after either branch, so a null key still satisfies the check after the loop.
                foundPrimaryKey = true;
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_book(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("name_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$name_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$name_book(null);
                }
            } else if (name.equals("create_day_str")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_day_str((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_day_str(null);
                }
            } else if (name.equals("create_at")) {
                // Dates accept null, a number of milliseconds, or a string, in that order of
                // checks; any other token is read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // The number is consumed even when it is not used, which keeps the reader
                    // positioned on the next name.
                    long timestamp = reader.nextLong();
                    // Only values above -1 are applied. For example, 0 sets the epoch, while -1000
                    // leaves create_at untouched on the unmanaged object.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("study_time_second")) {
                // The null is consumed before throwing, but the throw still ends the import of the
                // whole object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'study_time_second' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$study_time_second((int) reader.nextInt());
                }
            } else if (name.equals("has_sent_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_sent_to_server' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$has_sent_to_server((boolean) reader.nextBoolean());
                }
            } else if (name.equals("update_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$update_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$update_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Names not in the model are skipped with their whole value, so extra JSON fields
                // do not stop the import.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so a missing key is reported only after the full
        // object has been read.
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // Copying into the realm only happens after the stream is parsed, so a parse error leaves
        // the realm untouched.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by publishing realm, row and column info in the
     * context, constructing, then clearing the context so later constructions do not pick up this
     * row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Provide the context the proxy constructor picks up through realm$injectObjectContext
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted and no fields are excluded, so assignments made during
        // construction do not reach the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyTestStudyTime.class), false, Collections.<String> emptyList());
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. An object already managed by this same
     * realm file is returned as is. Otherwise a cached result is reused, an existing row with the
     * same key is updated when update is true, and a new row is created in all remaining cases.
     */
    public static DailyTestStudyTime copyOrUpdate(Realm realm, DailyTestStudyTimeColumnInfo columnInfo, DailyTestStudyTime object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies are checked here; frozen objects and unmanaged models fall
        // through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is refused rather than read across
            // threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives here; a different file on
            // the same thread falls through and is copied like an unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one copy operation, so an object
        // reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyTestStudyTime) cachedRealmObject;
        }

        DailyTestStudyTime realmObject = null;
        // Becomes false when no row matches the key, which turns an update request into a plain
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DailyTestStudyTime.class);
            final long pkColumnKey = columnInfo.primary_keyColKey;
            String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$primary_key();
            // Looks up by the source object's key; a null key is passed through as is.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false,
                            Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy();
                    // Cached before update runs, so a later reference to the same source within
                    // this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Always clears the context, even if constructing the proxy failed.
                    objectContext.clear();
                }
            }
        }

        // In both branches the result is a managed proxy; update returns the proxy created above
        // and copy returns a fresh one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all nine values of newObject and returns a proxy for it, or
     * returns the cached copy when this source was already copied in the same operation.
     */
    public static DailyTestStudyTime copy(Realm realm, DailyTestStudyTimeColumnInfo columnInfo, DailyTestStudyTime newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyTestStudyTime) cachedRealmObject;
        }

        // The builder gathers all values and creates the row in one step, so the primary key is
        // set at creation, which the key setter requires.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DailyTestStudyTime.class), flags);
        // Null values are handed to the builder as they are, and the required columns are enforced
        // when the row is created.
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$id_test());
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.create_day_strColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$create_day_str());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$create_at());
        builder.addInteger(columnInfo.study_time_secondColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$study_time_second());
        builder.addBoolean(columnInfo.has_sent_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$has_sent_to_server());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$update_at());

        // Create the underlying object and cache it.
        Row row = builder.createNewObject();
        // Wraps the new row through the same context pattern used for every proxy in this file.
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object so repeated references within one operation resolve to this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight onto the native table and returns its object key, without
     * building a proxy. A key that already exists raises a duplicate-key error, and null object
     * fields are skipped rather than written.
     */
    @SuppressWarnings("unused")
    public static long insert(Realm realm, DailyTestStudyTime object, Map<RealmModel, Long> cache) {
        // An object already managed by this same realm file is not written again; its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyTestStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestStudyTimeColumnInfo columnInfo = (DailyTestStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTestStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        // Stays at NO_MATCH when the key is null, so a null key always takes the creation branch.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$primary_key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A new row is created with its key already set. A match is treated as a duplicate and
        // reported by throwDuplicatePrimaryKeyException, after which nothing is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded right after the row exists so that other inserts in the same operation can
        // resolve this object to its key.
        cache.put(object, rowIndex);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_book();
        // Null strings are skipped, so the new row keeps whatever value it was created with for
        // that column.
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
        }
        String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
        if (realmGet$create_day_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        // Primitive fields have no null form and are always written; the int is widened to long
        // for the column.
        Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        }
        // The value returned is the object key of the new row, the same kind of value the early
        // return gives for an already managed object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the same checks and writes for each object in the iterator, sharing one
     * table handle and one column-info lookup.
     */
    @SuppressWarnings("unused")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyTestStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestStudyTimeColumnInfo columnInfo = (DailyTestStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTestStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTestStudyTime object = null;
        // Objects are processed in iteration order; a duplicate key halts the loop at that object,
        // with earlier rows already written.
        while (objects.hasNext()) {
            object = (DailyTestStudyTime) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice is
            // written once.
            if(!cache.containsKey(object)) {
                // Managed objects of this realm file are only recorded with their key, not written
                // again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // Reset for each object, so one object's lookup result never leaks into the
                    // next.
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$primary_key();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        // Same duplicate-key rule as single insert.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_book();
                    if (realmGet$id_book != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
                    }
                    String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_test();
                    if (realmGet$id_test != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
                    }
                    String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$name_book();
                    if (realmGet$name_book != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
                    }
                    String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
                    if (realmGet$create_day_str != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
                    }
                    java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_at();
                    if (realmGet$create_at != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
                    java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$update_at();
                    if (realmGet$update_at != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of rejected, and
     * null object fields are written as null so that stale values do not survive.
     */
    public static long insertOrUpdate(Realm realm, DailyTestStudyTime object, Map<RealmModel, Long> cache) {
        // A managed object of this same file is returned by key without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyTestStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestStudyTimeColumnInfo columnInfo = (DailyTestStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTestStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$primary_key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // The only difference from insert at this step: a match is reused as the target row rather
        // than reported as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached whether the row is new or reused.
        cache.put(object, rowIndex);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        } else {
            // Clears the column explicitly, because the row may be an existing one that still
            // holds an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowIndex, false);
        }
        String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
        if (realmGet$create_day_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        // Primitives are always overwritten, so an unset int field stores its Java default of 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules and the same cache-based
     * skipping of repeats.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyTestStudyTime.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestStudyTimeColumnInfo columnInfo = (DailyTestStudyTimeColumnInfo) realm.getSchema().getColumnInfo(DailyTestStudyTime.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTestStudyTime object = null;
        while (objects.hasNext()) {
            object = (DailyTestStudyTime) objects.next();
            // Repeats in the iterator are written once, using the first occurrence's values.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$primary_key();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                    }
                    // A matching row is reused, so two different objects with the same key both
                    // write to one row, and the later one wins.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_book();
                    if (realmGet$id_book != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
                    }
                    String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$id_test();
                    if (realmGet$id_test != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
                    }
                    String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$name_book();
                    if (realmGet$name_book != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowIndex, false);
                    }
                    String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_day_str();
                    if (realmGet$create_day_str != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, false);
                    }
                    java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$create_at();
                    if (realmGet$create_at != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.study_time_secondColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$study_time_second(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.has_sent_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$has_sent_to_server(), false);
                    java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) object).realmGet$update_at();
                    if (realmGet$update_at != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing copies already made in this operation.
     * With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A null input
     * also returns null.
     */
    public static DailyTestStudyTime createDetachedCopy(DailyTestStudyTime realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth guards nested copies; this model has no links, so for this class it only decides
        // between copying and returning null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied, together with
        // the copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyTestStudyTime unmanagedObject;
        // First visit: a new unmanaged instance is registered at the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new DailyTestStudyTime();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the earlier copy is already
                // complete enough and is returned unchanged.
                return (DailyTestStudyTime) cachedObject.object;
            }
            // Seen before only at a deeper level. The same instance is refilled and its recorded
            // depth lowered, for example from 2 to 1, so that later visits at depth 1 or below
            // reuse it.
            unmanagedObject = (DailyTestStudyTime) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$primary_key(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$primary_key());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$id_book(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$id_book());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$id_test(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$id_test());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$name_book(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$name_book());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$create_day_str(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$create_day_str());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$create_at(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$create_at());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$study_time_second(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$study_time_second());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$has_sent_to_server(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$has_sent_to_server());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) unmanagedObject).realmSet$update_at(((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) realmObject).realmGet$update_at());
        return unmanagedObject;
    }

    /**
     * Overwrites all nine columns of the stored object with newObject's values and returns the
     * existing proxy that copyOrUpdate created for the row.
     */
    static DailyTestStudyTime update(Realm realm, DailyTestStudyTimeColumnInfo columnInfo, DailyTestStudyTime realmObject, DailyTestStudyTime newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The flags are passed to the builder, which applies them when writing.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DailyTestStudyTime.class), flags);
        // The key is included with the other values; it is the same key copyOrUpdate used to find
        // the row.
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$id_test());
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.create_day_strColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$create_day_str());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$create_at());
        builder.addInteger(columnInfo.study_time_secondColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$study_time_second());
        builder.addBoolean(columnInfo.has_sent_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$has_sent_to_server());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxyInterface) newObject).realmGet$update_at());
        // Writes into the existing object rather than creating a new one, so the row keeps its
        // object key.
        builder.updateExistingTopLevelObject();
        // The returned proxy reads through the now updated row, so callers see the new values
        // immediately.
        return realmObject;
    }

    /**
     * Lists every column in declaration order. A valid object renders as, for example,
     * DailyTestStudyTime = proxy[{primary_key:k1},{id_book:b1},...,{update_at:...}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that a deleted or detached row gives a fixed string instead of failing
        // inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice, once to test for null and once to append, and each call
        // reads the row again.
        StringBuilder stringBuilder = new StringBuilder("DailyTestStudyTime = proxy[");
        stringBuilder.append("{primary_key:");
        stringBuilder.append(realmGet$primary_key() != null ? realmGet$primary_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_book:");
        stringBuilder.append(realmGet$id_book() != null ? realmGet$id_book() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_test:");
        stringBuilder.append(realmGet$id_test() != null ? realmGet$id_test() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_book:");
        stringBuilder.append(realmGet$name_book() != null ? realmGet$name_book() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_day_str:");
        stringBuilder.append(realmGet$create_day_str() != null ? realmGet$create_day_str() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        stringBuilder.append(realmGet$create_at() != null ? realmGet$create_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{study_time_second:");
        stringBuilder.append(realmGet$study_time_second());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_sent_to_server:");
        stringBuilder.append(realmGet$has_sent_to_server());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{update_at:");
        stringBuilder.append(realmGet$update_at() != null ? realmGet$update_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they point at the same object, in the same file, at the same
     * realm version and frozen state. Field values are not compared, so two rows with identical
     * values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so an unmanaged DailyTestStudyTime is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy aDailyTestStudyTime = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDailyTestStudyTime.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on different versions of the same file are unequal even if they point at the
        // same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared as well as object keys, because an object key alone does not
        // identify a row across tables.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDailyTestStudyTime.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares the object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aDailyTestStudyTime.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key, all of which equals also compares, so equal
     * proxies always get equal hashes; version and frozen state are left out, which only allows
     * more collisions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 multiply-and-add scheme, with null strings counted as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its upper half into its lower half. For
        // example, a key of 4294967297, which is 2 to the 32nd plus 1, gives 1 XOR 4294967297,
        // whose low 32 bits are 0, while a key of 5 gives 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
