/*
 * Deep-copies a serializable object graph by writing it into an in-memory byte array and reading
 * it straight back.
 */
package com.brisanor.android.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class IOUtils {

    /**
     * A full copy of the object and everything it holds, by serializing and reading it back.
     */
    public static Object deepClone(Serializable object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
                // Closing this stream before reading flushes every byte into bos.
                oos.writeObject(object);
            }
            try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()))) {
                return ois.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Any failure, such as a field that isn't serializable, becomes an unchecked
            // exception, so callers need no try block.
            throw new IllegalStateException("deep clone failed", e);
        }
    }
}
