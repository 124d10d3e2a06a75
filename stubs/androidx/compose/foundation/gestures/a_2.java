// Stand-in for Compose's scrollable modifier (shrunk name): recorded, and a drag
// scrolls its state.
package androidx.compose.foundation.gestures;

public final class a_2 {

    public static modifier.Modifier c(modifier.Modifier modifier, u.w1_2 state, u.b1_2 orientation, Object overscroll, boolean enabled, boolean reverseDirection, Object flingBehavior, w.m_2 interactionSource) {
        return modifier.then(new Scrollable(state, orientation, enabled, reverseDirection));
    }

    /** The recorded element: a drag's delta goes to the state while enabled, negated when reversed. */
    public record Scrollable(u.w1_2 state, u.b1_2 orientation, boolean enabled, boolean reverseDirection) implements functions.Function1 {

        @Override
        public Object invoke(Object delta) {
            return this.enabled ? this.state.a(this.reverseDirection ? -(Float) delta : (Float) delta) : 0f;
        }

        @Override
        public String toString() {
            return "scrollable(" + this.orientation + (this.enabled ? "" : ", disabled") + (this.reverseDirection ? ", reversed)" : ")");
        }
    }
}
