// Stand-in for foundation's TextAnnotatedStringNode.TextSubstitutionValue under an invented name: the original text
// (primary), its substitution (secondary) and whether the substitution shows.
package app.selection;

public final class TextChoice {
    public final app.text.ComponentRef primary;
    public app.text.ComponentRef secondary;
    public boolean showSecondary;

    public TextChoice(app.text.ComponentRef primary, app.text.ComponentRef secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
