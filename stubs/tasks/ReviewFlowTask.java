// Stand-in for Play Core's task of a launched review flow.
package tasks;

public class ReviewFlowTask extends Task {
}
