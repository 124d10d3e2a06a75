/*
 * Re-exports six R.string ids of the contact flow as plain int constants, so other code can name
 * them through res.StringRes. Each value is the id that R itself holds.
 */
package res;

import app.remote.R;

/** The string ids the settings screens name (R.string values). */
public class StringRes {
    public static final int contact_us = R.string.contact_us;
    public static final int contact_description_lines = R.string.contact_description_lines;
    public static final int contact_content_error = R.string.contact_content_error;
    public static final int contact_thanks_lines = R.string.contact_thanks_lines;
    public static final int contact_after_lines = R.string.contact_after_lines;
    public static final int contact_after_lines_none_smart = R.string.contact_after_lines_none_smart;
}
