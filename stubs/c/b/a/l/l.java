// Stand-in for Glide's ImageHeaderParserUtils.TypeReader (private in Glide).
package c.b.a.l;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface l {
    ImageType a(ImageHeaderParser parser) throws IOException;
}
