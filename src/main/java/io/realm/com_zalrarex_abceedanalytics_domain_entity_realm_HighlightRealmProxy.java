/*
 * Backs the Highlight model with a Realm table row: each realmGet$/realmSet$ accessor reads or
 * writes one of eleven columns of the bound row, using column keys cached in HighlightColumnInfo.
 * Static helpers move data into the table by several routes: JSON objects or streams, copyOrUpdate
 * with copy or update through an OsObjectBuilder, and the insert and insertOrUpdate families that
 * write columns directly through the native table pointer. createDetachedCopy moves data back out
 * into a plain Highlight. A proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, so each creator here sets that context, constructs the proxy, then
 * clears it. Identity is the string column primary_key: looking it up decides whether a row is
 * created, reused or refused as a duplicate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.Highlight;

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

/**
 * Extends Highlight so a managed object can be used wherever a Highlight is expected, while the
 * overridden accessors redirect each field to the bound row instead of to Java fields.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy extends Highlight
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface {

    /**
     * Holds the column key of each Highlight field in the open realm's table, so accessors address
     * a column by key rather than by name on every call. Keys are read from the schema at runtime
     * and are only valid for the schema they came from.
     */
    static final class HighlightColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, matching the schema in createExpectedObjectSchemaInfo.
         * Adding a property means adding a field here, a lookup in the first constructor and a
         * line in copy.
         */
        long primary_keyColKey;
        long id_bookColKey;
        long id_testColKey;
        long num_partColKey;
        long num_questionColKey;
        long contentColKey;
        long dateColKey;
        long pageColKey;
        long typeColKey;
        long rangyColKey;
        long need_send_to_serverColKey;

        /**
         * Reads each key from the "Highlight" object schema by name. super(11) sizes the base for
         * the eleven columns looked up below, so the count must change with them.
         */
        HighlightColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Highlight");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.pageColKey = addColumnDetails("page", "page", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.rangyColKey = addColumnDetails("rangy", "rangy", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * The base copies its own bookkeeping with the requested mutability, then copy(src, this)
         * transfers the eleven keys.
         */
        HighlightColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HighlightColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HighlightColumnInfo src = (HighlightColumnInfo) rawSrc;
            final HighlightColumnInfo dst = (HighlightColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.contentColKey = src.contentColKey;
            dst.dateColKey = src.dateColKey;
            dst.pageColKey = src.pageColKey;
            dst.typeColKey = src.typeColKey;
            dst.rangyColKey = src.rangyColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * proxyState, so a proxy that was never bound fails on first use.
     */
    private HighlightColumnInfo columnInfo;
    private ProxyState<Highlight> proxyState;

    /**
     * Construction only works while BaseRealm.objectContext holds a realm, row and column info for
     * this thread, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject arrange.
     * Marking construction finished moves the setters from their default-value branch to the
     * normal write path.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HighlightColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Highlight>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primary_key() {
        // Checks that the owning realm is still usable before the row is read; the same check
        // opens every accessor below.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(String value) {
        // While the proxy is under construction, values reaching this setter are defaults and are
        // dropped, so the row keeps the key it was created with. After construction the key cannot
        // change at all: any call ends in a RealmException once the realm check passes.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    @Override
    public void realmSet$id_book(String value) {
        // During construction the value counts as a default: it is ignored unless the context
        // accepts defaults, and otherwise written through the table. Null is rejected on both
        // paths because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            // The trailing true marks this table write as a default value rather than an ordinary
            // assignment.
            row.getTable().setString(columnInfo.id_bookColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
        }
        // Outside construction the write goes straight to the bound row, so the realm must be in a
        // write transaction for it to be accepted.
        proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
    }

    @Override
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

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
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967301 (2^32 + 5) reads back as 5. Values written through realmSet$num_part always
        // fit, since they start as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    @Override
    public void realmSet$num_part(int value) {
        // Same default-value handling as the string setters, with no null check because the value
        // is a primitive int, widened to long for storage.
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

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
    }

    @Override
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (Date) proxyState.getRow$realm().getDate(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(Date value) {
        // Mirrors the string setters: null is refused in both branches, and a default during
        // construction is written only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().setDate(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.dateColKey, value);
    }

    @Override
    public int realmGet$page() {
        proxyState.getRealm$realm().checkIfValid();
        // The same 32-bit cast as in realmGet$num_part applies to page, type, num_question and
        // need_send_to_server.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageColKey);
    }

    @Override
    public void realmSet$page(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pageColKey, value);
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$rangy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.rangyColKey);
    }

    @Override
    public void realmSet$rangy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rangy' to null.");
            }
            row.getTable().setString(columnInfo.rangyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rangy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.rangyColKey, value);
    }

    @Override
    public int realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        // need_send_to_server is an integer column, not a boolean, so any int written is stored
        // and read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_send_to_serverColKey);
    }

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
     * Describes the table this code expects: the class name, room for 11 persisted and 0 computed
     * properties, then one entry per column. Every property is REQUIRED, so none may hold null;
     * primary_key is the primary key, and id_test and num_part are indexed. Names and types here
     * must match HighlightColumnInfo and the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Highlight", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id_book", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Indexed, which speeds equality queries on this column at the cost of extra storage and
        // slower writes.
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "num_part", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "num_question", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "page", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rangy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "need_send_to_server", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads column keys from the schema of an opened realm, which is where the keys in
     * HighlightColumnInfo become valid.
     */
    public static HighlightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HighlightColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name used in the schema and in the column lookups, which all
     * use "Highlight".
     */
    public static String getSimpleClassName() {
        return "Highlight";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Highlight";
    }

    /**
     * Requires the primary_key member to be present, even if null. With update set and a non-null
     * key it looks for an existing row; a hit yields a managed proxy whose setters write straight
     * into that row, while a miss or no update yields a new unmanaged Highlight that is filled and
     * then copied in. Members missing from the JSON leave the matching field untouched.
     */
    public static Highlight createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        if (!json.has("primary_key")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        Highlight obj = null;
        if (update && !json.isNull("primary_key")) {
            Table table = realm.getTable(Highlight.class);
            // Column info comes from the realm's schema, not from the static expected schema, so
            // the keys match the opened file.
            HighlightColumnInfo columnInfo = (HighlightColumnInfo) realm.getSchema().getColumnInfo(Highlight.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, json.getString("primary_key"));
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the proxy's construction and cleared in
                    // finally, so a later construction on this thread never picks up this row,
                    // even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Records which path was taken; it decides below whether the key is written and whether a
        // copy into the realm is still needed.
        final boolean managed = obj != null;
        if (obj == null) {
            obj = new Highlight();
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) obj;
        // The key is written only on the unmanaged object, because on a managed proxy
        // realmSet$primary_key throws.
        if (!managed && json.has("primary_key")) {
            if (json.isNull("primary_key")) {
                objProxy.realmSet$primary_key(null);
            } else {
                objProxy.realmSet$primary_key((String) json.getString("primary_key"));
            }
        }
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                // A JSON null is passed on as null: on a managed proxy the setter rejects it with
                // IllegalArgumentException, while an unmanaged Highlight gets whatever its own
                // setter does with null.
                objProxy.realmSet$id_book(null);
            } else {
                objProxy.realmSet$id_book((String) json.getString("id_book"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                objProxy.realmSet$id_test(null);
            } else {
                objProxy.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        // Integer members are primitives, so a JSON null fails here before any setter is called.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                // getInt converts a numeric JSON value with intValue, so 2.9 becomes 2.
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
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the Unix epoch, so 1000 becomes one second after the epoch.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("page")) {
            if (json.isNull("page")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'page' to null.");
            } else {
                objProxy.realmSet$page((int) json.getInt("page"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("rangy")) {
            if (json.isNull("rangy")) {
                objProxy.realmSet$rangy(null);
            } else {
                objProxy.realmSet$rangy((String) json.getString("rangy"));
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                objProxy.realmSet$need_send_to_server((int) json.getInt("need_send_to_server"));
            }
        }
        // A managed proxy already holds every change in its row, so it is returned without a copy.
        if (managed) {
            return obj;
        }
        // Unmanaged objects go through the realm's copy: copyToRealm is for new keys, while
        // copyToRealmOrUpdate overwrites a row with the same key.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token into a fresh unmanaged Highlight, then upserts it with
     * copyToRealmOrUpdate whatever is already stored under the same key. Unknown members are
     * skipped, and a member repeated in the stream keeps its last value.
     */
    public static Highlight createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Highlight obj = new Highlight();
        final com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch lets every field test below take the same else-if form.
            if (false) {
            } else if (name.equals("primary_key")) {
                // A null token must be consumed with skipValue before moving on, or the reader
                // would still point at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primary_key(null);
                } else {
                    objProxy.realmSet$primary_key((String) reader.nextString());
                }
                // Set even when the key was null, because only the presence of the member is
                // required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_book")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id_book(null);
                } else {
                    objProxy.realmSet$id_book((String) reader.nextString());
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id_test(null);
                } else {
                    objProxy.realmSet$id_test((String) reader.nextString());
                }
            } else if (name.equals("num_part")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Integer fields refuse null; the exception leaves the reader inside the
                    // unfinished object, since endObject is never reached.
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
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    objProxy.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    objProxy.realmSet$date(new Date(reader.nextLong()));
                } else {
                    objProxy.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("page")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'page' to null.");
                } else {
                    objProxy.realmSet$page((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("rangy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rangy(null);
                } else {
                    objProxy.realmSet$rangy((String) reader.nextString());
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                } else {
                    objProxy.realmSet$need_send_to_server((int) reader.nextInt());
                }
            } else {
                // Members the model does not know are consumed whole, nested objects and arrays
                // included, so the next nextName sees the following member.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key fails once every member
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is loaded, the new proxy takes its binding
     * from it, and the context is cleared. Defaults are not accepted and no fields are excluded.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Highlight.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Highlight for object. A live proxy from the same realm file is returned as
     * is, and one from another thread is refused. Otherwise the cache is checked first, so an
     * object seen earlier in the same operation maps to the same managed copy. With update, a row
     * holding the same primary key is overwritten through update; with no such row, or without
     * update, copy creates a new row.
     */
    public static Highlight copyOrUpdate(Realm realm, HighlightColumnInfo columnInfo, Highlight object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects from another realm file fall through and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed results for one operation, so a source reached
        // twice in a graph becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Highlight) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Highlight.class);
            long objKey = table.findFirstString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$primary_key());
            // No stored row has this key, so the call falls back to creating one even though
            // update was requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy();
                    // Cached before update runs, so a later occurrence of the same source object
                    // reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all eleven column values in an OsObjectBuilder and creates the row in one step,
     * then wraps it with newProxyInstance. The source's getters are read whether it is managed or
     * not, and the result is cached against the source.
     */
    public static Highlight copy(Realm realm, HighlightColumnInfo columnInfo, Highlight newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Highlight) cachedRealmObject;
        }

        Table table = realm.getTable(Highlight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$num_question());
        builder.addString(columnInfo.contentColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$content());
        builder.addDate(columnInfo.dateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$date());
        builder.addInteger(columnInfo.pageColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$page());
        builder.addInteger(columnInfo.typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.rangyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$rangy());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$need_send_to_server());

        // createNewObject makes the row from the collected values, primary key included.
        com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object straight into the table through the native pointer and returns the row key,
     * without creating a proxy. An object already managed by this realm file just returns its
     * existing key. A primary key already present in the table raises a duplicate-key exception,
     * so insert never overwrites.
     */
    public static long insert(Realm realm, Highlight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A same-file managed object is already stored, so nothing is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Highlight.class);
        long tableNativePtr = table.getNativePtr();
        HighlightColumnInfo columnInfo = (HighlightColumnInfo) realm.getSchema().getColumnInfo(Highlight.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$primary_key();
        // NO_MATCH is kept when the key is null, so a null key always takes the create path.
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for the source object; the batch form uses this map to skip objects
        // it has already handled.
        cache.put(object, objKey);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_book();
        // Null strings are skipped, leaving the new row's column at its initial value; the final
        // false marks each write as an ordinary value, not a default.
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_question(), false);
        String realmGet$content = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        }
        Date realmGet$date = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as the milliseconds returned by Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$page(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$rangy = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$rangy();
        if (realmGet$rangy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rangyColKey, objKey, realmGet$rangy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table pointer and column info are fetched once, objects already in
     * cache are skipped, same-file managed objects only record their key, and every other object
     * is inserted as in the single form, duplicate-key exception included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Highlight.class);
        long tableNativePtr = table.getNativePtr();
        HighlightColumnInfo columnInfo = (HighlightColumnInfo) realm.getSchema().getColumnInfo(Highlight.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Highlight object = null;
        while (objects.hasNext()) {
            object = (Highlight) objects.next();
            // The cache also catches the same object given twice in one batch, which would
            // otherwise reach the duplicate-key path.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$primary_key();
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
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_question(), false);
            String realmGet$content = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
            }
            Date realmGet$date = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$page(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$type(), false);
            String realmGet$rangy = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$rangy();
            if (realmGet$rangy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rangyColKey, objKey, realmGet$rangy, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten instead of
     * raising a duplicate error.
     */
    public static long insertOrUpdate(Realm realm, Highlight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Highlight.class);
        long tableNativePtr = table.getNativePtr();
        HighlightColumnInfo columnInfo = (HighlightColumnInfo) realm.getSchema().getColumnInfo(Highlight.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$primary_key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Unlike insert there is no else branch: a found row is simply written over.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_question(), false);
        String realmGet$content = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        Date realmGet$date = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$page(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$rangy = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$rangy();
        if (realmGet$rangy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rangyColKey, objKey, realmGet$rangy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rangyColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules and the same cache-based
     * skipping as batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Highlight.class);
        long tableNativePtr = table.getNativePtr();
        HighlightColumnInfo columnInfo = (HighlightColumnInfo) realm.getSchema().getColumnInfo(Highlight.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        Highlight object = null;
        while (objects.hasNext()) {
            object = (Highlight) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$primary_key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$num_question(), false);
            String realmGet$content = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
            }
            Date realmGet$date = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$page(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$type(), false);
            String realmGet$rangy = ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$rangy();
            if (realmGet$rangy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rangyColKey, objKey, realmGet$rangy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rangyColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    /**
     * Copies a managed Highlight into a new unmanaged one, reading each field through the getters.
     * Highlight has no links, so depth only acts as a guard: with maxDepth 0, currentDepth 0 is
     * copied and currentDepth 1 returns null.
     */
    public static Highlight createDetachedCopy(Highlight realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Highlight unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Highlight();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the shallowest depth each source was copied at. A source reached
            // again at the same or greater depth reuses that copy; reached at a smaller depth, for
            // example first at 2 and now at 1, its copy is refilled and minDepth lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (Highlight) cachedObject.object;
            }
            unmanagedObject = (Highlight) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) realmObject;
        // On a plain Highlight this goes through its own setter, not the throwing proxy setter.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_book(realmSource.realmGet$id_book());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$page(realmSource.realmGet$page());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$rangy(realmSource.realmGet$rangy());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject over the row that realmObject is bound to, then returns
     * realmObject. The caller must already have found that row by primary key, as copyOrUpdate
     * does.
     */
    static Highlight update(Realm realm, HighlightColumnInfo columnInfo, Highlight realmObject, Highlight newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Highlight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$num_question());
        builder.addString(columnInfo.contentColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$content());
        builder.addDate(columnInfo.dateColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$date());
        builder.addInteger(columnInfo.pageColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$page());
        builder.addInteger(columnInfo.typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.rangyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$rangy());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxyInterface) newObject).realmGet$need_send_to_server());
        // Overwrites the columns of the existing row matched by the primary key added above, in
        // one operation.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
