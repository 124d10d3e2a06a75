/*
 * Three composable lambdas built once in the static initializer and shared by the contact content:
 * the settings button's content, a content slot of the message field and the send button's
 * content.
 */
package app.settings;

import composable.ComposableLambda;

import factories.ComposeFactories;

import settingscontent.SettingsFactories;

public abstract class SettingsLambdas {

    public static final ComposableLambda iconLambda;
    public static final ComposableLambda fieldLambda;
    public static final ComposableLambda buttonLambda;

    static {
        iconLambda = ComposeFactories.composableLambda(SettingsFactories.ICON_LAMBDA, false, 2069048255);
        fieldLambda = ComposeFactories.composableLambda(SettingsFactories.FIELD_LAMBDA, false, -720181202);
        buttonLambda = ComposeFactories.composableLambda(SettingsFactories.BUTTON_LAMBDA, false, -1525367946);
    }
}
