/*
 * Maps the BookMarkCategory model onto a Realm table whose primary key is the string column
 * id_category. BookMarkCategoryColumnInfo resolves the five column keys once from the schema. A
 * proxy instance is bound to a row through the thread-local object context (set, construct,
 * clear), and its realmGet$/realmSet$ accessors then read and write that row directly. Static
 * entry points bring data in from a JSONObject, a streaming JsonReader or an unmanaged object, and
 * pass per-call cache maps through so an object reached twice in one call maps to one row.
 * createDetachedCopy goes the other way, from a row back to a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory;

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
 * Subclasses the model so callers see a BookMarkCategory while every field access goes to the
 * bound row instead of Java fields; columnInfo and proxyState must be set by
 * realm$injectObjectContext before any accessor runs.
 */
public class com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy extends com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface {

    /**
     * Holds the table's column keys, looked up once by property name so the accessors never search
     * by name on each read or write.
     */
    static final class BookMarkCategoryColumnInfo extends ColumnInfo {
        /**
         * Each key is a long handle into the table; all five are filled in the schema constructor
         * and copied together by copy(src, dst), so a new column needs a line in both places.
         */
        long id_categoryColKey;
        long name_categoryColKey;
        long create_atColKey;
        long num_sortColKey;
        long need_send_to_serverColKey;

        BookMarkCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the five addColumnDetails calls below.
            super(5);
            // Looks up the table schema by its internal name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookMarkCategory");
            // Java field name and column name are identical for every property here, so both
            // arguments repeat the same string.
            this.id_categoryColKey = addColumnDetails("id_category", "id_category", objectSchemaInfo);
            this.name_categoryColKey = addColumnDetails("name_category", "name_category", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.num_sortColKey = addColumnDetails("num_sort", "num_sort", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor records mutability, then copy(src, this)
         * transfers the five keys.
         */
        BookMarkCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BookMarkCategoryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BookMarkCategoryColumnInfo src = (BookMarkCategoryColumnInfo) rawSrc;
            final BookMarkCategoryColumnInfo dst = (BookMarkCategoryColumnInfo) rawDst;
            dst.id_categoryColKey = src.id_categoryColKey;
            dst.name_categoryColKey = src.name_categoryColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.num_sortColKey = src.num_sortColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    /**
     * Exposes the table name as a constant for code that needs it without a proxy instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BookMarkCategory";
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; null until then, so
     * accessors called earlier fail.
     */
    private BookMarkCategoryColumnInfo columnInfo;
    /**
     * Tracks the bound Realm, row, whether default values are accepted and the excluded fields;
     * the setters consult its construction flag to tell initialisation from later writes.
     */
    private ProxyState<BookMarkCategory> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run on this
     * instance; marking construction finished makes later setter calls write through to the row
     * instead of taking the under-construction branch.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call leaves the existing binding untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread, so the binding only works if set and
        // construction happen on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookMarkCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BookMarkCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id_category() {
        // Fails before the row is read if the owning Realm instance is no longer valid.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the key straight from the bound row; nothing is cached in the Java object, so each
        // call sees the row's current value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_categoryColKey);
    }

    @Override
    public void realmSet$id_category(String value) {
        // During construction the call is ignored, so the model's own default key never reaches
        // the row; the key comes only from the value given when the row is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the key is fixed: any call, even one with the current value, throws
        // once the Realm is confirmed valid.
        throw new RealmException("Primary key field 'id_category' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_categoryColKey);
    }

    @Override
    public void realmSet$name_category(String value) {
        // While under construction a write happens only if default values are accepted, letting
        // model defaults be stored into a fresh row; otherwise the call is dropped silently.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is required, so null is rejected before anything is written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
            }
            // Writes through the table with the row's object key; the final true marks the write
            // as a default value.
            row.getTable().setString(columnInfo.name_categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validate the Realm, reject null, then write to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_categoryColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    @Override
    public void realmSet$create_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
            }
            // Same default-value write as for name_category, here into the timestamp column.
            row.getTable().setDate(columnInfo.create_atColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
        }
        // Stores the Date as a row timestamp; later reads build a new Date from the row, not this
        // instance.
        proxyState.getRow$realm().setDate(columnInfo.create_atColKey, value);
    }

    @Override
    public int realmGet$num_sort() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as long; the cast to int keeps the low 32 bits, so a stored
        // 2147483648 would come back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_sortColKey);
    }

    @Override
    public void realmSet$num_sort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int widens to long without loss, so num_sort writes need no range check.
            row.getTable().setLong(columnInfo.num_sortColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Unlike the object-typed setters there is no null case to reject, since the parameter is
        // a primitive.
        proxyState.getRow$realm().setLong(columnInfo.num_sortColKey, value);
    }

