package o8;

import app.remote.R;

import text.field.TextFieldSlots;

/**
 * Kind 1: the contact scaffold's content: the contact screen (TextFieldSlots kind 2) with the
 * mail subject, in the padding it is given.
 */
public final class ContactContent extends support.Lambda implements functions.Function3 {
    public final functions.Function1 onSettings;
    public final boolean smartEnabled;

    public ContactContent(functions.Function1 onSettings, boolean smartEnabled, int kind) {
        super(3);
        this.onSettings = onSettings;
        this.smartEnabled = smartEnabled;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        String subject = support.ComposeUtils.stringResource(R.string.contact_subject, (runtime.Composer) composer);
        return new TextFieldSlots(this.onSettings, subject, this.smartEnabled, 2).invoke(padding, composer, changed);
    }
}
