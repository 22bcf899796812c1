// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name composition.ContentLambda: the composable lambda stand-in c1.h_2, the class that rememberComposableLambda makes.
package composition;

public final class ContentLambda extends app.exam.ComposableLambda {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
