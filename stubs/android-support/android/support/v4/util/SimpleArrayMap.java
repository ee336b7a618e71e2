// Stand-in for the Android support library (not the real one): a small map kept in insertion order, read by index.
package android.support.v4.util;

import java.util.ArrayList;
import java.util.Objects;

public class SimpleArrayMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public boolean containsValue(Object value) {
        return values.contains(value);
    }

    public V get(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : values.get(i);
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public V setValueAt(int index, V value) {
        return values.set(index, value);
    }

    public V put(K key, V value) {
        int i = indexOfKey(key);
        if (i >= 0) return setValueAt(i, value);
        // New keys go last, so indexes follow insertion order; the library keeps entries sorted by
        // key hash, so keyAt indexes differ.
        keys.add(key);
        values.add(value);
        return null;
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        for (int i = 0; i < map.size(); i++) put(map.keyAt(i), map.valueAt(i));
    }

    public V remove(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : removeAt(i);
    }

    public V removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleArrayMap) || ((SimpleArrayMap<?, ?>) o).size() != size()) return false;
        SimpleArrayMap<?, ?> m = (SimpleArrayMap<?, ?>) o;
        for (int i = 0; i < size(); i++) {
            if (!m.containsKey(keyAt(i)) || !Objects.equals(valueAt(i), m.get(keyAt(i)))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < size(); i++) h += Objects.hashCode(keyAt(i)) ^ Objects.hashCode(valueAt(i));
        return h;
    }
}
