// Stand-in for Compose's CompositionLocal: a key with the value used when none is provided.
package runtime;

public record CompositionLocal(Object defaultValue) {
}
