/*
 * Composes a text field's behaviour. It remembers, across recompositions, a manager holding the
 * TextFieldState, a focus requester and the current value, together with a service, a view
 * requester, a vertical scroller and an io-dispatched coroutine scope. Each call syncs the
 * remembered state with the owner's text, installs a callback that reports edits to onValueChange,
 * and fills node.on with handlers for keyboard, focus, tap, layout, selection, clipboard, pointer
 * and drag. The replaceable group opened at the start is closed at the end.
 */
package text.field;

import java.util.Map;

/**
 * The text field's core: remembers its state and selection manager and hands the handlers to the
 * field's node, so that typed text goes through the input session and TextFieldState.onValueChange.
 */
public final class CoreTextField {

    public static void coreTextField(String text, functions.Function1 onValueChange, boolean enabled, runtime.ComposerImpl composer, runtime.Group node) {
        composer.startReplaceableGroup(-1248232722);
        // This runs only on the first composition, so the text passed then seeds the state, layout
        // and value. Later texts are handled by the checks below.
        h0.f0_2 manager = (h0.f0_2) composer.remember(() -> {
            h0.f0_2 created = new h0.f0_2();
            created.d = new TextFieldState(new TextDelegate(new z1.e_2(text)), composer.recomposeScope());
            created.d.layoutResultState.setValue(new TextLayoutHelper(new z1.z_2(text)));
            created.focusRequester = new focus.FocusRequester();
            created.value = new f2.z_2(new z1.e_2(text), p5.f_2.o(text.length(), text.length()));
            return created;
        });
        f2.a0_2 service = (f2.a0_2) composer.remember(f2.a0_2::new);
        c0.e_2 viewRequester = (c0.e_2) composer.remember(c0.e_2::new);
        TextFieldScroller scroller = (TextFieldScroller) composer.remember(() -> new TextFieldScroller(u.b1_2.Vertical));
        vf.x_2 scope = (vf.x_2) composer.remember(() -> support.Helpers.createScope(coroutines.DispatcherHolder.io));
        TextFieldState state = manager.d;
        // The owner's text wins over the kept value; a new text gets a new layout.
        f2.z_2 value = manager.j();
        if (!value.a.B.equals(text)) {
            value = new f2.z_2(new z1.e_2(text), p5.f_2.o(text.length(), text.length()));
        }
        if (!text.equals(state.textDelegate.text.B)) {
            state.textDelegate = new TextDelegate(value.a);
            TextLayoutHelper layout = new TextLayoutHelper(new z1.z_2(text));
            layout.startOffset = layout.endOffset = state.layoutCoordinates;
            state.layoutResultState.setValue(layout);
        }
        // The processor is reset only when its value differs, so a recomposition with an unchanged
        // value keeps its edit state.
        if (!value.equals(state.processor.a)) {
            state.processor.reset(value);
        }
        manager.value = value;
        // TextDragObserver invokes manager.c, so values from long presses and drags also pass
        // through the state's onValueChange.
        manager.c = state.onValueChange;
        // The callback is replaced on every composition so it captures the latest text and
        // onValueChange. The owner hears only of values whose text differs from the composed text,
        // so a cursor move alone stays silent.
        state.callback = changed -> {
            manager.value = (f2.z_2) changed;
            if (!manager.value.a.B.equals(text)) {
                onValueChange.invoke(manager.value.a.B);
            }
            return unit.Unit.INSTANCE;
        };
        manager.focusRequester.node = node;
        f2.s_2 mapping = f2.s_2.IDENTITY;
        SelectionHandler positioned = new SelectionHandler(state, manager, mapping, value, enabled);
        TextDragObserver observer = new TextDragObserver(manager);
        Map<String, Object> on = node.on;
        on.put("keyboard", service.platform);
        on.put("focus", new FocusChangeHandler(state, service, value, f2.o_2.DEFAULT, mapping, manager, scope, viewRequester));
        on.put("tap", new SelectionHandler(state, manager.focusRequester, false, manager, mapping));
        // The field's box is its decoration box too.
        on.put("positioned", (functions.Function1) coordinates -> {
            TextLayoutHelper layout = state.getLayoutResultHolder();
            layout.endOffset = (s1.s_2) coordinates;
            // The scroller may move as far as the text runs past the box, and its offset stays within that.
            scroller.maximum.setValue(Math.max(0, layout.layoutResult.lines.length * z1.z_2.LINE_HEIGHT - layout.endOffset.height));
            // Example: a text 100 high in a box 60 high gives a maximum of 40. An offset of 55
            // left over from a longer text is then pulled back to 40. A box taller than the text
            // clamps both values to 0.
            scroller.offset.setValue(Math.min(scroller.offset.d(), scroller.maximum.d()));
            // The scroll bookkeeping happens first, so the selection handler sees the updated
            // layout.
            return positioned.invoke(coordinates);
        });
        on.put("setSelection", new SelectionChangeHandler(state, manager, mapping, value, enabled));
        on.put("cut", new TextFieldActionRunner(manager, 0));
        on.put("copy", new TextFieldActionRunner(manager, 2));
        on.put("paste", new TextFieldActionRunner(manager, 3));
        on.put("selectAll", new TextFieldActionRunner(manager, 7));
        on.put("longClick", new TextFieldActionRunner(manager, 1));
        // Each pointer gesture starts a new TextFieldCoroutine on the remembered scope.
        on.put("pointer", (functions.Function1) gesture -> new TextFieldCoroutine((p1.w_2) gesture, observer, null).invoke(scope, null));
        Object scroll = new TextFieldSlots(scroller, enabled, null).invoke(modifier.ModifierCompanion.INSTANCE, composer, 0);
        // The scroll modifier is appended to the node's modifier chain, and its inner part also
        // serves as the drag handler.
        node.modifier = ((modifier.Modifier) node.modifier).then(scroll);
        on.put("drag", ((modifier.CombinedModifier) scroll).inner());
        // Closes the group opened at the top. An early return before this line would leave the
        // composer unbalanced.
        composer.endReplaceableGroup();
    }
}
