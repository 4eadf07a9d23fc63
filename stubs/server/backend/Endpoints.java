// Stand-in backend: registers every endpoint of the app's ApiService (see Backend).
package backend;

final class Endpoints {

    private Endpoints() {
    }

    static void registerAll(Backend backend) {
        AccountEndpoints.register(backend);
        ContentEndpoints.register(backend);
        CatalogEndpoints.register(backend);
    }
}
