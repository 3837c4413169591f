/*
 * Mutable holder pairing a byte array with a file name and a key.
 */
package com.android.snetjob.job;

public class JobPayload {

    public String fileName;

    public String key;

    public byte[] data;

    public JobPayload(byte[] data, String fileName, String key) {
        this.fileName = fileName;
        this.key = key;
        this.data = data;
    }
}
