// Stand-in for the Kotlin runtime's base class of lambdas.
package support;

public abstract class Lambda implements java.io.Serializable {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
