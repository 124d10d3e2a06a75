/*
 * Composes the contact screen. It reads the Activity context and picks the settings view-model. It
 * remembers five snapshot states, a focus requester and a launcher, and hands them all to an
 * animated content keyed on the sent flag, so the view switches when that flag flips. The restart
 * scope calls the same function again with the resolved view-model. A second function draws a
 * button row's text slot and then its icon slot.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import androidx.compose.ui.platform.k1_2;
import activityresult.ActivityResultLauncher;
import animation.AnimatedContentScope;
import app.settings.SettingsContactContent;
import com.allrcs.remote_for_midea_ac.feature.settings.SettingsViewModel;
import focus.FocusRequester;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.SnapshotMutableState;

/** The contact screen and a text button's row. */
public final class ContactScreenKt {

    /**
     * The contact screen: remembers its states, focus requester and launcher, and shows the form or,
     * once sent, the thank-you view; the dismiss flag clears focus. Bit 4 of defaults: the owner's view-model.
     */
    public static void contactScreen(modifier.Modifier modifier, functions.Function1 onSettings, SettingsViewModel viewModel, String subject, boolean smartEnabled, runtime.Composer composer, int changed, int defaults) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1987464412);
        Context context = (Context) c.consume(k1_2.LocalContext);
        // With bit 4 set no view-model was passed, so the one stored for this context is looked up
        // instead.
        SettingsViewModel model = (defaults & 4) != 0 ? SettingsViewModel.of(context) : viewModel;
        // Each value is built by remember and is meant to last across recompositions, so typed
        // text and the flags outlive a redraw.
        MutableState canSend = (MutableState) c.remember(() -> new SnapshotMutableState(Boolean.FALSE));
        MutableState message = (MutableState) c.remember(() -> new SnapshotMutableState(""));
        MutableState sendingFlag = (MutableState) c.remember(() -> new SnapshotMutableState(Boolean.FALSE));
        MutableState sentFlag = (MutableState) c.remember(() -> new SnapshotMutableState(Boolean.FALSE));
        MutableState dismissFlag = (MutableState) c.remember(() -> new SnapshotMutableState(Boolean.FALSE));
        FocusRequester focusRequester = (FocusRequester) c.remember(FocusRequester::new);
        ActivityResultLauncher launcher = (ActivityResultLauncher) c.remember(() -> new ActivityResultLauncher((Activity) context));
        // Read on every composition, so while the flag stays set, focus is cleared each time the
        // screen composes.
        if ((Boolean) dismissFlag.getValue()) {
            c.clearFocus();
        }
        AnimatedContentScope.animatedContent(sentFlag.getValue(), new SettingsContactContent(modifier, smartEnabled, onSettings, changed, focusRequester, canSend, message, sendingFlag, model, subject, launcher, sentFlag, dismissFlag), c);
        c.endRestartGroup().updateScope((again, flags) -> {
            // The re-run gets the model already resolved and has bit 4 cleared, so it uses that
            // model as given.
            contactScreen(modifier, onSettings, model, subject, smartEnabled, (runtime.Composer) again, changed | 1, defaults & ~4);
            return unit.Unit.INSTANCE;
        });
    }

    /** A text button's row: its text, then its icon. */
    public static void textButtonRow(functions.Function2 text, Object icon, runtime.Composer composer, int changed, int defaults) {
        // Both slots get a changed mask of 0, text before icon.
        text.invoke(composer, 0);
        ((functions.Function2) icon).invoke(composer, 0);
    }
}
