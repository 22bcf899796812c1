// Stand-in for the query block a query scope runs (kind 2: look up a record by name), under an invented name.
package ui;

public final class QueryLambda {
    public final query.QueryScope scope;
    public final String name;
    public final int kind;

    public QueryLambda(query.QueryScope scope, String name, int kind) {
        this.scope = scope;
        this.name = name;
        this.kind = kind;
    }
}
