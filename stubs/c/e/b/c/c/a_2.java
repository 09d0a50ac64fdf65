// Stand-in for Play services' dynamic.IObjectWrapper (not served).
package c.e.b.c.c;

public interface a_2 {
}
