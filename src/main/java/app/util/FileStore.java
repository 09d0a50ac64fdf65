/*
 * Static helpers whose core turns the device's media folders into sorted lists of GalleryItem,
 * then deletes, copies or shares those items. The list methods read folder paths from the stored
 * settings, or use fixed document paths, under every entry of storageRoots. initStorageRoots fills
 * storageRoots on first use, and the list stays cached for the process. Each scanned file passes
 * through a create*Item factory that filters by guessed content type or by name suffix. The
 * remaining methods stand alone: trace detection, WAV and Vorbis header checks, redirect retries,
 * integer-to-enum conversions, image header probing, interpolator loading and RecyclerView
 * scrollbar math.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.os.Trace;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.util.Xml;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat;

import b.b0.m;

import c.b.a.l.k;
import c.b.a.l.l;
import app.prefs.LargestAudioFirst;
import app.prefs.LargestVoiceNoteFirst;
import app.prefs.LargestDocumentFirst;
import app.prefs.LargestImageFirst;
import app.prefs.LargestVideoFirst;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.Assertions;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.qualador.gallery.ads.MediaScanner;
import media.gallery.app.core.storage.StoragePaths;
import com.qualador.gallery.wa.R;

import app.gallery.model.GalleryItem;
import app.gallery.model.MediaSource;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Final with only static members, yet it holds mutable shared state in storageRoots and the two
 * trace fields, so every caller in the process sees the same values.
 */
public final class FileStore {

    /**
     * Cached TRACE_TAG_APP value, read by reflection together with isTagEnabledMethod; it is only
     * meaningful once that method is non-null.
     */
    public static long traceTagApp;
    /**
     * Reflective handle to Trace.isTagEnabled, null until the fallback lookup succeeds; once set,
     * later calls skip the direct Trace.isEnabled attempt and always go through reflection.
     */
    public static Method isTagEnabledMethod;

@SuppressLint("NewApi")
public static boolean isTraceEnabled() {
    try {
        // While nothing is cached, the public Trace.isEnabled call is tried first; where that
        // method does not exist it throws NoSuchMethodError, and control drops through to the
        // reflective path.
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled();
        }
    } catch (NoSuchMethodError | NoClassDefFoundError e) {
        // Fall back to the reflective lookup below.
    }
    boolean enabled = false;
    try {
        // The lookup runs at most until it succeeds once; if getField or getMethod throws, the
        // method stays null and the next call tries again.
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
        }
        enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
    } catch (Exception e) {
        // An exception thrown inside isTagEnabled arrives wrapped, so its cause is rethrown
        // unchecked to the caller, while lookup failures are only logged and give false.
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
    }
    return enabled;
}

public static GalleryItem createVideoItem(String dirPath, File file) {
    GalleryItem item = new GalleryItem();
    // The path is the directory string plus the bare name, so dirPath must already end with a
    // separator for the result to be a usable file path.
    item.path = dirPath + file.getName();
    item.name = file.getName();
    item.size = file.length();
    item.dateModified = file.lastModified();
    // The type is guessed only from the file name's extension, not from its bytes; an unrecognised
    // extension gives null, and the item built above is discarded.
    String t = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
    if (t == null) return null;
    // A guessed type such as video/mp4 keeps the item; an image or audio type makes the method
    // return null.
    if (t.startsWith("video")) {
    item.isVideo = true;
    return item;
    }
    return null;
}

public static GalleryItem createImageItem(String dirPath, File file) {
    GalleryItem item = new GalleryItem();
    item.path = dirPath + file.getName();
    item.name = file.getName();
    item.size = file.length();
    item.dateModified = file.lastModified();
    String t = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
    if (t == null) return null;
    // Only types starting with image are kept, and they are marked isVideo false so they differ
    // from items made by the video factory.
    if (t.startsWith("image")) {
    item.isVideo = false;
    return item;
    }
    return null;
}

public static GalleryItem createAudioItem(String dirPath, File file) {
    GalleryItem item = new GalleryItem();
    item.path = dirPath + file.getName();
    item.name = file.getName();
    item.size = file.length();
    item.dateModified = file.lastModified();
    // Only three lowercase suffixes are accepted and the match is case sensitive, so a name such
    // as x.MP3 is skipped; matching items carry isVideo true, as the video factory sets it.
    if (file.getName().endsWith("opus") || file.getName().endsWith("mp3") || file.getName().endsWith("m4a")) {
    item.isVideo = true;
    return item;
    }
    return null;
}

/**
 * Applies no filter, so it never returns null and the document lists add its result without
 * checking.
 */
public static GalleryItem createDocumentItem(String dirPath, File file) {
    GalleryItem item = new GalleryItem();
    item.path = dirPath + file.getName();
    item.name = file.getName();
    item.size = file.length();
    item.dateModified = file.lastModified();
    return item;
}

/**
 * Returns null when the stream is not RIFF with a WAVE form, when the format type is unsupported
 * or when the bit depth has no encoding; it throws ParserException when the block alignment
 * disagrees with channels and bits.
 */
