/*
 * Robolectric tests for editor helpers: where an image span accepts touches and how it scales,
 * turning file, content and document-picker URIs into file paths, sorting paths into media kinds,
 * and formatting durations. URI resolution runs against an in-process provider that stands in for
 * the media store. It answers only id 7, with a picture path or a video path.
 */
package com.elririx.richeditor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.elririx.richeditor.RichEditText;
import com.elririx.richeditor.model.SpanItem;
import com.elririx.richeditor.span.RichImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under jobs 14 and 15: image hit test, URI to path, media type, durations. */
@RunWith(RobolectricTestRunner.class)
public class RichEditorRulesTest {
    /**
     * Robolectric's application, used as the context for spans and for URI resolution.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A media store stand-in answering the _data column of one picture and one video. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has the columns the resolver asked for, so the path sits in whichever
            // column it reads.
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = args == null ? uri.getLastPathSegment() : args[0];
            // Any other id gets an empty cursor, and the resolver turns that into null.
            if (id.equals("7")) {
                // The table is chosen by the URI path, so a lookup in the video table gets the
                // .mp4 path.
                cursor.addRow(new Object[]{uri.getPath().contains("/video/") ? "/sdcard/Movies/seven.mp4" : "/sdcard/DCIM/seven.jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void imageSpanHitsOnlyWhereLastDrawnPastItsLeftEdge() {
        // The editor width is static and is read when the span is built, so it has to be set
        // before construction.
        RichEditText.gRichEditTextWidthWithoutPadding = 1000;
        RichImageSpan span = new RichImageSpan(context, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888),
                new SpanItem(SpanItem.TYPE_IMAGE, "/a.png", 0, "1"));
        // Before any draw there is no drawn position, so nothing hits.
        assertFalse(span.containsPoint(100, 50));

        // Drawn at x=10 between top 20 and bottom 120, so the 200-pixel-wide bitmap ends at x=210.
        span.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)), "\uFFFC", 0, 1, 10, 20, 110,
                120, new Paint());
        // The accepted area starts somewhere after x=54 and by x=56, and it includes the right
        // edge (210) and the bottom (120).
        assertTrue(span.containsPoint(10 + 46, 20));
        assertTrue(span.containsPoint(210, 120));
        // Points just outside the area miss: x=54 on the left, x=211 on the right and y=121 below.
        assertFalse(span.containsPoint(10 + 44, 60));
        assertFalse(span.containsPoint(211, 60));
        assertFalse(span.containsPoint(100, 121));

        // Wider than the editor: scaled to its width, keeping the aspect ratio.
        RichEditText.gRichEditTextWidthWithoutPadding = 100;
        RichImageSpan wide = new RichImageSpan(context, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888),
                new SpanItem(SpanItem.TYPE_IMAGE, "/b.png", 0, "2"));
        // 200x100 scaled to the width of 100 keeps the 2:1 ratio, so the height is 50.
        assertEquals(50, wide.getDrawable().getBounds().height());
    }

    @Test
    public void resolvesFileAndContentUrisAndMediaTypes() {
        Robolectric.setupContentProvider(MediaProvider.class, "media.test");
        // File URIs are percent-decoded, so %20 becomes a space.
        assertEquals("/sdcard/a b.png", UriPathResolver.resolvePath(context, Uri.parse("file:///sdcard/a%20b.png")));
        assertEquals("/sdcard/DCIM/seven.jpg", UriPathResolver.resolvePath(context, Uri.parse("content://media.test/images/7")));
        assertNull(UriPathResolver.resolvePath(context, Uri.parse("content://media.test/images/8")));
        // A scheme that is neither file nor content resolves to null.
        assertNull(UriPathResolver.resolvePath(context, Uri.parse("https://127.0.0.1/a.png")));

        // Document picker URIs: a media document is looked up in the table its id names; a
        // downloads id that is not a number resolves to nothing.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        String media = "com.android.providers.media.documents";
        String downloads = "com.android.providers.downloads.documents";
        // Each documents authority must resolve as a provider for
        // DocumentsContract.PROVIDER_INTERFACE before DocumentsContract treats its URIs as
        // document URIs.
        for (String authority : new String[]{media, downloads}) {
            ResolveInfo info = new ResolveInfo();
            info.providerInfo = new ProviderInfo();
            info.providerInfo.authority = authority;
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        }
        // The "video" prefix of the document id picks the video table, and the provider answers
        // that path with the .mp4 file.
        assertEquals("/sdcard/Movies/seven.mp4", UriPathResolver.resolvePath(context, DocumentsContract.buildDocumentUri(media, "video:7")));
        assertEquals("/sdcard/DCIM/seven.jpg", UriPathResolver.resolvePath(context, DocumentsContract.buildDocumentUri(media, "image:7")));
        assertNull(UriPathResolver.resolvePath(context, DocumentsContract.buildDocumentUri(downloads, "msf:7")));

        // The query and the fragment are cut off before the extension is read.
        assertEquals("video", UriPathResolver.getMediaType("dir/clip.mp4?x=1#t"));
        assertEquals("gif", UriPathResolver.getMediaType("/a/b.gif"));
        assertEquals("static_image", UriPathResolver.getMediaType("/a/b.png"));
        assertEquals("audio", UriPathResolver.getMediaType("/a/b.mp3"));
        // A path with no extension, or an empty one, falls back to static_image.
        assertEquals("static_image", UriPathResolver.getMediaType("/a/noext"));
        assertEquals("static_image", UriPathResolver.getMediaType(""));
    }

    @Test
    public void formatsDurationsAsMinutesAndSeconds() {
        // Input is in seconds; 3725 s is 62 min 5 s, and minutes are not carried into hours.
        assertEquals("00:00", DateTimeUtils.formatDuration(0));
        assertEquals("01:05", DateTimeUtils.formatDuration(65));
        assertEquals("62:05", DateTimeUtils.formatDuration(3725));
    }
}
