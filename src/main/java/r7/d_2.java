package r7;

/** The string ids (shrunk name of res.StringRes). */
public class d_2 extends res.StringRes {
}