public static c.e.b.b.i0.t.b_2 readWavHeader(ExtractorInput input) throws AssetDataSource.AssetDataSourceException,
        ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
        HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, ParserException,
        EOFException, InterruptedException, IOException {
    Objects.requireNonNull(input);
    ParsableByteArray scratch = new ParsableByteArray(16);
    // A chunk header is read into scratch by c_2.a, and its a field is compared with the integer
    // code of RIFF; every step moves only the peek position, so the input can still be read from
    // its start.
    if (c.e.b.b.i0.t.c_2.a(input, scratch).a != Util.getIntegerCodeForString("RIFF")) {
        return null;
    }
    // The four bytes after the RIFF chunk header hold the form type, which must equal WAVE.
    input.peekFully(scratch.getData(), 0, 4, false);
    scratch.setPosition(0);
    int riffFormat = scratch.readInt();
    if (riffFormat != Util.getIntegerCodeForString("WAVE")) {
        Log.e("WavHeaderReader", "Unsupported RIFF format: " + riffFormat);
        return null;
    }
    // Skip chunks until the "fmt " chunk is reached.
    c.e.b.b.i0.t.c_2 chunkHeader = c.e.b.b.i0.t.c_2.a(input, scratch);
    // Each chunk that is not fmt is skipped by the length in its b field; the loop ends only when
    // a fmt chunk is found or a read throws.
    while (chunkHeader.a != Util.getIntegerCodeForString("fmt ")) {
        input.advancePeekPosition((int) chunkHeader.b, false);
        chunkHeader = c.e.b.b.i0.t.c_2.a(input, scratch);
    }
    // The fmt body must hold at least the 16 bytes read below, or checkState throws
    // IllegalStateException.
    Assertions.checkState(chunkHeader.b >= 16L);
    input.peekFully(scratch.getData(), 0, 16, false);
    scratch.setPosition(0);
    int type = scratch.readLittleEndianUnsignedShort();
    int numChannels = scratch.readLittleEndianUnsignedShort();
    int sampleRateHz = scratch.readLittleEndianUnsignedIntToInt();
    int averageBytesPerSecond = scratch.readLittleEndianUnsignedIntToInt();
    int blockAlignment = scratch.readLittleEndianUnsignedShort();
    int bitsPerSample = scratch.readLittleEndianUnsignedShort();
    // For example, 2 channels of 16-bit samples expect 2 * 16 / 8 = 4 bytes per block, and any
    // other blockAlignment throws.
    int expectedBlockAlignment = numChannels * bitsPerSample / 8;
    if (blockAlignment != expectedBlockAlignment) {
        throw new ParserException("Expected block alignment: " + expectedBlockAlignment + "; got: " + blockAlignment);
    }
    int encoding;
    // Types 1 and 65534 get their encoding from the bit depth, type 3 is accepted only at 32 bits,
    // and any other type returns null.
    if (type == 1 || type == 65534) {
        encoding = Util.getPcmEncoding(bitsPerSample);
    } else if (type == 3) {
        encoding = bitsPerSample == 32 ? 4 : 0;
    } else {
        Log.e("WavHeaderReader", "Unsupported WAV format type: " + type);
        return null;
    }
    // An encoding of 0, from type 3 at a depth other than 32 or from a depth getPcmEncoding cannot
    // map, returns null.
    if (encoding == 0) {
        Log.e("WavHeaderReader", "Unsupported WAV bit depth " + bitsPerSample + " for type " + type);
        return null;
    }
    // Skips whatever the fmt chunk holds beyond the 16 bytes read; an 18-byte chunk advances 2
    // more, leaving the peek position at the next chunk.
    input.advancePeekPosition((int) chunkHeader.b - 16, false);
    return new c.e.b.b.i0.t.b_2(numChannels, sampleRateHz, averageBytesPerSecond, blockAlignment, bitsPerSample,
            encoding);
}

/**
 * The unchecked casts below require input and response to be the request and response classes
 * named there; other types fail with ClassCastException once maxAttempts is at least 1.
 */
@SuppressWarnings("unchecked")
public static <TInput, TResult, TException extends Throwable> TResult retry(int maxAttempts, TInput input,
        c.e.b.a.e.b_2<TInput, TResult, TException> function, c.e.b.a.f.p.a_2<TInput, TResult> retryStrategy)
        throws TException {
    // With maxAttempts below 1 the function runs exactly once, and its result is returned without
    // looking for a redirect.
    if (maxAttempts < 1) {
        return function.a(input);
    }
    TResult response;
    do {
        response = function.a(input);
        // The next input keeps the b and c fields of the current request and takes the redirect
        // URL as its target.
        c.e.b.a.e.d_2.a_2 request = (c.e.b.a.e.d_2.a_2) input;
        c.e.b.a.e.d_2.b_2 httpResponse = (c.e.b.a.e.d_2.b_2) response;
        URL redirectUrl = httpResponse.b;
        // Retry against the redirect target while one is given.
        if (redirectUrl != null) {
            logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl);
            input = (TInput) new c.e.b.a.e.d_2.a_2(httpResponse.b, request.b, request.c);
        } else {
            // A response without a redirect ends the loop and is returned.
            input = null;
        }
    } while (input != null && --maxAttempts >= 1);
    return response;
}

/**
 * Scans the imagePath and imageAndroidPath folders from the settings under every storage root and
 * returns all image files found, sorted with LargestImageFirst. Each folder is read one level into
 * subfolders, and deeper files are not listed.
 */
