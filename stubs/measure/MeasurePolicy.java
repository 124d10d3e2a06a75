// Stand-in for Compose's MeasurePolicy: how a layout node places its children (recorded only).
package measure;

public record MeasurePolicy(String layout, Object arrangement, Object alignment) {
}
