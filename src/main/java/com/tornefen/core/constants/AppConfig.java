package com.tornefen.core.constants;

import android.os.Environment;

/**
 * Where the app keeps what it downloads (ends with a separator).
 */
public class AppConfig {
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getPath() + "/download/";
}
