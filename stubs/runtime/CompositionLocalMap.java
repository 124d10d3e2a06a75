// Stand-in for Compose's CompositionLocalMap: the values provided to a composition.
package runtime;

public final class CompositionLocalMap extends java.util.HashMap<CompositionLocal, Object> {
}
