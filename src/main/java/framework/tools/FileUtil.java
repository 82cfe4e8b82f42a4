package framework.tools;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.brivator.bican.app.BCApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * File helpers: the download cache directory, reading bundled assets, and handing a file or its
 * folder to another app.
 */
public class FileUtil {

    /**
     * The app's cache directory for downloads, ending with a separator. The external cache is
     * preferred so other apps can open the files; the internal one is used when it is missing.
     */
    public static String getCacheDir() {
        Context context = BCApplication.getInstance();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Reads the asset fileName as UTF-8 text, or returns null when it cannot be read.
     */
    public static String readAssetFile(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Opens file with the app that handles its type. Throws ActivityNotFoundException when none
     * does.
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileUriHelper.getUriForFile(context, file), getMimeType(file));
        context.startActivity(intent);
    }

    /**
     * Opens a file browser on the folder that holds file.
     */
    public static void openDirectory(Context context, File file) {
        File dir = file.isDirectory() ? file : file.getParentFile();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setDataAndType(FileUriHelper.getUriForFile(context, dir), "*/*");
        context.startActivity(Intent.createChooser(intent, dir.getName()));
    }

    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
