/*
 * Keeps string values as files in one directory, and tracks each file's time, the total bytes and
 * the file count so that writes can delete the least recently used files before a byte or count
 * limit is passed. ACache.get hands out one instance per directory; put writes through
 * DiskCache.addFile, and getAsString reads through DiskCache.touchFile and removes values whose
 * header says they have expired. The totals are filled by a background scan at construction, so
 * for a short while they can lag behind files already on disk.
 */
package com.normetix.quickngonline.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>
 * ACache caches strings as files in a directory of the app's file system, limited by total size and item count.
 * </p>
 */
public class ACache {
    private DiskCache diskCache;

    //进程单例缓存
    private static Map<String, ACache> instances = new HashMap<>();

    //进程缓存标记值
    private static String getProcessSuffix() {
        // Within one process this suffix never changes, so instances effectively holds one ACache
        // per absolute directory path.
        String suffix = "_" + android.os.Process.myPid();
        return suffix;
    }

    public static ACache get(Context ctx) {
        // Uses a directory named ACache under the app's internal files directory.
        return get(ctx, "ACache");
    }
    /**
     * Returns a ACache instance with default config
     *
     * @param ctx  context
     * @param name cache directory name
     */
    public static ACache get(Context ctx, String name) {
        // Defaults are 50,000,000 bytes and Integer.MAX_VALUE items, so in practice only the byte
        // limit applies.
        return get(new File(ctx.getFilesDir(), name), 50000000L, Integer.MAX_VALUE);
    }

    /**
     * An alternate constructor to use a custom cache directory
     *
     * @param cacheDir   target cache directory
     * @param sizeLimit  cache size limit in bytes
     * @param countLimit cache item limit
     * @return ACache getInstance
     */
    public static ACache get(File cacheDir, long sizeLimit, int countLimit) {
        // Reusing the stored instance keeps a single DiskCache, and so a single set of totals, per
        // directory; limits passed on later calls for the same directory are ignored.
        ACache manager = instances.get(cacheDir.getAbsoluteFile() + getProcessSuffix());
        if (manager == null) {
            manager = new ACache(cacheDir, sizeLimit, countLimit);
            instances.put(cacheDir.getAbsolutePath() + getProcessSuffix(), manager);
        }
        return manager;
    }

