// Stand-in for the shrunk ad SDK's start-up listener. Ads are not rebuilt.
package c.c.b.a.a.x;

public interface c_2 {
    void a(b_2 initializationStatus);
}
