// Stand-in for the Kotlin runtime's base class of lambdas (shrunk name of support.Lambda).
package lf;

public abstract class i_2 extends support.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
