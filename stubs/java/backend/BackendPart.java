// Part of the stand-in backend (see BackendServer): one per part of the app, adding its endpoints.
package backend;

public interface BackendPart {

    void register(BackendServer server, BackendData data);
}
