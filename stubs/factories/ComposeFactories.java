// Stand-in for the Compose and coroutines factory functions the app calls.
package factories;

import flow.MutableStateFlow;

public final class ComposeFactories {

    public static MutableStateFlow mutableStateOf(Object value) {
        return new MutableStateFlow(value);
    }
}
