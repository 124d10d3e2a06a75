// Stand-in for Material 3's TextField: a text field node run by the app's CoreTextField, with its
// label inside. Bit 3 of defaults: enabled takes its default, true.
package androidx.compose.material3;

import functions.Function1;
import functions.Function2;
import runtime.ComposerImpl;
import runtime.Group;

public final class TextField {

    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object style, Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Object composer, int changed, int changed1, int changed2, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Group field = c.startNode("textfield", modifier);
        field.text = value;
        field.action = onValueChange;
        text.field.CoreTextField.coreTextField(value, (functions.Function1) onValueChange::invoke, enabled || (defaults & 8) != 0, c, field);
        label.invoke(c, 0);
        c.endNode();
    }
}
