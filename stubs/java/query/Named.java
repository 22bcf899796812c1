// Stand-in for a named record that a query scope looks up by name, under an invented name.
package query;

public class Named {
    public final String name;

    public Named(String name) {
        this.name = name;
    }
}
