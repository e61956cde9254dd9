/*
 * Binds the BookMarkCategoryContent model to a Realm table, so instances of this subclass read and
 * write a database row instead of plain Java fields. The nested column-info class resolves the
 * nine column keys from the opened schema, and every accessor passes one of those keys to the row
 * held in proxyState. Static helpers move data into the table from JSON objects, JSON streams and
 * plain model instances, through object builders or direct native table calls, and
 * createDetachedCopy copies rows back out into plain objects. content_unique_key is the primary
 * key, so each creation path looks it up first and then reuses, overwrites or rejects a matching
 * row. A proxy gets its realm, row and column info from the per-thread BaseRealm.objectContext,
 * which callers set just before construction and clear right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent;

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

public class com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy extends BookMarkCategoryContent
        implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface {

    /**
     * Holds the runtime column keys for the nine persisted fields. Keys come from the schema of
     * the opened file rather than from constants, so the accessors find the right columns in that
     * file.
     */
    static final class BookMarkCategoryContentColumnInfo extends ColumnInfo {
        /**
         * Each key field is filled once by the schema constructor or by copy(src, dst). Accessors
         * and static helpers read them but do not change them.
         */
        long content_unique_keyColKey;
        long id_categoryColKey;
        long id_bookColKey;
        long name_bookColKey;
        long name_titleColKey;
        long content_typeColKey;
        long create_atColKey;
        long num_sortColKey;
        long need_send_to_serverColKey;

        BookMarkCategoryContentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 is the number of columns registered below. Adding a persisted field means
            // raising it here and raising the matching count in createExpectedObjectSchemaInfo.
            super(9);
            // Looks the class up by its internal name. This must be the same literal returned by
            // getSimpleClassName and held in ClassNameHelper, or the lookup finds no table
            // description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookMarkCategoryContent");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every field here, and returns the key that Row and Table calls expect.
            this.content_unique_keyColKey = this.addColumnDetails("content_unique_key", "content_unique_key", objectSchemaInfo);
            this.id_categoryColKey = this.addColumnDetails("id_category", "id_category", objectSchemaInfo);
            this.id_bookColKey = this.addColumnDetails("id_book", "id_book", objectSchemaInfo);
            this.name_bookColKey = this.addColumnDetails("name_book", "name_book", objectSchemaInfo);
            this.name_titleColKey = this.addColumnDetails("name_title", "name_title", objectSchemaInfo);
            this.content_typeColKey = this.addColumnDetails("content_type", "content_type", objectSchemaInfo);
            this.create_atColKey = this.addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.num_sortColKey = this.addColumnDetails("num_sort", "num_sort", objectSchemaInfo);
            this.need_send_to_serverColKey = this.addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records mutability, and copy(src,
         * this) then carries over every key.
         */
        BookMarkCategoryContentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate instance with the same keys but its own mutability flag. The realm
         * layer can then hand out an immutable view without sharing a mutable object.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BookMarkCategoryContentColumnInfo(this, mutable);
        }

        /**
         * Must assign every key field. A field left out would keep its zero default in the copy,
         * and accessors would then silently address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BookMarkCategoryContentColumnInfo src = (BookMarkCategoryContentColumnInfo) rawSrc;
            final BookMarkCategoryContentColumnInfo dst = (BookMarkCategoryContentColumnInfo) rawDst;
            dst.content_unique_keyColKey = src.content_unique_keyColKey;
            dst.id_categoryColKey = src.id_categoryColKey;
            dst.id_bookColKey = src.id_bookColKey;
            dst.name_bookColKey = src.name_bookColKey;
            dst.name_titleColKey = src.name_titleColKey;
            dst.content_typeColKey = src.content_typeColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.num_sortColKey = src.num_sortColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * each call instead of rebuilding the property list.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Cast from the context's ColumnInfo during injection. Accessors read keys from it, so it has
     * to be set before any getter or setter runs.
     */
    private BookMarkCategoryContentColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags of this proxy. It stays null until
     * realm$injectObjectContext fills it, and every accessor dereferences it.
     */
    private ProxyState<BookMarkCategoryContent> proxyState;

    /**
     * Package-private: proxies are made only by the static helpers below. proxyState must already
     * be set when this body runs, otherwise the call throws NullPointerException;
     * realm$injectObjectContext is what fills it from the thread's object context.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call returns early instead of replacing the state
        // with whatever the thread context holds at that moment, which after clear() would be
        // empty.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that helpers such as newProxyInstance fill just before
        // construction. It only holds useful values between their set() and clear() calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookMarkCategoryContentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BookMarkCategoryContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called while the object is still being built
        // write through to the row. The exclude list travels with the state for the same
        // construction step.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content_unique_key() {
        // Validates the owning realm before touching the row. A getter therefore throws instead of
        // reading through a realm that can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.content_unique_keyColKey);
    }

    @Override
    public void realmSet$content_unique_key(String value) {
        // After construction has finished, any call reaches the throw below, even one that passes
        // the value already stored. The key is fixed once the row exists.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'content_unique_key' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'content_unique_key' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_categoryColKey);
    }

    @Override
    public void realmSet$id_category(String value) {
        // During construction, assignments made by the model's own initialisers arrive here. They
        // are dropped when acceptDefaultValue is false, so wrapping an existing row never
        // overwrites its stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is declared required in createExpectedObjectSchemaInfo. Null is therefore
            // refused in both the construction branch and the normal branch.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_category' to null.");
            }
            // Writes through the table with the final flag set to true, which marks the value as a
            // default rather than an explicit user write.
            row.getTable().setString(columnInfo.id_categoryColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal assignment path: the realm is checked first, then the row is written directly.
        // Whether the write is accepted outside a write transaction is decided by the row call.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_category' to null.");
        }
        // Overwrites the stored string in place; no other column changes.
        proxyState.getRow$realm().setString(columnInfo.id_categoryColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_book() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.id_bookColKey);
    }

    @Override
    public void realmSet$id_book(String value) {
        // Same two-phase pattern as id_category: initialiser values are skipped or written as
        // defaults, and later writes are checked and stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Required column, so null is refused here too, before the row is touched.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name_book() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_bookColKey);
    }

    @Override
    public void realmSet$name_book(String value) {
        // Construction branch for name_book, which follows the same default-value rules as the
        // other string setters.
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
    public String realmGet$name_title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.name_titleColKey);
    }

    @Override
    public void realmSet$name_title(String value) {
        // name_title uses the same construction and null rules as the other required string
        // columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_title' to null.");
            }
            row.getTable().setString(columnInfo.name_titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.content_typeColKey);
    }

    @Override
    public void realmSet$content_type(String value) {
        // content_type uses the same construction and null rules as the other required string
        // columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content_type' to null.");
            }
            row.getTable().setString(columnInfo.content_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'content_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.content_typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored timestamp comes back as a java.util.Date. The cast only restates the return
        // type of getDate.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    @Override
    public void realmSet$create_at(java.util.Date value) {
        // A required date column: a null Date is refused in both branches, and during construction
        // the value is written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
            }
            // Stores the Date as a timestamp through the table, with the final flag true to mark
            // it as a default value.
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
    public int realmGet$num_sort() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit integer, and the (int) cast keeps only the low 32 bits. For
        // example, a stored value of 4294967297 (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_sortColKey);
    }

    @Override
    public void realmSet$num_sort(int value) {
        // No null check here, since an int parameter cannot be null. Only the construction rule
        // and the realm check apply.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long for the integer column, so every int value is stored exactly.
            row.getTable().setLong(columnInfo.num_sortColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.num_sortColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean column read directly from the row; the cast only restates the type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.need_send_to_serverColKey);
    }

    @Override
    public void realmSet$need_send_to_server(boolean value) {
        // Same construction rule as the other setters; a primitive boolean needs no null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.need_send_to_serverColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers use this accessor to tell managed objects from plain ones and to reach
        // their realm and row, as in copyOrUpdate and insert.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table as 9 persisted properties and 0 computed ones. The 9 must stay in
        // step with super(9) in the column-info class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookMarkCategoryContent", false, 9, 0);
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("", "content_unique_key", RealmFieldType.STRING, true, false, true);
        // Only content_unique_key is marked as primary key, no property is indexed, and all nine
        // are required. That is why the setters and JSON readers reject null.
        builder.addPersistedProperty("", "id_category", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "id_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name_book", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name_title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "content_type", RealmFieldType.STRING, false, false, true);
        // Stored as a DATE column, which the accessors read and write as java.util.Date.
        builder.addPersistedProperty("", "create_at", RealmFieldType.DATE, false, false, true);
        // Declared as INTEGER, a 64-bit column, although the model exposes num_sort as int.
        builder.addPersistedProperty("", "num_sort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so callers share one schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static BookMarkCategoryContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the schema that is passed in, so the result reflects
        // the file being opened.
        return new BookMarkCategoryContentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the name used in the column-info lookup and in ClassNameHelper. Table and
        // schema lookups by name depend on all three agreeing.
        return "BookMarkCategoryContent";
    }

    public static final class ClassNameHelper {
        /**
         * Constant form of the same internal class name, usable where a compile-time constant is
         * needed.
         */
        public static final String INTERNAL_CLASS_NAME = "BookMarkCategoryContent";
    }

    /**
     * Creates a managed object from a JSONObject, or reuses the row whose primary key matches when
     * update is true. Fields are then applied one by one through the managed setters, so each
     * write goes straight to the row.
     */
    @SuppressWarnings("cast")
    public static BookMarkCategoryContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded from default handling in this path.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy obj = null;
        // Only an update looks for an existing row. Without update, a new object is created even
        // if the key already exists, and the outcome for a duplicate key is left to
        // createObjectInternal.
        if (update) {
            Table table = realm.getTable(BookMarkCategoryContent.class);
            BookMarkCategoryContentColumnInfo columnInfo = (BookMarkCategoryContentColumnInfo) realm.getSchema().getColumnInfo(BookMarkCategoryContent.class);
            long pkColumnKey = columnInfo.content_unique_keyColKey;
            // -1 is the not-found result of findFirstString, and it also stands for a null key
            // that was never looked up.
            long objKey = -1;
            // A null key skips the lookup, so objKey stays -1 and the code below creates a new
            // object with a null primary key.
            if (!json.isNull("content_unique_key")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("content_unique_key"));
            }
            if (objKey != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the model's field initialisers run during
                    // construction without overwriting the values already stored in the matched
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(BookMarkCategoryContent.class), false, excludeFields);
                    obj = new com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread context, where the next proxy built on this thread would pick it up.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched, and both cases create a new
        // object.
        if (obj == null) {
            // A missing key and a null key differ. With the key missing entirely this throws; with
            // "content_unique_key": null present, an object with a null key is requested instead.
            if (!json.has("content_unique_key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'content_unique_key'.");
            }
            if (json.isNull("content_unique_key")) {
                // createObjectInternal is called with acceptDefaultValue true, so the model's
                // initial field values are written into the new row.
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy) realm.createObjectInternal(BookMarkCategoryContent.class, null, true, excludeFields);
            } else {
                obj = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy) realm.createObjectInternal(BookMarkCategoryContent.class, json.getString("content_unique_key"), true, excludeFields);
            }
        }

        // Fields absent from the JSON are left untouched. On a matched row they keep their stored
        // values, and on a new row they keep whatever defaults were written at creation.
        if (json.has("id_category")) {
            if (json.isNull("id_category")) {
                // Passing null on to the setter makes it throw IllegalArgumentException, because
                // the column is required.
                obj.realmSet$id_category(null);
            } else {
                obj.realmSet$id_category((String) json.getString("id_category"));
            }
        }
        if (json.has("id_book")) {
            if (json.isNull("id_book")) {
                obj.realmSet$id_book(null);
            } else {
                obj.realmSet$id_book((String) json.getString("id_book"));
            }
        }
        if (json.has("name_book")) {
            if (json.isNull("name_book")) {
                obj.realmSet$name_book(null);
            } else {
                obj.realmSet$name_book((String) json.getString("name_book"));
            }
        }
        if (json.has("name_title")) {
            if (json.isNull("name_title")) {
                obj.realmSet$name_title(null);
            } else {
                obj.realmSet$name_title((String) json.getString("name_title"));
            }
        }
        if (json.has("content_type")) {
            if (json.isNull("content_type")) {
                obj.realmSet$content_type(null);
            } else {
                obj.realmSet$content_type((String) json.getString("content_type"));
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                obj.realmSet$create_at(null);
            } else {
                // create_at accepts two shapes. A string is parsed by JsonUtils.stringToDate;
                // anything else is read as a long of milliseconds since the epoch, so 0 becomes
                // 1970-01-01T00:00:00Z.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    obj.realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        // num_sort and need_send_to_server are primitives, so a JSON null is rejected here instead
        // of being passed to a setter.
        if (json.has("num_sort")) {
            if (json.isNull("num_sort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
            } else {
                // getInt truncates a fractional number, so 7.9 in the JSON is stored as 7.
                obj.realmSet$num_sort((int) json.getInt("num_sort"));
            }
        }
        // As with num_sort, an absent key leaves the current or default value in place.
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                obj.realmSet$need_send_to_server((boolean) json.getBoolean("need_send_to_server"));
            }
        }
        // The result is the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills a plain model instance first and hands it to
     * copyToRealmOrUpdate at the end. A stream can only be read once, so the primary key may
     * appear anywhere in the object.
     */
    @SuppressWarnings("cast")
    public static BookMarkCategoryContent createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Tracks whether the key name appeared at all, including with a null value. The check
        // after the loop depends on this flag.
        boolean jsonHasPrimaryKey = false;
        // A plain, unmanaged instance. The setters below fill its fields in memory, and nothing
        // reaches the table until copyToRealmOrUpdate.
        final BookMarkCategoryContent obj = new BookMarkCategoryContent();
        // Expects the reader to be positioned at the start of a JSON object; reading begins by
        // consuming the opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("content_unique_key")) {
                // A null here is only held in the plain object. Whether the row accepts it is
                // decided when copyToRealmOrUpdate writes it.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$content_unique_key((String) reader.nextString());
                } else {
                    // skipValue consumes the null token. Without it, the next nextName call would
                    // hit the value instead of a name and throw.
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$content_unique_key(null);
                }
                // Set for both present and null values, so an explicit null key passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id_category")) {
                // The string fields below follow the same pattern: read the value, or consume a
                // null and store null in the plain object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$id_category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$id_category(null);
                }
            } else if (name.equals("id_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$id_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$id_book(null);
                }
            } else if (name.equals("name_book")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$name_book((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$name_book(null);
                }
            } else if (name.equals("name_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$name_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$name_title(null);
                }
            } else if (name.equals("content_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$content_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$content_type(null);
                }
            } else if (name.equals("create_at")) {
                // create_at comes in three shapes: JSON null, a number of milliseconds, or a
                // string handed to JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are applied. For example, -5 is consumed but
                    // leaves create_at at its existing value in the plain object, while 0 becomes
                    // the epoch.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("num_sort")) {
                // nextInt reads the number as an int; a value that does not fit in an int makes
                // the reader throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$num_sort((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing so the reader's position matches the
                    // token just inspected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
                }
            } else if (name.equals("need_send_to_server")) {
                // Same rules as num_sort: a value is read as a boolean, and null is rejected after
                // being consumed.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The primary-key check only runs after the whole object has
        // been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'content_unique_key'.");
        }
        // Copies the plain object in, overwriting a row with the same key if one exists, and
        // returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists in a new proxy. Callers such as copy pass the row created by
     * an object builder.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so the model's field initialisers cannot overwrite the
        // row's data during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BookMarkCategoryContent.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy();
        // Clears the thread context so the next construction on this thread does not reuse this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed object for the given model instance. An object already in this realm is
     * returned as is; otherwise the row with the same key is updated when update is true, or a new
     * row is copied in.
     */
    public static BookMarkCategoryContent copyOrUpdate(Realm realm, BookMarkCategoryContentColumnInfo columnInfo, BookMarkCategoryContent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this branch. Frozen objects and plain instances fall
        // through to the copy and update logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects tied to a realm on another thread are refused outright; they are not copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this realm, so it is returned
            // without any write. A different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this call graph, so an
        // object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookMarkCategoryContent) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy realmObject = null;
        // canUpdate starts from update but drops to false when no row has the key, which sends the
        // object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BookMarkCategoryContent.class);
            long pkColumnKey = columnInfo.content_unique_keyColKey;
            // Looks the key up on the source object. The lookup passes the key as read, including
            // null.
            long objKey = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_unique_key());
            if (objKey == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy();
                    // Cached before update runs, so a repeated reference to the same source during
                    // the update resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses update when a matching row was found and update was requested; every other case
        // creates a row through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a plain object and returns its proxy. It reuses a proxy from the
     * cache when the source was copied earlier in the same call.
     */
    public static BookMarkCategoryContent copy(Realm realm, BookMarkCategoryContentColumnInfo columnInfo, BookMarkCategoryContent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BookMarkCategoryContent) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface unmanagedSource = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) newObject;

        Table table = realm.getTable(BookMarkCategoryContent.class);
        // The builder collects column values and creates the row in a single step. The import
        // flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.content_unique_keyColKey, unmanagedSource.realmGet$content_unique_key());
        // Values are read through the proxy interface, so this works for plain objects and for
        // managed ones from another realm.
        builder.addString(columnInfo.id_categoryColKey, unmanagedSource.realmGet$id_category());
        builder.addString(columnInfo.id_bookColKey, unmanagedSource.realmGet$id_book());
        builder.addString(columnInfo.name_bookColKey, unmanagedSource.realmGet$name_book());
        builder.addString(columnInfo.name_titleColKey, unmanagedSource.realmGet$name_title());
        builder.addString(columnInfo.content_typeColKey, unmanagedSource.realmGet$content_type());
        builder.addDate(columnInfo.create_atColKey, unmanagedSource.realmGet$create_at());
        builder.addInteger(columnInfo.num_sortColKey, unmanagedSource.realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, unmanagedSource.realmGet$need_send_to_server());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached right after creation, so a later reference to the same source inside one copy
        // operation returns this proxy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its object key without
     * building a proxy. A key that already exists is treated as an error.
     */
    public static long insert(Realm realm, BookMarkCategoryContent object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not written again; its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BookMarkCategoryContent.class);
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryContentColumnInfo columnInfo = (BookMarkCategoryContentColumnInfo) realm.getSchema().getColumnInfo(BookMarkCategoryContent.class);
        // Holds a column key despite its name; it identifies the primary-key column.
        long primaryKeyColumnIndex = columnInfo.content_unique_keyColKey;
        Object primaryKeyValue = (Object) ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_unique_key();
        long rowIndex = -1;
        // A null key skips the lookup, so a row with a null primary key is requested from
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Any existing row with the same key makes insert throw. Inserting two objects keyed
            // "a" fails on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object-to-key mapping. The bulk overload uses it to skip objects already
        // written.
        cache.put(object, rowIndex);
        String realmGet$id_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_category();
        // Null strings are skipped here, so the column keeps whatever value
        // createRowWithPrimaryKey gave the new row.
        if (realmGet$id_category != null) {
            // The final false marks this as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.id_categoryColKey, rowIndex, realmGet$id_category, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
        }
        String realmGet$name_title = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_title();
        if (realmGet$name_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_titleColKey, rowIndex, realmGet$name_title, false);
        }
        String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_type();
        if (realmGet$content_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            // Stores the Date as milliseconds since the epoch via getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        // num_sort and need_send_to_server are primitives, so they are always written without a
        // null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and shared
     * by every object in the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BookMarkCategoryContent.class);
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryContentColumnInfo columnInfo = (BookMarkCategoryContentColumnInfo) realm.getSchema().getColumnInfo(BookMarkCategoryContent.class);
        long primaryKeyColumnIndex = columnInfo.content_unique_keyColKey;
        BookMarkCategoryContent object = null;
        while (objects.hasNext()) {
            object = (BookMarkCategoryContent) objects.next();
            // Objects already in the cache are skipped. The same instance appearing twice in the
            // iterator is therefore written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm are only recorded with their existing key, not
            // written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = (Object) ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_unique_key();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // A duplicate key throws partway through the loop. Objects handled earlier in the
                // iteration have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_category();
            if (realmGet$id_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_categoryColKey, rowIndex, realmGet$id_category, false);
            }
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
            }
            String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_book();
            if (realmGet$name_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
            }
            String realmGet$name_title = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_title();
            if (realmGet$name_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name_titleColKey, rowIndex, realmGet$name_title, false);
            }
            String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_type();
            if (realmGet$content_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
            }
            java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$create_at();
            if (realmGet$create_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$num_sort(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    /**
     * Like insert, except that a row with a matching key is reused and overwritten instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm realm, BookMarkCategoryContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BookMarkCategoryContent.class);
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryContentColumnInfo columnInfo = (BookMarkCategoryContentColumnInfo) realm.getSchema().getColumnInfo(BookMarkCategoryContent.class);
        long primaryKeyColumnIndex = columnInfo.content_unique_keyColKey;
        Object primaryKeyValue = (Object) ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_unique_key();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing row leads to creation. An existing row keeps its key and has every other
        // column rewritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_category();
        if (realmGet$id_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_categoryColKey, rowIndex, realmGet$id_category, false);
        } else {
            // Unlike insert, a null field is written as null instead of skipped, so the value
            // stored in the reused row is replaced rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_categoryColKey, rowIndex, false);
        }
        String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_book();
        if (realmGet$id_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
        }
        String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_book();
        if (realmGet$name_book != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowIndex, false);
        }
        String realmGet$name_title = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_title();
        if (realmGet$name_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_titleColKey, rowIndex, realmGet$name_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_titleColKey, rowIndex, false);
        }
        String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_type();
        if (realmGet$content_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.content_typeColKey, rowIndex, false);
        }
        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            // Writes the timestamp in milliseconds; a null Date goes to nativeSetNull in the
            // branch below.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BookMarkCategoryContent.class);
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryContentColumnInfo columnInfo = (BookMarkCategoryContentColumnInfo) realm.getSchema().getColumnInfo(BookMarkCategoryContent.class);
        long primaryKeyColumnIndex = columnInfo.content_unique_keyColKey;
        BookMarkCategoryContent object = null;
        while (objects.hasNext()) {
            object = (BookMarkCategoryContent) objects.next();
            // Skipping cached objects means an object repeated in the iterator is written only the
            // first time it appears.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = (Object) ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_unique_key();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
            }
            // Existing rows are reused instead of causing a duplicate-key error.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_category();
            if (realmGet$id_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_categoryColKey, rowIndex, realmGet$id_category, false);
            } else {
                // Null fields clear the stored value, matching the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.id_categoryColKey, rowIndex, false);
            }
            String realmGet$id_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$id_book();
            if (realmGet$id_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_bookColKey, rowIndex, realmGet$id_book, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_bookColKey, rowIndex, false);
            }
            String realmGet$name_book = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_book();
            if (realmGet$name_book != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name_bookColKey, rowIndex, realmGet$name_book, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.name_bookColKey, rowIndex, false);
            }
            String realmGet$name_title = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$name_title();
            if (realmGet$name_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.name_titleColKey, rowIndex, realmGet$name_title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.name_titleColKey, rowIndex, false);
            }
            String realmGet$content_type = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$content_type();
            if (realmGet$content_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.content_typeColKey, rowIndex, realmGet$content_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.content_typeColKey, rowIndex, false);
            }
            java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$create_at();
            if (realmGet$create_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$num_sort(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        }
    }

    /**
     * Copies a managed object into a new plain instance, reading every field through the proxy.
     * The cache stops the same row from being copied twice within one call graph.
     */
    @SuppressWarnings("cast")
    public static BookMarkCategoryContent createDetachedCopy(BookMarkCategoryContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is exceeded or there is no object. With maxDepth 0,
        // only the top object (depth 0) is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookMarkCategoryContent unmanagedObject;
        // First visit: a new plain object is created and recorded with the depth at which it was
        // found.
        if (cachedObject == null) {
            unmanagedObject = new BookMarkCategoryContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 1 and reached again at depth 2 is returned as
                // is. Reached at depth 0, it is refilled below and its minDepth drops to 0.
                return (BookMarkCategoryContent) cachedObject.object;
            }
            unmanagedObject = (BookMarkCategoryContent) cachedObject.object;
            // Records the shallower depth so a later visit at this depth or deeper reuses the
            // object.
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface proxyObject = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) realmObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) unmanagedObject;

        // Deep copy of fields
        unmanagedCopy.realmSet$content_unique_key(proxyObject.realmGet$content_unique_key());
        // The remaining fields are plain values, so copying them needs no depth bookkeeping.
        unmanagedCopy.realmSet$id_category(proxyObject.realmGet$id_category());
        unmanagedCopy.realmSet$id_book(proxyObject.realmGet$id_book());
        unmanagedCopy.realmSet$name_book(proxyObject.realmGet$name_book());
        unmanagedCopy.realmSet$name_title(proxyObject.realmGet$name_title());
        unmanagedCopy.realmSet$content_type(proxyObject.realmGet$content_type());
        unmanagedCopy.realmSet$create_at(proxyObject.realmGet$create_at());
        unmanagedCopy.realmSet$num_sort(proxyObject.realmGet$num_sort());
        // Each getter reads the row at call time, so the copy reflects the row as it is now.
        unmanagedCopy.realmSet$need_send_to_server(proxyObject.realmGet$need_send_to_server());

        return unmanagedObject;
    }

    /**
     * Overwrites the row of realmObject with every field of newObject and returns the same proxy.
     * Every column is written, including ones whose values did not change.
     */
    static BookMarkCategoryContent update(Realm realm, BookMarkCategoryContentColumnInfo columnInfo, BookMarkCategoryContent realmObject, BookMarkCategoryContent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface realmObjectTarget = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) realmObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxyInterface) newObject;
        Table table = realm.getTable(BookMarkCategoryContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added along with the other fields; updateExistingTopLevelObject
        // relies on it to locate the row to overwrite.
        builder.addString(columnInfo.content_unique_keyColKey, realmObjectSource.realmGet$content_unique_key());
        builder.addString(columnInfo.id_categoryColKey, realmObjectSource.realmGet$id_category());
        builder.addString(columnInfo.id_bookColKey, realmObjectSource.realmGet$id_book());
        builder.addString(columnInfo.name_bookColKey, realmObjectSource.realmGet$name_book());
        builder.addString(columnInfo.name_titleColKey, realmObjectSource.realmGet$name_title());
        builder.addString(columnInfo.content_typeColKey, realmObjectSource.realmGet$content_type());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addInteger(columnInfo.num_sortColKey, realmObjectSource.realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());

        // Writes the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed-over object returns fixed text instead of reading a row that can no
        // longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as BookMarkCategoryContent =
        // proxy[{content_unique_key:k1},{id_category:c},...,{need_send_to_server:true}].
        StringBuilder stringBuilder = new StringBuilder("BookMarkCategoryContent = proxy[");
        stringBuilder.append("{content_unique_key:");
        // Each getter is called twice, once for the null check and once for the value.
        stringBuilder.append(realmGet$content_unique_key() != null ? realmGet$content_unique_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_category:");
        stringBuilder.append(realmGet$id_category() != null ? realmGet$id_category() : "null");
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
        stringBuilder.append("{name_title:");
        stringBuilder.append(realmGet$name_title() != null ? realmGet$name_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content_type:");
        stringBuilder.append(realmGet$content_type() != null ? realmGet$content_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        // The Date is appended through its own toString, in the JVM's default time zone.
        stringBuilder.append(realmGet$create_at() != null ? realmGet$create_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_sort:");
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$num_sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{need_send_to_server:");
        stringBuilder.append(realmGet$need_send_to_server());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they refer to the same row of the same file at the same version
     * and frozen state. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a proxy never equals a plain BookMarkCategoryContent with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy aBookMarkCategoryContent = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBookMarkCategoryContent.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different read versions also make proxies unequal, even when they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBookMarkCategoryContent.proxyState.getRow$realm().getTable().getName();
        // Names are compared null-safely: two null names count as equal.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally compares object keys within the same table.
        return proxyState.getRow$realm().getObjectKey() == aBookMarkCategoryContent.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with the usual 17/31 scheme. Objects that equals
     * treats as equal share all three, so they also share a hash.
     */
    @Override
    public int hashCode() {
        // Version and frozen state are left out, so unequal proxies of the same row at different
        // versions can share a hash, which the contract allows.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; a key of 5 contributes 5,
        // and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
