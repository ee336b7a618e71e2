// Stand-in for the Android support library (not the real one): the framework's SparseArray under the support name.
package android.support.v4.util;

import android.util.SparseArray;

public class SparseArrayCompat<E> extends SparseArray<E> {
}
