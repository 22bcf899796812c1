/*
 * Maps a chapter to an e6.f_2 pairing the captured course with that chapter. Both values of mode
 * give the same result, and a null chapter throws NullPointerException from getClass.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CourseSummary;

public final class ResultMapper implements t6.l_2 {
	public final int mode;
	public final CourseSummary course;

	public ResultMapper(CourseSummary courseSummary, int mode) {
		this.mode = mode;
		course = courseSummary;
	}

	@Override
	public final Object g(Object cachedChapter) {
		int mode = this.mode;
		CachedChapter cachedChapter2 = (CachedChapter) cachedChapter;
		switch (mode) {
			case 0:
				cachedChapter2.getClass();
				return new e6.f_2(course, cachedChapter2);
			default:
				cachedChapter2.getClass();
				return new e6.f_2(course, cachedChapter2);
		}
	}
}
