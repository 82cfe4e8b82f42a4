/*
 * Turns a picked image Uri into a file system path. resolvePath sends KitKat document uris to
 * resolveDocument, handles file uris directly, and queries content uris. resolveDocument chooses a
 * branch by authority: external-storage ids map straight to a path, while download and media ids
 * become a content uri. Every query goes through queryDataColumn, which reads the DATA column of
 * the first row. Cases that cannot be mapped return null.
 */
package framework.tools;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Maps a picked image uri (file, media store or documents provider) to a file path.
 */
public class UriPathResolver {

    /**
     * Returns the file path behind uri, or null when it cannot be mapped. isKitKat tells that the
     * uri came from the KitKat+ document picker, whose document uris are resolved first.
     */
    public static String resolvePath(Context context, Uri uri, boolean isKitKat) {
        if (uri == null) return null;
        // The caller's flag and API 19 or later are both required; when either is missing, a
        // document uri falls through to the generic content branch.
        if (isKitKat && Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            return resolveDocument(context, uri);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        }
        return null;
    }

    @TargetApi(19)
    private static String resolveDocument(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            // External-storage ids look like "primary:DCIM/a.jpg", which maps to the external
            // storage directory plus "/DCIM/a.jpg"; any other volume gives null.
            String[] split = docId.split(":");
            // split always has at least one element, even without a colon; the length check guards
            // split[1].
            if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if ("com.android.providers.downloads.documents".equals(authority)) {
            // A "raw:" id carries the path itself, e.g. "raw:/storage/emulated/0/Download/a.jpg",
            // so the four-character prefix is cut off and the rest returned.
            if (docId.startsWith("raw:")) {
                return docId.substring(4);
            }
            // Other download ids are expected to be numeric row ids; a non-numeric id throws
            // NumberFormatException, which gives null.
            try {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return queryDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if ("com.android.providers.media.documents".equals(authority)) {
            // Media ids look like "image:42": the type before the colon picks the media table and
            // the number is matched against _ID through a selection argument.
            String[] split = docId.split(":");
            if (split.length < 2) return null;
            Uri contentUri;
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                return null;
            }
            return queryDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                    new String[]{split[1]});
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection,
            String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the DATA column is requested and only the first row is read.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider has no such column, which gives null
                // here.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return from inside the try.
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
