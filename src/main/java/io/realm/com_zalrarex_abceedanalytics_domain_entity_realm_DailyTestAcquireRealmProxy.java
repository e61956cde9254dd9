/*
 * Maps the DailyTestAcquire model onto a Realm database row. Each accessor reads or writes one
 * column of the bound Row, finding it through the column keys held in DailyTestAcquireColumnInfo.
 * The static helpers move data in and out of the database: JSON import from an object or a stream,
 * copy or update of plain objects through OsObjectBuilder, single and bulk insert or
 * insertOrUpdate through native table calls, and detached copies back to plain objects. A proxy
 * works only after realm$injectObjectContext has read the thread-local object context;
 * newProxyInstance and the lookup paths set that context just before calling the constructor and
 * clear it afterwards. The acquires list links to DailyTestAcquirePart rows, and the copy, insert
 * and detach helpers pass each part to that class's matching helper with one shared identity
 * cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire;
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy extends DailyTestAcquire
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface {

    /**
     * Holds the column key of each persisted field as it is resolved from the open schema at
     * runtime. Every accessor and helper below addresses columns only through these keys, so they
     * must be filled before any row access.
     */
    static final class DailyTestAcquireColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted field; the schema constructor fills them and the copy
         * constructor duplicates them. acquiresColKey names the link-list column, not a scalar
         * column.
         */
        long primary_keyColKey;
        long id_bookColKey;
        long id_testColKey;
        long is_vocabColKey;
        long create_day_strColKey;
        long create_atColKey;
        long need_send_to_serverColKey;
        long acquiresColKey;

        DailyTestAcquireColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the base class must equal the number of addColumnDetails calls
            // below; adding a field means raising both.
            super(8);
            // The class is looked up by the internal name "DailyTestAcquire", the same name used
            // in createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper; these
            // must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyTestAcquire");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.is_vocabColKey = addColumnDetails("is_vocab", "is_vocab", objectSchemaInfo);
            this.create_day_strColKey = addColumnDetails("create_day_str", "create_day_str", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
            this.acquiresColKey = addColumnDetails("acquires", "acquires", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability, then copies every key across so the new
         * instance starts with the same column keys as src.
         */
        DailyTestAcquireColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DailyTestAcquireColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DailyTestAcquireColumnInfo src = (DailyTestAcquireColumnInfo) rawSrc;
            final DailyTestAcquireColumnInfo dst = (DailyTestAcquireColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.is_vocabColKey = src.is_vocabColKey;
            dst.create_day_strColKey = src.create_day_strColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
            dst.acquiresColKey = src.acquiresColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences them.
     */
    private DailyTestAcquireColumnInfo columnInfo;
    private ProxyState<DailyTestAcquire> proxyState;
    /**
     * Caches the list wrapper that realmGet$acquires creates first, so later calls return the same
     * RealmList instance.
     */
    private RealmList<DailyTestAcquirePart> acquiresRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * throws NullPointerException. Until this call marks construction as finished, the setters
     * treat writes as initial default values, not as normal updates.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DailyTestAcquireColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DailyTestAcquire>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$primary_key() {
        // The Realm is validated before each read, so a closed or otherwise unusable instance
        // fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    @Override
    public void realmSet$id_book(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            // This writes through the table with the row's object key instead of through the Row
            // accessor, because the proxy is still inside its constructor.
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
    @Override
    public java.lang.String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    @Override
    public void realmSet$id_test(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$is_vocab() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast narrows it to int. Values written through
        // realmSet$is_vocab began as int, so they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_vocabColKey);
    }

    @Override
    public void realmSet$is_vocab(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.is_vocabColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_vocabColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$create_day_str() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_day_strColKey);
    }

    @Override
    public void realmSet$create_day_str(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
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

    @SuppressWarnings("cast")
    @Override
    public java.util.Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored timestamp comes back as a java.util.Date.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    @Override
    public void realmSet$create_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.need_send_to_serverColKey);
    }

    @Override
    public void realmSet$need_send_to_server(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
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

    @SuppressWarnings("cast")
    @Override
    public RealmList<DailyTestAcquirePart> realmGet$acquires() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (acquiresRealmList != null) {
            return acquiresRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.acquiresColKey);
            acquiresRealmList = new RealmList<DailyTestAcquirePart>(DailyTestAcquirePart.class, osList, proxyState.getRealm$realm());
            return acquiresRealmList;
        }
    }

    @Override
    public void realmSet$acquires(RealmList<DailyTestAcquirePart> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("acquires")) {
                return;
            }
            // An unmanaged list is rebuilt so that nulls and items already managed are kept as
            // they are, and every other item is copied into the Realm with copyToRealmOrUpdate.
            // This gives each element a row key that can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DailyTestAcquirePart> original = value;
                value = new RealmList<DailyTestAcquirePart>();
                for (DailyTestAcquirePart item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.acquiresColKey);
        // A null value counts as zero elements, so it always takes the clear branch below and
        // leaves the stored list empty.
        int objects = (value != null) ? value.size() : 0;
        // Equal lengths overwrite each position in place; any other length clears and refills the
        // list. For example, a stored list of 3 and a new list of 3 gives three setRow calls,
        // while a new list of 2 gives removeAll followed by two addRow calls.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int i = 0;
            for (DailyTestAcquirePart linkedObject : value) {
                // Each element is checked before its object key is read. The cast to
                // RealmObjectProxy that follows requires a managed element.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (DailyTestAcquirePart linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the schema the proxy expects; the 8 is the number of persisted properties
        // added below and the 0 is the number of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DailyTestAcquire", false, 8, 0);
        // primary_key is the only primary key, and id_test, two lines down, is the only indexed
        // column. All seven scalar columns are required, so none can hold null.
        builder.addPersistedProperty(NO_ALIAS, "primary_key", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id_book", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id_test", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "is_vocab", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "create_day_str", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "create_at", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "need_send_to_server", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A list column of links to DailyTestAcquirePart objects rather than a scalar column, so
        // it takes no required or index flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "acquires", RealmFieldType.LIST, "DailyTestAcquirePart");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema through the schema constructor of
     * DailyTestAcquireColumnInfo.
     */
    public static DailyTestAcquireColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyTestAcquireColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DailyTestAcquire";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name passed to getObjectSchemaInfo and the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "DailyTestAcquire";
    }

    @SuppressWarnings("cast")
    public static DailyTestAcquire createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only acquires can ever be excluded here, so the list needs room for one name.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DailyTestAcquire.class);
            long pkColumnKey = ((DailyTestAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquire.class)).primary_keyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so in either
            // case the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("primary_key")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set right before construction so realm$injectObjectContext
                    // binds the new proxy to the found row. The finally clears it even if
                    // construction throws, so the next construction on this thread cannot pick it
                    // up.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DailyTestAcquire.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries its own acquires, the field is excluded from initial defaults
            // so that realmSet$acquires does not write a default list that the JSON import will
            // replace further down.
            if (json.has("acquires")) {
                excludeFields.add("acquires");
            }
            if (json.has("primary_key")) {
                if (json.isNull("primary_key")) {
                    // A JSON null key is passed on as a null primary key value for the new object.
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy) realm.createObjectInternal(DailyTestAcquire.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy) realm.createObjectInternal(DailyTestAcquire.class, json.getString("primary_key"), true, excludeFields);
                }
            } else {
                // Reached when the object must be created and the JSON has no primary_key entry at
                // all, including the case of update with no key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
        }
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                // A JSON null for this required field reaches the setter, which throws
                // IllegalArgumentException; the same holds for id_test and create_day_str below.
                obj.realmSet$id_book(null);
            } else {
                obj.realmSet$id_book((String) json.getString("id_book"));
            }
        }
        if (json.has("id_test")) {
            if (json.isNull("id_test")) {
                obj.realmSet$id_test(null);
            } else {
                obj.realmSet$id_test((String) json.getString("id_test"));
            }
        }
        if (json.has("is_vocab")) {
            if (json.isNull("is_vocab")) {
                // is_vocab is an int, so a JSON null is rejected here, before any setter runs.
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_vocab' to null.");
            } else {
                obj.realmSet$is_vocab((int) json.getInt("is_vocab"));
            }
        }
        if (json.has("create_day_str")) {
            if (json.isNull("create_day_str")) {
                obj.realmSet$create_day_str(null);
            } else {
                obj.realmSet$create_day_str((String) json.getString("create_day_str"));
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                obj.realmSet$create_at(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as a long
                // count of milliseconds since the epoch, so 0 becomes the epoch itself.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    obj.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                obj.realmSet$need_send_to_server((int) json.getInt("need_send_to_server"));
            }
        }
        if (json.has("acquires")) {
            if (json.isNull("acquires")) {
                obj.realmSet$acquires(null);
            } else {
                // The stored list is cleared, then each array element is imported with the same
                // update flag and appended. The JSON array therefore replaces the whole list, and
                // an empty array leaves it empty.
                obj.realmGet$acquires().clear();
                JSONArray array = json.getJSONArray("acquires");
                for (int i = 0; i < array.length(); i++) {
                    DailyTestAcquirePart item = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$acquires().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DailyTestAcquire createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DailyTestAcquire obj = new DailyTestAcquire();
        reader.beginObject();
        // Set when the key appears even with a null value; only a key that is missing entirely
        // fails the check after the loop.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primary_key")) {
                // peek decides whether the value is null without consuming it. The null branch
                // must call skipValue so the reader moves past the null token before the next name
                // is read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$primary_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$primary_key(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$id_book(null);
                }
            } else if (name.equals("id_test")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$id_test((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$id_test(null);
                }
            } else if (name.equals("is_vocab")) {
                // skipValue consumes the null before the exception is thrown, so the reader is
                // left after the value that failed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_vocab' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$is_vocab((int) reader.nextInt());
                }
            } else if (name.equals("create_day_str")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$create_day_str((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$create_day_str(null);
                }
            } else if (name.equals("create_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps above -1 are applied. A value of -1 or lower is consumed
                    // from the stream but leaves create_at as this call found it; for example -5
                    // is skipped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$create_at((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$need_send_to_server((int) reader.nextInt());
                }
            } else if (name.equals("acquires")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$acquires(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmSet$acquires(new RealmList<DailyTestAcquirePart>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DailyTestAcquirePart item = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) obj).realmGet$acquires().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unknown names are consumed and dropped so parsing can continue with
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read before a missing key is
        // reported.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // The finished plain object is copied into the Realm, and an existing row with the same
        // primary key is updated instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context, constructing the proxy
     * so it binds to that row, and clearing the context again. Default values are not accepted and
     * no fields are excluded.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyTestAcquire.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy proxyObject = new com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * A non-frozen object already managed by a Realm at the same path is returned unchanged. One
     * from a Realm on another thread causes an exception. Otherwise the cache is consulted, then
     * the method either updates the row matching the primary key or copies the object into a new
     * row.
     */
    public static DailyTestAcquire copyOrUpdate(Realm realm, DailyTestAcquireColumnInfo columnInfo, DailyTestAcquire object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so shared
        // references and cycles resolve to one row instead of being copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyTestAcquire) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy realmObject = null;
        // If no row has the key, canUpdate turns false and the object is copied in as new, so an
        // update request also creates missing rows.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DailyTestAcquire.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$primary_key());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy();
                    // The proxy is cached before update runs, so any nested reference back to this
                    // object resolves to it instead of starting another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar fields through one OsObjectBuilder to create the row, wraps the row in a
     * proxy, and only then copies the acquires list. Each part is taken from the cache or passed
     * to the DailyTestAcquirePart copyOrUpdate with the same update flag.
     */
    public static DailyTestAcquire copy(Realm realm, DailyTestAcquireColumnInfo columnInfo, DailyTestAcquire newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyTestAcquire) cachedRealmObject;
        }

        Table table = realm.getTable(DailyTestAcquire.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primary_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$id_test());
        builder.addInteger(columnInfo.is_vocabColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$is_vocab());
        builder.addString(columnInfo.create_day_strColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$create_day_str());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$create_at());
        builder.addInteger(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$need_send_to_server());

        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added before the list is copied, so a part that links back to this
        // object reuses the new proxy.
        cache.put(newObject, realmObjectCopy);

        RealmList<DailyTestAcquirePart> acquiresList = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject).realmGet$acquires();
        if (acquiresList != null) {
            RealmList<DailyTestAcquirePart> acquiresRealmList = realmObjectCopy.realmGet$acquires();
            // The new row's list is cleared before the parts are appended in source order.
            acquiresRealmList.clear();
            for (int i = 0; i < acquiresList.size(); i++) {
                DailyTestAcquirePart acquiresItem = acquiresList.get(i);
                DailyTestAcquirePart cacheacquires = (DailyTestAcquirePart) cache.get(acquiresItem);
                if (cacheacquires != null) {
                    acquiresRealmList.add(cacheacquires);
                } else {
                    acquiresRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquirePart.class), acquiresItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object directly through native table calls and returns its row key. A same-path
     * managed object just returns its own key. A primary key that already exists throws a
     * duplicate-key exception. Null string and date fields are skipped, so those columns keep
     * whatever the new row holds.
     */
    public static long insert(Realm realm, DailyTestAcquire object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DailyTestAcquire.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquireColumnInfo columnInfo = (DailyTestAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquire.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup, so rowIndex stays NO_MATCH and a row is created
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so a part that refers back to this object
        // finds its row key.
        cache.put(object, rowIndex);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_vocabColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$is_vocab(), false);
        String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$create_day_str();
        if (realmGet$create_day_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$need_send_to_server(), false);

        RealmList<DailyTestAcquirePart> acquiresList = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$acquires();
        if (acquiresList != null) {
            // The row is new, so its link list starts empty and parts are only appended, each one
            // reusing a cached key or inserted through the DailyTestAcquirePart insert.
            OsList acquiresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acquiresColKey);
            for (DailyTestAcquirePart acquiresItem : acquiresList) {
                Long cacheItemIndexacquires = cache.get(acquiresItem);
                if (cacheItemIndexacquires == null) {
                    cacheItemIndexacquires = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insert(realm, acquiresItem, cache);
                }
                acquiresOsList.addRow(cacheItemIndexacquires);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table, column info and key column once for all
     * objects. Objects already in the cache are skipped, so an object repeated in the iterator is
     * written once. Same-path managed objects are only recorded with their own row keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DailyTestAcquire.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquireColumnInfo columnInfo = (DailyTestAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquire.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTestAcquire object = null;
        while (objects.hasNext()) {
            object = (DailyTestAcquire) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$primary_key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws partway through the loop; rows for objects handled
                    // earlier in this call have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id_book =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$id_book();
                if (realmGet$id_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
                }
                String realmGet$id_test =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.is_vocabColKey, rowIndex,
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$is_vocab(), false);
                String realmGet$create_day_str =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$create_day_str();
                if (realmGet$create_day_str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
                }
                java.util.Date realmGet$create_at =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex,
                        realmGet$create_at.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex,
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$need_send_to_server(), false);

                RealmList<DailyTestAcquirePart> acquiresList =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$acquires();
                if (acquiresList != null) {
                    OsList acquiresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acquiresColKey);
                    for (DailyTestAcquirePart acquiresItem : acquiresList) {
                        Long cacheItemIndexacquires = cache.get(acquiresItem);
                        if (cacheItemIndexacquires == null) {
                            cacheItemIndexacquires =
                                com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insert(realm, acquiresItem, cache);
                        }
                        acquiresOsList.addRow(cacheItemIndexacquires);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching primary key is reused and overwritten instead of
     * causing an exception. Null strings and dates are written as null through nativeSetNull
     * instead of being skipped, so every column is set from the object.
     */
    public static long insertOrUpdate(Realm realm, DailyTestAcquire object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DailyTestAcquire.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquireColumnInfo columnInfo = (DailyTestAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquire.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.is_vocabColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$is_vocab(), false);
        String realmGet$create_day_str = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$create_day_str();
        if (realmGet$create_day_str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$need_send_to_server(), false);

        // The row may already exist with a filled list, so the lengths are compared. Equal lengths
        // overwrite positions in place with setRow, while any other length, or a null list, clears
        // the list first. For example, a stored list of 2 and an object list of 2 gives two setRow
        // calls, and a null list leaves the row's list empty.
        OsList acquiresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acquiresColKey);
        RealmList<DailyTestAcquirePart> acquiresList = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$acquires();
        if (acquiresList != null && acquiresList.size() == acquiresOsList.size()) {
            // For lists of equal lengths, set each element directly.
           int objects = acquiresList.size();
           for (int i = 0; i < objects; i++) {
               DailyTestAcquirePart acquiresItem = acquiresList.get(i);
               Long cacheItemIndexacquires = cache.get(acquiresItem);
               if (cacheItemIndexacquires == null) {
                   // Parts not yet seen in this operation are inserted or updated through the
                   // DailyTestAcquirePart helper, and their row keys are added to the shared
                   // cache.
                   cacheItemIndexacquires = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insertOrUpdate(realm, acquiresItem, cache);
               }
               acquiresOsList.setRow(i, cacheItemIndexacquires);
           }
        } else {
            acquiresOsList.removeAll();
            if (acquiresList != null) {
                for (DailyTestAcquirePart acquiresItem : acquiresList) {
                    Long cacheItemIndexacquires = cache.get(acquiresItem);
                    if (cacheItemIndexacquires == null) {
                        cacheItemIndexacquires = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insertOrUpdate(realm, acquiresItem, cache);
                    }
                    acquiresOsList.addRow(cacheItemIndexacquires);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps and the same list rules. Objects
     * already in the cache are skipped, and same-path managed objects are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DailyTestAcquire.class);
        long tableNativePtr = table.getNativePtr();
        DailyTestAcquireColumnInfo columnInfo = (DailyTestAcquireColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquire.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        DailyTestAcquire object = null;
        while (objects.hasNext()) {
            object = (DailyTestAcquire) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object).realmGet$primary_key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id_book =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$id_book();
                if (realmGet$id_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
                }
                String realmGet$id_test =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$id_test();
                if (realmGet$id_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, rowIndex, realmGet$id_test, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.is_vocabColKey, rowIndex,
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$is_vocab(), false);
                String realmGet$create_day_str =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$create_day_str();
                if (realmGet$create_day_str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, realmGet$create_day_str, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_day_strColKey, rowIndex, false);
                }
                java.util.Date realmGet$create_at =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex,
                        realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex,
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$need_send_to_server(), false);

                OsList acquiresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acquiresColKey);
                RealmList<DailyTestAcquirePart> acquiresList =
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) object)
                        .realmGet$acquires();
                // Same in-place or clear-and-refill choice as the single-object insertOrUpdate,
                // made separately for each object's row.
                if (acquiresList != null && acquiresList.size() == acquiresOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsSize = acquiresList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        DailyTestAcquirePart acquiresItem = acquiresList.get(i);
                        Long cacheItemIndexacquires = cache.get(acquiresItem);
                        if (cacheItemIndexacquires == null) {
                            cacheItemIndexacquires = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insertOrUpdate(realm, acquiresItem, cache);
                        }
                        acquiresOsList.setRow(i, cacheItemIndexacquires);
                    }
                } else {
                    acquiresOsList.removeAll();
                    if (acquiresList != null) {
                        for (DailyTestAcquirePart acquiresItem : acquiresList) {
                            Long cacheItemIndexacquires = cache.get(acquiresItem);
                            if (cacheItemIndexacquires == null) {
                                cacheItemIndexacquires = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insertOrUpdate(realm, acquiresItem, cache);
                            }
                            acquiresOsList.addRow(cacheItemIndexacquires);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain one, following links only down to maxDepth. The cache
     * is keyed by the managed object and records the smallest depth at which it was copied. For
     * example, with maxDepth 1 the root at depth 0 gets its list, and the parts are copied at
     * depth 1.
     */
    public static DailyTestAcquire createDetachedCopy(DailyTestAcquire realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null, which ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyTestAcquire unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyTestAcquire();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DailyTestAcquire)cachedObject.object;
            }
            unmanagedObject = (DailyTestAcquire)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_book(realmSource.realmGet$id_book());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$is_vocab(realmSource.realmGet$is_vocab());
        unmanagedCopy.realmSet$create_day_str(realmSource.realmGet$create_day_str());
        unmanagedCopy.realmSet$create_at(realmSource.realmGet$create_at());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());

        // Deep copy of acquires
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$acquires(null);
        } else {
            RealmList<DailyTestAcquirePart> managedacquiresList = realmSource.realmGet$acquires();
            RealmList<DailyTestAcquirePart> unmanagedacquiresList = new RealmList<DailyTestAcquirePart>();
            // The empty list is attached before it is filled, so later additions show on the copy.
            unmanagedCopy.realmSet$acquires(unmanagedacquiresList);
            int nextDepth = currentDepth + 1;
            int size = managedacquiresList.size();
            for (int i = 0; i < size; i++) {
                DailyTestAcquirePart item = com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.createDetachedCopy(managedacquiresList.get(i), nextDepth, maxDepth, cache);
                unmanagedacquiresList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject through OsObjectBuilder. Each list
     * part is taken from the cache or passed to the DailyTestAcquirePart copyOrUpdate with update
     * forced to true, and a null source list is written as an empty list. The proxy that was
     * passed in is returned.
     */
    static DailyTestAcquire update(Realm realm, DailyTestAcquireColumnInfo columnInfo, DailyTestAcquire realmObject, DailyTestAcquire newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface realmObjectTarget = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) realmObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxyInterface) newObject;
        Table table = realm.getTable(DailyTestAcquire.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primary_keyColKey, realmObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_bookColKey, realmObjectSource.realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, realmObjectSource.realmGet$id_test());
        builder.addInteger(columnInfo.is_vocabColKey, realmObjectSource.realmGet$is_vocab());
        builder.addString(columnInfo.create_day_strColKey, realmObjectSource.realmGet$create_day_str());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addInteger(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());

        RealmList<DailyTestAcquirePart> acquiresList = realmObjectSource.realmGet$acquires();
        if (acquiresList != null) {
            RealmList<DailyTestAcquirePart> acquiresManagedCopy = new RealmList<DailyTestAcquirePart>();
            for (int i = 0; i < acquiresList.size(); i++) {
                DailyTestAcquirePart acquiresItem = acquiresList.get(i);
                DailyTestAcquirePart cacheacquires = (DailyTestAcquirePart) cache.get(acquiresItem);
                if (cacheacquires != null) {
                    acquiresManagedCopy.add(cacheacquires);
                } else {
                    acquiresManagedCopy.add(com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(DailyTestAcquirePart.class), acquiresItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.acquiresColKey, acquiresManagedCopy);
        } else {
            builder.addObjectList(columnInfo.acquiresColKey, new RealmList<DailyTestAcquirePart>());
        }

        // All collected values are written onto the existing row in one call; nothing is written
        // to the row before this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyTestAcquire = proxy[");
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
        stringBuilder.append("{is_vocab:");
        stringBuilder.append(realmGet$is_vocab());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_day_str:");
        stringBuilder.append(realmGet$create_day_str());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        stringBuilder.append(realmGet$create_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acquires:");
        stringBuilder.append("RealmList<DailyTestAcquirePart>[").append(realmGet$acquires().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy aDailyTestAcquire = (com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy)o;

        BaseRealm otherRealm = aDailyTestAcquire.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDailyTestAcquire.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDailyTestAcquire.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
