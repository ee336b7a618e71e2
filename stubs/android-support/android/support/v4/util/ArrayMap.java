// Stand-in for the Android support library (not the real one): SimpleArrayMap that is also a java.util.Map.
package android.support.v4.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {

    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) put(e.getKey(), e.getValue());
    }

    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            public int size() {
                return ArrayMap.this.size();
            }

            public Iterator<Entry<K, V>> iterator() {
                return new Iterator<Entry<K, V>>() {
                    int i;

                    public boolean hasNext() {
                        return i < size();
                    }

                    // Past the end this throws IndexOutOfBoundsException from the list rather than
                    // the NoSuchElementException the library's iterator throws.
                    public Entry<K, V> next() {
                        int j = i++;
                        return new AbstractMap.SimpleEntry<K, V>(keyAt(j), valueAt(j)) {
                            public V setValue(V value) {
                                super.setValue(value);
                                return setValueAt(j, value);
                            }
                        };
                    }

                    public void remove() {
                        removeAt(--i);
                    }
                };
            }
        };
    }

    public Set<K> keySet() {
        return asMap().keySet();
    }

    public Collection<V> values() {
        return asMap().values();
    }

    private Map<K, V> asMap() {
        return new AbstractMap<K, V>() {
            public Set<Entry<K, V>> entrySet() {
                return ArrayMap.this.entrySet();
            }
        };
    }
}
