package text.field;

/** Composer checks: a node may only be emitted through an Applier. */
public final class ComposerKt {

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
