/*
 * Three-argument composable lambdas, where kind picks the body and primary, secondary and flag
 * mean different things per kind. Kind 0 builds a scrolling modifier for a TextFieldScroller and
 * keeps a delta callback, a scrollable state and a TextFieldScrollableState wrapper in the
 * composer. Kind 1 draws a text-button row whose content is whenTrue or whenFalse, chosen by flag.
 * Kind 2 pads the contact screen by the given padding values. Other kinds pass primary and content
 * built from secondary to A on o0_2. Kinds 1 and 2 can skip through skipToGroupEnd.
 */
package text.field;

import composer.ComposerDefaults;

import java.io.Serializable;

import unit.Unit;

public final class TextFieldSlots extends support.Lambda implements functions.Function3 {
    public final int kind;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    /**
     * Takes kind as given, so primary and secondary must fit the casts of that case: Function1 and
     * String for kind 2, Function0 and Function1 for kinds above 2.
     */
    public TextFieldSlots(ye.c_2 function, Serializable serializable, boolean flag, int kind) {
        super(3);
        this.kind = kind;
        this.primary = function;
        this.secondary = serializable;
        this.flag = flag;
    }

    /**
     * Kind 0 constructor: secondary holds the interaction source passed to the scroll modifier.
     */
    public TextFieldSlots(TextFieldScroller scroller, boolean flag, w.m_2 interactionSource) {
        super(3);
        this.kind = 0;
        this.primary = scroller;
        this.flag = flag;
        this.secondary = interactionSource;
    }

    /**
     * Kind 1 constructor: flag later picks whenTrue over whenFalse.
     */
    public TextFieldSlots(boolean flag, functions.Function2 whenTrue, functions.Function2 whenFalse) {
        super(3);
        this.kind = 1;
        this.flag = flag;
        this.primary = whenTrue;
        this.secondary = whenFalse;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        modifier.ModifierCompanion emptyModifier = modifier.ModifierCompanion.INSTANCE;
        boolean flag = this.flag;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.kind) {
            // Every startReplaceableGroup below is matched by a later endReplaceableGroup (five of each). Keep them paired and
            // nested as shown when editing.
            case 0: {
                runtime.Composer composer = (runtime.Composer) obj2;
                runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                composerImpl.startReplaceableGroup(805428266);
                // rtl is 1 only for Rtl layout direction.
                int rtl = composerImpl.consume(androidx.compose.ui.platform.k1_2.k) == l2.j_2.Rtl ? 1 : 0;
                TextFieldScroller scroller = (TextFieldScroller) primary;
                // reverseDirection is true for vertical orientation or any non-Rtl direction; only
                // horizontal Rtl gives false.
                boolean reverseDirection = (u.b1_2) scroller.orientation.getValue() == u.b1_2.Vertical || rtl == 0;
                composerImpl.startReplaceableGroup(1157296644);
                boolean changed = composerImpl.changed(scroller);
                Object rememberedValue = composerImpl.rememberedValue();
                marker.EmptyMarker empty = ComposerDefaults.EMPTY;
                // Rebuilt when scroller changes or on first composition, when the slot still holds
                // the empty marker.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new r.w_2(18, scroller);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.endReplaceableGroup();
                functions.Function1 onDelta = (functions.Function1) rememberedValue;
                composerImpl.startReplaceableGroup(-180460798);
                // The scrollable state at 471 is created once and has no changed check, so it
                // reaches the callback through this State rather than holding onDelta directly.
                runtime.State updatedOnDelta = StateHelpers.rememberUpdatedState(onDelta, composerImpl);
                composerImpl.startReplaceableGroup(-492369756);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == empty) {
                    r.m0_2 deltaHandler = new r.m0_2(updatedOnDelta, 1);
                    u.n_2 scrollableState = new u.n_2(deltaHandler);
                    composerImpl.updateRememberedValue(scrollableState);
                    rememberedValue2 = scrollableState;
                }
                composerImpl.endReplaceableGroup();
                u.w1_2 scrollableState = (u.w1_2) rememberedValue2;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(511388516);
                // Both changed calls run on every pass, since | does not short-circuit; the wrapper is
                // rebuilt when either input changes.
                boolean changed2 = composerImpl.changed(scrollableState) | composerImpl.changed(scroller);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    // The wrapper combines the remembered scrollable state with the scroller.
                    rememberedValue3 = new TextFieldScrollableState(scrollableState, scroller);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                composerImpl.endReplaceableGroup();
                // Scrolling is enabled only when flag is set and scroller.maximum.d() is nonzero.
                modifier.Modifier modifier = androidx.compose.foundation.gestures.a_2.c(emptyModifier, (TextFieldScrollableState) rememberedValue3, (u.b1_2) scroller.orientation.getValue(), null, flag && scroller.maximum.d() != 0.0F, reverseDirection, null, (w.m_2) secondary);
                composerImpl.endReplaceableGroup();
                return modifier;
            }
            case 1: {
                x.x0_2 rowScope = (x.x0_2) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                cd.g0_2.q("$this$TextButton", rowScope);
                // The body is skipped only when the masked flags equal 16 and skipping() holds. Flags 16
                // give 16 & 81 = 16, which may skip; 17 gives 17, which always runs.
                if ((changedFlags & 81) == 16) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // flag picks the content and is also passed to s7.ExpandIcon.
                functions.Function2 content = flag ? (functions.Function2) primary : (functions.Function2) secondary;
                ad.ContactScreenKt.textButtonRow(content, ib.d0_2.a0(composer, 1081881836, new s7.ExpandIcon(0, flag)), composer, 48, 0);
                return unit;
            }
            case 2: {
                x.p0_2 paddingValues = (x.p0_2) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                cd.g0_2.q("it", paddingValues);
                // When bits 14 are clear, 4 or 2 is added from changed(paddingValues) before masking.
                // From 16: +2 gives 18 & 91 = 18, which may skip; +4 gives 20 & 91 = 16, which
                // runs.
                if ((((changedFlags & 14) == 0 ? changedFlags | (((runtime.ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : changedFlags) & 91) == 18) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Padding is applied to an empty modifier, so the screen gets only these padding
                // values.
                modifier.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, paddingValues);
                // primary must be a Function1 and secondary a String here, both set through the
                // general constructor.
                ad.ContactScreenKt.contactScreen(paddedModifier, (functions.Function1) primary, null, (String) secondary, this.flag, composer, 0, 4);
                return unit;
            }
            default: {
                l4.k_2 entry = (l4.k_2) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                cd.g0_2.q("it", entry);
                // Content is built from secondary, cast to Function1, together with flag.
                Object content = ib.d0_2.a0(composer, 1767163501, new o8.ContactContent((functions.Function1) secondary, flag, 1));
                // primary must be a Function0 here.
                com.google.android.gms.internal.measurement.o0_2.A((functions.Function0) primary, false, res.StringRes.contact_us, content, composer, 3072, 2);
                return unit;
            }
        }
    }
}
