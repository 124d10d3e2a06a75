// Stand-in for Material 3's colour scheme local, defaulting to the baseline light scheme.
package androidx.compose.material3;

import runtime.CompositionLocal;

public final class ColorSchemeKt {
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(new ColorScheme(0xFF6750A4L, 0xFF1C1B1FL));
}
