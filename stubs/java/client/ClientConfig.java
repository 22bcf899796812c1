// Stand-in for the holder that StudyCore's kind 0 is built from, under the invented name client.ClientConfig:
// StudyCore(ClientConfig, StudyCore) keeps it with its marker; nothing in the code builds one.
package client;

public class ClientConfig {
    public final Object marker;

    public ClientConfig(Object marker) {
        this.marker = marker;
    }
}
