package events;

/**
 * The device reports the app in front.
 */
public final class AppPackageEvent extends Event {

    public AppPackageEvent(String appPackage) {
        super("app_package " + appPackage);
    }
}
