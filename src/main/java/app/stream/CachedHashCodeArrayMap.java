package app.stream;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * A {@link ArrayMap} that caches its hash code and clears the cache on every modification.
 *
 * @param <K> The type of keys in the map.
 * @param <V> The type of values in the map.
 */

public final class CachedHashCodeArrayMap<K, V> extends ArrayMap<K, V> {
    /**
     * Cached hash code, or 0 when not computed yet or cleared by a modification.
     */
    public int k;

    @Override
    public V setValueAt(int index, V value) {
        // Zero means no cached hash, so every modifying method clears it before changing contents.
        this.k = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public void clear() {
        // An empty map hashes to 0, so after clear() every hashCode call recomputes.
        this.k = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // A map whose real hash is zero is recomputed on every call.
        if (this.k == 0) {
            this.k = super.hashCode();
        }
        return this.k;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.k = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        this.k = 0;
        return (V) super.removeAt(index);
    }

    @Override
    public V put(K key, V value) {
        // A put that replaces a value with an equal one still clears the cache.
        this.k = 0;
        return (V) super.put(key, value);
    }
}
