package s7;

import androidx.compose.material3.Text;

/** Kind 0: the icon after a text button's text, pointing up when flag is set and down otherwise. */
public final class ExpandIcon extends support.Lambda implements functions.Function2 {
    public final boolean flag;

    public ExpandIcon(int kind, boolean flag) {
        super(2);
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Text.text(this.flag ? "\u25B2" : "\u25BC", modifier.ModifierCompanion.INSTANCE, composer);
        return unit.Unit.INSTANCE;
    }
}
