/*
 * Drives MainActivity's settings and contact screens through the screen's Group tree, finding
 * nodes by their shown string and clicking or typing into them. The tests cover: the contact
 * form's parts; the blank-message error; the mail chooser and thank-you text after a send; the
 * follow-up text, which depends on the smart setting; recomposition of the color swatch and the
 * switch; going back; balanced composer groups; and a field that keeps one remembered setter
 * across keystrokes.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.MainActivity;
import app.remote.R;
import com.allrcs.remote_for_midea_ac.feature.settings.SettingsViewModel;
import functions.Function2;
import runtime.Group;
import setters.StateSetter;

@RunWith(RobolectricTestRunner.class)
public class SettingsContactTest {
    /**
     * Built and set up for each test instance, so every test starts from a fresh screen tree.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Group root = activity.screen.root;

    private Group node(int text) {
        // Looks a node up by its resolved string. The assertNull checks rely on this giving null
        // when nothing shows that string.
        return root.find(activity.getString(text));
    }

    /** The nearest node above. */
    private static Group up(Group group) {
        // Starts at the parent, so the given group itself is never returned. Groups with a null
        // kind are skipped: a text inside a kindless wrapper inside a button yields the button.
        do {
            group = group.parent;
        } while (group.kind == null);
        return group;
    }

    private void send(String message) {
        // The order matters: open the contact screen, type into its field, then send.
        node(R.string.contact_us).click();
        node(R.string.contact_message).type(message);
        node(R.string.contact_send).click();
    }

    @Test
    public void contactFormShowsDescriptionMessageFieldAndSendButton() {
        node(R.string.contact_us).click();
        // Once the screen is open, the contact_us text labels the top bar.
        assertEquals("topbar", node(R.string.contact_us).kind);
        assertEquals("text", node(R.string.contact_description_lines).kind);
        assertEquals("textfield", up(node(R.string.contact_message)).kind);
        assertEquals("button", up(node(R.string.contact_send)).kind);
    }

    @Test
    public void sendWithoutMessageShowsContentErrorAndLaunchesNothing() {
        node(R.string.contact_us).click();
        node(R.string.contact_send).click();
        assertNotNull(node(R.string.contact_content_error));
        // The click shows the error instead of starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendWithMessageLaunchesMailChooserAndShowsThanks() {
        send("It works");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.contact_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It works", mail.getStringExtra(Intent.EXTRA_TEXT));
        // After a send, both the thanks text and the follow-up text are shown.
        assertNotNull(node(R.string.contact_thanks_lines));
        assertNotNull(node(R.string.contact_after_lines));
        // The dismiss flag cleared the field's focus.
        assertNull(activity.screen.focused);
        // The thanks screen's button leads back to the settings screen.
        node(R.string.contact_open_settings).click();
        assertNotNull(node(R.string.settings_smart));
    }

    @Test
    public void followUpTextFollowsSmartEnabled() {
        // The smart setting starts on, as the switch test shows, so this click turns it off and
        // the follow-up switches to the none-smart text.
        node(R.string.settings_smart).click();
        send("Hello");
        assertNotNull(node(R.string.contact_after_lines_none_smart));
        assertNull(node(R.string.contact_after_lines));
    }

    @Test
    public void colorPreviewAndSwitchRecomposeThroughTheirRestartLambdas() {
        Group swatch = root.find("#FF6750A4");
        // The restart lambda is kept from before the click, so the test can show that
        // recomposition replaced it.
        Function2 first = swatch.parent.block;
        swatch.click();
        assertEquals(Boolean.TRUE, swatch.value);
        assertNotSame(first, swatch.parent.block);
        // The new lambda holds the swatch's color as a long, the same value as the node's hex
        // text.
        assertEquals(0xFF6750A4L, ((ColorComposable) swatch.parent.block).color);

        Group toggle = node(R.string.settings_smart);
        toggle.click();
        SettingsViewModel viewModel = SettingsViewModel.of(activity);
        assertEquals(Boolean.FALSE, viewModel.smart.checked.getValue());
        assertEquals(Boolean.FALSE, toggle.value);
        SwitchComposable restart = (SwitchComposable) toggle.parent.block;
        // The restart lambda holds the view model's own setting object, together with the label's
        // string id.
        assertSame(viewModel.smart, restart.settingValue);
        assertEquals(R.string.settings_smart, restart.flagsOne);
    }

    @Test
    public void backLeavesContact() {
        node(R.string.contact_us).click();
        // A second click on the top bar's title acts as back and returns to settings.
        node(R.string.contact_us).click();
        assertNull(node(R.string.contact_description_lines));
        assertNotNull(node(R.string.settings_smart));
    }

    @Test
    public void groupsBalanceAndAnUnbalancedEndFails() {
        node(R.string.contact_us).click();
        // After composition, current is the root again, which shows every group opened was also
        // ended.
        assertSame(root, activity.screen.current);
        // One more end with no group open must throw IllegalStateException.
        assertThrows(IllegalStateException.class, activity.screen::endReplaceableGroup);
    }

    @Test
    public void errorLineOnlyAfterASendWithBlankContent() {
        node(R.string.contact_us).click();
        node(R.string.contact_message).type("  ");
        // Blank text alone shows no error; only a send with blank content does.
        assertNull(node(R.string.contact_content_error));
        node(R.string.contact_send).click();
        assertNotNull(node(R.string.contact_content_error));
        // Typing non-blank text after the error removes the error line.
        node(R.string.contact_message).type("ok");
        assertNull(node(R.string.contact_content_error));
    }

    @Test
    public void rememberedSetterKeptAcrossRecompositions() {
        node(R.string.contact_us).click();
        Group field = up(node(R.string.contact_message));
        Object setter = field.action;
        field.type("a");
        field.type("b");
        // Each type call adds to the text, so "a" then "b" gives "ab".
        assertEquals("ab", field.text);
        // Recomposition after each keystroke must reuse the remembered StateSetter rather than
        // build a new one.
        assertSame(setter, field.action);
        assertEquals(StateSetter.class, setter.getClass());
    }
}
