// Stand-in for Material 3's TextFieldColors (nothing is drawn, so no colour is kept).
package androidx.compose.material3;

public final class TextFieldColors {
}
