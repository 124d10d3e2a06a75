package resources;

import app.remote.R;

/**
 * The string resources the remote client names.
 */
public final class StringIds {
    public static final int atv_configuration_info_1 = R.string.atv_configuration_info_1;
    public static final int atv_configuration_info_2 = R.string.atv_configuration_info_2;
}
