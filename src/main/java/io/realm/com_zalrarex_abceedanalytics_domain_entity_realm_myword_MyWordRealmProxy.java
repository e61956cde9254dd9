/*
 * Backs the MyWord model with a Realm row. MyWordColumnInfo resolves the ten column keys from the
 * open schema, and the realmGet$/realmSet$ accessors read and write those columns through a
 * ProxyState that holds the Realm, the row and the construction flags. A proxy is bound to a row
 * in a fixed order: arm the thread-local BaseRealm.objectContext, run the constructor, then clear
 * the context. createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate look rows up
 * by the num_question primary key. The graph helpers pass one identity cache through the
 * MyWordMeaning and MyWordReference list items, and createDetachedCopy builds unmanaged copies
 * down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord;
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning;
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference;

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

/**
 * Subclasses MyWord so a managed instance can be handed out wherever a MyWord is expected. The
 * overridden accessors redirect field access to the bound row, and the two list wrappers are
 * cached per instance.
 */
public class com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy extends MyWord
        implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface {

    /**
     * Maps each MyWord property name to its column key in the opened Realm's schema. The keys are
     * looked up at runtime rather than fixed, so they follow the layout of whichever file was
     * opened.
     */
    static final class MyWordColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, ten in all. Every accessor and static helper below
         * indexes the row or the native table through these.
         */
        long num_partColKey;
        long num_questionColKey;
        long eng_wordColKey;
        long category_one_idColKey;
        long mean_listColKey;
        long ref_listColKey;
        long create_atColKey;
        long update_atColKey;
        long need_send_to_serverColKey;
        long word_levelColKey;

        MyWordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed to the base class matches the ten addColumnDetails calls below, so
            // adding a property means raising both.
            super(10);
            // Looks up the schema by the internal name "MyWord", the same string that
            // getSimpleClassName and ClassNameHelper return; these strings must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyWord");
            this.num_partColKey = addColumnDetails("num_part", "num_part", objectSchemaInfo);
            this.num_questionColKey = addColumnDetails("num_question", "num_question", objectSchemaInfo);
            this.eng_wordColKey = addColumnDetails("eng_word", "eng_word", objectSchemaInfo);
            this.category_one_idColKey = addColumnDetails("category_one_id", "category_one_id", objectSchemaInfo);
            this.mean_listColKey = addColumnDetails("mean_list", "mean_list", objectSchemaInfo);
            this.ref_listColKey = addColumnDetails("ref_list", "ref_list", objectSchemaInfo);
            this.create_atColKey = addColumnDetails("create_at", "create_at", objectSchemaInfo);
            this.update_atColKey = addColumnDetails("update_at", "update_at", objectSchemaInfo);
            this.need_send_to_serverColKey = addColumnDetails("need_send_to_server", "need_send_to_server", objectSchemaInfo);
            this.word_levelColKey = addColumnDetails("word_level", "word_level", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the mutable flag, and
         * copy(src, this) then fills in the ten keys.
         */
        MyWordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyWordColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to MyWordColumnInfo, so it must only be given instances of this class.
         * A key added to the field list must also be added here, or copies would carry zero for
         * it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyWordColumnInfo src = (MyWordColumnInfo) rawSrc;
            final MyWordColumnInfo dst = (MyWordColumnInfo) rawDst;
            dst.num_partColKey = src.num_partColKey;
            dst.num_questionColKey = src.num_questionColKey;
            dst.eng_wordColKey = src.eng_wordColKey;
            dst.category_one_idColKey = src.category_one_idColKey;
            dst.mean_listColKey = src.mean_listColKey;
            dst.ref_listColKey = src.ref_listColKey;
            dst.create_atColKey = src.create_atColKey;
            dst.update_atColKey = src.update_atColKey;
            dst.need_send_to_serverColKey = src.need_send_to_serverColKey;
            dst.word_levelColKey = src.word_levelColKey;
        }
    }

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo. It
     * describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this instance is bound to, set in realm$injectObjectContext from
     * the thread-local context.
     */
    private MyWordColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names. It is null
     * until realm$injectObjectContext runs, and the accessors dereference it without a check.
     */
    private ProxyState<MyWord> proxyState;
    /**
     * Lazily created wrappers around the row's two link lists. Once realmGet$mean_list or
     * realmGet$ref_list builds one, later calls reuse it instead of wrapping the OsList again.
     */
    private RealmList<MyWordMeaning> mean_listRealmList;
    private RealmList<MyWordReference> ref_listRealmList;

    /**
     * Dereferences proxyState directly, so realm$injectObjectContext must have filled it in before
     * this body runs. Callers in this class arm BaseRealm.objectContext before construction and
     * clear it afterwards. Marking construction finished moves the setters out of their
     * default-value mode and into normal writes.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the thread-local context. The early return stops a
     * second call from replacing state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so binding has to happen on the same thread that armed it
        // with objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyWordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyWord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // While isUnderConstruction is true, these two values steer the setters. With
        // acceptDefaultValue false, scalar and list values assigned during construction are
        // dropped, and excluded list fields are skipped even when defaults are accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read. The cast keeps the low 32 bits of the stored long.
     */
    @Override
    public int realmGet$num_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_partColKey);
    }

    @Override
    public void realmSet$num_part(int value) {
        // Normal path once construction is finished: validate the Realm, then write straight to
        // the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.num_partColKey, value);
            return;
        }

        // During construction the write happens only when default values are accepted. The
        // trailing true flags the table write as a default.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.num_partColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public int realmGet$num_question() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.num_questionColKey);
    }

    @Override
    public void realmSet$num_question(int value) {
        // An assignment made while the object is being built is ignored, because the key is
        // supplied when the row is created through createObjectInternal or the builder.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once the object is live, any call throws after the validity check, even one that passes
        // the current value.
        throw new RealmException("Primary key field 'num_question' cannot be changed after object was created.");
    }

    /**
     * Reads the string column after the validity check. The schema below marks this column as
     * required.
     */
    @Override
    public String realmGet$eng_word() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eng_wordColKey);
    }

    /**
     * Null is rejected in both modes because the column is required. During construction without
     * default acceptance, the value is silently dropped, null included, before any check.
     */
    @Override
    public void realmSet$eng_word(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eng_word' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.eng_wordColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eng_word' to null.");
            }
            row.getTable().setString(columnInfo.eng_wordColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$category_one_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.category_one_idColKey);
    }

    @Override
    public void realmSet$category_one_id(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category_one_id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.category_one_idColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category_one_id' to null.");
            }
            row.getTable().setString(columnInfo.category_one_idColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * On first access, wraps the row's OsList for this column together with the Realm. The wrapper
     * is kept in mean_listRealmList for later calls.
     */
    @Override
    public RealmList<MyWordMeaning> realmGet$mean_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mean_listRealmList != null) {
            return mean_listRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mean_listColKey);
            mean_listRealmList = new RealmList<MyWordMeaning>(MyWordMeaning.class, osList, proxyState.getRealm$realm());
            return mean_listRealmList;
        }
    }

    /**
     * Replaces the linked MyWordMeaning rows. During construction it may first copy unmanaged
     * items into the Realm. It then either overwrites the stored links position by position or
     * empties the list and appends.
     */
    @Override
    public void realmSet$mean_list(RealmList<MyWordMeaning> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is left alone unless defaults are accepted and the
            // field is not excluded. createOrUpdateUsingJsonObject excludes mean_list when its
            // JSON carries the key, so that list is filled only from the JSON.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("mean_list")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MyWordMeaning> original = value;
                value = new RealmList<>();
                for (MyWordMeaning item : original) {
                    // Null entries and items that are already managed are kept as they are. Only
                    // unmanaged items go through copyToRealm, so managed items are linked rather
                    // than duplicated.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and after the copying above. From here each item is cast
        // to RealmObjectProxy to read its row key, so an unmanaged item passed to a live object
        // fails that cast.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mean_listColKey);
        // Same length: overwrite each row in place; otherwise rebuild the list
        if (value != null && value.size() == osList.size()) {
            // Example: the stored list holds three links and the new list has three items, so rows
            // 0 to 2 are overwritten with setRow and the length stays three. Had the new list held
            // two items, the else branch would empty the list and append two.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyWordMeaning linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Removal comes before the null check, so passing null empties the stored list instead
            // of leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyWordMeaning linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses the same caching scheme as realmGet$mean_list, on the MyWordReference link column.
     */
    @Override
    public RealmList<MyWordReference> realmGet$ref_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ref_listRealmList != null) {
            return ref_listRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ref_listColKey);
            ref_listRealmList = new RealmList<MyWordReference>(MyWordReference.class, osList, proxyState.getRealm$realm());
            return ref_listRealmList;
        }
    }

    /**
     * Mirrors realmSet$mean_list for the MyWordReference links. During construction, excluded or
     * non-default values are skipped and unmanaged items are copied in first. A list of equal
     * length overwrites positions, any other length rebuilds the list, and null leaves it empty.
     */
    @Override
    public void realmSet$ref_list(RealmList<MyWordReference> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("ref_list")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MyWordReference> original = value;
                value = new RealmList<>();
                for (MyWordReference item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ref_listColKey);
        // Same length: overwrite each row in place; otherwise rebuild the list
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyWordReference linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyWordReference linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the date column after the validity check. The schema marks this column as required.
     */
    @Override
    public Date realmGet$create_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.create_atColKey);
    }

    /**
     * create_at is a required date, so null is refused on both paths, as in the string setters.
     */
    @Override
    public void realmSet$create_at(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.create_atColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_at' to null.");
            }
            row.getTable().setDate(columnInfo.create_atColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public Date realmGet$update_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.update_atColKey);
    }

    @Override
    public void realmSet$update_at(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.update_atColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'update_at' to null.");
            }
            row.getTable().setDate(columnInfo.update_atColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the boolean column after the validity check. The column is required, so there is no
     * null state to map.
     */
    @Override
    public boolean realmGet$need_send_to_server() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.need_send_to_serverColKey);
    }

    /**
     * Follows the same two-mode pattern as realmSet$num_part. A primitive cannot be null, so there
     * is no null check.
     */
    @Override
    public void realmSet$need_send_to_server(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.need_send_to_serverColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.need_send_to_serverColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Stored as a Realm INTEGER, which is a long, and narrowed to int on read, as with num_part
     * and num_question.
     */
    @Override
    public int realmGet$word_level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.word_levelColKey);
    }

    @Override
    public void realmSet$word_level(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.word_levelColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.word_levelColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Describes the table the code expects: ten persisted properties, two of them link lists, and
     * no computed ones, matching the 10 and 0 passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyWord", false, 10, 0);
        builder.addPersistedProperty("", "num_part", RealmFieldType.INTEGER, false, false, true);
        // num_question differs from the other properties in its fourth argument. This is the flag
        // that makes it the primary key that findFirstLong and nativeFindFirstInt search in the
        // import paths.
        builder.addPersistedProperty("", "num_question", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "eng_word", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "category_one_id", RealmFieldType.STRING, false, false, true);
        // A link list names its target class by internal name, so "MyWordMeaning" and
        // "MyWordReference" must match the names those classes use in the schema.
        builder.addPersistedLinkProperty("", "mean_list", RealmFieldType.LIST, "MyWordMeaning");
        builder.addPersistedLinkProperty("", "ref_list", RealmFieldType.LIST, "MyWordReference");
        builder.addPersistedProperty("", "create_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "update_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "need_send_to_server", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "word_level", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key map for the given schema through the first MyWordColumnInfo constructor.
     */
    public static MyWordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyWordColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema lookup and the column info.
     */
    public static String getSimpleClassName() {
        return "MyWord";
    }

    /**
     * Turns a JSONObject into a managed MyWord. With update true, it first tries to reuse the row
     * whose num_question matches; otherwise, or when no row matches, it creates a new row keyed by
     * num_question. Fields missing from the JSON are left as they are, present ones go through the
     * proxy setters, and list items are created by the child proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static MyWord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Names of the list fields the JSON will fill, sized for the two lists.
        // createObjectInternal receives them so the list setters skip these fields during
        // construction.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy obj = null;
        // Lookup path: an existing row is reused only when update is requested.
        if (update) {
            Table table = realm.getTable(MyWord.class);
            long pkColumnKey = ((MyWordColumnInfo) realm.getSchema().getColumnInfo(MyWord.class)).num_questionColKey;
            long rowIndex = Table.NO_MATCH;
            // A num_question that is missing or null leaves rowIndex at NO_MATCH, so control falls
            // through to the creation branch.
            if (!json.isNull("num_question")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("num_question"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Arms the thread-local context with the found row and no excluded fields so
                    // the constructor binds to it. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyWord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Only lists that the JSON actually mentions are excluded. An absent list keeps
            // whatever construction gives it.
            if (json.has("mean_list")) {
                excludeFields.add("mean_list");
            }
            if (json.has("ref_list")) {
                excludeFields.add("ref_list");
            }
            // num_question has to be present. Without it the method throws before any row is
            // created.
            if (json.has("num_question")) {
                if (json.isNull("num_question")) {
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy) realm.createObjectInternal(MyWord.class, null, true, excludeFields);
                } else {
                    // getInt reads the key as an int, and a non-numeric value makes it throw
                    // JSONException.
                    obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy) realm.createObjectInternal(MyWord.class, json.getInt("num_question"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'num_question'.");
            }
        }
        // A non-nullable primitive refuses an explicit JSON null. An absent key keeps the current
        // or default value.
        if (json.has("num_part")) {
            if (json.isNull("num_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$num_part((int) json.getInt("num_part"));
            }
        }
        if (json.has("eng_word")) {
            // A JSON null is passed to realmSet$eng_word, which refuses null for this required
            // column, so only a string value gets through.
            if (json.isNull("eng_word")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$eng_word(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$eng_word((String) json.getString("eng_word"));
            }
        }
        if (json.has("category_one_id")) {
            if (json.isNull("category_one_id")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$category_one_id(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$category_one_id((String) json.getString("category_one_id"));
            }
        }
        // A present list replaces the stored one. A null goes through realmSet$mean_list, which
        // empties it; an array clears the list and then appends one child per element.
        if (json.has("mean_list")) {
            if (json.isNull("mean_list")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$mean_list(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmGet$mean_list().clear();
                // Each element is created or updated by the MyWordMeaning proxy's own JSON method,
                // using the same update flag as the parent.
                JSONArray array = json.getJSONArray("mean_list");
                for (int i = 0; i < array.length(); i++) {
                    MyWordMeaning item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmGet$mean_list().add(item);
                }
            }
        }
        if (json.has("ref_list")) {
            if (json.isNull("ref_list")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$ref_list(null);
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmGet$ref_list().clear();
                JSONArray array = json.getJSONArray("ref_list");
                for (int i = 0; i < array.length(); i++) {
                    MyWordReference item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmGet$ref_list().add(item);
                }
            }
        }
        // A JSON null reaches realmSet$create_at, which refuses null for this required date.
        if (json.has("create_at")) {
            if (json.isNull("create_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$create_at(null);
            } else {
                // Dates accept two JSON forms. A string is parsed by JsonUtils.stringToDate;
                // anything else is read as a long of epoch milliseconds, so 0 gives the epoch
                // itself.
                Object timestamp = json.get("create_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$create_at(new Date(json.getLong("create_at")));
                }
            }
        }
        if (json.has("update_at")) {
            if (json.isNull("update_at")) {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$update_at(null);
            } else {
                Object timestamp = json.get("update_at");
                if (timestamp instanceof String) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$update_at(new Date(json.getLong("update_at")));
                }
            }
        }
        // Booleans, like the int fields, refuse an explicit null and leave the value alone when
        // the key is absent.
        if (json.has("need_send_to_server")) {
            if (json.isNull("need_send_to_server")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) json.getBoolean("need_send_to_server"));
            }
        }
        if (json.has("word_level")) {
            if (json.isNull("word_level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'word_level' to null.");
            } else {
                ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$word_level((int) json.getInt("word_level"));
            }
        }
        // The proxy is returned bound to a live row of the Realm that was passed in.
        return obj;
    }

    /**
     * Streams one JSON object into a plain MyWord. The method writes to the Realm itself only at
     * the end, through copyToRealmOrUpdate. Each list item is read by the child proxy's own stream
     * reader, which is given the same Realm.
     */
    @SuppressWarnings("cast")
    public static MyWord createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged MyWord, so the setters below act on the plain object rather than on a row.
        MyWord obj = new MyWord();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("num_part")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_part' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$num_part((int) reader.nextInt());
                }
            } else if (name.equals("num_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num_question' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$num_question((int) reader.nextInt());
                    // Set only after a non-null num_question has been read, and checked once the
                    // object ends.
                    hasPrimaryKey = true;
                }
            } else if (name.equals("eng_word")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$eng_word(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$eng_word((String) reader.nextString());
                }
            } else if (name.equals("category_one_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$category_one_id(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$category_one_id((String) reader.nextString());
                }
            } else if (name.equals("mean_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$mean_list(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$mean_list(new RealmList<MyWordMeaning>());
                    // The list is assigned before the loop, and each item is appended as the child
                    // reader returns it until the array has no more elements.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MyWordMeaning item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmGet$mean_list().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ref_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$ref_list(null);
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$ref_list(new RealmList<MyWordReference>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MyWordReference item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmGet$ref_list().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("create_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$create_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is taken as epoch milliseconds. Values of -1 or lower
                    // are read but not assigned, so -1 leaves the field as it was while 0 sets the
                    // epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$create_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$create_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("update_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$update_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same handling as create_at: a number is milliseconds above -1, and any other
                    // non-null token is parsed as a date string.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$update_at(new Date(timestamp));
                    }
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("need_send_to_server")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'need_send_to_server' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$need_send_to_server((boolean) reader.nextBoolean());
                }
            } else if (name.equals("word_level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'word_level' to null.");
                } else {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) obj).realmSet$word_level((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON keys do
                // not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so a missing num_question is reported only after the
        // object has been fully consumed.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'num_question'.");
        }
        // copyToRealmOrUpdate matches the plain object by its primary key and either updates that
        // row or inserts a new one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Used by copy once the builder has created the row. It passes acceptDefaultValue false and no
     * excluded fields, so setter calls during construction change nothing.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds a new proxy to the given row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyWord.class), false, Collections.<String>emptyList());
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy obj = new com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy();
        // Clearing the thread-local context stops it from still describing this row during a later
        // construction on the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed MyWord for object in this Realm. A live proxy from the same file is
     * returned as it is, and one from another thread throws. Otherwise the cache is checked; with
     * update true, the row with the same num_question is wrapped and overwritten through update.
     * With no such row, or with update false, copy creates a new row.
     */
    public static MyWord copyOrUpdate(Realm realm, MyWordColumnInfo columnInfo, MyWord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy)object;
            if (existingRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object whose Realm runs on another thread is refused before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole call graph, so an
        // object reached twice, such as a shared list item, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyWord) cachedRealmObject;
        }

        MyWord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MyWord.class);
            long pkColumnKey = columnInfo.num_questionColKey;
            // Looks the key up as a long. An unmatched key turns the call into a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy();
                    // Cached before update runs, so list items that lead back to this object
                    // resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row. copy builds a new row and still receives the update
        // flag, which it passes to nested items.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields go in through OsObjectBuilder, the row is
     * created and its proxy cached, and then the two lists are filled item by item.
     */
    public static MyWord copy(Realm realm, MyWordColumnInfo columnInfo, MyWord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyWord) cachedRealmObject;
        }

        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) newObject;

        Table table = realm.getTable(MyWord.class);
        // flags are passed unchanged to the builder and to the nested copyOrUpdate calls.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalar fields go into the builder; list links are added after the object exists.
        builder.addInteger(columnInfo.num_partColKey, realmObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, realmObjectSource.realmGet$num_question());
        builder.addString(columnInfo.eng_wordColKey, realmObjectSource.realmGet$eng_word());
        builder.addString(columnInfo.category_one_idColKey, realmObjectSource.realmGet$category_one_id());
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addDate(columnInfo.update_atColKey, realmObjectSource.realmGet$update_at());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());
        builder.addInteger(columnInfo.word_levelColKey, realmObjectSource.realmGet$word_level());

        // createNewObject writes the row with the values gathered above, including num_question,
        // and newProxyInstance wraps the new row.
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the lists are walked lets an item that leads back to newObject link to
        // this copy instead of creating a second row.
        cache.put(newObject, managedCopy);

        RealmList<MyWordMeaning> mean_listList = realmObjectSource.realmGet$mean_list();
        if (mean_listList != null) {
            RealmList<MyWordMeaning> mean_listRealmList = managedCopy.realmGet$mean_list();
            // The fresh row's list is cleared before appending, so it ends up holding exactly the
            // source items in their order.
            mean_listRealmList.clear();
            for (int i = 0; i < mean_listList.size(); i++) {
                MyWordMeaning mean_listItem = mean_listList.get(i);
                // An item already converted in this call is linked through its cached result.
                // Others go through the MyWordMeaning proxy's copyOrUpdate with the same update
                // flag.
                MyWordMeaning cachemean_list = (MyWordMeaning) cache.get(mean_listItem);
                if (cachemean_list != null) {
                    mean_listRealmList.add(cachemean_list);
                } else {
                    mean_listRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.MyWordMeaningColumnInfo) realm.getSchema().getColumnInfo(MyWordMeaning.class), mean_listItem, update, cache, flags));
                }
            }
        }

        RealmList<MyWordReference> ref_listList = realmObjectSource.realmGet$ref_list();
        if (ref_listList != null) {
            RealmList<MyWordReference> ref_listRealmList = managedCopy.realmGet$ref_list();
            ref_listRealmList.clear();
            for (int i = 0; i < ref_listList.size(); i++) {
                MyWordReference ref_listItem = ref_listList.get(i);
                // Same cache-first resolution as for mean_list, handled by the MyWordReference
                // proxy.
                MyWordReference cacheref_list = (MyWordReference) cache.get(ref_listItem);
                if (cacheref_list != null) {
                    ref_listRealmList.add(cacheref_list);
                } else {
                    ref_listRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.MyWordReferenceColumnInfo) realm.getSchema().getColumnInfo(MyWordReference.class), ref_listItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one MyWord through native table calls and returns its object key without building
     * proxies. A managed object from the same file returns its existing key. Otherwise a row is
     * created for num_question.
     */
    public static long insert(Realm realm, MyWord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyWord.class);
        long tableNativePtr = table.getNativePtr();
        MyWordColumnInfo columnInfo = (MyWordColumnInfo) realm.getSchema().getColumnInfo(MyWord.class);
        long pkColumnKey = columnInfo.num_questionColKey;
        Integer primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question();
        // The boxed key is kept for the duplicate-key message, while the search uses the int
        // getter directly.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
        } else {
            // Unlike insertOrUpdate, a key that already exists is handed to
            // throwDuplicatePrimaryKeyException instead of being reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so list items that refer back find this row in
        // the cache.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks the write as a normal value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_part(), false);
        String realmGet$eng_word = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$eng_word();
        // Null strings and dates are skipped rather than written, so the new row keeps the value
        // it was created with.
        if (realmGet$eng_word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eng_wordColKey, rowIndex, realmGet$eng_word, false);
        }
        String realmGet$category_one_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$category_one_id();
        if (realmGet$category_one_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_one_idColKey, rowIndex, realmGet$category_one_id, false);
        }

        RealmList<MyWordMeaning> mean_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$mean_list();
        if (mean_listList != null) {
            // Items are appended to the new row's list. A cached key links the same row again;
            // otherwise the MyWordMeaning proxy inserts the item and returns its key.
            OsList mean_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mean_listColKey);
            for (MyWordMeaning mean_listItem : mean_listList) {
                Long cacheItemIndexmean_list = cache.get(mean_listItem);
                if (cacheItemIndexmean_list == null) {
                    cacheItemIndexmean_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insert(realm, mean_listItem, cache);
                }
                mean_listOsList.addRow(cacheItemIndexmean_list);
            }
        }

        RealmList<MyWordReference> ref_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$ref_list();
        if (ref_listList != null) {
            OsList ref_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ref_listColKey);
            for (MyWordReference ref_listItem : ref_listList) {
                Long cacheItemIndexref_list = cache.get(ref_listItem);
                if (cacheItemIndexref_list == null) {
                    cacheItemIndexref_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insert(realm, ref_listItem, cache);
                }
                ref_listOsList.addRow(cacheItemIndexref_list);
            }
        }

        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            // Dates are stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        }
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.word_levelColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$word_level(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, native pointer and column map across the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyWord.class);
        long tableNativePtr = table.getNativePtr();
        MyWordColumnInfo columnInfo = (MyWordColumnInfo) realm.getSchema().getColumnInfo(MyWord.class);
        long pkColumnKey = columnInfo.num_questionColKey;
        MyWord object = null;
        while (objects.hasNext()) {
            object = (MyWord) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the input, or
            // already written as a list item, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same file contributes its existing key and is
                        // not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_part(), false);
                String realmGet$eng_word = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$eng_word();
                if (realmGet$eng_word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eng_wordColKey, rowIndex, realmGet$eng_word, false);
                }
                String realmGet$category_one_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$category_one_id();
                if (realmGet$category_one_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.category_one_idColKey, rowIndex, realmGet$category_one_id, false);
                }

                RealmList<MyWordMeaning> mean_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$mean_list();
                if (mean_listList != null) {
                    OsList mean_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mean_listColKey);
                    for (MyWordMeaning mean_listItem : mean_listList) {
                        Long cacheItemIndexmean_list = cache.get(mean_listItem);
                        if (cacheItemIndexmean_list == null) {
                            cacheItemIndexmean_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insert(realm, mean_listItem, cache);
                        }
                        mean_listOsList.addRow(cacheItemIndexmean_list);
                    }
                }

                RealmList<MyWordReference> ref_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$ref_list();
                if (ref_listList != null) {
                    OsList ref_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ref_listColKey);
                    for (MyWordReference ref_listItem : ref_listList) {
                        Long cacheItemIndexref_list = cache.get(ref_listItem);
                        if (cacheItemIndexref_list == null) {
                            cacheItemIndexref_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insert(realm, ref_listItem, cache);
                        }
                        ref_listOsList.addRow(cacheItemIndexref_list);
                    }
                }

                java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                }
                java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$need_send_to_server(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.word_levelColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$word_level(), false);
            }
        }
    }

    /**
     * Upsert form of insert. It finds or creates the row for num_question, then rewrites each
     * other column, writing explicit nulls where the source has none and replacing both lists.
     */
    public static long insertOrUpdate(Realm realm, MyWord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyWord.class);
        long tableNativePtr = table.getNativePtr();
        MyWordColumnInfo columnInfo = (MyWordColumnInfo) realm.getSchema().getColumnInfo(MyWord.class);
        long pkColumnKey = columnInfo.num_questionColKey;
        // An existing row is reused here instead of raising a duplicate-key error.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_part(), false);
        String realmGet$eng_word = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$eng_word();
        if (realmGet$eng_word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eng_wordColKey, rowIndex, realmGet$eng_word, false);
        } else {
            // Unlike insert, a null source value clears the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.eng_wordColKey, rowIndex, false);
        }
        String realmGet$category_one_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$category_one_id();
        if (realmGet$category_one_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_one_idColKey, rowIndex, realmGet$category_one_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category_one_idColKey, rowIndex, false);
        }

        // The OsList is opened before the source list is read so that its current length can
        // decide between overwriting positions and rebuilding.
        OsList mean_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mean_listColKey);
        RealmList<MyWordMeaning> mean_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$mean_list();
        // Example: with a stored list of 4 links, a source of 4 items gives four setRow calls. A
        // source of 5, or a null source, empties the list first and then appends 5 items or
        // nothing.
        if (mean_listList != null && mean_listList.size() == mean_listOsList.size()) {
            // Replace all items in the list with new ones.
            int objects = mean_listList.size();
            for (int i = 0; i < objects; i++) {
                MyWordMeaning mean_listItem = mean_listList.get(i);
                Long cacheItemIndexmean_list = cache.get(mean_listItem);
                if (cacheItemIndexmean_list == null) {
                    // A nested item goes through the MyWordMeaning proxy's insertOrUpdate unless
                    // the cache already holds its key.
                    cacheItemIndexmean_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insertOrUpdate(realm, mean_listItem, cache);
                }
                mean_listOsList.setRow(i, cacheItemIndexmean_list);
            }
        } else {
            // Remove all current items.
            mean_listOsList.removeAll();
            if (mean_listList != null) {
                // Add the new items.
                for (MyWordMeaning mean_listItem : mean_listList) {
                    Long cacheItemIndexmean_list = cache.get(mean_listItem);
                    if (cacheItemIndexmean_list == null) {
                        cacheItemIndexmean_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insertOrUpdate(realm, mean_listItem, cache);
                    }
                    mean_listOsList.addRow(cacheItemIndexmean_list);
                }
            }
        }

        // Same overwrite-or-rebuild rule as mean_list, applied to the MyWordReference links.
        OsList ref_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ref_listColKey);
        RealmList<MyWordReference> ref_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$ref_list();
        if (ref_listList != null && ref_listList.size() == ref_listOsList.size()) {
            // Replace all items in the list with new ones.
            int objects = ref_listList.size();
            for (int i = 0; i < objects; i++) {
                MyWordReference ref_listItem = ref_listList.get(i);
                Long cacheItemIndexref_list = cache.get(ref_listItem);
                if (cacheItemIndexref_list == null) {
                    cacheItemIndexref_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insertOrUpdate(realm, ref_listItem, cache);
                }
                ref_listOsList.setRow(i, cacheItemIndexref_list);
            }
        } else {
            // Remove all current items.
            ref_listOsList.removeAll();
            if (ref_listList != null) {
                // Add the new items.
                for (MyWordReference ref_listItem : ref_listList) {
                    Long cacheItemIndexref_list = cache.get(ref_listItem);
                    if (cacheItemIndexref_list == null) {
                        cacheItemIndexref_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insertOrUpdate(realm, ref_listItem, cache);
                    }
                    ref_listOsList.addRow(cacheItemIndexref_list);
                }
            }
        }

        java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$create_at();
        if (realmGet$create_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
        } else {
            // The date column is cleared when the source date is null, as the string columns are
            // above.
            Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
        }
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$need_send_to_server(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.word_levelColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$word_level(), false);
        return rowIndex;
    }

    /**
     * Batch upsert over an iterator that applies the same steps as the single insertOrUpdate to
     * each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyWord.class);
        long tableNativePtr = table.getNativePtr();
        MyWordColumnInfo columnInfo = (MyWordColumnInfo) realm.getSchema().getColumnInfo(MyWord.class);
        long pkColumnKey = columnInfo.num_questionColKey;
        MyWord object = null;
        while (objects.hasNext()) {
            object = (MyWord) objects.next();
            // Objects already cached are skipped, which also covers items written earlier as
            // nested list entries.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_question());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.num_partColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$num_part(), false);
                String realmGet$eng_word = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$eng_word();
                if (realmGet$eng_word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eng_wordColKey, rowIndex, realmGet$eng_word, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eng_wordColKey, rowIndex, false);
                }
                String realmGet$category_one_id = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$category_one_id();
                if (realmGet$category_one_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.category_one_idColKey, rowIndex, realmGet$category_one_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.category_one_idColKey, rowIndex, false);
                }

                OsList mean_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mean_listColKey);
                RealmList<MyWordMeaning> mean_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$mean_list();
                if (mean_listList != null && mean_listList.size() == mean_listOsList.size()) {
                    // Replace all items in the list with new ones.
                    int objectsCount = mean_listList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MyWordMeaning mean_listItem = mean_listList.get(i);
                        Long cacheItemIndexmean_list = cache.get(mean_listItem);
                        if (cacheItemIndexmean_list == null) {
                            cacheItemIndexmean_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insertOrUpdate(realm, mean_listItem, cache);
                        }
                        mean_listOsList.setRow(i, cacheItemIndexmean_list);
                    }
                } else {
                    // Remove all current items.
                    mean_listOsList.removeAll();
                    if (mean_listList != null) {
                        // Add the new items.
                        for (MyWordMeaning mean_listItem : mean_listList) {
                            Long cacheItemIndexmean_list = cache.get(mean_listItem);
                            if (cacheItemIndexmean_list == null) {
                                cacheItemIndexmean_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insertOrUpdate(realm, mean_listItem, cache);
                            }
                            mean_listOsList.addRow(cacheItemIndexmean_list);
                        }
                    }
                }

                OsList ref_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ref_listColKey);
                RealmList<MyWordReference> ref_listList = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$ref_list();
                if (ref_listList != null && ref_listList.size() == ref_listOsList.size()) {
                    // Replace all items in the list with new ones.
                    int objectsCount = ref_listList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MyWordReference ref_listItem = ref_listList.get(i);
                        Long cacheItemIndexref_list = cache.get(ref_listItem);
                        if (cacheItemIndexref_list == null) {
                            cacheItemIndexref_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insertOrUpdate(realm, ref_listItem, cache);
                        }
                        ref_listOsList.setRow(i, cacheItemIndexref_list);
                    }
                } else {
                    // Remove all current items.
                    ref_listOsList.removeAll();
                    if (ref_listList != null) {
                        // Add the new items.
                        for (MyWordReference ref_listItem : ref_listList) {
                            Long cacheItemIndexref_list = cache.get(ref_listItem);
                            if (cacheItemIndexref_list == null) {
                                cacheItemIndexref_list = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insertOrUpdate(realm, ref_listItem, cache);
                            }
                            ref_listOsList.addRow(cacheItemIndexref_list);
                        }
                    }
                }

                java.util.Date realmGet$create_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$create_at();
                if (realmGet$create_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_atColKey, rowIndex, realmGet$create_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_atColKey, rowIndex, false);
                }
                java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$update_at();
                if (realmGet$update_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.need_send_to_serverColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$need_send_to_server(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.word_levelColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) object).realmGet$word_level(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed MyWord, following the lists down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth it was filled at. Shared
     * items are therefore copied once, and an object first reached deep can be refilled later from
     * a shallower visit.
     */
    public static MyWord createDetachedCopy(MyWord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 copies its lists and hands depth 1 to the
        // child proxies, while a call made with depth 2 returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyWord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyWord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled at this depth or a shallower one, so the cached
                // copy covers at least as much of the graph.
                return (MyWord) cachedObject.object;
            }
            unmanagedObject = (MyWord) cachedObject.object;
            // The new minimum depth is recorded, and the fields below are rewritten into the same
            // object, so existing references to it see the deeper copy.
            cachedObject.minDepth = currentDepth;
        }
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface unmanagedCopy = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) unmanagedObject;
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface realmSource = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$num_part(realmSource.realmGet$num_part());
        unmanagedCopy.realmSet$num_question(realmSource.realmGet$num_question());
        unmanagedCopy.realmSet$eng_word(realmSource.realmGet$eng_word());
        unmanagedCopy.realmSet$category_one_id(realmSource.realmGet$category_one_id());

        // Deep copy of mean_list
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so a copy
            // cut off here can be told apart from one whose list was empty.
            unmanagedCopy.realmSet$mean_list(null);
        } else {
            RealmList<MyWordMeaning> managedmean_listList = realmSource.realmGet$mean_list();
            RealmList<MyWordMeaning> unmanagedmean_listList = new RealmList<MyWordMeaning>();
            unmanagedCopy.realmSet$mean_list(unmanagedmean_listList);
            // Children are one level deeper. In the example above, the child proxy receives 1 as
            // its current depth.
            int nextDepth = currentDepth + 1;
            int size = managedmean_listList.size();
            for (int i = 0; i < size; i++) {
                MyWordMeaning item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.createDetachedCopy(managedmean_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedmean_listList.add(item);
            }
        }

        // Deep copy of ref_list
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ref_list(null);
        } else {
            RealmList<MyWordReference> managedref_listList = realmSource.realmGet$ref_list();
            RealmList<MyWordReference> unmanagedref_listList = new RealmList<MyWordReference>();
            unmanagedCopy.realmSet$ref_list(unmanagedref_listList);
            int nextDepth = currentDepth + 1;
            int size = managedref_listList.size();
            for (int i = 0; i < size; i++) {
                MyWordReference item = com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.createDetachedCopy(managedref_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedref_listList.add(item);
            }
        }
        // Scalar fields are copied whatever the depth, so only the lists are affected by maxDepth.
        unmanagedCopy.realmSet$create_at(realmSource.realmGet$create_at());
        unmanagedCopy.realmSet$update_at(realmSource.realmGet$update_at());
        unmanagedCopy.realmSet$need_send_to_server(realmSource.realmGet$need_send_to_server());
        unmanagedCopy.realmSet$word_level(realmSource.realmGet$word_level());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject in a single builder pass. All ten columns
     * are set, including both lists, and list items are resolved through the cache or through
     * copyOrUpdate. updateExistingTopLevelObject then applies the collected values.
     */
    static MyWord update(Realm realm, MyWordColumnInfo columnInfo, MyWord realmObject, MyWord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface realmObjectSource = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxyInterface) newObject;
        Table table = realm.getTable(MyWord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.num_partColKey, realmObjectSource.realmGet$num_part());
        builder.addInteger(columnInfo.num_questionColKey, realmObjectSource.realmGet$num_question());
        builder.addString(columnInfo.eng_wordColKey, realmObjectSource.realmGet$eng_word());
        builder.addString(columnInfo.category_one_idColKey, realmObjectSource.realmGet$category_one_id());

        RealmList<MyWordMeaning> mean_listList = realmObjectSource.realmGet$mean_list();
        if (mean_listList != null) {
            RealmList<MyWordMeaning> mean_listRealmList = new RealmList<MyWordMeaning>();
            for (int i = 0; i < mean_listList.size(); i++) {
                MyWordMeaning mean_listItem = mean_listList.get(i);
                MyWordMeaning cachemean_list = (MyWordMeaning) cache.get(mean_listItem);
                if (cachemean_list != null) {
                    mean_listRealmList.add(cachemean_list);
                } else {
                    // Passes true to the child copy, matching the update mode that led here.
                    mean_listRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.MyWordMeaningColumnInfo) realm.getSchema().getColumnInfo(MyWordMeaning.class), mean_listItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mean_listColKey, mean_listRealmList);
        } else {
            // A null source list is written as an empty list, so the stored links are cleared
            // rather than kept.
            builder.addObjectList(columnInfo.mean_listColKey, new RealmList<MyWordMeaning>());
        }

        RealmList<MyWordReference> ref_listList = realmObjectSource.realmGet$ref_list();
        if (ref_listList != null) {
            RealmList<MyWordReference> ref_listRealmList = new RealmList<MyWordReference>();
            for (int i = 0; i < ref_listList.size(); i++) {
                MyWordReference ref_listItem = ref_listList.get(i);
                MyWordReference cacheref_list = (MyWordReference) cache.get(ref_listItem);
                if (cacheref_list != null) {
                    ref_listRealmList.add(cacheref_list);
                } else {
                    ref_listRealmList.add(com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.copyOrUpdate(realm, (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.MyWordReferenceColumnInfo) realm.getSchema().getColumnInfo(MyWordReference.class), ref_listItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ref_listColKey, ref_listRealmList);
        } else {
            builder.addObjectList(columnInfo.ref_listColKey, new RealmList<MyWordReference>());
        }
        builder.addDate(columnInfo.create_atColKey, realmObjectSource.realmGet$create_at());
        builder.addDate(columnInfo.update_atColKey, realmObjectSource.realmGet$update_at());
        builder.addBoolean(columnInfo.need_send_to_serverColKey, realmObjectSource.realmGet$need_send_to_server());
        builder.addInteger(columnInfo.word_levelColKey, realmObjectSource.realmGet$word_level());
        // Applies everything gathered above to the existing row. realmObject already wraps that
        // row and is returned without change.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes a live proxy field by field. Lists appear only as their sizes, for example
     * RealmList<MyWordMeaning>[3].
     */
    @Override
    public String toString() {
        // An invalid object returns this fixed text before any column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyWord = proxy[");
        stringBuilder.append("{num_part:");
        stringBuilder.append(realmGet$num_part());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num_question:");
        stringBuilder.append(realmGet$num_question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eng_word:");
        stringBuilder.append(realmGet$eng_word());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_one_id:");
        stringBuilder.append(realmGet$category_one_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mean_list:");
        stringBuilder.append("RealmList<MyWordMeaning>[").append(realmGet$mean_list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ref_list:");
        stringBuilder.append("RealmList<MyWordReference>[").append(realmGet$ref_list().size()).append("]");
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
        stringBuilder.append(",");
        stringBuilder.append("{word_level:");
        stringBuilder.append(realmGet$word_level());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state, which the static helpers above read to find an object's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, so objects that equals treats as
     * the same row share a hash. XOR folds the key's two 32-bit halves together: key 5 contributes
     * 5, and key 2^32 contributes 1.
     */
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
        // Only proxies of this exact class can compare equal, so an unmanaged MyWord never equals
        // a proxy here.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy aMyWord = (com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy)o;

        BaseRealm otherRealm = aMyWord.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Two proxies of the same row are unequal if exactly one comes from a frozen Realm, or if
        // their Realms sit at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyWord.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match. Together with the path and table name, this
        // identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aMyWord.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a constant, the same "MyWord" used for the schema lookup
     * and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MyWord";
    }
}
