// Stand-in for Material 3's Typography, with the styles the app reads.
package androidx.compose.material3;

import textstyle.TextStyle;

public final class Typography {
    public final TextStyle bodyLarge = new TextStyle(16);
    public final TextStyle bodySmall = new TextStyle(12);
}
