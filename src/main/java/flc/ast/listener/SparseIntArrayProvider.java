package flc.ast.listener;

import android.util.SparseIntArray;

import function.NoArgFunction;

import lambda.ArityLambda;

/**
 * Zero-argument factory for empty SparseIntArray objects.
 */
public final class SparseIntArrayProvider extends ArityLambda implements NoArgFunction {
    /**
     * Shared instance. It holds no state, so it can be reused freely.
     */
    public static final SparseIntArrayProvider instance = new SparseIntArrayProvider();

    public SparseIntArrayProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call returns a new array, so callers never share contents.
        return new SparseIntArray();
    }
}
