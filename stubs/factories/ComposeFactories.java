// Stand-in for the Compose and coroutines factory functions the app calls.
package factories;

import flow.MutableStateFlow;

public final class ComposeFactories {

    public static MutableStateFlow mutableStateOf(Object value) {
        return new MutableStateFlow(value);
    }

    public static composable.ComposableLambda composableLambda(Object block, boolean tracked, int key) {
        return new composable.ComposableLambda(block, key);
    }

    /** Material 3's Button: a button node that runs onClick, its content inside. */
    public static void button(functions.Function0 onClick, Object modifier, boolean enabled, long color, functions.Function3 content, Object border, Object composer, int changed, int defaults) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.startNode("button", modifier).action = onClick;
        content.invoke(x.x0_2.a, c, 0);
        c.endNode();
    }
}
