package standin;

/** The server stand-in's goods, prices, orders, payment checks, cloud services, coupons (J21-J27). */
final class Orders {
    private Orders() {
    }

    static void register(CloudServer server) {
    }
}
