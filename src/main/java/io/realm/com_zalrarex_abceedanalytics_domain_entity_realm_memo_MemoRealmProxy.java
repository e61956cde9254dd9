/*
 * Binds Memo model objects to rows of the "Memo" table in a Realm database. It does this through a
 * subclass whose accessors read and write cells of a bound row instead of Java fields. Column keys
 * are resolved once per schema into MemoColumnInfo, and each proxy gets its realm, row and column
 * info from a thread-local object context. Every creation site here sets that context just before
 * calling the constructor and clears it right after. Static helpers bring data in from a
 * JSONObject, from a JsonReader, from copy/copyOrUpdate/update through OsObjectBuilder, or through
 * insert/insertOrUpdate writing by native table pointer, all keyed on the unique_key string
 * primary key. createDetachedCopy goes the other way and produces plain Memo objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo;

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

@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy extends Memo
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface {

    /**
     * Holds one native column key for each of the nine persisted properties, looked up by name in
     * the "Memo" object schema. Every proxy getter and setter addresses its cell through these
     * keys, so one instance must match the schema of the Realm file the rows come from.
     */
    static final class MemoColumnInfo extends ColumnInfo {
        /**
         * Each field below is the column key for the property of the same name. copy(ColumnInfo,
         * ColumnInfo) must assign every one of them, or a duplicated instance would keep 0 for the
         * missing key.
         */
        long unique_keyColKey;
        long id_bookColKey;
        long id_testColKey;
        long num_partColKey;
        long num_questionColKey;
        long memo_textColKey;
        long memo_img_urlColKey;
        long create_atColKey;
        long need_send_to_serverColKey;

        MemoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for nine columns, which must agree with the number of addColumnDetails calls
            // below and with the persisted-property count given to OsObjectSchemaInfo.Builder.
            super(9);
            // The schema lookup uses the internal class name "Memo", the same string returned by
            // getSimpleClassName and held in ClassNameHelper; renaming one without the others
            // breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Memo");
            // addColumnDetails takes the Java field name and the internal column name, identical
            // for every property here, and returns the key that the field stores.
            this.unique_keyColKey = addColumnDetails("unique_key", "unique_key", objectSchemaInfo);
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.id_testColKey = addColumnDetails("id_test", "id_test", objectSchemaInfo);
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.memo_textColKey = addColumnDetails("memo_text", "memo_text", objectSchemaInfo);
            this.memo_img_urlColKey = addColumnDetails("memo_img_url", "memo_img_url", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * Duplicating constructor: the base constructor takes the shared state and the mutability
         * flag, then copy(src, this) transfers the nine keys that only this subclass knows about.
         */
        MemoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MemoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are MemoColumnInfo instances; passing column info of
            // another model throws ClassCastException here.
            final MemoColumnInfo src = (MemoColumnInfo) rawSrc;
            final MemoColumnInfo dst = (MemoColumnInfo) rawDst;
            dst.unique_keyColKey = src.unique_keyColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.id_testColKey = src.id_testColKey;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.memo_textColKey = src.memo_textColKey;
            dst.memo_img_urlColKey = src.memo_img_urlColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so any accessor called before
     * injection fails with a NullPointerException.
     */
    private MemoColumnInfo columnInfo;
    private ProxyState<Memo> proxyState;

    /**
     * The body uses proxyState, so the object context must already be in place when construction
     * runs. Marking construction finished switches every setter from its default-value branch to
     * its normal write branch.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been set by objectContext.set on this same
        // thread immediately before the proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MemoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Memo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$unique_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unique_keyColKey);
    }

    public void realmSet$unique_key(String value) {
        // Writes to the primary key made while the proxy is still under construction are dropped
        // silently. Any later call runs the validity check and then always throws, so the key can
        // only be set when the row is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'unique_key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    /**
     * Setters work in two phases. Before construction finishes, the value is dropped when default
     * values are not accepted, and otherwise written through the table with the default flag set.
     * After construction, the realm is checked and the value is written to the row. Null is
     * rejected in both phases because the column is required.
     */
    public void realmSet$id_book(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
            }
            // The final true marks this write as a default value, as opposed to the normal row
            // write used after construction.
            row$realm.getTable().setString(columnInfo.id_bookColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_book' to null.");
        }
        // Row.setString writes directly into the managed object, so this needs an open write
        // transaction on the owning Realm.
        proxyState.getRow$realm().setString(columnInfo.id_bookColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_testColKey);
    }

    public void realmSet$id_test(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
            }
            row$realm.getTable().setString(columnInfo.id_testColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_test' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_testColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    public void realmSet$num_part(int value) {
        // A primitive int cannot be null, so unlike the string setters this one has no null check
        // in either phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.num_partColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_partColKey, value);
    }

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
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.num_questionColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_questionColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$memo_text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memo_textColKey);
    }

    public void realmSet$memo_text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memo_text' to null.");
            }
            row$realm.getTable().setString(columnInfo.memo_textColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'memo_text' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.memo_textColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$memo_img_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memo_img_urlColKey);
    }

    public void realmSet$memo_img_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memo_img_url' to null.");
            }
            row$realm.getTable().setString(columnInfo.memo_img_urlColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'memo_img_url' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.memo_img_urlColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    public void realmSet$create_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
            }
            row$realm.getTable().setDate(columnInfo.create_atColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.create_atColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.need_send_to_serverColKey);
    }

    public void realmSet$need_send_to_server(boolean value) {
        // Same two-phase pattern as the other setters; a primitive boolean needs no null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.need_send_to_serverColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.need_send_to_serverColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
        return "Memo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Memo";
    }

    /**
     * The builder receives the internal name "Memo", false for a non-embedded class, nine
     * persisted properties and zero computed ones. In each addPersistedProperty call the three
     * flags are primary key, indexed and required, so unique_key is the only primary key and every
     * column is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Memo", false, 9, 0);
        builder.addPersistedProperty("", "unique_key", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id_test", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "num_part", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "num_question", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "memo_text", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "memo_img_url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "create_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are resolved against the live schema of a given Realm rather than fixed, so this
     * is called per schema instead of once per class.
     */
    public static MemoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemoColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Memo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Memo.class);
            MemoColumnInfo columnInfo = (MemoColumnInfo) realm.getSchema().getColumnInfo(Memo.class);
            long pkColumnKey = columnInfo.unique_keyColKey;
            // NO_MATCH is the not-found sentinel; an explicit JSON null key skips the lookup and
            // falls through to creating a new object.
            long objKey = Table.NO_MATCH;
            if (!json.isNull("unique_key")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("unique_key"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are not accepted for an existing row, and the finally block
                    // clears the context even if construction throws, so the binding cannot leak
                    // into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Memo.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() separates a missing key, which is an error, from an explicit null, which still
            // reaches createObjectInternal with a null primary key.
            if (!json.has("unique_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unique_key'.");
            }
            if (json.isNull("unique_key")) {
                // The true argument asks createObjectInternal to accept default values for the new
                // object, unlike the false used when binding to an existing row.
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy) realm.createObjectInternal(Memo.class, null, true, excludeFields);
            } else {
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy) realm.createObjectInternal(Memo.class, json.getString("unique_key"), true, excludeFields);
            }
        }

        final com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) obj;
        // For string fields a JSON null is passed on to the setter, which throws
        // IllegalArgumentException because the column is required. For the primitive fields below,
        // the null case throws here before any setter runs.
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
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
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                // JSONObject.getInt also accepts a numeric string and truncates a fractional
                // number, so "3" and 3.7 both store 3.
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
        if (json.has("memo_text")) {
            if (json.isNull("memo_text")) {
                objProxy.realmSet$memo_text(null);
            } else {
                objProxy.realmSet$memo_text((String) json.getString("memo_text"));
            }
        }
        if (json.has("memo_img_url")) {
            if (json.isNull("memo_img_url")) {
                objProxy.realmSet$memo_img_url(null);
            } else {
                objProxy.realmSet$memo_img_url((String) json.getString("memo_img_url"));
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                objProxy.realmSet$create_at(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate; any other non-null value
                // is read with getLong as a millisecond count, so 1500 becomes new Date(1500).
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    objProxy.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                objProxy.realmSet$need_send_to_server((boolean) json.getBoolean("need_send_to_server"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Memo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is unmanaged; nothing touches the database until copyToRealmOrUpdate at the
        // end, so a failure while parsing leaves the Realm unchanged.
        final Memo obj = new Memo();
        final com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("unique_key")) {
                // A JSON null must be consumed with skipValue before the setter call, or the
                // reader would stay on the null token and fail at the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unique_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unique_key(null);
                }
                // The flag is set even when the key was null, so a present-but-null key passes the
                // check at the end and only a missing key is rejected.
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$num_part((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned past the value for a caller that catches the exception.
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
            } else if (name.equals("memo_text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memo_text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memo_text(null);
                }
            } else if (name.equals("memo_img_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memo_img_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memo_img_url(null);
                }
            } else if (name.equals("create_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    // Any other token kind is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$need_send_to_server((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                }
            } else {
                // Names that match no property are skipped, so extra fields in the JSON are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'unique_key'.");
        }
        // Returns the managed copy, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Memo.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live proxy of a Realm at the same path, and reuses
     * the cached copy when this call tree has already seen the object. Otherwise, with update set
     * and a row holding the same unique_key present, it binds that row and overwrites it; in every
     * other case it creates a new row through copy.
     */
    public static Memo copyOrUpdate(Realm realm, MemoColumnInfo columnInfo, Memo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Live objects from a Realm opened on another thread are rejected outright instead of
            // being read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object is already stored in this Realm, so no copy is made; a
            // live object from another file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Memo) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Memo.class);
            long pkColumnKey = columnInfo.unique_keyColKey;
            // The key is read from the source object, which must therefore be readable: an
            // unmanaged Memo or a valid proxy.
            long objKey = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$unique_key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy();
                    // The source is cached before update runs, so a repeat reference to it in the
                    // same call resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only if update was requested and a matching row was found; a lookup
        // miss turns the call into a plain copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all nine values from the source into an OsObjectBuilder, creates the row in one
     * step, then wraps it with newProxyInstance. The import flags are handed to the builder.
     */
    public static Memo copy(Realm realm, MemoColumnInfo columnInfo, Memo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Memo) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface unmanagedSource = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) newObject;

        Table table = realm.getTable(Memo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.unique_keyColKey, unmanagedSource.realmGet$unique_key());
        // Values are read from the source through its own getters, so for a proxy source each read
        // runs that source's validity check.
        builder.addString(columnInfo.id_bookColKey, unmanagedSource.realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, unmanagedSource.realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, unmanagedSource.realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, unmanagedSource.realmGet$num_question());
        builder.addString(columnInfo.memo_textColKey, unmanagedSource.realmGet$memo_text());
        builder.addString(columnInfo.memo_img_urlColKey, unmanagedSource.realmGet$memo_img_url());
        builder.addDate(columnInfo.create_atColKey, unmanagedSource.realmGet$create_at());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, unmanagedSource.realmGet$need_send_to_server());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under the source object makes later references to the same source
        // reuse this row instead of creating another.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, Memo memo, Map<RealmModel, Long> cache) {
        if ((memo instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(memo)
                && ((RealmObjectProxy) memo).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) memo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) memo).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Memo.class);
        long tableNativePtr = table.getNativePtr();
        MemoColumnInfo columnInfo = (MemoColumnInfo) realm.getSchema().getColumnInfo(Memo.class);
        long colKey = columnInfo.unique_keyColKey;
        String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$unique_key();
        long objKey = Table.NO_MATCH;
        // A null key skips the search, so createRowWithPrimaryKey is called with null as the key
        // value.
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
        } else {
            // This call throws, so when a duplicate is found, execution never reaches the column
            // writes below.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The object is mapped to its key before its columns are written; the batch overload
        // relies on this map to skip objects it has already handled.
        cache.put(memo, objKey);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$id_book();
        // Null strings are not written, leaving the cell with whatever value the new row was given
        // on creation.
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        }
        // The trailing false marks the write as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$num_question(), false);
        String realmGet$memo_text = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$memo_text();
        if (realmGet$memo_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memo_textColKey, objKey, realmGet$memo_text, false);
        }
        String realmGet$memo_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$memo_img_url();
        if (realmGet$memo_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memo_img_urlColKey, objKey, realmGet$memo_img_url, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$create_at();
        if (realmGet$create_at != null) {
            // Dates are stored as their millisecond count from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$need_send_to_server(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are fetched once
     * before the loop. Objects already in the cache are skipped, so an object repeated in the
     * iterator is written once; live objects of the same Realm path are recorded under their
     * existing key without writing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Memo.class);
        long tableNativePtr = table.getNativePtr();
        MemoColumnInfo columnInfo = (MemoColumnInfo) realm.getSchema().getColumnInfo(Memo.class);
        long colKey = columnInfo.unique_keyColKey;
        Memo object = null;
        while (objects.hasNext()) {
            object = (Memo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$unique_key();
            long objKey = Table.NO_MATCH;
            if (value != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
            } else {
                // Throws on the first duplicate key, which ends the loop; rows written for earlier
                // objects in the iterator are not undone here.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, objKey);
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$num_question(), false);
            String realmGet$memo_text = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$memo_text();
            if (realmGet$memo_text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memo_textColKey, objKey, realmGet$memo_text, false);
            }
            String realmGet$memo_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$memo_img_url();
            if (realmGet$memo_img_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memo_img_urlColKey, objKey, realmGet$memo_img_url, false);
            }
            java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$create_at();
            if (realmGet$create_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, Memo memo, Map<RealmModel, Long> cache) {
        if ((memo instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(memo)
                && ((RealmObjectProxy) memo).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) memo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) memo).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Memo.class);
        long tableNativePtr = table.getNativePtr();
        MemoColumnInfo columnInfo = (MemoColumnInfo) realm.getSchema().getColumnInfo(Memo.class);
        long colKey = columnInfo.unique_keyColKey;
        String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$unique_key();
        long objKey = Table.NO_MATCH;
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
        }
        // Only a lookup miss creates a row; a hit keeps objKey pointing at the row that the writes
        // below overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
        }
        cache.put(memo, objKey);
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$id_book();
        if (realmGet$id_book != null) {
            // Unlike insert, every column is written on both branches, so the row's columns end up
            // taking their values from this object rather than keeping earlier ones.
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
        }
        String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$id_test();
        if (realmGet$id_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$num_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$num_question(), false);
        String realmGet$memo_text = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$memo_text();
        if (realmGet$memo_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memo_textColKey, objKey, realmGet$memo_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memo_textColKey, objKey, false);
        }
        String realmGet$memo_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$memo_img_url();
        if (realmGet$memo_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memo_img_urlColKey, objKey, realmGet$memo_img_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memo_img_urlColKey, objKey, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) memo).realmGet$need_send_to_server(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps and the same cache-based
     * skipping of repeated and already-managed objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Memo.class);
        long tableNativePtr = table.getNativePtr();
        MemoColumnInfo columnInfo = (MemoColumnInfo) realm.getSchema().getColumnInfo(Memo.class);
        long colKey = columnInfo.unique_keyColKey;
        Memo object = null;
        while (objects.hasNext()) {
            object = (Memo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String value = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$unique_key();
            long objKey = Table.NO_MATCH;
            if (value != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
            }
            cache.put(object, objKey);
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, objKey, realmGet$id_book, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, objKey, false);
            }
            String realmGet$id_test = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$id_test();
            if (realmGet$id_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_testColKey, objKey, realmGet$id_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_testColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$num_part(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.num_questionColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$num_question(), false);
            String realmGet$memo_text = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$memo_text();
            if (realmGet$memo_text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memo_textColKey, objKey, realmGet$memo_text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memo_textColKey, objKey, false);
            }
            String realmGet$memo_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$memo_img_url();
            if (realmGet$memo_img_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memo_img_urlColKey, objKey, realmGet$memo_img_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memo_img_urlColKey, objKey, false);
            }
            java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$create_at();
            if (realmGet$create_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, objKey, realmGet$create_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, objKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or for a null input. The cache records the
     * smallest depth at which each managed object was met: a repeat at the same or a deeper depth
     * reuses the earlier copy, while a repeat at a shallower depth refills that same unmanaged
     * instance and lowers minDepth. Example: maxDepth 0 copies at depth 0 and returns null at
     * depth 1.
     */
    public static Memo createDetachedCopy(Memo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Memo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Memo();
            // The copy is cached before its fields are filled, so the cache already holds it while
            // the fields below are being copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Memo) cachedObject.object;
            }
            unmanagedObject = (Memo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) realmObject;
        // Each value is read through the proxy getters, which run the validity check, and written
        // into the unmanaged copy through its own setters.
        unmanagedCopy.realmSet$unique_key(realmSource.realmGet$unique_key());
        unmanagedCopy.realmSet$id_book(realmSource.realmGet$id_book());
        unmanagedCopy.realmSet$id_test(realmSource.realmGet$id_test());
        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        unmanagedCopy.realmSet$memo_text(realmSource.realmGet$memo_text());
        unmanagedCopy.realmSet$memo_img_url(realmSource.realmGet$memo_img_url());
        unmanagedCopy.realmSet$create_at(realmSource.realmGet$create_at());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with values from newObject in one
     * updateExistingTopLevelObject call, then returns the proxy bound to that row, not newObject.
     * copyOrUpdate calls it only after finding a row with the same unique_key.
     */
    static Memo update(Realm realm, MemoColumnInfo columnInfo, Memo realmObject, Memo newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface realmObjectTarget = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) realmObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxyInterface) newObject;
        Table table = realm.getTable(Memo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.unique_keyColKey, realmObjectSource.realmGet$unique_key());
        builder.addString(columnInfo.id_bookColKey, realmObjectSource.realmGet$id_book());
        builder.addString(columnInfo.id_testColKey, realmObjectSource.realmGet$id_test());
        builder.addInteger(columnInfo.num_partColKey, realmObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, realmObjectSource.realmGet$num_question());
        builder.addString(columnInfo.memo_textColKey, realmObjectSource.realmGet$memo_text());
        builder.addString(columnInfo.memo_img_urlColKey, realmObjectSource.realmGet$memo_img_url());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Memo = proxy[");
        stringBuilder.append("{unique_key:");
        stringBuilder.append(realmGet$unique_key());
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
        stringBuilder.append("{memo_text:");
        stringBuilder.append(realmGet$memo_text());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memo_img_url:");
        stringBuilder.append(realmGet$memo_img_url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        stringBuilder.append(realmGet$create_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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
        // Two proxies are equal only when they share class, realm path, frozen state, realm
        // version, table name and object key; all field values are ignored.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy aMemo = (com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy)o;

        BaseRealm otherRealm = aMemo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            return false;
        }

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different versions, for example a frozen snapshot and a
        // later one, compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String  tableName2 = aMemo.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key identifies the row within its table, so this is the final identity check
        // once path, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aMemo.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
