/*
 * Binds the MovieBookmark model to a Realm table: this proxy subclass reads and writes each of the
 * six fields directly on a database row, using column keys that the nested column-info class
 * resolves by name from the schema. A proxy is usable only once realm$injectObjectContext has
 * copied a realm, row and column info from the thread-local object context into proxyState, and
 * the constructor depends on that having happened first. The static half moves data into the
 * realm: insert and insertOrUpdate write objects through native table calls, copy and copyOrUpdate
 * go through an object builder, and the two JSON readers feed those paths. createDetachedCopy goes
 * the other way, filling a plain MovieBookmark from a managed row. Throughout, rows are matched by
 * the string primaryKey column.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark;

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
 * Managed view of one MovieBookmark row. Every getter and setter here overrides the base one and
 * works on the row held in proxyState, using the keys in columnInfo; both stay null until
 * realm$injectObjectContext runs.
 */
public class com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy extends MovieBookmark
    implements RealmObjectProxy, com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface {

    /**
     * Caches the native column key of each persisted field, so accessors do not look columns up by
     * name on every call; super(6) sizes the base for the six columns registered below.
     */
    static final class MovieBookmarkColumnInfo extends ColumnInfo {
        long id_userColKey;
        long phrase_unique_keyColKey;
        long movie_unique_keyColKey;
        long is_bookmarkedColKey;
        long update_atColKey;
        long primaryKeyColKey;

        /**
         * Resolves each key from the "MovieBookmark" object schema; the Java field name and the
         * stored column name are identical for every field here, so each call passes the same name
         * twice.
         */
        MovieBookmarkColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MovieBookmark");
            this.id_userColKey = this.addColumnDetails("id_user", "id_user", objectSchemaInfo);
            this.phrase_unique_keyColKey = this.addColumnDetails("phrase_unique_key", "phrase_unique_key", objectSchemaInfo);
            this.movie_unique_keyColKey = this.addColumnDetails("movie_unique_key", "movie_unique_key", objectSchemaInfo);
            this.is_bookmarkedColKey = this.addColumnDetails("is_bookmarked", "is_bookmarked", objectSchemaInfo);
            this.update_atColKey = this.addColumnDetails("update_at", "update_at", objectSchemaInfo);
            this.primaryKeyColKey = this.addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor handles the mutable flag
         * and copy(src, this) carries over the six keys.
         */
        MovieBookmarkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MovieBookmarkColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to this type, so passing column info for another model fails with
         * ClassCastException. A field added to the model needs a line here as well as in the
         * schema constructor, or copies would keep a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MovieBookmarkColumnInfo src = (MovieBookmarkColumnInfo) rawSrc;
            final MovieBookmarkColumnInfo dst = (MovieBookmarkColumnInfo) rawDst;
            dst.id_userColKey = src.id_userColKey;
            dst.phrase_unique_keyColKey = src.phrase_unique_keyColKey;
            dst.movie_unique_keyColKey = src.movie_unique_keyColKey;
            dst.is_bookmarkedColKey = src.is_bookmarkedColKey;
            dst.update_atColKey = src.update_atColKey;
            dst.primaryKeyColKey = src.primaryKeyColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to, set only by realm$injectObjectContext.
     */
    private MovieBookmarkColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag, excluded fields and construction status; every
     * accessor dereferences it, so a proxy that was never injected fails with
     * NullPointerException.
     */
    private ProxyState<MovieBookmark> proxyState;

    /**
     * Package-private and only reached while BaseRealm.objectContext holds this object's realm and
     * row. The body dereferences proxyState, so injection must already have filled it; after this
     * call setters stop taking the under-construction branch and write straight to the row.
     */
    com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so an already bound proxy keeps its row even if the
        // thread-local context now describes another one.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and filled by the caller just before construction;
        // copyOrUpdate, createOrUpdateUsingJsonObject and newProxyInstance each set it and clear
        // it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller put this model's column info into the context; every call
        // site in this file passes the info for MovieBookmark.class.
        this.columnInfo = (MovieBookmarkColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<MovieBookmark>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before construction finishes store their
        // value or ignore it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id_user() {
        // checkIfValid fails fast when the realm can no longer be used from here, before any
        // native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_userColKey);
    }

    @Override
    public void realmSet$id_user(String value) {
        // Setter calls made before construction finishes count as defaults: they are dropped
        // unless acceptDefaultValue is true, and when kept they go through the table with the
        // default flag set to true rather than through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is required in the schema, so null is rejected in both branches instead
            // of being written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id_user' to null.");
            }
            row.getTable().setString(columnInfo.id_userColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validate the realm, reject null, then write the string
        // to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id_user' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.id_userColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$phrase_unique_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phrase_unique_keyColKey);
    }

    @Override
    public void realmSet$phrase_unique_key(String value) {
        // Same two-phase pattern as realmSet$id_user; this column is also indexed in the schema.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_unique_key' to null.");
            }
            row.getTable().setString(columnInfo.phrase_unique_keyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phrase_unique_key' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.phrase_unique_keyColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$movie_unique_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.movie_unique_keyColKey);
    }

    @Override
    public void realmSet$movie_unique_key(String value) {
        // Same two-phase pattern as the other string setters; this column is indexed as well.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'movie_unique_key' to null.");
            }
            row.getTable().setString(columnInfo.movie_unique_keyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'movie_unique_key' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.movie_unique_keyColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$is_bookmarked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_bookmarkedColKey);
    }

    @Override
    public void realmSet$is_bookmarked(boolean value) {
        // A primitive boolean cannot be null, so unlike the string setters neither branch needs a
        // null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_bookmarkedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_bookmarkedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$update_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.update_atColKey);
    }

    @Override
    public void realmSet$update_at(Date value) {
        // Dates go to a timestamp column; null is rejected for the same required-column reason as
        // the strings.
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
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // During construction the row already carries its key, because both createObjectInternal
        // and the object builder create the row with it, so the call is skipped whatever
        // acceptDefaultValue says.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created; nothing to do here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        // Once built, the key can never change: any later call throws, even one passing the value
        // already stored, because rows are found by this key in insert and copyOrUpdate.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String toString() {
        // Validity is checked first because each getter below would throw on a deleted object or
        // closed realm. For a row with id_user "u1", phrase_unique_key "p1", movie_unique_key
        // "m1", is_bookmarked true, the result starts MovieBookmark =
        // proxy[{id_user:u1},{phrase_unique_key:p1},{movie_unique_key:m1},{is_bookmarked:true},...
        // with the date printed by Date.toString.
        if (!RealmObject.isValid(this)) {
          return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MovieBookmark = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id_user");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id_user());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phrase_unique_key");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$phrase_unique_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("movie_unique_key");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$movie_unique_key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_bookmarked");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$is_bookmarked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("update_at");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$update_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$primaryKey());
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
        // Identity comes from realm path, table name and object key, never from field values, so
        // the hash of a proxy stays the same when its fields are edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0 instead of failing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002, rowIndex ^ (rowIndex >>> 32) is
        // 0x100000003 and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an unmanaged MovieBookmark never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy aMovieBookmark = (com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMovieBookmark.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();

        // Null-safe comparison: paths match when both are null or both are equal strings.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are unequal, and so are two views at different
        // snapshot versions of the realm.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMovieBookmark.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Only after realm, version and table agree does the object key decide; hashCode uses a
        // subset of these same parts, so equal proxies always hash equally.
        if (proxyState.getRow$realm().getObjectKey() != aMovieBookmark.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Writes one object as a new row and returns its object key, recording the mapping in cache. A
     * live object already managed by a realm at the same path is not rewritten; its existing key
     * is returned.
     */
    public static long insert(Realm realm, com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long tableNativePtr = table.getNativePtr();
        MovieBookmarkColumnInfo columnInfo = (MovieBookmarkColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$primaryKey();
        // -1 means no row found; it is also the starting value, so a null key skips the lookup and
        // goes straight to row creation.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row that already has this key makes plain insert fail; insertOrUpdate reuses that
            // row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes, so the caller can map the source object to its row key.
        cache.put(object, rowIndex);
        String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$id_user();
        // Null strings are skipped here, leaving the new row with whatever it was created with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$id_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, rowIndex, realmGet$id_user, false);
        }
        String realmGet$phrase_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$phrase_unique_key();
        if (realmGet$phrase_unique_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phrase_unique_keyColKey, rowIndex, realmGet$phrase_unique_key, false);
        }
        String realmGet$movie_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$movie_unique_key();
        if (realmGet$movie_unique_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.movie_unique_keyColKey, rowIndex, realmGet$movie_unique_key, false);
        }
        // The boolean is written unconditionally since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bookmarkedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$is_bookmarked(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$update_at();
        if (realmGet$update_at != null) {
            // Stored as milliseconds since the epoch, taken from Date.getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single insert: table, column info and key column are looked up once and
     * reused for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long tableNativePtr = table.getNativePtr();
        MovieBookmarkColumnInfo columnInfo = (MovieBookmarkColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark object = null;
        while (objects.hasNext()) {
            object = (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) objects.next();
            // An object already present in the cache, whether from earlier in this loop or from
            // the caller, is skipped rather than written again.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects of a realm at the same path are only recorded with their existing key;
            // nothing is written for them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // The check also sees rows created earlier in this loop, so two distinct objects
                // sharing a key make the second one throw, with the earlier elements already
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$id_user();
            if (realmGet$id_user != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, rowIndex, realmGet$id_user, false);
            }
            String realmGet$phrase_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$phrase_unique_key();
            if (realmGet$phrase_unique_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phrase_unique_keyColKey, rowIndex, realmGet$phrase_unique_key, false);
            }
            String realmGet$movie_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$movie_unique_key();
            if (realmGet$movie_unique_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.movie_unique_keyColKey, rowIndex, realmGet$movie_unique_key, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bookmarkedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$is_bookmarked(), false);
            java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$update_at();
            if (realmGet$update_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
            }
        }
    }

    /**
     * Upsert for one object: same early return for managed objects, but a row that already holds
     * this key is reused and every column is overwritten, and its key is returned.
     */
    public static long insertOrUpdate(Realm realm, com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long tableNativePtr = table.getNativePtr();
        MovieBookmarkColumnInfo columnInfo = (MovieBookmarkColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is kept and written over in place, with no
        // duplicate error.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$id_user();
        if (realmGet$id_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, rowIndex, realmGet$id_user, false);
        } else {
            // Null is written explicitly so an update replaces the old value instead of silently
            // keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.id_userColKey, rowIndex, false);
        }
        String realmGet$phrase_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$phrase_unique_key();
        if (realmGet$phrase_unique_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phrase_unique_keyColKey, rowIndex, realmGet$phrase_unique_key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phrase_unique_keyColKey, rowIndex, false);
        }
        String realmGet$movie_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$movie_unique_key();
        if (realmGet$movie_unique_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.movie_unique_keyColKey, rowIndex, realmGet$movie_unique_key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.movie_unique_keyColKey, rowIndex, false);
        }
        // Always written, as in insert, since the boolean cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bookmarkedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$is_bookmarked(), false);
        java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$update_at();
        // Timestamp in epoch milliseconds, or an explicit null when the source date is null.
        if (realmGet$update_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert: table lookups happen once, and each element follows the single insertOrUpdate
     * path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long tableNativePtr = table.getNativePtr();
        MovieBookmarkColumnInfo columnInfo = (MovieBookmarkColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark object = null;
        while (objects.hasNext()) {
            object = (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) objects.next();
            // Elements already in the cache are skipped, so an instance repeated in the iterator
            // is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects of a realm at the same path only have their existing key recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Without a duplicate check, two elements sharing a key both end up writing the same
            // row, the later one winning.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id_user = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$id_user();
            if (realmGet$id_user != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.id_userColKey, rowIndex, realmGet$id_user, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.id_userColKey, rowIndex, false);
            }
            String realmGet$phrase_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$phrase_unique_key();
            if (realmGet$phrase_unique_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phrase_unique_keyColKey, rowIndex, realmGet$phrase_unique_key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phrase_unique_keyColKey, rowIndex, false);
            }
            String realmGet$movie_unique_key = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$movie_unique_key();
            if (realmGet$movie_unique_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.movie_unique_keyColKey, rowIndex, realmGet$movie_unique_key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.movie_unique_keyColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_bookmarkedColKey, rowIndex, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$is_bookmarked(), false);
            java.util.Date realmGet$update_at = ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$update_at();
            if (realmGet$update_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.update_atColKey, rowIndex, realmGet$update_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.update_atColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged MovieBookmark holding the row's current values. A depth beyond
     * maxDepth or a null input yields null.
     */
    public static com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark createDetachedCopy(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> Map) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The map ties each managed object to a single unmanaged copy within one detach run;
        // CacheData records the shallowest depth at which it was reached.
        CacheData<RealmModel> cachedObject = (CacheData) Map.get(realmObject);
        com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark();
            Map.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as is. Example: cached with
            // minDepth 1 and reached again at depth 2, the cached copy is returned; reached at
            // depth 0, minDepth drops to 0 and its fields are filled again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) cachedObject.object;
            }

            unmanagedObject = (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) unmanagedObject).realmSet$id_user(((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) realmObject).realmGet$id_user());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) unmanagedObject).realmSet$phrase_unique_key(((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) realmObject).realmGet$phrase_unique_key());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) unmanagedObject).realmSet$movie_unique_key(((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) realmObject).realmGet$movie_unique_key());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) unmanagedObject).realmSet$is_bookmarked(((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) realmObject).realmGet$is_bookmarked());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) unmanagedObject).realmSet$update_at(((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) realmObject).realmGet$update_at());
        ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) unmanagedObject).realmSet$primaryKey(((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) realmObject).realmGet$primaryKey());
        // All six values, including the primary key, have been copied; with no link fields in the
        // schema, depth matters only for the reuse check above.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values through an OsObjectBuilder and
     * returns that same proxy. The primary key is added too, carrying the value that located the
     * row in copyOrUpdate.
     */
    static com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark update(Realm realm, MovieBookmarkColumnInfo columnInfo, com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark realmObject, com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.id_userColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$id_user());
        builder.addString(columnInfo.phrase_unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$phrase_unique_key());
        builder.addString(columnInfo.movie_unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$movie_unique_key());
        builder.addBoolean(columnInfo.is_bookmarkedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$is_bookmarked());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$update_at());
        builder.addString(columnInfo.primaryKeyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$primaryKey());
        // Applies the collected values as an update of the existing top-level object instead of
        // creating a new one; flags given to the builder shape how it is done.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the realm's actual schema, so the keys come from the opened file rather than
     * from expectedObjectSchemaInfo.
     */
    public static MovieBookmarkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MovieBookmarkColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name registered in the schema and used by the column info lookup.
     */
    public static String getSimpleClassName() {
        return "MovieBookmark";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MovieBookmark";
    }

    /**
     * Describes the table this proxy expects: one class named "MovieBookmark", sized for six
     * persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MovieBookmark", false, 6, 0);
        // The three flags after the type are primary key, indexed and required: every column is
        // required, the two unique-key strings are indexed, and only primaryKey is the primary
        // key.
        builder.addPersistedProperty(NO_ALIAS, "id_user", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "phrase_unique_key", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "movie_unique_key", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "is_bookmarked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "update_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * With update true, an existing row whose key matches the JSON primaryKey is wrapped in a
     * proxy; otherwise, or when nothing matches, a new object is created with that key. Each field
     * is then applied only when its name is present, so absent names leave the row's current
     * values.
     */
    public static MovieBookmark createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
            long pkColumnKey = ((MovieBookmarkColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)).primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so even with update true it falls through to
            // creation with a null key.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only long enough to construct the proxy; the finally
                    // block clears it even if construction throws, so later constructions on this
                    // thread do not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation needs the key field to be present, even if its value is null; without it
            // this throws before any row is made.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy) realm.createObjectInternal(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy) realm.createObjectInternal(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class, json.getString("primaryKey"), true, excludeFields);
            }
        }
        if (json.has("id_user")) {
            if (json.isNull("id_user")) {
                // An explicit null reaches the setter's required-column check and throws
                // IllegalArgumentException, after the row has already been created.
                obj.realmSet$id_user(null);
            } else {
                obj.realmSet$id_user((String) json.getString("id_user"));
            }
        }
        if (json.has("phrase_unique_key")) {
            if (json.isNull("phrase_unique_key")) {
                obj.realmSet$phrase_unique_key(null);
            } else {
                obj.realmSet$phrase_unique_key((String) json.getString("phrase_unique_key"));
            }
        }
        if (json.has("movie_unique_key")) {
            if (json.isNull("movie_unique_key")) {
                obj.realmSet$movie_unique_key(null);
            } else {
                obj.realmSet$movie_unique_key((String) json.getString("movie_unique_key"));
            }
        }
        if (json.has("is_bookmarked")) {
            if (json.isNull("is_bookmarked")) {
                // A JSON null cannot reach the primitive boolean setter, so it is rejected here
                // directly.
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_bookmarked' to null.");
            } else {
                obj.realmSet$is_bookmarked((boolean) json.getBoolean("is_bookmarked"));
            }
        }
        if (json.has("update_at")) {
            if (json.isNull("update_at")) {
                obj.realmSet$update_at(null);
            } else {
                // Accepts a date string, parsed by JsonUtils.stringToDate, or a number read as
                // epoch milliseconds; for example 86400000 gives one day after the epoch.
                Object timestamp = json.get("update_at");
                if (timestamp instanceof String) {
                    obj.realmSet$update_at(JsonUtils.stringToDate((String)timestamp));
                } else {
                    obj.realmSet$update_at(new Date(json.getLong("update_at")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads a JSON object field by field into an unmanaged MovieBookmark, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same key is updated rather than duplicated.
     * Names it does not know are skipped.
     */
    public static MovieBookmark createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MovieBookmark obj = new MovieBookmark();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_user")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$id_user((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before the loop goes on, or
                    // the next nextName call would find a value where a name is expected.
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$id_user(null);
                }
            } else if (name.equals("phrase_unique_key")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$phrase_unique_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$phrase_unique_key(null);
                }
            } else if (name.equals("movie_unique_key")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$movie_unique_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$movie_unique_key(null);
                }
            } else if (name.equals("is_bookmarked")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$is_bookmarked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // A null for the primitive field is consumed first and then rejected, stopping
                    // the whole read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_bookmarked' to null.");
                }
            } else if (name.equals("update_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A number is taken as epoch milliseconds; any other non-null token is read as
                    // a string and parsed.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Only non-negative numbers set the date: -1 or below leaves the field as
                        // the new object had it, while 0 becomes the epoch itself.
                        if (timestamp > -1) {
                            ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$update_at(new Date(timestamp));
                        }
                    } else {
                        ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$update_at(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$update_at(null);
                }
            } else if (name.equals("primaryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) obj).realmSet$primaryKey(null);
                }
                // Set even for a null key, because the rule below only demands that the field be
                // present.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so a missing key is reported only once the
        // stream has been consumed to the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The copy goes through copyOrUpdate with update enabled, matching on the key read above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for bringing an object in: live objects of a realm at the same path come back
     * unchanged, cached sources reuse their earlier proxy, and otherwise update chooses between
     * overwriting an existing row and creating a new one.
     */
    public static com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark copyOrUpdate(Realm realm, MovieBookmarkColumnInfo columnInfo, com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Tested before the path, so an object from another thread's realm fails even when
                // both realms point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object from a realm at another path falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the proxy made for it, so it is never
        // copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) cachedRealmObject;
        } else {
            com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy realmObject = null;
            if (update) {
                Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
                long pkColumnKey = columnInfo.primaryKeyColKey;
                // Looks up the source's key; with update requested but no matching row, update is
                // switched off and the object is created instead.
                long rowIndex = table.findFirstString(pkColumnKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) object).realmGet$primaryKey());
                if (rowIndex == Table.NO_MATCH) {
                    update = false;
                } else {
                    try {
                        // acceptDefaultValue false keeps any setter call during construction from
                        // touching the existing row; the proxy is cached before update runs.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update returns the proxy built above; copy creates a fresh row.
            return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all six values via OsObjectBuilder and wraps it in a proxy. A
     * source already in the cache returns its earlier proxy.
     */
    public static com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark copy(Realm realm, MovieBookmarkColumnInfo columnInfo, com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) cachedRealmObject;
        }
        Table table = realm.getTable(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.id_userColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$id_user());
        builder.addString(columnInfo.phrase_unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$phrase_unique_key());
        builder.addString(columnInfo.movie_unique_keyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$movie_unique_key());
        builder.addBoolean(columnInfo.is_bookmarkedColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$is_bookmarked());
        builder.addDate(columnInfo.update_atColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$update_at());
        builder.addString(columnInfo.primaryKeyColKey, ((com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxyInterface) newObject).realmGet$primaryKey());
        // The row is built with every collected value, primary key included, in one step before
        // any proxy exists.
        Row newRow = builder.createNewObject();
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy realmObject = newProxyInstance(realm, newRow);

        // Recorded after creation so later references to the same source within this operation
        // reuse this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Binds a new proxy to an existing row: the thread-local context is filled first because the
     * constructor needs proxyState populated from it, and it is cleared afterwards so no later
     * construction on this thread inherits this row.
     */
    static com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class), false, Collections.<String> emptyList());
        io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy proxyObject = new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy();
        objectContext.clear();
        return proxyObject;
    }
}
