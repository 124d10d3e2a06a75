// Stand-in for Compose's TextInputSession: open while its service's current session.
package f2;

public final class h0_2 {
    public final a0_2 service;
    public final Object b;

    public h0_2(a0_2 service, e0_2 platform) {
        this.service = service;
        this.b = platform;
    }

    public final boolean a() {
        return service.current == this;
    }
}
