/*
 * Wraps an AdSize in a deprecated type and offers six preset instances, each built from a fixed
 * width and height pair. Equality, hashing and text output all defer to the wrapped AdSize.
 */
package c.e.a;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class c_2 {
      @NonNull
      public static final c_2 c = new c_2(320, 50, "mb");
      @NonNull
      public static final c_2 b = new c_2(-1, -2, "mb");
      @NonNull
      public static final c_2 e = new c_2(468, 60, "as");
      @NonNull
      public static final c_2 f = new c_2(728, 90, "as");
      @NonNull
      public static final c_2 d = new c_2(300, 250, "as");
      @NonNull
      public static final c_2 g = new c_2(160, 600, "as");
      public final AdSize a;

      public c_2(int width, int height, String type) {
            this.a = new AdSize(width, height);
      }

      public c_2(@NonNull AdSize size) {
            this.a = size;
      }

      /**
       * Two wrappers are equal exactly when their AdSize values are equal, so one built from
       * dimensions matches one built from an equal AdSize. hashCode delegates the same way, which
       * keeps the equals and hashCode contract.
       */
      public boolean equals(@NonNull Object obj) {
            if(!(obj instanceof c_2)) {
                  return false;
            } else {
                  c_2 other = (c_2)obj;
                  return this.a.equals(other.a);
            }
      }

      public int hashCode() {
            return this.a.hashCode();
      }

      @NonNull
      public String toString() {
            return this.a.c_4;
      }
}
