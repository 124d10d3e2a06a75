// Stand-in for Android's text input service: a keyboard that records its commands and types text.
package f2;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
    public final e_2 l = new e_2();
    public final List<b0_2> commands = new ArrayList<>();
    public j_2 processor;
    public functions.Function1 onValueChange;
    public e1.d_2 focusedRect;

    public final void a(b0_2 command) {
        commands.add(command);
    }

    // The keyboard commits text: the processor edits and the field's owner gets the new value.
    public final void type(String text) {
        onValueChange.invoke(processor.commit(text));
    }
}