public static List<GalleryItem> listImageFiles(Context c) {
    AppSettings settings = PrefsManager.getInstance(c.getApplicationContext()).loadSettings();
    List<GalleryItem> mediaItems = null;
    // The first call in the process fills the shared root list; later calls reuse it, so roots
    // that appear afterwards are not scanned until initStorageRoots runs again.
    if (storageRoots == null) initStorageRoots(c);
    mediaItems = new ArrayList<>();
    for (String root : storageRoots) {
    String dirPath = root + settings.type.imagePath;
    File dirFile = new File(dirPath);
    // Missing folders, and folders where listFiles gives null, are skipped without error.
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    GalleryItem item = createImageItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    // A subfolder is entered once; its own subfolders are ignored by the isDirectory check below.
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    // Items in a subfolder get its name and a slash inserted, so a file in sub becomes dirPath +
    // "sub/" + name.
    GalleryItem item = createImageItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    // Second pass with the same walk over the other configured folder; if both settings resolve to
    // the same place, its files are listed twice.
    for (String root : storageRoots) {
    String dirPath = root + settings.type.imageAndroidPath;
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    GalleryItem item = createImageItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    GalleryItem item = createImageItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    // Sorting runs once over both passes and all roots, so the order is global rather than per
    // folder.
    Collections.sort(mediaItems, LargestImageFirst.instance);
    return mediaItems;
}

/**
 * Same two-pass, one-level walk as listImageFiles, over videoPath and videoAndroidPath, keeping
 * files whose guessed type starts with video.
 */
public static List<GalleryItem> listVideoFiles(Context c) {
    AppSettings settings = PrefsManager.getInstance(c.getApplicationContext()).loadSettings();
    List<GalleryItem> mediaItems = null;
    if (storageRoots == null) initStorageRoots(c);
    mediaItems = new ArrayList<>();
    for (String root : storageRoots) {
    String dirPath = root + settings.type.videoPath;
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    GalleryItem item = createVideoItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    GalleryItem item = createVideoItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    for (String root : storageRoots) {
    String dirPath = root + settings.type.videoAndroidPath;
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    GalleryItem item = createVideoItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    GalleryItem item = createVideoItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    // One sort with LargestVideoFirst covers the items from every root and both folders.
    Collections.sort(mediaItems, LargestVideoFirst.instance);
    return mediaItems;
}

/**
 * Same walk over voiceNotePath and voiceNoteAndroidPath; files are filtered by the three audio
 * suffixes instead of by a guessed type.
 */
public static List<GalleryItem> listVoiceNoteFiles(Context c) {
    AppSettings settings = PrefsManager.getInstance(c.getApplicationContext()).loadSettings();
    List<GalleryItem> mediaItems = null;
    if (storageRoots == null) initStorageRoots(c);
    mediaItems = new ArrayList<>();
    for (String root : storageRoots) {
    String dirPath = root + settings.type.voiceNotePath;
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    // Files at the top and one level down are matched by the audio name suffixes.
    GalleryItem item = createAudioItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    GalleryItem item = createAudioItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    for (String root : storageRoots) {
    String dirPath = root + settings.type.voiceNoteAndroidPath;
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    GalleryItem item = createAudioItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    GalleryItem item = createAudioItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    // Voice notes are ordered by their own comparator, LargestVoiceNoteFirst.
    Collections.sort(mediaItems, LargestVoiceNoteFirst.instance);
    return mediaItems;
}

/**
 * Matches listVoiceNoteFiles except for the audioPath and audioAndroidPath folders and the
 * comparator; a folder configured for both ends up in both lists.
 */
public static List<GalleryItem> listAudioFiles(Context c) {
    AppSettings settings = PrefsManager.getInstance(c.getApplicationContext()).loadSettings();
    List<GalleryItem> mediaItems = null;
    if (storageRoots == null) initStorageRoots(c);
    mediaItems = new ArrayList<>();
    for (String root : storageRoots) {
    String dirPath = root + settings.type.audioPath;
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    GalleryItem item = createAudioItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    GalleryItem item = createAudioItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    for (String root : storageRoots) {
    String dirPath = root + settings.type.audioAndroidPath;
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    GalleryItem item = createAudioItem(dirPath, file);
    if (item != null) mediaItems.add(item); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    GalleryItem item = createAudioItem(dirPath + file.getName() + "/", file_);
    if (item != null) mediaItems.add(item); }
    }
    }
    }
    }
    Collections.sort(mediaItems, LargestAudioFirst.instance);
    return mediaItems;
}

/**
 * Walks four fixed document folders under each root instead of configured ones, and keeps every
 * file because createDocumentItem never filters.
 */
public static List<GalleryItem> listDocumentFiles(Context c) {
    PrefsManager.getInstance(c.getApplicationContext()).loadSettings();
    List<GalleryItem> mediaItems = new ArrayList<>();
    if (storageRoots == null) initStorageRoots(c);
    for (String root : storageRoots) {
    // After initStorageRoots, roots carry no trailing slash, and these literals start and end with
    // one, so item paths join with single separators.
    String dirPath = root + "/WhatsApp/Media/WhatsApp Documents/";
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath, file)); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath + file.getName() + "/", file_)); }
    }
    }
    }
    }
    // The next three passes repeat the same walk for the other fixed folders, all feeding the one
    // list.
    for (String root : storageRoots) {
    String dirPath = root + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/";
    File dirFile = new File(dirPath);
    Log.d("IIIIIIIIII", "START");
    if (!dirFile.exists()) continue;
    Log.d("IIIIIIIIII", "EXIST");
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    Log.d("IIIIIIIIII", "BIM");
    for (File file : fileList) {
    Log.d("IIIIIIIIII", file.getAbsolutePath());
    if (!file.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath, file)); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath + file.getName() + "/", file_)); }
    }
    }
    }
    }
    for (String root : storageRoots) {
    String dirPath = root + "/WhatsApp Business/Media/WhatsApp Business Documents/";
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) continue;
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    for (File file : fileList) {
    if (!file.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath, file)); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath + file.getName() + "/", file_)); }
    }
    }
    }
    }
    for (String root : storageRoots) {
    String dirPath = root + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/";
    File dirFile = new File(dirPath);
    Log.d("IIIIIIIIII", "START");
    if (!dirFile.exists()) continue;
    Log.d("IIIIIIIIII", "EXIST");
    File[] fileList = dirFile.listFiles();
    if (fileList == null) continue;
    Log.d("IIIIIIIIII", "BIM");
    for (File file : fileList) {
    Log.d("IIIIIIIIII", file.getAbsolutePath());
    if (!file.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath, file)); } else {
    File[] fileList_ = file.listFiles();
    if (fileList_ == null) continue;
    for (File file_ : fileList_) {
    if (!file_.isDirectory()) {
    mediaItems.add(createDocumentItem(dirPath + file.getName() + "/", file_)); }
    }
    }
    }
    }
    // A single sort with LargestDocumentFirst orders the documents from all four folders together.
    Collections.sort(mediaItems, LargestDocumentFirst.instance);
    return mediaItems;
}

