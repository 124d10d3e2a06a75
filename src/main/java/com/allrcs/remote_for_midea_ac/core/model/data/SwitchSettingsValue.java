package com.allrcs.remote_for_midea_ac.core.model.data;

import runtime.MutableState;
import runtime.SnapshotMutableState;

/** A switch setting: its title and summary, and its value as state that its switch reads. */
public final class SwitchSettingsValue {
    public final int title;
    public final int summary;
    public final MutableState checked;

    public SwitchSettingsValue(int title, int summary, boolean checked) {
        this.title = title;
        this.summary = summary;
        this.checked = new SnapshotMutableState(checked);
    }
}
