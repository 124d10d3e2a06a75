package adapters;

import support.Lambda;
import functions.Function0;
import functions.Function1;

/** Kind 7, the thank-you button's onClick: calls onSettings with the settings route. */
public final class FunctionAdapter extends Lambda implements Function0 {
    public static final String SETTINGS_ROUTE = "settings";
    public final Function1 onSettings;

    public FunctionAdapter(int kind, Function1 onSettings) {
        super(0);
        this.onSettings = onSettings;
    }

    @Override
    public Object invoke() {
        return this.onSettings.invoke(SETTINGS_ROUTE);
    }
}
