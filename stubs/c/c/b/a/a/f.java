// Stand-in for the shrunk ad SDK's banner size. Ads are not rebuilt.
package c.c.b.a.a;

public class f {
    public static final f h = new f();
}
