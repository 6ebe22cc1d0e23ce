package lambda;

/**
 * Base of function objects that know how many arguments they take.
 */
public abstract class ArityLambda {
    private final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
