// Stand-in for kotlin.enums.EnumEntries under its renamed name: hands on to the real interface.
package l6;

public interface b_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
