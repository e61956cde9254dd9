/*
 * Maps the TestRecordPart model onto a row of a Realm table: it declares the schema the table must
 * match, resolves each column key from the opened schema, and routes every field read and write
 * through the row held in a ProxyState. Static helpers move data into the database: JSON objects
 * and JSON streams become managed rows, unmanaged objects are copied in or merged by the
 * primary_key value, and the insert paths write columns directly through native table calls.
 * createDetachedCopy goes the other way, producing plain unmanaged objects up to a chosen depth.
 * Each path hands the nested detail_list items to the matching helper of the TestRecordDetail
 * proxy and shares one cache map with it, so an item met twice within one call maps to one row.
 * Every construction site here sets the thread-local object context just before calling the
 * constructor, because realm$injectObjectContext takes the realm, row and column info from that
 * context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail;
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of TestRecordPart: the overriding accessors read and write the backing database row
 * instead of the inherited fields, so a value set through this object is visible to every other
 * proxy of the same row. Instances are only made by the static helpers below, which bind each one
 * to an existing row.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy extends TestRecordPart
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted properties, looked up by name in the
     * opened schema. Accessors and static writers address the row through these keys rather than
     * names, so a property added to the model needs a new field here, a line in each constructor
     * and a line in copy.
     */
    static final class TestRecordPartColumnInfo extends ColumnInfo {
        long primary_keyColKey;
        long id_recordColKey;
        long num_partColKey;
        long amount_questionColKey;
        long scoreColKey;
        long full_scoreColKey;
        long uneasy_countColKey;
        long consume_timeColKey;
        long detail_listColKey;

        TestRecordPartColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of nine matches the nine addColumnDetails calls below and the nine
            // properties declared in createExpectedObjectSchemaInfo; all three must change
            // together.
            super(9);
            // The lookup name must equal the name used by the schema builder and ClassNameHelper,
            // otherwise the keys are read from another class or the lookup fails.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestRecordPart");
            this.primary_keyColKey = addColumnDetails("primary_key", "primary_key", objectSchemaInfo);
            this.id_recordColKey = addColumnDetails("id_record", "id_record", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.amount_questionColKey = addColumnDetails("amount_question", "amount_question", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.full_scoreColKey = addColumnDetails("full_score", "full_score", objectSchemaInfo);
            this.uneasy_countColKey = addColumnDetails("uneasy_count", "uneasy_count", objectSchemaInfo);
            this.consume_timeColKey = addColumnDetails("consume_time", "consume_time", objectSchemaInfo);
            this.detail_listColKey = addColumnDetails("detail_list", "detail_list", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor receives the mutability
         * flag, and the key values are then taken field by field from the source.
         */
        TestRecordPartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TestRecordPartColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TestRecordPartColumnInfo src = (TestRecordPartColumnInfo) rawSrc;
            final TestRecordPartColumnInfo dst = (TestRecordPartColumnInfo) rawDst;
            dst.primary_keyColKey = src.primary_keyColKey;
            dst.id_recordColKey = src.id_recordColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.amount_questionColKey = src.amount_questionColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.full_scoreColKey = src.full_scoreColKey;
            dst.uneasy_countColKey = src.uneasy_countColKey;
            dst.consume_timeColKey = src.consume_timeColKey;
            dst.detail_listColKey = src.detail_listColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor depends on
     * it, so a proxy used before injection has no column keys to read with.
     */
    private TestRecordPartColumnInfo columnInfo;
    /**
     * Holds the realm, the row, and the construction flags that decide whether setter calls made
     * during construction write to the row.
     */
    private ProxyState<TestRecordPart> proxyState;
    /**
     * Caches the list wrapper built on the first read of detail_list, so later reads return the
     * same RealmList object.
     */
    private RealmList<TestRecordDetail> detail_listRealmList;

    /**
     * By the time this runs, proxyState has already been injected; marking construction finished
     * switches every setter from the default-value branch to the normal write branch.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection returns early, so an existing proxy never swaps its row or realm for
        // whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and filled just before construction; if it were empty or stale
        // the proxy would bind to the wrong row or to none.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TestRecordPartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TestRecordPart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still under
        // construction reach the row; every construction site in this class passes false, so such
        // calls are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primary_key() {
        // Each accessor checks the owning realm before touching the row, so reading through a
        // closed or otherwise unusable realm fails rather than returning a value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primary_keyColKey);
    }

    @Override
    public void realmSet$primary_key(String value) {
        // During construction the call is ignored, because the key value is fixed when the row
        // itself is created, as createObjectInternal does with the JSON key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one that passes the current value, so code that
        // merges objects must not call this setter on a managed proxy.
        throw new io.realm.exceptions.RealmException("Primary key field 'primary_key' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_record() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_recordColKey);
    }

    @Override
    public void realmSet$id_record(String value) {
        // Setter pattern shared by every scalar field: during construction the write happens only
        // when default values are accepted, and it goes through the table with the row's object
        // key; afterwards the realm is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Null is refused before anything is written, so the row keeps its previous value;
                // JSON input with a null id_record ends here with IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_record' to null.");
            }
            row$realm.getTable().setString(columnInfo.id_recordColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same null rule holds after construction, so this field can never be cleared through
        // the proxy.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_record' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_recordColKey, value);
    }

    @Override
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is a long narrowed to int; a stored value outside the int range wraps,
        // for example 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    @Override
    public void realmSet$num_part(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            // The int argument widens to long without loss, so any int written here reads back
            // unchanged.
            row$realm.getTable().setLong(columnInfo.num_partColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_partColKey, value);
    }

    @Override
    public int realmGet$amount_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.amount_questionColKey);
    }

    @Override
    public void realmSet$amount_question(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.amount_questionColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.amount_questionColKey, value);
    }

    @Override
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    @Override
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.scoreColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreColKey, value);
    }

    @Override
    public int realmGet$full_score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.full_scoreColKey);
    }

    @Override
    public void realmSet$full_score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.full_scoreColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.full_scoreColKey, value);
    }

    @Override
    public int realmGet$uneasy_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uneasy_countColKey);
    }

    @Override
    public void realmSet$uneasy_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.uneasy_countColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uneasy_countColKey, value);
    }

    @Override
    public double realmGet$consume_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.consume_timeColKey);
    }

    @Override
    public void realmSet$consume_time(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.consume_timeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.consume_timeColKey, value);
    }

    @Override
    public RealmList<TestRecordDetail> realmGet$detail_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (detail_listRealmList != null) {
            return detail_listRealmList;
        } else {
            // Fetches the native list of links held in the detail_list column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detail_listColKey);
            detail_listRealmList = new RealmList<TestRecordDetail>(TestRecordDetail.class, osList, proxyState.getRealm$realm());
            return detail_listRealmList;
        }
    }

    @Override
    public void realmSet$detail_list(RealmList<TestRecordDetail> value) {
        // During construction the list is skipped when defaults are not accepted or when the
        // caller excluded detail_list, as createOrUpdateUsingJsonObject does when the JSON
        // supplies the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("detail_list")) {
                return;
            }
            // A stored list can only hold rows of this realm, so an unmanaged list is rebuilt with
            // each item made managed; a managed list is used as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TestRecordDetail> original = value;
                value = new RealmList<TestRecordDetail>();
                for (TestRecordDetail item : original) {
                    // Null entries and items that are already managed are kept; other items are
                    // copied in with copyToRealmOrUpdate, which returns the managed copy that
                    // replaces them.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches meet here: the construction branch falls through after preparing the list,
        // so the same write code below stores it.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detail_listColKey);
        // When the lengths match, each slot is overwritten by index; otherwise the stored list is
        // emptied and refilled. For example, 3 stored and 3 given sets slots 0 to 2, while 3
        // stored and 2 given clears the list and appends two keys.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TestRecordDetail linkedObject = value.get(i);
                // Each item is checked to be a valid object managed by this realm before its
                // object key is read, so an unmanaged or foreign item fails here instead of
                // linking to a wrong row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value therefore empties the stored list and returns, so setting null clears
            // detail_list rather than leaving the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TestRecordDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: nine persisted properties, the first of them the
     * primary key, followed by the link list. The count given to the builder must match the number
     * of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestRecordPart", false, 9, 0);
        // primary_key is the only property flagged as primary key; all lookups by key in this
        // class search this column.
        builder.addPersistedProperty("", "primary_key", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id_record", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "num_part", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "amount_question", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "full_score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uneasy_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "consume_time", RealmFieldType.DOUBLE, false, false, true);
        // detail_list is a list of links into the TestRecordDetail table, so it stores object keys
        // of those rows rather than copies of their values.
        builder.addPersistedLinkProperty("", "detail_list", RealmFieldType.LIST, "TestRecordDetail");
        return builder.build();
    }

    /**
     * Every call returns the same instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is what the static helpers
     * later cast back from getColumnInfo.
     */
    public static TestRecordPartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestRecordPartColumnInfo(schemaInfo);
    }

    /**
     * The simple class name and INTERNAL_CLASS_NAME must stay equal to the name passed to the
     * schema builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "TestRecordPart";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TestRecordPart";
    }

    /**
     * With update set, an existing row whose primary_key matches the JSON is wrapped and then
     * overwritten; otherwise a new row is created with that key. Only keys present in the JSON are
     * applied, so absent fields keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static TestRecordPart createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Collects fields the JSON will supply itself, so they are not filled with defaults while
        // the new object is being built.
        final List<String> excludeFields = new ArrayList<String>(1);
        TestRecordPart obj = null;
        if (update) {
            Table table = realm.getTable(TestRecordPart.class);
            TestRecordPartColumnInfo columnInfo = (TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(TestRecordPart.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when the key is absent, so a missing or null primary_key
            // leaves rowIndex at NO_MATCH and control falls to the create path below.
            if (!json.isNull("primary_key")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primary_key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values refused, so constructing the
                    // proxy writes nothing to that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TestRecordPart.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding detail_list makes its setter skip the field during construction, because
            // the JSON array fills the list further down.
            if (json.has("detail_list")) {
                excludeFields.add("detail_list");
            }
            if (json.has("primary_key")) {
                if (json.isNull("primary_key")) {
                    // An explicit null key is passed on to createObjectInternal as null; only a
                    // wholly absent key is rejected below.
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy) realm.createObjectInternal(TestRecordPart.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy) realm.createObjectInternal(TestRecordPart.class, json.getString("primary_key"), true, excludeFields);
                }
            } else {
                // Reached only when the key is absent and no existing row was found, so every JSON
                // object must carry primary_key, even a null one.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
            }
        }
        final com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) obj;
        // Present but null makes the setter throw, because id_record refuses null; an absent key
        // leaves the column as it is.
        if (json.has("id_record")) {
            if (json.isNull("id_record")) {
                objProxy.realmSet$id_record(null);
            } else {
                objProxy.realmSet$id_record((String) json.getString("id_record"));
            }
        }
        // The numeric fields are primitive, so a JSON null is rejected explicitly instead of being
        // stored as zero.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                // getInt converts the JSON value to an int before the setter stores it, and throws
                // JSONException when the value cannot be read as a number.
                objProxy.realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        if (json.has("amount_question")) {
            if (json.isNull("amount_question")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount_question' to null.");
            } else {
                objProxy.realmSet$amount_question((int) json.getInt("amount_question"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("full_score")) {
            if (json.isNull("full_score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'full_score' to null.");
            } else {
                objProxy.realmSet$full_score((int) json.getInt("full_score"));
            }
        }
        if (json.has("uneasy_count")) {
            if (json.isNull("uneasy_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
            } else {
                objProxy.realmSet$uneasy_count((int) json.getInt("uneasy_count"));
            }
        }
        if (json.has("consume_time")) {
            if (json.isNull("consume_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consume_time' to null.");
            } else {
                objProxy.realmSet$consume_time((double) json.getDouble("consume_time"));
            }
        }
        if (json.has("detail_list")) {
            // A JSON null goes through the list setter, which empties the stored list.
            if (json.isNull("detail_list")) {
                objProxy.realmSet$detail_list(null);
            } else {
                // The current items are cleared first, so in update mode the stored list ends up
                // holding exactly the array's items, in array order; each read of
                // realmGet$detail_list returns the same cached wrapper.
                objProxy.realmGet$detail_list().clear();
                JSONArray array = json.getJSONArray("detail_list");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built by the TestRecordDetail proxy with the same update
                    // flag, so nested items are merged or created by the same rule as this object.
                    TestRecordDetail item = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$detail_list().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static TestRecordPart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TestRecordPart obj = new TestRecordPart();
        final com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primary_key")) {
                // Each value is peeked first, because reading a NULL token with nextString or
                // nextInt would throw a reader error instead of the intended handling.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primary_key((String) reader.nextString());
                } else {
                    // The NULL token is consumed before the setter runs, so the reader stays on
                    // the next name.
                    reader.skipValue();
                    objProxy.realmSet$primary_key(null);
                }
                // An explicit null key also counts as present; the check after the loop only
                // rejects a key that never appears.
                hasPrimaryKey = true;
            } else if (name.equals("id_record")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_record((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id_record(null);
                }
            } else if (name.equals("num_part")) {
                // The null token is consumed before throwing, which leaves the reader at a
                // consistent position even though parsing stops.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                } else {
                    objProxy.realmSet$num_part((int) reader.nextInt());
                }
            } else if (name.equals("amount_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount_question' to null.");
                } else {
                    objProxy.realmSet$amount_question((int) reader.nextInt());
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    objProxy.realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("full_score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'full_score' to null.");
                } else {
                    objProxy.realmSet$full_score((int) reader.nextInt());
                }
            } else if (name.equals("uneasy_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uneasy_count' to null.");
                } else {
                    objProxy.realmSet$uneasy_count((int) reader.nextInt());
                }
            } else if (name.equals("consume_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'consume_time' to null.");
                } else {
                    objProxy.realmSet$consume_time((double) reader.nextDouble());
                }
            } else if (name.equals("detail_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$detail_list(null);
                } else {
                    // A fresh list replaces any list set earlier in the same object, then each
                    // array element is parsed by the TestRecordDetail proxy and appended in order.
                    objProxy.realmSet$detail_list(new RealmList<TestRecordDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TestRecordDetail item = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$detail_list().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue discards the whole value, including nested objects or arrays, so
                // unknown keys do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check waits until the whole object is read, so primary_key may appear anywhere among
        // the names.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primary_key'.");
        }
        // The returned object is the managed copy, not the unmanaged obj that was filled above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy; default values are refused so that building the proxy does
     * not create linked objects or overwrite columns.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestRecordPart.class), false, Collections.<String>emptyList());
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TestRecordPart equal in content to object: the same object when it already
     * belongs to this realm's file, a cached copy, an existing row updated by primary_key, or a
     * new copy. The cache map is shared with nested calls for detail_list items.
     */
    public static TestRecordPart copyOrUpdate(Realm realm, TestRecordPartColumnInfo columnInfo, TestRecordPart object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take the short cut; unmanaged and frozen objects go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is refused outright rather than read across
            // threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already stored, so it is returned
            // as it is; a managed object of a different file is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already handled in this operation, so an object met twice maps
        // to one row and a cycle of references does not recurse forever.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestRecordPart) cachedRealmObject;
        }

        TestRecordPart realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TestRecordPart.class);
            long pkColumnKey = columnInfo.primary_keyColKey;
            // Searches the primary_key column for the source's key; no match turns the update into
            // a plain copy, so update mode can still create rows.
            long objKey = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$primary_key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy();
                    // The proxy is cached before update runs, so nested references back to this
                    // object resolve to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An existing row is overwritten column by column; otherwise a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar values are collected in a builder, the row is
     * created, and the link list is filled afterwards. The update flag is passed on only to the
     * nested detail_list items.
     */
    public static TestRecordPart copy(Realm realm, TestRecordPartColumnInfo columnInfo, TestRecordPart newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestRecordPart) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) newObject;

        Table table = realm.getTable(TestRecordPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primary_keyColKey, realmObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_recordColKey, realmObjectSource.realmGet$id_record());
        builder.addInteger(columnInfo.num_partColKey, realmObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.amount_questionColKey, realmObjectSource.realmGet$amount_question());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addInteger(columnInfo.full_scoreColKey, realmObjectSource.realmGet$full_score());
        builder.addInteger(columnInfo.uneasy_countColKey, realmObjectSource.realmGet$uneasy_count());
        builder.addDouble(columnInfo.consume_timeColKey, realmObjectSource.realmGet$consume_time());

        // Create the underlying object and cache it before setting any object/objectlist references
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<TestRecordDetail> detail_listList = realmObjectSource.realmGet$detail_list();
        if (detail_listList != null) {
            RealmList<TestRecordDetail> detail_listRealmList = realmObjectCopy.realmGet$detail_list();
            // The new row's list is cleared before items are appended, so only the source's items
            // end up in it.
            detail_listRealmList.clear();
            for (int i = 0; i < detail_listList.size(); i++) {
                TestRecordDetail detail_listItem = detail_listList.get(i);
                TestRecordDetail cachedcom_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetail = (TestRecordDetail) cache.get(detail_listItem);
                if (cachedcom_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetail != null) {
                    detail_listRealmList.add(cachedcom_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetail);
                } else {
                    com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.TestRecordDetailColumnInfo columnInfo1 = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(TestRecordDetail.class);
                    // An uncached item is copied or merged by the TestRecordDetail proxy with the
                    // same update flag and cache.
                    detail_listRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.copyOrUpdate(realm, columnInfo1, detail_listItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its object key. A managed object of
     * the same file returns its own key; a primary_key that already exists is an error, unlike
     * insertOrUpdate.
     */
    public static long insert(Realm realm, TestRecordPart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestRecordPart.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordPartColumnInfo columnInfo = (TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(TestRecordPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A null key is never searched, so rowIndex stays NO_MATCH and a row is created with a
            // null key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Finding an existing row with the same key makes this call throw the duplicate
            // primary key exception instead of writing.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row key is cached before the list is written, so items that lead back to this
        // object reuse this row.
        cache.put(object, rowIndex);
        String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$id_record();
        // A null id_record skips the write, so the new row keeps whatever value creation gave that
        // column.
        if (realmGet$id_record != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$amount_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$full_score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$uneasy_count(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$consume_time(), false);

        RealmList<TestRecordDetail> detail_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$detail_list();
        if (detail_listList != null) {
            // The list view is opened on the new row; each item's row key is taken from the cache
            // or from inserting the item, then appended in source order.
            OsList detail_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detail_listColKey);
            for (TestRecordDetail detail_listItem : detail_listList) {
                Long cacheItemIndexdetail_list = cache.get(detail_listItem);
                if (cacheItemIndexdetail_list == null) {
                    cacheItemIndexdetail_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insert(realm, detail_listItem, cache);
                }
                detail_listOsList.addRow(cacheItemIndexdetail_list);
            }
        }

        return rowIndex;
    }

    /**
     * Same writes as the single-object insert for every object from the iterator; the table, its
     * native pointer and the column keys are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TestRecordPart.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordPartColumnInfo columnInfo = (TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(TestRecordPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        TestRecordPart object = null;
        while (objects.hasNext()) {
            object = (TestRecordPart) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the batch
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object of the same file only records its own key, which
                            // lets other objects in the batch link to it.
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$primary_key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, an existing primary_key makes the batch throw at
                    // this object; rows written earlier in the loop are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$id_record();
                if (realmGet$id_record != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$num_part(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$amount_question(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$full_score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$uneasy_count(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$consume_time(), false);

                RealmList<TestRecordDetail> detail_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$detail_list();
                if (detail_listList != null) {
                OsList detail_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detail_listColKey);
                    for (TestRecordDetail detail_listItem : detail_listList) {
                        Long cacheItemIndexdetail_list = cache.get(detail_listItem);
                        if (cacheItemIndexdetail_list == null) {
                            cacheItemIndexdetail_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insert(realm, detail_listItem, cache);
                        }
                        detail_listOsList.addRow(cacheItemIndexdetail_list);
                    }
                }

            }
        }
    }

    /**
     * Writes one object, reusing the row with the same primary_key when one exists and creating it
     * otherwise, and returns that row's key. Unlike insert, every column is overwritten, so
     * nothing from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, TestRecordPart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestRecordPart.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordPartColumnInfo columnInfo = (TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(TestRecordPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$primary_key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$id_record();
        if (realmGet$id_record != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
        } else {
            // When the value is null the column is set to null explicitly, so an update does not
            // leave the old id_record in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_recordColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$amount_question(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$full_score(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$uneasy_count(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$consume_time(), false);

        // The list view is opened even when the source list is null, because the stored list must
        // then be emptied.
        OsList detail_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detail_listColKey);
        RealmList<TestRecordDetail> detail_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$detail_list();
        // Same length rule as the list setter: 2 stored and 2 given overwrites both slots in
        // place, while 2 stored and 3 given empties the list and appends three keys.
        if (detail_listList != null && detail_listList.size() == detail_listOsList.size()) {
            // For lists of equal lengths, each element is set in place
            int objects = detail_listList.size();
            for (int i = 0; i < objects; i++) {
                TestRecordDetail detail_listItem = detail_listList.get(i);
                Long cacheItemIndexdetail_list = cache.get(detail_listItem);
                if (cacheItemIndexdetail_list == null) {
                    cacheItemIndexdetail_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insertOrUpdate(realm, detail_listItem, cache);
                }
                detail_listOsList.setRow(i, cacheItemIndexdetail_list);
            }
        } else {
            // A null source list reaches this branch too, leaving the stored list empty.
            detail_listOsList.removeAll();
            if (detail_listList != null) {
                for (TestRecordDetail detail_listItem : detail_listList) {
                    Long cacheItemIndexdetail_list = cache.get(detail_listItem);
                    if (cacheItemIndexdetail_list == null) {
                        cacheItemIndexdetail_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insertOrUpdate(realm, detail_listItem, cache);
                    }
                    detail_listOsList.addRow(cacheItemIndexdetail_list);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the cache check skips repeated objects, managed objects of the
     * same file only record their key, and every other object is merged into the row matching its
     * primary_key or a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TestRecordPart.class);
        long tableNativePtr = table.getNativePtr();
        TestRecordPartColumnInfo columnInfo = (TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(TestRecordPart.class);
        long pkColumnKey = columnInfo.primary_keyColKey;
        TestRecordPart object = null;
        while (objects.hasNext()) {
            object = (TestRecordPart) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$primary_key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id_record = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$id_record();
                if (realmGet$id_record != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.id_recordColKey, rowIndex, realmGet$id_record, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.id_recordColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$num_part(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.amount_questionColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$amount_question(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.full_scoreColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$full_score(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uneasy_countColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$uneasy_count(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.consume_timeColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface)object).realmGet$consume_time(), false);

                OsList detail_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detail_listColKey);
                RealmList<TestRecordDetail> detail_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) object).realmGet$detail_list();
                // Equal lengths overwrite by index; any other case, including a null source list,
                // clears the list and appends.
                if (detail_listList != null && detail_listList.size() == detail_listOsList.size())  {
                    // For lists of equal lengths, each element is set in place
                    int objectCount = detail_listList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TestRecordDetail detail_listItem = detail_listList.get(i);
                        Long cacheItemIndexdetail_list = cache.get(detail_listItem);
                        if (cacheItemIndexdetail_list == null) {
                            cacheItemIndexdetail_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insertOrUpdate(realm, detail_listItem, cache);
                        }
                        detail_listOsList.setRow(i, cacheItemIndexdetail_list);
                    }
                } else {
                    detail_listOsList.removeAll();
                    if (detail_listList != null) {
                        for (TestRecordDetail detail_listItem : detail_listList) {
                            Long cacheItemIndexdetail_list = cache.get(detail_listItem);
                            if (cacheItemIndexdetail_list == null) {
                                cacheItemIndexdetail_list = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insertOrUpdate(realm, detail_listItem, cache);
                            }
                            detail_listOsList.addRow(cacheItemIndexdetail_list);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following detail_list down to maxDepth; the cache
     * maps each managed object to its copy and the shallowest depth at which it was filled.
     */
    public static TestRecordPart createDetachedCopy(TestRecordPart realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null object, yields null, which callers place as a null entry
        // in the list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestRecordPart unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TestRecordPart) cachedObject.object;
            }
            unmanagedObject = (TestRecordPart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TestRecordPart();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) realmObject;
        // On the unmanaged copy these setters store plain field values, so the copy no longer
        // depends on the realm.
        unmanagedCopy.realmSet$primary_key(realmSource.realmGet$primary_key());
        unmanagedCopy.realmSet$id_record(realmSource.realmGet$id_record());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$amount_question(realmSource.realmGet$amount_question());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$full_score(realmSource.realmGet$full_score());
        unmanagedCopy.realmSet$uneasy_count(realmSource.realmGet$uneasy_count());
        unmanagedCopy.realmSet$consume_time(realmSource.realmGet$consume_time());

        // Deep copy of detail_list
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$detail_list(null);
        } else {
            RealmList<TestRecordDetail> manageddetail_listList = realmSource.realmGet$detail_list();
            RealmList<TestRecordDetail> unmanageddetail_listList = new RealmList<TestRecordDetail>();
            // The new list is attached before it is filled, so a cycle that reaches this object
            // again through the cache sees the list already in place.
            unmanagedCopy.realmSet$detail_list(unmanageddetail_listList);
            int nextDepth = currentDepth + 1;
            int size = manageddetail_listList.size();
            for (int i = 0; i < size; i++) {
                TestRecordDetail item = com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.createDetachedCopy(manageddetail_listList.get(i), nextDepth, maxDepth, cache);
                unmanageddetail_listList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with the values of newObject
     * and returns realmObject unchanged as the proxy of that row. The primary_key value is
     * included in the builder alongside the other fields.
     */
    static TestRecordPart update(Realm realm, TestRecordPartColumnInfo columnInfo, TestRecordPart realmObject, TestRecordPart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxyInterface) newObject;
        Table table = realm.getTable(TestRecordPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primary_keyColKey, realmObjectSource.realmGet$primary_key());
        builder.addString(columnInfo.id_recordColKey, realmObjectSource.realmGet$id_record());
        builder.addInteger(columnInfo.num_partColKey, realmObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.amount_questionColKey, realmObjectSource.realmGet$amount_question());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());
        builder.addInteger(columnInfo.full_scoreColKey, realmObjectSource.realmGet$full_score());
        builder.addInteger(columnInfo.uneasy_countColKey, realmObjectSource.realmGet$uneasy_count());
        builder.addDouble(columnInfo.consume_timeColKey, realmObjectSource.realmGet$consume_time());

        RealmList<TestRecordDetail> detail_listList = realmObjectSource.realmGet$detail_list();
        // Each item is taken from the cache or copied or merged with update forced to true, so
        // nested items with existing keys are merged rather than duplicated.
        if (detail_listList != null) {
            RealmList<TestRecordDetail> detail_listManagedCopy = new RealmList<TestRecordDetail>();
            for (int i = 0; i < detail_listList.size(); i++) {
                TestRecordDetail detail_listItem = detail_listList.get(i);
                TestRecordDetail cachedcom_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetail = (TestRecordDetail) cache.get(detail_listItem);
                if (cachedcom_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetail != null) {
                    detail_listManagedCopy.add(cachedcom_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetail);
                } else {
                    com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.TestRecordDetailColumnInfo columnInfo1 = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(TestRecordDetail.class);
                    detail_listManagedCopy.add(com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.copyOrUpdate(realm, columnInfo1, detail_listItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.detail_listColKey, detail_listManagedCopy);
        } else {
            // A null source list is written as an empty list, so updating with no list clears
            // detail_list.
            builder.addObjectList(columnInfo.detail_listColKey, new RealmList<TestRecordDetail>());
        }

        // All collected values are written onto the existing row in this one call; nothing is
        // written to the row before this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed text instead of
        // reading columns that no longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TestRecordPart = proxy[");
        stringBuilder.append("{primary_key:");
        stringBuilder.append(realmGet$primary_key() != null ? realmGet$primary_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_record:");
        stringBuilder.append(realmGet$id_record() != null ? realmGet$id_record() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_part:");
        stringBuilder.append(realmGet$num_part());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount_question:");
        stringBuilder.append(realmGet$amount_question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{full_score:");
        stringBuilder.append(realmGet$full_score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uneasy_count:");
        stringBuilder.append(realmGet$uneasy_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consume_time:");
        stringBuilder.append(realmGet$consume_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail_list:");
        // Only the list's size is printed, not its items, so the output stays short however long
        // the list is.
        stringBuilder.append("RealmList<TestRecordDetail>[").append(realmGet$detail_list().size()).append("]");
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
        // The hash combines the realm file path, the table name and the object key, the same facts
        // equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: key 5 gives 5, while key 4294967296 gives
        // 4294967296 ^ 1, which truncates to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain unmanaged TestRecordPart with
        // the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy aTestRecordPart = (com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy)o;

        BaseRealm otherRealm = aTestRecordPart.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are unequal, and so are two proxies whose
        // realms are at different versions, even when they point at one row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTestRecordPart.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With file, state, version and table matching, equality comes down to the row's object
        // key.
        if (proxyState.getRow$realm().getObjectKey() != aTestRecordPart.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
