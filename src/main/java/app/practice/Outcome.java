package app.practice;

/**
 * What the view model's current practice round has come to; an ActiveState while a round runs.
 */
public interface Outcome {
}
