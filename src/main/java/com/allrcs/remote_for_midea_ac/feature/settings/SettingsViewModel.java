/*
 * Keeps one settings view-model per context in a weak map, so every lookup with the same context
 * returns the same instance and switch state. An entry can be dropped once its context is no
 * longer held elsewhere.
 */
package com.allrcs.remote_for_midea_ac.feature.settings;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import app.remote.R;

import com.allrcs.remote_for_midea_ac.core.model.data.SwitchSettingsValue;

/** The settings' view-model, one per owner (the Activity): its switch settings. */
public final class SettingsViewModel {
    private static final Map<Context, SettingsViewModel> STORE = new WeakHashMap<>();

    public final SwitchSettingsValue smart = new SwitchSettingsValue(R.string.settings_smart, R.string.settings_smart_summary, true);

    public static SettingsViewModel of(Context owner) {
        return STORE.computeIfAbsent(owner, key -> new SettingsViewModel());
    }

    public void setSwitch(SwitchSettingsValue value, boolean checked) {
        value.checked.setValue(checked);
    }
}
