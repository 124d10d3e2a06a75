// Stand-in for Compose's TextFieldDelegate.restartInput: starts an input session for a value.
package pd;

public final class d_2 {
    public static f2.h0_2 s(f2.a0_2 service, f2.z_2 value, f2.j_2 processor, f2.o_2 options, functions.Function1 onValueChange, functions.Function1 onImeAction) {
        return service.start(value, processor, onValueChange);
    }
}
