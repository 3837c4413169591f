/*
 * Computes MD5 digests of a string's UTF-8 bytes or of a file's contents and returns them
 * hex-encoded through Codec.toHex. Each method returns the empty string if hashing fails.
 */
package com.evvemex.bsdk.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Util {

    public static String md5(String text) {
        // A hex digest is never empty, so the empty string starting value marks failure, for
        // example a null text or a missing algorithm.
        String result = "";
        try {
            MessageDigest mdigest = MessageDigest.getInstance("MD5");
            mdigest.reset();
            mdigest.update(text.getBytes("UTF-8"));
            byte[] digest = mdigest.digest();
            result = Codec.toHex(digest);
        } catch (Exception e) {
        }
        return result;
    }

    public static String md5File(File file) {
        // Starts empty so that an unreadable or missing file yields the empty string.
        String result = "";
        try {
            MessageDigest mdigest = MessageDigest.getInstance("MD5");
            mdigest.reset();
            InputStream is = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            // The file is read in 1024-byte chunks, so it is never held in memory whole. The loop
            // ends when read returns -1 at end of stream.
            while ((read = is.read(buffer)) > 0)
                mdigest.update(buffer, 0, read);
            is.close();
            byte[] bytes = mdigest.digest();
            result = Codec.toHex(bytes);
        } catch (Exception e) {
        }
        return result;
    }
}
