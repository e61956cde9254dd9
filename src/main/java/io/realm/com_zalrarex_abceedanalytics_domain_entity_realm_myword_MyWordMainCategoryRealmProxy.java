/*
 * Maps MyWordMainCategory objects onto a Realm table keyed by the string column category_one_id,
 * with a name, two required dates, a boolean flag and an ordered list of links to
 * MyWordSubCategory rows. Instances become proxies when a thread-local object context is filled
 * with a realm, a row and the column keys, and the proxy then picks that context up. Every
 * accessor reads or writes that row through the column keys. The static methods move data in and
 * out of the table: from JSON, by deep copy or update of unmanaged objects, by fast native insert
 * or upsert, and back out as detached copies. Each of these walks the sub-category list through
 * the matching sub-category proxy and shares one identity cache per operation, so an object
 * reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory;
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

/** RealmProxy for storing main category of my words  */
public class com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy extends MyWordMainCategory
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field of MyWordMainCategory, resolved by name
     * from the schema the realm actually opened; every accessor and static writer addresses
     * columns only through these keys.
     */
    static final class MyWordMainCategoryColumnInfo extends ColumnInfo {
        /**
         * Each key is set either from the schema in the first constructor or by copy from another
         * instance; nothing else assigns them.
         */
        long name_categoryColKey;
        long sub_category_listColKey;
        long category_one_idColKey;
        long create_atColKey;
        long update_atColKey;
        long need_send_to_serverColKey;

        /**
         * Looks up all six columns by their internal names in the MyWordMainCategory object
         * schema, so a schema missing any of these names cannot give valid keys here.
         */
        MyWordMainCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the six columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyWordMainCategory");
            this.name_categoryColKey = addColumnDetails("name_category", "name_category", objectSchemaInfo);
            this.sub_category_listColKey = addColumnDetails("sub_category_list", "sub_category_list", objectSchemaInfo);
            this.category_one_idColKey = addColumnDetails("category_one_id", "category_one_id", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.update_atColKey = addColumnDetails("update_at", "update_at", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
        }

        /**
         * Builds a copy of src whose mutability is set by the flag, then pulls the six keys over
         * with the copy method below.
         */
        MyWordMainCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyWordMainCategoryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyWordMainCategoryColumnInfo src = (MyWordMainCategoryColumnInfo) rawSrc;
            final MyWordMainCategoryColumnInfo dst = (MyWordMainCategoryColumnInfo) rawDst;
            dst.name_categoryColKey = src.name_categoryColKey;
            dst.sub_category_listColKey = src.sub_category_listColKey;
            dst.category_one_idColKey = src.category_one_idColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.update_atColKey = src.update_atColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
        }
    }

    /**
     * Passed as the public name of the class and of each property, so the schema uses only the
     * internal names.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; taken from the thread-local context in
     * realm$injectObjectContext.
     */
    private MyWordMainCategoryColumnInfo columnInfo;
    /**
     * Tracks the owning realm, the backing row, whether construction is still in progress, whether
     * default values are accepted and which fields are excluded; every accessor goes through it.
     */
    private ProxyState<MyWordMainCategory> proxyState;
    /**
     * Lazily created wrapper around the native link list, reused so repeated reads of
     * sub_category_list return the same RealmList.
     */
    private RealmList<MyWordSubCategory> sub_category_listRealmList;

    /**
     * Ends the construction phase; after this, setters write to the row instead of taking the
     * under-construction branch that can ignore default values.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so state injected once is never replaced by a later context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyWordMainCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyWordMainCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$category_one_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.category_one_idColKey);
    }

    /**
     * The primary key is fixed at row creation, so the only accepted call is the one made while
     * the object is being built.
     */
    public void realmSet$category_one_id(String value) {
        // During construction the key already came from the create call, so any value passed here,
        // including a default, is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be read to prevent illegal modifications
        proxyState.getRealm$realm().checkIfValid();
        // After construction any attempt to change the key fails, even when the new value equals
        // the current one.
        throw new RealmException("Primary key field 'category_one_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    public void realmSet$create_at(Date value) {
        // Writes made while the object is being created go to the table directly with the default
        // flag set, and are skipped altogether when the context does not accept default values.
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
        // Outside construction the realm must be valid before writing, and null is refused because
        // the column is required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.create_atColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_categoryColKey);
    }

    public void realmSet$name_category(String value) {
        // Same construction rules as the date setters: ignored without default-value acceptance,
        // otherwise written as a default, with null rejected in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
            }
            row.getTable().setString(columnInfo.name_categoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name_category' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.name_categoryColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.need_send_to_serverColKey);
    }

    public void realmSet$need_send_to_server(boolean value) {
        // No null check is needed here because the parameter is a primitive boolean.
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

    /**
     * Returns a live list backed by the native link list; adding or removing through it changes
     * the row's links directly.
     */
    public RealmList<MyWordSubCategory> realmGet$sub_category_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sub_category_listRealmList != null) {
            return sub_category_listRealmList;
        } else {
            // Fetches the native list of links stored in the sub_category_list column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sub_category_listColKey);
            sub_category_listRealmList = new RealmList<MyWordSubCategory>(MyWordSubCategory.class, osList, proxyState.getRealm$realm());
            return sub_category_listRealmList;
        }
    }

    /**
     * Replaces the row's links with the elements of value, matching them by position; null empties
     * the list.
     */
    public void realmSet$sub_category_list(RealmList<MyWordSubCategory> value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction the list is skipped when defaults are not accepted, or when
            // the field is in the excluded set, as createOrUpdateUsingJsonObject arranges when the
            // JSON carries its own list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sub_category_list")) {
                return;
            }
            // An unmanaged list passed during construction is rebuilt so that each unmanaged
            // element is first copied or upserted into the realm; managed and null elements are
            // kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MyWordSubCategory> original = value;
                value = new RealmList<MyWordSubCategory>();
                for (MyWordSubCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate matches the sub-category by its key and returns the
                        // managed object, so an element already stored is updated rather than
                        // duplicated.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction and the normal path end here, writing the links into the native
        // list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sub_category_listColKey);
        // For lists of equal lengths, we need to set each element directly.
        if (value != null && value.size() == osList.size()) {
            // Overwriting in place keeps the list length; for example 3 stored links and 3 new
            // elements give three setRow calls and no removal.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyWordSubCategory linkedObject = value.get(i);
                // Each element passes through checkValidObject before its row key is read through
                // its proxy state.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths or a null value clear all links first; for example 3 stored links
            // and 2 new elements end as exactly those 2 links in order.
            osList.removeAll();
            // A null value leaves the list empty rather than failing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyWordSubCategory linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$update_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.update_atColKey);
    }

    public void realmSet$update_at(Date value) {
        // Same rules as create_at: under construction the value is written as a default only when
        // defaults are accepted, and null is always rejected.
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table layout this class expects, which the realm compares with or uses to
     * build the stored schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the six persisted properties declared below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyWordMainCategory", false, 6, 0);
        // Each property is registered with its internal name, field type and flags for primary
        // key, index and required; here every scalar column is marked required.
        builder.addPersistedProperty(NO_ALIAS, "name_category", RealmFieldType.STRING, false, false, true);
        // A list of links whose target class is MyWordSubCategory.
        builder.addPersistedLinkProperty(NO_ALIAS, "sub_category_list", RealmFieldType.LIST, "MyWordSubCategory");
        // The true in the primary-key position makes category_one_id the key that every lookup in
        // this class searches with findFirstString.
        builder.addPersistedProperty(NO_ALIAS, "category_one_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "create_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "update_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "need_send_to_server", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened realm; a fresh info object is made
     * on each call.
     */
    public static MyWordMainCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyWordMainCategoryColumnInfo(schemaInfo);
    }

    /**
     * The name used for this model in the schema and in tables.
     */
    public static String getSimpleClassName() {
        return "MyWordMainCategory";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyWordMainCategory";
    }

    /**
     * Builds or updates a managed MyWordMainCategory from a JSONObject. With update set, an
     * existing row with the same category_one_id is reused; otherwise a new row is created with
     * that key, and a missing key field throws. Fields absent from the JSON are left untouched on
     * an existing row.
     */
    @SuppressWarnings("cast")
    public static MyWordMainCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Collects fields that the create call must not fill with default values because the JSON
        // supplies them.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy obj = null;
        // Only in update mode is the table searched; a JSON null key leaves rowIndex at NO_MATCH,
        // so a new row is created further down.
        if (update) {
            Table table = realm.getTable(MyWordMainCategory.class);
            long pkColumnKey = ((MyWordMainCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordMainCategory.class)).category_one_idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("category_one_id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("category_one_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with the found row, defaults not accepted and nothing
                    // excluded, so the proxy created next binds to that existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyWordMainCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next proxy even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row has the key; a new row is created with the JSON
        // key.
        if (obj == null) {
            // Excluding the list keeps the create call from writing a default list that the JSON
            // list would immediately replace.
            if (json.has("sub_category_list")) {
                excludeFields.add("sub_category_list");
            }
            if (json.has("category_one_id")) {
                if (json.isNull("category_one_id")) {
                    // A JSON null key is passed on as null to createObjectInternal, which then
                    // creates the row with a null key.
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy) realm.createObjectInternal(MyWordMainCategory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy) realm.createObjectInternal(MyWordMainCategory.class, json.getString("category_one_id"), true, excludeFields);
                }
            } else {
                // A JSON object without the key field at all cannot be placed and is rejected
                // before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'category_one_id'.");
            }
        }
        // A JSON null here reaches the setter with null, which throws because the name column is
        // required.
        if (json.has("name_category")) {
            if (json.isNull("name_category")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$name_category(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$name_category((String) json.getString("name_category"));
            }
        }
        // A JSON null clears the links; an array replaces them completely, the list being emptied
        // before items are added.
        if (json.has("sub_category_list")) {
            if (json.isNull("sub_category_list")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$sub_category_list(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmGet$sub_category_list().clear();
                // Each array element is passed to the sub-category proxy with the same update
                // flag, so existing sub-categories are updated and new ones created.
                JSONArray array = json.getJSONArray("sub_category_list");
                for (int i = 0; i < array.length(); i++) {
                    MyWordSubCategory item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmGet$sub_category_list().add(item);
                }
            }
        }
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$create_at(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate; any other value is read as a
                // long count of milliseconds since the epoch, for example 0 becomes the epoch
                // itself.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        // Same handling as create_at: JSON null throws in the setter, a string is parsed, a number
        // is taken as milliseconds.
        if (json.has("update_at")) {
            if (json.isNull("update_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$update_at(null);
            } else {
                Object timestamp = json.get("update_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$update_at(new Date(json.getLong("update_at")));
                }
            }
        }
        // The flag has no null form, so JSON null is rejected; a missing field leaves the current
        // value.
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) json.getBoolean("need_send_to_server"));
            }
        }
        // The returned object is managed and bound to the row that was found or created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static MyWordMainCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while fields are read, so setters only fill Java fields and
        // nothing touches the realm until the last step.
        MyWordMainCategory obj = new MyWordMainCategory();
        // Records whether the key field appeared at all, even as null; presence is checked only
        // after the whole object is read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name_category")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$name_category((String) reader.nextString());
                } else {
                    // A JSON null must be consumed with skipValue before the setter runs, or the
                    // reader would stay on the null token.
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$name_category(null);
                }
            } else if (name.equals("sub_category_list")) {
                // A null list is stored as null; otherwise a fresh list is installed and filled in
                // array order from the nested objects.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$sub_category_list(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$sub_category_list(new RealmList<MyWordSubCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested object is read by the sub-category proxy from the same
                        // reader, which moves the reader past that element.
                        MyWordSubCategory item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmGet$sub_category_list().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("category_one_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$category_one_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$category_one_id(null);
                }
                // Set for null keys too, so only a field that is missing altogether triggers the
                // exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("create_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is read as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Negative numbers are consumed but not stored; for example -5 is read past
                    // and create_at keeps the object's current value.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("update_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$update_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as create_at: a negative number is consumed without changing
                    // update_at.
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$update_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is skipped first so the reader stays consistent, then the read
                    // fails because the flag cannot be null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown field names are skipped whole, nested values included, so extra JSON
                // fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the object is fully consumed even when it is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'category_one_id'.");
        }
        // Only here does the object reach the realm; the upsert by key also copies or updates the
        // sub-categories it holds.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy bound to row of otherRealm by filling the thread-local context for the
     * duration of the constructor.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is bound with default values not accepted and no excluded fields.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MyWordMainCategory.class), false, Collections.<String> emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy();
        // Clears the context right away so no other proxy created later on this thread picks up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes object managed in realm. Managed objects of this realm are returned as they are,
     * objects already handled in this operation come from the cache, and otherwise a new row is
     * created or, when update is set and the key exists, that row is overwritten.
     */
    public static MyWordMainCategory copyOrUpdate(Realm realm, MyWordMainCategoryColumnInfo columnInfo, MyWordMainCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rejects live objects owned by a realm on another thread; frozen objects skip this check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path needs no copy and is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so
        // shared or cyclic references end up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyWordMainCategory) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy realmObject = null;
        // The existing row is found by the object's key; when found, a proxy over it is cached
        // before update runs so that cycles back to this object resolve to it.
        if (update) {
            Table table = realm.getTable(MyWordMainCategory.class);
            long pkColumnKey = columnInfo.category_one_idColKey;
            // The key is read through the proxy interface, so both unmanaged objects and proxies
            // supply it the same way.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$category_one_id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // When no row has this key, the object is copied as new. The update flag is still
                // passed down, so children with existing keys are updated.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }

        // Reaching this point with update set means a row was found and realmObject is bound to
        // it; without update a new row is always created.
        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all fields of newObject and returns a proxy for it; the
     * sub-categories are copied or upserted according to update.
     */
    public static MyWordMainCategory copy(Realm realm, MyWordMainCategoryColumnInfo columnInfo, MyWordMainCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second visit of the same source object within one operation returns the proxy made on
        // the first visit.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyWordMainCategory) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MyWordMainCategory.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.name_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$name_category());
        // The key goes into the builder with the other scalars, so the row is created with its key
        // already set.
        builder.addString(columnInfo.category_one_idColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$category_one_id());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$create_at());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$update_at());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$need_send_to_server());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built over the new row with the usual set, construct and clear sequence.
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MyWordSubCategory> sub_category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$sub_category_list();
        // A null source list leaves the new row's list as created by the builder; a non-null one
        // is copied in order.
        if (sub_category_listList != null) {
            RealmList<MyWordSubCategory> sub_category_listRealmList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) realmObjectCopy).realmGet$sub_category_list();
            // Cleared first so only the source elements, in source order, end up linked.
            sub_category_listRealmList.clear();
            for (int i = 0; i < sub_category_listList.size(); i++) {
                MyWordSubCategory sub_category_listItem = sub_category_listList.get(i);
                // Sub-categories already copied in this operation are linked to their existing
                // copy instead of being copied again.
                MyWordSubCategory cachesub_category_list = (MyWordSubCategory) cache.get(sub_category_listItem);
                if (cachesub_category_list != null) {
                    sub_category_listRealmList.add(cachesub_category_list);
                } else {
                    sub_category_listRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordSubCategory.class), sub_category_listItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls without creating proxies, and
     * returns the row key. A row with the same key already in the table makes the call fail, and
     * null fields are left at the new row's initial values.
     */
    public static long insert(Realm realm, MyWordMainCategory object, Map<RealmModel,Long> cache) {
        // An object managed by this same realm is not written again; its own row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordMainCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMainCategoryColumnInfo columnInfo = (MyWordMainCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordMainCategory.class);
        long pkColumnKey = columnInfo.category_one_idColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$category_one_id();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this key is treated as an error instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the links are written, so a sub-category that leads back to
        // this object finds it in the cache.
        cache.put(object, rowIndex);
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$name_category();
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        }

        // Sub-categories already in the cache are linked by their row key; the others are inserted
        // through the sub-category proxy first.
        RealmList<MyWordSubCategory> sub_category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$sub_category_list();
        if (sub_category_listList != null) {
            OsList sub_category_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sub_category_listColKey);
            for (MyWordSubCategory sub_category_listItem : sub_category_listList) {
                Long cacheItemIndexsub_category_list = cache.get(sub_category_listItem);
                if (cacheItemIndexsub_category_list == null) {
                    cacheItemIndexsub_category_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insert(realm, sub_category_listItem, cache);
                }
                sub_category_listOsList.addRow(cacheItemIndexsub_category_list);
            }
        }

        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        }
        // The primitive flag is always written, as it has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Inserts each object of the iterator with the same rules as the single-object insert, sharing
     * one table handle and one set of column keys across the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyWordMainCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMainCategoryColumnInfo columnInfo = (MyWordMainCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordMainCategory.class);
        long pkColumnKey = columnInfo.category_one_idColKey;
        MyWordMainCategory object = null;
        while (objects.hasNext()) {
            object = (MyWordMainCategory) objects.next();
            // An object already in the cache, for example one seen earlier in the iterator or
            // reached through links, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded with its row key and
                    // skipped.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$category_one_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a key already in the table makes the whole call
                    // fail at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                }

                RealmList<MyWordSubCategory> sub_category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$sub_category_list();
                if (sub_category_listList != null) {
                    OsList sub_category_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sub_category_listColKey);
                    for (MyWordSubCategory sub_category_listItem : sub_category_listList) {
                        Long cacheItemIndexsub_category_list = cache.get(sub_category_listItem);
                        if (cacheItemIndexsub_category_list == null) {
                            cacheItemIndexsub_category_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insert(realm, sub_category_listItem, cache);
                        }
                        sub_category_listOsList.addRow(cacheItemIndexsub_category_list);
                    }
                }

                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                }
                Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            }
        }
    }

    /**
     * Writes object into the table, creating the row when its key is new and overwriting every
     * field when it exists; returns the row key. Unlike insert, null fields are written as null so
     * values left from an older version of the row are cleared.
     */
    public static long insertOrUpdate(Realm realm, MyWordMainCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this realm returns its own row key without any write.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordMainCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMainCategoryColumnInfo columnInfo = (MyWordMainCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordMainCategory.class);
        long pkColumnKey = columnInfo.category_one_idColKey;
        String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$category_one_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing key creates the row; an existing key reuses it without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$name_category();
        if (realmGet$name_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
        } else {
            // Clearing explicitly makes the stored value match the source object, even when an
            // earlier value was present.
            Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
        }

        // The list of the target row is opened whether or not the source list is null, because it
        // must be cleared or overwritten in both cases.
        OsList sub_category_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sub_category_listColKey);
        RealmList<MyWordSubCategory> sub_category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$sub_category_list();
        // With equal lengths the links are overwritten by position, which keeps the list length
        // unchanged.
        if (sub_category_listList != null && sub_category_listList.size() == sub_category_listOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = sub_category_listList.size();
            for (int i = 0; i < objects; i++) {
                MyWordSubCategory sub_category_listItem = sub_category_listList.get(i);
                Long cacheItemIndexsub_category_list = cache.get(sub_category_listItem);
                if (cacheItemIndexsub_category_list == null) {
                    cacheItemIndexsub_category_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insertOrUpdate(realm, sub_category_listItem, cache);
                }
                sub_category_listOsList.setRow(i, cacheItemIndexsub_category_list);
            }
        } else {
            // Any other case empties the list first; a null source list leaves it empty, for
            // example 4 stored links and a null list end as 0 links.
            sub_category_listOsList.removeAll();
            if (sub_category_listList != null) {
                for (MyWordSubCategory sub_category_listItem : sub_category_listList) {
                    Long cacheItemIndexsub_category_list = cache.get(sub_category_listItem);
                    if (cacheItemIndexsub_category_list == null) {
                        cacheItemIndexsub_category_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insertOrUpdate(realm, sub_category_listItem, cache);
                    }
                    sub_category_listOsList.addRow(cacheItemIndexsub_category_list);
                }
            }
        }

        Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        return rowIndex;
    }

    /**
     * Upserts each object of the iterator with the same rules as the single-object insertOrUpdate,
     * sharing one table handle and set of column keys for the whole loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyWordMainCategory.class);
        long tableNativePtr = table.getNativePtr();
        MyWordMainCategoryColumnInfo columnInfo = (MyWordMainCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordMainCategory.class);
        long pkColumnKey = columnInfo.category_one_idColKey;
        MyWordMainCategory object = null;
        while (objects.hasNext()) {
            object = (MyWordMainCategory) objects.next();
            // Objects already recorded in the cache, by an earlier element or through links, are
            // not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$category_one_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A key not yet in the table gets a new row; an existing key reuses that row
                    // and all its fields are overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name_category = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$name_category();
                if (realmGet$name_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, realmGet$name_category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_categoryColKey, rowIndex, false);
                }

                OsList sub_category_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sub_category_listColKey);
                RealmList<MyWordSubCategory> sub_category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$sub_category_list();
                // The same position-by-position rule as the single upsert: equal lengths overwrite
                // links in place, any other case rebuilds the list.
                if (sub_category_listList != null && sub_category_listList.size() == sub_category_listOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly.
                    int objects2 = sub_category_listList.size();
                    for (int i = 0; i < objects2; i++) {
                        MyWordSubCategory sub_category_listItem = sub_category_listList.get(i);
                        Long cacheItemIndexsub_category_list = cache.get(sub_category_listItem);
                        if (cacheItemIndexsub_category_list == null) {
                            cacheItemIndexsub_category_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insertOrUpdate(realm, sub_category_listItem, cache);
                        }
                        sub_category_listOsList.setRow(i, cacheItemIndexsub_category_list);
                    }
                } else {
                    sub_category_listOsList.removeAll();
                    if (sub_category_listList != null) {
                        for (MyWordSubCategory sub_category_listItem : sub_category_listList) {
                            Long cacheItemIndexsub_category_list = cache.get(sub_category_listItem);
                            if (cacheItemIndexsub_category_list == null) {
                                cacheItemIndexsub_category_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insertOrUpdate(realm, sub_category_listItem, cache);
                            }
                            sub_category_listOsList.addRow(cacheItemIndexsub_category_list);
                        }
                    }
                }

                Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
                }
                Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) object).realmGet$need_send_to_server(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject that follows links down to maxDepth. For example,
     * with maxDepth 1 the category's own fields and its sub-categories are copied, and the
     * sub-categories are copied at depth 1, where they cut off their own links. A null input or a
     * depth beyond maxDepth gives null.
     */
    public static MyWordMainCategory createDetachedCopy(MyWordMainCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object or a depth past maxDepth gives null, which the caller adds to its list as
        // a null element.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // reached, so shared objects are copied once.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyWordMainCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyWordMainCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is reused as it is.
                return (MyWordMainCategory) cachedObject.object;
            }
            // An object first reached deeper is refilled at this shallower depth, so its links are
            // followed further; for example an object first met at depth 2 and later at depth 1
            // gets one more level of links.
            unmanagedObject = (MyWordMainCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) unmanagedObject).realmSet$name_category(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) realmObject).realmGet$name_category());
        // At the depth limit the list is set to null instead of being copied, which marks that
        // links were cut here.
        if (currentDepth == maxDepth) {
            ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) unmanagedObject).realmSet$sub_category_list(null);
        } else {
            RealmList<MyWordSubCategory> managedsub_category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) realmObject).realmGet$sub_category_list();
            RealmList<MyWordSubCategory> unmanagedsub_category_listList = new RealmList<MyWordSubCategory>();
            ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) unmanagedObject).realmSet$sub_category_list(unmanagedsub_category_listList);
            // Children are copied one level deeper, so each level of links uses up one step of the
            // depth budget.
            int nextDepth = currentDepth + 1;
            int size = managedsub_category_listList.size();
            for (int i = 0; i < size; i++) {
                MyWordSubCategory item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.createDetachedCopy(managedsub_category_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedsub_category_listList.add(item);
            }
        }
        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) unmanagedObject).realmSet$category_one_id(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) realmObject).realmGet$category_one_id());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) unmanagedObject).realmSet$create_at(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) realmObject).realmGet$create_at());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) unmanagedObject).realmSet$update_at(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) realmObject).realmGet$update_at());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) unmanagedObject).realmSet$need_send_to_server(((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) realmObject).realmGet$need_send_to_server());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row behind realmObject with the values of newObject
     * and returns realmObject. All sub-categories are copied or upserted with update forced on, so
     * children with existing keys are updated as well.
     */
    static MyWordMainCategory update(Realm realm, MyWordMainCategoryColumnInfo columnInfo, MyWordMainCategory realmObject, MyWordMainCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MyWordMainCategory.class), flags);
        builder.addString(columnInfo.name_categoryColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$name_category());
        RealmList<MyWordSubCategory> managedsub_category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$sub_category_list();
        // Each source element is mapped to its managed counterpart, from the cache when already
        // handled or else through copyOrUpdate.
        if (managedsub_category_listList != null) {
            RealmList<MyWordSubCategory> unmanagedsub_category_listList = new RealmList<MyWordSubCategory>();
            for (int i = 0; i < managedsub_category_listList.size(); i++) {
                MyWordSubCategory sub_category_listItem = managedsub_category_listList.get(i);
                MyWordSubCategory cachesub_category_list = (MyWordSubCategory) cache.get(sub_category_listItem);
                if (cachesub_category_list != null) {
                    unmanagedsub_category_listList.add(cachesub_category_list);
                } else {
                    unmanagedsub_category_listList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordSubCategory.class), sub_category_listItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sub_category_listColKey, unmanagedsub_category_listList);
        } else {
            // A null source list is written as an empty list, so the row loses all its links.
            builder.addObjectList(columnInfo.sub_category_listColKey, new RealmList<MyWordSubCategory>());
        }
        builder.addString(columnInfo.category_one_idColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$category_one_id());
        builder.addDate(columnInfo.create_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$create_at());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$update_at());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxyInterface) newObject).realmGet$need_send_to_server());
        // Writes all collected values to the existing row that has the same primary key, in a
        // single step.
        builder.updateExistingTopLevelObject();
        // The same proxy passed in is returned, now showing the new values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed realm gives a fixed text instead of failing while
        // reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyWordMainCategory = proxy[");
        stringBuilder.append("{name_category:");
        stringBuilder.append(realmGet$name_category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub_category_list:");
        stringBuilder.append("RealmList<MyWordSubCategory>[").append(realmGet$sub_category_list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_one_id:");
        stringBuilder.append(realmGet$category_one_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_at:");
        stringBuilder.append(realmGet$create_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{update_at:");
        stringBuilder.append(realmGet$update_at());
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
        // Folds the 64-bit row key into an int by xor of its two halves; for example key 5 adds 5,
        // and key 2^32 + 1 gives 1 xor 1 in the low half and adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy aMyWordMainCategory = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyWordMainCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views from different versions of the realm are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyWordMainCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares row keys; matching path, frozen state, version and table name
        // alone are not enough.
        if (proxyState.getRow$realm().getObjectKey() != aMyWordMainCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
