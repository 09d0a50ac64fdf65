// Stand-in for Glide's StateVerifier and its DefaultStateVerifier (setRecycled and the subclass are package-private in Glide).
package c.b.a.r.k;

public abstract class d_2 {

    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}
