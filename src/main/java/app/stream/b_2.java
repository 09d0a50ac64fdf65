package app.stream;

/**
 * A {@link b.f.a_2} that caches its hash code and clears the cache on every modification.
 *
 * @param <K> The type of keys in the map.
 * @param <V> The type of values in the map.
 */

public final class b_2<K, V> extends b.f.a_2<K, V> {
    public int k;

    @Override
    public V k(int index, V value) {
        // Zero means no cached hash, so every modifying method clears it before changing contents.
        this.k = 0;
        // Keys and values are interleaved in d, so entry 2 keeps its value at slot 5.
        int valueIndex = (index << 1) + 1;
        Object[] values = this.d;
        V old = (V) values[valueIndex];
        values[valueIndex] = value;
        return old;
    }

    @Override
    public void clear() {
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
    public void i(b.f.h<? extends K, ? extends V> map) {
        this.k = 0;
        super.i(map);
    }

    @Override
    public V j(int index) {
        this.k = 0;
        return (V) super.j(index);
    }

    @Override
    public V put(K key, V value) {
        this.k = 0;
        return (V) super.put(key, value);
    }
}
