/*
 * A stateless zero-argument Kotlin function that returns a new empty SparseIntArray on each
 * invoke, so the shared instance can serve as a reusable factory.
 */
package flc.ast.listener;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayProvider extends Lambda implements Function0 {
    public static final SparseIntArrayProvider instance = new SparseIntArrayProvider();

    public SparseIntArrayProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
