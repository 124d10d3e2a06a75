/*
 * Restart block that composes the color preview settings item again with the color and changed
 * flags it captured.
 */
package app.settings;

import composables.SettingsItems;

import runtime.Composer;

import unit.Unit;

import support.ComposeUtils;
import support.Lambda;
import functions.Function2;

public final class ColorComposable extends Lambda implements Function2 {
    public final long color;
    public final int changedFlags;

    public ColorComposable(long color, int changedFlags) {
        super(2);
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer currentComposer = (Composer) composer;

        // Bit 1 is ORed into the captured flags before they are normalized, as restart blocks do;
        // the int argument passed in by the composer is ignored.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        SettingsItems.colorPreview(this.color, currentComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
