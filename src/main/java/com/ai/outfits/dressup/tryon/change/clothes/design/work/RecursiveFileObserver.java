/*
 * Covers a folder tree with one FileObserver per folder, kept in a map keyed by absolute path.
 * startWatching walks the tree from the root. Each folder's observer passes create and move-in
 * events to the one shared listener, and when the new entry is a folder it walks that subtree as
 * well. stopWatching stops and drops every observer and clears the watching flag, so any walk
 * begun after that does nothing. All map access goes through synchronized methods on the outer
 * instance, including walks started from observer events.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.work;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Watches a folder and every folder below it for files created or moved in, and reports each
 * one's full path with its event (FileObserver.CREATE or FileObserver.MOVED_TO). Folders that
 * appear later are watched as well.
 */
public class RecursiveFileObserver {

    public interface Listener {
        void onEvent(String path, int event);
    }

    /**
     * Only these two event kinds are asked for from each folder's observer.
     */
    private static final int MASK = FileObserver.CREATE | FileObserver.MOVED_TO;

    private final String rootPath;
    private final Listener listener;
    private final Map<String, FileObserver> observers = new HashMap<>();
    private boolean watching = false;

    public RecursiveFileObserver(String rootPath, Listener listener) {
        this.rootPath = rootPath;
        this.listener = listener;
    }

    public synchronized void startWatching() {
        watching = true;
        watchTree(new File(rootPath));
    }

    public synchronized void stopWatching() {
        watching = false;
        for (FileObserver observer : observers.values()) {
            observer.stopWatching();
        }
        observers.clear();
    }

    private synchronized void watchTree(File top) {
        if (!watching) return;
        // An explicit stack stands in for recursion. The containsKey check skips folders that
        // already have an observer, so a folder reached twice never gets a second one.
        Deque<File> folders = new ArrayDeque<>();
        folders.push(top);
        while (!folders.isEmpty()) {
            File folder = folders.pop();
            String path = folder.getAbsolutePath();
            if (!folder.isDirectory() || observers.containsKey(path)) continue;
            FileObserver observer = new FolderObserver(path);
            observers.put(path, observer);
            observer.startWatching();
            File[] children = folder.listFiles();
            // listFiles gives null when the folder cannot be listed. Its own observer stays, but
            // nothing below it is walked.
            if (children == null) continue;
            for (File child : children) {
                if (child.isDirectory()) folders.push(child);
            }
        }
    }

    private class FolderObserver extends FileObserver {
        private final String folder;

        @SuppressWarnings("deprecation")
        FolderObserver(String folder) {
            super(folder, MASK);
            this.folder = folder;
        }

        @Override
        public void onEvent(int event, String name) {
            // Events that come without a name are dropped.
            if (name == null) return;
            // Bits outside ALL_EVENTS are masked off, so flags reported with the event kind don't
            // fail the comparison below.
            int kind = event & FileObserver.ALL_EVENTS;
            if (kind != FileObserver.CREATE && kind != FileObserver.MOVED_TO) return;
            File file = new File(folder, name);
            // A new folder is walked before the listener hears of it. The listener is told about
            // folders as well as files.
            if (file.isDirectory()) {
                watchTree(file);
            }
            listener.onEvent(file.getAbsolutePath(), kind);
        }
    }
}
