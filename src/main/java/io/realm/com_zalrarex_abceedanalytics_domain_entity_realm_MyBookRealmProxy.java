/*
 * Backs the MyBook model with rows of the Realm "MyBook" table. Each proxy instance reads and
 * writes its fields straight through a Row, using the column keys that MyBookColumnInfo resolves
 * from the schema. The static helpers create, import, copy, insert, update and detach MyBook rows.
 * A proxy gets its realm, row and column info from the thread-local BaseRealm object context
 * through realm$injectObjectContext, so every construction site shown sets that context, calls the
 * constructor and then clears it. id_book is the primary key: a proxy accepts it only while under
 * construction, and lookups by it decide whether an import or upsert reuses an existing row or
 * makes a new one. Equality and hashing depend on the realm path, table name and object key, never
 * on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.MyBook;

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
 * Der RealmProxy dient dem Zugriff auf Felder eines Objektes.
 */
@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy extends MyBook
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface {

    /**
     * Holds one column key per MyBook property, resolved once from the schema so that every
     * accessor can address row cells by key instead of looking them up by name on each call.
     */
    static final class MyBookColumnInfo extends ColumnInfo {
        /**
         * Each key is the value that addColumnDetails returned for the property in its prefix. It
         * is only meaningful against the schema it was read from, so keys are never shared across
         * schemas by hand.
         */
        long id_bookColKey;
        long name_bookColKey;
        long authorColKey;
        long publisherColKey;
        long book_img_urlColKey;
        long num_sortColKey;
        long need_send_to_serverColKey;
        long update_atColKey;
        long create_atColKey;
        long content_typeColKey;

        MyBookColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 sizes the base for ten columns and matches the ten addColumnDetails calls
            // below and the ten properties declared in createExpectedObjectSchemaInfo. Adding a
            // field means changing all of these together, plus copy(ColumnInfo, ColumnInfo).
            super(10);
            // Looks up the "MyBook" class in the live schema. Each column is then registered with
            // identical Java and internal names, so the stored names equal the field names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyBook");
            this.id_bookColKey = addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.name_bookColKey = addColumnDetails("name_book", "name_book", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.publisherColKey = addColumnDetails("publisher", "publisher", objectSchemaInfo);
            this.book_img_urlColKey = addColumnDetails("book_img_url", "book_img_url", objectSchemaInfo);
            this.num_sortColKey = addColumnDetails("num_sort", "num_sort", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
            this.update_atColKey = addColumnDetails("update_at", "update_at", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.content_typeColKey = addColumnDetails("content_type", "content_type", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class handles the mutable flag,
         * and copy(src, this) then transfers the ten keys.
         */
        MyBookColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a mutable or immutable duplicate of these keys by delegating to the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyBookColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyBookColumnInfo src = (MyBookColumnInfo) rawSrc;
            final MyBookColumnInfo dst = (MyBookColumnInfo) rawDst;
            dst.id_bookColKey = src.id_bookColKey;
            dst.name_bookColKey = src.name_bookColKey;
            dst.authorColKey = src.authorColKey;
            dst.publisherColKey = src.publisherColKey;
            dst.book_img_urlColKey = src.book_img_urlColKey;
            dst.num_sortColKey = src.num_sortColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
            dst.update_atColKey = src.update_atColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.content_typeColKey = src.content_typeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. Every
     * caller therefore sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled only by realm$injectObjectContext. Every getter and setter
     * dereferences them, so no accessor may run before injection has happened.
     */
    private MyBookColumnInfo columnInfo;
    private ProxyState<MyBook> proxyState;

    /**
     * Package-private and depends on proxyState already existing, which injection from the
     * thread-local context provides. Marking construction finished moves every setter out of its
     * under-construction branch into the validated path, and it also makes realmSet$id_book throw
     * from then on.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: a second call returns at once, so the proxy keeps the realm and row from its
     * first injection.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and must already hold the realm, row and column info. The
        // sites in this class set it just before constructing a proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyBookColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyBook>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write to the
        // row or return without doing anything. The exclude-field list is stored alongside it in
        // the state.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so a closed realm or a wrong thread fails here instead
     * of inside the row access.
     */
    @SuppressWarnings("cast")
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    /**
     * While under construction this is a no-op, because the key was fixed when the row was
     * created. After construction any call throws RealmException once the validity check passes,
     * even when the value is unchanged.
     */
    public void realmSet$id_book(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primaerschluessel wird beim Erstellen des Objekts gesetzt
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id_book' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name_book() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_bookColKey);
    }

    /**
     * Two paths exist. During construction the value is written only if defaults are accepted,
     * through Table.setString with the object key and a trailing true. After construction the
     * realm is validated and the row is written directly. A null value throws
     * IllegalArgumentException on both paths, but during construction only when defaults are
     * accepted.
     */
    public void realmSet$name_book(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from the injected state; the table-level setter needs the object key
            // because it addresses the cell by table, column and object.
            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$name_book. author is required, so null is
     * rejected unless the construction branch has already returned because defaults are not
     * accepted.
     */
    public void realmSet$author(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'author' to null.");
            }
            row.getTable().setString(columnInfo.authorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'author' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.authorColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$publisher() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publisherColKey);
    }

    /**
     * Follows the same two-phase pattern for the required publisher column, with the same null
     * rule as the other required strings.
     */
    public void realmSet$publisher(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publisher' to null.");
            }
            row.getTable().setString(columnInfo.publisherColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'publisher' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.publisherColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$book_img_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.book_img_urlColKey);
    }

    /**
     * Follows the same two-phase pattern for the required book_img_url column; only the column key
     * differs.
     */
    public void realmSet$book_img_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'book_img_url' to null.");
            }
            row.getTable().setString(columnInfo.book_img_urlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'book_img_url' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.book_img_urlColKey, value);
    }

    /**
     * The column stores a long, and the cast to int keeps only its low 32 bits. For example, a
     * stored 4294967297 reads back as 1.
     */
    public int realmGet$num_sort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_sortColKey);
    }

    /**
     * No null check is needed for a primitive. The int widens to long for setLong, so any int
     * round-trips exactly through the getter.
     */
    public void realmSet$num_sort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_sortColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.num_sortColKey, value);
    }

    /**
     * Reads the required boolean column, which holds true or false on every valid row.
     */
    public boolean realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.need_send_to_serverColKey);
    }

    /**
     * Same two-phase pattern as the other setters, with no null case because the parameter is
     * primitive.
     */
    public void realmSet$need_send_to_server(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.need_send_to_serverColKey, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$update_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.update_atColKey);
    }

    /**
     * Same two-phase pattern, using setDate. Null throws IllegalArgumentException because
     * update_at is required.
     */
    public void realmSet$update_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    /**
     * Same rules as realmSet$update_at, applied to the required create_at column.
     */
    public void realmSet$create_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$content_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.content_typeColKey);
    }

    /**
     * Unlike every other setter here, null is accepted: it clears the cell through setNull on both
     * the construction path and the normal path instead of throwing.
     */
    public void realmSet$content_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the null is written through the table with the same trailing
                // true as the string write below, and the method returns so the string write is
                // skipped.
                row.getTable().setNull(columnInfo.content_typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.content_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.content_typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.content_typeColKey, value);
    }

    /**
     * Exposes the shared state that the static helpers use to compare realm paths and read object
     * keys. It is null until injection has run.
     */
    @Override
    @SuppressWarnings("cast,hiding")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the ten persisted properties and their field types. id_book is the only one flagged
     * as primary key, and content_type is the only one whose final flag is false. That flag
     * matches the setters: content_type alone accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyBook", false, 10, 0);
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "author", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "publisher", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "book_img_url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "num_sort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "update_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "create_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "content_type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema on every call; nothing in this method caches
     * the result.
     */
    public static MyBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyBookColumnInfo(schemaInfo);
    }

    /**
     * The same internal name "MyBook" is used for the schema lookup and for the table throughout
     * this class.
     */
    public static String getSimpleClassName() {
        return "MyBook";
    }

    /**
     * Exposes the internal class name as a compile-time constant equal to the value from
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyBook";
    }

    /**
     * With update true, first looks for an existing row by id_book and wraps it in a proxy.
     * Otherwise, or when no row matches, it creates a managed object keyed by the JSON id_book,
     * which must be present. It then applies only the keys the JSON contains and leaves other
     * fields alone. For example, {"id_book":"b1","num_sort":3} against an existing b1 row changes
     * only num_sort.
     */
    @SuppressWarnings("cast")
    public static MyBook createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Nothing is excluded, so both creating and wrapping a row consider every field.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MyBook.class);
            MyBookColumnInfo columnInfo = (MyBookColumnInfo) realm.getSchema().getColumnInfo(MyBook.class);
            long pkColumnKey = columnInfo.id_bookColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the object is
            // created below instead.
            if (!json.isNull("id_book")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id_book"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with accept-default false and cleared in finally, so a
                    // failing constructor cannot leave the thread-local context filled for the
                    // next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyBook.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null either when update was false or when no row carried the id, and both
        // cases create a new object.
        if (obj == null) {
            if (json.has("id_book")) {
                if (json.isNull("id_book")) {
                    // A JSON null id is passed on to createObjectInternal as a null key value.
                    obj = (com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy) realm.createObjectInternal(MyBook.class, null, true, excludeFields);
                } else {
                    obj = (com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy) realm.createObjectInternal(MyBook.class, json.getString("id_book"), true, excludeFields);
                }
            } else {
                // Without id_book there is nothing to look up or create by, so the import fails
                // before any other field is read.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_book'.");
            }
        }

        // Each field is written only when its key is present. A JSON null for a required string
        // reaches the setter, whose null check throws IllegalArgumentException after the object
        // for id_book has already been found or created.
        if (json.has("name_book")) {
            if (json.isNull("name_book")) {
                obj.realmSet$name_book(null);
            } else {
                obj.realmSet$name_book((String) json.getString("name_book"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                obj.realmSet$author(null);
            } else {
                obj.realmSet$author((String) json.getString("author"));
            }
        }
        if (json.has("publisher")) {
            if (json.isNull("publisher")) {
                obj.realmSet$publisher(null);
            } else {
                obj.realmSet$publisher((String) json.getString("publisher"));
            }
        }
        if (json.has("book_img_url")) {
            if (json.isNull("book_img_url")) {
                obj.realmSet$book_img_url(null);
            } else {
                obj.realmSet$book_img_url((String) json.getString("book_img_url"));
            }
        }
        // A primitive field cannot take null, so a JSON null throws here directly instead of going
        // through the setter.
        if (json.has("num_sort")) {
            if (json.isNull("num_sort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
            } else {
                // Android's org.json getInt accepts numbers and numeric strings and truncates
                // fractions, so 3.9 or "3.9" stores 3.
                obj.realmSet$num_sort((int) json.getInt("num_sort"));
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                obj.realmSet$need_send_to_server((boolean) json.getBoolean("need_send_to_server"));
            }
        }
        // A JSON null here goes to the setter, which throws because update_at is required.
        if (json.has("update_at")) {
            if (json.isNull("update_at")) {
                obj.realmSet$update_at(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // read with getLong and taken as epoch milliseconds. For example, 0 becomes the
                // epoch instant.
                Object timestamp = json.get("update_at");
                if (timestamp instanceof String) {
                    obj.realmSet$update_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$update_at(new Date(json.getLong("update_at")));
                }
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                obj.realmSet$create_at(null);
            } else {
                // Same string-or-number handling as update_at, applied to create_at.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    obj.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        // content_type is nullable, so a JSON null clears the cell instead of throwing.
        if (json.has("content_type")) {
            if (json.isNull("content_type")) {
                obj.realmSet$content_type(null);
            } else {
                obj.realmSet$content_type((String) json.getString("content_type"));
            }
        }
        // Returns the managed proxy; each field above was written to the row as it was read.
        return obj;
    }

    /**
     * Reads the stream into an unmanaged MyBook first and then passes it to
     * realm.copyToRealmOrUpdate. The stored row is therefore written from the whole unmanaged
     * object, including fields the JSON did not mention, rather than only from the keys present.
     */
    @SuppressWarnings("cast")
    public static MyBook createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final MyBook obj = new MyBook();
        // Expects the reader to be positioned at the start of a JSON object; endObject below
        // consumes its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_book")) {
                // peek separates a JSON null from a real value. skipValue consumes the null token
                // so the reader stays aligned for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$id_book(null);
                }
                // Marks the key as present even when its value was null, so a null id still passes
                // the presence check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$name_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$name_book(null);
                }
            } else if (name.equals("author")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$author((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$author(null);
                }
            } else if (name.equals("publisher")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$publisher((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$publisher(null);
                }
            } else if (name.equals("book_img_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$book_img_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$book_img_url(null);
                }
            } else if (name.equals("num_sort")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$num_sort((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // An int field cannot hold null, so the whole import stops with
                    // IllegalArgumentException once the null has been consumed.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The same rule applies to the primitive boolean field.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                }
            } else if (name.equals("update_at")) {
                // Three token kinds are handled: null clears the field, a number is taken as epoch
                // milliseconds, and anything else is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$update_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number is read but ignored, leaving the unmanaged object's own
                    // value. For example, -1 leaves update_at untouched, while 0 sets the epoch.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$update_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("create_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as for update_at: only timestamps of zero or more are stored in
                    // create_at.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("content_type")) {
                // content_type is nullable, so a JSON null is passed through to the unmanaged
                // object instead of failing the import.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$content_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) obj).realmSet$content_type(null);
                }
            } else {
                // Unknown names are skipped, so extra keys in the JSON never fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so a missing id is reported after
        // every other field was read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_book'.");
        }
        // The upsert matches rows by id_book. The returned object is the managed one, not the
        // unmanaged object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    @SuppressWarnings("cast")
    static com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyBook.class), false, Collections.<String> emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Has five outcomes. It returns the object itself if it is a live proxy from a realm at the
     * same path. It throws if the proxy belongs to a realm used on another thread. It returns the
     * proxy already cached for this object in the current operation. It updates the row found by
     * id_book when update is true. Otherwise it copies the object into a new row.
     */
    public static MyBook copyOrUpdate(Realm realm, MyBookColumnInfo columnInfo, MyBook object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies never take this shortcut; they go through copy or update like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // A proxy with no realm falls through and is handled like an unmanaged object.
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path mean the object already lives in this realm, so it is
                // returned as is without any writes.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created during this operation, so an object
        // reached twice ends up on a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyBook) cachedRealmObject;
        }

        MyBook realmObject = null;
        // canUpdate drops to false when no row has the key, so a call with update true on a new id
        // still inserts through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(MyBook.class);
            final long pkColumnKey = columnInfo.id_bookColKey;
            // The lookup key is the source object's id_book, read through the proxy interface so
            // that both managed and unmanaged sources work.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$id_book());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy();
                    // The existing-row proxy is cached before update writes any fields, so a later
                    // reference to the same source object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update rewrites all ten columns of the found row from the source object.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all ten column values into an OsObjectBuilder, creates the row in a single
     * createNewObject call, wraps it through newProxyInstance and caches the result.
     */
    public static MyBook copy(Realm realm, MyBookColumnInfo columnInfo, MyBook newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this operation returns its earlier proxy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyBook) cachedRealmObject;
        }

        // erstelle RealmObject und fuege es ein

        Table table = realm.getTable(MyBook.class);
        // The ImportFlag set is passed through to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Hinzufuegen der nicht-Referenz Felder
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$id_book());
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.authorColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$author());
        builder.addString(columnInfo.publisherColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$publisher());
        builder.addString(columnInfo.book_img_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$book_img_url());
        builder.addInteger(columnInfo.num_sortColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$need_send_to_server());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$update_at());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$create_at());
        builder.addString(columnInfo.content_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$content_type());

        // Erstelle das zugrunde liegend(e) (Proxy) Objekt
        com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching by source object lets repeated references within one copy reuse this row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Inserts without returning a proxy and gives back the row's key. A same-realm proxy just
     * returns its own key. Otherwise an existing row with the same id makes the insert throw, and
     * a new row is made for the id. Null strings and dates are skipped rather than written, so
     * those cells keep whatever the new row started with.
     */
    public static long insert(Realm realm, MyBook object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the realm path is compared here; unlike copyOrUpdate, this method has no thread
            // check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyBook.class);
        // The native table pointer and the column keys are resolved once and then reused by every
        // native setter below.
        long tableNativePtr = table.getNativePtr();
        MyBookColumnInfo columnInfo = (MyBookColumnInfo) realm.getSchema().getColumnInfo(MyBook.class);
        long pkColumnKey = columnInfo.id_bookColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$id_book();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and goes straight to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Any existing row with the same id makes insert fail; for example, inserting id "b1"
            // a second time throws on that second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its fields are written, so the cache maps it to this row
        // key.
        cache.put(object, rowIndex);
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$name_book();
        // A null string is left out rather than written as null; insertOrUpdate differs by calling
        // nativeSetNull in this case.
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
        }
        String realmGet$author = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        }
        String realmGet$publisher = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$publisher();
        if (realmGet$publisher != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publisherColKey, rowIndex, realmGet$publisher, false);
        }
        String realmGet$book_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$book_img_url();
        if (realmGet$book_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.book_img_urlColKey, rowIndex, realmGet$book_img_url, false);
        }
        // num_sort and need_send_to_server have no null case, so both are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            // Dates are stored as the epoch milliseconds returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        }
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$content_type();
        if (realmGet$content_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, pointer and column info once for the whole
     * iterator. Objects already in the cache are skipped, so an object that appears twice is
     * inserted once. A duplicate id already in the table throws partway through, after earlier
     * objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyBook.class);
        long tableNativePtr = table.getNativePtr();
        MyBookColumnInfo columnInfo = (MyBookColumnInfo) realm.getSchema().getColumnInfo(MyBook.class);
        long pkColumnKey = columnInfo.id_bookColKey;
        MyBook object = null;
        while (objects.hasNext()) {
            // Every element must be a MyBook, or the cast throws ClassCastException.
            object = (MyBook) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-realm proxy only records its existing key, and continue moves on
                        // without writing any fields.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$id_book();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single-object insert, applied to each element in
                    // turn.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching before the writes also keeps a later repeat of this object in the
                // iterator from being processed again.
                cache.put(object, rowIndex);
                String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$name_book();
                if (realmGet$name_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
                }
                String realmGet$author = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                }
                String realmGet$publisher = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$publisher();
                if (realmGet$publisher != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publisherColKey, rowIndex, realmGet$publisher, false);
                }
                String realmGet$book_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$book_img_url();
                if (realmGet$book_img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.book_img_urlColKey, rowIndex, realmGet$book_img_url, false);
                }
                // Primitive columns are written for every inserted object, with no null check.
                Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$num_sort(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$need_send_to_server(), false);
                Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                }
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                }
                String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$content_type();
                if (realmGet$content_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the id is reused instead of throwing, and every field
     * is written. Null strings and dates go to nativeSetNull rather than being skipped, so each
     * cell is set from the object instead of being left as it was.
     */
    public static long insertOrUpdate(Realm realm, MyBook object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyBook.class);
        long tableNativePtr = table.getNativePtr();
        com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.MyBookColumnInfo columnInfo = (com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.MyBookColumnInfo) realm.getSchema().getColumnInfo(MyBook.class);
        long pkColumnKey = columnInfo.id_bookColKey;
        // The id decides which row is updated; a null id skips the search and creates a row below.
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$id_book();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A found row is kept as it is, with no duplicate exception, which is the one branching
        // difference from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
        } else {
            // Null is passed on explicitly instead of leaving the previous value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowIndex, false);
        }
        String realmGet$author = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
        }
        String realmGet$publisher = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$publisher();
        if (realmGet$publisher != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publisherColKey, rowIndex, realmGet$publisher, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publisherColKey, rowIndex, false);
        }
        String realmGet$book_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$book_img_url();
        if (realmGet$book_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.book_img_urlColKey, rowIndex, realmGet$book_img_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.book_img_urlColKey, rowIndex, false);
        }
        // Primitives are overwritten unconditionally, so the row always takes the object's current
        // num_sort and need_send_to_server.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        } else {
            // A null date clears the cell here instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
        }
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$content_type();
        if (realmGet$content_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
        } else {
            // For the nullable content_type, a null source value clears the stored string.
            Table.nativeSetNull(tableNativePtr, columnInfo.content_typeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache and same-realm shortcuts of the batch
     * insert but reuses rows with a matching id instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyBook.class);
        long tableNativePtr = table.getNativePtr();
        MyBookColumnInfo columnInfo = (MyBookColumnInfo) realm.getSchema().getColumnInfo(MyBook.class);
        long pkColumnKey = columnInfo.id_bookColKey;
        MyBook object = null;
        while (objects.hasNext()) {
            object = (MyBook) objects.next();
            // Objects already in the cache are skipped, so each object is written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-realm proxy records its own key and is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$id_book();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Only an id with no matching row creates a new row; a match is updated in place.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The object is recorded before the writes below.
                cache.put(object, rowIndex);
                String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$name_book();
                if (realmGet$name_book != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowIndex, false);
                }
                String realmGet$author = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
                }
                String realmGet$publisher = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$publisher();
                if (realmGet$publisher != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publisherColKey, rowIndex, realmGet$publisher, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publisherColKey, rowIndex, false);
                }
                String realmGet$book_img_url = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$book_img_url();
                if (realmGet$book_img_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.book_img_urlColKey, rowIndex, realmGet$book_img_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.book_img_urlColKey, rowIndex, false);
                }
                // Both primitive columns are written for every processed object.
                Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$num_sort(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$need_send_to_server(), false);
                Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
                }
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
                }
                String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) object).realmGet$content_type();
                if (realmGet$content_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.content_typeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MyBook from a managed one. It returns null past maxDepth or for null
     * input. The cache records the shallowest depth at which each object was copied: an object
     * reached at the same or a greater depth reuses its copy, and one reached at a shallower depth
     * is refilled. For example, first at depth 2 and then at depth 1 refills the same instance and
     * sets minDepth to 1, while a later visit at depth 3 returns it directly.
     */
    public static MyBook createDetachedCopy(MyBook realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyBook unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyBook();
            // A new copy is cached before its fields are filled, with the current depth as its
            // minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is complete, so it is returned
            // without reading the row again.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyBook) cachedObject.object;
            }
            unmanagedObject = (MyBook) cachedObject.object;
            // Refilling at a shallower depth reuses the same instance, so every earlier holder of
            // it sees the refreshed values.
            cachedObject.minDepth = currentDepth; // geringere Tiefe als zuvor
        }
        final Realm realm = (Realm) (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$id_book((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$id_book()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$name_book((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$name_book()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$author((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$author()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$publisher((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$publisher()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$book_img_url((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$book_img_url()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$num_sort(((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$num_sort());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$need_send_to_server((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$need_send_to_server()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$update_at((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$update_at()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$create_at((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$create_at()));
        ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) unmanagedObject).realmSet$content_type((((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) realmObject).realmGet$content_type()));
        // The result is unmanaged, so later changes to it do not reach the row until it is copied
        // back.
        return unmanagedObject;
    }

    /**
     * Writes all ten fields of newObject into the row behind realmObject through
     * updateExistingTopLevelObject, then returns realmObject, whose getters now read the new
     * values.
     */
    static MyBook update(Realm realm, MyBookColumnInfo columnInfo, MyBook realmObject, MyBook newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MyBook.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Hinzufuegen der nicht-Referenz Felder
        builder.addString(columnInfo.id_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$id_book());
        // Every field, including id_book, is gathered before the single update call, so the row is
        // rewritten as a whole rather than field by field.
        builder.addString(columnInfo.name_bookColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$name_book());
        builder.addString(columnInfo.authorColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$author());
        builder.addString(columnInfo.publisherColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$publisher());
        builder.addString(columnInfo.book_img_urlColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$book_img_url());
        builder.addInteger(columnInfo.num_sortColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$need_send_to_server());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$update_at());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$create_at());
        builder.addString(columnInfo.content_typeColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxyInterface) newObject).realmGet$content_type());

        // Applies the collected values to the row that already exists, whereas copy calls
        // createNewObject to make a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid, which keeps it from reading a
     * row it cannot use. Otherwise it lists every field in schema order, for example MyBook =
     * proxy[{id_book:b1},{name_book:T},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyBook = proxy[");
        stringBuilder.append("{id_book:");
        stringBuilder.append(realmGet$id_book());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_book:");
        stringBuilder.append(realmGet$name_book());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publisher:");
        stringBuilder.append(realmGet$publisher());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{book_img_url:");
        stringBuilder.append(realmGet$book_img_url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_sort:");
        stringBuilder.append(realmGet$num_sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{update_at:");
        stringBuilder.append(realmGet$update_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        stringBuilder.append(realmGet$create_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content_type:");
        // content_type is the only nullable field, so it is the only one with an explicit "null"
        // fallback.
        stringBuilder.append(realmGet$content_type() != null ? realmGet$content_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity rather than its values: realm path, table name and object key,
     * combined from a starting value of 17 with a multiplier of 31. The key is folded by XOR of
     * its high and low 32 bits, so object key 5 adds 5. Proxies that equals treats as equal share
     * all three parts and therefore the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when the class, realm path, frozen state, version ID, table name
     * and object key all match. Field values are never compared, so two rows with identical
     * content but different keys are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged MyBook never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy otherBook = (com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherBook.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with a null-safe check, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy never equals a live proxy of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are unequal even when they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherBook.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last and deciding check; everything before it only establishes
        // that both keys refer to the same table in the same realm state.
        if (proxyState.getRow$realm().getObjectKey() != otherBook.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
