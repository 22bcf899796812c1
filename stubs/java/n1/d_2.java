// Stand-in for Compose UI's FocusRequesterModifierKt under its renamed name.
package n1;

public final class d_2 {
    private d_2() {
    }

    /** Modifier.focusRequester(requester) */
    public static i1.o_2 j(i1.o_2 modifier, s_2 requester) {
        return host.material.Element.then(modifier, new host.material.Element(java.util.Arrays.asList("focus", requester),
                look -> look.focusRequester = requester));
    }
}
