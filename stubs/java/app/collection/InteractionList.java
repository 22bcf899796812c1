// Stand-in for the list of interactions a foundation node keeps while they last (press, focus), under an invented name.
package app.collection;

public class InteractionList extends java.util.ArrayList<Object> {
}
