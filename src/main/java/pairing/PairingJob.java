/*
 * Closes the given pairing manager when invokeSuspend runs, then returns Unit; create makes a new
 * job for the same manager with the continuation it is passed.
 */
package pairing;

/**
 * Closes the pairing connection.
 */
public final class PairingJob extends ef.h_2 {
    public final PairingManager manager;

    public PairingJob(PairingManager manager, cf.d_2 continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public cf.d_2 create(Object receiver, cf.d_2 continuation) {
        return new PairingJob(this.manager, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) throws Exception {
        this.manager.close();
        return unit.Unit.INSTANCE;
    }
}
