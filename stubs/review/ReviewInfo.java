// Stand-in for Play Core's ReviewInfo: what a review flow is launched with.
package review;

public abstract class ReviewInfo {
}
