// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (private in Glide).
package c.b.a.l;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface k {
    int a(ImageHeaderParser parser) throws IOException;
}
