package protocol;

/**
 * The app's facts (appinfo.ClientInfo) under the name the remote client imports.
 */
public class ClientInfo extends appinfo.ClientInfo {
}
