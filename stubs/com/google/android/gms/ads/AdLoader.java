// Stand-in for the Google Mobile Ads SDK's AdLoader (not served): holds what the inlined Builder.build() passes.
package com.google.android.gms.ads;

import android.content.Context;

import app.proto.cq;
import app.proto.yt;

public class AdLoader {
    public final cq a;
    public final Context b;
    public final yt c_4;

    public AdLoader(Context context, yt loader, cq requestFactory) {
        b = context;
        c_4 = loader;
        a = requestFactory;
    }
}
