// Stand-in for Compose UI text's segment finder (renamed u2.d_2): e previousStartBoundary, f nextEndBoundary,
// k nextStartBoundary, l previousEndBoundary; each gives -1 when no boundary is left.
package u2;

public interface d_2 {
    int e(int offset);

    int f(int offset);

    int k(int offset);

    int l(int offset);
}
