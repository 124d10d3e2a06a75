// Stand-in for Compose UI's draw modifiers (recorded only).
package androidx.compose.ui.draw;

import modifier.Modifier;

public final class DrawModifiers {

    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier.then("alpha(" + alpha + ")");
    }

    public static Modifier clip(Modifier modifier, shape.Shapes shape) {
        return modifier.then("clip(" + shape + ")");
    }
}
