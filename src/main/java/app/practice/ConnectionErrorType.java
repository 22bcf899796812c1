/*
 * Categories of connection failure, from binary frames and end of stream to timeout, TLS,
 * protocol, socket and I/O errors.
 */
package app.practice;

public enum ConnectionErrorType {
    BINARY_FRAME_RECEIVED,
    EOF,
    SOCKET_TIMEOUT,
    TLS,
    PROTOCOL,
    SOCKET,
    IO,
    OTHER
}
