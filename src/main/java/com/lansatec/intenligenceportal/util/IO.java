/*
 * Copies data between a byte array and a file through a 10 KB buffer, in either direction.
 * IOExceptions are printed rather than thrown, so callers cannot tell a failed copy from a
 * finished one.
 */
package com.lansatec.intenligenceportal.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IO {

    /**
     * Creates or overwrites the file; if a write fails, the bytes written so far stay in the file,
     * and the output stream is closed in finally.
     */
    public static void byteArrayToFile(byte[] byteArray,  String filename) {
        File file = new File( filename);
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new ByteArrayInputStream(byteArray);
            output = new FileOutputStream(file);
            byte[] buf = new byte[10240];
            int len = 0;
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * If the file cannot be opened, the exception is caught and an empty array is returned.
     */
    public static byte[] fileToByteArray(String filename) {
        File file = new File( filename);
        InputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            // The output buffer is created before the file is opened, so toByteArray below always
            // has an object even when opening fails.
            output = new ByteArrayOutputStream();
            input = new FileInputStream(file);
            byte[] buf = new byte[10240];
            int len = 0;
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // After a read error this returns only the bytes read before the failure.
        return output.toByteArray();
    }
}
