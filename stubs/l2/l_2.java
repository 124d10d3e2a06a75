// Stand-in for Compose's Composer companion (shrunk name of composer.ComposerDefaults).
package l2;

public final class l_2 implements composer.ComposerDefaults {
    public static final cc.e_2 C = new cc.e_2();
}