/**
 * Storage roots without trailing slashes; null until initStorageRoots runs, which each list method
 * triggers on first use. Public and static, so any caller can replace or change it.
 */
public static List<String> storageRoots;

/**
 * Rebuilds storageRoots from StoragePaths plus the primary external storage directory, with each
 * entry normalised to have no trailing slash.
 */
public static void initStorageRoots(Context context) {
    String externalRoot = Environment.getExternalStorageDirectory().toString();
    String[] roots;
    try {
        roots = StoragePaths.getStorageDirectories(context);
    } catch (Exception e) {
        roots = new String[0];
        e.printStackTrace();
    }

    // A new list is assigned before it is filled, so the previous list is replaced rather than
    // cleared.
    storageRoots = new ArrayList<>();
    storageRoots.addAll(Arrays.asList(roots));
    // For example "/storage/emulated/0/" becomes "/storage/emulated/0"; only one trailing slash is
    // removed.
    if (!TextUtils.isEmpty(externalRoot) && externalRoot.endsWith("/"))
        externalRoot = externalRoot.substring(0, externalRoot.length() - 1);
    boolean containsRoot = false;
    for (int i = 0; i < storageRoots.size(); i++) {
        String root = storageRoots.get(i);
        Log.d("PPPPPPPPP",root);
        if (!TextUtils.isEmpty(root) && root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
            storageRoots.set(i, root);
        }
        // Compared after trimming, so the external root is added only when no entry already equals
        // it; duplicates among the looked-up roots are kept.
        if (root.equals(externalRoot)) containsRoot = true;
    }
    if (!containsRoot) storageRoots.add(externalRoot);
}

/**
 * Tries three deletions in turn, each only while the file still exists: the given path, its
 * canonical path, then a file of the same name in the app's private files directory. A scan
 * broadcast for the original path follows whether or not the file went away.
 */
public static void deleteMediaFile(Context context, String mediaPath) {
    try {
        File fdelete = new File(mediaPath);
        fdelete.delete();
        if (fdelete.exists()) {
            fdelete.getCanonicalFile().delete();
            if (fdelete.exists()) {
                context.deleteFile(fdelete.getName());
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mediaPath))));
    } catch (IOException e) {
        e.printStackTrace();
    }
}

/**
 * Deletes one item at a time in list order; deleteMediaFile reports no result, so callers must
 * check the files themselves.
 */
public static void deleteMediaFiles(Context context, List<GalleryItem> items) {
    for (GalleryItem item : items) {
        deleteMediaFile(context, item.path);
    }
}

/**
 * Copies one file into the "Wa Gallery" folder at the external storage root and returns true only
 * after the copy succeeds; a missing source, a folder that cannot be created or an IOException
 * gives false.
 */
