// Stand-in for Compose UI's platform composition locals (shrunk name; k is LocalLayoutDirection).
package androidx.compose.ui.platform;

import runtime.CompositionLocal;

public final class k1_2 {
    public static final CompositionLocal k = new CompositionLocal(l2.j_2.Ltr);
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
}