    /**
     * Constructor
     *
     * @param cacheDir   target cache directory
     * @param sizeLimit  cache size limit in bytes
     * @param countLimit cache item limit
     */
    private ACache(File cacheDir, long sizeLimit, int countLimit) {
        // A directory that is missing and cannot be created makes construction fail with a
        // RuntimeException.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in "
                    + cacheDir.getAbsolutePath());
        }
        diskCache = new DiskCache(cacheDir, sizeLimit, countLimit);
    }

    public boolean remove(String key) {
        return diskCache.remove(key);
    }

    /**
     * Bookkeeping for the files in cacheDir: fileTimes maps each tracked file to the time used for
     * eviction, and totalSize and count are the sums that addFile checks against the limits.
     */
    public class DiskCache {
        protected File cacheDir;
        private final long sizeLimit;
        private final int countLimit;
        private final Map<File, Long> fileTimes;

        private final AtomicLong totalSize;
        private final AtomicInteger count;

        private DiskCache(File cacheDir, long sizeLimit, int countLimit) {
            // Synchronized because the scan thread and the callers' threads both write this map.
            fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());
            this.cacheDir = cacheDir;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            totalSize = new AtomicLong();
            count = new AtomicInteger();
            initialize();
        }

        private boolean remove(String key) {
            File file = fileForKey(key);
            // The length is read before deleting, because a deleted file reports length 0; if
            // delete fails, false is returned and the totals stay unchanged.
            long fileSize = sizeOf(file);
            if (!file.delete()) {
                return false;
            }
            untrack(file, fileSize);
            return true;
        }

        /**
         * Takes a tracked file out of the totals; fileSize is its length before it was deleted or
         * overwritten. An untracked file changes nothing.
         */
        private void untrack(File file, long fileSize) {
            if (fileTimes.remove(file) != null) {
                totalSize.addAndGet(-fileSize);
                count.addAndGet(-1);
            }
        }

        private void initialize() {
            // The scan runs on a background thread, so the totals read zero until it finishes; it
            // then adds the files it found that are not already tracked.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int size = 0;
                    // These locals shadow the fields, which is why the field is reached as
                    // DiskCache.this.count below.
                    int count = 0;
                    // listFiles returns null for a missing or unreadable directory, and then
                    // nothing is added.
                    File[] cachedFiles = cacheDir.listFiles();

                    if (cachedFiles != null) {
                        for (File cachedFile : cachedFiles) {
                            // Files that a call has already put into fileTimes are skipped so the
                            // scan does not record them twice.
                            if (fileTimes.containsKey(cachedFile)) {
                                continue;
                            }
                            size += sizeOf(cachedFile);
                            count += 1;
                            fileTimes.put(cachedFile, cachedFile.lastModified());
                        }
                        totalSize.addAndGet(size);
                        DiskCache.this.count.addAndGet(count);
                    }
                }
            }).start();
        }

        /**
         * Called after file is written: it first evicts until one more item fits under countLimit,
         * then evicts the oldest files until the total plus this file's length fits under
         * sizeLimit. Example: sizeLimit 100, totalSize 90 and a new 30-byte file give evictions
         * until the total is at most 70. The new file is not yet in fileTimes, so it cannot evict
         * itself.
         */
        private void addFile(File file) {
            while (count.get() + 1 > countLimit) {
                long size = evictOldest();
                totalSize.addAndGet(-size);
                count.addAndGet(-1);
            }
            count.addAndGet(1);
            long fileSize = sizeOf(file);
            long size = totalSize.get();
            while (size + fileSize > sizeLimit) {
                // evictOldest returns 0 once fileTimes is empty.
                size = totalSize.addAndGet(-evictOldest());
            }
            totalSize.addAndGet(fileSize);
            Long now = System.currentTimeMillis();
            // Stamping the file with the same time as the map keeps a later scan, which reads
            // lastModified, in line with fileTimes.
            file.setLastModified(now);
            fileTimes.put(file, now);
        }

        /**
         * Scans every entry for the smallest time, deletes that file and returns its length for
         * the caller to subtract. The map entry is dropped only when the delete succeeds.
         */
        private long evictOldest() {
            if (fileTimes.isEmpty()) {
                return 0;
            }
            Set<Map.Entry<File, Long>> entrySet = fileTimes.entrySet();
            File leastRecent = null;
            Long oldestTime = null;
            // Iterating a synchronizedMap's view needs a lock on the map itself, or a concurrent
            // put could break the iteration.
            synchronized (fileTimes) {
                for (Map.Entry<File, Long> entry : entrySet) {
                    if (leastRecent == null) {
                        leastRecent = entry.getKey();
                        oldestTime = entry.getValue();
                    } else {
                        Long lastValueOfEldest = entry.getValue();
                        if (lastValueOfEldest < oldestTime) {
                            oldestTime = lastValueOfEldest;
                            leastRecent = entry.getKey();
                        }
                    }
                }
            }
            long fileSize = sizeOf(leastRecent);
            if (leastRecent.delete()) {
                fileTimes.remove(leastRecent);
            }
            return fileSize;
        }

        private File touchFile(String key) {
            File file = fileForKey(key);
            // Reading a key also refreshes its time, so recently read entries are
            // evicted last.
            Long now = System.currentTimeMillis();
            // setLastModified fails for a file that does not exist, so a missing key is not put
            // into fileTimes.
            if (file.setLastModified(now)) {
                fileTimes.put(file, now);
            }
            return file;
        }

        private long sizeOf(File file) {
            return file.length();
        }

        private File fileForKey(String key) {
            // The file name is the decimal hashCode of key: "abc" becomes file 96354. Two keys
            // with the same hashCode share one file.
            return new File(cacheDir, "" + key.hashCode());
        }

        private void clear() {
            // Bookkeeping is reset first, then every file in the directory is deleted, tracked or
            // not; failed deletes are ignored.
            fileTimes.clear();
            totalSize.set(0);
            count.set(0);
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    // A cached value may start with a header: 13 digits, '-', a number and a space.
    // It is expired once the current time passes the first number plus the second number * 1000.
    private static class CacheValueUtil {
        private static boolean isExpired(byte[] bytes) {
            String[] fields = parseFields(bytes);
            // fields is null when there is no valid header, and such a value never expires.
            if (null != fields && fields.length == 2) {
                String deadlineString = fields[0];
                // Leading zeros are stripped before parsing; an all-zero field becomes empty, and
                // such a field or any non-numeric one is treated as having no header.
                while (deadlineString.startsWith("0")) {
                    deadlineString = deadlineString.substring(1, deadlineString.length());
                }
                long deadline;
                long dataCreateTime;
                try {
                    deadline = Long.valueOf(deadlineString);
                    dataCreateTime = Long.valueOf(fields[1]);
                } catch (NumberFormatException e) {
                    return false;
                }

                // Example: header "0000000001000-5 " gives 1000 and 5, so the value is expired
                // once the clock passes 1000 + 5 * 1000 = 6000 ms.
                return System.currentTimeMillis() > (deadline + dataCreateTime * 1000);
            } else {
                return false;
            }
        }

        private static boolean isExpired(String str) {
            return isExpired(str.getBytes());
        }

        private static String[] parseFields(byte[] bytes) {
            if (hasValidHeader(bytes)) {
                return new String[]{
                        new String(copyRange(bytes, 0, 13)),
                        new String(copyRange(bytes, 14, indexOfSpace(bytes, ' ')))
                };
            } else {
                return null;
            }
        }

        /**
         * A valid header needs more than 15 bytes, '-' at index 13 and a first space after index
         * 14, so the second field has at least one byte; "0000000001000-5 v" passes with its space
         * at index 15.
         */
        private static boolean hasValidHeader(byte[] bytes) {
            return !(null == bytes
                    || bytes.length <= 15
                    || bytes[13] != '-'
                    || indexOfSpace(bytes, ' ') <= 14);
        }

        /**
         * Returns the index of the first byte equal to separator anywhere in bytes, or -1 if there
         * is none.
         */
        private static int indexOfSpace(byte[] bytes, char separator) {
            for (int i = 0; i < bytes.length; ++i) {
                if (bytes[i] == separator) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Copies bytes [from, to); if original ends before to, the copy is padded with zero bytes.
         */
        private static byte[] copyRange(byte[] original, int from, int to) {
            int range = to - from;
            if (range < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            } else {
                byte[] copy = new byte[range];
                System.arraycopy(original, from, copy, 0, Math.min(original.length - from, range));
                return copy;
            }
        }

        private static String stripHeader(String str) {
            // Drops everything up to and including the first space, so "0000000001000-5 hi"
            // becomes "hi"; a value without a valid header is returned as is.
            if (null != str && hasValidHeader(str.getBytes())) {
                int index = str.indexOf(' ');
                return str.substring(index + 1, str.length());
            } else {
                return str;
            }
        }
    }

    /**
     * Cache data
     *
     * @param key   lookup key
     * @param value data to be cached
     */
    public void put(String key, String value) {
        File file = diskCache.fileForKey(key);
        // The old file leaves the totals with its current length before it is overwritten, because
        // the write changes that length and addFile then adds the new one.
        diskCache.untrack(file, diskCache.sizeOf(file));
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so even after a failed write the file is tracked with whatever
            // length it has.
            diskCache.addFile(file);
        }
    }

    public String getAsString(String key) {
        // The key's time is refreshed before the existence check; for a missing file touchFile
        // tracks nothing.
        File file = diskCache.touchFile(key);

        if (!file.exists()) {
            return null;
        }

        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            StringBuilder builder = new StringBuilder("");
            String currentLine;
            while (null != (currentLine = in.readLine())) {
                // readLine drops line separators, so a value written with line breaks is returned
                // joined into one line.
                builder.append(currentLine);
            }

            // An expired value is deleted through remove so that the totals shrink as well, and
            // the caller gets null.
            if (null != builder.toString() && CacheValueUtil.isExpired(builder.toString())) {
                remove(key);
                return null;
            } else {
                return CacheValueUtil.stripHeader(builder.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after an IOException while reading.
        return null;
    }

    /**
     * clear all the cache data in cache directory
     */
    public void clear() {
        diskCache.clear();
    }
}
