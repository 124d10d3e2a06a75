// Stand-in for Material 3's ColorScheme, with the colours the app reads.
package androidx.compose.material3;

public record ColorScheme(long primary, long onSurface) {
}
