// Stand-in for AndroidX activity's shared Runnable (shrunk name): runs the task its kind names.
package androidx.activity;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
                ((pairing.PairingManager) this.target).connect();
                break;
        }
    }
}
