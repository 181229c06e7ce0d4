// Stand-in for the shrunk ad SDK's ad request and its builder. Ads are not rebuilt: it holds nothing.
package c.c.b.a.a;

public class e {

    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
