// Stand-in for an index-to-item function (a lazy list's item key or content type) under an invented name.
package mapping;

public interface IndexMapper {
    Object map(Integer index);
}
