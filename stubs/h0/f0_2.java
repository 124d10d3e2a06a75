// Stand-in for Compose's TextFieldSelectionManager, with a clipboard of its own.
package h0;

import java.util.Map;

import text.field.TextFieldActionRunner;
import text.field.TextFieldState;
import text.field.HandleState;

public final class f0_2 {
    public TextFieldState d;
    public functions.Function1 c;
    public f2.z_2 value = new f2.z_2(z1.f_2.a, z1.a0_2.b);
    public f2.z_2 q = value;
    public f2.s_2 mapping = f2.s_2.IDENTITY;
    /** The shown toolbar's items, from label to action; empty while hidden. */
    public Map<String, functions.Function0> toolbar = Map.of();
    public String clipboard;
    public focus.FocusRequester focusRequester;

    public static f2.z_2 d(z1.e_2 text, long selection) {
        return new f2.z_2(text, selection);
    }

    public final f2.z_2 j() {
        return value;
    }

    private int min() {
        return Math.min(z1.a0_2.i(value.b), z1.a0_2.d(value.b));
    }

    private int max() {
        return Math.max(z1.a0_2.i(value.b), z1.a0_2.d(value.b));
    }

    // Replaces the selection with text and puts the cursor after it.
    private void replaceSelection(String text) {
        String old = value.a.B;
        c.invoke(d(new z1.e_2(old.substring(0, min()) + text + old.substring(max())), p5.f_2.o(min() + text.length(), min() + text.length())));
        m(HandleState.None);
    }

    // Copy; with cancelSelection the selection collapses at its end.
    public final void c(boolean cancelSelection) {
        if (z1.a0_2.c(value.b)) {
            return;
        }
        clipboard = value.a.B.substring(min(), max());
        if (cancelSelection) {
            c.invoke(d(value.a, p5.f_2.o(max(), max())));
            m(HandleState.None);
        }
    }

    public final void e() {
        if (clipboard != null) {
            replaceSelection(clipboard);
        }
    }

    public final void l() {
        if (!z1.a0_2.c(value.b)) {
            clipboard = value.a.B.substring(min(), max());
            replaceSelection("");
        }
    }

    // Enters selection mode, asking for focus first.
    public final void g(boolean showToolbar) {
        if (d != null && !d.isFocused() && focusRequester != null) {
            focusRequester.requestFocus();
        }
        q = value;
        if (d != null) {
            d.setShowToolbar(showToolbar);
        }
        m(HandleState.Selection);
    }

    public final void k() {
        toolbar = Map.of();
    }

    /**
     * Offers all four items every time, unlike Compose, which drops items that cannot apply, such
     * as copy or cut with a collapsed selection and paste while the clipboard has no text.
     */
    public final void n() {
        toolbar = Map.of("Copy", new TextFieldActionRunner(this, 4), "Paste", new TextFieldActionRunner(this, 5), "Cut", new TextFieldActionRunner(this, 6), "Select all", new TextFieldActionRunner(this, 7));
    }

    // Collapses the selection at a tapped position, or at its end without one.
    public final void f(e1.c_2 position) {
        if (!z1.a0_2.c(value.b)) {
            int offset = max();
            if (position != null && d != null && d.getLayoutResultHolder() != null) {
                offset = mapping.k(d.getLayoutResultHolder().offsetForPosition(true, position.a));
            }
            c.invoke(d(value.a, p5.f_2.o(offset, offset)));
        }
        m(position != null && value.a.length() > 0 ? HandleState.Cursor : HandleState.None);
        k();
    }

    public final void m(HandleState handleState) {
        if (d != null) {
            d.handleState.setValue(handleState);
        }
    }
}
