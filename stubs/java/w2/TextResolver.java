// Stand-in for the typeface-request resolving side of androidx.compose.ui.text.font.FontFamilyResolverImpl under an
// invented name.
package w2;

public interface TextResolver {
    q_2 resolve(TextParams request);
}
