/*
 * A single Function1 that serves three callbacks, chosen by the kind each constructor sets. The
 * four Object fields are cast to different types in each branch, so the constructor and the case
 * must agree. Kind 0 takes layout coordinates: it stores them and, when flag is set, refreshes the
 * handle visibility flags and pushes text, mapping, layout and geometry into the focused input
 * session. Kind 1 takes a tap position: it requests focus or sends ShowKeyboard, then either
 * places a cursor or hands the position to the manager. Kind 2 sets B on two lf.q_2 objects and
 * forwards the entry to a controller.
 */
package text.field;

import runtime.MutableState;
import unit.Unit;

public final class SelectionHandler extends support.Lambda implements functions.Function1 {
    /**
     * Selects the branch in invoke: 0, 1 or 2 depending on the constructor; any other value would
     * take the default branch.
     */
    public final int kind;
    /**
     * A TextFieldState for kinds 0 and 1, an lf.q_2 for kind 2.
     */
    public final Object first;
    /**
     * An f2.z_2 value for kind 0, a FocusRequester for kind 1, an l4.p_2 controller for kind 2.
     */
    public final Object third;
    /**
     * Kind 0: gates the whole handle and session update. Kind 1: its negation decides whether a
     * focused field asks for the keyboard. Kind 2: passed on to the controller.
     */
    public final boolean flag;
    /**
     * The h0.f0_2 manager for kinds 0 and 1, an lf.q_2 for kind 2.
     */
    public final Object second;
    /**
     * An f2.s_2 offset mapping for kinds 0 and 1, a ze.k_2 for kind 2.
     */
    public final Object fourth;

    public SelectionHandler(TextFieldState state, focus.FocusRequester focusRequester, boolean flag, h0.f0_2 manager, f2.s_2 offsetMapping) {
        super(1);
        this.kind = 1;
        this.first = state;
        this.third = focusRequester;
        this.flag = flag;
        this.second = manager;
        this.fourth = offsetMapping;
    }

