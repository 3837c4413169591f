/*
 * Process-wide singleton that writes raw bytes to one file at a time on external storage. open
 * closes any current file, then creates the directory and the file. write appends to the open
 * stream, and close flushes and closes it. Failures are logged, not thrown.
 */
package com.evvemex.bsdk.vision;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileRecorder {

    private File file = null;
    private FileOutputStream stream = null;
    private static FileRecorder instance=null;

    public static FileRecorder getInstance() {
        if (instance==null) {
            instance = new FileRecorder();
        }
        return instance;
    }

    /**
     * saved false does nothing, not even closing an open file. folder is joined to the storage
     * root with no separator, so folder "/rec", name "a" and ext ".bin" give <root>/rec/a.bin. An
     * existing file is overwritten.
     */
    public void open(boolean saved,String folder, String name, String ext) {
        if (!saved) {return;}

        close();

        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist == false) {return;}

        String sdCardRoot = Environment.getExternalStorageDirectory().toString();
        File path = new File(String.format("%s%s", sdCardRoot, folder));
        if (path.exists() == false) {
            path.mkdirs();
        }

        String fullName = String.format("%s%s/%s%s", sdCardRoot, folder, name, ext);
        file = new File(fullName);
        try {
            file.createNewFile();
            stream = new FileOutputStream(file);
        } catch(IOException e) {
            Log.e("LivingRecord","createFile fail...\n" + e.toString());
        }
    }

    /**
     * Null or empty data, or no open file, is silently skipped.
     */
    public void write(byte[] data) {
        try {
            if (data != null && data.length > 0 && stream != null) {
                stream.write(data);
            }
        } catch (Exception e) {
            Log.e("LivingRecord","writeFile fail...\n" + e.toString());
        }
    }

    public void close() {
        try {
            if (stream != null) {
                stream.flush();
                stream.close();
            }
        } catch (Exception e) {
            Log.e("LivingRecord","closeFile fail...\n" + e.toString());
        } finally {
            // Cleared even when flushing or closing fails, so a later write is skipped rather than
            // hitting a broken stream.
            stream = null;
            file = null;
        }
    }
}
