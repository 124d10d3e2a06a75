// Stand-in for Compose's scrollable modifier (shrunk name; recorded only).
package androidx.compose.foundation.gestures;

public final class a_2 {

    public static a1.m_2 c(modifier.Modifier modifier, u.w1_2 state, u.b1_2 orientation, Object overscroll, boolean enabled, boolean reverseDirection, Object flingBehavior, w.m_2 interactionSource) {
        return modifier.then("scrollable(" + orientation + (enabled ? "" : ", disabled") + (reverseDirection ? ", reversed)" : ")"));
    }
}
