// Stand-in for Compose's TextInputService: starts and stops sessions on the keyboard.
package f2;

public final class a0_2 {
    public final e0_2 platform = new e0_2();
    public h0_2 current;

    public final h0_2 start(z_2 value, j_2 processor, functions.Function1 onValueChange) {
        // Unlike Compose's service, start also resets the edit processor to value.
        processor.reset(value);
        platform.processor = processor;
        platform.onValueChange = onValueChange;
        platform.a(b0_2.StartInput);
        current = new h0_2(this, platform);
        return current;
    }

    public final void stop(h0_2 session) {
        if (current == session) {
            current = null;
            platform.a(b0_2.StopInput);
        }
    }
}