    public SelectionHandler(lf.q_2 firstFlag, lf.q_2 secondFlag, l4.p_2 controller, boolean flag, ze.k_2 options) {
        super(1);
        this.kind = 2;
        this.first = firstFlag;
        this.second = secondFlag;
        this.third = controller;
        this.flag = flag;
        this.fourth = options;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        HandleState cursor = HandleState.Cursor;
        HandleState selection = HandleState.Selection;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                s1.s_2 coordinates = (s1.s_2) obj;
                TextFieldState state = (TextFieldState) this.first;
                // Coordinates are stored and copied into the holder's startOffset before anything
                // else, so the clamping and mapping below use the newest position.
                state.layoutCoordinates = coordinates;
                TextLayoutHelper layoutResultHolder = state.getLayoutResultHolder();
                if (layoutResultHolder != null) {
                    layoutResultHolder.startOffset = coordinates;
                }
                if (this.flag) {
                    MutableState handleState = state.handleState;
                    HandleState value = (HandleState) handleState.getValue();
                    MutableState cursorHandleVisible = state.cursorHandleVisible;
                    boolean visible;
                    // Selection state refreshes all three visibility flags, Cursor state only
                    // cursorHandleVisible, and None none of them; the session update below runs in
                    // every case.
                    if (value == selection) {
                        if ((Boolean) state.showToolbar.getValue()) {
                            ((h0.f0_2) this.second).n();
                        } else {
                            ((h0.f0_2) this.second).k();
                        }
                        h0.f0_2 manager = (h0.f0_2) this.second;
                        boolean startVisible = StateHelpers.isHandleInVisibleBounds(manager, true);
                        state.startHandleVisible.setValue(startVisible);
                        boolean endVisible = StateHelpers.isHandleInVisibleBounds(manager, false);
                        state.endHandleVisible.setValue(endVisible);
                        // In selection state, cursorHandleVisible takes z1.a0_2.c of the value's
                        // range b.
                        visible = z1.a0_2.c(((f2.z_2) this.third).b);
                        cursorHandleVisible.setValue(visible);
                    } else if ((HandleState) handleState.getValue() == cursor) {
                        visible = StateHelpers.isHandleInVisibleBounds((h0.f0_2) this.second, true);
                        cursorHandleVisible.setValue(visible);
                    }
                    f2.z_2 textValue = (f2.z_2) this.third;
                    f2.s_2 offsetMapping = (f2.s_2) this.fourth;
                    lf.h_2.J(state, textValue, offsetMapping);
                    TextLayoutHelper layoutResultHolder2 = state.getLayoutResultHolder();
                    if (layoutResultHolder2 != null) {
                        f2.h0_2 session = state.inputSession;
                        if (session != null && state.isFocused()) {
                            s1.s_2 innerCoordinates = layoutResultHolder2.startOffset;
                            // Geometry is sent only when a session exists, the field is focused,
                            // the inner coordinates are attached and outer ones are present; any
                            // missing piece skips the update without error.
                            if (innerCoordinates != null && innerCoordinates.q()) {
                                s1.s_2 outerCoordinates = layoutResultHolder2.endOffset;
                                if (outerCoordinates != null) {
                                    long origin = innerCoordinates.g(e1.c_2.b);
                                    e1.d_2 bounds = androidx.compose.ui.layout.a_2.e(innerCoordinates);
                                    long topLeft = innerCoordinates.f(ib.d0_2.x(bounds.a, bounds.b));
                                    long bottomRight = innerCoordinates.f(ib.d0_2.x(bounds.c, bounds.d));
                                    // visibleRect is built from the two transformed corners of
                                    // bounds, ordered left, top, right, bottom.
                                    e1.d_2 visibleRect = new e1.d_2(e1.c_2.d(topLeft), e1.c_2.e(topLeft), e1.c_2.d(bottomRight), e1.c_2.e(bottomRight));
                                    e1.d_2 outerRect = innerCoordinates.j(outerCoordinates, false);
                                    if (session.a()) {
                                        f2.e_2 update = ((f2.e0_2) session.b).l;
                                        update.h = textValue;
                                        update.j = offsetMapping;
                                        update.i = layoutResultHolder2.layoutResult;
                                        update.k = e1.c_2.a(origin);
                                        update.l = visibleRect;
                                        update.m = outerRect;
                                        // The fields are always written, but update.a() runs only
                                        // when c or b is set.
                                        if (update.c || update.b) {
                                            update.a();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                long position = ((e1.c_2) obj).a;
                TextFieldState state = (TextFieldState) this.first;
                focus.FocusRequester focusRequester = (focus.FocusRequester) this.third;
                // With flag set, an already focused field does not ask for the keyboard again.
                boolean showKeyboard = !this.flag;
                // An unfocused field only requests focus here; the cursor step below runs only if
                // focus is already reported.
                if (!state.isFocused()) {
                    focusRequester.requestFocus();
                } else if (showKeyboard) {
                    f2.h0_2 session = state.inputSession;
                    if (session != null && session.a()) {
                        ((f2.e0_2) session.b).a(f2.b0_2.ShowKeyboard);
                    }
                }
                if (state.isFocused()) {
                    MutableState handleState = state.handleState;
                    // Outside Selection state, the tap places a collapsed cursor; in Selection
                    // state the position goes to manager.f instead.
                    if ((HandleState) handleState.getValue() != selection) {
                        TextLayoutHelper layoutResultHolder = state.getLayoutResultHolder();
                        if (layoutResultHolder != null) {
                            // The position is clamped to the layout bounds before lookup and then
                            // mapped through k; a tap mapping to offset 3 yields the range (3, 3).
                            int offset = ((f2.s_2) this.fourth).k(layoutResultHolder.offsetForPosition(true, position));
                            f2.z_2 newValue = f2.z_2.a(state.processor.a, null, p5.f_2.o(offset, offset), 5);
                            state.onValueChange.invoke(newValue);
                            // With empty text the handle state stays as it was, so it does not
                            // switch to Cursor.
                            if (state.textDelegate.text.length() > 0) {
                                handleState.setValue(cursor);
                            }
                        }
                    } else {
                        ((h0.f0_2) this.second).f(e1.c_2.a(position));
                    }
                }
                return unit;
            }
            default: {
                l4.k_2 entry = (l4.k_2) obj;
                cd.g0_2.q("entry", entry);
                ((lf.q_2) this.first).B = true;
                ((lf.q_2) this.second).B = true;
                ((l4.p_2) this.third).p(entry, this.flag, (ze.k_2) this.fourth);
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 0: the value goes into third and the mapping into fourth, matching the
     * casts in case 0.
     */
    public SelectionHandler(TextFieldState state, h0.f0_2 manager, f2.s_2 offsetMapping, f2.z_2 value, boolean flag) {
        super(1);
        this.kind = 0;
        this.first = state;
        this.flag = flag;
        this.second = manager;
        this.third = value;
        this.fourth = offsetMapping;
    }
}
