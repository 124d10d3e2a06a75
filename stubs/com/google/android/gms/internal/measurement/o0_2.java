// Stand-in for Kotlin runtime helpers gathered under one shrunk name (collection builders, CompletableDeferred).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import coroutines.PendingResult;

public class o0_2 {

    public static ArrayList I(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static List A0(Object[] items) {
        return Arrays.asList(items);
    }

    public static PendingResult g() {
        return new PendingResult();
    }

    /** The screen scaffold: a top bar with the title, whose back arrow runs onBack, then the content. */
    public static void A(functions.Function0 onBack, boolean centered, int title, Object content, runtime.Composer composer, int changed, int defaults) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        runtime.Group bar = c.startNode("topbar", modifier.ModifierCompanion.INSTANCE);
        bar.text = support.ComposeUtils.stringResource(title, c);
        bar.action = onBack;
        c.endNode();
        ((functions.Function3) content).invoke(new x.p0_2(64), c, 0);
    }
}
