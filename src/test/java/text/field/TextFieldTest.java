/*
 * Exercises the contact form's message field by calling the handlers registered on its node
 * directly, instead of simulating touches. Every handler call is followed by a recompose, so the
 * tree shows the new state. Results are read back from the field's text, the object carried by the
 * tap handler, the keyboard's recorded commands and the scroll offset. Positions and boxes are
 * passed as plain objects, so every expected offset follows from those numbers. Two tests build
 * TextLayoutHelper or TextFieldSlots on their own to check clamping, position mapping and scroll
 * direction.
 */
package text.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.MainActivity;
import app.remote.R;
import runtime.Group;

@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private Group field;

    @Before
    public void openContactField() {
        activity.screen.root.find(activity.getString(R.string.contact_us)).click();
        field = activity.screen.root.find(activity.getString(R.string.contact_message));
        // The node found by its label sits inside the field, so the loop climbs to the first
        // ancestor with a focus handler, which holds all the handlers the tests call.
        while (!field.on.containsKey("focus")) {
            field = field.parent;
        }
    }

    /**
     * The call is picked by the handler's arity: one argument, three, or none, with extra
     * arguments ignored. The recompose afterwards keeps nodes and modifiers current for the next
     * lookup.
     */
    private Object on(String what, Object... args) {
        Object handler = field.on.get(what);
        Object result = handler instanceof functions.Function1 ? ((functions.Function1) handler).invoke(args[0])
                : handler instanceof functions.Function3 ? ((functions.Function3) handler).invoke(args[0], args[1], args[2])
                : ((functions.Function0) handler).invoke();
        activity.screen.recompose();
        return result;
    }

    private h0.f0_2 manager() {
        return (h0.f0_2) ((SelectionHandler) field.on.get("tap")).second;
    }

    private String selection() {
        // Renders the value's text followed by the two numbers read from its packed range. For
        // example, setSelection(4, 1) on "hello" reads "hello 4..1".
        long range = manager().j().b;
        return manager().j().a + " " + z1.a0_2.i(range) + ".." + z1.a0_2.d(range);
    }

    /**
     * Polls up to 100 times at 20 ms, about two seconds, then asserts once more, so a timeout
     * fails on the final state.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void focusStartsAndEndsTheInputSessionAndTypingReachesTheMessage() throws Exception {
        f2.e0_2 keyboard = (f2.e0_2) field.on.get("keyboard");
        FocusChangeHandler focus = (FocusChangeHandler) field.on.get("focus");
        field.focus();
        // The focus handler is invoked by hand with the active state, and that call starts the
        // input session.
        focus.invoke(d1.n_2.Active);
        assertEquals(List.of(f2.b0_2.StartInput), keyboard.commands);
        await(() -> focus.viewRequester.shown != null);
        field.type("hi");
        assertEquals("hi", field.text);
        activity.screen.clearFocus();
        assertEquals(List.of(f2.b0_2.StartInput, f2.b0_2.StopInput), keyboard.commands);
        assertNull(focus.state.inputSession);
    }

    @Test
    public void tapFocusesThenPlacesTheCursor() {
        on("positioned", new s1.s_2(0, 0, 200, 40));
        // On an unfocused field a tap only focuses it; the cursor handle comes with the second
        // tap, which collapses the selection to offset 2.
        on("tap", new e1.c_2(ib.d0_2.x(21, 5)));
        assertSame(field, activity.screen.focused);
        assertEquals(HandleState.None, manager().d.handleState.getValue());
        field.type("hello");
        on("tap", new e1.c_2(ib.d0_2.x(21, 5)));
        assertEquals("hello 2..2", selection());
        assertEquals(HandleState.Cursor, manager().d.handleState.getValue());
    }

    @Test
    public void selectionFromInputIsKeptAsGivenAndOutOfRangeIsRejected() {
        field.type("hello");
        // The reversed selection is kept as 4..1, not swapped.
        assertEquals(true, on("setSelection", 4, 1, true));
        assertEquals("hello 4..1", selection());
        manager().d.setShowToolbar(true);
        // 7 lies past the end of "hello", so the call returns false, keeps 4..1 and still hides
        // the toolbar shown just before.
        assertEquals(false, on("setSelection", 2, 7, true));
        assertEquals("hello 4..1", selection());
        assertEquals(false, manager().d.showToolbar.getValue());
        assertEquals(true, on("setSelection", 1, 3, false));
        assertEquals(HandleState.Selection, manager().d.handleState.getValue());
    }

    @Test
    public void toolbarActionsActOnTheValue() {
        field.type("hello");
        on("selectAll");
        assertEquals("hello 0..5", selection());
        assertEquals(true, manager().d.showToolbar.getValue());
        assertEquals(true, on("copy"));
        // The clipboard outlives the cut below, so the last paste brings back the same
        // "hellohello".
        on("paste");
        assertEquals("hellohello", field.text);
        on("selectAll");
        on("cut");
        assertEquals("", field.text);
        on("paste");
        assertEquals("hellohello", field.text);
    }

    @Test
    public void positionedShowsHandlesAndUpdatesTheCursorAnchor() {
        field.type("hello");
        f2.e0_2 keyboard = (f2.e0_2) field.on.get("keyboard");
        on("setSelection", 1, 3, false);
        keyboard.l.b = true;
        on("positioned", new s1.s_2(10, 20, 200, 40));
        assertFalse(manager().toolbar.isEmpty());
        assertEquals(true, manager().d.startHandleVisible.getValue());
        assertEquals(false, manager().d.cursorHandleVisible.getValue());
        assertEquals("Rect(40.0, 20.0, 40.0, 40.0)", keyboard.l.cursor.toString());
        assertFalse(keyboard.l.b);
    }

    @Test
    public void layoutHelperClampsAndMapsPositions() {
        TextLayoutHelper layout = new TextLayoutHelper(new z1.z_2("hello\nworld"));
        layout.startOffset = layout.endOffset = new s1.s_2(0, 0, 100, 50);
        // Points outside are pulled onto the box: (120, -5) becomes (100, 0).
        assertEquals(ib.d0_2.x(100, 0), layout.clampToLayout(ib.d0_2.x(120, -5)));
        // "world" starts at offset 6, so 8 is its third character.
        assertEquals(8, layout.offsetForPosition(true, ib.d0_2.x(21, 25)));
        assertTrue(layout.isPositionOnText(ib.d0_2.x(45, 5)));
        assertFalse(layout.isPositionOnText(ib.d0_2.x(70, 5)));
        layout.endOffset = new s1.s_2(5, 5, 100, 50);
        layout.startOffset.attached = false;
        assertEquals(ib.d0_2.x(3, 4), layout.toLocalPosition(ib.d0_2.x(3, 4)));
    }

    @Test
    public void scrollIsEnabledWithRoomAndReversedUnlessHorizontalRtl() {
        field.type("hi");
        on("positioned", new s1.s_2(0, 0, 200, 40));
        // Two characters leave no room to scroll, so the modifier is disabled and a drag keeps the
        // offset at 0.
        assertTrue(field.modifier.toString().contains("scrollable(Vertical, disabled, reversed)"));
        n0.c1_2 offset = ((TextFieldScrollableState) ((androidx.compose.foundation.gestures.a_2.Scrollable) field.on.get("drag")).state()).scroller().offset;
        on("drag", -30f);
        assertEquals(0f, offset.d(), 0);
        field.type("one\ntwo\nthree\nfour\nfive");
        on("positioned", new s1.s_2(0, 0, 200, 40));
        assertTrue(field.modifier.toString().contains("scrollable(Vertical, reversed)"));
        // Reverse direction negates the drag, so -30 scrolls to 30, and larger drags clamp between
        // 0 and 60.
        on("drag", -30f);
        assertEquals(30f, offset.d(), 0);
        on("drag", -500f);
        assertEquals(60f, offset.d(), 0);
        on("drag", 500f);
        assertEquals(0f, offset.d(), 0);
        on("drag", -500f);
        // Raising the box's last value from 40 to 80 lowers the maximum from 60 to 20, and the
        // offset is clamped down with it.
        on("positioned", new s1.s_2(0, 0, 200, 80));
        assertEquals(20f, offset.d(), 0);
        runtime.ComposerImpl composer = new runtime.ComposerImpl(activity);
        // Horizontal under Rtl is the case that is not reversed, and a maximum of 100 keeps it
        // enabled.
        composer.currentCompositionLocalMap().put(androidx.compose.ui.platform.k1_2.k, l2.j_2.Rtl);
        TextFieldScroller scroller = new TextFieldScroller(u.b1_2.Horizontal);
        scroller.maximum.setValue(100f);
        Object[] made = new Object[1];
        composer.setContent((c, changed) -> made[0] = new TextFieldSlots(scroller, true, null).invoke(modifier.ModifierCompanion.INSTANCE, c, 0));
        assertTrue(made[0].toString().contains("scrollable(Horizontal)"));
    }

    @Test
    public void longClickFocusesAndEntersSelectionMode() {
        on("longClick");
        assertSame(field, activity.screen.focused);
        assertEquals(HandleState.Selection, manager().d.handleState.getValue());
        assertEquals(true, manager().d.showToolbar.getValue());
    }

    @Test
    public void toolbarItemsActThenHide() {
        field.type("hello world");
        // Order matters: Cut empties the text, and the Paste round restores "hello world" from the
        // clipboard.
        for (String item : List.of("Copy", "Cut", "Paste")) {
            on("longClick");
            on("selectAll");
            on("positioned", new s1.s_2(0, 0, 200, 40));
            assertEquals(java.util.Set.of("Copy", "Paste", "Cut", "Select all"), manager().toolbar.keySet());
            manager().toolbar.get(item).invoke();
            activity.screen.recompose();
            assertTrue(manager().toolbar.isEmpty());
            assertEquals("hello world", manager().clipboard);
            assertEquals(item.equals("Cut") ? "" : "hello world", field.text);
        }
    }

    @Test
    public void pointerInputLaunchesTheTapAndLongPressJobs() throws Exception {
        field.type("hello");
        on("positioned", new s1.s_2(0, 0, 200, 40));
        ((Future<?>) on("pointer", new p1.w_2(ib.d0_2.x(11, 5), ib.d0_2.x(41, 5), true))).get();
        // Waiting on the returned future finishes the pointer job, so the selection from x 11 to x
        // 41 is already set; the toolbar appears later and is polled.
        assertEquals("hello 1..4", selection());
        await(() -> !manager().toolbar.isEmpty());
        ((Future<?>) on("pointer", new p1.w_2(ib.d0_2.x(11, 5), ib.d0_2.x(11, 5), false))).get();
        await(() -> manager().toolbar.isEmpty());
    }
}
