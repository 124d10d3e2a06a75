// Stand-in for the Kotlin runtime's SuspendLambda (shrunk name): nothing suspends, the body runs through.
package ef;

public abstract class h_2 extends support.Lambda implements cf.d_2 {

    public h_2(int arity, cf.d_2 completion) {
        super(arity);
    }

    // a copy of the lambda bound to its receiver
    public abstract cf.d_2 create(Object receiver, cf.d_2 completion);

    // the lambda's body; Kotlin code may throw any exception from it
    public abstract Object invokeSuspend(Object result) throws Exception;
}
