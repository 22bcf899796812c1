// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the invented name scopes.ContentScope: the item scope x.c_2 is one.
package scopes;

public interface ContentScope {
}
