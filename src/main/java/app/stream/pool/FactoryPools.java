package app.stream.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Creates pools that build missing objects with a {@link b_2}, reset released objects with an
 * {@link e_2} and keep the pooled flag of {@link d_2} objects up to date.
 */
public final class FactoryPools {

    /**
     * Released objects go back unchanged, because the resetter used here does nothing. The pool
     * keeps at most max instances.
     */
    public static <T extends d_2> Pools.Pool<T> a(int max, b_2<T> factory) {
        e_2<T> resetter = (e_2) FactoryPools.a;
        return new c_2<T>(new Pools.SynchronizedPool<T>(max), factory, resetter);
    }

    /**
     * Pool that creates objects with its factory when the underlying pool is empty and resets
     * objects before they go back into it.
     *
     * @param <T> The type of object kept in the pool.
     */
    public static final class c_2<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> c_4;
        public final b_2<T> a;
        public final e_2<T> b;

        public c_2(Pools.Pool<T> pool, b_2<T> factory,
                   e_2<T> resetter) {
            this.c_4 = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            T result = c_4.acquire();
            // The factory runs only when the pool returns null. Its result must not be null,
            // because verbose logging calls getClass on it.
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Objects leaving the pool are flagged as not pooled.
            if (result instanceof d_2) {
                ((c.b.a.r.k.d_2.b_2) ((d_2) result).f()).a = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The pooled flag is set before the resetter runs and before the underlying pool
            // accepts or refuses the object.
            if (instance instanceof d_2) {
                ((c.b.a.r.k.d_2.b_2) ((d_2) instance).f()).a = true;
            }
            b.a(instance);
            return c_4.release(instance);
        }
    }

    /**
     * Shared resetter that ignores every object. The unchecked cast in a(int, b_2) lets it serve
     * any type.
     */
    public static final e_2<Object> a =
            new e_2<Object>() {
                @Override
                public void a(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Resets objects before they are returned to the pool.
     *
     * @param <T> The type of object to reset.
     */
    public interface e_2<T> {
        void a(T object);
    }

    /**
     * Creates new instances of an object of a given type for the pool.
     *
     * @param <T> The type of object to create for the pool.
     */
    public interface b_2<T> {
        T a();
    }


    /**
     * Gives access to the state object that records whether an object is currently pooled.
     */
    public interface d_2 {
        c.b.a.r.k.d_2 f();
    }

}
