// Stand-in for the Android support library (not the real one): object pools as Glide uses them.
package android.support.v4.util;

public final class Pools {
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SimplePool(int maxPoolSize) {
            pool = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        public T acquire() {
            if (size == 0) return null;
            T t = (T) pool[--size];
            pool[size] = null;
            return t;
        }

        /**
         * Pooling an instance twice is accepted here; the library throws IllegalStateException.
         */
        public boolean release(T instance) {
            if (size == pool.length) return false;
            pool[size++] = instance;
            return true;
        }
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {
        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        public synchronized T acquire() {
            return super.acquire();
        }

        public synchronized boolean release(T instance) {
            return super.release(instance);
        }
    }
}