public static boolean copyFileToWaGallery(Context context, String copyPath) {
    String SDCardPath = Environment.getExternalStorageDirectory().toString();
    File src = new File(copyPath);
    File dst = new File(SDCardPath + "/" + "Wa Gallery/");
    if (src.exists()) {
    if (dst.exists() || dst.mkdirs()) {
    try {
    // An existing file with the same name in the target folder is overwritten.
    Files.copy(src.toPath(), new File(dst, src.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    File copiedFile = new File(dst + "/" + src.getName());
    // The copy's modification time is set to now, and the item factories copy lastModified into
    // dateModified.
    copiedFile.setLastModified(System.currentTimeMillis());
    new MediaScanner(context, copiedFile);
    return true; } catch (IOException e) {
    Log.d("MMMMM", "copyFileOrDirectory: " + e.getMessage());
    e.printStackTrace(); }
    }
    }
    return false;
}

/**
 * Builds one ACTION_SEND_MULTIPLE intent with FileProvider content URIs for the files that exist:
 * every item when isAll is true, otherwise only items whose selected flag is set.
 */
public static void shareFiles(Context mContext, List<GalleryItem> files, boolean isAll) {
    // Replaces the process VM policy with one that has no detections enabled, and this lasts
    // beyond the method.
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
    intent.setType("image/*");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // Only the share-all case is pinned to a package; resolveInstalledPackage is called twice, and
    // the second result is the one used.
    if (isAll && MediaSource.resolveInstalledPackage(mContext) != null) {
        intent.setPackage(MediaSource.resolveInstalledPackage(mContext));
    }
    ArrayList<Uri> imageUris = new ArrayList<Uri>();
    if (!isAll) {
        for (GalleryItem item : files) {
            if (item.selected) {
                Uri uri = null;
                File file = new File(item.path);
                if (file.exists()) try {
                    // The authority is the package name plus .provider; a file FileProvider cannot
                    // map throws, shows a toast and is left out, and the loop goes on with the
                    // next item.
                    uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext()
                            .getPackageName() + ".provider", file);
                    if (uri != null) imageUris.add(uri);
                } catch (Exception e) {
                    Toast.makeText(mContext, R.string.unknown_error,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    } else {
        for (GalleryItem item : files) {
            File file = new File(item.path);
            Uri uri = null;
            if (file.exists()) try {
                uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext()
                        .getPackageName() + ".provider", file);
                if (uri != null) imageUris.add(uri);
            } catch (Exception e) {
                Toast.makeText(mContext, R.string.unknown_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
    // The list may be empty, for example when nothing is selected, and the intent is still sent.
    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
    try {
        mContext.startActivity(intent);
    } catch (Exception e) {
        // If starting fails, for example because the pinned package has no matching activity, the
        // package is cleared and the intent is started once more; a second failure propagates.
        intent.setPackage(null);
        mContext.startActivity(intent);
    }
}


/**
 * Reads a count followed by that many (uri, triggered-for-descendants) pairs from a byte array.
 */
public static b.b0.d_2 deserializeUriList(byte[] bytes) {
    // Never returns null: null input or a read error gives the items read so far, possibly none.
    b.b0.d_2 result = new b.b0.d_2();
    if (bytes == null) {
        return result;
    }
    ObjectInputStream objectInputStream = null;
    ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
    try {
        objectInputStream = new ObjectInputStream(inputStream);
        // The bytes must follow ObjectOutputStream layout: a stream header, an int count, then one
        // writeUTF and one writeBoolean per entry. A count of zero or below reads nothing.
        int n = objectInputStream.readInt();
        for (int i = 0; i < n; i++) {
            Uri uri = Uri.parse(objectInputStream.readUTF());
            boolean isTiggeredForDescendants = objectInputStream.readBoolean();
            b.b0.d_2.a_2 item = new b.b0.d_2.a_2(uri, isTiggeredForDescendants);
            result.a.add(item);
        }
    } catch (IOException e) {
        // A truncated stream throws EOFException, which is an IOException, so the entries added
        // before it are kept.
        e.printStackTrace();
    } finally {
        if (objectInputStream != null) {
            try {
                objectInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    return result;
}

/**
 * Returns false only while battery saver is on and both animation scales are non-zero.
 */
public static boolean checkAnimationSettings(Context context) {
    // Below API 21, or with power save off, the result is true without reading the settings.
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    if (Build.VERSION.SDK_INT >= 21 && powerManager.isPowerSaveMode()) {
        // Missing settings default to 1.0, which counts as non-zero; with power save on, scales
        // 1.0 and 0.0 give true, while 1.0 and 0.5 give false.
        float animatorScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
        float transitionScale = Settings.Global.getFloat(context.getContentResolver(), "transition_animation_scale", 1.0F);
        if (animatorScale != 0.0F && transitionScale != 0.0F) {
            return false;
        }
    }
    return true;
}

/**
 * Divides by 1024 at most twice with integer division, so fractions are dropped and MB is the
 * largest unit. For example 1048575 gives 1023, printed as 1.023KB, and 5368709120 gives 5120,
 * printed as 5.120MB.
 */
public static String formatFileSize(long value) {
    String f = "";
    if (value >= 1024) {
        value /= 1024;
        f = "KB";
        if (value >= 1024) {
            value /= 1024;
            f = "MB";
        }
    }
    StringBuilder resultBuffer = new StringBuilder(Long.toString(value));
    // Dots group the digits in threes from the right, so 1234567 would print as 1.234.567; values
    // from 1000 to 1023 stay in bytes and print as 1.000 to 1.023 with no unit.
    int commaOffset = resultBuffer.length() - 3;
    while (commaOffset > 0) {
        resultBuffer.insert(commaOffset, '.');
        commaOffset -= 3;
    }
    if (!f.equals("")) resultBuffer.append(f);
    return resultBuffer.toString();
}

/**
 * Tries the plain column name first, then the name in backticks; if neither exists,
 * getColumnIndexOrThrow throws IllegalArgumentException.
 */
public static int getColumnIndex(Cursor cursor, String name) {
    int index = cursor.getColumnIndex(name);
    if (index >= 0) {
        return index;
    }
    return cursor.getColumnIndexOrThrow("`" + name + "`");
}


public static String formatExampleNumber(Context context, String regionCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // TextUtils.isEmpty covers both null and empty codes, so neither reaches the library
        // calls.
        if (TextUtils.isEmpty(regionCode)) {
            return null;
        }
        // Only the mobile example number is looked up. Null is returned when the region is
        // rejected, when the region has no mobile example, or when parsing it fails.
        PhoneNumberUtil.PhoneNumberType numberType = PhoneNumberUtil.PhoneNumberType.MOBILE;
        PhoneNumberUtil.PhoneNumberType type = numberType;
        Phonenumber.PhoneNumber exampleNumber = null;
        if (!phoneUtil.getSupportedRegions().contains(regionCode)) {
            Logger.getLogger(PhoneNumberUtil.class.getName()).log(java.util.logging.Level.WARNING,
                    "Invalid or unknown region code provided: " + regionCode);    
        } else {
            // This parses the region's example number; a parse failure is logged there and gives null.
            exampleNumber = phoneUtil.getExampleNumberForType(regionCode, type);
        }
        if (exampleNumber != null) {
            // NATIONAL format writes the number as dialled inside its region, without the country
            // calling code.
            return phoneUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } else {
            return null;
        }
}

/**
 * Maps the stored integers 0 to 4 to the five constants in the order listed; any other value
 * throws IllegalArgumentException.
 */
public static b.b0.i toNetworkType(int networkType) {
    switch (networkType) {
      case 0:
        return b.b0.i.NOT_REQUIRED;
      case 1:
        return b.b0.i.CONNECTED;
      case 2:
        return b.b0.i.UNMETERED;
      case 3:
        return b.b0.i.NOT_ROAMING;
      case 4:
        return b.b0.i.METERED;
      default:
        throw new IllegalArgumentException("Could not convert " + networkType + " to NetworkType");
    }
  }

      /**
       * 0 maps to EXPONENTIAL and 1 to LINEAR; any other value throws.
       */
      public static b.b0.a_2 toBackoffPolicy(int backoffPolicy) {
    switch (backoffPolicy) {
      case 0:
        return b.b0.a_2.EXPONENTIAL;
      case 1:
        return b.b0.a_2.LINEAR;
      default:
        throw new IllegalArgumentException(
            "Could not convert " + backoffPolicy + " to BackoffPolicy");
    }
  }

  /**
   * Reverse of workStateToInt: the six codes 0 to 5 round-trip through both methods, and anything
   * else throws.
   */
  public static m toWorkState(int state) {
    switch (state) {
      case 0:
        return m.ENQUEUED;
      case 1:
        return m.RUNNING;
      case 2:
        return m.SUCCEEDED;
      case 3:
        return m.FAILED;
      case 4:
        return m.BLOCKED;
      case 5:
        return m.CANCELLED;
      default:
        throw new IllegalArgumentException("Could not convert " + state + " to State");
    }
  }

  /**
   * Keep these numbers in step with toWorkState; a null state throws NullPointerException at the
   * switch before any case is tested.
   */
  public static int workStateToInt(m state) {
    switch (state) {
      case ENQUEUED:
        return 0;
      case RUNNING:
        return 1;
      case SUCCEEDED:
        return 2;
      case FAILED:
        return 3;
      case BLOCKED:
        return 4;
      case CANCELLED:
        return 5;
      default:
        throw new IllegalArgumentException("Could not convert " + state + " to int");
    }
  }

  /** Checks if the vorbis header is correct. */
public static boolean checkVorbisHeader(int expectedType, ParsableByteArray header, boolean quiet)
      throws ParserException {
    // Seven matches the seven readUnsignedByte() reads below: one expected type and six letters.
    if (header.bytesLeft() < 7) {
      // With quiet set, every failure returns false; otherwise each failure throws ParserException
      // with its own message.
      if (quiet) {
        return false;
      } else {
        throw new ParserException("too short header: " + header.bytesLeft());
      }
    }
    // Either way, the reads so far have advanced the header position, so a caller retrying must
    // reset it first.
    if (header.readUnsignedByte() != expectedType) {
      if (quiet) {
        return false;
      } else {
        throw new ParserException("expected header type " + Integer.toHexString(expectedType));
      }
    }
    // Each readUnsignedByte() call consumes one position in order. The || short-circuits, so
    // reading stops at the first mismatch.
    if (header.readUnsignedByte() != 'v'
        || header.readUnsignedByte() != 'o'
        || header.readUnsignedByte() != 'r'
        || header.readUnsignedByte() != 'b'
        || header.readUnsignedByte() != 'i'
        || header.readUnsignedByte() != 's') {
      if (quiet) {
        return false;
      } else {
        throw new ParserException("expected characters 'vorbis'");
      }
    }
    // True means all seven bytes matched, and the position now sits just past the six letters.
    return true;
  }

  /**
   * Counts right shifts until the value reaches 0, which gives the number of significant bits: 5
   * gives 3 and 8 gives 4. Zero and every negative value give 0, because the loop needs a positive
   * start.
   */
  public static int bitLength(int value) {
    int bitLength = 0;
    while (value > 0) {
      bitLength++;
      value >>>= 1;
    }
    return bitLength;
  }

  /**
   * Throws IllegalArgumentException with the given message when the condition is false, and does
   * nothing otherwise.
   */
  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * Requires strictly min < mid < max; equal neighbours fail, so 1, 1, 3 throws at the first
   * check.
   */
  public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
    if (minZoom >= midZoom) {
      throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
    }
    if (midZoom >= maxZoom) {
      throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
    }
  }

    /**
     * Formats the message with a single argument and logs it under the prefixed tag; retry uses it
     * to record each redirect.
     */
    public static void logDebug(String tag, String message, Object arg) {
        Log.d(buildLogTag(tag), String.format(message, arg));
    }

    /**
     * Same as logDebug but with any number of format arguments.
     */
    public static void logDebugFormat(String tag, String messageFormat, Object... args) {
        Log.d(buildLogTag(tag), String.format(messageFormat, args));
    }

    public static void logInfo(String tag, String message) {
        Log.i(buildLogTag(tag), message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(buildLogTag(tag), message, throwable);
    }

    /**
     * Every logging helper above routes its tag through here, so all their entries share the
     * TransportRuntime. prefix.
     */
    public static String buildLogTag(String tag) {
        return "TransportRuntime." + tag;
    }

/**
 * Alternates characters, taking first's before second's at each index; first must be as long as
 * second or one longer, so "ace" and "bd" give "abcde", while "ab" and "abc" throw.
 */
public static String interleave(String first, String second) {
    int diff = first.length() - second.length();
    if (diff < 0 || diff > 1) {
    throw new IllegalArgumentException("Invalid input received");
    }
    StringBuilder builder = new StringBuilder(first.length() + second.length());
    for (int i = 0; i < first.length(); i++) {
        builder.append(first.charAt(i));
        // False only at the last index, when first is the longer string, so its final character is
        // appended alone.
        if (second.length() > i) {
            builder.append(second.charAt(i));
        }
    }
    return builder.toString();
}

/**
 * Returns UNKNOWN for a null stream. Otherwise the stream is made markable and marked so that
 * parsers can read its header and be rewound, then the header parsers are tried in list order.
 */
public static ImageType getImageType(
    List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    // Streams without mark support are wrapped, with buffers taken from byteArrayPool, so the mark
    // below is honoured.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Read limit of 5242880 bytes; reading past it may invalidate the mark, and the stream can
    // then no longer be rewound.
    is.mark(5242880);
    return getImageTypeInternal(parsers, new c.b.a.l.f(is));
  }

  public static ImageType getImageTypeInternal(
      List<ImageHeaderParser> parsers, l parser) throws IOException {
    // Each parser is passed to the l callback in list order, and the first answer other than
    // UNKNOWN wins; an empty list gives UNKNOWN.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageType type = parser.a(parsers.get(i));
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }

  /**
   * Same preparation as getImageType, but the i wrapper also receives byteArrayPool, and the
   * result is an orientation or UNKNOWN_ORIENTATION.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    is.mark(5242880);
    return getOrientationInternal(parsers, new c.b.a.l.i(is, byteArrayPool));
  }

  public static int getOrientationInternal(List<ImageHeaderParser> parsers, k parser)
      throws IOException {
    // The first parser to report an orientation other than UNKNOWN_ORIENTATION decides; if none
    // does, UNKNOWN_ORIENTATION is returned.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      int orientation = parser.a(parsers.get(i));
      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return orientation;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /**
   * A side equal to Integer.MIN_VALUE fails; otherwise both sides must be at most 512 by 384, so
   * 512x384 passes and 600x300 fails.
   */
  public static boolean isValidSize(int orientedWidth, int orientedHeight) {
    return orientedWidth != Integer.MIN_VALUE
        && orientedHeight != Integer.MIN_VALUE
        && orientedWidth <= 512
        && orientedHeight <= 384;
  }
  /**
   * NameNotFoundException from getPackageInfo serves as the not-installed answer; flags 0 asks for
   * no extra package details.
   */
  public static boolean isPackageInstalled(String str, PackageManager pm) {
    boolean installed;

    try {
        pm.getPackageInfo(str, 0);
        installed = true;
    } catch (PackageManager.NameNotFoundException e) {
        installed = false;
    }
    return installed;
}

/**
 * True only for URIs with the content scheme whose authority is exactly media; a null URI gives
 * false.
 */
public static boolean isMediaStoreUri(Uri uri) {
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
}

/**
 * From API 21 the framework loads any interpolator resource. Below that, three platform ids are
 * answered with compat classes, and everything else is parsed from the resource XML.
 */
public static Interpolator loadInterpolator(Context context, int id) {
    if (Build.VERSION.SDK_INT >= 21) {
      return AnimationUtils.loadInterpolator(context, id);
    } else {
      XmlResourceParser parser = null;
      try {
        // These ids get the bundled compat interpolators, a new instance each time.
        if (id == android.R.interpolator.fast_out_linear_in) {
          return new FastOutLinearInInterpolator();
        } else if (id == android.R.interpolator.fast_out_slow_in) {
          return new FastOutSlowInInterpolator();
        } else if (id == android.R.interpolator.linear_out_slow_in) {
          return new LinearOutSlowInInterpolator();
        }

        // getAnimation opens an XML parser over the resource; the finally block closes it whatever
        // the outcome.
        parser = context.getResources().getAnimation(id);
        return createInterpolatorFromXml(context, parser);
      } catch (XmlPullParserException e) {
        // Parse and IO failures both surface as Resources.NotFoundException carrying the id in hex
        // and the original cause.
        Resources.NotFoundException rnf =
            new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
        rnf.initCause(e);
        throw rnf;
      } catch (IOException ioe) {
        Resources.NotFoundException rnf =
            new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
        rnf.initCause(ioe);
        throw rnf;
      } finally {
        if (parser != null) {
          parser.close();
        }
      }
    }
}

    /**
     * Walks the XML from the parser's current depth and returns an interpolator for the last
     * recognised start tag, or null when it meets none.
     */
    public static Interpolator createInterpolatorFromXml(Context context, XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Interpolator interpolator = null;

        int depth = parser.getDepth();

        while (true) {
            int type = parser.next();
            // Stops at the end tag that closes the starting depth or at the end of the document;
            // deeper end tags and other events keep the loop going.
            if ((type != XmlPullParser.END_TAG || parser.getDepth() > depth)
                    && type != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }

                AttributeSet attrs = Xml.asAttributeSet(parser);

                String name = parser.getName();
                // Each start tag builds a new interpolator that replaces the previous one, so with
                // several tags the last one read is returned.
                if (name.equals("linearInterpolator")) {
                    interpolator = new LinearInterpolator();
                } else if (name.equals("accelerateInterpolator")) {
                    interpolator = new AccelerateInterpolator(context, attrs);
                } else if (name.equals("decelerateInterpolator")) {
                    interpolator = new DecelerateInterpolator(context, attrs);
                } else if (name.equals("accelerateDecelerateInterpolator")) {
                    interpolator = new AccelerateDecelerateInterpolator();
                } else if (name.equals("cycleInterpolator")) {
                    interpolator = new CycleInterpolator(context, attrs);
                } else if (name.equals("anticipateInterpolator")) {
                    interpolator = new AnticipateInterpolator(context, attrs);
                } else if (name.equals("overshootInterpolator")) {
                    interpolator = new OvershootInterpolator(context, attrs);
                } else if (name.equals("anticipateOvershootInterpolator")) {
                    interpolator = new AnticipateOvershootInterpolator(context, attrs);
                } else if (name.equals("bounceInterpolator")) {
                    interpolator = new BounceInterpolator();
                } else if (name.equals("pathInterpolator")) {
                    interpolator = new PathInterpolatorCompat(context, attrs, parser);
                } else {
                    // An unknown element name aborts with a RuntimeException, not an
                    // XmlPullParserException, so loadInterpolator passes it on without wrapping.
                    throw new RuntimeException("Unknown interpolator name: " + parser.getName());
                }
            } else {
                break;
            }
        }

        return interpolator;
    }

    /**
     * From API 21 the path drives the property directly; before that, a b.x.f built from the
     * property and path is animated as a float from 0 to 1.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObjectAnimator createPathAnimator(
            T target, Property<T, PointF> property, Path path) {
        if (Build.VERSION.SDK_INT >= 21) {
            return ObjectAnimator.ofObject(target, property, null, path);
        } else {
            b.x.f pathProperty = new b.x.f(property, path);
            return ObjectAnimator.ofFloat(target, pathProperty, new float[] {0f, 1f});
        }
    }

    /**
     * Scrollbar thumb size: in non-smooth mode it counts the items from startChild to endChild,
     * and in smooth mode it measures their laid-out pixels.
     */
    public static int computeScrollExtent(final RecyclerView.State state,
            final OrientationHelper orientation,
            final View startChild,
            final View endChild,
            RecyclerView.LayoutManager layoutManager,
            boolean smoothScrollbarEnabled) {
        // This returns 0 whenever getChildCount() or getItemCount() is 0, or either child is null.
        // The same guard opens the other two scroll computations.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The span counts both ends. For example, positions 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }

        // Not wrapped in abs, so when endChild ends before startChild begins the value is negative
        // and passes through min unchanged.
        final int laidOutAreaSize =
                orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);

        // The span from getDecoratedStart(startChild) to getDecoratedEnd(endChild) is capped at
        // getTotalSpace().
        return Math.min(orientation.getTotalSpace(), laidOutAreaSize);
    }

    /**
     * Scrollbar thumb position in the same units as computeScrollExtent and computeScrollRange:
     * items in non-smooth mode, estimated pixels in smooth mode.
     */
    public static int computeScrollOffset(final RecyclerView.State state,
            final OrientationHelper orientation,
            final View startChild,
            final View endChild,
            RecyclerView.LayoutManager layoutManager,
            boolean smoothScrollbarEnabled,
            boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // The two children may come in either order, so the lower and higher adapter positions are
        // taken explicitly.
        final int minIndex = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int maxIndex = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // With reverseLayout the items before the view are counted from the far end. For example,
        // an item count of 100 and maxIndex 59 give 40; the result never goes below 0.
        final int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount() - maxIndex - 1) : Math.max(0, minIndex);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }

        // Taken as an absolute value here, so the average size below stays non-negative whatever
        // the children's order.
        final int laidOutAreaSize =
                Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
        final int itemRangeSize =
                Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        // Average size per item across the laid-out children; for example 500 pixels over 5 items
        // gives 100.
        final float avgSizePerRow = (float) laidOutAreaSize / itemRangeSize;

        // With that example, itemsBefore of 10 gives 1000, plus how far the start child sits from
        // getStartAfterPadding().
        return Math.round(itemsBefore * avgSizePerRow
                + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
    }

/**
 * Scrollbar track length: the item count in non-smooth mode, or in smooth mode the laid-out span
 * scaled from the visible items to all items.
 */
public static int computeScrollRange(final RecyclerView.State state,
            final OrientationHelper orientation,
            final View startChild, final View endChild,
            RecyclerView.LayoutManager layoutManager,
            boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // In non-smooth mode, extent, offset and range are all counted in items, so they stay
            // comparable.
            return state.getItemCount();
        }
        // smooth scrollbar enabled. try to estimate better.
        final int laidOutAreaSize =
                orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
        // For example, a span of 500 over 5 items with an item count of 100 estimates 10000. The cast
        // truncates toward zero.
        final int laidOutRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        // estimate a size for full range.
        return (int) ((float) laidOutAreaSize / laidOutRange * state.getItemCount());
    }

}
