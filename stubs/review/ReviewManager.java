// Stand-in for Play Core's in-app review manager.
package review;

import tasks.Task;

public interface ReviewManager {
    Task requestReviewFlow();
}
