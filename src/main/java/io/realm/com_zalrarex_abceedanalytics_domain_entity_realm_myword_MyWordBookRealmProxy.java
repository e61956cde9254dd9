/*
 * Maps the MyWordBook model onto a Realm table with a required string id_user and an ordered link
 * list of MyWordMainCategory rows. It also moves objects between their unmanaged form and that
 * table. Accessors work on the bound Row through proxyState, which realm$injectObjectContext fills
 * from the per-thread context that newProxyInstance sets around construction. copy, insert and
 * insertOrUpdate write rows and recurse into the category proxy, sharing an identity cache so an
 * object reached twice maps to one row. createDetachedCopy reads rows back up to a depth limit,
 * and two JSON readers build a book and persist it with copyToRealm.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook;
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory;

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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy extends MyWordBook
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface {

    /**
     * Holds the two column keys of the MyWordBook table, resolved by name at runtime, so accessors
     * can address columns without looking them up on each call.
     */
    static final class MyWordBookColumnInfo extends ColumnInfo {
        long id_userColKey;
        long category_listColKey;

        /**
         * Passes 2 to super because the table has two columns, then resolves each key by property
         * name in the MyWordBook schema.
         */
        MyWordBookColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyWordBook");
            this.id_userColKey = addColumnDetails("id_user", "id_user", objectSchemaInfo);
            this.category_listColKey = addColumnDetails("category_list", "category_list", objectSchemaInfo);
        }

        /**
         * Copy constructor: the mutable flag goes to the base class, and copy(src, this)
         * duplicates both keys.
         */
        MyWordBookColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyWordBookColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be MyWordBookColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyWordBookColumnInfo src = (MyWordBookColumnInfo) rawSrc;
            final MyWordBookColumnInfo dst = (MyWordBookColumnInfo) rawDst;
            dst.id_userColKey = src.id_userColKey;
            dst.category_listColKey = src.category_listColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them, so they must be set before any field access.
     */
    private MyWordBookColumnInfo columnInfo;
    private ProxyState<MyWordBook> proxyState;
    /**
     * Lazily created wrapper over the row's category list, cached so repeated
     * realmGet$category_list calls return the same RealmList instance.
     */
    private RealmList<MyWordMainCategory> category_listRealmList;

    /**
     * proxyState has no initializer, so it must already be non-null when this body runs. Only
     * realm$injectObjectContext sets it, from the context that newProxyInstance fills before
     * calling this constructor.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so repeated calls keep the first binding instead
        // of rereading the per-thread context.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields from the
        // per-thread context, so that context must be filled before the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyWordBookColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyWordBook>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id_user() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.id_userColKey);
    }

    @Override
    public void realmSet$id_user(String value) {
        // While the proxy is still being constructed, the write is dropped unless the context
        // allowed default values. newProxyInstance passes false, so setter calls made during
        // construction leave the stored row as it is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // id_user is required, so null is rejected on both the construction path and the
            // normal path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_user' to null.");
            }
            row.getTable().setString(columnInfo.id_userColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_user' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_userColKey, value);
    }

    @Override
    public RealmList<MyWordMainCategory> realmGet$category_list() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper when present. Otherwise it builds one over the row's OsList
        // and keeps it for later calls.
        if (category_listRealmList != null) {
            return category_listRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.category_listColKey);
        category_listRealmList = new RealmList<MyWordMainCategory>(MyWordMainCategory.class, osList, proxyState.getRealm$realm());
        return category_listRealmList;
    }

    @Override
    public void realmSet$category_list(RealmList<MyWordMainCategory> value) {
        // During construction, the write is dropped when defaults are not accepted or the field is
        // excluded. Otherwise the list is rebuilt so that each unmanaged item is first stored with
        // copyToRealmOrUpdate, while null and already managed items are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category_list")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast means this branch needs a Realm instance rather than another BaseRealm
                // subtype.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MyWordMainCategory> original = value;
                value = new RealmList<MyWordMainCategory>();
                for (MyWordMainCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction path falls through to here, so both paths replace the stored list in
        // the same way.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.category_listColKey);
        // Clears the existing links first, so the call replaces the list; passing null therefore
        // leaves it empty rather than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (MyWordMainCategory linkedObject : value) {
            // Each element goes through checkValidObject and is then cast to RealmObjectProxy to
            // take its object key, so an unmanaged element fails the cast. Only keys are stored.
            // For example, a list of three managed categories gives three addRow calls in the same
            // order.
            this.proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones: id_user as a required,
        // unindexed, non-primary-key string, and category_list as a list link to
        // MyWordMainCategory.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyWordBook", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "id_user", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "category_list", RealmFieldType.LIST, "MyWordMainCategory");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MyWordBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyWordBookColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MyWordBook";
    }

    /**
     * INTERNAL_CLASS_NAME holds the same table name that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyWordBook";
    }

    /**
     * Builds an unmanaged MyWordBook from the JSON object and then persists it with copyToRealm;
     * keys absent from the JSON leave the field untouched. The update flag only reaches the child
     * categories, and each child is created and stored by its own proxy before the book is copied.
     * For example, {"id_user":"u1","category_list":[{...},{...}]} stores two categories, then one
     * book linking both.
     */
    public static MyWordBook createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final MyWordBook obj = new MyWordBook();
        final com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) obj;
        if (json.has("id_user")) {
            // An explicit JSON null is passed on as a null id_user, unlike an absent key, which
            // skips the setter.
            if (json.isNull("id_user")) {
                objProxy.realmSet$id_user(null);
            } else {
                objProxy.realmSet$id_user((String) json.getString("id_user"));
            }
        }
        if (json.has("category_list")) {
            if (json.isNull("category_list")) {
                objProxy.realmSet$category_list(null);
            } else {
                // A fresh list is set first so that realmGet$category_list below returns a
                // non-null list to append to.
                objProxy.realmSet$category_list(new RealmList<MyWordMainCategory>());
                JSONArray array = json.getJSONArray("category_list");
                for (int i = 0; i < array.length(); i++) {
                    objProxy.realmGet$category_list().add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Streaming counterpart of the JSON object reader. The reader must be positioned at the start
     * of an object, and the object is consumed through its closing brace. Unknown keys are
     * skipped, and each child category is parsed and stored by its own proxy before the book is
     * copied into the realm.
     */
    public static MyWordBook createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MyWordBook obj = new MyWordBook();
        final com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface objProxy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id_user")) {
                // A JSON null must still be consumed with skipValue; otherwise the reader stays on
                // the null token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id_user(null);
                } else {
                    objProxy.realmSet$id_user((String) reader.nextString());
                }
            } else if (name.equals("category_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category_list(null);
                } else {
                    objProxy.realmSet$category_list(new RealmList<MyWordMainCategory>());
                    // Array elements are parsed one at a time until hasNext is false; endArray
                    // then moves past the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        objProxy.realmGet$category_list().add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value of any unrecognised key keeps the reader aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row in three steps: fill the per-thread context, construct
     * the proxy (which reads that context), then clear it. The false flag disables default values,
     * so setter calls made during construction do not write to the row, and no fields are
     * excluded.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyWordBook.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy();
        // Clearing right after construction keeps a later, unrelated construction on this thread
        // from picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live managed proxy of a realm at the same
     * path, and throws if its realm belongs to another thread. Frozen objects and objects from
     * other realms skip this check and are copied. The cache maps source objects already copied in
     * this operation to their managed copies, so shared references produce one row.
     */
    public static MyWordBook copyOrUpdate(Realm realm, MyWordBookColumnInfo columnInfo, MyWordBook object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyWordBook) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row, since MyWordBook has no primary key; flags go to the builder and
     * update only to the category copies. The new proxy is cached before the list is copied. A
     * category graph that leads back to this book therefore resolves to this copy instead of
     * recursing without end.
     */
    public static MyWordBook copy(Realm realm, MyWordBookColumnInfo columnInfo, MyWordBook newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyWordBook) cachedRealmObject;
        }

        Table table = realm.getTable(MyWordBook.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.id_userColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) newObject).realmGet$id_user());

        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        RealmList<MyWordMainCategory> category_listUnmanagedList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) newObject).realmGet$category_list();
        if (category_listUnmanagedList != null) {
            RealmList<MyWordMainCategory> category_listManagedList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) managedCopy).realmGet$category_list();
            // The managed list of the new row is cleared before filling, and items are appended in
            // source order. An item already in the cache is linked to its existing copy rather
            // than copied again.
            category_listManagedList.clear();
            for (MyWordMainCategory category_listItem : category_listUnmanagedList) {
                MyWordMainCategory cachecategory_list = (MyWordMainCategory) cache.get(category_listItem);
                if (cachecategory_list != null) {
                    category_listManagedList.add(cachecategory_list);
                } else {
                    category_listManagedList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.MyWordMainCategoryColumnInfo) realm.getSchema().getColumnInfo(MyWordMainCategory.class), category_listItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight into the table and returns its object key, without building
     * managed proxies. An object already managed by a realm at the same path is not written again;
     * its existing key is returned. The key is cached before the list is written, so the same
     * source object met again through the categories maps to this row.
     */
    public static long insert(Realm realm, MyWordBook object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordBook.class);
        long tableNativePtr = table.getNativePtr();
        MyWordBookColumnInfo columnInfo = (MyWordBookColumnInfo) realm.getSchema().getColumnInfo(MyWordBook.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$id_user();
        // A null id_user leaves the column unwritten here, whereas insertOrUpdate writes null
        // explicitly.
        if (realmGet$id_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, objKey, realmGet$id_user, false);
        }
        RealmList<MyWordMainCategory> category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$category_list();
        // The OsList is opened even when the source list is null, in which case the stored list
        // stays empty.
        OsList category_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.category_listColKey);
        if (category_listList != null) {
            for (MyWordMainCategory category_listItem : category_listList) {
                // Categories already in the cache reuse their key. Others are passed to the
                // category proxy's insert, and the key it returns is linked.
                Long cacheItemIndexcategory_list = cache.get(category_listItem);
                if (cacheItemIndexcategory_list == null) {
                    cacheItemIndexcategory_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insert(realm, category_listItem, cache);
                }
                category_listOsList.addRow(cacheItemIndexcategory_list);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, and objects managed by a
     * realm at the same path are only recorded in the cache with their existing key. Every other
     * object gets a new row, written as in the single-object insert. The cache is shared across
     * the whole iteration, so an object that appears twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordBook.class);
        long tableNativePtr = table.getNativePtr();
        MyWordBookColumnInfo columnInfo = (MyWordBookColumnInfo) realm.getSchema().getColumnInfo(MyWordBook.class);
        MyWordBook object = null;
        while (objects.hasNext()) {
            object = (MyWordBook) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$id_user();
            if (realmGet$id_user != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, objKey, realmGet$id_user, false);
            }
            RealmList<MyWordMainCategory> category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$category_list();
            OsList category_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.category_listColKey);
            if (category_listList != null) {
                for (MyWordMainCategory category_listItem : category_listList) {
                    Long cacheItemIndexcategory_list = cache.get(category_listItem);
                    if (cacheItemIndexcategory_list == null) {
                        cacheItemIndexcategory_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insert(realm, category_listItem, cache);
                    }
                    category_listOsList.addRow(cacheItemIndexcategory_list);
                }
            }
        }
    }

    /**
     * Same as insert, except that a null id_user is written as null, the category list is cleared
     * before relinking, and categories go through the category proxy's insertOrUpdate. Each book
     * still gets a new row, because the table has no primary key to match an existing one.
     */
    public static long insertOrUpdate(Realm realm, MyWordBook object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyWordBook.class);
        long tableNativePtr = table.getNativePtr();
        MyWordBookColumnInfo columnInfo = (MyWordBookColumnInfo) realm.getSchema().getColumnInfo(MyWordBook.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$id_user();
        if (realmGet$id_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, objKey, realmGet$id_user, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.id_userColKey, objKey, false);
        }
        RealmList<MyWordMainCategory> category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$category_list();
        OsList category_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.category_listColKey);
        category_listOsList.removeAll();
        if (category_listList != null) {
            for (MyWordMainCategory category_listItem : category_listList) {
                Long cacheItemIndexcategory_list = cache.get(category_listItem);
                if (cacheItemIndexcategory_list == null) {
                    cacheItemIndexcategory_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insertOrUpdate(realm, category_listItem, cache);
                }
                category_listOsList.addRow(cacheItemIndexcategory_list);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache rules as the batch insert: cached objects
     * are skipped, and same-realm managed objects only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyWordBook.class);
        long tableNativePtr = table.getNativePtr();
        MyWordBookColumnInfo columnInfo = (MyWordBookColumnInfo) realm.getSchema().getColumnInfo(MyWordBook.class);
        MyWordBook object = null;
        while (objects.hasNext()) {
            object = (MyWordBook) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$id_user();
            if (realmGet$id_user != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, objKey, realmGet$id_user, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_userColKey, objKey, false);
            }
            RealmList<MyWordMainCategory> category_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) object).realmGet$category_list();
            OsList category_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.category_listColKey);
            category_listOsList.removeAll();
            if (category_listList != null) {
                for (MyWordMainCategory category_listItem : category_listList) {
                    Long cacheItemIndexcategory_list = cache.get(category_listItem);
                    if (cacheItemIndexcategory_list == null) {
                        cacheItemIndexcategory_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insertOrUpdate(realm, category_listItem, cache);
                    }
                    category_listOsList.addRow(cacheItemIndexcategory_list);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed book, following links down to maxDepth; anything
     * deeper becomes null. The cache records each copy with the shallowest depth at which it was
     * reached. An object met again at the same or a greater depth is returned as is, while one
     * reached at a shallower depth is refilled so it reaches further.
     */
    public static MyWordBook createDetachedCopy(MyWordBook realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyWordBook unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyWordBook();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a book first copied at depth 2 with maxDepth 3 has minDepth 2. Met again at
            // depth 3, it is returned unchanged; met at depth 1, its fields are copied again and
            // minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyWordBook) cachedObject.object;
            }
            unmanagedObject = (MyWordBook) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id_user(realmSource.realmGet$id_user());
        // At the depth limit the list is set to null rather than empty, so a cut-off list can be
        // told apart from an empty one. For example, with maxDepth 0 the result has id_user and a
        // null category_list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$category_list(null);
        } else {
            RealmList<MyWordMainCategory> managedcategory_listList = realmSource.realmGet$category_list();
            RealmList<MyWordMainCategory> unmanagedcategory_listList = new RealmList<MyWordMainCategory>();
            // The empty list is attached before it is filled. Each category is copied at
            // currentDepth + 1 through the category proxy, sharing the same cache.
            unmanagedCopy.realmSet$category_list(unmanagedcategory_listList);
            int nextDepth = currentDepth + 1;
            for (MyWordMainCategory item : managedcategory_listList) {
                unmanagedcategory_listList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
