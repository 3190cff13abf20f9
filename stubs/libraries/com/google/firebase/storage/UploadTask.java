// Stand-in for com.google.firebase:firebase-storage, which no registry serves (see README): the members the app calls.
package com.google.firebase.storage;

/** Holds the result type of an upload. */
public class UploadTask {
    private UploadTask() {
    }

    /** What an upload stored. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