    @Override
    public boolean realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.need_send_to_serverColKey);
    }

    @Override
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
        // Primitive boolean, so only the Realm validity check guards this write.
        proxyState.getRow$realm().setBoolean(columnInfo.need_send_to_serverColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so the static helpers can check which Realm and row an object
        // belongs to.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating a new row.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory obj = null;
        if (update) {
            Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
            BookMarkCategoryColumnInfo columnInfo = (BookMarkCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
            long pkColumnKey = columnInfo.id_categoryColKey;
            // Stays NO_MATCH when id_category is JSON null, so a null key never binds an existing
            // row here.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id_category")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id_category"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The final false turns off default values, so binding an existing row never
                    // rewrites it with model defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave the context
                    // pointing at this row for the next object created on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key field must then be present,
        // though it may be null.
        if (obj == null) {
            if (json.has("id_category")) {
                if (json.isNull("id_category")) {
                    // For {"id_category":null} the row is created with a null key value.
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy) realm.createObjectInternal(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy) realm.createObjectInternal(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class, json.getString("id_category"), true, excludeFields);
                }
            } else {
                // A JSON object without the key field is rejected before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_category'.");
            }
        }
        // A null name is passed on to realmSet$name_category, which throws because the column is
        // required.
        if (json.has("name_category")) {
            if (json.isNull("name_category")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj).realmSet$name_category(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj).realmSet$name_category((String) json.getString("name_category"));
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj).realmSet$create_at(null);
            } else {
                // create_at may be a string, parsed by JsonUtils.stringToDate, or a number taken
                // as milliseconds since the epoch, so 1000 gives one second after the epoch.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj).realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        if (json.has("num_sort")) {
            if (json.isNull("num_sort")) {
                // Primitive columns cannot hold null, so a JSON null fails here instead of
                // reaching the setter.
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj).realmSet$num_sort((int) json.getInt("num_sort"));
            }
        }
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) json.getBoolean("need_send_to_server"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the key field appeared at all, even with a null value.
        boolean jsonHasPrimaryKey = false;
        final com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory obj = new com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory();
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Fields may arrive in any order; each name selects how its value token is read.
            String name = reader.nextName();
            if (name.equals("id_category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id_category((String) reader.nextString());
                } else {
                    // A null token must still be consumed before the next nextName call, otherwise
                    // the reader would be positioned on the value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$id_category(null);
                }
                // Set for null keys too: only the presence of the field matters for the later
                // check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name_category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name_category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name_category(null);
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
                    // Any other token is read as a string and parsed; a token such as a boolean
                    // makes nextString throw.
                    objProxy.realmSet$create_at(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("num_sort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_sort' to null.");
                } else {
                    objProxy.realmSet$num_sort((int) reader.nextInt());
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                } else {
                    objProxy.realmSet$need_send_to_server((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised fields, including nested objects or arrays, are skipped whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object is fully read, so the key's position within the JSON does
        // not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id_category'.");
        }
        // Inserts the object, or overwrites the row that already holds its id_category.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns any BookMarkCategory into a managed one in realm. An object already managed by this
     * same Realm file is returned as is, and one already handled in this call comes from cache.
     * Otherwise, with update on and a row matching id_category, that row is bound and overwritten
     * by update; in every other case copy creates a new row.
     */
    public static com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory copyOrUpdate(Realm realm, BookMarkCategoryColumnInfo columnInfo, com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$local = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Live objects are confined to their thread, so copying one from another thread's
                // Realm is refused.
                if (realm$local.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no copy is made.
                if (realm$local.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once here; it is used only when an existing row has to be bound.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy realmObj = null;
        // Starts as the caller's wish and drops to false when no row holds the key, turning the
        // call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
            long pkColumnKey = columnInfo.id_categoryColKey;
            // findFirstString returns NO_MATCH when no row holds this key.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) object).realmGet$id_category());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy();
                    // Cached before update runs so the source object maps to the bound proxy for
                    // the rest of this import.
                    cache.put(object, (RealmObjectProxy) realmObj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all five values of newObject and returns a proxy bound to it; the
     * cache check first means a source reached twice yields one row, not two.
     */
    public static com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory copy(Realm realm, BookMarkCategoryColumnInfo columnInfo, com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) cachedRealmObject;
        }

        // newObject is read through the accessor interface, which works whether it is unmanaged or
        // a proxy of another Realm.
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) newObject;

        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        // The builder collects every column value and writes them in one createNewObject call,
        // with the import flags applied to that write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.id_categoryColKey, realmObjectSource.realmGet$id_category());
        builder.addString(columnInfo.name_categoryColKey, realmObjectSource.realmGet$name_category());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addInteger(columnInfo.num_sortColKey, realmObjectSource.realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());

        // Create the managed row and cache the proxy for it
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight into the table and returns the row's object key instead of a
     * proxy. A row already holding the same id_category raises a duplicate-key exception, so
     * insert never overwrites.
     */
    public static long insert(Realm realm, com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory object, Map<RealmModel,Long> cache) {
        // An object already live in this Realm file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        // The native pointer lets the field writes below go to the table without a Row or proxy
        // object.
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryColumnInfo columnInfo = (BookMarkCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) object).realmGet$id_category();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached only when the key already exists in the table.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes so the caller's map links the source object to its row
        // key.
        cache.put(object, rowIndex);
        // Only non-null values are written; a null leaves the freshly created column as it was
        // created.
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$name_category();
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        }
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        // The final false on each native setter marks the value as not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, pointer and column keys once, then loops. An
     * object already in cache is skipped, so the same instance listed twice is written once, while
     * two distinct objects sharing a key still throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryColumnInfo columnInfo = (BookMarkCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory object = null;
        while (objects.hasNext()) {
            object = (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Live objects of this file are only recorded in the cache with their
                        // current row key.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) object).realmGet$id_category();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                }
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$num_sort(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$need_send_to_server(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id_category is reused and its four non-key
     * columns are overwritten.
     */
    public static long insertOrUpdate(Realm realm, com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryColumnInfo columnInfo = (BookMarkCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) object).realmGet$id_category();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when none matches; otherwise rowIndex already points at the
        // existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$name_category();
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        } else {
            // Unlike insert, a null name is written out as null instead of leaving the column
            // untouched, since a reused row may already hold a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
        }
        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            // Same explicit null write for create_at, for the same reason.
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$num_sort(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; with two distinct objects sharing a key, the later one's
     * values end up in the row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        long tableNativePtr = table.getNativePtr();
        BookMarkCategoryColumnInfo columnInfo = (BookMarkCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        long pkColumnKey = columnInfo.id_categoryColKey;
        com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory object = null;
        while (objects.hasNext()) {
            object = (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) objects.next();
            // Only the first occurrence of an instance is written; repeats in the iterator are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) object).realmGet$id_category();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
                }
                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.num_sortColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$num_sort(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface)object).realmGet$need_send_to_server(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain BookMarkCategory. A currentDepth above maxDepth or
     * a null object gives null. The cache records each copy with the shallowest depth at which its
     * source was reached: a source met again at a lesser depth is refilled into the same instance,
     * while one met at equal or greater depth returns the cached copy unchanged.
     */
    public static com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory createDetachedCopy(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory();
            // Store object in cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse already copied object but with updated depth to be sure it doesn't get pruned.
            if (currentDepth < cachedObject.minDepth) {
                // Reuses the earlier copy so every reference to this source shares one detached
                // instance.
                unmanagedObject = (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                // We already had a cached unmanaged object for this, so just use that.
                return (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) cachedObject.object;
            }
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) realmObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain BookMarkCategory, not this class, so the throwing
        // realmSet$id_category of the proxy is not the one called here.
        unmanagedCopy.realmSet$id_category(realmSource.realmGet$id_category());
        unmanagedCopy.realmSet$name_category(realmSource.realmGet$name_category());
        unmanagedCopy.realmSet$create_at(realmSource.realmGet$create_at());
        unmanagedCopy.realmSet$num_sort(realmSource.realmGet$num_sort());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());
        return unmanagedObject;
    }

    /**
     * Overwrites the bound realmObject with every field of newObject, including the key, which is
     * unchanged since the row was found by that key; returns realmObject itself, not a new proxy.
     */
    static com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory update(Realm realm, BookMarkCategoryColumnInfo columnInfo, com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory realmObject, com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxyInterface) newObject;
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.id_categoryColKey, realmObjectSource.realmGet$id_category());
        builder.addString(columnInfo.name_categoryColKey, realmObjectSource.realmGet$name_category());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addInteger(columnInfo.num_sortColKey, realmObjectSource.realmGet$num_sort());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());
        // Writes the collected values into the existing row matched by the primary key instead of
        // adding a row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so the getters below, which require a valid Realm, are never reached for
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookMarkCategory = proxy[");
        stringBuilder.append("{id_category:");
        stringBuilder.append(realmGet$id_category() != null ? realmGet$id_category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_category:");
        stringBuilder.append(realmGet$name_category() != null ? realmGet$name_category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        stringBuilder.append(realmGet$create_at() != null ? realmGet$create_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_sort:");
        stringBuilder.append(realmGet$num_sort());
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

        // Standard 17/31 combination; each null part contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 contributes 5, while key 4294967297 becomes
        // 4294967296 after the xor, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged BookMarkCategory never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy aBookMarkCategory = (com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy)o;

        BaseRealm otherRealm = aBookMarkCategory.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBookMarkCategory.proxyState.getRow$realm().getTable().getName();
        // Same null-aware comparison, here for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once Realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aBookMarkCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @SuppressWarnings("ArrayToString")
    public static String getSimpleClassName() {
        return "BookMarkCategory";
    }

    /**
     * Binds a new proxy to row: the thread-local context is filled, the constructor picks it up
     * through realm$injectObjectContext, then the context is cleared for the next object.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are turned off, so the new proxy reads whatever the row already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class), false, Collections.<String> emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Resolves this table's column keys from the given schema info.
     */
    public static BookMarkCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookMarkCategoryColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 5 matches the five persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BookMarkCategory", false, 5, 0);
        // Arguments: alias, name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "id_category", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name_category", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "create_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "num_sort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "need_send_to_server", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }
}
