/*
 * Restart block for a switch setting row: when the composer reruns it, it calls switchSetting
 * again with the modifier, enabled state, setting value, callback and flags it captured.
 */
package app.settings;

import com.allrcs.remote_for_midea_ac.core.model.data.SwitchSettingsValue;

import composables.SettingsItems;

import modifier.Modifier;

import runtime.Composer;

import unit.Unit;

import support.ComposeUtils;
import support.Lambda;
import functions.Function2;

public final class SwitchComposable extends Lambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final SwitchSettingsValue settingValue;
    public final Function2 onChange;
    public final int flagsOne;
    public final int flagsTwo;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public SwitchComposable(Modifier modifier, boolean enabled, SwitchSettingsValue settingsValue, Function2 function2, int flagsOne, int flagsTwo, int changedFlags, int changedFlagsExtra) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.settingValue = settingsValue;
        this.onChange = function2;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer currentComposer = (Composer) composer;
        // Only changedFlags gets bit 1 ORed in before being normalized; changedFlagsExtra is
        // forwarded as captured, flagsOne and flagsTwo pass through unchanged, and the composer's
        // own int argument is ignored.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        SettingsItems.switchSetting(this.modifier, this.enabled, this.settingValue, this.onChange, this.flagsOne, this.flagsTwo, currentComposer, updateChangedFlags, this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
