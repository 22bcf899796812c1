// TODO stand-in
package h2;

public class RequestTask {
}
