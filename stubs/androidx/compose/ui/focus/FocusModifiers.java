// Stand-in for Compose UI's focusRequester modifier.
package androidx.compose.ui.focus;

import focus.FocusRequester;
import modifier.Modifier;

public final class FocusModifiers {

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return modifier.then("focusRequester");
    }
}
