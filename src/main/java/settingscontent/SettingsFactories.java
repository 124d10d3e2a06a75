/*
 * Holds three composable lambdas. Each emits one Text whose string stringResource resolves with
 * the composer passed in. The two three-argument lambdas ignore their scope argument, and all
 * three ignore their changed flags.
 */
package settingscontent;

import androidx.compose.material3.Text;

import app.remote.R;

import functions.Function2;
import functions.Function3;

import modifier.ModifierCompanion;

import support.ComposeUtils;

import runtime.Composer;

import unit.Unit;

/**
 * Content of the contact screen: the thank-you button's label, the field's label and the send
 * button's text.
 */
public final class SettingsFactories {
    public static final Function3 ICON_LAMBDA = (scope, composer, changed) -> text(R.string.contact_open_settings, composer);
    public static final Function2 FIELD_LAMBDA = (composer, changed) -> text(R.string.contact_message, composer);
    public static final Function3 BUTTON_LAMBDA = (scope, composer, changed) -> text(R.string.contact_send, composer);

    /**
     * Shared body of the three lambdas. It resolves the id through the current composer and
     * returns Unit, as the function types require.
     */
    private static Object text(int id, Object composer) {
        Text.text(ComposeUtils.stringResource(id, (Composer) composer), ModifierCompanion.INSTANCE, composer);
        return Unit.INSTANCE;
    }
}
