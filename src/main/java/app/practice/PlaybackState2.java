/*
 * Lists the playback states: preparing, playing, paused, and the end states completed, skipped and
 * failed.
 */
package app.practice;

public enum PlaybackState2 {
	Preparing,
	Playing,
	Paused,
	Completed,
	Skipped,
	Failed
}
