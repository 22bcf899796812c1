// Stand-in for Compose UI's TestTagKt under an invented name: the tag is carried in the View's look.
package semantics;

public final class TestTagModifier {
    private TestTagModifier() {
    }

    /** Modifier.testTag(tag) */
    public static host.ui.Mod testTag(i1.o_2 modifier, String tag) {
        return host.ui.Mod.of(host.material.Element.then(modifier,
                new host.material.Element(java.util.Arrays.asList("testTag", tag), look -> look.tag = tag)));
    }
}
