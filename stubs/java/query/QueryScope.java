// Stand-in for a scope that runs a query block and gives its result, under an invented name.
package query;

public interface QueryScope {
    Object run(ui.QueryLambda block);
}
