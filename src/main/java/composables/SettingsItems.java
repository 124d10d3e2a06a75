/*
 * Builds the settings screen from three items: a switch bound to the view-model's smart setting, a
 * swatch of the theme's primary colour, and a contact button node. The switch and the swatch each
 * open a restart group and register a restart lambda with all of their arguments. A toggle flows
 * from the switch node's action through onChange to the view-model, which writes the same state
 * the switch reads.
 */
package composables;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Text;
import app.remote.R;
import app.settings.ColorComposable;
import app.settings.SwitchComposable;
import com.allrcs.remote_for_midea_ac.core.model.data.SwitchSettingsValue;
import com.allrcs.remote_for_midea_ac.feature.settings.SettingsViewModel;
import functions.Function0;
import functions.Function2;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Group;
import runtime.MutableState;
import runtime.SnapshotMutableState;
import support.ComposeUtils;
import unit.Unit;

/** The settings screen and its items, each item in a restart scope of its own. */
public final class SettingsItems {

    /** The view-model's switch setting, a preview of the primary colour and the entry to contact. */
    public static void settingsScreen(SettingsViewModel viewModel, Function0 onContact, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        SwitchSettingsValue smart = viewModel.smart;
        // Toggles go through setSwitch, which writes the value's checked state that this switch
        // reads the next time it composes.
        switchSetting(ModifierCompanion.INSTANCE, true, smart, (value, checked) -> {
            viewModel.setSwitch((SwitchSettingsValue) value, (Boolean) checked);
            return Unit.INSTANCE;
        }, smart.title, smart.summary, c, 0, 0);
        colorPreview(((ColorScheme) c.consume(ColorSchemeKt.LocalColorScheme)).primary(), c, 0);
        Group entry = c.startNode("button", ModifierCompanion.INSTANCE);
        entry.text = ComposeUtils.stringResource(R.string.contact_us, c);
        // The button's action is onContact itself, so a tap calls it with no arguments.
        entry.action = onContact;
        c.endNode();
    }

    /** A swatch showing the colour's code; a tap marks it picked. */
    public static void colorPreview(long color, Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1110720574);
        // The picked flag belongs to this swatch alone and is remembered across its
        // recompositions.
        MutableState picked = (MutableState) c.remember(() -> new SnapshotMutableState(Boolean.FALSE));
        Group swatch = c.startNode("swatch", ModifierCompanion.INSTANCE);
        // %08X pads to at least eight upper-case hex digits, so 0x1A prints as #0000001A; a longer
        // value prints in full, and a negative long prints as sixteen two's-complement digits.
        swatch.text = String.format("#%08X", color);
        swatch.value = picked.getValue();
        // Each tap flips the flag, so the swatch's value alternates false, true, false.
        swatch.action = (Function0) () -> {
            picked.setValue(!(Boolean) picked.getValue());
            return Unit.INSTANCE;
        };
        c.endNode();
        // The restart lambda is given the same colour and changed mask for a re-run of this swatch
        // alone.
        c.endRestartGroup().updateScope(new ColorComposable(color, changed));
    }

    /** A switch with its title, then its summary; a toggle hands onChange the value and its new state. */
    public static void switchSetting(Modifier modifier, boolean enabled, SwitchSettingsValue value, Function2 onChange, int title, int summary, Composer composer, int changed, int changed1) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(1464413370);
        // Read once here, and the action below captures it, so a tap sends the opposite of the
        // state as of this composition.
        boolean checked = (Boolean) value.checked.getValue();
        Group toggle = c.startNode("switch", modifier);
        toggle.text = ComposeUtils.stringResource(title, c);
        toggle.value = checked;
        // When the switch is disabled its node gets no action, so onChange is never called from
        // it.
        toggle.action = enabled ? (Function0) () -> onChange.invoke(value, !checked) : null;
        c.endNode();
        // The summary is a separate text after the switch node, not part of the node.
        Text.text(ComposeUtils.stringResource(summary, c), ModifierCompanion.INSTANCE, c);
        // Every argument goes to the restart lambda, so a re-run rebuilds the same switch.
        c.endRestartGroup().updateScope(new SwitchComposable(modifier, enabled, value, onChange, title, summary, changed, changed1));
    }
}
