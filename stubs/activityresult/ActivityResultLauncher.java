// Stand-in for AndroidX Activity's ActivityResultLauncher: starts the intent through the Activity.
package activityresult;

public record ActivityResultLauncher(android.app.Activity activity) {

    public void launch(android.content.Intent intent) {
        this.activity.startActivityForResult(intent, 0);
    }
}
