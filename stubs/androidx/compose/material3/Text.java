// Stand-in for Material 3's Text: a text node.
package androidx.compose.material3;

import runtime.ComposerImpl;

public final class Text {

    /**
     * Ignores every styling argument Material 3's Text applies, keeping only text and modifier.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, composer);
    }

    public static void text(String text, Object modifier, Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startNode("text", modifier).text = text;
        c.endNode();
    }
}
