// Stand-in for the TypeReader that Glide's ImageHeaderParserUtils.getType builds over a stream (private in Glide).
package c.b.a.l;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;

public final class f implements l {
    private final InputStream is;

    public f(InputStream is) {
        this.is = is;
    }

    @Override
    public ImageType a(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(is);
        } finally {
            is.reset();
        }
    }
}
