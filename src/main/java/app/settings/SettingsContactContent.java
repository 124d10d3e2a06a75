/*
 * Content lambda for an AnimatedContent on the settings contact section, switched by its boolean
 * target. When true it builds a column with thank-you text, a follow-up line chosen by
 * smartEnabled, and a button that calls onSettings. When false it builds the contact form: a
 * description, an error line, the message text field and a send button wired to SendEmailAction.
 * The form, the field callback and SendEmailAction share the same MutableState objects, so an edit
 * or a press in one is seen by the others on the next read. Every branch opens and closes composer
 * groups in matched pairs around one column node.
 */
package app.settings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Text;
import androidx.compose.material3.TextField;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.DrawModifiers;
import androidx.compose.ui.focus.FocusModifiers;
import androidx.compose.ui.layout.LayoutKt;

import checks.Intrinsics;

import com.allrcs.remote_for_midea_ac.feature.settings.SettingsViewModel;

import text.field.ComposerKt;
import text.field.KeyboardOptions;

import factories.ComposeFactories;

import blocks.SetBlock;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;

import animation.AnimatedContentScope;

import measure.MeasurePolicy;
import measure.NodeFactory;

import updater.Updater;

import layout.Arrangement;
import layout.ColumnKt;
import layout.Vertical;

import unit.Unit;

import textstyle.TextStyle;

import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;

import focus.FocusRequester;

import alignment.Alignments;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;

import composer.ComposerDefaults;

import marker.EmptyMarker;

import textalign.TextAlign;

import shape.Shapes;

import graphics.Color;

import composable.ComposableLambda;

import helpers.ComposeHelper;

import support.ComposeUtils;
import support.Lambda;

import functions.Function4;
import functions.Function1;
import functions.Function0;

import activityresult.ActivityResultLauncher;

import adapters.FunctionAdapter;
import setters.StateSetter;

import res.StringRes;

public final class SettingsContactContent extends Lambda implements Function4 {
    public final Modifier modifier;
    /**
     * Picks which follow-up string the thank-you view shows.
     */
    public final boolean smartEnabled;
    public final Function1 onSettings;
    public final FocusRequester focusRequester;
    /**
     * Handed with message to the StateSetter used as the field's change callback, and read both by
     * the error line and by SendEmailAction.
     */
    public final MutableState canSend;
    public final MutableState message;
    /**
     * Set to true by SendEmailAction on each press; together with a false canSend it turns the
     * error line on.
     */
    public final MutableState sendingFlag;
    public final SettingsViewModel viewModel;
    public final String subject;
    public final ActivityResultLauncher launcher;
    public final MutableState sentFlag;
    public final MutableState dismissFlag;

