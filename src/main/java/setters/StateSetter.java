package setters;

import runtime.MutableState;

import unit.Unit;

import support.Lambda;
import functions.Function1;

/**
 * Kind 4, the message field's onValueChange: stores the text, and lets a send through only when
 * it is not blank.
 */
public final class StateSetter extends Lambda implements Function1 {
    public final MutableState canSend;
    public final MutableState messageState;

    public StateSetter(MutableState canSend, MutableState messageState, int kind) {
        super(1);
        this.canSend = canSend;
        this.messageState = messageState;
    }

    @Override
    public Object invoke(Object text) {
        this.messageState.setValue(text);
        this.canSend.setValue(!((String) text).isBlank());
        return Unit.INSTANCE;
    }
}
