/*
 * Click handler for the contact form's send button: it marks a send attempt and, only if the
 * message passed validation, opens a chooser for an email draft carrying the subject and message,
 * then raises the sent and dismiss flags.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;

import checks.Intrinsics;

import com.allrcs.remote_for_midea_ac.feature.settings.SettingsViewModel;

import runtime.MutableState;

import unit.Unit;

import support.Lambda;
import functions.Function0;

import activityresult.ActivityResultLauncher;

public final class SendEmailAction extends Lambda implements Function0 {
    public final SettingsViewModel viewModel;
    public final String subject;
    public final ActivityResultLauncher launcher;
    public final MutableState sendingFlag;
    public final MutableState canSend;
    public final MutableState messageState;
    public final MutableState sentFlag;
    public final MutableState dismissFlag;

    public SendEmailAction(SettingsViewModel viewModel, String subject, ActivityResultLauncher launcher, MutableState sendingFlag, MutableState canSend, MutableState messageState, MutableState sentFlag, MutableState dismissFlag) {
        super(0);
        this.viewModel = viewModel;
        this.subject = subject;
        this.launcher = launcher;
        this.sendingFlag = sendingFlag;
        this.canSend = canSend;
        this.messageState = messageState;
        this.sentFlag = sentFlag;
        this.dismissFlag = dismissFlag;
    }

    @Override
    public final Object invoke() {
        // Set before the check on every press, so the form can show its content error when canSend
        // is false; without this flag the error line stays hidden.
        this.sendingFlag.setValue(Boolean.TRUE);
        if (((Boolean) this.canSend.getValue()).booleanValue()) {
            SettingsViewModel viewModel = this.viewModel;
            String subject = this.subject;
            String message = (String) this.messageState.getValue();
            ActivityResultLauncher launcher = this.launcher;

            // The getClass call throws NullPointerException if viewModel is null; the ViewModel is
            // not otherwise used to build the intent.
            viewModel.getClass();
            Intrinsics.checkParameter("subject", subject);
            Intrinsics.checkParameter("message", message);
            Intrinsics.checkParameter("launcher", launcher);
            Intent intent = new Intent("android.intent.action.SENDTO");
            // SENDTO with a bare "mailto:" URI limits the chooser to email apps; recipient,
            // subject and body come from the extras below.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", message);
            launcher.launch(Intent.createChooser(intent, "Send email..."));

            // Both flags are raised right after launch, before any result comes back through the
            // launcher, so they do not show whether a mail was actually sent.
            this.sentFlag.setValue(Boolean.TRUE);
            this.dismissFlag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
