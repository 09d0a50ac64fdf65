/*
 * Scans a single file into the media store. The constructor connects, the connected callback
 * requests the scan with a null MIME type, and completion disconnects.
 */
package com.qualador.gallery.ads;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    public File file;

    public MediaScanner(Context context, File f){
        // file is assigned before connect because the connected callback reads it.
        file = f;
        connection = new MediaScannerConnection(context,this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }

}