    public SettingsContactContent(Modifier modifier, boolean smartEnabled, Function1 onSettings, int flags, FocusRequester focusRequester, MutableState canSend, MutableState message, MutableState sendingFlag, SettingsViewModel viewModel, String subject, ActivityResultLauncher launcher, MutableState sentFlag, MutableState dismissFlag) {
        super(4);
        this.modifier = modifier;
        this.smartEnabled = smartEnabled;
        this.onSettings = onSettings;
        this.focusRequester = focusRequester;
        this.canSend = canSend;
        this.message = message;
        this.sendingFlag = sendingFlag;
        this.viewModel = viewModel;
        this.subject = subject;
        this.launcher = launcher;
        this.sentFlag = sentFlag;
        this.dismissFlag = dismissFlag;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object enter, Object composer, Object num) {
        AnimatedContentScope scope = (AnimatedContentScope) animatedContentScope;
        boolean entered = ((Boolean) enter).booleanValue();
        Composer currentComposer = (Composer) composer;
        Intrinsics.checkParameter("$this$AnimatedContent", scope);
        // EMPTY is the sentinel rememberedValue returns for a slot never written; both remembered
        // callbacks below compare against it to detect first composition.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        Modifier modifier = this.modifier;
        ComposerImpl composerImpl;
        if (entered) {
            // Thank-you message shown after the mail was handed over
            composerImpl = (ComposerImpl) currentComposer;
            // Opened once per branch and closed by the single endReplaceableGroup after the
            // if/else, so the ends inside each branch must balance exactly the groups opened
            // within it.
            composerImpl.startReplaceableGroup(1134429675);
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier);
            Alignment horizontalAlignment = Alignments.THANKS_ALIGNMENT;
            // 8 is used as the column's spacedBy gap and as the button's top padding; in the form
            // it is also the field's corner radius.
            float spacing = 8;
            Vertical arrangement = Arrangement.spacedBy(spacing);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNodeCompanion.constructor;
            ComposableLambda content = LayoutKt.materializerOf(columnModifier);
            // The column node needs a UI applier; any other applier aborts composition through
            // invalidApplier and the throw that follows.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, as on first composition, a new node is created; on recomposition
            // the node already at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
            Updater.set(composerImpl, localMap, ComposeUiNodeCompanion.setLocals);
            SetBlock setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            // The composite key hash is pushed to the node only when inserting or when the stored
            // value differs from the current hash, so an unchanged hash costs no update on
            // recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelper.materialize(0, content, SkippableUpdater.of(composerImpl), composerImpl, 2058660585);
            String thanks = ComposeUtils.stringResource(StringRes.contact_thanks_lines, composerImpl);
            CompositionLocal localTypography = TypographyKt.LocalTypography;
            TextStyle thanksStyle = ((Typography) composerImpl.consume(localTypography)).bodyLarge;
            // Dimmed to alpha 0.6, lighter than the 0.87 used for the follow-up line below it.
            Text.text(thanks, DrawModifiers.alpha(emptyModifier, 0.6f), 0L, 0L, null, null, null, 0L, null, TextAlign.of(5), 0L, 0, false, 0, 0, null, thanksStyle, composerImpl, 48, 0, 65020);
            int afterLinesRes;
            // Each string choice has its own group key, so toggling smartEnabled replaces the
            // group rather than reusing its slots for the other text.
            if (this.smartEnabled) {
                composerImpl.startReplaceableGroup(-120764325);
                afterLinesRes = StringRes.contact_after_lines;
            } else {
                composerImpl.startReplaceableGroup(-120764211);
                afterLinesRes = StringRes.contact_after_lines_none_smart;
            }
            String afterLines = ComposeUtils.stringResource(afterLinesRes, composerImpl);
            composerImpl.endReplaceableGroup();
            TextStyle afterLinesStyle = ((Typography) composerImpl.consume(localTypography)).bodyLarge;
            Text.text(afterLines, DrawModifiers.alpha(emptyModifier, 0.87f), 0L, 0L, null, null, null, 0L, null, TextAlign.of(5), 0L, 0, false, 0, 0, null, afterLinesStyle, composerImpl, 48, 0, 65020);
            // Full-width button below the texts with a top padding equal to spacing.
            Modifier buttonModifier = PaddingKt.paddingDefault(SizeKt.fillMaxWidth(emptyModifier), 0.0f, spacing, 0.0f, 0.0f, 13);
            composerImpl.startReplaceableGroup(1157296644);
            Function1 onSettings = this.onSettings;
            // The adapter around onSettings is rebuilt only on first composition or when
            // onSettings changes, so the button keeps the same callback object across
            // recompositions.
            boolean changed = composerImpl.changed(onSettings);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new FunctionAdapter(7, onSettings);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            ComposeFactories.button((Function0) remembered, buttonModifier, false, 0L, SettingsLambdas.iconLambda, null, composerImpl, 24624, 44);
            composerImpl.endReplaceableGroup();
            // Closes the column node opened by startReusableNode; the group ends that follow pair
            // with the groups opened before the node.
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl = (ComposerImpl) currentComposer;
            if (entered) {
                composerImpl.startReplaceableGroup(1134434947);
            } else {
                // Contact form with the message field and the send button
                composerImpl.startReplaceableGroup(1134431542);
                Modifier columnModifier = SizeKt.fillMaxWidth(modifier);
                Alignment horizontalAlignment = Alignments.FORM_ALIGNMENT;
                float spacing = 8;
                Vertical arrangement = Arrangement.spacedBy(spacing);
                MutableState sendingFlag = this.sendingFlag;
                SettingsViewModel viewModel = this.viewModel;
                String subject = this.subject;
                ActivityResultLauncher launcher = this.launcher;
                MutableState sentFlag = this.sentFlag;
                MutableState dismissFlag = this.dismissFlag;
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory nodeFactory = ComposeUiNodeCompanion.constructor;
                ComposableLambda content = LayoutKt.materializerOf(columnModifier);
                if (!(composerImpl.applier instanceof Applier)) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                Updater.set(composerImpl, localMap, ComposeUiNodeCompanion.setLocals);
                SetBlock setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposeHelper.materialize(0, content, SkippableUpdater.of(composerImpl), composerImpl, 2058660585);
                String description = ComposeUtils.stringResource(StringRes.contact_description_lines, composerImpl);
                CompositionLocal localTypography = TypographyKt.LocalTypography;
                TextStyle descriptionStyle = ((Typography) composerImpl.consume(localTypography)).bodyLarge;
                Text.text(description, DrawModifiers.alpha(emptyModifier, 0.87f), 0L, 0L, null, null, null, 0L, null, TextAlign.of(3), 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65020);
                // The error line sits in its own group so it can appear and vanish without
                // shifting the slots of the text field after it.
                composerImpl.startReplaceableGroup(-120762554);
                MutableState canSend = this.canSend;
                // Error only after a send attempt with invalid content
                if (!((Boolean) canSend.getValue()).booleanValue() && ((Boolean) sendingFlag.getValue()).booleanValue()) {
                    String error = ComposeUtils.stringResource(StringRes.contact_content_error, composerImpl);
                    TextStyle errorStyle = ((Typography) composerImpl.consume(localTypography)).bodySmall;
                    // Uses the fixed error color and the smaller bodySmall style, unlike the other
                    // texts, which use bodyLarge.
                    Text.text(error, DrawModifiers.alpha(emptyModifier, 0.87f), Color.errorColor, 0L, null, null, null, 0L, null, TextAlign.of(3), 0L, 0, false, 0, 0, null, errorStyle, composerImpl, 432, 0, 65016);
                }
                composerImpl.endReplaceableGroup();
                MutableState messageState = this.message;
                // Reading the state here ties this block to message, so every edit written to it
                // recomposes the field with the new text.
                String message = (String) messageState.getValue();
                TextStyle fieldStyle = ((Typography) composerImpl.consume(localTypography)).bodyLarge;
                TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                CompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                // The onSurface color at alpha 0.6 and a transparent color go into
                // TextFieldDefaults.colors together with the scheme's primary color, passed twice.
                long dimmedColor = Color.withAlpha(((ColorScheme) composerImpl.consume(localColorScheme)).onSurface(), 0.6f);
                long transparent = Color.transparent;
                TextFieldColors textFieldColors = TextFieldDefaults.colors(0L, ((ColorScheme) composerImpl.consume(localColorScheme)).primary(),
                        ((ColorScheme) composerImpl.consume(localColorScheme)).primary(), 0L, dimmedColor, transparent, transparent, 0L, composerImpl, 2147477199);
                KeyboardOptions keyboardOptions = KeyboardOptions.create(0, 11);
                // Order: fill width, clip to a rounded shape of radius spacing, pad by 1.5, then
                // attach the shared focusRequester to the field.
                Modifier fieldModifier = FocusModifiers.focusRequester(PaddingKt.padding(DrawModifiers.clip(SizeKt.fillMaxWidth(emptyModifier), Shapes.rounded(spacing)), 1.5f), this.focusRequester);
                composerImpl.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run on every pass, since each
                // one reads its own composer slot; the callback is rebuilt when either state
                // object changes or on first composition.
                boolean changed = composerImpl.changed(canSend) | composerImpl.changed(messageState);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateSetter(canSend, messageState, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceableGroup();
                TextField.textField(message, (Function1) remembered, fieldModifier, false, false, fieldStyle, SettingsLambdas.fieldLambda, null, null, null, null,
                        null, null, false, null, keyboardOptions, null, false,
                        0, 0, null, null, textFieldColors, composerImpl, 1572864, 0, 0, 4161432);
                Modifier buttonModifier = PaddingKt.paddingDefault(SizeKt.fillMaxWidth(emptyModifier), 0.0f, spacing, 0.0f, 0.0f, 13);
                // Built anew on each recomposition of this branch, unlike the remembered callbacks
                // above; it reads the states only when pressed, so it sees their values at that
                // moment.
                SendEmailAction sendAction = new SendEmailAction(viewModel, subject, launcher, sendingFlag, canSend, messageState, sentFlag, dismissFlag);
                ComposeFactories.button(sendAction, buttonModifier, false, 0L, SettingsLambdas.buttonLambda, null, composerImpl, 24624, 44);
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
        }
        // Closes the branch group opened at the start of whichever branch ran.
        composerImpl.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
