// Stand-in for the shrunk ad SDK's start-up status. Ads are not rebuilt: it holds nothing.
package c.c.b.a.a.x;

public class b_2 {
}
