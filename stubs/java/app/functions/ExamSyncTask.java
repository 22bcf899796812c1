// Stand-in for kotlin.jvm.functions.Function0 under the invented name the files use (the renamed t6.a_2).
package app.functions;

public interface ExamSyncTask<R> extends t6.a_2<R> {
}
