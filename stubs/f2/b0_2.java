// Stand-in for Compose's text input commands.
package f2;

public enum b0_2 {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
