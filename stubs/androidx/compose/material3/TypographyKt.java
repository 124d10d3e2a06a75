// Stand-in for Material 3's typography local.
package androidx.compose.material3;

import runtime.CompositionLocal;

public final class TypographyKt {
    public static final CompositionLocal LocalTypography = new CompositionLocal(new Typography());
}
