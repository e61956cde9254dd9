// Stand-in for Realm's storage engine (librealm-jni, which no desktop JVM loads): one in-memory store
// per configuration path that keeps the app's RealmObject instances for the life of the process.
// Fields are read and written by reflection, by the names the app's queries pass (dots follow links).
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Realm Java hands back a generated proxy subclass for each stored object; this stub instead
 * stores a plain instance of the model class, made by newInstance, and keeps the values in that
 * instance's own fields.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    int openInstances;
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmModel>> keys = new HashMap<>();

    static synchronized RealmStore of(String path) {
        return STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    /** Drops the store of a path; false when there was none. Throws while an instance of it is open. */
    static synchronized boolean delete(String path) {
        RealmStore store = STORES.get(path);
        if (store != null && store.openInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + path);
        }
        return STORES.remove(path) != null;
    }

    // --- rows ---

    synchronized List<RealmModel> rows(Class<?> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized void clear() {
        List<RealmModel> all = new ArrayList<>();
        for (List<RealmModel> rows : tables.values()) all.addAll(rows);
        remove(all);
    }

    synchronized void clear(Class<?> clazz) {
        remove(rows(clazz));
    }

    synchronized boolean remove(Collection<?> objects) {
        Set<RealmModel> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (isManagedHere(o)) gone.add((RealmModel) o);
        }
        if (gone.isEmpty()) return false;
        Set<Class<?>> classes = new HashSet<>();
        for (RealmModel o : gone) classes.add(o.getClass());
        for (Class<?> c : classes) {
            tables.get(c).removeIf(gone::contains);
            if (keys.containsKey(c)) keys.get(c).values().removeIf(gone::contains);
        }
        for (RealmModel o : gone) {
            detach(o);
            ((RealmObject) o).realm$deleted = true;
        }
        return true;
    }

    boolean isManagedHere(Object o) {
        return o instanceof RealmObject && ((RealmObject) o).realm$store == this;
    }

    private static void detach(RealmModel o) {
        if (o instanceof RealmObject) ((RealmObject) o).realm$store = null;
    }

    private void add(RealmModel o) {
        tables.computeIfAbsent(o.getClass(), c -> new ArrayList<>()).add(o);
        Field pk = primaryKey(o.getClass());
        if (pk != null) keys.computeIfAbsent(o.getClass(), c -> new HashMap<>()).put(key(read(o, pk)), o);
        if (o instanceof RealmObject) ((RealmObject) o).realm$store = this;
    }

    private RealmModel byKey(Class<?> clazz, Object key) {
        Map<Object, RealmModel> index = keys.get(clazz);
        return index == null ? null : index.get(key(key));
    }

    private static Object key(Object value) {
        return value instanceof Number && !(value instanceof Double || value instanceof Float)
                ? (Object) ((Number) value).longValue() : value;
    }

    // --- copying in and out ---

    /** Stores a copy of object (and of the objects it links), or updates the stored one with its primary key. */
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null || isManagedHere(object)) return object;
        Object copied = done.get(object);
        if (copied != null) return (E) copied;
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        RealmModel target = null;
        if (pk != null) {
            Object key = read(object, pk);
            target = byKey(clazz, key);
            // On a duplicate primary key, Realm Java throws RealmPrimaryKeyConstraintException.
            // This stub throws a plain RealmException with its own message, both here and in
            // create.
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + key + " .(" + clazz.getSimpleName() + ")");
            }
        }
        boolean created = target == null;
        if (created) target = (RealmModel) newInstance(clazz);
        done.put(object, target);
        for (Field f : fields(clazz)) {
            write(target, f, copyValue(read(object, f), update, done));
        }
        if (created) add(target);
        return (E) target;
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) return copyIn(value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(copyValue(item, update, done));
            return list;
        }
        return value;
    }

    /** A new object with the given primary key, stored at once. */
    synchronized <E> E create(Class<E> clazz, Object primaryKeyValue) {
        Field pk = primaryKey(clazz);
        if (pk == null) throw new RealmException(clazz.getSimpleName() + " does not have a primary key.");
        if (byKey(clazz, primaryKeyValue) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " .(" + clazz.getSimpleName() + ")");
        }
        E object = newInstance(clazz);
        write(object, pk, primaryKeyValue);
        add((RealmModel) object);
        return object;
    }

    /** An unmanaged deep copy; shared objects stay shared in the copy. */
    static <E> E copyOut(E object, Map<Object, Object> done) {
        if (object == null) return null;
        Object copied = done.get(object);
        if (copied != null) return (E) copied;
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = read(object, f);
            if (value instanceof RealmModel) {
                value = copyOut(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? copyOut(item, done) : item);
                value = list;
            }
            write(copy, f, value);
        }
        return copy;
    }

    // --- reflection ---

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            // Unlike Realm Java, which also leaves out fields marked @Ignore, this loop keeps
            // every declared field that is not static, transient or synthetic. It walks up to, but
            // not including, RealmObject.
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            return list;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    /** The values at a field path: "a.b" follows the link a (or each element of the list a) to its field b. */
    static List<Object> values(Object object, String path) {
        String[] names = path.split("\\.");
        List<Object> current = Collections.singletonList(object);
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) continue;
                Object value = read(o, field(o.getClass(), names[i]));
                if (value instanceof RealmList && i < names.length - 1) next.addAll((RealmList<?>) value);
                else next.add(value);
            }
            current = next;
        }
        return current;
    }

    static Object read(Object o, Field f) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    private static void write(Object o, Field f, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName() + ": a RealmObject needs a constructor without arguments.", e);
        }
    }

    // --- comparing ---

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a.equals(b);
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        return ((Comparable<Object>) a).compareTo(b);
    }

    static boolean integral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
