// Stand-in for Realm Java's io.realm.RealmQuery: filters the stored objects of one class on their
// fields, with the operators the app uses. Conditions are joined by AND; or() starts another
// alternative (AND binds first). sort() and limit() apply to the result in the order they were called.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> ordering = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        alternatives.get(alternatives.size() - 1).add(o -> {
            for (Object value : RealmStore.values(o, fieldName)) {
                if (test.test(value)) return true;
            }
            return false;
        });
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return add(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    /** Matches values equal to one of the given; none match an empty array. */
    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        return add(fieldName, v -> {
            if (values == null) return false;
            for (Object value : values) {
                if (RealmStore.same(v, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values);
    }

    private RealmQuery<E> compared(String fieldName, Object value, Predicate<Integer> sign) {
        return add(fieldName, v -> v != null && sign.test(RealmStore.compare(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    /** '*' matches any run of characters and '?' one character, case-sensitively. */
    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return add(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> v instanceof CharSequence ? ((CharSequence) v).length() > 0
                : v instanceof List ? !((List<?>) v).isEmpty() : v != null);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        if (alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        Comparator<E> byField = (a, b) -> RealmStore.compare(first(a, fieldName), first(b, fieldName));
        Comparator<E> order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        ordering.add(list -> {
            list.sort(order);
            return list;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        ordering.add(list -> list.size() > limit ? new ArrayList<>(list.subList(0, (int) limit)) : list);
        return this;
    }

    private static Object first(Object o, String fieldName) {
        List<Object> values = RealmStore.values(o, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    private List<E> matches() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (RealmModel row : realm.store.rows(clazz)) {
            for (List<Predicate<Object>> conditions : alternatives) {
                if (conditions.stream().allMatch(c -> c.test(row))) {
                    found.add(clazz.cast(row));
                    break;
                }
            }
        }
        return found;
    }

    public RealmResults<E> findAll() {
        List<E> found = matches();
        for (UnaryOperator<List<E>> step : ordering) found = step.apply(found);
        // Unlike Realm's live results, this is a snapshot: the list is filtered, sorted and
        // limited once, and later writes do not change it.
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        List<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return matches().size();
    }

    /** The largest value of a numeric field (Long for integer fields, Double otherwise), or null when nothing matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : matches()) {
            Object value = first(row, fieldName);
            if (value instanceof Number && (max == null || RealmStore.compare(value, max) > 0)) max = (Number) value;
        }
        if (max == null) return null;
        return RealmStore.integral(max) ? (Number) max.longValue() : (Number) max.doubleValue();
    }
}
